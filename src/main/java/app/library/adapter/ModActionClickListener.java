/*
 * Click handler bound to one Mod at construction; each click forwards that same Mod to the
 * callback, whichever view was tapped.
 */
package app.library.adapter;

import android.view.View;

import com.garlatix.dalama.szeroeight.mod.data.Mod;

public final class ModActionClickListener implements View.OnClickListener {
    public final ModActionCallback callback;
    public final Mod mod;

    public ModActionClickListener(ModActionCallback click, Mod data) {
        callback = click;
        mod = data;
    }

    @Override
    public void onClick(View v) {
        callback.onModSelected(mod);
    }
}
