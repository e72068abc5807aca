/*
 * One process-wide flag that starts false; Java reads it as a static field.
 */
package ads

object AdState {
    @JvmField var subscriptionScreenShown = false
}
