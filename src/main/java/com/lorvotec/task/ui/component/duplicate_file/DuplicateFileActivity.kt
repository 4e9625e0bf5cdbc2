/*
 * Shows how much internal storage is used and a list of duplicate-file categories, from which the
 * user opens a scan screen for one category or for all files. onCreate fills the storage texts and
 * calls loadFiles, which asks DuplicateViewModel for image, audio, video, document and contact
 * data. The observers set in setUpViews pass each report to onCategoryCounted, which keeps
 * per-category figures and running totals in fields and, after more than four reports, rebuilds
 * the card list for setupAdapter. A tapped card launches a scan activity, and an OK result makes
 * handleScanResult remove that category's share from the totals and reload it.
 */
package com.lorvotec.task.ui.component.duplicate_file

import duplicate.ui.DuplicateFileAdapter
import app.ads.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import permission.ui.PermissionBaseActivity
import app.model.DuplicateFile
import app.model.MediaItem
import app.databinding.ActivityDuplicateBinding
import factory.ScanViewModelFactory
import kotlinx.coroutines.launch
import app.media.FileType
import phone.master.junk.cleaner.cleanergo.R
import app.util.FormatUtils.formatSize
import app.util.FormatUtils.getAvailableMemory
import app.util.FormatUtils.getTotalMemory
import util.observe
import app.duplicate.viewmodel.DuplicateViewModel
import kotlin.math.roundToInt

class DuplicateFileActivity : PermissionBaseActivity<ActivityDuplicateBinding>() {

