package app.model

import app.media.FileType

/**
 * Count and total size of the files of one type.
 */
data class MediaItem(val items: Int, val totalSize: Long, val mediaType: FileType)
