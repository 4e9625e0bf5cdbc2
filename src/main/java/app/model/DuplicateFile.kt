/*
 * Summary row for one media type of duplicate files, with the size and file count kept as
 * preformatted strings and an icon resource.
 */
package app.model

import app.media.FileType

data class DuplicateFile(
    var mediaIcon: Int,
    var mediaType: FileType,
    var size: String,
    var noOfFiles: String
) {
    /**
     * mediaIcon takes no part in equals or hashCode, so two rows that differ only in their icon
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DuplicateFile

        if (mediaType != other.mediaType) return false
        if (size != other.size) return false
        if (noOfFiles != other.noOfFiles) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mediaType.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + noOfFiles.hashCode()
        return result
    }
}
