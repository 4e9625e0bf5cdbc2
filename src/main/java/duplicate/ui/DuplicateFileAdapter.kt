/*
 * Shows one card per duplicate-file category, with a native ad row fixed at adapter position 3.
 * getItemViewType picks the view type from the position, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder casts the holder by the same position test, so those three methods
 * must agree. Each card shows the category's icon, title and summary, and tapping it passes the
 * category's FileType to onTypeClick. List updates are diffed with DuplicateFileDiff.
 */
package duplicate.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.util.AdLoader
import com.lorvotec.task.ui.component.duplicate_file.DuplicateFileActivity
import app.databinding.AdViewDuplicatesBinding
import app.databinding.MediaLayoutBinding
import app.media.FileType
import app.model.DuplicateFile
import phone.master.junk.cleaner.cleanergo.R

/**
 * mContext must be a DuplicateFileActivity, because AdViewHolder casts it to that type; any other
 * Context makes the ad row throw ClassCastException when it binds.
 */
class DuplicateFileAdapter(val mContext: Context, val onTypeClick: (FileType) -> Unit) :
    ListAdapter<DuplicateFile, RecyclerView.ViewHolder>(DuplicateFileDiff) {
    /**
     * The casts rely on getItemViewType having given position 3 an AdViewHolder and every other
     * position a MediaViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position 3 is reserved for a native ad
        if (position == 3) {
            val adHolder = holder as AdViewHolder
            adHolder.bindAd()
        } else {
            val itemHolder = holder as MediaViewHolder
            val item = getItem(position)
            itemHolder.bind(item)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The view type ids are enum ordinals, so MEDIA_VIEW is 0 and AD_VIEW is 1.
        return if (position == 3) ViewType.AD_VIEW.ordinal else ViewType.MEDIA_VIEW.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mLayoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            ViewType.MEDIA_VIEW.ordinal -> {
                val binding = MediaLayoutBinding.inflate(mLayoutInflater, parent, false)
                MediaViewHolder(binding)
            }

            ViewType.AD_VIEW.ordinal -> {
                val binding = AdViewDuplicatesBinding.inflate(mLayoutInflater, parent, false)
                AdViewHolder(binding)
            }

            else -> {
                // Any view type other than the two ordinals also gets the ad layout.
                val binding = AdViewDuplicatesBinding.inflate(mLayoutInflater, parent, false)
                AdViewHolder(binding)
            }
        }
    }

    inner class AdViewHolder(private val binding: AdViewDuplicatesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindAd() {
            // Passes the activity lifecycle, the context, the ad container, the row view and two
            // string resource values to AdLoader, and does so again every time this row is bound.
            AdLoader.loadAd(
                (mContext as DuplicateFileActivity).lifecycle,
                mContext,
                binding.adContainer,
                itemView,
                mContext.getString(R.string.cleaner_home_native),
                mContext.getString(R.string.app_native_home_ad_unit),
            )
        }
    }

    inner class MediaViewHolder(private val binding: MediaLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(duplicateFile: DuplicateFile) {
            binding.icon.setImageResource(duplicateFile.mediaIcon)
            // This when covers all six FileType entries with no else branch, so adding a FileType
            // means adding a title branch here.
            binding.title.setText(
                when (duplicateFile.mediaType) {
                    FileType.IMAGE -> binding.root.context.getString(R.string.scan_duplicate_image)
                    FileType.AUDIO -> binding.root.context.getString(R.string.scan_duplicate_audio)
                    FileType.VIDEO -> binding.root.context.getString(R.string.scan_duplicate_video)
                    FileType.DOCUMENTS -> binding.root.context.getString(R.string.scan_duplicate_doc)
                    FileType.CONTACTS -> binding.root.context.getString(R.string.scan_duplicate_contact)
                    FileType.ALL_FILES -> binding.root.context.getString(R.string.scan_all_files)
                }
            )

            // Contacts show only noOfFiles. Other types join the size, " | " and the count, so a
            // size of "12 MB" gives "12 MB | " followed by noOfFiles.
            binding.description.setText(
                if (duplicateFile.mediaType == FileType.CONTACTS) {
                    duplicateFile.noOfFiles
                } else {
                    duplicateFile.size + " | " + duplicateFile.noOfFiles
                }
            )

            // The lambda captures the item from this bind, so a recycled card reports the type it
            // was last bound with.
            binding.cardView.setOnClickListener {
                onTypeClick(duplicateFile.mediaType)
            }
        }
    }

    object DuplicateFileDiff : DiffUtil.ItemCallback<DuplicateFile>() {
        /**
         * Items match only when they are equal by equals, so a change to any compared field makes
         * DiffUtil treat it as a different item.
         */
        override fun areItemsTheSame(oldItem: DuplicateFile, newItem: DuplicateFile) =
            oldItem == newItem

        /**
         * Only type, count and size are compared here, so a change in any other field does not
         * rebind the card.
         */
        override fun areContentsTheSame(oldItem: DuplicateFile, newItem: DuplicateFile) =
            oldItem.mediaType == newItem.mediaType && oldItem.noOfFiles == newItem.noOfFiles && oldItem.size == newItem.size
    }


    /**
     * The ordinals serve as view type ids, so reordering these entries changes the ids.
     */
    enum class ViewType {
        MEDIA_VIEW, AD_VIEW
    }
}
