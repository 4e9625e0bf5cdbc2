/*
 * Shows a fixed list of apps. Each row has the app's icon looked up through PackageManager, its
 * name and how many of its permissions are granted. The list is given at construction and can't be
 * replaced. Tapping a row hands that row's AppPermissions object to the OnAppClickListener.
 */
package app.ui.adapters

import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AppPermissionItemBinding
import app.model.AppPermissions

class AppListAdapter(
    private val listener: OnAppClickListener,
    private val apps: List<AppPermissions>,
    private val packageManager: PackageManager) : RecyclerView.Adapter<AppListAdapter.AppViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        val binding = AppPermissionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return AppViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount() = apps.size

    inner class AppViewHolder(private val binding: AppPermissionItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val app = apps[position]
            // The package must be installed, because getApplicationInfo throws
            // NameNotFoundException for an unknown package name.
            binding.logo.setImageDrawable(packageManager.getApplicationIcon(packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)))
            binding.appName.text = app.name
            // Only granted entries are counted: with 5 permissions of which 3 are granted, the row
            // reads "3 Permissions given".
            binding.permsCount.text = "${app.permissions.filter { it.isGranted }.size} Permissions given"
            binding.root.setOnClickListener {
                listener.onAppClick(app)
            }
        }
    }

    interface OnAppClickListener {
        fun onAppClick(app: AppPermissions)
    }
}
