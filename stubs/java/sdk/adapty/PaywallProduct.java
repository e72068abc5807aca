/** Stand-in for Adapty's paywall product: its subscription period and price, as the store shows them. */
package sdk.adapty;

public final class PaywallProduct {
    private final SubscriptionDetails subscriptionDetails;
    private final Price price;

    public PaywallProduct(SubscriptionDetails subscriptionDetails, Price price) {
        this.subscriptionDetails = subscriptionDetails;
        this.price = price;
    }

    public SubscriptionDetails getSubscriptionDetails() {
        return subscriptionDetails;
    }

    public Price getPrice() {
        return price;
    }

    public static final class SubscriptionDetails {
        private final String localizedSubscriptionPeriod;

        public SubscriptionDetails(String localizedSubscriptionPeriod) {
            this.localizedSubscriptionPeriod = localizedSubscriptionPeriod;
        }

        public String getLocalizedSubscriptionPeriod() {
            return localizedSubscriptionPeriod;
        }
    }

    /**
     * Holds only the display text, while Adapty's price also carries the amount, the currency code
     * and the currency symbol.
     */
    public static final class Price {
        private final String localizedString;

        public Price(String localizedString) {
            this.localizedString = localizedString;
        }

        public String getLocalizedString() {
            return localizedString;
        }
    }
}
