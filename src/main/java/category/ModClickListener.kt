package category

import com.garlatix.dalama.szeroeight.mod.data.Mod

/** Told when a mod row of ModsAdapter is tapped. */
interface ModClickListener {
    fun loadModData(mod: Mod)
}
