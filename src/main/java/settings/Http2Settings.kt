/*
 * Stores up to ten integer settings by id in an array, with bit id of presentMask marking which
 * ids were set. The named getters return the stored value, or a fixed default when the bit is
 * clear.
 */
package settings

/**
 * Settings values by id, with a bit mask of which ids are set.
 */
class Http2Settings {
    private var presentMask = 0
    private val values = IntArray(10)

    /**
     * Copies only the ids set in other, overwriting the values here. Ids set only in this object
     * stay as they are.
     */
    fun merge(other: Http2Settings) {
        for (i in 0 until 10) {
            if (other.has(i)) {
                put(i, other.get(i))
            }
        }
    }

    /**
     * Ids outside 0 to 9 are ignored. For example, put(4, 100) sets mask bit 4 (value 16) and
     * stores 100.
     */
    fun put(id: Int, value: Int): Http2Settings {
        if (id in 0 until values.size) {
            presentMask = presentMask or (1 shl id)
            values[id] = value
        }
        return this
    }

    /**
     * Reads without checking the mask, so an unset id returns 0.
     */
    fun get(id: Int): Int = values[id]

    fun getHeaderTableSize(): Int {
        return if ((presentMask and (1 shl 1)) != 0) values[1] else -1
    }

    fun getMaxConcurrentStreams(): Int {
        return if ((presentMask and (1 shl 4)) != 0) values[4] else Int.MAX_VALUE
    }

    fun getInitialWindowSize(): Int {
        return if ((presentMask and (1 shl 7)) != 0) values[7] else 0xFFFF
    }

    fun getMaxFrameSize(defaultValue: Int): Int {
        return if ((presentMask and (1 shl 5)) != 0) values[5] else defaultValue
    }

    fun has(id: Int): Boolean {
        return (presentMask and (1 shl id)) != 0
    }

    fun count(): Int {
        return presentMask.countOneBits()
    }

    companion object
}
