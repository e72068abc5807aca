/** Stand-in for Adapty's paywall view configuration: the paywall's title. */
package sdk.adapty;

public final class ViewConfiguration {
    private final String title;

    public ViewConfiguration(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
