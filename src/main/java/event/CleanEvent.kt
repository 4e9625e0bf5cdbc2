/*
 * Holds the junk-clean form of FunctionConfigured, carrying the cleaned function.
 */
package event

import app.util.FunctionDisplay.FunctionItem

object CleanEvent {
    class JunkCleaned(function: FunctionItem) : app.event.AppEvent.FunctionConfigured(function)
}
