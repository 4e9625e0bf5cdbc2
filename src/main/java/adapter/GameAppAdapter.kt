/*
 * Shows saved games as icons in a grid, keyed by package name, with the empty string standing for
 * the add slot. ListAdapter diffs each submitted list through DIFF on a background thread and
 * calls onBindViewHolder for changed positions, which picks the icon and wires the tap.
 */
package adapter

import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AppIconItemBinding
import phone.master.junk.cleaner.cleanergo.R

/**
 * The game booster's grid: package names of the saved games, where an empty name is the "add"
 * slot. A tap passes the name (empty for the slot) to onClick.
 */
class GameAppAdapter(private val onClick: (String) -> Unit) :
    ListAdapter<String, GameAppAdapter.IconHolder>(DIFF) {

    class IconHolder(val binding: AppIconItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconHolder =
        IconHolder(AppIconItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: IconHolder, position: Int) {
        val packageName = getItem(position)
        val icon = holder.binding.icon
        if (packageName.isEmpty()) {
            // The add slot gets a fixed drawable and no PackageManager lookup.
            icon.setImageResource(R.drawable.ic_add_game)
        } else {
            try {
                // Throws NameNotFoundException when no app with this name is installed, e.g. a
                // saved game that was later removed.
                icon.setImageDrawable(icon.context.packageManager.getApplicationIcon(packageName))
            } catch (e: PackageManager.NameNotFoundException) {
                icon.setImageResource(R.drawable.ic_android_white_24dp)
            }
        }
        /**
         * Set again on each bind so a recycled holder reports its current name.
         */
        holder.itemView.setOnClickListener { onClick(packageName) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }
}
