/** Stand-in for the downloader library's executor holder (singleton). */
package f.d.f;

public final class a {
    private static final a INSTANCE = new a();

    public final b_2 b = new b_2();

    public static a a() {
        return INSTANCE;
    }
}
