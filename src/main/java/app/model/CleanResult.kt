package app.model

sealed class CleanResult {
    /** true once the last selected item is handled, false when the run ends. */
    class Progress(val success: Boolean) : CleanResult()
    object Failed : CleanResult()
}
