// Stand-in for the Play Billing AcknowledgePurchaseParams and its builder.
package f.b.a.a;

public final class a {
    /** Purchase token. */
    public String a;

    public static final class a_2 {
        public String a;
    }
}
