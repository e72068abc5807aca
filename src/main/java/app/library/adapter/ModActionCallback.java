/*
 * Receives the Mod chosen by a click on a list item's views.
 */
package app.library.adapter;

import com.garlatix.dalama.szeroeight.mod.data.Mod;

public interface ModActionCallback {
    void onModSelected(Mod mod);
}
