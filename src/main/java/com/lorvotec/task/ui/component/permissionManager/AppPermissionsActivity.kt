/*
 * Lists either the tracked permissions that one app requests, or the non-system apps that request
 * one given permission, each marked granted or not. Tapping a row opens the system app-details
 * screen. initViews reads the intent to set type, title and key, installs the matching adapter,
 * and fills it either from list extras or by calling loadPermissions, which queries
 * PackageManager. In the permissions mode key is a package name; in the package-list mode it is a
 * permission name. onPause and onResume use the paused flag so that returning from settings
 * rebuilds the list with current grant states.
 */
package com.lorvotec.task.ui.component.permissionManager

import android.Manifest
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.AppPermission
import app.model.PackageItem
import app.databinding.ActivityAppPermissionBinding
import app.ui.adapters.AppPermissionAdapter
import app.ui.adapters.PackageListAdapter
import app.ui.adapters.PlaceholderAdapter
import com.ralbelio.cleanmasternew.base.BindingActivity
import constants.AppConstants
import phone.master.junk.cleaner.cleanergo.R

class AppPermissionsActivity : BindingActivity<ActivityAppPermissionBinding>(), AppPermissionAdapter.OnPermissionClickListener, PackageListAdapter.OnPackageClickListener {
    /**
     * Set only in initViews. loadPermissions compares it with AppConstants.permissionsType() and
     * the "permByType" literal to decide what to query.
     */
    lateinit var type: String
    lateinit var title: String
    /**
     * Holds a package name in the permissions mode and a permission name in the package-list mode.
     * onPermissionClick passes it to openAppSettings as a package name.
     */
    lateinit var key: String
    /**
     * Assigned only in the initViews branches that create it. If loadPermissions touches it before
     * assignment, the exception is caught there and only printed.
     */
    lateinit var appPermissionsAdapter: AppPermissionAdapter
    lateinit var permissionAppsAdapter: PackageListAdapter
    /**
     * True from onPause until the next reload, so onResume can tell a return from settings apart
     * from the first start.
     */
    private var paused = false

    override fun createBinding(inflater: LayoutInflater): ActivityAppPermissionBinding {
        return ActivityAppPermissionBinding.inflate(layoutInflater)
    }

    /**
     * Helper function to check if permission is granted
     */
    private fun isGranted(flag: Int): Boolean {
        // Masks one entry of requestedPermissionsFlags down to the granted bit; every other bit in
        // that entry is ignored.
        return (flag and PackageInfo.REQUESTED_PERMISSION_GRANTED) == PackageInfo.REQUESTED_PERMISSION_GRANTED
    }

