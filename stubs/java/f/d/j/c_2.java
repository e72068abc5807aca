/** Stand-in for the downloader library's download run: HTTP GET into a temp file, renamed on success. */
package f.d.j;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class c_2 implements Runnable {
    public final f.d.k.a a;

    public c_2(f.d.k.a task) {
        this.a = task;
    }

    private boolean cancelled() {
        return a.r == 5 || Thread.currentThread().isInterrupted();
    }

    @Override
    public void run() {
        File temp = new File(f.d.l.a.C(a.c, a.d));
        f.d.a error = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(a.b).openConnection();
            int code = connection.getResponseCode();
            if (code >= 400) {
                error = new f.d.a("HTTP " + code + " for " + a.b, null);
            } else {
                new File(a.c).mkdirs();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    int count;
                    while (!cancelled() && (count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                    }
                }
                if (!cancelled()) {
                    Files.move(temp.toPath(), new File(a.c, a.d).toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        } catch (IOException e) {
            error = new f.d.a(e.toString(), e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            b_2.a().b.remove(a.q, a);
        }
        if (cancelled() || error != null) {
            temp.delete();
        }
        if (cancelled()) {
            return;
        }
        final f.d.a failure = error;
        f.d.f.a.a().b.d.execute(() -> {
            f.d.c_2 listener = a.m;
            if (a.r == 5 || listener == null) {
                return;
            }
            if (failure == null) {
                listener.a();
            } else {
                listener.b(failure);
            }
        });
    }
}
