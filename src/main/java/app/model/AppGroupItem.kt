package app.model

import android.content.pm.ApplicationInfo

/** A group of the app manager's list: user apps or system apps. */
class AppGroupItem {
    var title: String = ""
    var type: GroupType = GroupType.USER
    var children: MutableList<ApplicationInfo> = mutableListOf()
    var count: Int = 0

    enum class GroupType {
        USER, SYSTEM;

        companion object {
            fun user() = USER
            fun system() = SYSTEM
        }
    }
}
