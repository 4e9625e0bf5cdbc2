package event

sealed class ActionEvent {
    /** A tool's flow has finished; the main screen refreshes its home page. */
    object Done : ActionEvent()
}

/** The result screen's back action is the same Done event. */
object ResultAction {
    val BACK: ActionEvent = ActionEvent.Done
}
