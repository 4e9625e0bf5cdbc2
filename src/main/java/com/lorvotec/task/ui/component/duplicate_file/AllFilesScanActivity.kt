/*
 * Runs a duplicate scan over images, videos, audio, documents and contacts and shows the results
 * as tabs in a view pager. onCreate places an all-files tab and then asks the shared
 * DuplicateViewModel to load each type, passing this activity. Progress arrives through
 * onScanProgress, and onScanComplete builds the per-type tabs, swaps them into the pager and hides
 * the scanning animation. A delete request removes the checked entries and switches to a cleaned
 * summary with a native ad.
 */
package com.lorvotec.task.ui.component.duplicate_file

import duplicate.ui.FilePagerAdapter
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import permission.ui.PermissionBaseActivity
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.tabs.TabLayout
import app.databinding.ScanActivityBinding
import factory.ScanViewModelFactory
import duplicate.scan.AllFilesFragment
import duplicate.scan.DuplicateFilesFragment
import kotlinx.coroutines.launch
import listener.DeleteFileListener
import listener.FetchDoneListener
import app.media.FileType
import app.media.FileType.*
import app.model.ContactNumber
import app.model.FileInfo
import app.model.MediaItem
import phone.master.junk.cleaner.cleanergo.R
import app.util.AdLoader
import app.util.FormatUtils
import app.duplicate.viewmodel.DuplicateViewModel
import java.io.File
import kotlin.math.roundToInt

