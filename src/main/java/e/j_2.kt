package e

import e.o.c_2
import e.s.h_2
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref.ObjectRef

/** Coroutine body of RealImageLoader.executeChain: runs the chain held in [chainRef] with [request]. */
internal fun j_2(chainRef: ObjectRef<*>, request: h_2): suspend CoroutineScope.() -> Any? = {
    (chainRef.element as c_2).c(request)
}
