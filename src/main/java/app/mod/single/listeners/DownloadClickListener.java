/*
 * Click handler for one download row that forwards the file it was built with to clickHandler; one
 * instance per file keeps each row tied to its own file.
 */
package app.mod.single.listeners;

import android.view.View;

import com.garlatix.dalama.szeroeight.mod.data.DownloadFile;

public final class DownloadClickListener implements View.OnClickListener {
    public final OnDownloadClickListener clickHandler;
    public final DownloadFile file;

    public DownloadClickListener(final OnDownloadClickListener clickHandler, final DownloadFile file) {
        this.clickHandler = clickHandler;
        this.file = file;
    }

    @Override
    public final void onClick(final View v) {
        clickHandler.onDownloadClick(file);
    }
}
