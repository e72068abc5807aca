/*
 * Handles both account screen buttons with one listener class, choosing the action from the which
 * code fixed at construction.
 */
package billing

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/** The account screen's buttons: 0 opens the store's subscriptions page, 1 goes back. */
class AccountClickListener(private val fragment: Fragment, private val which: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // Any value of which other than 0, not only 1, pops the back stack.
        if (which == 0) {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(SUBSCRIPTIONS_URL)))
        } else {
            // findNavController throws unless the fragment is hosted in a navigation graph.
            NavHostFragment.findNavController(fragment).popBackStack()
        }
    }

    companion object {
        const val SUBSCRIPTIONS_URL = "https://play.google.com/store/account/subscriptions"
    }
}
