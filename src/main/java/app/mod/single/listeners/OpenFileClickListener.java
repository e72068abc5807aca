/*
 * Dialog button handler that closes the dialog and re-enables the download buttons. It then hands
 * the downloaded file to another app through a chooser, or shows a toast when the recorded file
 * name is empty.
 */
package app.mod.single.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.garlatix.dalama.szeroeight.mod.single.SingleModFragment;

import java.io.File;
import java.util.Objects;

import torgo.guns.addons.R;

/**
 * Opens the file at downloadedFileName under the Downloads folder through a content URI aimed at
 * the game's package.
 */
public final class OpenFileClickListener implements DialogInterface.OnClickListener {
    public final SingleModFragment fragment;

    public OpenFileClickListener(final SingleModFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        final DownloadAdapter downloadAdapter = fragment.downloadAdapter;
        // Buttons are re-enabled on both paths, before the file name is checked.
        downloadAdapter.enableButtons();
        // An empty downloadedFileName shows a file-not-found toast and opens nothing.
        if (Objects.equals(fragment.downloadedFileName, "")) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.file_not_found), Toast.LENGTH_LONG).show();
        } else {
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            final Context context = fragment.requireContext();
            // downloadedFileName is resolved relative to the external Downloads folder, so it may
            // include subfolders.
            final File file = new File(fragment.requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fragment.downloadedFileName);
            // getUriForFile throws IllegalArgumentException unless a FileProvider with this
            // authority is declared and its paths cover the file.
            final Uri uri = FileProvider.getUriForFile(context, "torgo.guns.addons.provider", file);
            intent.setType(".mcpack");
            // Without this flag the receiving app could not read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // The MIME type comes from the URI's extension; an extension the map does not know, or
            // none, yields null and falls back to text/plain.
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            );
            if (type == null) {
                type = "text/plain";
            }
            intent.setDataAndType(uri, type);
            // Restricting the intent to one package means only that package's activities can take
            // it.
            intent.setPackage("com.mojang.minecraftpe");
            fragment.requireContext().startActivity(
                    Intent.createChooser(intent, "Open with")
            );
        }
    }
}
