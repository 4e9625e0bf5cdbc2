/*
 * Routes the set's contains and remove for map entries to two abstract hooks that subclasses
 * supply; both overrides are final, so the routing can't be bypassed.
 */
package app.util.map

import kotlin.collections.AbstractMutableSet

abstract class MapEntrySet<E : Map.Entry<K, V>, K, V> : AbstractMutableSet<E>() {

    final override fun contains(element: E): Boolean {
        return containsMapEntry(element)
    }

    fun containsMapEntry(element: E) : Boolean{
        return containsEntry(element)
    }

    abstract fun containsEntry(element: Map.Entry<K, V>) : Boolean
    abstract fun removeMapEntry(element: Map.Entry<*, *>) : Boolean

    final override fun remove(element: E): Boolean {
        return removeMapEntry(element)
    }
}
