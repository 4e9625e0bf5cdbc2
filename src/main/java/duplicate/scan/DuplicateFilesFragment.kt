/*
 * Lists groups of duplicate files, keeps a running selection of checked files with their total
 * size, and opens the delete dialog for that selection. Callers fill the public
 * `duplicateFilesMap`, or `duplicateContactsList` for contacts, before `setupViews` runs. Contact
 * groups are first turned into `FileInfo` groups. `refreshView` switches between the empty layout
 * and the list, gathers files already checked, creates or refreshes the adapter and rewrites the
 * summary text. Afterwards the adapter callback changes the selection and its size one file at a
 * time.
 */
package duplicate.scan

import duplicate.ui.DuplicateGroupAdapter
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import permission.ui.BaseFragment
import com.lorvotec.task.ui.component.duplicate_file.AllFilesScanActivity
import com.lorvotec.task.ui.widget.WrapLinearLayoutManager
import app.databinding.DeleteLayoutBinding
import app.media.FileType
import factory.ScanViewModelFactory
import listener.DeleteFileListener
import app.model.ContactNumber
import app.model.FileInfo
import phone.master.junk.cleaner.cleanergo.R
import app.util.AdLoader
import app.util.DialogUtils
import app.util.FormatUtils
import app.duplicate.viewmodel.DuplicateViewModel
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

