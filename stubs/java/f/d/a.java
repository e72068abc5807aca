/** Stand-in for the downloader library's error: why a download failed. */
package f.d;

public class a extends Exception {
    public a(String message, Throwable cause) {
        super(message, cause);
    }
}
