/*
 * Wraps the fragment alone; each task built by DownloadDialogClickListener is given one of these.
 */
package app.mod.single.listeners;

import com.garlatix.dalama.szeroeight.mod.single.SingleModFragment;

public final class DownloadFragmentRef {
    public final SingleModFragment fragment;

    public DownloadFragmentRef(final SingleModFragment fragment) {
        this.fragment = fragment;
    }
}
