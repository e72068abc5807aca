// Stand-in for the Play Billing BillingClient.
package f.b.a.a;

public abstract class c_2 {
    public abstract void startConnection(e_2 listener);

    /** Queries the details of the skus in the params. */
    public abstract void b(j_2 params, k listener);
}
