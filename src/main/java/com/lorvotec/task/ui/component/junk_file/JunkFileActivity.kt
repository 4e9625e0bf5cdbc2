/*
 * Runs a staged junk-file scan and lets the user pick and delete the files it finds. Each scan
 * stage reports through LiveData to its own handler, and on success or error that handler starts
 * the next stage. The chain runs cache, then downloads, then large files, and the APK handler also
 * hands off to the cache stage. Each successful stage appends a GroupItem to junkGroups, which the
 * JunkAdapter reads, and after the last stage showScanResults shows the list, or leaves the screen
 * when nothing was found. Check changes from the adapter update the group and child flags, the
 * selected size is recounted from the checked children, and cleaning deletes them through the view
 * model.
 */
package com.lorvotec.task.ui.component.junk_file

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.ads.AnalyticsTracker
import app.junk.adapter.JunkAdapter
import permission.ui.PermissionBaseActivity
import com.lorvotec.task.ui.component.result.ResultActivity
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import data.DatabaseRepository
import app.databinding.JunkFileBinding
import event.CleanEvent
import factory.ScanViewModelFactory
import listener.JunkClickListener
import app.model.ChildItem
import app.model.CleanResult
import app.model.GroupItem
import app.model.JunkGroup
import observer.ObserverUtils
import phone.master.junk.cleaner.cleanergo.R
import prefs.AppPrefs
import app.util.AdLoader
import app.util.CommonUtils
import app.util.FunctionDisplay
import app.util.FunctionDisplay.FunctionItem
import util.observe
import app.junk.JunkViewModel
import java.io.File
import java.util.Calendar

class JunkFileActivity : PermissionBaseActivity<JunkFileBinding>() {

    private var tag = "JunkFileActivity"

    /**
     * Groups the adapter shows; scan handlers append to this list and the selection methods change
     * its flags in place, so each change is followed by notifyDataSetChanged for the list to
     * redraw.
     */
    private val junkGroups = ArrayList<GroupItem>()
    private val viewModel: JunkViewModel by viewModels { ScanViewModelFactory() }
    /**
     * Byte total of checked children; updateSelectedSizeText rebuilds it from scratch, so the
     * value added to the cleaned-size preference is the one from the last recount.
     */
    private var selectedTotalSize = 0L
    /**
     * Assigned in setupAdapter during onCreate; the selection and result methods use it, so they
     * must not run before that.
     */
    private lateinit var junkAdapter: JunkAdapter

    override fun createBinding(): JunkFileBinding {
        return JunkFileBinding.inflate(layoutInflater)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Each handler starts the next scan stage, so these observers together drive the scan
     * pipeline; scanProgress feeds the bar separately from the stage results.
     */
    override fun setUpViews() {
        observe(viewModel.apkJunk) { result ->
            handleApkResult(result)
        }


        observe(viewModel.cacheJunk) { result ->
            handleCacheResult(result)
        }


        observe(viewModel.downloadJunk) { result ->
            handleDownloadResult(result)
        }

        observe(viewModel.largerFiles) { result ->
            handleLargeFileResult(result)
        }

        observe(viewModel.junkCleanUp) { result ->
            handleCleanUpResult(result)
        }


        viewModel.scanProgress.observe(this) { progress ->
            updateScanProgress(progress)
        }
    }


    /**
     * Updates the scan progress text and progress bar.
     *
     * @param progress Progress percentage as an integer (0-100).
     */
    private fun updateScanProgress(progress: Int) {
        binding.percentText.text = "Calculating ${progress}% done"

        // setProgress with an animate flag exists only from API 24 (N); older versions set the
        // value without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.progressBar.setProgress(progress, true)
        } else {
            binding.progressBar.progress = progress
        }
    }



