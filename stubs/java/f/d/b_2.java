/** Stand-in for a downloader library listener that the app implements without members. */
package f.d;

public interface b_2 {
}
