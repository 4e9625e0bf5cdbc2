/*
 * Shows the duplicate-file or duplicate-contact scan for one media type and lets the user pick
 * items to delete. setupViews reads the type and expected file count from the arguments, restores
 * the stored file list from AppPrefs as JSON, and starts a view-model scan in lifecycleScope.
 * observeState routes progress and results to handlers, which hide the scanning layout and fill
 * the grouped list through showDuplicates. The selection state in selectedFiles and selectedSize
 * is shared by the collect, selection-change, summary and delete paths. Contacts are turned into
 * FileInfo items whose path field holds the phone number.
 */
package duplicate.scan

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ScanFragmentBinding
import factory.ScanViewModelFactory
import app.duplicate.viewmodel.DuplicateViewModel
import app.media.FileType
import app.model.ContactNumber
import app.model.ContactResult
import app.model.FileInfo
import app.model.FileResult
import prefs.AppPrefs
import app.util.AdLoader
import app.util.DialogUtils
import app.util.LiveDataObserver
import app.util.FormatUtils
import com.airbnb.lottie.LottieAnimationView
import com.lorvotec.task.ui.widget.WrapLinearLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import duplicate.ui.DuplicateGroupAdapter
import duplicate.ui.FileTypeAdapter
import kotlinx.coroutines.launch
import permission.ui.BaseFragment
import phone.master.junk.cleaner.cleanergo.R
import java.io.File
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Keeps the checked items and their summed byte size across result and selection callbacks.
 * Fragment arguments must be set through newInstance so setupViews finds both keys.
 */
class ScanFragment : BaseFragment<ScanFragmentBinding>(R.layout.scan_fragment) {

    private val duplicateViewModel: DuplicateViewModel by viewModels { ScanViewModelFactory() }
    private var groupAdapter: DuplicateGroupAdapter? = null
    /**
     * Assigned only when a non-empty result arrives, so reading it earlier throws.
     */
    lateinit var duplicateFilesMap: HashMap<String, List<FileInfo>>
    private lateinit var storedFiles: List<File>
    private lateinit var mediaType: FileType
    private var duplicateContactsList: HashMap<String, List<ContactNumber>> = hashMapOf()
    /**
     * Filled from preselected items by collectSelectedFiles and changed per click by
     * onSelectionChanged.
     */
    private var selectedFiles = mutableListOf<FileInfo>()
    private var selectedSize: Long = 0
    private var fileCount = 0
    private var title = ""
    private lateinit var animationView: LottieAnimationView

    override fun bindView(view: View): ScanFragmentBinding {
        return ScanFragmentBinding.bind(view)
    }


