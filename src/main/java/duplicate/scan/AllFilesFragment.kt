/*
 * Runs one duplicate scan over images, videos, audio, documents and contacts in turn, then shows
 * every group found in a single list for selection and deletion. startImageFetch parses the stored
 * image list and starts the first fetch. Each result on fileResultLive reaches onFileResult, which
 * merges its groups into duplicateFilesMap, reports progress to the host activity, bumps
 * mediaIndex and calls parseFiles for the next kind. At index 5 the contact fetch runs instead;
 * its result in onContactResult sets fetchDone, tells the activity the scan is complete and shows
 * the results. selectedFiles and selectedSize hold the selection shared by collectSelected, the
 * adapter callback, the summary text and the delete dialog.
 */
package duplicate.scan

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import duplicate.ui.DuplicateGroupAdapter
import duplicate.ui.FileTypeAdapter
import permission.ui.BaseFragment
import com.lorvotec.task.ui.component.duplicate_file.AllFilesScanActivity
import com.lorvotec.task.ui.widget.WrapLinearLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import app.databinding.AllFilesFragmentBinding
import factory.ScanViewModelFactory
import kotlinx.coroutines.launch
import listener.FetchDoneListener
import app.media.FileType
import app.model.ContactNumber
import app.model.ContactResult
import app.model.FileInfo
import app.model.FileResult
import phone.master.junk.cleaner.cleanergo.R
import prefs.AppPrefs
import app.util.AdLoader
import app.util.DialogUtils
import app.util.LiveDataObserver
import app.util.FormatUtils
import app.duplicate.viewmodel.DuplicateViewModel
import java.io.File

class AllFilesFragment : BaseFragment<AllFilesFragmentBinding>(R.layout.all_files_fragment) {
    /**
     * Merged groups from every kind, in insertion order: image groups first, contact groups last.
     * A key that arrives again from a later kind replaces the earlier list but keeps its original
     * position.
     */
    private var duplicateFilesMap: LinkedHashMap<String, List<FileInfo>> =
        LinkedHashMap<String, List<FileInfo>>()
    /**
     * Replaced whole by each non-empty contact Success rather than merged.
     */
    private var duplicateContactsList: HashMap<String, List<ContactNumber>> = HashMap()
    private lateinit var mAllFetchDoneListener: FetchDoneListener
    /**
     * Set only in onContactResult. While it is false, every file result moves the chain on to the
     * next kind; once it is true, a file Success shows either the results or the empty state.
     */
    private var fetchDone = false
    /**
     * May hold files from any group. collectSelected skips files already in the list, but the
     * adapter callback adds without that check.
     */
    private var selectedFiles: ArrayList<FileInfo> = ArrayList()
    /**
     * Byte total of selectedFiles, recomputed in collectSelected and adjusted one file at a time
     * by the adapter callback.
     */
    private var selectedSize: Long = 0L
    private lateinit var storedFiles: List<File>
    /**
     * Built once in setupRecycler; later calls only replace its data.
     */
    private var adapter: DuplicateGroupAdapter? = null
    /**
     * Starts at 1 because images are fetched first in startImageFetch.
     */
    private var mediaIndex = 1

    private val viewModel: DuplicateViewModel by viewModels { ScanViewModelFactory() }

    override fun bindView(view: View): AllFilesFragmentBinding = AllFilesFragmentBinding.bind(view)


    /**
     * The listener cast must come before startImageFetch because results call onScanProgress on
     * it. It throws ClassCastException if the host is not AllFilesScanActivity.
     */
    override fun setupViews() {
        loadBannerAd()
        setLoading(true)
        mAllFetchDoneListener = requireActivity() as AllFilesScanActivity
        startImageFetch()
        binding.scanningFile.stopScanningText.setOnClickListener(::onCancelClicked)
        binding.deleteLayout.setOnClickListener(::onDeleteClicked)
        loadNativeAd()
    }

    override fun observeState() {

    }

    private fun setScanVisibility(visibility: Int) {
        binding.scanningFile.root.visibility = visibility
    }

    /**
     * Cancelling ends the whole host activity, not just the scan.
     */
    private fun onCancelClicked(view: View) {
        requireActivity().finish()
    }

