/*
 * Lists packages, each row with the installed app's icon, its name and a switch showing whether
 * the package is checked. It reuses the permission row layout. The caller swaps the list through
 * packages, which redraws every row. A tap on a switch passes only the package name to the
 * OnPackageClickListener.
 */
package app.ui.adapters

import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PermissionItemBinding
import app.model.PackageItem

class PackageListAdapter(private val packageManager: PackageManager, private val listener: OnPackageClickListener
) : RecyclerView.Adapter<PackageListAdapter.PackageViewHolder>() {

    private var _packages: List<PackageItem> = emptyList()

    var packages: List<PackageItem>
        get() = _packages
        set(value) {
            _packages = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder {
        val binding = PermissionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PackageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount() = _packages.size

    inner class PackageViewHolder(private val binding: PermissionItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val item = packages[position]
            // These lines clear the background, tint and padding that the shared permission layout
            // may put on the icon view, so the full-color app icon fills it. They run on every
            // bind, so a recycled row starts clean.
            binding.logoImage.background = null
            binding.logoImage.imageTintList = null
            binding.logoImage.setPadding(0, 0, 0, 0)
            // getApplicationInfo throws NameNotFoundException if the package is not installed, so
            // every item must name an installed package.
            binding.logoImage.setImageDrawable(packageManager.getApplicationIcon(packageManager.getApplicationInfo(item.packageName, PackageManager.GET_META_DATA)))
            binding.appName.text = item.name
            binding.permissionSwitch.isChecked = item.isChecked
            binding.permissionSwitch.setOnClickListener {
                listener.onPackageClick(item.packageName)
            }
        }
    }

    interface OnPackageClickListener {
        fun onPackageClick(packageName: String)
    }
}
