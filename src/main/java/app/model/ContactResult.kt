package app.model

/**
 * Because the class is sealed, a when over Idle, Progress, Success and Error can be exhaustive
 * without an else.
 */
sealed class TaskResult {
    object Idle : TaskResult()
    data class Progress(var progress: Int) : TaskResult()
    data class Success(var files: HashMap<String, List<ContactNumber>>) : TaskResult()
    data class Error(val message: String, val cause: Exception? = null) : TaskResult()
}
