package ads

/** Where in the app an ad is shown. */
enum class AdPlacement { AFTER_BILLING }
