/*
 * Dialog button handler that starts a download of one DownloadFile into the app's external
 * Downloads folder, then requests an interstitial. It builds a request from the file's URL, that
 * folder and the file's name, and attaches fragment-bound callbacks to the task. From the task's
 * joined strings it derives an int key. The task is registered under that key with the shared
 * manager, submitted to an executor, and the key is recorded in fragment.downloadId.
 */
package app.mod.single.listeners;

import android.content.DialogInterface;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdManager;

import com.garlatix.dalama.szeroeight.mod.data.DownloadFile;
import com.garlatix.dalama.szeroeight.mod.single.SingleModFragment;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DownloadDialogClickListener implements DialogInterface.OnClickListener {
    public final SingleModFragment fragment;
    public final DownloadFile file;

    public DownloadDialogClickListener(final SingleModFragment fragment, final DownloadFile file) {
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // The dialog is closed first, so it is gone even on the early return below.
        dialog.dismiss();
        final String url = file.getUrl();
        // getExternalFilesDir returns null when shared storage is unavailable: that is reported as
        // a failed download.
        final File downloadsDir = fragment.requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (downloadsDir == null) {
            new DownloadCallback(fragment, file).b(null);
            return;
        }
        final String path = downloadsDir.getPath();
        final String name = file.getName();
        final f.d.k.e_2 downloadRequest = new f.d.k.e_2(url, path, name);
        final f.d.k.a downloadTask = new f.d.k.a(downloadRequest);
        downloadTask.n = new DownloadFragmentRef(fragment);
        downloadTask.o = DefaultCallback.INSTANCE;
        downloadTask.p = DownloadCallbackNoOp.INSTANCE;
        downloadTask.l = new DownloadErrorCallback(fragment);
        downloadTask.m = new DownloadCallback(fragment, file);
        // These three strings are read back from the task and joined with File.separator; changing
        // their order or the separator changes the key for the same file.
        final String taskUrl = downloadTask.b;
        final String taskDir = downloadTask.c;
        final String taskName = downloadTask.d;
        final StringBuilder builder = new StringBuilder();
        builder.append(taskUrl);
        builder.append(File.separator);
        builder.append(taskDir);
        builder.append(File.separator);
        builder.append(taskName);
        final String input = builder.toString();
        // the download id is the hash of the hex MD5 of url, folder and file name
        final byte[] bytes;
        try {
            // MD5 and UTF-8 must be supported by every Java platform, so these checked exceptions
            // are only wrapped and rethrown.
            bytes = MessageDigest.getInstance("MD5").digest(input.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e2) {
            throw new RuntimeException("NoSuchAlgorithmException", e2);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UnsupportedEncodingException", e);
        }
        // Each of MD5's 16 bytes becomes two hex digits, 32 characters in all. Masking turns a
        // byte of -1 into 255, written ff, and a byte of 10 is padded to 0a.
        final StringBuilder hexString = new StringBuilder(bytes.length * 2);
        for (final byte aByte : bytes) {
            final int byteValue = aByte & 0xFF;
            if (byteValue < 16) {
                hexString.append("0");
            }
            hexString.append(Integer.toHexString(byteValue));
        }
        final String hexStr = hexString.toString();
        // String.hashCode folds the 32 digits into an int, which can be negative and can coincide
        // for different inputs.
        downloadTask.q = hexStr.hashCode();
        final f.d.j.b_2 downloadManager = f.d.j.b_2.a();
        // The task is registered under q before it is submitted, and the same value is copied to
        // fragment.downloadId.
        downloadManager.b.put(downloadTask.q, downloadTask);
        downloadTask.r = 1;
        downloadTask.e = downloadManager.c.incrementAndGet();
        downloadTask.f_4 = ((f.d.f.b_2) f.d.f.a.a().b).b.submit(new f.d.j.c_2(downloadTask));
        fragment.downloadId = downloadTask.q;
        final AdManager adManager = AdManager.INSTANCE;
        final FragmentActivity requireActivity = fragment.requireActivity();
        // The interstitial is requested right after submission, so the download runs whether or
        // not the ad shows.
        adManager.showInterstitialAd(requireActivity, false, new DownloadStartedAdFallbackLambda(fragment));
    }
}