    /**
     * Handles the result of APK scanning and updates the junk file list accordingly.
     *
     * @param apkFiles Scanning result containing APK files,
     *                     progress updates, or error information; may be null.
     */
    private fun handleApkResult(apkFiles: JunkGroup?) {
        when (apkFiles) {
            is JunkGroup.Success -> {
                // An empty success adds no group but still stops the loader and advances the chain
                // below.
                if (apkFiles.files.isNotEmpty()) {
                    // The APK group and its children start checked, so they count toward the
                    // initial selection.
                    val apkGroup = GroupItem(title = getString(R.string.obsolete_apk), checked = true, type = 0)
                    var size = 0L
                    val children = ArrayList<ChildItem>()
                    for (file in apkFiles.files) {
                        // Only names ending in lower-case .apk are kept and counted; for example
                        // base.apk is added, while base.APK and notes.txt are skipped, so the
                        // group size covers just the kept files.
                        if (file.name.endsWith(".apk")) {
                            children.add(ChildItem(file.length(), file.name, file.name, ContextCompat.getDrawable(this, R.drawable.ic_android_white_24dp), 0, file.path, true))
                            size += file.length()
                        }
                    }
                    apkGroup.size = size
                    apkGroup.children = children
                    junkGroups.add(apkGroup)
                }
                binding.loadingA.stop()
                // progress update
                viewModel.increaseScanProgress()
                // Stops this stage's loader and advances the progress bar, then starts the cache
                // scan.
                viewModel.loadCacheJunk(this)
            }
            is JunkGroup.Error -> {
                // An APK failure still moves on to the cache scan, without stopping the loader or
                // advancing the bar.
                Toast.makeText(this, "Unable to fetch apk file", Toast.LENGTH_SHORT).show()
                viewModel.loadCacheJunk(this)
            }
            is JunkGroup.Progress -> binding.statusText.text = apkFiles.message
            else -> {}
        }
    }


    /**
     * Handles the result of loading cache junk and updates the UI accordingly.
     *
     * @param cacheJunk The cache junk result containing a summary of the scanned cache,
     *                  progress updates, or an error.
     */
    private fun handleCacheResult(cacheJunk: JunkGroup) {
        when (cacheJunk) {
            is JunkGroup.CacheResult -> {
                if (cacheJunk.data.children.isNotEmpty()) {
                    val size = cacheJunk.data.totalSize

                    // Sorts children largest first by cacheSize; for example sizes 10, 30, 20
                    // become 30, 20, 10.
                    cacheJunk.data.children.sortWith { f1, f2 -> f2.cacheSize.compareTo(f1.cacheSize) }

                    // Shows the cache total straight away, before later stages add their groups;
                    // showScanResults later replaces it with the recounted selected total.
                    CommonUtils.setSizeText(size, binding.tvTotalCache, binding.tvType)
                    binding.countText.visibility = View.VISIBLE
                    binding.countText.text = "${binding.tvTotalCache.text} ${binding.tvType.text} of junk files selected"

                    // Unlike the file groups, the cache group uses type 1 and takes its children
                    // list straight from the scan data.
                    val cacheGroup = GroupItem().apply {
                        title = applicationContext.getString(R.string.system_cache)
                        this.size = size
                        checked = true
                        type = 1 // cache type
                        children = cacheJunk.data.children
                    }
                    junkGroups.add(cacheGroup)

                    // Integer division truncates to whole megabytes; for example 5,500,000 bytes
                    // gives 5, and anything under 1,048,576 bytes gives 0.
                    val sizeInMb = size / (1024 * 1024)
                    AppPrefs.setCacheSizeMb(sizeInMb.toString())
                }
                binding.loadingB.stop()
                // progress update
                viewModel.increaseScanProgress()
                viewModel.loadDownloadFilesJunk()
            }

            is JunkGroup.Progress -> binding.statusText.text = cacheJunk.message

            is JunkGroup.Error -> {
                Toast.makeText(this, "Unable to fetch cache file", Toast.LENGTH_SHORT).show()
                // A cache failure still moves on to the download scan.
                viewModel.loadDownloadFilesJunk()
            }

            else -> {}
        }
    }

