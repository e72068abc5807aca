// Stand-in for the Play services empty immutable list holder.
package f.f.b.d.e.e;

public final class k {
    public static final m<Object> b = l.c;
}
