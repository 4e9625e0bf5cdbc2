package app.model

/**
 * Because the class is sealed, a when over Idle, Progress, Success and Error can be exhaustive
 * without an else.
 */
sealed class TaskResult {
    object Idle : TaskResult()
    data class Progress(var i: Int) : TaskResult()
    data class Success(var file: HashMap<String, MutableList<ContactNumber?>>) : TaskResult()
    data class Error(val message: String, val cause: Exception? = null) : TaskResult()
}
