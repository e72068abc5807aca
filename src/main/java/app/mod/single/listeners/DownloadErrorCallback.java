/*
 * Holds only the fragment; DownloadDialogClickListener stores a new one on each download task it
 * creates.
 */
package app.mod.single.listeners;

import com.garlatix.dalama.szeroeight.mod.single.SingleModFragment;

public final class DownloadErrorCallback {
    public final SingleModFragment fragment;

    public DownloadErrorCallback(final SingleModFragment fragment) {
        this.fragment = fragment;
    }
}