class DuplicateFilesFragment :
    BaseFragment<DeleteLayoutBinding>(R.layout.image_fragment_layout) {
    private val viewModel by viewModels<DuplicateViewModel> { ScanViewModelFactory() }


    private var adapter: DuplicateGroupAdapter? = null
    private lateinit var mediaType: FileType
    private var selectedTotalSize: Long = 0
    var duplicateContactsList: HashMap<String, List<ContactNumber>> = hashMapOf()
    var duplicateFilesMap: LinkedHashMap<String, List<FileInfo>> = linkedMapOf()
    private var selectedFiles: MutableList<FileInfo> = ArrayList()
    private lateinit var deleteFileListener: DeleteFileListener

    /**
     * Appends every checked file not yet selected, then recomputes the total over the whole
     * selection; checked files of 10 and 20 bytes give 30.
     */
    private fun collectSelectedFiles(duplicateMap: HashMap<String, List<FileInfo>>) {
        selectedTotalSize = 0
        duplicateMap.values.forEach {
            selectedFiles.addAll(it.filter { file ->
                file.isChecked  && !selectedFiles.contains(file)

            })
        }
        selectedFiles.forEach {
            selectedTotalSize += it.size
            Log.d("", "mSelectedDuplicateList size $selectedTotalSize")
        }

    }

    /**
     * Each contact becomes a `FileInfo` whose `fileName` holds the name and whose `path` holds the
     * number. `deleteContact` later reads both fields back.
     */
    private fun convertContactsToFiles() {
        if (duplicateContactsList.isNotEmpty()) {
            // Each group is keyed by the name of its first contact
            val contactFiles = HashMap<String, List<FileInfo>>()
            // A HashMap keeps one entry per key, so two groups whose first contacts share a name
            // collapse into one, and the later group wins.
            duplicateContactsList.values.forEach { contacts ->
                contactFiles[contacts[0].name] = contacts.map {
                    FileInfo(
                        id = it.id,
                        fileName = it.name,
                        path = it.number,
                        isChecked = it.isChecked,
                        mediaType = FileType.CONTACTS
                    )
                }
            }
            // Sorting and `toMap` keep key order, so new groups are appended to the linked map
            // alphabetically.
            duplicateFilesMap.putAll(contactFiles.toList().sortedBy { (key, _) -> key }.toMap())
        }
        refreshView()
    }

    private fun setupRecyclerView() {
        val currentAdapter = adapter
        if (currentAdapter == null) {
            // The callback receives files whose check state changed and adds or subtracts each
            // one; unchecking a 5 000-byte file lowers the total by 5 000. The summary is
            // rewritten after each file.
            val newAdapter = DuplicateGroupAdapter(requireActivity(), false) { files ->
                files.forEach { file ->
                    if (file.isChecked) {
                        selectedFiles.add(file)
                        selectedTotalSize += file.size
                    } else {
                        selectedFiles.remove(file)
                        selectedTotalSize -= file.size
                    }
                    updateSummary()
                }
                Log.d("", "mSelectedDuplicateList size ${selectedFiles.size}")

            }
            adapter = newAdapter
            // The adapter gets the groups in map order.
            newAdapter.setData(duplicateFilesMap.values.toList())
            binding.groupRecyclerView.layoutManager = WrapLinearLayoutManager(
                this@DuplicateFilesFragment.requireContext(), RecyclerView.VERTICAL, false
            )
            binding.groupRecyclerView.adapter = adapter
        } else {
            // On later refreshes only the data is replaced, which keeps the existing layout
            // manager and callback.
            currentAdapter.setData(duplicateFilesMap.values.toList())
        }
    }

    companion object {
        const val MEDIA_TYPE = "MEDIA_TYPE"

        fun newInstance(mediaType: FileType): DuplicateFilesFragment {
            val fragment = DuplicateFilesFragment()

            // Set arguments
            val args = Bundle().apply {
                putSerializable(MEDIA_TYPE, mediaType)

            }
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun setupViews() {
        // The host activity must be an `AllFilesScanActivity`, otherwise this cast throws.
        deleteFileListener = requireActivity() as AllFilesScanActivity
        // `newInstance` stores the type as a Serializable, and it is cast back here.
        mediaType = arguments?.takeIf { it.containsKey(MEDIA_TYPE) }
            ?.getSerializable(MEDIA_TYPE) as FileType
        binding.deleteLayout.setOnClickListener(this@DuplicateFilesFragment::onDeleteButtonClick)
       // Contacts must be converted before `refreshView` reads `duplicateFilesMap`.
       if (mediaType == FileType.CONTACTS) {
            convertContactsToFiles()
        } else {
        refreshView()
        }
        loadNativeAd()
    }

    /**
     * This is public so a caller can redraw after changing `duplicateFilesMap`.
     */
    fun refreshView() {
        if (duplicateFilesMap.isEmpty()) {
            binding.emptyLayout.root.visibility = View.VISIBLE
            binding.groupRecyclerView.visibility = View.GONE
            binding.deleteLayout.visibility = View.GONE
        } else {
            binding.emptyLayout.root.visibility = View.GONE
            binding.groupRecyclerView.visibility = View.VISIBLE
            binding.deleteLayout.visibility = View.VISIBLE
            binding.deleteMediaType.text = "Delete Files"
            // Running on each refresh picks up newly checked files without adding one twice.
            collectSelectedFiles(duplicateFilesMap)
            Log.d("", "mSelectedDuplicateList size ${selectedFiles.size}")
            setupRecyclerView()
            updateSummary()
        }
    }

    private fun loadNativeAd() {
        AdLoader.loadAd(
            lifecycle,
            requireActivity(),
            binding.emptyLayout.adViewLayout.adContainer,
            getString(R.string.cleaner_home_native),
            getString(R.string.app_native_home_ad_unit),
        )
    }

    private fun onDeleteButtonClick(v: View) {
        // `selectedFiles` was created as an `ArrayList`, so this cast holds.
        DialogUtils.showDeleteDialog(
            requireActivity(),
            mediaType = mediaType.name,
            selectedFiles = selectedFiles as ArrayList<FileInfo>
        )
    }

    /**
     * For contacts, `fileName` is the contact name and `path` is the phone number, as set in
     * `convertContactsToFiles`.
     */
    fun deleteContact(fileInfo: FileInfo) {
        viewModel.deleteContacts(requireActivity(), fileInfo.fileName, fileInfo.path)
    }

    override fun observeState() {}

    override fun bindView(view: View): DeleteLayoutBinding {
        return DeleteLayoutBinding.bind(view)
    }

    private fun updateSummary() {
        // For example: "2 Duplicate Files, " followed by the formatted total and " Size".
        val selectedFilesCount = "${selectedFiles.size} Duplicate Files" +
                ", ${FormatUtils.formatSize(selectedTotalSize)} Size"
        binding.selectedDuplicateFiles.text = selectedFilesCount
    }

}
