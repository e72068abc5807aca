package app.mod.single.listeners

import android.app.AlertDialog
import android.view.View
import com.garlatix.dalama.szeroeight.mod.single.SingleModFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import torgo.guns.addons.R

/**
 * The install (install true) or check step after a download, launched on the main dispatcher in
 * the fragment's downloadJob: steps actionProgress for a few seconds, then opens the check dialog,
 * or after the check the dialog whose "Yes" hands the file to the game. Leaving the screen cancels
 * it (SingleModFragment.onDestroy).
 */
class DownloadCoroutine(
    private val fragment: SingleModFragment,
    private val install: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val progress = fragment.binding.progressBar
        progress.progress = 0
        progress.visibility = View.VISIBLE
        for (step in 1..STEPS) {
            delay(STEP_MILLIS)
            progress.progress = step * 100 / STEPS
        }
        progress.visibility = View.GONE
        if (install) {
            SingleModFragment.showActionDialog(fragment, false)
            return
        }
        // The check is over: the header shows the add-on's title again.
        fragment.binding.screenTitle.text = fragment.args.openedMod?.title?.text
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(R.string.dialog_title)
            .setMessage(R.string.check_done)
            .setOnCancelListener(DownloadCancelListener(fragment))
            .setPositiveButton(R.string.dialog_yes, OpenFileClickListener(fragment))
            .setNegativeButton(R.string.dialog_no, CancelDialogListenerThree.INSTANCE)
            .create()
            .show()
    }

    private companion object {
        const val STEPS = 20
        const val STEP_MILLIS = 100L
    }
}