    /**
     * Handles the result of scanning download files and updates the UI accordingly.
     *
     * @param downloadJunk The junk result containing downloaded files, progress updates,
     *                     or error information.
     */
    private fun handleDownloadResult(downloadJunk: JunkGroup) {
        when (downloadJunk) {
            is JunkGroup.Success -> {
                if (downloadJunk.files.isNotEmpty()) {
                    // Downloaded files start unchecked, so they add nothing to the selection until
                    // the user ticks them.
                    val downloadGroup = GroupItem(title = "Downloaded Files", checked = false, type = 0)
                    var groupSize = 0L

                    val children = ArrayList<ChildItem>()
                    for (file in downloadJunk.files) {
                        // Unlike the APK stage, every returned file is counted here, with no
                        // extension filter.
                        groupSize += file.length()
                        children.add(ChildItem(file.length(), file.name, file.name, ContextCompat.getDrawable(this, R.drawable.ic_android_white_24dp), 2, file.path, false))
                    }

                    downloadGroup.size = groupSize
                    downloadGroup.children = children

                    junkGroups.add(downloadGroup)
                }
                binding.loadingC.stop()
                // progress update
                viewModel.increaseScanProgress()
                viewModel.loadLargerFilesJunk()
            }

            is JunkGroup.Error -> {
                Toast.makeText(this, "Unable to fetch download file", Toast.LENGTH_SHORT).show()
                viewModel.loadLargerFilesJunk()
            }

            is JunkGroup.Progress -> binding.statusText.text = downloadJunk.message

            else -> {}
        }
    }

    /**
     * Handles the result of scanning larger files and updates the UI accordingly.
     *
     * @param largerFiles The result containing larger files, progress updates,
     *                    or error information.
     */
    private fun handleLargeFileResult(largerFiles: JunkGroup) {
        when (largerFiles) {
            is JunkGroup.Success -> {
                if (largerFiles.files.isNotEmpty()) {
                    val bigFileGroup = GroupItem(title = "Large Files", checked = false, type = 0)
                    val children = ArrayList<ChildItem>()
                    var groupSize = 0L

                    // Copies the result into a new list and skips null entries, so a null file
                    // neither adds a child nor adds to the size.
                    for (file in ArrayList<File>(largerFiles.files)) {
                        if (file != null) {
                            children.add(ChildItem(file.length(), file.name, file.name, ContextCompat.getDrawable(this, R.drawable.ic_android_white_24dp), 3, file.path, false))
                            groupSize += file.length()
                        }
                    }

                    bigFileGroup.children = children
                    bigFileGroup.size = groupSize
                    junkGroups.add(bigFileGroup)
                }
                binding.loadingD.stop()
                viewModel.increaseScanProgress()
                // This is the last stage, so results are shown here once its group is added, and
                // the ad container is hidden afterwards.
                showScanResults()

                binding.adViewLayout.adContainer.visibility = View.GONE
            }

            is JunkGroup.Error -> {
                Toast.makeText(this, "Unable to fetch large files", Toast.LENGTH_SHORT).show()
                // The groups found by the earlier stages are still shown.
                showScanResults()
                binding.adViewLayout.adContainer.visibility = View.GONE
            }
            is JunkGroup.Progress -> binding.statusText.text = largerFiles.message
            else -> {}
        }
    }



    /**
     * The toolbar and adapter are set up first, because setupAdapter starts the cache scan when
     * the list is empty; the progress value is reset to 0 at the end.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()
        setupAdapter(this)

        binding.cleanButton.setOnClickListener(this::onCleanClicked)
        binding.toolbar.imBackToolbar.setOnClickListener(this::onBackClicked)

        AdLoader.loadNativeAd(lifecycle, this@JunkFileActivity, binding.adViewLayout.adContainer, getString(R.string.cleaner_home_native), getString(R.string.app_native_home_ad_unit))

        viewModel.scanProgress.setValue(0)
    }

    private fun setupToolbar() {
        binding.toolbar.imBackToolbar.visibility = View.VISIBLE
        binding.toolbar.idMenuToolbar.visibility = View.INVISIBLE
        binding.toolbar.tvToolbar.text = getString(FunctionDisplay.FunctionItem.JUNK_FILES.titleRes)
    }


    private fun setupAdapter(context: Context) {
        DatabaseRepository.getInstance(context)

        // Group taps toggle expansion, and check changes go to updateGroupSelection and
        // updateChildSelection, which keep the flags and the size text in step.
        junkAdapter = JunkAdapter(context, junkGroups, object : JunkClickListener {
            override fun onGroupClick(groupPosition: Int) {
                if (binding.expandableList.isGroupExpanded(groupPosition)) {
                    binding.expandableList.collapseGroupWithAnimation(groupPosition)
                } else {
                    binding.expandableList.expandGroupWithAnimation(groupPosition)
                }
            }

            override fun onGroupCheckChanged(groupPosition: Int, checked: Boolean) {
                updateGroupSelection(groupPosition, checked)
            }

            override fun onChildCheckChanged(groupPosition: Int, childPosition: Int, checked: Boolean) {
                updateChildSelection(groupPosition, childPosition, checked)
            }
        })

        binding.expandableList.setAdapter(junkAdapter)
        // An empty list means no groups are loaded yet: the size reads 0, the loading view shows,
        // the four loaders are hidden and the chain starts at the cache stage. Otherwise the
        // existing groups are just redrawn.
        if (junkGroups.size == 0) {
            CommonUtils.setSizeText(0L, binding.tvTotalCache, binding.tvType)
            binding.viewLoading.visibility = View.VISIBLE

            hideScanLoaders()
            viewModel.loadCacheJunk(this)
        } else {
            junkAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Hides the four scan loaders.
     */

