package app.mod.single.listeners;

import android.view.View;

import com.garlatix.dalama.szeroeight.mod.single.SingleModFragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards the click to onBackPressed on the object requireActivity() returns, so it acts like the system back
 * key.
 */
public final class BackClickListener implements View.OnClickListener {
    public final SingleModFragment fragment;

    public BackClickListener(SingleModFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Fragment fragment = this.fragment;
        int i = SingleModFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.requireActivity().onBackPressed();
    }
}