    /**
     * The dialog receives the live selectedFiles list, not a copy.
     */
    private fun onDeleteClicked(view: View) {
        if (selectedFiles.isEmpty()) {
            Toast.makeText(requireActivity(), "No files are selected", Toast.LENGTH_SHORT).show()
            return
        } else {
            DialogUtils.showDeleteDialog(
                requireActivity(),
                FileType.ALL_FILES.name,
                selectedFiles
            )
        }

    }

    private fun startImageFetch() {
        // Observers are registered before the first fetch starts so that its result reaches
        // onFileResult.
        observeViewModel()
        val gson = GsonBuilder()
            .registerTypeAdapter(File::class.java, FileTypeAdapter())
            .create()

        // @JvmSuppressWildcards makes the reflected type List<File> rather than List<? extends
        // File>.
        val type = object : TypeToken<List<@JvmSuppressWildcards File>>() {}.type
        // The image list is stored as JSON, and FileTypeAdapter is needed to turn each entry back
        // into a File.
        storedFiles = gson.fromJson(AppPrefs.getFolderJson(), type)
        lifecycleScope.launch {
            viewModel.fetchDuplicateFiles(storedFiles, FileType.IMAGE)
        }
    }

    private fun updateSummary() {

        // Example output: "3 Duplicate Files, " followed by FormatUtils' text for selectedSize and
        // " Size".
        val countTxt = "${selectedFiles.size} Duplicate Files"

        val sizeTxt = FormatUtils.formatSize(selectedSize)

        val finalText = "$countTxt, $sizeTxt Size"

        binding.selectedText.text = finalText
    }

    /**
     * Adds every checked file not already present, then sums the sizes over all of selectedFiles,
     * including entries added before this call. Example: starting empty, checked files of 100 and
     * 50 bytes give 2 files and a selectedSize of 150.
     */
    private fun collectSelected(map: HashMap<String, List<FileInfo>>) {
        selectedSize = 0
        map.values.forEach { it ->
            it.filter { it.isChecked }.filter { it !in selectedFiles }
                .let { selectedFiles.addAll(it) }
        }
        selectedFiles.forEach {
            selectedSize += it.size
            Log.d("", "mSelectedDuplicateList size $selectedSize")
        }
    }

    /**
     * Picks one activity bucket by the first type present, testing image, then video, audio and
     * documents. The whole map goes into that bucket. A map containing none of these types is not
     * stored at all.
     */
    private fun addToActivityGroups(success: FileResult.Success) {
        if (success.file.duplicateFileHashMap.values.any { it.any { it.mediaType == FileType.IMAGE } }) {
            (requireActivity() as AllFilesScanActivity).imageGroups.putAll(success.file.duplicateFileHashMap)

        } else if (success.file.duplicateFileHashMap.values.any { it.any { it.mediaType == FileType.VIDEO } }) {
            (requireActivity() as AllFilesScanActivity).videoGroups.putAll(success.file.duplicateFileHashMap)

        } else if (success.file.duplicateFileHashMap.values.any { it.any { it.mediaType == FileType.AUDIO } }) {
            (requireActivity() as AllFilesScanActivity).audioGroups.putAll(success.file.duplicateFileHashMap)
        } else if (success.file.duplicateFileHashMap.values.any { it.any { it.mediaType == FileType.DOCUMENTS } }) {
            (requireActivity() as AllFilesScanActivity).documentGroups.putAll(success.file.duplicateFileHashMap)
        }
    }

    /**
     * Success, Idle and Error all advance the chain while fetchDone is false, so an empty or
     * failed kind does not stop the scan. A null result does nothing.
     */
    private fun onFileResult(result: FileResult?) {
        when (result) {
            is FileResult.Success -> {
                binding.emptyState.root.visibility = View.GONE
                addToActivityGroups(result)
                duplicateFilesMap.putAll(result.file.duplicateFileHashMap)
                // The reported index is the kind just finished, from 1 for images to 4 for
                // documents.
                mAllFetchDoneListener.onScanProgress(mediaIndex)
                if (!fetchDone) {
                    mediaIndex++
                    parseFiles()
                } else {
                    if (duplicateFilesMap.isEmpty()) {
                        setScanVisibility(View.GONE)
                        binding.emptyState.root.visibility = View.VISIBLE
                    } else {
                        showResults()
                    }

                }
            }

            is FileResult.Idle -> {
                if (!fetchDone) {
                    mediaIndex++
                    parseFiles()
                }
            }

            is FileResult.Error -> {
                Toast.makeText(
                    requireActivity(),
                    "Unable to fetch duplicate files ${result.message} ${result.cause}",
                    Toast.LENGTH_SHORT
                ).show()
                if (!fetchDone) {
                    mediaIndex++
                    parseFiles()
                }
            }

            else -> {
            }
        }

    }

