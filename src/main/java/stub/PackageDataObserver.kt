package stub

/** Stands in for the hidden android.content.pm.IPackageDataObserver: only its type is named (reflection). */
interface PackageDataObserver
