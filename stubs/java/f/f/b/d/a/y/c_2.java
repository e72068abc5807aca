/** Stand-in for Google Mobile Ads' OnInitializationCompleteListener. */
package f.f.b.d.a.y;

public interface c_2 {
    void a(b_2 status);
}
