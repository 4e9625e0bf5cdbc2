package coroutine.intrinsics

import ad.j_2
import kotlin.coroutines.Continuation
import tc.r_2

@Suppress("UNCHECKED_CAST")
internal class ReceiverCoroutine<R, T>(
    completion: Continuation<T>,
    private val instance: suspend R.() -> T,
    private val receiver: R
) : j_2(completion as Continuation<Any?>) {
    // 0: not started, 1: block invoked, 2: completed
    private var label = 0

    override fun v(result: Any?): Any? {
        return when (label) {
            0 -> {
                // label is set before invoking, so a resume from inside the lambda lands in state
                // 1 and does not run it twice.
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
