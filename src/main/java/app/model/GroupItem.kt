package app.model

/** A header row of the junk list: its children are the files or app caches of one kind. */
class GroupItem(
    var title: String = "",
    var size: Long = 0L,
    var checked: Boolean = false,
    var type: Int = 0,
    var children: MutableList<ChildItem> = mutableListOf()
)
