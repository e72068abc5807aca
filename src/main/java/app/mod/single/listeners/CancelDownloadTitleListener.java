package app.mod.single.listeners;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdManager;

import com.garlatix.dalama.szeroeight.mod.single.SingleModFragment;

/**
 * On cancel, enables the download buttons again and restores the opened mod's title. The
 * interstitial's callback can then show an app open ad.
 */
public final class CancelDownloadTitleListener implements DialogInterface.OnCancelListener {
    public final SingleModFragment fragment;

    public CancelDownloadTitleListener(final SingleModFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(final DialogInterface dialog) {
        final DownloadAdapter downloadAdapter = fragment.downloadAdapter;
        downloadAdapter.enableButtons();
        // The title comes from the args' openedMod, so that value must be set before the
        // dialog can be cancelled.
        fragment.getBinding().title.setText(fragment.getArgs().openedMod.getTitle().getText());
        // show interstitial ad
        final AdManager adManager = AdManager.INSTANCE;
        final FragmentActivity requireActivity = fragment.requireActivity();
        adManager.showInterstitialAd(requireActivity, false, new ActionCancelledAdFallbackCallback(fragment));
    }
}
