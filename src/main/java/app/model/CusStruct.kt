/*
 * Pairs a nullable byte array with an id and compares the arrays by their bytes.
 */
package app.model

data class CusStruct(
    var sbyte: ByteArray? = null,
    var id: Int = 0
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CusStruct

        // contentEquals compares elements rather than array references, and treats two null arrays
        // as equal.
        if (!sbyte.contentEquals(other.sbyte)) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        // A null array hashes as 0, so a null sbyte with id 5 gives 31 * 0 + 5 = 5.
        var result = sbyte?.contentHashCode() ?: 0
        result = 31 * result + id
        return result
    }
}