    private fun hideScanLoaders() {
        binding.loadingA.hide()
        binding.loadingB.hide()
        binding.loadingC.hide()

        binding.loadingD.hide()

    }

    /**
     * Displays the scan results, including junk file categories and the
     * selected size, or leaves the screen when nothing was found.
     */
    private fun showScanResults() {

        // Recounts the selection first, so the header shows the checked total across all stages
        // instead of the cache total shown earlier.
        updateSelectedSizeText()

        if (junkGroups.size != 0) {

            // Toggles each group by index: a collapsed group expands and an expanded one
            // collapses.
            for (i in junkGroups.indices) {
                if (binding.expandableList.isGroupExpanded(i)) {
                    binding.expandableList.collapseGroupWithAnimation(i)
                } else {
                    binding.expandableList.expandGroupWithAnimation(i)
                }

            }
            YoYo.with(Techniques.FadeInUp).duration(1000).playOn(binding.expandableList)
            binding.tvNoJunk.visibility = View.GONE
            binding.cleanButton.visibility = View.VISIBLE
            junkAdapter.notifyDataSetChanged()
        } else {
            binding.expandableList.visibility = View.GONE
            binding.cleanButton.visibility = View.GONE
            binding.tvNoJunk.visibility = View.VISIBLE
            Toast.makeText(this, getString(R.string.no_junk), Toast.LENGTH_LONG).show()
            showResultScreen(FunctionDisplay.FunctionItem.JUNK_FILES)
            finish()

        }

        // Runs on both branches: hides the progress views and fades in the size header while the
        // status text fades out.
        binding.percentText.visibility = View.GONE
        binding.progressBar.visibility = View.GONE

        binding.viewLoading.visibility = View.GONE
        binding.lottieAnimation.cancelAnimation()
        binding.lottieAnimation.visibility = View.INVISIBLE
        YoYo.with(Techniques.FadeIn).duration(1000).playOn(binding.tvTotalCache)
        YoYo.with(Techniques.FadeIn).duration(1000).playOn(binding.tvType)
        YoYo.with(Techniques.FadeIn).duration(1000).playOn(binding.countText)

        YoYo.with(Techniques.FadeOut).duration(1000).playOn(binding.statusText)
    }

