/*
 * Mutable contact record whose id, name and checked state play no part in its identity.
 */
package app.model

data class ContactNumber(
    var id: String,
    var name: String,
    var number: String,
    var isChecked: Boolean
) {
    // Contacts are considered equal when their phone numbers match.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ContactNumber

        if (number != other.number) return false

        return true
    }

    /**
     * Hashing on the number alone matches equals, so a hash set keeps only one contact per number.
     */
    override fun hashCode(): Int {
        return number.hashCode()
    }
}
