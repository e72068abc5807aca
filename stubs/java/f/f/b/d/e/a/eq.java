/** Stand-in for Google Mobile Ads' fallback initialization status holder. */
package f.f.b.d.e.a;

public final class eq {
    public final gq manager;

    public eq(gq manager) {
        this.manager = manager;
    }
}
