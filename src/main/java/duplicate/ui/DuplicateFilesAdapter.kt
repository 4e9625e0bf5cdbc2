/*
 * Shows one group of duplicate FileInfo entries as a list that can be collapsed to its first two
 * rows or expanded to the whole group. The full group stays in files, while the list given to
 * submitList holds only the rows on screen. Expanding or collapsing swaps that list and flips
 * expanded, which each row reads on bind to decide whether row 1 shows a "+N" summary instead of
 * its checkbox and whether the last row shows the collapse control. Checkbox clicks update each
 * file's isChecked, track it in selectedFiles, and pass the files changed by that click to
 * selectedDuplicateListener.
 */
package duplicate.ui

import app.databinding.RowImageViewBinding
import app.media.FileType
import app.model.FileInfo
import app.util.FormatUtils

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import phone.master.junk.cleaner.cleanergo.R

class DuplicateFilesAdapter(
    originalFileList: List<FileInfo>,
    var selectedDuplicateListener: (List<FileInfo>) -> Unit
) : ListAdapter<FileInfo, DuplicateFilesAdapter.DuplicateViewHolder>(
    DiffCallback
) {
    /**
     * The full group, indexed by adapter position in the click handlers; the shown list is always
     * either its first two entries or all of it, so positions line up with these indices.
     */
    var files: List<FileInfo> = originalFileList
    /**
     * While false, at most the first two files are shown and row 1 may carry the summary of the
     * hidden ones.
     */
    private var expanded: Boolean = false
    /**
     * Drives the group checkbox on every row; after each click it is recomputed as whether any
     * file is selected.
     */
    private var selectAllChecked: Boolean = true
    private val selectedFiles = ArrayList<FileInfo>()
    /**
     * Files toggled during the current click. It is cleared right after the listener runs, so a
     * listener that keeps the list must copy it.
     */
    private val pendingChanges = ArrayList<FileInfo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DuplicateViewHolder {
        return DuplicateViewHolder(
            RowImageViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: DuplicateViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class DuplicateViewHolder(private val binding: RowImageViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The summary and collapse control are set first because both depend on adapterPosition
         * and expanded rather than on fileInfo.
         */
        fun bind(fileInfo: FileInfo) {
            binding.bindExtraCount()
            binding.bindCollapseControl()
            Log.d("GroupAdapter", "List Issue "+fileInfo.fileName)
            binding.fileName.text = fileInfo.fileName
            binding.bindSize(fileInfo)
            binding.bindTitle(fileInfo)
            binding.fileCheckbox.isChecked = fileInfo.isChecked
            // Every row shows the same group checkbox state.
            binding.duplicateFilesCheckbox.isChecked = this@DuplicateFilesAdapter.selectAllChecked
            binding.bindIcon(fileInfo)


            if (fileInfo.mediaType === FileType.IMAGE) {
                binding.bindDuplicateThumbnails(fileInfo.path)
            }
            binding.showDuplicateFilesLayout.setOnClickListener {
                this@DuplicateFilesAdapter.submitList(files)
                // Once expanded, the "+N" row gives way to a normal row, and the last row
                // gets the collapse control.
                this@DuplicateFilesAdapter.expanded = true
                // The row at this position keeps the same id and equal contents under
                // DiffCallback, so the diff alone would not rebind it; this forces it to drop the
                // summary now that expanded is true.
                this@DuplicateFilesAdapter.notifyItemChanged(adapterPosition)
                
            }

            binding.hideDuplicateFiles.setOnClickListener {
                // Collapse the group back to its first two files
                val toList = files.mapIndexedNotNull { index, fileInfo ->
                    if (index < 2) fileInfo else null
                }.toList()
                this@DuplicateFilesAdapter.submitList(toList)
                this@DuplicateFilesAdapter.expanded = false
                // With five files, toList has two entries, so row 1 rebinds and shows "+ 3" again
                // because expanded is now false.
                this@DuplicateFilesAdapter.notifyItemChanged(toList.size - 1)
            }
            binding.fileCheckbox.setOnClickListener {
                // A negative adapterPosition would index files out of range, so such clicks are ignored.
                if (adapterPosition >= 0) {
                    val item = this@DuplicateFilesAdapter.files[adapterPosition]
                    item.isChecked = binding.fileCheckbox.isChecked
                    this@DuplicateFilesAdapter.files[this@DuplicateFilesAdapter.files.indexOf(item)].isChecked =
                        item.isChecked
                    // The listener receives just this one file, because pendingChanges is cleared
                    // after every click.
                    updateSelection(item)
                    this@DuplicateFilesAdapter.selectAllChecked =
                        this@DuplicateFilesAdapter.selectedFiles.isNotEmpty()
                    this@DuplicateFilesAdapter.selectedDuplicateListener(
                        this@DuplicateFilesAdapter.pendingChanges
                    )
                    this@DuplicateFilesAdapter.pendingChanges.clear()
                }
                
            }
            binding.duplicateFilesCheckbox.setOnClickListener {
                // Index 0 is skipped, so the first file is never toggled here. With four files,
                // only indices 1 to 3 change, and only those not already in the new state.
                this@DuplicateFilesAdapter.files.forEachIndexed { i, fileInfo ->
                    if (i > 0 && fileInfo.isChecked != binding.duplicateFilesCheckbox.isChecked) {
                        fileInfo.isChecked = binding.duplicateFilesCheckbox.isChecked
                        updateSelection(fileInfo)
                    }
                }
                // This runs after the loop, so it reflects every file changed here, including
                // index 0 if it was already selected.
                this@DuplicateFilesAdapter.selectAllChecked =
                    this@DuplicateFilesAdapter.selectedFiles.isNotEmpty()
                this@DuplicateFilesAdapter.selectedDuplicateListener(this@DuplicateFilesAdapter.pendingChanges)
                this@DuplicateFilesAdapter.pendingChanges.clear()
                // Every shown row reflects the new file and group states.
                this@DuplicateFilesAdapter.notifyItemRangeChanged(0, itemCount)
            }
        }

        /**
         * For contacts, path holds the number, so it goes in the number field and the path field
         * is hidden.
         */
        private fun RowImageViewBinding.bindTitle(fileInfo: FileInfo) {
            if (fileInfo.mediaType === FileType.CONTACTS) {
                filePath.visibility = View.GONE
                contactNumber.visibility = View.VISIBLE
                contactNumber.text = fileInfo.path
            } else {
                contactNumber.visibility = View.GONE
                filePath.visibility = View.VISIBLE
                filePath.text = fileInfo.path
            }
        }

        /**
         * A size of 0 hides the size text instead of showing a formatted zero.
         */
        private fun RowImageViewBinding.bindSize(fileInfo: FileInfo) {
            if (fileInfo.size == 0L) {
                fileSize.visibility = View.GONE
            } else {
                fileSize.visibility = View.VISIBLE
                fileSize.text = FormatUtils.formatSize(fileInfo.size)
            }
        }

        /**
         * Sets each view's visibility and, only for a non-empty path, loads the path into it; an
         * empty path just hides views. Each view must be an ImageView because of the cast.
         */
        private fun loadThumbnails(
            views: Array<View>,
            visibility: Int,
            path: String
        ) {
            views.forEach {
                it.visibility = visibility
                if (path.isNotEmpty()){
                    Glide.with(binding.root.context).load(path)
                        .transform(CenterCrop(), RoundedCorners(12))
                        .placeholder(R.drawable.ic_place_holder)
                        .into(it as ImageView)
                }
            }
        }

        /**
         * The count of files beyond the first two picks how many thumbnails show, up to three:
         * four files give two visible and the third hidden. With two or fewer files no branch
         * matches and the thumbnails keep their current visibility. Every visible thumbnail loads
         * the same path.
         */
        private fun RowImageViewBinding.bindDuplicateThumbnails(path: String) {
            when {
                files.size - 2 >= 3 -> {
                    val views =
                        arrayOf<View>(
                            duplicateImage1,
                            duplicateImage2,
                            duplicateImage3
                        )
                    loadThumbnails(views, View.VISIBLE, path)
                }
                files.size - 2 >= 2 -> {
                    val views = arrayOf<View>(duplicateImage1, duplicateImage2)
                    loadThumbnails(views, View.VISIBLE, path)
                    loadThumbnails(arrayOf(duplicateImage3), View.GONE, "")
                }
                files.size - 2 >= 1 -> {
                    val views = arrayOf<View>(duplicateImage1)
                    loadThumbnails(views, View.VISIBLE, path)
                    loadThumbnails(
                        arrayOf(duplicateImage2, duplicateImage3),
                        View.GONE, ""
                    )
                }
            }
        }

        /**
         * Audio, contacts and all-files groups get a fixed drawable; video, image and document
         * groups load the file's own path.
         */
        private fun RowImageViewBinding.bindIcon(fileInfo: FileInfo) {
            Glide.with(binding.root.context)
                .load(
                    when (fileInfo.mediaType) {
                        FileType.AUDIO -> R.drawable.ic_group_duplicate_audio
                        FileType.VIDEO -> fileInfo.path
                        FileType.IMAGE -> fileInfo.path
                        FileType.CONTACTS -> R.drawable.ic_phone_duplicate_group
                        FileType.DOCUMENTS -> fileInfo.path
                        FileType.ALL_FILES -> R.drawable.ic_phone_duplicate_group
                    }
                )
                .transform(CenterCrop(), RoundedCorners(12))
                .placeholder(R.drawable.ic_place_holder)
                .into(fileView)
        }

        private fun RowImageViewBinding.bindExtraCount() {
            // Only row 1 of a collapsed group with more than two files qualifies. With five files
            // it reads "+ 3 other Duplicate file selected" and hides that row's own checkbox.
            if (files.size > 2 && adapterPosition == 1 && !expanded) {
                duplicateFiles.text =
                    "+ " + (files.size - 2) + " other Duplicate file selected"
                showDuplicateFilesLayout.visibility = View.VISIBLE
                fileCheckbox.visibility = View.GONE
            } else {
                showDuplicateFilesLayout.visibility = View.GONE
                fileCheckbox.visibility = View.VISIBLE
            }
        }

        private fun RowImageViewBinding.bindCollapseControl() {
            // Marks the last index of the full group, so with four files expanded only row 3 shows
            // the control.
            if (expanded && files.size - 1 == adapterPosition) {
                hideDuplicateFiles.visibility = View.VISIBLE
            } else {
                hideDuplicateFiles.visibility = View.GONE
            }
        }

        /**
         * Adds or removes the file from selectedFiles by its new state, then records it as changed
         * by the current click.
         */
        private fun updateSelection(item: FileInfo) {
            if (item.isChecked) {
                this@DuplicateFilesAdapter.selectedFiles.add(item)
            } else {
                this@DuplicateFilesAdapter.selectedFiles.remove(item)
            }
            this@DuplicateFilesAdapter.pendingChanges.add(item)
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<FileInfo>() {
        /**
         * Uses FileInfo's own equality, so whether a changed isChecked counts as a content change
         * depends on that class.
         */
        override fun areContentsTheSame(oldItem: FileInfo, newItem: FileInfo): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: FileInfo, newItem: FileInfo): Boolean {
            // Rows are matched by id, so two entries that share an id count as the same item.
            return oldItem.id == newItem.id
        }
    }
}
