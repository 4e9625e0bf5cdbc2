package coroutine.intrinsics

import ad.d_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import tc.r_2

@Suppress("UNCHECKED_CAST")
internal class InterceptedReceiverCoroutine<R, T>(
    completion: Continuation<T>,
    context: CoroutineContext,
    private val instance: suspend R.() -> T,
    private val receiver: R
) : d_2(completion as Continuation<Any?>, context) {
    // 0: not started, 1: block invoked, 2: completed
    private var label = 0

    override fun v(result: Any?): Any? {
        return when (label) {
            0 -> {
                // Set before invoking, so a re-entrant resume goes to state 1. A third call
                // throws.
                label = 1
                r_2.b(result)
                (instance as Function2<R, Continuation<Any?>, Any?>).invoke(receiver, this)
            }
            1 -> {
                label = 2
                r_2.b(result)
                result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