    companion object {
        /**
         * The two keys written here are the ones setupViews reads back.
         */
        fun newInstance(mediaType: FileType, noOfFiles: Int): ScanFragment {
            val fragment = ScanFragment()
            val bundle = Bundle().apply {
                putSerializable("MEDIA_TYPE", mediaType)
                putInt("NO_OF_FILES", noOfFiles)
            }
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * Orders groups by key with String.compareTo, which compares UTF-16 code units, so "Zoe" sorts
     * before "adam".
     */
    class KeyComparator : Comparator<Pair<String, List<FileInfo>>> {
        override fun compare(o1: Pair<String, List<FileInfo>>, o2: Pair<String, List<FileInfo>>): Int {
            return (o1.first).compareTo(o2.first)
        }
    }

    private fun showNativeAd() {
        AdLoader.loadNativeAd(
            lifecycle,
            requireActivity(),
            binding.noDuplicatesBinding.adViewLayout.adContainer,
            getString(R.string.cleaner_home_native),
            getString(R.string.app_native_home_ad_unit)
        )
    }

    private fun showBannerAd() {
        AdLoader.loadBannerAd(
            lifecycle,
            requireActivity(),
            binding.scanningFileLayout.adView,
            getString(R.string.cleaner_home_banner),
            getString(R.string.app_banner_ad_unit)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setupViews() {

        // A missing key or null arguments both yield 0, which the progress code then divides by.
        fileCount = arguments?.getInt("NO_OF_FILES") ?: 0
        showBannerAd()
        showNativeAd()


        binding.scanningFileLayout.stopScanningText.setOnClickListener { onBackClick(it) }

        // With no MEDIA_TYPE entry the cast of null to FileType throws, so newInstance is the
        // expected way to create this fragment.
        mediaType = arguments?.getSerializable("MEDIA_TYPE") as FileType
        val filesJson = when (mediaType) {
            FileType.IMAGE -> {
                animationView = binding.scanningFileLayout.imageView
                toggleScanAnimation(true)
                binding.tvContent.text = getString(R.string.delete_images)
                updateTitle(FileType.IMAGE)
                AppPrefs.getDuplicateImages()
            }

            FileType.AUDIO -> {
                animationView = binding.scanningFileLayout.audioView
                toggleScanAnimation(true)
                binding.tvContent.text = getString(R.string.delete_audios)
                updateTitle(FileType.AUDIO)
                AppPrefs.getDuplicateAudios()
            }

            FileType.VIDEO -> {
                animationView = binding.scanningFileLayout.videoView
                toggleScanAnimation(true)
                binding.tvContent.text = getString(R.string.delete_videos)
                updateTitle(FileType.VIDEO)
                AppPrefs.getDuplicateVideos()
            }

            FileType.DOCUMENTS -> {
                animationView = binding.scanningFileLayout.contactView
                toggleScanAnimation(true)
                binding.tvContent.text = getString(R.string.delete_documents)
                updateTitle(FileType.DOCUMENTS)
                AppPrefs.getDuplicateDocuments()
            }

            FileType.CONTACTS -> {
                animationView = binding.scanningFileLayout.contactView
                toggleScanAnimation(true)
                binding.tvContent.text = getString(R.string.delete_contacts)
                updateTitle(FileType.CONTACTS)
                ""
            }

            // This branch loads the image list and, further down, scans it as IMAGE; it leaves
            // title empty and starts no animation.
            FileType.ALL_FILES -> {
                animationView = binding.scanningFileLayout.contactView
                AppPrefs.getDuplicateImages()
            }
        }
        // The scanning layout stays visible until a result, or an empty file list, hides it.
        setLoadingVisibility(View.VISIBLE)

        val gson = GsonBuilder()
            .registerTypeAdapter(File::class.java, FileTypeAdapter())
            .create()
        // For contacts storedFiles stays uninitialised, so only the non-contact branches
        // below may read it.
        if (mediaType != FileType.CONTACTS) {
            // JvmSuppressWildcards makes the token List<File> instead of List<? extends File>,
            // which Gson needs to build a plain list with the registered File adapter.
            val type = object : TypeToken<List<@JvmSuppressWildcards File>>() {}.type
            storedFiles = gson.fromJson(filesJson, type)
        }
        binding.llTitle.setOnClickListener{

            onDeleteClicked(it)
        }
        // The scan runs in lifecycleScope, so it is cancelled when the fragment's lifecycle ends;
        // results come back through the LiveData observed in observeState.
        lifecycleScope.launch {

            if (mediaType == FileType.CONTACTS) {
                duplicateViewModel.fetchDuplicateContactsList(requireActivity())

            } else {

                if (mediaType == FileType.ALL_FILES) {
                    duplicateViewModel.fetchDuplicateFiles(storedFiles, FileType.IMAGE)

                } else {
                    // An empty file list shows the empty layout at once and never asks the view
                    // model to scan.
                    if (storedFiles.isNotEmpty()) {
                        duplicateViewModel.fetchDuplicateFiles(storedFiles, mediaType)
                    } else {
                        setLoadingVisibility(View.GONE)
                        binding.noDuplicatesBinding.root.visibility = View.VISIBLE
                    }
                }
            }

        }


    }
    /**
     * animationView must have been assigned in setupViews first, since it is lateinit and any
     * earlier access throws.
     */
    private fun toggleScanAnimation(show: Boolean) {
        if (show) {
            animationView.setVisibility(View.VISIBLE)
            animationView.playAnimation()
        } else {
            animationView.setVisibility(View.GONE)
            animationView.cancelAnimation()
        }
    }

    /**
     * Turns the enum name into a display word, for example IMAGE becomes "image" and then "Image".
     */
    private fun updateTitle(duplicateType: FileType) {
        title = duplicateType.name.lowercase(Locale.ROOT)
            .replaceFirstChar {
                if (it.isLowerCase()) {
                    it.titlecase(Locale.getDefault())
                } else {
                    it.toString()
                }
            }
    }
    private fun onDeleteClicked(view: View) {
        if (selectedFiles.isEmpty()) {
            Toast.makeText(requireActivity(), "No files are selected", Toast.LENGTH_SHORT).show()
        } else {
            // The dialog gets the same list object, so it sees the current selection at the time
            // of the click.
            DialogUtils.showDeleteDialog(requireActivity(), title, selectedFiles as ArrayList<FileInfo>)
        }
    }
    private fun updateSummaryText() {
        // Example: three selected images of 1,500 bytes total give "3 Duplicate Image, " plus the
        // formatted size plus " Size"; contacts omit the size part.
        val sizeSelectedText = if (mediaType == FileType.CONTACTS) {
            selectedFiles.size.toString() + " Duplicate " + title
        } else {
            selectedFiles.size.toString() + " Duplicate " + title + ", " + FormatUtils.formatSize(
                selectedSize
            ) + " Size"
        }
        binding.tvCleanTip.text = sizeSelectedText
    }
    /**
     * Rebuilds selectedSize from scratch over every selected item, while the contains check stops
     * an item already in the list from being added twice. Example: checked files of 10 and 20
     * bytes in two groups give selectedSize 30.
     */
    private fun collectSelectedFiles(map: HashMap<String, List<FileInfo>>) {
        selectedSize = 0
        for ((_, duplicateList) in map) {
            for (file in duplicateList) {
                if (file.isChecked && !selectedFiles.contains(file)) {
                    selectedFiles.add(file)
                }
            }
        }
        for (file in selectedFiles) {
            selectedSize += file.size
            Log.d(
                "",
                "mSelectedDuplicateList size " + selectedSize
            )
        }
    }
    private fun loadContactDuplicates() {

        // Each group is keyed by the name of its first contact, so each list must be non-empty,
        // and two groups whose first names match end up as one entry, the later one replacing the
        // earlier.
        val groupedContactsMap: MutableMap<String,
                List<FileInfo>> = HashMap()
        for (duplicateContact in duplicateContactsList.values) {
            val mediaFiles: MutableList<FileInfo> = ArrayList()
            for (duplicate in duplicateContact) {
                // The number goes into path and the name into fileName; deleteContact reads both
                // back from these same fields.
                mediaFiles.add(
                    FileInfo(
                        id = duplicate.id,
                        fileName = duplicate.name,
                        path = duplicate.number,
                        isChecked = duplicate.isChecked,
                        mediaType = FileType.CONTACTS
                    )
                )
            }
            groupedContactsMap[duplicateContact[0].name] = mediaFiles
        }

        val sortedList: List<Pair<String, List<FileInfo>>> = groupedContactsMap.toList()
            .sortedWith(KeyComparator())
        val byOrder: Map<String, List<FileInfo>> =
            sortedList.toMap()
        // LinkedHashMap keeps the sorted order of the groups
        duplicateFilesMap = LinkedHashMap(byOrder)
        showDuplicates(duplicateFilesMap)
    }
    private fun onContactResult(result: ContactResult) {
        // Runs for every result kind, Progress included, so the first progress update already
        // stops the animation.
        toggleScanAnimation(false)
        when(result) {
            is ContactResult.Success ->{
                // An empty success changes nothing else, so the scanning layout keeps its current
                // state.
                if (result.files.isNotEmpty()) {
                    duplicateContactsList = result.files
                    loadContactDuplicates()
                }
            }
            is ContactResult.Error -> {
                Toast.makeText(
                    requireActivity(),
                    "Unable to fetch Contacts",
                    Toast.LENGTH_SHORT
                ).show()
            }
            is ContactResult.Idle -> {
                setLoadingVisibility(View.GONE)
                binding.noDuplicatesBinding.root.visibility = View.VISIBLE
            }

            is ContactResult.Progress -> {
                fileProgress(result.progress)
            }
        }
    }
    private fun onFileResult(result: FileResult) {
        // Locks on the fragment instance, the same monitor used by setupRecyclerView and
        // showDuplicates; Java monitors are reentrant, so the nested calls do not block.
        synchronized(this) {
            toggleScanAnimation(false)

            when(result){
                is FileResult.Success -> {
                    if (result.file.files.isNotEmpty()) {
                        binding.noDuplicatesBinding.root.visibility = View.GONE
                        // The map from the view model is used as is, in its own iteration order,
                        // unlike the sorted contact map.
                        duplicateFilesMap = result.file.files
                        showDuplicates(duplicateFilesMap)
                    } else {

                        setLoadingVisibility(View.GONE)
                        binding.noDuplicatesBinding.root.visibility = View.VISIBLE
                        // The native ad is requested again so the empty layout shows a fresh ad
                        // alongside the message.
                        showNativeAd()
                    }
                }

                is FileResult.Idle -> {
                    setLoadingVisibility(View.GONE)
                    binding.noDuplicatesBinding.root.visibility = View.VISIBLE
                }

                is FileResult.Error -> {
                    // Message and cause are joined into the toast text, so a null in either shows
                    // as the word "null".
                    Toast.makeText(
                        requireActivity(),
                        "Unable to fetch duplicate files "+ result.message + " " + result.cause,
                        Toast.LENGTH_SHORT
                    ).show()
                    setLoadingVisibility(View.GONE)
                    binding.noDuplicatesBinding.root.visibility = View.VISIBLE
                }
            }

        }
    }
    private fun fileProgress(processed: Int) {
        binding.scanningFileLayout.progressBar.visibility = View.VISIBLE
        // The bar's maximum is the file count from the arguments, and processed is the number of
        // files processed so far.
        binding.scanningFileLayout.progressBar.max = fileCount
        binding.scanningFileLayout.progressBar.progress = processed

        var percentage = 0
        try {
            // Float division never throws. With fileCount 0 and processed 0 the result is NaN and
            // roundToInt throws, so percentage stays 0. With fileCount 0 and processed above 0 it
            // gives Int.MAX_VALUE. Example: 37 of 150 gives 24.67, shown as 25%.
            percentage = (processed.toFloat() / fileCount.toFloat() * 100).roundToInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.scanningFileLayout.progressPercentText.text = "$percentage%"
        binding.scanningFileLayout.fileCountText.text = "$processed/$fileCount"
    }
    private fun setupRecyclerView(map: HashMap<String, List<FileInfo>>) {
        synchronized(this) {
            // The first call creates the adapter and layout manager; later calls only submit a new
            // list of groups, keeping scroll state and the selection callback.
            if (groupAdapter == null) {
                val adapter = DuplicateGroupAdapter(
                    requireActivity(),
                    allFiles = false
                ) { files-> onSelectionChanged(files) }
                // Groups are submitted in the map's iteration order, which for contacts is the
                // sorted order from loadContactDuplicates.
                adapter.submitList(map.values.toList())
                groupAdapter = adapter

                binding.rvDuplicates.layoutManager =
                    WrapLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                binding.rvDuplicates.adapter = adapter

            } else {
                groupAdapter?.submitList(map.values.toList())
            }
        }
    }
    /**
     * Each checked item is appended and its size added; each unchecked item is removed and its
     * size subtracted. Example: a 500-byte file checked then unchecked leaves selectedSize where
     * it began.
     */
    private fun onSelectionChanged(files: List<FileInfo>) {

        for (file in files) {
            if (file.isChecked) {
                selectedFiles.add(file)
                selectedSize += file.size
            } else {
                selectedFiles.remove(file)
                selectedSize -= file.size
            }
            // The summary is refreshed once per file in the batch, so the text ends up matching
            // the final state.
            updateSummaryText()
        }

        Log.d("", "mSelectedDuplicateList size " + selectedFiles.size)

    }
    /**
     * Progress counts, file results and contact results each go to their own handler.
     */
    override fun observeState() {
        LiveDataObserver.observe(this, duplicateViewModel.progressCountLive, ::fileProgress)
        LiveDataObserver.observe(this, duplicateViewModel.fileResultLive, ::onFileResult)
        LiveDataObserver.observe(this, duplicateViewModel.contactListLive, ::onContactResult)
    }


    /**
     * Selection is collected before the adapter and summary are set up so the summary text already
     * counts items that arrive checked. The scanning layout is hidden last, after the list is
     * filled.
     */
    fun showDuplicates(map: HashMap<String, List<FileInfo>>) {
        synchronized(this) {
            binding.rvDuplicates.visibility = View.VISIBLE
            binding.llTitle.visibility = View.VISIBLE
            collectSelectedFiles(map)
            Log.d("", "mSelectedDuplicateList size " + selectedFiles.size)
            setupRecyclerView(map)
            updateSummaryText()
            setLoadingVisibility(View.GONE)
        }
    }
    private fun setLoadingVisibility(visibility: Int) {
        binding.scanningFileLayout.root.setVisibility(visibility)
    }
    private fun onBackClick(view: View) {
        // Closes the whole hosting activity rather than popping this fragment.
        requireActivity().finish()
    }

    /**
     * For contact items fileName is the contact name and path the phone number, as set by
     * loadContactDuplicates.
     */
    fun deleteContact(fileInfo: FileInfo) {
        duplicateViewModel.deleteContacts(requireActivity(), fileInfo.fileName, fileInfo.path)
    }
}
