/*
 * Shared stateless singleton passed as the response listener for purchase acknowledgments.
 */
package app.billing.handlers;

public final class BillingInitializer implements f.b.a.a.b_2 {
    public static final BillingInitializer INSTANCE = new BillingInitializer();

}
