package listener

/**
 * Progress of the all-files scan: one step per type, then completion.
 */
interface FetchDoneListener {
    fun onScanProgress(progress: Int)
    fun onScanComplete()
}
