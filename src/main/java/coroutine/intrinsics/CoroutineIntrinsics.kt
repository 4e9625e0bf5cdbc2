package coroutine.intrinsics

import ad.a_2
import ad.d_2
import ad.h_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Builds a startable continuation for a suspend lambda with a receiver, without going through the
 * interceptor. An a_2 builds its own through r.
 */
internal fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> {
    val probeCompletion = h_2.a(completion)
    return if (this !is a_2) {
        val context = probeCompletion.context
        // See if we need completion wrapper
        if (context == EmptyCoroutineContext) {
            // An empty context holds no interceptor, so the wrapper without a stored context is
            // enough.
            ReceiverCoroutine(probeCompletion, this, receiver)
        } else {
            InterceptedReceiverCoroutine(probeCompletion, context, this, receiver)
        }
    } else {
        this.r(receiver, probeCompletion)
    }
}

@Suppress("PublicApiImplicitType")
internal fun <T> Continuation<T>.unwrapIntercepted(): Continuation<T> {
    // Returns the intercepted continuation when this is a d_2 and x() is non-null. Otherwise it
    // returns this unchanged.
    val intercepted = (this as? d_2)?.x() ?: return this
    @Suppress("UNCHECKED_CAST")
    return intercepted as Continuation<T>
}
