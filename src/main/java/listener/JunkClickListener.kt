package listener

/**
 * Clicks of the junk list (JunkAdapter): a header tap, and the new state of a header or row check
 * box. The listener updates the items and refreshes the list.
 */
interface JunkClickListener {
    fun onGroupClick(groupPosition: Int)
    fun onGroupCheckChanged(groupPosition: Int, checked: Boolean)
    fun onChildCheckChanged(groupPosition: Int, childPosition: Int, checked: Boolean)
}
