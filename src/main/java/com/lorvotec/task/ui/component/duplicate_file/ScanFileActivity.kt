/*
 * Hosts a ScanFragment for one media type and, after a deletion, replaces it with a summary of the
 * space recovered. onCreate reads the required MEDIA_TYPE extra and an optional NO_OF_FILES count
 * nested in a BUNDLE extra. It then sets the toolbar title, places the fragment in
 * fragment_container, wires the back buttons and loads a native ad into the summary layout.
 * onDeleteSelected, the DeleteFileListener callback, removes the checked items, sums the bytes
 * freed, hides the toolbar and fragment and shows the summary. It needs scanFragment to have been
 * set by onCreate, because contact deletion goes through it.
 */
package com.lorvotec.task.ui.component.duplicate_file

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.media.FileType
import app.databinding.ActivityScanFileBinding
import listener.DeleteFileListener
import app.model.FileInfo
import permission.ui.PermissionBaseActivity
import phone.master.junk.cleaner.cleanergo.R
import duplicate.scan.ScanFragment
import app.util.AdLoader
import app.util.FormatUtils
import java.io.File
import java.util.Locale

class ScanFileActivity : PermissionBaseActivity<ActivityScanFileBinding>(), DeleteFileListener {

    lateinit var mediaType: FileType
    /**
     * Stays 0 unless the BUNDLE extra holds NO_OF_FILES, and it is read only when the fragment is
     * built.
     */
    private var noOfFiles = 0
    lateinit var scanFragment: ScanFragment

    override fun createBinding(): ActivityScanFileBinding {
        return ActivityScanFileBinding.inflate(layoutInflater)
    }

    override fun setUpViews() {
    }

    /**
     * The title uses the lowercased enum name, so IMAGE gives "Duplicate image Removal".
     */
    private fun updateTitle() {
        binding.toolbarInclude.imBackToolbar.visibility = View.VISIBLE
        binding.toolbarInclude.tvToolbar.text =
            "Duplicate " + mediaType.name.lowercase(Locale.ROOT) + " Removal"

    }

    /**
     * The ad goes into the summary layout's container, which stays hidden until onDeleteSelected
     * shows that layout. The call also passes this activity's lifecycle.
     */
    private fun loadNativeAd() {

        AdLoader.showNativeAd(
            lifecycle,
            this,
            binding.filesCleanedLayout.adViewLayout.adContainer,
            getString(R.string.cleaner_home_native),
            getString(R.string.app_native_home_ad_unit)
        )
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // A missing or non-FileType extra makes this cast throw. The type must be set before
        // updateTitle and the fragment are built.
        mediaType = this@ScanFileActivity.intent.getSerializableExtra("MEDIA_TYPE") as FileType
        // getBundleExtra can still return null when BUNDLE is present, so extras is nullable
        // either way. The safe call with == true below treats null as no count.
        val extras = when (this@ScanFileActivity.intent.hasExtra("BUNDLE")) {
            true -> this@ScanFileActivity.intent.getBundleExtra("BUNDLE")
            false -> null
        }
        if (extras?.containsKey("NO_OF_FILES") == true) {
            noOfFiles = extras.getInt("NO_OF_FILES", 0)
        }
        updateTitle()
        scanFragment = ScanFragment.newInstance(mediaType, noOfFiles)
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, scanFragment)
            .commit()
        // The toolbar back arrow, the summary's back arrow and its scan-more button all just call
        // onBackPressed.
        binding.toolbarInclude.imBackToolbar.setOnClickListener {
            onBackPressed()
        }

        binding.filesCleanedLayout.scanMoreDuplicates.setOnClickListener {
            onBackPressed()
        }
        binding.filesCleanedLayout.imBackToolbar.setOnClickListener {
            onBackPressed()
        }
        loadNativeAd()
    }

    /**
     * An empty list changes nothing and sets no result. ALL_FILES entries are skipped, and
     * CONTACTS entries go to scanFragment.deleteContact instead of File.delete.
     */
    override fun onDeleteSelected(pSelectedDuplicateList: java.util.ArrayList<FileInfo>) {
        if (pSelectedDuplicateList.isNotEmpty()) {
            var fileSize = 0L
            val iterator = pSelectedDuplicateList.iterator()
            while (iterator.hasNext()) {
                val fileInfo = iterator.next()
                // fileSize counts the checked files that were deleted. Sizes of 1,048,576
                // and 524,288 give 1,572,864 bytes for formatSize.
                if (fileInfo.mediaType != FileType.ALL_FILES) {

                    if (fileInfo.isChecked) {
                        if (fileInfo.mediaType == FileType.CONTACTS) {
                            scanFragment.deleteContact(fileInfo)
                        } else {
                            val file = File(fileInfo.path)
                            try {
                                // delete() reports failure by returning false; only a removed
                                // file adds its size. The broadcast below is sent either way. It
                                // asks the media scanner to refresh its entry for that path.
                                if (file.delete()) fileSize += fileInfo.size
                                if (fileInfo.mediaType == FileType.IMAGE || fileInfo.mediaType == FileType.VIDEO) {
                                    sendBroadcast(
                                        Intent(
                                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                            Uri.fromFile(File(fileInfo.path)),
                                        ),
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

            }

            // Hiding the toolbar and fragment container leaves only the summary on screen. This
            // happens even if no file was removed, and then the text shows formatSize(0).
            binding.toolbarInclude.root.visibility = View.GONE
            binding.fragmentContainer.visibility = View.GONE
            binding.filesCleanedLayout.root.visibility = View.VISIBLE
            binding.filesCleanedLayout.selectedFileSize.text =
                "File(s) Cleaned! " + "You recovered\n " + FormatUtils.formatSize(fileSize) + " of space"

            // RESULT_OK is set only on this non-empty path, whether or not any delete succeeded.
            setResult(RESULT_OK)
        }
    }
}
