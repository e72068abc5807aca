// Stand-in for the Play Billing BillingClientStateListener.
package f.b.a.a;

public interface e_2 {
    /** Setup finished with this result. */
    void a(g_2 result);

    /** The connection to the billing service was lost. */
    void b();
}
