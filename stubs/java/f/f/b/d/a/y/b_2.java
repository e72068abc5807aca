/** Stand-in for Google Mobile Ads' InitializationStatus: which adapters finished starting. */
package f.f.b.d.a.y;

import java.util.Map;

public final class b_2 {
    public final Map<String, Boolean> adapters;

    public b_2(Map<String, Boolean> adapters) {
        this.adapters = adapters;
    }
}
