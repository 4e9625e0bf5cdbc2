package app.model

/** A package the permission manager leaves out. */
data class ExcludedPackage(val packageName: String)
