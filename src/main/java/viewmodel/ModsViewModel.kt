package viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.garlatix.dalama.szeroeight.general.MainActivity
import com.garlatix.dalama.szeroeight.mod.data.Mod
import com.garlatix.dalama.szeroeight.mod.data.ModList
import com.garlatix.dalama.szeroeight.mod.data.mods.Category
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * The other version's mod lists. Each list is (last page loaded, whether a next page may exist,
 * the mods of all pages so far).
 */
class ModsViewModel : ViewModel() {
    var categoryMods: Triple<Int, Boolean, List<Mod>>? = null
    var selectedCategory: Category? = null
    var tags: List<Category> = emptyList()

    /** Keyed by the tag id as text. */
    val tagMods = HashMap<String, Triple<Int, Boolean, List<Mod>>>()

    private var queue: RequestQueue? = null

    /** Loads one page of the tag's mods into tagMods[tagId], after the pages before it. */
    fun loadTagMods(tagId: String, page: Int, context: Context, onSuccess: () -> Unit, onError: () -> Unit) {
        loadPage(context, "&tags=$tagId&page=$page", onError) { mods ->
            val before = if (page > 1) tagMods[tagId]?.third.orEmpty() else emptyList()
            tagMods[tagId] = Triple(page, mods.isNotEmpty(), before + mods)
            onSuccess()
        }
    }

    /** Loads one page of the selected category's mods into categoryMods, after the pages before it. */
    fun loadCategoryMods(page: Int, context: Context, onSuccess: () -> Unit, onError: () -> Unit) {
        loadPage(context, "&categories=${selectedCategory?.id}&page=$page", onError) { mods ->
            val before = if (page > 1) categoryMods?.third.orEmpty() else emptyList()
            categoryMods = Triple(page, mods.isNotEmpty(), before + mods)
            onSuccess()
        }
    }

    private fun loadPage(context: Context, query: String, onError: () -> Unit, onLoaded: (List<Mod>) -> Unit) {
        val request = StringRequest(Request.Method.GET, MainActivity.requestUrl(context) + query, { json ->
            val mods = try {
                Gson().fromJson(json, ModList::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
            if (mods == null) onError() else onLoaded(mods)
        }, { onError() })
        val requests = queue ?: Volley.newRequestQueue(context.applicationContext).also { queue = it }
        requests.add(request)
    }

    override fun onCleared() {
        queue?.stop()
    }
}
