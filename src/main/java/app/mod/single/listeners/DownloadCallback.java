/*
 * On a(), records the file's name on the fragment and opens its action dialog for install. On b(),
 * resets the screen title to the opened mod's title, enables the download buttons again and shows
 * a long file-not-found toast.
 */
package app.mod.single.listeners;

import android.widget.TextView;
import android.widget.Toast;

import com.garlatix.dalama.szeroeight.mod.data.DownloadFile;
import com.garlatix.dalama.szeroeight.mod.data.Mod;
import com.garlatix.dalama.szeroeight.mod.single.SingleModFragment;

import kotlin.jvm.internal.Intrinsics;

import torgo.guns.addons.R;

public final class DownloadCallback implements f.d.c_2 {
    public final SingleModFragment fragment;
    public final DownloadFile file;

    public DownloadCallback(SingleModFragment fragment, DownloadFile file) {
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public void a() {
        // downloadedFileName must be set before the action dialog opens, and the dialog opens with
        // install true.
        this.fragment.downloadedFileName = this.file.getName();
        SingleModFragment.showActionDialog(this.fragment, true);
    }

    @Override
    public void b(f.d.a error) {
        TextView textView = this.fragment.getBinding().screenTitle;
        Mod mod = this.fragment.getArgs().openedMod;
        // Throws if openedMod is null, before the title or buttons are touched.
        Intrinsics.checkNotNull(mod);
        textView.setText(mod.getTitle().getText());
        DownloadAdapter downloadAdapter = this.fragment.downloadAdapter;
        // If downloadAdapter was never set, b throws instead, and neither the buttons nor the
        // toast are updated.
        if (downloadAdapter != null) {
            downloadAdapter.enableButtons();
            Toast.makeText(this.fragment.requireContext(), this.fragment.getString(R.string.file_not_found), Toast.LENGTH_LONG).show();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("downloadAdapter");
        throw null;
    }
}
