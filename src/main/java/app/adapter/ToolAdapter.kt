/*
 * Feeds the home screen banners to a ViewPager2: each HomeItemModel is set on a data-bound page,
 * and a tap reports that item's toolType. DiffCallback keys pages by toolType, so a resubmitted
 * list with changed fields updates pages in place.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HomeScreenPagerBinding
import app.model.HomeItemModel
import app.util.FunctionDisplay

/**
 * The home screen's banners (home_screen_pager_view, one per page of its ViewPager2). Tapping a
 * banner hands its function to the listener.
 */
class ToolAdapter(private val listener: (FunctionDisplay.FunctionItem) -> Unit) :
    ListAdapter<HomeItemModel, ToolAdapter.BannerViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder =
        BannerViewHolder(HomeScreenPagerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setData(item)
        // Applies the new data now instead of on the next frame, so a recycled page never shows
        // the previous banner.
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener { listener.invoke(item.toolType) }
    }

    class BannerViewHolder(val binding: HomeScreenPagerBinding) : RecyclerView.ViewHolder(binding.root)

    object DiffCallback : DiffUtil.ItemCallback<HomeItemModel>() {
        override fun areItemsTheSame(oldItem: HomeItemModel, newItem: HomeItemModel): Boolean =
            oldItem.toolType == newItem.toolType

        /**
         * Compares with HomeItemModel's equals; a false result rebinds the page.
         */
        override fun areContentsTheSame(oldItem: HomeItemModel, newItem: HomeItemModel): Boolean =
            oldItem == newItem
    }
}
