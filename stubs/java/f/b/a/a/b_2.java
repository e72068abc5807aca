// Stand-in for the Play Billing AcknowledgePurchaseResponseListener (the app's listener declares no callback).
package f.b.a.a;

public interface b_2 {
}
