package app.model

/**
 * Unlike TaskResult there is no Progress state, and Success carries one FileData.
 */
sealed class FileResult {
    object Idle : FileResult()
    data class Success(var file: FileData) : FileResult()
    data class Error(val message: String, val cause: Exception? = null) : FileResult()
}