    /**
     * An empty Success only marks the scan done. Error ends the scan as Idle does, with the file
     * groups found so far.
     */
    private fun onContactResult(result: ContactResult?) {
        when (result) {
            is ContactResult.Success -> {
                // A non-empty result reports index 5, hands the groups to the activity and merges
                // them through buildContactGroups, which also shows the list.
                if (result.files.isNotEmpty()) {
                    duplicateContactsList = result.files
                    mAllFetchDoneListener.onScanProgress(mediaIndex)
                    (requireActivity() as AllFilesScanActivity).contactGroups = result.files
                    buildContactGroups()
                }
                // This is set after buildContactGroups, so the showResults call inside it runs
                // while fetchDone is still false.
                fetchDone = true
                mAllFetchDoneListener.onScanComplete()
            }

            is ContactResult.Idle -> {
                fetchDone = true
                mAllFetchDoneListener.onScanComplete()
                showResults()
            }

            is ContactResult.Error -> {
                Toast.makeText(
                    requireActivity(),
                    "Unable to fetch Contacts",
                    Toast.LENGTH_SHORT
                ).show()
                fetchDone = true
                mAllFetchDoneListener.onScanComplete()
                showResults()
            }

            else -> {}
        }

        // Any contact result ends the loading overlay. With no file or contact groups at all, the
        // empty state replaces the delete bar.
        setLoading(false)
        if (fetchDone) {
            if (duplicateFilesMap.isEmpty()) {
                binding.emptyState.root.visibility = View.VISIBLE
                binding.deleteLayout.visibility = View.GONE
            }
        }

    }

    /**
     * Called from several paths: the Idle or Error contact results, buildContactGroups, and a late
     * file Success. Each call reselects, refreshes the adapter and rewrites the summary.
     */
    private fun showResults() {
        binding.duplicateList.visibility = View.VISIBLE
        binding.deleteLayout.visibility = View.VISIBLE
        binding.mediaTypeText.text = "Delete Files"
        collectSelected(duplicateFilesMap)
        Log.d("", "mSelectedDuplicateList size ${selectedFiles.size}")
        setupRecycler()
        updateSummary()
        setScanVisibility(View.GONE)
    }

    /**
     * The callback receives files whose checked state changed. A checked file is added and its
     * size added; an unchecked one is removed and its size subtracted. Example: checking a
     * 2,000-byte file with selectedSize at 500 gives 2,500, and unchecking it returns 500.
     */
    private fun setupRecycler() {
        if (adapter == null) {
            adapter = DuplicateGroupAdapter(requireActivity(), allFiles = true) { files ->
                files.forEach {
                    if (it.isChecked) {
                        selectedFiles.add(it)
                        selectedSize += it.size
                    } else {
                        selectedFiles.remove(it)
                        selectedSize -= it.size
                    }
                    updateSummary()
                }
                Log.d("", "mSelectedDuplicateList size ${selectedFiles.size}")
            }
            // One list per group, in duplicateFilesMap order.
            adapter!!.setData(duplicateFilesMap.values.toList())
            binding.duplicateList.layoutManager =
                WrapLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.duplicateList.adapter = adapter
        } else {
            // Reusing the adapter keeps its callback and layout manager; only the groups change.
            adapter!!.setData(duplicateFilesMap.values.toList())
        }
    }


