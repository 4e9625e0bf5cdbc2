/*
 * Lists one app's permissions. Each row has an icon, a colored border, a title and a switch that
 * shows whether the permission is granted. The caller swaps the whole list through permissions,
 * and rows read the current list when bound. A tap on a row's switch passes that row's
 * AppPermission to the OnPermissionClickListener.
 */
package app.ui.adapters

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PermissionItemBinding
import app.model.AppPermission

class AppPermissionAdapter(val listener: OnPermissionClickListener) : RecyclerView.Adapter<AppPermissionAdapter.AppPermissionViewHolder>() {

    private var _permissions: List<AppPermission> = emptyList()

    /**
     * Assigning a new list calls notifyDataSetChanged, so every visible row is rebound with no
     * per-item diffing.
     */
    var permissions: List<AppPermission>
        get() = _permissions
        set(value) {
            _permissions = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppPermissionViewHolder {
        val binding = PermissionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return AppPermissionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AppPermissionViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount() = _permissions.size

    inner class AppPermissionViewHolder(private val binding: PermissionItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val item = permissions[position]
            binding.logoImage.setImageResource(item.icon)
            // The icon's background must be a GradientDrawable, or this cast throws
            // ClassCastException. Calling mutate gives this view its own drawable state, so the
            // stroke color set next stays on this row.
            val background = binding.logoImage.background as GradientDrawable
            background.mutate()
            background.setStroke(2, item.borderColor)
            binding.appName.text = item.title
            // Setting isChecked here doesn't fire the click listener, which reacts only to user
            // clicks.
            binding.permissionSwitch.isChecked = item.isGranted
            binding.permissionSwitch.setOnClickListener {
                listener.onPermissionClick(item)
            }
        }
    }

    interface OnPermissionClickListener {
        fun onPermissionClick(permission: AppPermission)
    }
}
