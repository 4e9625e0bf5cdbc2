package kotlinx.coroutines

/**
 * Shared handle without a parent; every operation on it is a no-op.
 */
public object NonDisposableHandle : s_2, x0_2 {
    /**
     * No parent, so callers never walk further up from this handle.
     */
    override val parent: m1_2? get() = null
    override fun r() {}
    /**
     * Returns false for every cause; this handle never takes one.
     */
    override fun k(cause: Throwable): Boolean = false
    override fun toString(): String = "NonDisposableHandle"
}
