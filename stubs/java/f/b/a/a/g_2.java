// Stand-in for the Play Billing BillingResult: a response code and a debug message.
package f.b.a.a;

public final class g_2 {
    public int a;
    public String b;

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }
}
