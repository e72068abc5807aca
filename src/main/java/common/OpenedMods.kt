package common

import android.util.Log

/** Records which mods are opened. */
object OpenedMods {
    fun onModOpened(id: Int, forSubUser: Boolean) {
        Log.i("OpenedMods", "opened mod $id (for subscribers: $forSubUser)")
    }
}
