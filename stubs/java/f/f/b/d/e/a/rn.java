/** Stand-in for Google Mobile Ads' flag reader: each flag reads as its default value. */
package f.f.b.d.e.a;

public final class rn {
    public static final rn a = new rn();

    public final Flags d = new Flags();

    public static final class Flags {
        public <T> T a(ir<T> flag) {
            return flag.value;
        }
    }
}
