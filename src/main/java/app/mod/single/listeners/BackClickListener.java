package app.mod.single.listeners;

import android.view.View;

import com.garlatix.dalama.szeroeight.mod.single.SingleModFragment;



/**
 * Forwards the click to onBackPressed on the object requireActivity() returns, so it acts like the
 * system back key.
 */
public final class BackClickListener implements View.OnClickListener {
    public final SingleModFragment fragment;

    public BackClickListener(SingleModFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.requireActivity().onBackPressed();
    }
}
