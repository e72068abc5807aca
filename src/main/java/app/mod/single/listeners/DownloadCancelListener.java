/*
 * Cancel handler for the single-mod screen's download dialog. It reads the fragment's
 * downloadAdapter, binding and args at cancel time, so all three must be available by then.
 */
package app.mod.single.listeners;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdManager;

import com.garlatix.dalama.szeroeight.mod.single.SingleModFragment;

/**
 * On cancel, enables the download buttons again, puts the opened mod's title back in the header,
 * then shows an interstitial.
 */
public final class DownloadCancelListener implements DialogInterface.OnCancelListener {
    public final SingleModFragment fragment;

    public DownloadCancelListener(final SingleModFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(final DialogInterface dialog) {
        final DownloadAdapter downloadAdapter = fragment.downloadAdapter;
        downloadAdapter.enableButtons();
        fragment.getBinding().title.setText(fragment.getArgs().openedMod.getTitle().getText());
        final AdManager adManager = AdManager.INSTANCE;
        final FragmentActivity requireActivity = fragment.requireActivity();
        // The interstitial is requested only after the UI is reset; if it is not shown,
        // OpenCancelledAdFallbackCallback tries an app open ad.
        adManager.showInterstitialAd(requireActivity, false, new OpenCancelledAdFallbackCallback(fragment));
    }
}
