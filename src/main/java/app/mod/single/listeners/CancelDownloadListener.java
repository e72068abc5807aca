package app.mod.single.listeners;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdManager;

import com.garlatix.dalama.szeroeight.mod.single.SingleModFragment;

/**
 * On cancel, enables the download buttons again and shows an interstitial. Unlike the title
 * variants, it leaves the header title unchanged.
 */
public final class CancelDownloadListener implements DialogInterface.OnCancelListener {
    public final SingleModFragment fragment;

    public CancelDownloadListener(final SingleModFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        final DownloadAdapter downloadAdapter = fragment.downloadAdapter;
        downloadAdapter.enableButtons();
        // show interstitial ad
        final AdManager adManager = AdManager.INSTANCE;
        final FragmentActivity requireActivity = fragment.requireActivity();
        adManager.showInterstitialAd(requireActivity, false, new DownloadCancelledAdFallbackLambda(fragment));
    }
}
