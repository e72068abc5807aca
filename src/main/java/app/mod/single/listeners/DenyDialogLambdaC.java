package app.mod.single.listeners;

import android.content.Context;

import app.ads.AdManager;

import com.garlatix.dalama.szeroeight.mod.single.SingleModFragment;

import h.i_2;
import h.m.a.l;
import h.m.b.g_2;
import h.m.b.h_2;

/**
 * False shows an app-open ad whose result is ignored. True does nothing. The argument must be a
 * non-null Boolean.
 */
public final class DenyDialogLambdaC extends h_2 implements l {
    public final SingleModFragment fragment;

    public DenyDialogLambdaC(SingleModFragment singleModFragment) {
        super(1);
        this.fragment = singleModFragment;
    }

    @Override
    public Object g(Object obj) {
        if (!((Boolean) obj).booleanValue()) {
            AdManager adManager = AdManager.INSTANCE;
            Context requireContext = this.fragment.p0();
            g_2.d(requireContext, "requireContext()");
            adManager.showAppOpenAd(requireContext, EmptyBooleanLambdaC.INSTANCE);
        }
        return i_2.a;
    }
}
