/** Stand-in for Google Mobile Ads' mediation adapter creator (no adapters here). */
package f.f.b.d.e.a;

public final class r10 {
}