    /**
     * Created the first time the list is built and reused afterwards, so later rebuilds only
     * submit a new list to it.
     */
    private var mediaAdapter: DuplicateFileAdapter? = null
    private var availableMemory = 0f
    private var totalMemory = 0f
    private var usedMemory = 0f
    /**
     * Running totals across all categories, with contacts counted in the file count.
     * handleScanResult lowers them before a reload, and onCategoryCounted adds the fresh report
     * back.
     */
    private var totalFileCount = 0
    private var totalFileSize = 0L
    /**
     * Counts reports received since the last reset, not distinct categories. Only an all-files
     * rescan sets it back to 0, so after the first five reports every single report rebuilds the
     * list.
     */
    private var categoryCount = 0
    /**
     * The last reported count for each category. A rescan subtracts it from totalFileCount, and
     * typeCount passes it to the scan screen.
     */
    private var imageCount = 0
    private var videoCount = 0
    private var audioCount = 0
    private var documentCount = 0
    private var contactCount = 0
    /**
     * The last reported byte total for each category. Contacts have no size, so their reports
     * never change totalFileSize.
     */
    private var imageSize = 0L
    private var videoSize = 0L
    private var audioSize = 0L
    private var documentSize = 0L
    /**
     * The category whose scan screen was opened most recently; it is null until a card is tapped.
     */
    private var mediaToLoad: FileType? = null
    private var duplicateFiles: MutableList<DuplicateFile?> = mutableListOf()
    private val viewModel: DuplicateViewModel by viewModels { ScanViewModelFactory() }
    /**
     * Fixed slots: 0 image, 1 audio, 2 video, 3 and 6 all files, 4 documents, 5 contacts. A
     * category that has not reported yet stays null in its slot.
     */
    private val categoryCards = arrayOfNulls<DuplicateFile>(7)
    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * activity result API requires.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleScanResult(result)
    }

    /**
     * Returns the stored count for the tapped category and logs one analytics event per category.
     * ALL_FILES and any other type give 0 without an event.
     */
    private fun typeCount(type: FileType): Int {
        return when (type) {
            FileType.IMAGE -> {
                AnalyticsTracker.logEvent("Scan_Duplicate_Images", "", "")
                imageCount
            }

            FileType.DOCUMENTS -> {
                AnalyticsTracker.logEvent("Scan_Duplicate_Docs", "", "")
                documentCount
            }

            FileType.AUDIO -> {
                AnalyticsTracker.logEvent("Scan_Duplicate_Audios", "", "")
                audioCount
            }

            FileType.VIDEO -> {
                AnalyticsTracker.logEvent("Scan_Duplicate_Videos", "", "")
                videoCount
            }

            FileType.CONTACTS -> {
                AnalyticsTracker.logEvent("Scan_Duplicate_Contacts", "", "")
                contactCount
            }

            else -> 0
        }
    }

    private fun setupAdapter() {
        // Hides the spinner that loadFiles showed, since reaching this point means a full list is
        // ready.
        binding.circularProgressIndicator.visibility = View.GONE
        mediaAdapter?.let {
            // Clears the shown list before the rebuilt one is submitted.
            it.submitList(null)
            mediaAdapter?.submitList(duplicateFiles)
        } ?: run {
            // Runs only on the first build. The click callback either opens the all-files scan,
            // which gets no extras, or opens the single-category scan with that category's type
            // and count.
            mediaAdapter = DuplicateFileAdapter(this) { mediaType ->
                if (mediaType == FileType.ALL_FILES) {
                    AnalyticsTracker.logEvent("Scan_Duplicate_All", "", "")
                    resultLauncher.launch(
                        Intent(
                            this,
                            AllFilesScanActivity::class.java
                        )
                    )
                } else {
                    val intent = Intent(this, ScanFileActivity::class.java)
                    val extras = Bundle()
                    // The count travels inside a nested Bundle under BUNDLE, while the type is a
                    // direct extra under MEDIA_TYPE.
                    extras.putInt("NO_OF_FILES", typeCount(mediaType))
                    intent.putExtra("MEDIA_TYPE", mediaType)
                    intent.putExtra("BUNDLE", extras)
                    resultLauncher.launch(intent)
                }
                // Assigned after launch, but the result is delivered later, so handleScanResult
                // sees the type that was opened. An instance recreated meanwhile has none and
                // ignores the result: its onCreate has already reloaded every type.
                mediaToLoad = mediaType
            }
            // The adapter is attached to the RecyclerView only here, once, with the first list.
            mediaAdapter?.let {
                it.submitList(duplicateFiles)
                binding.mediaRecyclerView.adapter = it
            }
        }
    }

    /**
     * A null report changes nothing, but the check at the end still runs, so once categoryCount is
     * above 4 a null report also rebuilds the list.
     */
    private fun onCategoryCounted(meta: MediaItem?) {
        meta?.let {
            val files = it.items
            val fileSize = it.totalSize
            // Added before the category is identified, so a report with an unmatched mediaType
            // still raises the totals without filling a slot.
            totalFileCount += files
            totalFileSize += fileSize
            when (it.mediaType) {
                // The size text is "0" when nothing was found or when formatSize returns null. For
                // example, 0 bytes shows as "0" without calling formatSize.
                FileType.IMAGE -> {
                    imageCount = files
                    imageSize = fileSize
                    categoryCount++
                    categoryCards[0] = DuplicateFile(
                        R.drawable.ic_image_duplicate,
                        FileType.IMAGE,
                        if (fileSize > 0) formatSize(fileSize) ?: "0" else "0",
                        "$files Files"
                    )
                }

                FileType.DOCUMENTS -> {
                    documentCount = files
                    documentSize = fileSize
                    categoryCount++
                    categoryCards[4] = DuplicateFile(
                        R.drawable.ic_document_duplicate,
                        FileType.DOCUMENTS,
                        if (fileSize > 0) formatSize(fileSize) ?: "0" else "0",
                        "$files Files"
                    )
                }

                FileType.AUDIO -> {
                    audioCount = files
                    audioSize = fileSize
                    categoryCount++
                    categoryCards[1] = DuplicateFile(
                        R.drawable.ic_audio_duplicate,
                        FileType.AUDIO,
                        if (fileSize > 0) formatSize(fileSize) ?: "0" else "0",
                        "$files Files"
                    )
                }

                FileType.VIDEO -> {
                    videoCount = files
                    videoSize = fileSize
                    categoryCount++
                    categoryCards[2] = DuplicateFile(
                        R.drawable.ic_video_duplicate,
                        FileType.VIDEO,
                        if (fileSize > 0) formatSize(fileSize) ?: "0" else "0",
                        "$files Files"
                    )
                }

                // Contacts keep only a count; their card has an empty size text.
                FileType.CONTACTS -> {
                    contactCount = files
                    categoryCount++
                    categoryCards[5] =
                        DuplicateFile(
                            R.drawable.ic_phone_duplicate_group,
                            FileType.CONTACTS,
                            "", "$files Files"
                        )
                }

                else -> {}
            }
        }
        // Build the list only once every category has reported at least once
        if (categoryCount > 4) {
            // Slot 3 is an all-files card with empty texts. Slot 6 carries the totals, for example
            // "30 Files" with the formatted total size.
            categoryCards[3] = DuplicateFile(R.drawable.ic_folder_all_files, FileType.ALL_FILES, "", "")
            categoryCards[6] = DuplicateFile(
                R.drawable.ic_folder_all_files,
                FileType.ALL_FILES,
                if (totalFileSize > 0) formatSize(totalFileSize) ?: "0" else "0",
                "$totalFileCount Files"
            )
            // Copies the array into a new list each time, so later slot changes do not alter the
            // list already handed to the adapter.
            duplicateFiles = categoryCards.toMutableList()
            setupAdapter()
        }
    }

    private fun handleScanResult(result: ActivityResult) {
        // Any result other than RESULT_OK leaves the counts and the list unchanged, and so does a
        // null mediaToLoad.
        if (result.resultCode == RESULT_OK) {
            when (mediaToLoad) {
                FileType.IMAGE -> {
                    // Subtract this category's previous share before reloading, because its fresh
                    // report is added back to the totals in onCategoryCounted. With a total
                    // of 30 including 10 images, an image rescan reporting 4 leaves 30 - 10 + 4 =
                    // 24.
                    totalFileCount -= imageCount
                    totalFileSize -= imageSize
                    viewModel.loadImages(this, FileType.IMAGE)
                }

                FileType.DOCUMENTS -> {
                    totalFileCount -= documentCount
                    totalFileSize -= documentSize
                    viewModel.loadDocuments(this, FileType.DOCUMENTS)
                }

                FileType.AUDIO -> {
                    totalFileCount -= audioCount
                    totalFileSize -= audioSize
                    viewModel.loadAudios(this, FileType.AUDIO)
                }

                FileType.VIDEO -> {
                    totalFileCount -= videoCount
                    totalFileSize -= videoSize
                    viewModel.loadVideos(this, FileType.VIDEO)
                }

                FileType.CONTACTS -> {
                    // Only the count is taken off for contacts, because their size was never added
                    // to totalFileSize.
                    totalFileCount -= contactCount
                    viewModel.fetchContactsMetaData(this)
                }
                FileType.ALL_FILES -> {
                    // Resets the totals and categoryCount, so the full reload needs five fresh
                    // reports before the list is rebuilt. Each of those reports overwrites its
                    // category's count and size fields.
                    totalFileCount = 0
                    totalFileSize = 0
                    categoryCount = 0
                    loadFiles()
                }

                else -> {}
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val totalMemoryInBytes = getTotalMemory(this)
        val availableMemoryInBytes = getAvailableMemory(this)
        val usedMemoryInBytes = totalMemoryInBytes - availableMemoryInBytes
        // Compared in bytes, so the units of the formatted texts cannot mix.
        availableMemory = availableMemoryInBytes.toFloat()
        totalMemory = totalMemoryInBytes.toFloat()
        usedMemory = usedMemoryInBytes.toFloat()
        // For 100 total and 25 available bytes this gives 25, which is shown as "25%".
        val availablePercentage = availableMemoryInBytes.toFloat() / totalMemoryInBytes * 100
        // roundToInt throws on NaN, for example when total and available are both 0, and the text
        // then shows 0%.
        val unused = try {
            availablePercentage.roundToInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
        binding.usedStorageTv.text =
            formatSize(usedMemoryInBytes) + " of " + formatSize(totalMemoryInBytes) + " Internal memory used"
        binding.totalStorage.text = "Total ${formatSize(totalMemoryInBytes)}"
        binding.unusedStorage.text = "$unused%"
        // The bar shows the used share: 100 total and 25 available give 75. A NaN result falls
        // back to 30.
        val progress = try {
            (usedMemory / totalMemory * 100).roundToInt()
        } catch (e: Exception) {
            e.printStackTrace()
            30
        }
        binding.progressIndicator.progress = progress
        binding.toolbarData.setOnClickListener {
            onBackClicked(it)
        }

        // Starts the first load of all five categories; the list appears only after their reports
        // reach onCategoryCounted.
        loadFiles()
    }

    override fun setUpViews() {
        // All five observers route to the same handler, which tells the categories apart by each
        // report's mediaType.
        observe(viewModel.imageDataLive) {
            onCategoryCounted(it)
        }
        observe(viewModel.audioDataLive) {
            onCategoryCounted(it)
        }
        observe(viewModel.videoDataLive) {
            onCategoryCounted(it)
        }
        observe(viewModel.documentDataLive) {
            onCategoryCounted(it)
        }
        observe(viewModel.contactsDataLive) {
            onCategoryCounted(it)
        }
    }

    private fun loadFiles() {
        // Runs in lifecycleScope, so the coroutine is cancelled when the activity is destroyed.
        // The spinner stays visible until setupAdapter hides it.
        lifecycleScope.launch {
            binding.circularProgressIndicator.visibility = View.VISIBLE
            viewModel.loadImages(this@DuplicateFileActivity, FileType.IMAGE)
            viewModel.loadAudios(this@DuplicateFileActivity, FileType.AUDIO)
            viewModel.loadVideos(this@DuplicateFileActivity, FileType.VIDEO)
            viewModel.loadDocuments(this@DuplicateFileActivity, FileType.DOCUMENTS)
            viewModel.fetchContactsMetaData(this@DuplicateFileActivity)
        }
    }

    /**
     * Reached from the toolbar click set in onCreate.
     */
    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    /**
     * Inflates the layout whose views this activity reads through binding.
     */
    override fun createBinding(): ActivityDuplicateBinding {
        return ActivityDuplicateBinding.inflate(layoutInflater)
    }

}
