/** Stand-in for the downloader library's request builder: url, target folder and file name. */
package f.d.k;

public final class e_2 {
    public final String a;
    public final String b;
    public final String c;

    public e_2(String url, String dir, String name) {
        this.a = url;
        this.b = dir;
        this.c = name;
    }
}
