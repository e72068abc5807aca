package b.a.s1

import android.os.Build
import android.os.Handler
import android.os.Looper
import h.d_2

/** Creates [Handler]s, asynchronous ones where the platform allows it. */
public object c_2 {

    init { // Builds the main-looper handler context once, when the class is loaded.
        val result: Any = try {
            a(a(Looper.getMainLooper(), true), null, false)
        } catch (e: Throwable) {
            f.f.b.e.a.B(e)
        }
        val dispatcher = (if (result is d_2.a) null else result) as b_2?
    }

    /** Returns a new [Handler] associated with the specified Looper. */
    @JvmStatic
    fun a(looper: Looper, async: Boolean): Handler {
        // Async handlers post messages that synchronization barriers do not hold back.
        return if (async) {
            // Handler.createAsync exists only from API 28 (P), so it is called reflectively.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            } else {
                try {
                    // Before P the three-argument constructor is hidden; its final true marks
                    // messages async.
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.java
                    ).newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    // Without the hidden constructor a plain handler is used.
                    Handler(looper)
                }
            }
        } else {
            Handler(looper)
        }
    }
}
