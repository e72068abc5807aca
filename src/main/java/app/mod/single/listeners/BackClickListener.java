package app.mod.single.listeners;

import android.view.View;

import com.garlatix.dalama.szeroeight.mod.single.SingleModFragment;

import d.m.b.m;

import h.m.b.g_2;

/**
 * Forwards the click to onBackPressed on the object o0() returns, so it acts like the system back
 * key.
 */
public final class BackClickListener implements View.OnClickListener {
    public final SingleModFragment fragment;

    public BackClickListener(SingleModFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        m fragment = this.fragment;
        int i = SingleModFragment.DEFAULT_INDEX;
        g_2.e(fragment, "this$0");
        fragment.o0().onBackPressed();
    }
}
