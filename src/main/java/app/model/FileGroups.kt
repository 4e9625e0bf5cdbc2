package app.model

/**
 * Duplicate groups by content key; readers call the map files or duplicateFileHashMap.
 */
data class FileGroups(val files: HashMap<String, List<FileInfo>>) {
    val duplicateFileHashMap: HashMap<String, List<FileInfo>>
        get() = files
}
