package permission.ui

/** One flag: while set, the next screen PermissionBaseActivity would open is skipped once. */
object FlagStore {
    private var flag = false

    fun isFlagSet(): Boolean = flag

    fun setFlag(value: Boolean) {
        flag = value
    }
}
