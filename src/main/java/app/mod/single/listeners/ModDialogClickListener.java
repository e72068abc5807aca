package app.mod.single.listeners;

import android.content.DialogInterface;

import app.ads.AdManager;
import b.a.i0;
import b.a.x;
import b.a.y0;
import com.garlatix.dalama.szeroeight.mod.single.SingleModFragment;
import d.m.b.p;
import h.m.b.g_2;

/**
 * Dialog button handler. The download coroutine is launched right after the interstitial request
 * and does not wait for the ad's callback; the reload flag is passed through unchanged.
 */
public final class ModDialogClickListener implements DialogInterface.OnClickListener {
    public final boolean reload;
    public final SingleModFragment fragment;

    public ModDialogClickListener(SingleModFragment fragment, boolean reload) {
        this.fragment = fragment;
        this.reload = reload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int position) {
        SingleModFragment fragment = this.fragment;
        boolean reload = this.reload;
        int i = SingleModFragment.DEFAULT_INDEX;
        g_2.e(fragment, "this$0");
        dialog.dismiss();
        AdManager adManager = AdManager.INSTANCE;
        p requireActivity = fragment.o0();
        g_2.d(requireActivity, "requireActivity()");
        adManager.showInterstitialAd(requireActivity, false, new PermissionGrantedCallbackB(fragment));
        x dispatcher = i0.a;
        h.k.a mainContext = b.a.a.k.b;
        y0 downloadJob = fragment.downloadJob;
        // downloadJob must already exist when the dialog is clicked, because it is added to
        // mainContext for the download coroutine.
        g_2.c(downloadJob);
        f.f.b.e.a.f0(f.f.b.e.a.a(mainContext.plus(downloadJob)), null, 0, new DownloadCoroutine(fragment, reload, null), 3, null);
    }
}
