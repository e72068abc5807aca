/** Stand-in for the downloader library's temp-file cleanup, and its temp-path helper C. */
package f.d.l;

import java.io.File;

public final class a implements Runnable {
    public final int a;
    public final String b;

    public a(int id, String path) {
        this.a = id;
        this.b = path;
    }

    /** The temp file a download of name into dir is written to. */
    public static String C(String dir, String name) {
        return dir + File.separator + name + ".temp";
    }

    @Override
    public void run() {
        new File(b).delete();
    }
}
