/** Stand-in for Google Mobile Ads' feature flag with its default value. */
package f.f.b.d.e.a;

public final class ir<T> {
    public final String name;
    public final T value;

    public ir(String name, T value) {
        this.name = name;
        this.value = value;
    }
}