    private fun onCleanClicked(view: View) {
        cleanSelectedJunk()
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    /**
     * Collects every checked child across all groups. With none, only a toast is shown. Otherwise
     * the preferences are updated and observers are notified right away, while the deletion itself
     * waits for the animation callback.
     */
    private fun cleanSelectedJunk() {
        val selectedItems = ArrayList<ChildItem>()

        for (group in junkGroups) {
            for (child in group.children) {
                if (child.checked) {
                    selectedItems.add(child)
                }
            }
        }

        if (selectedItems.isNotEmpty()) {
            startCleaningAnimation(selectedItems)
            // Adds the current selectedTotalSize to the stored cleaned size; for example a stored
            // 200 MB plus a 50 MB selection stores 250 MB.
            AppPrefs.setCleanedSize(AppPrefs.getCleanedSize() + selectedTotalSize)
            AppPrefs.setLastCleanTime(Calendar.getInstance().timeInMillis)
            AppPrefs.setJunkCleaned(true)

            ObserverUtils.getInstance().notifyObservers(CleanEvent.JunkCleaned(FunctionItem.JUNK_FILES))
        } else {
            Toast.makeText(this, resources.getString(R.string.selcet_file_to_clean), Toast.LENGTH_LONG).show()
        }
    }


    private fun startCleaningAnimation(selectedItems: List<ChildItem>) {
        // deleteSelectedFiles runs from the lambda passed to startAnimation, not directly in this
        // method.
        binding.fileListView.startAnimation(selectedItems, 100) {
            deleteSelectedFiles(selectedItems)
        }

    }

    private fun deleteSelectedFiles(selectedItems: List<ChildItem>) {
        viewModel.junkCleanUp(this, selectedItems)
    }

    /**
     * Handles the result of cleaning up junk files and updates the UI.
     *
     * @param result The clean-up result.
     */
    private fun handleCleanUpResult(result: CleanResult) {
        // Only a Progress result whose success flag is true logs the event, opens the result
        // screen and finishes; any other Progress result or a Failed result leaves the screen as
        // it is.
        when (result) {
            is CleanResult.Progress -> {
                if (result.success) {
                    AnalyticsTracker.logEvent("Junk_cleaned", "click", "True")
                    showResultScreen(FunctionItem.JUNK_FILES)
                    finish()
                }
            }
            is CleanResult.Failed -> {
            }
        }
    }

    /**
     * Sets the group and all its children to the new state and redraws. The change to
     * selectedTotalSize uses the group's stored size, but updateSelectedSizeText then recounts
     * from the children, so that recount decides the final value.
     */
    private fun updateGroupSelection(groupPosition: Int, isChecked: Boolean) {
        val group = junkGroups[groupPosition]
        val groupSize = group.size

        if (isChecked) {
            selectedTotalSize += groupSize
        } else {
            selectedTotalSize -= groupSize
        }

        junkGroups[groupPosition].checked = isChecked
        for (child in group.children) {
            child.checked = isChecked
        }

        junkAdapter.notifyDataSetChanged()
        updateSelectedSizeText()
    }

    /**
     * Updates one child, then sets the group's flag from its children and redraws; as in
     * updateGroupSelection, the recount in updateSelectedSizeText replaces the incremental sum.
     */
    private fun updateChildSelection(groupPosition: Int, childPosition: Int, isChecked: Boolean) {
        val childSize = junkGroups[groupPosition].children[childPosition].cacheSize

        if (isChecked) {
            selectedTotalSize += childSize
        } else {
            selectedTotalSize -= childSize
        }

        junkGroups[groupPosition].children[childPosition].checked = isChecked

        // The group stays checked only while every child is checked
        var allChecked = false
        // Stops at the first unchecked child; for example [true, false, true] yields false after
        // two steps, [true, true] yields true, and a group with no children stays false.
        for (child in junkGroups[groupPosition].children) {
            allChecked = child.checked
            if (!allChecked) {
                break
            }
        }
        junkGroups[groupPosition].checked = allChecked

        junkAdapter.notifyDataSetChanged()
        updateSelectedSizeText()
    }

    /**
     * Sums cacheSize over every checked child of every group, so the total depends only on the
     * check flags; for example checked children of 3 MB and 2 MB give 5 MB. The header text then
     * reuses the formatted value and unit just written.
     */
    private fun updateSelectedSizeText() {
        selectedTotalSize = 0

        for (group in junkGroups) {
            for (child in group.children) {
                if (child.checked) {
                    selectedTotalSize += child.cacheSize
                }
            }
        }

        CommonUtils.setSizeText(selectedTotalSize, binding.tvTotalCache, binding.tvType)
        binding.countText.visibility = View.VISIBLE
        binding.countText.text = "${binding.tvTotalCache.text} ${binding.tvType.text} of junk files selected"
    }

    companion object {
        /**
         * Starts the junk screen from any context, and when called from ResultActivity it also
         * finishes that activity, so it is not left on the back stack beneath the new screen.
         */
        fun open(context: Context) {
            Log.i("jordan", "openScreenFunction: junk file activity")
            context.startActivity(Intent(context, JunkFileActivity::class.java))
            if (context is ResultActivity) {
                context.finish()
            }
        }
    }
}