    /**
     * Check if package is a system app
     */
    private fun isSystemApp(pkgInfo: PackageInfo): Boolean {
        // Apps with FLAG_SYSTEM set are left out of the per-permission app list.
        return (pkgInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
    }

    /**
     * Load permissions based on current type
     */
    private fun loadPermissions() {
        try {
            if (type == AppConstants.permissionsType()) {
                // GET_PERMISSIONS is needed so that requestedPermissions and
                // requestedPermissionsFlags are filled. An unknown package throws here, and the
                // catch below leaves the adapter unchanged.
                val packageInfo = packageManager.getPackageInfo(key, PackageManager.GET_PERMISSIONS)
                val permissions = mutableListOf<AppPermission>()

                // Define permission mappings with colors
                val mainPermissions = listOf(
                    AppPermission(Manifest.permission.CAMERA, "Camera", R.drawable.ic_camera, borderColor = ResourcesCompat.getColor(resources, R.color.camera_green, null)),
                    AppPermission(Manifest.permission.RECORD_AUDIO, "Mic", R.drawable.ic_mic, borderColor = ResourcesCompat.getColor(resources, R.color.microphone_orange, null)),
                    AppPermission(Manifest.permission.CALL_PHONE, "Phone", R.drawable.ic_phone, borderColor = ResourcesCompat.getColor(resources, R.color.call_blue, null)),
                    AppPermission(Manifest.permission.ACCESS_FINE_LOCATION, "Location", R.drawable.ic_map_pin, borderColor = ResourcesCompat.getColor(resources, R.color.location_red, null)),
                    AppPermission(Manifest.permission.READ_EXTERNAL_STORAGE, "Gallery", R.drawable.ic_image, borderColor = ResourcesCompat.getColor(resources, R.color.gallery_blue, null)),
                    AppPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, "Storage", R.drawable.ic_files_storage, borderColor = ResourcesCompat.getColor(resources, R.color.files, null)),
                    AppPermission(Manifest.permission.READ_CONTACTS, "Contacts", R.drawable.ic_contact_group, borderColor = ResourcesCompat.getColor(resources, R.color.music, null)),
                    AppPermission(Manifest.permission.BLUETOOTH, "Bluetooth", R.drawable.ic_bluetooth, borderColor = ResourcesCompat.getColor(resources, R.color.bluetooth, null))
                )

                // i walks requestedPermissions and requestedPermissionsFlags in step, because flag
                // i belongs to permission i, and it advances for every requested permission,
                // matched or not. For example, with requests [INTERNET, CAMERA, RECORD_AUDIO],
                // CAMERA reads flags[1] and RECORD_AUDIO reads flags[2].
                var i = 0
                packageInfo.requestedPermissions?.forEach { requestedPermission ->
                    mainPermissions.forEach { mainPermission ->
                        if (mainPermission.name == requestedPermission)
                            // Copies the tracked entry and adds the app's live grant state.
                            // Requested permissions not in mainPermissions are dropped, and the
                            // output follows the app's request order.
                            permissions.add(
                                AppPermission(
                                    mainPermission.name,
                                    mainPermission.title,
                                    mainPermission.icon,
                                    isGranted(packageInfo.requestedPermissionsFlags[i]),
                                    mainPermission.borderColor
                                )
                            )
                    }
                    i++
                }

                // Sort permissions: granted first
                permissions.sortByDescending { it.isGranted }

                // Replaces the whole list. Because sortByDescending is stable, granted entries
                // come first and each group keeps the app's request order.
                appPermissionsAdapter.permissions = permissions
            } else if (type == "permByType") {
                // Scans every installed package together with its requested permissions, on
                // whatever thread calls loadPermissions.
                val packages = packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS)
                var packageItems = mutableListOf<PackageItem>()

                packages.forEach { pkgInfo ->
                    if (!isSystemApp(pkgInfo)) {
                        // Skips packages that request nothing, so application info and labels are
                        // fetched only for the rest.
                        if (!pkgInfo.requestedPermissions.isNullOrEmpty() && pkgInfo.requestedPermissionsFlags.isNotEmpty()) {
                            val appInfo = packageManager.getApplicationInfo(pkgInfo.packageName, PackageManager.GET_META_DATA)
                            // Same parallel index as in the single-app case, restarted at 0 for
                            // each package.
                            var i = 0
                            pkgInfo.requestedPermissions?.forEach { requestedPermission ->
                                if (key == requestedPermission)
                                    // Adds one item for each requested entry equal to key,
                                    // labelled with the app's display name and marked by that
                                    // entry's grant flag.
                                    packageItems.add(
                                        PackageItem(
                                            packageManager.getApplicationLabel(appInfo).toString(),
                                            pkgInfo.packageName,
                                            isGranted(pkgInfo.requestedPermissionsFlags[i])
                                        )
                                    )
                                i++
                            }
                        }
                    }
                }

                // Sort packages by package name, descending
                packageItems.sortByDescending { it.packageName }

                // Sorted by package name in descending order, so "com.b.app" appears before
                // "com.a.app".
                permissionAppsAdapter.packages = packageItems
            }
        } catch (e: Exception) {
            // Any failure is only printed, and the adapter keeps whatever it showed before.
            e.printStackTrace()
        }

