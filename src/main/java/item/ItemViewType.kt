package item

/** How TaskAdapter shows its rows: CHECK_BOX gives each app a check box for selection. */
enum class ItemViewType {
    CHECK_BOX
}
