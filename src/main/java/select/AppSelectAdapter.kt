/*
 * Shows a list of AppItem objects in a RecyclerView. DIFF decides which rows changed, and
 * onBindViewHolder fills a row from the item's ApplicationInfo and wires its clicks. The AppItem
 * object itself carries the checked state between taps and rebinds.
 */
package select

import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AppSelectItemBinding
import app.media.PermissionViewType
import app.model.AppItem

/**
 * The app picker's rows: icon, name and, for CHECK_BOX, a check box. A tap flips AppItem.isChecked
 * here, then the item goes to onClick.
 */
class AppSelectAdapter(
    private val viewType: PermissionViewType,
    private val packageManager: PackageManager,
    private val onClick: (AppItem) -> Unit
) : ListAdapter<AppItem, AppSelectAdapter.AppHolder>(DIFF) {

    class AppHolder(val binding: AppSelectItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): AppHolder =
        AppHolder(AppSelectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AppHolder, position: Int) {
        val app = getItem(position)
        val info = app.applicationInfo
        val toggle = holder.binding.checkBox
        /**
         * Only CHECK_BOX shows the box. For other types the box is gone, but it still holds the
         * state and still takes the row's click.
         */
        toggle.visibility = if (viewType == PermissionViewType.CHECK_BOX) View.VISIBLE else View.GONE
        holder.binding.switchView.visibility = View.GONE
        holder.binding.appName.text = info?.loadLabel(packageManager)
        holder.binding.icon.setImageDrawable(info?.loadIcon(packageManager))
        toggle.isChecked = app.isChecked
        toggle.setOnClickListener {
            app.isChecked = toggle.isChecked
            onClick(app)
        }
        /**
         * A row tap calls performClick on the box, which toggles it and then runs the listener
         * above, so a row tap and a box tap both update the item and call onClick once.
         */
        holder.itemView.setOnClickListener { toggle.performClick() }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<AppItem>() {
            override fun areItemsTheSame(oldItem: AppItem, newItem: AppItem) = oldItem === newItem
            // Only isChecked is compared, so a new name or icon for the same item object does not
            // rebind its row.
            override fun areContentsTheSame(oldItem: AppItem, newItem: AppItem) = oldItem.isChecked == newItem.isChecked
        }
    }
}
