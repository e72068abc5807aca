/*
 * Handles a dialog button click for a SingleModFragment: closes the dialog, requests an
 * interstitial with ActionStartedAdFallbackCallback, then starts DownloadCoroutine on the main
 * dispatcher.
 */
package app.mod.single.listeners;

import android.content.DialogInterface;

import app.ads.AdManager;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import com.garlatix.dalama.szeroeight.mod.single.SingleModFragment;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.CoroutineContext;

/**
 * Dialog button handler. The download coroutine is launched right after the interstitial request
 * and does not wait for the ad's callback; the install flag is passed through unchanged.
 */
public final class ModDialogClickListener implements DialogInterface.OnClickListener {
    public final boolean install;
    public final SingleModFragment fragment;

    public ModDialogClickListener(SingleModFragment fragment, boolean install) {
        this.fragment = fragment;
        this.install = install;
    }

    @Override
    public final void onClick(DialogInterface dialog, int position) {
        dialog.dismiss();
        AdManager adManager = AdManager.INSTANCE;
        FragmentActivity requireActivity = fragment.requireActivity();
        adManager.showInterstitialAd(requireActivity, false, new ActionStartedAdFallbackCallback(fragment));
        CoroutineContext mainContext = Dispatchers.getMain();
        Job downloadJob = fragment.downloadJob;
        // downloadJob must be set before any click; otherwise this throws after the ad request has
        // already been made.
        Intrinsics.checkNotNull(downloadJob);
        // Putting downloadJob in the scope's context makes the new coroutine its child, so
        // cancelling downloadJob also cancels this download.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(mainContext.plus(downloadJob)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadCoroutine(fragment, install, null));
    }
}