class AllFilesScanActivity : PermissionBaseActivity<ScanActivityBinding>(), DeleteFileListener,
    FetchDoneListener {
    /**
     * Counts tabs created by addScanResult; the all-files tab makes it 1 and one onScanComplete
     * makes it 6, which passes the check before the tabs are shown.
     */
    private var loadedCount = 0
    private lateinit var imageFragment: DuplicateFilesFragment
    private lateinit var videoFragment: DuplicateFilesFragment
    private lateinit var audioFragment: DuplicateFilesFragment
    private lateinit var documentFragment: DuplicateFilesFragment
    private lateinit var contactFragment: DuplicateFilesFragment
    private val viewModel: DuplicateViewModel by viewModels { ScanViewModelFactory() }
    /**
     * Holds only the all-files fragment until onScanComplete replaces it with the tabFragments
     * slots, so a tab position indexes this list.
     */
    private var fragments = arrayListOf<Fragment>()


    private lateinit var allFileScanAdapter: FilePagerAdapter
    /**
     * Each group map is handed to the matching per-type fragment when that fragment is created;
     * nothing in this activity puts entries into them.
     */
    val imageGroups: LinkedHashMap<String, List<FileInfo>> = linkedMapOf()
    val videoGroups: LinkedHashMap<String, List<FileInfo>> = linkedMapOf()
    val audioGroups: LinkedHashMap<String, List<FileInfo>> = linkedMapOf()
    val documentGroups: LinkedHashMap<String, List<FileInfo>> = linkedMapOf()
    var contactGroups = hashMapOf<String, List<ContactNumber>>()

    override fun createBinding(): ScanActivityBinding {
        return ScanActivityBinding.inflate(layoutInflater)
    }


    override fun setUpViews() {

    }

    /**
     * One slot per tab in display order: 0 is all files, then image, video, audio, documents and
     * contacts at 1 to 5.
     */
    private val tabFragments = arrayOfNulls<Fragment>(6)
    private fun setupToolbar() {
        binding.toolbarBinding.imBackToolbar.visibility = View.VISIBLE
        binding.toolbarBinding.tvToolbar.text = "All Duplicate Files"
        binding.toolbarBinding.imBackToolbar.setOnClickListener(this::onToolbarBackClick)
        setScanAnimationVisible(binding.scanningFileLayout.scanAllView, true)
    }

    private fun showNativeAd() =
        AdLoader.loadNativeAd(
            lifecycle = lifecycle,
            activity = this,
            holder = binding.filesCleanedLayout.adViewLayout.adContainer,
            tag = getString(R.string.cleaner_home_native),
            unitId = getString(R.string.app_native_home_ad_unit)
        )

    private fun showBannerAd() =
        AdLoader.loadBannerAd(
            lifecycle = lifecycle,
            activity = this,
            holder = binding.scanningFileLayout.adView,
            tag = getString(R.string.cleaner_home_banner),
            unitId = getString(R.string.app_banner_ad_unit)
        )

    /**
     * Hides or shows the whole scanning layout along with the animation, and cancels playback when
     * hidden so it does not keep running.
     */
    private fun setScanAnimationVisible(view: LottieAnimationView, visible: Boolean) {
        if (visible) {
            binding.scanningFileLayout.root.visibility = View.VISIBLE
            view.visibility = View.VISIBLE
            view.playAnimation()
        } else {
            binding.scanningFileLayout.root.visibility = View.GONE
            view.visibility = View.GONE
            view.cancelAnimation()
        }
    }

    /**
     * Creates the fragment for one media type, puts it in its fixed tab slot and bumps
     * loadedCount; a null item or an unlisted type does nothing.
     */
    private fun addScanResult(mediaItem: MediaItem?) {
        if (mediaItem != null) {
            when (mediaItem.mediaType) {
                ALL_FILES -> {
                    val scanResultFragment = AllFilesFragment.newInstance(mediaItem.mediaType)
                    loadedCount++
                    tabFragments[0] = scanResultFragment
                    fragments.add(scanResultFragment)
                    binding.pager.visibility = View.VISIBLE
                    // The adapter is created only here, so the all-files tab must be added before
                    // showTabs, which uses the lateinit adapter.
                    allFileScanAdapter = FilePagerAdapter(supportFragmentManager)
                    allFileScanAdapter.setFragments(fragments)
                    binding.pager.adapter = allFileScanAdapter
                }

                IMAGE -> {
                    // Per-type fragments go only into tabFragments here; they reach the pager when
                    // onScanComplete copies the slots into fragments.
                    imageFragment = DuplicateFilesFragment.newInstance(mediaItem.mediaType)
                    loadedCount++
                    imageFragment.duplicateFilesMap = imageGroups
                    tabFragments[1] = imageFragment
                }

                VIDEO -> {
                    videoFragment = DuplicateFilesFragment.newInstance(mediaItem.mediaType)
                    loadedCount++
                    videoFragment.duplicateFilesMap = videoGroups
                    tabFragments[2] = videoFragment
                }

                AUDIO -> {
                    audioFragment = DuplicateFilesFragment.newInstance(mediaItem.mediaType)
                    loadedCount++
                    audioFragment.duplicateFilesMap = audioGroups
                    tabFragments[3] = audioFragment

                }

                DOCUMENTS -> {
                    documentFragment = DuplicateFilesFragment.newInstance(mediaItem.mediaType)
                    loadedCount++
                    documentFragment.duplicateFilesMap = documentGroups
                    tabFragments[4] = documentFragment
                }

                CONTACTS -> {
                    contactFragment = DuplicateFilesFragment.newInstance(mediaItem.mediaType)
                    loadedCount++
                    contactFragment.duplicateContactsList = contactGroups
                    tabFragments[5] = contactFragment

                }

                else -> {}
            }
        }
    }

    /**
     * Hands the current fragment list to the adapter and links the tab strip to the pager; with an
     * empty list the pager and tabs stay as they were.
     */
    private fun showTabs() {
        if (this.fragments.isNotEmpty()) {
            binding.pager.visibility = View.VISIBLE
            binding.tabLayout.visibility = View.VISIBLE
            allFileScanAdapter.setFragments(this.fragments)
            binding.pager.adapter?.notifyDataSetChanged()
            // With six pages, a limit of 5 keeps every tab's fragment alive while another tab is
            // shown.
            binding.pager.offscreenPageLimit = 5
            binding.tabLayout.setupWithViewPager(binding.pager)
        }

    }

    override fun onScanProgress(progress: Int) {
        binding.scanningFileLayout.progressBar.visibility = View.VISIBLE
        binding.scanningFileLayout.progressBar.progress = progress
        var percentSize = 100
        // Progress counts finished scan steps out of 6: progress 3 gives 3 / 6 * 100 = 50, shown
        // as "50%" and "3/6"; if rounding throws, the text stays at 100%.
        val percentProgress: Float = ((progress / 6.0f) * 100)
        try {
            percentSize = percentProgress.roundToInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.scanningFileLayout.progressPercentText.text = "$percentSize%"
        binding.scanningFileLayout.fileCountText.text = "$progress/6"
    }

    override fun onDeleteSelected(pSelectedDuplicateList: ArrayList<FileInfo>) {
        // Read once before the loop, so every contact in this request is removed through the
        // fragment of the tab shown when delete was pressed.
        val position = binding.tabLayout.selectedTabPosition
        // An empty list leaves the screen unchanged and sets no result.
        if (pSelectedDuplicateList.isNotEmpty()) {
            var deletedSize = 0L
            for (fileInfo in pSelectedDuplicateList) {
                // Unchecked entries are skipped, and contacts add nothing to deletedSize, so the
                // summary counts only removed files.
                if (fileInfo.isChecked) {
                    if (fileInfo.mediaType == FileType.CONTACTS) {
                        // Tab 0 holds the AllFilesFragment. Every other tab holds an
                        // DuplicateFilesFragment, so the cast depends on the tab position.
                        if (position == 0) {
                            (fragments[position] as AllFilesFragment).deleteContact(fileInfo)
                        } else {
                            (fragments[position] as DuplicateFilesFragment).deleteContact(fileInfo)
                        }
                    } else {
                        // Only a file that was actually removed adds its size to the total.
                        val file = File(fileInfo.path)
                        // A failed or throwing delete is ignored and the loop goes on with the
                        // next entry.
                        try {
                            if (file.delete()) deletedSize += fileInfo.size
                        } catch (e: Exception) {

                        }
                    }
                }
            }
            // The toolbar is hidden and the cleaned layout shows the recovered size, even when it
            // is 0 because no file was removed.
            binding.toolbarBinding.root.visibility = View.GONE
            showNativeAd()
            binding.filesCleanedLayout.root.visibility = View.VISIBLE
            binding.filesCleanedLayout.selectedFileSize.text =
                "File(s) Cleaned! You recovered\n ${FormatUtils.formatSize(deletedSize)} of space"
            setResult(RESULT_OK)
        }
    }

    override fun onScanComplete() {
        addScanResult(MediaItem(0, 0, IMAGE))
        addScanResult(MediaItem(0, 0, VIDEO))
        addScanResult(MediaItem(0, 0, AUDIO))
        addScanResult(MediaItem(0, 0, DOCUMENTS))
        addScanResult(MediaItem(0, 0, CONTACTS))
        // Show the tabs once the all-files tab and the per-type tabs are in place
        if (loadedCount > 4) {
            // The six slots become the pager list, replacing the list that held only the all-files
            // fragment.
            fragments = tabFragments.toList() as ArrayList<Fragment>
            showTabs()
            setScanAnimationVisible(binding.scanningFileLayout.scanAllView, false)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showBannerAd()
        setupToolbar()
        // All callbacks are empty, so tab switching relies only on the pager link made in
        // showTabs.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // The all-files tab is added first so the adapter exists before any scan callback; the
        // loads then start in this order, each given this activity.
        lifecycleScope.launch {
            addScanResult(MediaItem(0, 0, ALL_FILES))
            viewModel.loadImages(this@AllFilesScanActivity, IMAGE)
            viewModel.loadAudios(this@AllFilesScanActivity, AUDIO)
            viewModel.loadVideos(this@AllFilesScanActivity, VIDEO)
            viewModel.fetchContactsMetaData(this@AllFilesScanActivity)
        }

        // The stop text, the toolbar back icon and the cleaned screen's back icon all leave
        // through onBackPressed.
        binding.scanningFileLayout.stopScanningText.setOnClickListener(this::onScanLayoutBackClick)
        binding.filesCleanedLayout.imBackToolbar.setOnClickListener(this::onCleanedBackClick)
    }


    private fun onToolbarBackClick(v: View) {
        onBackPressed()
    }

    private fun onScanLayoutBackClick(v: View) {
        onBackPressed()
    }

    private fun onCleanedBackClick(v: View) {
        onBackPressed()
    }

}
