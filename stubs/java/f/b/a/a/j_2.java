// Stand-in for the Play Billing SkuDetailsParams and its builder.
package f.b.a.a;

import java.util.ArrayList;
import java.util.List;

public final class j_2 {
    /** Sku type ("subs" or "inapp"). */
    public String a;
    public List<String> b;

    public static final class a {
        public String a;
        public List<String> b;

        public j_2 a() {
            j_2 params = new j_2();
            params.a = a;
            params.b = new ArrayList<>(b);
            return params;
        }
    }
}
