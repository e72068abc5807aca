/** Stand-in for the downloader library's download listener: a() on completion, b(error) on failure. */
package f.d;

public interface c_2 {
    void a();

    void b(a error);
}
