/*
 * Reacts to each new ModResponse for the library fragment. It hides the empty container, installs
 * a new ModListAdapter over the returned list, and shows a long toast when there is an error.
 */
package app.library.adapter;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.garlatix.dalama.szeroeight.mod.data.ModList;
import com.garlatix.dalama.szeroeight.mod.data.ModResponse;
import com.garlatix.dalama.szeroeight.mod.library.ModsLibraryFragment;

import torgo.guns.addons.R;

public final class ModsObserver implements Observer {
    public final ModsLibraryFragment fragment;

    public ModsObserver(ModsLibraryFragment frag) {
        fragment = frag;
    }

    @Override
    public final void onChanged(Object value) {
        ModResponse response = (ModResponse)value;
        fragment.getBinding().emptyContainer.setVisibility(View.GONE);

        // Data and error are checked separately, so a response with both fills the list and still
        // shows the toast; with neither, only the empty container is hidden.
        if (response.getData() != null) {
            ModList mods = response.getData();
            ModListAdapter adapter =
                    new ModListAdapter(mods, fragment);
            fragment.getBinding().modsRecycler.setAdapter(adapter);
        }

        if (response.getError() != null) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.download_error), Toast.LENGTH_LONG).show();
        }
    }

}
