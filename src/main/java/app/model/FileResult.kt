package app.model

/**
 * Unlike ContactResult there is no Progress state, and Success carries one FileGroups.
 */
sealed class FileResult {
    object Idle : FileResult()
    data class Success(var file: FileGroups) : FileResult()
    data class Error(val message: String, val cause: Exception? = null) : FileResult()
}
