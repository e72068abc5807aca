package com.garlatix.dalama.szeroeight.other.games

import android.os.Bundle
import androidx.navigation.NavArgs

/** GameFragment's argument: the game's url under the key "gameSrc" (null when absent). */
data class GameFragmentArgs(val gameSrc: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = GameFragmentArgs(bundle.getString("gameSrc"))
    }
}
