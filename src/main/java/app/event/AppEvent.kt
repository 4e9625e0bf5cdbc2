package app.event

import app.util.FunctionDisplay.FunctionItem

/**
 * What screens post through ObserverUtils for the home page to update itself.
 */
sealed class AppEvent {
    /** Battery time left, e.g. ("5", "h"). */
    data class Loaded(val remainingValue: String, val remainingUnit: String) : AppEvent()

    /** A function has run; event.AppEvent and event.CleanEvent send its named forms. */
    open class FunctionConfigured(val function: FunctionItem) : AppEvent()
}
