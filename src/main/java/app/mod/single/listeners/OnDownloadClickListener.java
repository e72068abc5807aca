/*
 * DownloadAdapter passes this to each row's click listener with its file.
 */
package app.mod.single.listeners;

import com.garlatix.dalama.szeroeight.mod.data.DownloadFile;

public interface OnDownloadClickListener {
    void onDownloadClick(DownloadFile downloadFile);
}