    /**
     * Shows or hides the scanning overlay and starts or stops its animation together with it.
     */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.scanningFile.root.visibility = View.VISIBLE
            binding.scanningFile.scanAllView.visibility = View.VISIBLE
            binding.scanningFile.scanAllView.playAnimation()
        } else {
            binding.scanningFile.root.visibility = View.GONE
            binding.scanningFile.scanAllView.visibility = View.GONE
            binding.scanningFile.scanAllView.cancelAnimation()
        }

    }


    /**
     * The native ad goes in the empty-state container, while the banner goes in the scanning
     * overlay.
     */
    private fun loadNativeAd() {
        AdLoader.loadNative(
            lifecycle, requireActivity(),
            binding.emptyState.adViewLayout.adContainer, getString(R.string.cleaner_home_native),
            getString(R.string.app_native_home_ad_unit)
        )
    }


    private fun loadBannerAd() {
        AdLoader.loadBanner(
            lifecycle,
            requireActivity(),
            binding.scanningFile.adView,
            getString(R.string.cleaner_home_banner),
            getString(R.string.app_banner_ad_unit)
        )

    }

    /**
     * Reads the stored list for the kind at mediaIndex and starts its fetch. The observers then
     * call back here for the next kind until contacts end the chain.
     */
    private fun parseFiles() {
        val gson = GsonBuilder().registerTypeAdapter(File::class.java, FileTypeAdapter()).create()
        val fileListType = object : TypeToken<List<@JvmSuppressWildcards File>>() {}.type
        val expectedMediaType: FileType
        val json: String
        // Index 1 (images) is fetched in startImageFetch; the rest follow in this order
        when (mediaIndex) {
            2 -> {
                json = AppPrefs.getVideoJson()
                expectedMediaType = FileType.VIDEO
            }

            3 -> {
                json = AppPrefs.getAudioJson()
                expectedMediaType = FileType.AUDIO

            }

            4 -> {
                json = AppPrefs.getDocumentsJson()
                expectedMediaType = FileType.DOCUMENTS

            }

            5 -> {
                json = AppPrefs.getContactsJson()
                expectedMediaType = FileType.CONTACTS

            }

            else -> {
                json = ""
                expectedMediaType = FileType.AUDIO

            }
        }
        // Contacts use their own fetch, and its result arrives through contactListLive rather than
        // fileResultLive.
        if (expectedMediaType == FileType.CONTACTS) {
            viewModel.fetchDuplicateContactsList(requireActivity())
        } else
            try {
                storedFiles = gson.fromJson(json, fileListType)
                viewModel.fetchDuplicateFiles(
                    storedFiles, expectedMediaType
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
    }

    /**
     * Files and contacts arrive on separate streams, each tied to this fragment through
     * LiveDataObserver.
     */
    private fun observeViewModel() {
        LiveDataObserver.observe(this, viewModel.fileResultLive, ::onFileResult)
        LiveDataObserver.observe(this, viewModel.contactListLive, ::onContactResult)
    }

    companion object {
        /**
         * Stores mediaType in the arguments under "MEDIA_TYPE".
         */
        fun newInstance(mediaType: FileType): AllFilesFragment {
            val fragment = AllFilesFragment()
            val bundle = Bundle()
            bundle.putSerializable("MEDIA_TYPE", mediaType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The FileInfo's fileName and path are passed on as they stand, so callers must supply the
     * contact in the shape buildContactGroups creates.
     */
    fun deleteContact(fileInfo: FileInfo) {
        viewModel.deleteContacts(requireActivity(), fileInfo.fileName, fileInfo.path)

    }

    /**
     * Turns each contact group into FileInfo entries with size 0 and type CONTACTS, keyed by the
     * first contact's name. Groups sharing a first name collapse to the last one written. Keys are
     * sorted before putAll, so new ones follow the file groups in name order; groups first named
     * "B" and "A" are added as A, then B. A size of 0 means contacts never change selectedSize.
     */
    private fun buildContactGroups() {
        val groups: HashMap<String, List<FileInfo>> = HashMap()
        duplicateContactsList.values.forEach { it ->
            val list: ArrayList<FileInfo> = ArrayList()
            it.forEach { f ->
                list.add(
                    FileInfo(
                        f.id, f.name, 0L, f.number, f.isChecked, FileType.CONTACTS
                    )
                )
            }
            // Every group must be non-empty, or it[0] throws.
            groups.set(it[0].name, list)
        }
        groups.toList().sortedBy { (key, value) -> key }.toMap().let { sorted ->
            duplicateFilesMap.putAll(sorted)
        }
        showResults()
    }
}
