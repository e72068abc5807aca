package tags

import android.os.Bundle
import androidx.navigation.NavArgs

/** The tags screen's argument: the tag whose mods it lists. */
data class TagsFragmentArgs(val tagId: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = TagsFragmentArgs(bundle.getInt("tagId"))
    }
}
