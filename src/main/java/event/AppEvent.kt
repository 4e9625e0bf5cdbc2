package event

import app.util.FunctionDisplay.FunctionItem

/** The forms in which the tool screens report a function that has run. */
object AppEvent {
    class FunctionOpened(function: FunctionItem) : app.event.AppEvent.FunctionConfigured(function)
    class FunctionSelectedEvent(function: FunctionItem) : app.event.AppEvent.FunctionConfigured(function)
}
