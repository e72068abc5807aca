/** Stand-in for the downloader library's queue: tasks by id and the sequence counter. */
package f.d.j;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public final Map<Integer, f.d.k.a> b = new ConcurrentHashMap<>();
    public final AtomicInteger c = new AtomicInteger();

    public static b_2 a() {
        return INSTANCE;
    }
}
