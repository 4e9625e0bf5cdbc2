/*
 * Fills a RecyclerView with ten rows inflated from one layout. No data is bound and rows have no
 * click handling.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PartialRecentlyUsedPermissionBinding

class PlaceholderAdapter : RecyclerView.Adapter<PlaceholderAdapter.PlaceholderViewHolder>() {

    inner class PlaceholderViewHolder(private val binding: PartialRecentlyUsedPermissionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceholderViewHolder {
        val binding = PartialRecentlyUsedPermissionBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return PlaceholderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlaceholderViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * The row count is ten whatever the surrounding data, since this adapter holds none.
     */
    override fun getItemCount(): Int = 10

}
