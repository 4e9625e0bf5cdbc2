/*
 * Contact load states: idle, a progress value, a success map of string-keyed contact lists, or an
 * error message with an optional cause.
 */
package app.model

sealed class ContactResult {
    object Idle : ContactResult()
    data class Progress(var progress: Int) : ContactResult()
    data class Success(var files: HashMap<String, List<ContactNumber>>) : ContactResult()
    data class Error(val message: String, val cause: Exception? = null) : ContactResult()
}
