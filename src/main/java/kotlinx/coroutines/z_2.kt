package kotlinx.coroutines

import kotlinx.coroutines.internal.n_2

// Base for handlers that are invoked with a Throwable.
internal abstract class z_2 : n_2(), (Throwable) -> Unit {
    /**
     * Subclasses implement this to act on the cause Throwable they receive.
     */
    abstract fun F(cause: Throwable)
}
