package billing

/** Which billing service sells the subscription. */
enum class BillingProvider { RevenueCat, Adapty, None }
