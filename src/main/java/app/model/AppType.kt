package app.model

/** One tracked permission type of the permission manager's grid and the apps that request it. */
data class AppType(val name: String, val icon: Int, val title: String, val color: Int) {
    val packages: ArrayList<PackageItem> = ArrayList()
}