        // Cleared even after a failure, so the next reload waits for another pause.
        paused = false
    }

    /**
     * Open the app details settings screen
     */
    private fun openAppSettings(packageName: String) {
        // Opens the system details page for that package. NEW_TASK runs it in its own task, while
        // NO_HISTORY and EXCLUDE_FROM_RECENTS keep it out of the back stack and recents once left.
        // Coming back here triggers the reload in onResume.
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
            data = Uri.parse("package:$packageName")
            addCategory(Intent.CATEGORY_DEFAULT)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        }
        startActivity(intent)
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        // The first onResume after creation skips the reload because paused is still false; only a
        // return after onPause rebuilds the list.
        if (paused) {
            loadPermissions()
            paused = false
        }
    }

    override fun initViews() {
        getBinding()?.run {
            // Determine type: the "type" extra first, otherwise PERM_TYPE
            val typeExtra = intent.getStringExtra("type")
            // With no "type" extra, mode, title and key come from the PERM_* extras, and missing
            // ones become empty strings.
            if (typeExtra == null) {
                // Use PERM_TYPE pattern
                type = intent.getStringExtra(AppConstants.PERM_TYPE).orEmpty()
                title = intent.getStringExtra(AppConstants.PERM_TITLE).orEmpty()
                key = intent.getStringExtra(AppConstants.PERM_KEY).orEmpty()
            } else {
                // Fixed permission chosen by the "type" extra
                type = AppConstants.packagesType()
                // Any value other than the two shown falls back to the location permission.
                when (typeExtra) {
                    "permissionscamera" -> {
                        title = "Camera"
                        key = Manifest.permission.CAMERA
                    }
                    "permissionsmic" -> {
                        title = "Mic"
                        key = Manifest.permission.RECORD_AUDIO
                    }
                    else -> {
                        title = "Location"
                        key = Manifest.permission.ACCESS_FINE_LOCATION
                    }
                }
                // In this branch the list is built at once from PackageManager using the fixed
                // key, rather than from a list extra.
                permissionAppsAdapter = PackageListAdapter(packageManager, this@AppPermissionsActivity)
                rvPermissions.adapter = permissionAppsAdapter
                rvPermissions.layoutManager = LinearLayoutManager(this@AppPermissionsActivity)
                loadPermissions()
            }

            layoutPadding.imBackToolbar.visibility = View.VISIBLE
            layoutPadding.tvToolbar.text = title
            layoutPadding.imBackToolbar.setOnClickListener { finish() }

            // Because the "type" extra sets type to packagesType, that branch below also runs. If
            // the intent carries a non-empty package list, a new adapter holding that list
            // replaces the one filled above.
            when (type) {
                AppConstants.permissionsType() -> {
                    // Receive permissions list via intent extras
                    val perms = intent.getParcelableArrayListExtra<AppPermission>(
                        AppConstants.permissionsExtraKey()
                    )
                    // A missing or empty list sets nothing here, so appPermissionsAdapter stays
                    // unassigned.
                    if (!perms.isNullOrEmpty()) {
                        appPermissionsAdapter = AppPermissionAdapter(this@AppPermissionsActivity)
                        rvPermissions.adapter = appPermissionsAdapter
                        rvPermissions.layoutManager = LinearLayoutManager(this@AppPermissionsActivity)

                        // Sort permissions: granted first
                        perms.sortByDescending { it.isGranted }

                        appPermissionsAdapter.permissions = perms
                    }
                }
                AppConstants.packagesType() -> {
                    val packageItems = intent.getParcelableArrayListExtra<PackageItem>(
                        AppConstants.packagesExtraKey()
                    )
                    if (!packageItems.isNullOrEmpty()) {
                        permissionAppsAdapter = PackageListAdapter(packageManager, this@AppPermissionsActivity)
                        rvPermissions.adapter = permissionAppsAdapter
                        rvPermissions.layoutManager = LinearLayoutManager(this@AppPermissionsActivity)

                        // Sort packages by package name, descending
                        packageItems.sortByDescending { it.packageName }

                        permissionAppsAdapter.packages = packageItems
                    }
                }
                // The placeholder adapter gets no data and no click listener.
                AppConstants.placeholderType() -> {
                    // Placeholder adapter only
                    rvPermissions.adapter = PlaceholderAdapter()
                    rvPermissions.layoutManager = LinearLayoutManager(this@AppPermissionsActivity)
                }
            }
        }
    }

    override fun onPermissionClick(permission: AppPermission) {
        // The clicked permission itself is not used. key, which is the package name in this mode,
        // opens that app's details page, where all its permissions can be changed.
        openAppSettings(key)
    }

    override fun onPackageClick(packageName: String) {
        openAppSettings(packageName)
    }
}
