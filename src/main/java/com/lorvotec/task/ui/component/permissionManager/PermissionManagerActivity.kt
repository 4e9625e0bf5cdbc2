/*
 * Shows which installed non-system apps request any of eight tracked permissions, grouped both by
 * app and by permission type. Each onResume starts a scan on the IO dispatcher. When the scan
 * ends, on the UI thread, the result replaces appPermissions, the two lists get their adapters,
 * and the shimmer placeholders that initViews started are hidden. Clicks on an app, a type or the
 * view-more button open AppPermissionsActivity, with intent extras that describe the choice.
 * SearchWatcher reads the last finished scan through getAppPermissions to filter by app name.
 */
package com.lorvotec.task.ui.component.permissionManager

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapters.AppListAdapter
import app.ui.adapters.AppTypeAdapter
import com.ralbelio.cleanmasternew.base.BindingActivity
import app.databinding.PermissionManagerBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model.AppPermission
import app.model.AppPermissions
import app.model.AppType
import app.model.ExcludedPackage
import app.model.PackageItem
import phone.master.junk.cleaner.cleanergo.R
import util.IntentExtras

class PermissionManagerActivity : BindingActivity<PermissionManagerBinding>(),
    AppTypeAdapter.OnTypeClickListener, AppListAdapter.OnAppClickListener {
    /**
     * Returns the list of the last finished scan, so a search made before loading ends sees the
     * previous list or an empty one.
     */
    fun getAppPermissions(): List<AppPermissions> {
        return appPermissions
    }

    /**
     * Replaced as a whole by each finished scan and never grown in place, so readers see either
     * the old list or the new one.
     */
    private var appPermissions: MutableList<AppPermissions> = mutableListOf()
    /**
     * Passed to every scan from onResume; any installed package whose name equals an entry's
     * packageName is skipped.
     */
    private val excludedPackages: MutableList<ExcludedPackage> = mutableListOf()
    /**
     * Each call rebuilds from scratch into a list of its own on the IO dispatcher. After the scan,
     * on the UI thread, that list replaces appPermissions and the adapters are set.
     */
    private fun getAppPermData(excluded: List<ExcludedPackage>) {
        val scanned: MutableList<AppPermissions> = mutableListOf()
        // Holds one AppType per tracked permission, in the same order as permissionTypes, so index
        // i in one list means the same permission in the other.
        val typePermissions: MutableList<AppType> = mutableListOf()
        lifecycleScope.launch(Dispatchers.IO) {
            // The order here fixes the index order used for typePermissions; colours are resolved
            // from resources on the IO thread.
            val permissionTypes = listOf(
                AppPermission("android.permission.CAMERA", "Camera", R.drawable.ic_camera, borderColor = ResourcesCompat.getColor(resources, R.color.camera_green, null)),
                AppPermission("android.permission.RECORD_AUDIO", "Mic", R.drawable.ic_mic, borderColor = ResourcesCompat.getColor(resources, R.color.microphone_orange, null)),
                AppPermission("android.permission.CALL_PHONE", "Phone", R.drawable.ic_phone, borderColor = ResourcesCompat.getColor(resources, R.color.call_blue, null)),
                AppPermission("android.permission.ACCESS_FINE_LOCATION", "Location", R.drawable.ic_map_pin, borderColor = ResourcesCompat.getColor(resources, R.color.location_red, null)),
                AppPermission("android.permission.READ_EXTERNAL_STORAGE", "Gallery", R.drawable.ic_image, borderColor = ResourcesCompat.getColor(resources, R.color.gallery_blue, null)),
                AppPermission("android.permission.WRITE_EXTERNAL_STORAGE", "Storage", R.drawable.ic_files_storage, borderColor = ResourcesCompat.getColor(resources, R.color.files, null)),
                AppPermission("android.permission.READ_CONTACTS", "Contacts", R.drawable.ic_contact_group, borderColor = ResourcesCompat.getColor(resources, R.color.music, null)),
                AppPermission("android.permission.BLUETOOTH", "Bluetooth", R.drawable.ic_bluetooth, borderColor = ResourcesCompat.getColor(resources, R.color.bluetooth, null)),
            )

            val pm: PackageManager = packageManager
            // GET_PERMISSIONS makes the returned PackageInfo carry requestedPermissions and
            // requestedPermissionsFlags, which the loop below reads.
            val installedPackages: List<PackageInfo> = pm.getInstalledPackages(PackageManager.GET_PERMISSIONS)

            // mapTypePermissions keeps the input order, which keeps the index match with
            // permissionTypes.
            typePermissions.addAll(mapTypePermissions(permissionTypes))

            for (app in installedPackages) {
                if (isSystemApp(app)) {
                    continue
                }
                // Packages that request no permissions cannot match any tracked type, so they are
                // skipped before the label lookup.
                if (app.requestedPermissions.isNullOrEmpty() || app.requestedPermissionsFlags.isEmpty()) {
                    continue
                }
                // Linear search of the exclusion list by package name.
                var found = false
                for (ep in excluded) {
                    if (ep.packageName == app.packageName) {
                        found = true
                        break
                    }
                }
                if (found) {
                    continue
                }

                val perms: MutableList<AppPermission> = mutableListOf()
                // Looked up only to get the app label for the type list and the per-app entry.
                val appInfo = pm.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
                // pIdx counts from 1, so pIdx - 1 is the position of perm in the flags array that
                // runs parallel to requestedPermissions; for example, the third requested
                // permission reads flags[2].
                var pIdx = 0

                if (app.requestedPermissions != null) {
                    for (perm in app.requestedPermissions!!) {
                        pIdx++
                        // Each requested permission is matched against every tracked type by index
                        for ((i, permType) in permissionTypes.withIndex()) {
                            // Only exact name matches count, so any requested permission outside
                            // the eight tracked ones is ignored.
                            if (permType.name == perm) {
                                val appLabel: String = pm.getApplicationLabel(appInfo).toString()
                                val isStillGranted: Boolean = isGranted(app.requestedPermissionsFlags[pIdx - 1])
                                // Builds the per-type view: this app is listed under type i
                                // together with its current grant state, while perms builds the
                                // per-app view.
                                typePermissions[i].packages.add(PackageItem(appLabel, app.packageName, isStillGranted))
                                perms.add(AppPermission(permType.name, permType.title, permType.icon, isGranted(app.requestedPermissionsFlags[pIdx - 1]), permType.borderColor))
                            }
                        }
                    }
                }

                // Apps that matched none of the tracked permissions get no per-app entry.
                if (perms.isNotEmpty()) {
                    val appLabel: String = pm.getApplicationLabel(appInfo).toString()
                    scanned.add(
                        AppPermissions(appLabel, app.packageName, perms)
                    )
                }
            }
            // Views may only be touched on the UI thread; binding can be null, and then no
            // adapters are set.
            runOnUiThread {
                appPermissions = scanned
                val binding = getBinding()
                if (binding != null) {
                    binding.rvPermByApps.adapter = AppListAdapter(
                        this@PermissionManagerActivity,
                        getAppPermissions(),
                        packageManager
                    )
                    // AppTypeAdapter receives the typePermissions from this scan, so its lists
                    // match the app list set just above.
                    binding.rvPermType.adapter = AppTypeAdapter(this@PermissionManagerActivity, typePermissions)
                    binding.flShimmer1.visibility = View.GONE
                    binding.flShimmer2.visibility = View.GONE
                    // Stops the shimmer animations that initViews started.
                    binding.flShimmer1.stopShimmer()
                    binding.flShimmer2.stopShimmer()
                }
            }
        }
    }

    /**
     * Converts each permission into an AppType with the same name, icon, title and colour, keeping
     * the input order.
     */
    private fun mapTypePermissions(permTypeList: List<AppPermission>): MutableList<AppType> {
        val result = mutableListOf<AppType>()
        for (perm in permTypeList) {
            result.add(AppType(perm.name, perm.icon, perm.title, perm.borderColor))
        }
        return result
    }


    /**
     * Shared launcher for the view-more button; it sends only a type string and a title, with no
     * package or permission list.
     */
    private fun openPermissionList(type: String, label: String) {
        val intent = Intent(this, AppPermissionsActivity::class.java)
        intent.putExtra(IntentExtras.extraType, type)
        intent.putExtra(IntentExtras.extraTitle, label)
        this.startActivity(intent)
    }

    /**
     * Sends the permission name as the detail and the packages collected for that type by the last
     * scan.
     */
    override fun onTypeClick(type: AppType) {
        val intent = Intent(this, AppPermissionsActivity::class.java)
        intent.putExtra(IntentExtras.extraType, IntentExtras.typePermission)
        intent.putExtra(IntentExtras.extraTitle, type.title)
        intent.putExtra(IntentExtras.extraDetail, type.name)
        intent.putParcelableArrayListExtra(IntentExtras.extraPackages, type.packages)
        this.startActivity(intent)
    }

    /**
     * While the search field has text, a back press clears it and the default sections come back
     * through SearchWatcher; a back press with an empty field leaves the screen.
     */
    override fun onBackPressed() {
        if (getBinding()?.etSearch?.text?.toString()!!.isNotEmpty()) {
            getBinding()?.etSearch?.setText("")
            getBinding()?.etSearch?.clearFocus()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Rescans on every resume, so grant changes made in system settings show up on return.
     */
    override fun onResume() {
        super.onResume()
        getAppPermData(excludedPackages)
    }

    /**
     * Shows the shimmers and sets the layout managers; the adapters come later from the scan.
     */
    override fun initViews() {
        val binding = getBinding() ?: return
        binding.flShimmer1.visibility = View.VISIBLE
        binding.flShimmer2.visibility = View.VISIBLE
        binding.flShimmer1.startShimmer()
        binding.flShimmer2.startShimmer()
        binding.layoutPadding.imBackToolbar.visibility = View.VISIBLE
        binding.layoutPadding.tvToolbar.text = "Permission Manager"
        binding.layoutPadding.imBackToolbar.setOnClickListener { onBackClicked(it) }
        binding.btnViewMore.setOnClickListener { onRecentClicked(it) }
        binding.etSearch.addTextChangedListener(SearchWatcher(binding, this))
        // Four columns, so the eight permission types fill two rows.
        binding.rvPermType.layoutManager = GridLayoutManager(this, 4)
        binding.rvPermByApps.layoutManager = LinearLayoutManager(this)
        binding.rvSearch.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Sends the app's label, its package name and its matched permissions with their grant states.
     */
    override fun onAppClick(app: AppPermissions) {
        val intent = Intent(this, AppPermissionsActivity::class.java)
        intent.putExtra(IntentExtras.extraType, IntentExtras.typeApp)
        intent.putExtra(IntentExtras.extraTitle, app.name)
        intent.putExtra(IntentExtras.extraDetail, app.packageName)
        intent.putParcelableArrayListExtra(IntentExtras.extraPermissions, app.permissions as ArrayList<out Parcelable>)

        this.startActivity(intent)
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun onRecentClicked(view: View) {
        openPermissionList("permRecent", "Recently Used Permissions")
    }

    /**
     * Tests only the granted bit, so a flag word with that bit set counts as granted whatever
     * other bits are set; 0 counts as not granted.
     */
    private fun isGranted(f: Int) = (f and PackageInfo.REQUESTED_PERMISSION_GRANTED) == PackageInfo.REQUESTED_PERMISSION_GRANTED

    private fun isSystemApp(pkgInfo: PackageInfo): Boolean {
        // Apps with FLAG_SYSTEM set are left out of both lists.
        return pkgInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0
    }
    override fun createBinding(inflater: LayoutInflater): PermissionManagerBinding = PermissionManagerBinding.inflate(inflater)
}
