/*
 * Switches the permission screen between its default sections and a search result list as the
 * search text changes. It filters the activity's last finished scan by app name, ignoring case.
 */
package com.lorvotec.task.ui.component.permissionManager

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ui.adapters.AppListAdapter
import app.databinding.PermissionManagerBinding
import java.util.Locale

class SearchWatcher(
    private val binding: PermissionManagerBinding,
    private val activity: PermissionManagerActivity

) : TextWatcher {
    /**
     * A new adapter is built on every edit. Both sides are lowercased with Locale.ROOT, so "cam"
     * matches "Camera App".
     */
    override fun afterTextChanged(text: Editable?) {
        val searchText = text.toString()
        if (searchText.isNotEmpty()) {
            binding.rvSearch.visibility = View.VISIBLE
            binding.constraintLayoutRecentPermissions.visibility = View.GONE
            binding.constraintLayoutPermType.visibility = View.GONE
            binding.constraintLayoutPermByApps.visibility = View.GONE
            val filteredList = activity.getAppPermissions().filter { it.name.lowercase(Locale.ROOT).contains(searchText.lowercase(
                Locale.ROOT)) }
            binding.rvSearch.adapter = AppListAdapter(
                activity,
                filteredList,
                activity.getPackageManager()
            )
        } else {
            // Empty text brings back the type and per-app sections; the recent-permissions section
            // stays hidden in both branches.
            binding.rvSearch.visibility = View.GONE
            binding.constraintLayoutRecentPermissions.visibility = View.GONE
            binding.constraintLayoutPermType.visibility = View.VISIBLE
            binding.constraintLayoutPermByApps.visibility = View.VISIBLE
        }
    }

    /**
     * Only afterTextChanged reacts to edits; this method and onTextChanged do nothing.
     */
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
