/** Stand-in for Google Mobile Ads' object wrapper, which hands an object across its service boundary. */
package f.f.b.d.c;

public final class b_2 {
    public final Object value;

    public b_2(Object value) {
        this.value = value;
    }
}
