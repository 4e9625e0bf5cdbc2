// Stand-in for the in-app update library's callback (not served here): told the kind of update
// found; the stand-in AppUpdater finds none.
package update

interface UpdateCallback {
    fun onUpdate(updateType: UpdateType)
}
