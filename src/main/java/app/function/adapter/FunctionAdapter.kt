/*
 * Turns a list of FunctionItem entries into RecyclerView rows in one of three layouts, picked once
 * by the DisplayType given to the constructor rather than per row. onCreateViewHolder inflates the
 * binding for that type and wraps it in the matching holder. onBindViewHolder casts back to that
 * holder and calls its bind, which fills texts and images from the item's resource ids and sends a
 * tap on the whole row to the listener. ListAdapter diffs each submitted list through
 * DiffCallback.
 */
package app.function.adapter

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FunctionItemBinding
import app.databinding.ItemFunctionSuggestBinding
import app.databinding.ItemFunctionVerticalBinding
import prefs.AppPrefs
import app.util.FunctionDisplay
import java.util.Locale

/**
 * typeDisplay is a val that is set only here, so every row of one adapter shares the same layout
 * and holder class.
 */
class FunctionAdapter(
    private val typeDisplay: FunctionDisplay.DisplayType,
    val listener: (FunctionDisplay.FunctionItem) -> Unit
) : ListAdapter<FunctionDisplay.FunctionItem, RecyclerView.ViewHolder>(DiffCallback) {
    /**
     * Each branch casts to the holder class that onCreateViewHolder builds for the same
     * typeDisplay, so the cast matches for every holder this adapter creates.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (typeDisplay) {
            FunctionDisplay.DisplayType.HORIZONTAL -> {
                val item = getItem(position)
                (holder as HorizontalViewHolder).bind(item)
            }

            FunctionDisplay.DisplayType.VERTICAL -> {
                val item = getItem(position)
                (holder as VerticalViewHolder).bind(item)
            }

            FunctionDisplay.DisplayType.SUGGEST -> {
                val item = getItem(position)
                (holder as SuggestViewHolder).bind(item)
            }
        }
    }

    /**
     * viewType is not read; the layout depends only on typeDisplay.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)

        return when (typeDisplay) {
            FunctionDisplay.DisplayType.HORIZONTAL -> {
                val binding = FunctionItemBinding.inflate(inflater, parent, false)
                return HorizontalViewHolder(binding, parent.context)
            }
            FunctionDisplay.DisplayType.VERTICAL -> {
                val binding = ItemFunctionVerticalBinding.inflate(inflater, parent, false)
                return VerticalViewHolder(binding, parent.context)
            }

            FunctionDisplay.DisplayType.SUGGEST -> {
                val binding = ItemFunctionSuggestBinding.inflate(inflater, parent, false)
                return SuggestViewHolder(binding, parent.context)
            }
        }
    }

    inner class HorizontalViewHolder(
        private val binding: FunctionItemBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs on every bind and rebind, so each field is overwritten; every case of the when
         * below sets textQuantity, so no stale count survives recycling.
         */
        fun bind(function: FunctionDisplay.FunctionItem) {
            // Below SDK level N the icon view keeps whatever image the layout or an earlier bind
            // left in it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.icon.setImageResource(function.iconRes)
            }
            binding.title.text = context.getString(function.titleRes)
            val title = context.resources.getString(function.titleRes)

            // The first matching branch wins. "game" and "files" are matched against the title as
            // it is, so case must match, while "virus" is matched after lowercasing with the
            // default locale: a title "Virus Scan" gets "2+", and "Game Mode" matches neither of
            // the first two checks and, lacking "virus", gets defaultText.
            when {
                title.contains("game") -> {
                    // Text for game button
                    binding.textQuantity.text = AppPrefs.gameText
                }
                title.contains("files") -> {
                    // Text for files button
                    binding.textQuantity.text = AppPrefs.filesText
                }
                title.lowercase(Locale.getDefault()).contains("virus") -> {
                    // this is for virus antivirus button
                    binding.textQuantity.text = "2+"
                }

                else -> {
                    // this is for all other buttons
                    binding.textQuantity.text = AppPrefs.defaultText
                }
            }

            // The listener is replaced on each bind, so a recycled row reports the item it now
            // shows.
            itemView.setOnClickListener { listener.invoke(function) }
        }
    }

    inner class VerticalViewHolder(
        private val binding: ItemFunctionVerticalBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Same flow as the horizontal row, without the quantity text and with the description
         * string added.
         */
        fun bind(function: FunctionDisplay.FunctionItem) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.icon.setImageResource(function.iconRes)
            }
            binding.title.text = context.getString(function.titleRes)
            binding.description.text = context.getString(function.descriptionRes)
            itemView.setOnClickListener { listener.invoke(function) }
        }
    }

    inner class SuggestViewHolder(
        private val binding: ItemFunctionSuggestBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(function: FunctionDisplay.FunctionItem) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.icon.setImageResource(function.iconRes)
            }
            binding.title.text = context.getString(function.titleRes)
            binding.description.text = context.getString(function.descriptionRes)
            // colorRes is resolved with a null theme, so the color comes from resources alone and
            // tints only the action label.
            binding.action.setTextColor(ResourcesCompat.getColor(context.resources, function.colorRes,null))
            binding.action.text = context.getString(function.actionRes)
            binding.image.setImageResource(function.imageRes)
            // The icon is hidden after being set, so on this layout it never shows at any SDK
            // level; the picture from imageRes is what is displayed.
            binding.icon.visibility = View.GONE
            itemView.setOnClickListener { listener.invoke(function) }
        }
    }

    /**
     * Used by ListAdapter to compute row changes when a new list is submitted.
     */
    object DiffCallback : DiffUtil.ItemCallback<FunctionDisplay.FunctionItem>() {
        override fun areItemsTheSame(
            oldItem: FunctionDisplay.FunctionItem,
            newItem: FunctionDisplay.FunctionItem
        ): Boolean {
            // Identity, not equality: an item rebuilt as a new object, even with the same content,
            // counts as a different item, so DiffUtil removes the old row and inserts a new one
            // instead of rebinding in place.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: FunctionDisplay.FunctionItem,
            newItem: FunctionDisplay.FunctionItem
        ): Boolean {
            // Only reached for pairs that passed the identity check; contentKey decides whether
            // the row is rebound.
            return oldItem.contentKey == newItem.contentKey
        }
    }

}
