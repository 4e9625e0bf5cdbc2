/*
 * Lists groups of duplicate files, and each row holds a header plus a nested RecyclerView that
 * previews the group's first two files through DuplicateFilesAdapter. Binding a row writes state
 * shared by the whole adapter. onBindViewHolder sets groupNumber and refills previewItems, and
 * then GroupViewHolder.bind reads them and sets label and adapter. The header shows a type label
 * when allFiles is true and "Group n" otherwise. Selections made in the nested adapter go straight
 * to selectedDuplicateListener.
 */
package duplicate.ui

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ScanFileRowViewBinding
import app.media.FileType
import app.model.FileInfo

class DuplicateGroupAdapter(
    private val context: Context,
    val allFiles: Boolean,
    val selectedDuplicateListener: (List<FileInfo>) -> Unit
) :
    ListAdapter<List<FileInfo>, DuplicateGroupAdapter.GroupViewHolder>(GroupDiff) {

    /**
     * Set to position + 1 on each bind, so position 0 shows "Group 1". Afterwards it holds the
     * number of the row bound last.
     */
    var groupNumber = 0
        private set
    /**
     * Replaced on every bind, so it refers only to the nested adapter of the row bound last.
     */
    private lateinit var adapter: DuplicateFilesAdapter

    /**
     * One scratch list shared by all rows. It is cleared and refilled for each row before bind
     * copies it.
     */
    private val previewItems: MutableList<FileInfo> = mutableListOf()

    private var label = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        val binding = ScanFileRowViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GroupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        // The order matters, because bind reads groupNumber and previewItems and both must hold
        // this row's values first.
        groupNumber = position + 1
        previewItems.clear()
        collectPreview(position)
        holder.bind(position)
    }

    /**
     * Replaces all groups, diffed by GroupDiff.
     */
    fun setData(groups: List<List<FileInfo>>) = submitList(groups)

    // Only the first two files of a group are previewed
    private fun collectPreview(position: Int) {

        // A group of 5 files adds indexes 0 and 1, a group of one file adds one file, and an empty
        // group adds nothing.
        getItem(position).forEachIndexed { index, file ->
            if (index < 2) {
                previewItems.add(file)
            }
        }

    }

    inner class GroupViewHolder(private val binding: ScanFileRowViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {

            // Each group must be non-empty, because the label comes from the type of its first
            // file.
            label = mediaTypeLabel(getItem(position)[0].mediaType)

            binding.textView.text = if (allFiles) label else "Group " + groupNumber

            // In all-files mode, types that mediaTypeLabel maps to "" (documents, all files) hide
            // the header.
            if (allFiles && label.isEmpty()) {
                binding.textView.visibility = View.GONE
            } else {
                binding.textView.visibility = View.VISIBLE
            }


            Log.d("GroupAdapter", "List Issue $position")
            val item = getItem(position)
            // The nested adapter gets the whole group, and any list it reports goes unchanged to
            // selectedDuplicateListener.
            adapter =
                DuplicateFilesAdapter(item) { list: List<FileInfo> ->
                    selectedDuplicateListener(
                        list
                    )
                }
            // toList makes a copy, so clearing previewItems for the next row does not change the
            // list submitted here.
            adapter.submitList(previewItems.toList())
            binding.recyclerView.apply {
                this.adapter = this@DuplicateGroupAdapter.adapter
            }

        }


    }

    fun mediaTypeLabel(mediaType: FileType): String {

        // Also stores the result in the shared label field.
        label = when (mediaType) {
            FileType.IMAGE -> {
                "Images"
            }

            FileType.VIDEO -> {
                "Videos"
            }

            FileType.AUDIO -> {
                "Audios"
            }

            FileType.CONTACTS -> {
                "Contacts"
            }

            else -> ""
        }

        return label

    }

    /**
     * Both checks use list equality, so groups match only when they hold equal files in the same
     * order.
     */
    object GroupDiff : DiffUtil.ItemCallback<List<FileInfo>>() {
        override fun areItemsTheSame(
            oldItem: List<FileInfo>,
            newItem: List<FileInfo>
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: List<FileInfo>,
            newItem: List<FileInfo>
        ) = oldItem == newItem
    }
}
