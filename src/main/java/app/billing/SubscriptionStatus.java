/*
 * Two states posted on the view model: SUB when a subscription is found, FREE otherwise.
 */
package app.billing;

public enum SubscriptionStatus {
    SUB,
    FREE
}
