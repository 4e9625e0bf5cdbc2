/*
 * Tests the junk-file screen against the emulated external storage. Files of exact sizes are made
 * under Downloads and Movies. scan() builds the activity and waits until the progress indicator
 * disappears or the activity finishes. Groups, ticks and the selected-size text are then read
 * through the ExpandableListView's adapter, with header and child views built directly so their
 * checkboxes' click listeners run. The tests cover which files qualify and that cleaning deletes
 * only the ticked group, the empty-storage path, and how child ticks drive the group check and the
 * description.
 */
package com.lorvotec.task.ui.component

import android.os.Environment
import android.view.View
import android.widget.CheckBox
import android.widget.ExpandableListView
import android.widget.TextView
import app.model.GroupItem
import com.lorvotec.task.ui.component.junk_file.JunkFileActivity
import com.lorvotec.task.ui.component.result.ResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import phone.master.junk.cleaner.cleanergo.R
import java.io.File
import java.io.RandomAccessFile

@RunWith(RobolectricTestRunner::class)
class JunkCleanTest {

    /**
     * These are the emulated external storage roots that the scan walks.
     */
    private val root = Environment.getExternalStorageDirectory()
    private val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

    /**
     * Parent folders such as Movies are created first; setLength then gives the file exactly the
     * requested byte count.
     */
    private fun sized(file: File, bytes: Long) = file.apply {
        parentFile?.mkdirs()
        RandomAccessFile(this, "rw").use { it.setLength(bytes) }
    }

    private fun scan(): JunkFileActivity {
        val activity = Robolectric.buildActivity(JunkFileActivity::class.java).setup().get()
        // The progress bar goes once the last stage (large files) has been shown.
        waitFor { activity.isFinishing || activity.findViewById<View>(R.id.junk_progress_indicator).visibility == View.GONE }
        return activity
    }

    private val JunkFileActivity.list get() = findViewById<ExpandableListView>(R.id.recyclerView)
    private val JunkFileActivity.groups
        get() = list.expandableListAdapter.let { a -> (0 until a.groupCount).map { a.getGroup(it) as GroupItem } }

    private fun JunkFileActivity.tickGroup(group: Int) =
        list.expandableListAdapter.getGroupView(group, false, null, list).findViewById<CheckBox>(R.id.ckHeader).performClick()

    private fun JunkFileActivity.tickChild(group: Int, child: Int) =
        list.expandableListAdapter.getChildView(group, child, false, null, list).findViewById<CheckBox>(R.id.ckItem).performClick()

    private val JunkFileActivity.selectedText get() = findViewById<TextView>(R.id.junkFileDes).text.toString()

    @Test
    fun scanListsWhatQualifiesAndCleanDeletesOnlyTheSelection() {
        // Downloads gets 2048-, 3072- and 4096-byte files; Movies gets a 12 MiB video and a
        // 1000-byte text file.
        val notes = sized(File(downloads, "notes.txt"), 2048)
        val photo = sized(File(downloads, "photo.jpg"), 3072)
        val setup = sized(File(downloads, "setup.apk"), 4096)
        val video = sized(File(root, "Movies/video.mp4"), 12L shl 20)
        val clip = sized(File(root, "Movies/clip.txt"), 1000)

        val activity = scan()
        val groups = activity.groups
        // Only these two groups appear for this set of files.
        assertEquals(listOf("Downloaded Files", "Large Files"), groups.map { it.title })
        // setup.apk is not listed under Downloaded Files, and clip.txt is not a large file.
        assertEquals(setOf(notes.path, photo.path), groups[0].children.map { it.path }.toSet())
        // 2048 + 3072 = 5120 bytes.
        assertEquals(5120L, groups[0].size)
        assertEquals(listOf(video.path), groups[1].children.map { it.path })
        // 12L shl 20 is 12,582,912 bytes.
        assertEquals(12L shl 20, groups[1].size)

        // Only group 0 is ticked, so the video must survive the clean.
        activity.tickGroup(0)
        activity.findViewById<View>(R.id.btnCleanUp).performClick()
        // The clean ends with the activity finishing.
        waitFor { activity.isFinishing }

        assertFalse(notes.exists())
        assertFalse(photo.exists())
        // Files that were never listed or never ticked are left untouched.
        assertTrue(setup.exists() && video.exists() && clip.exists())
        assertEquals(ResultActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun anEmptyDeviceSaysNothingWasFoundAndOpensTheResultScreen() {
        val activity = scan()
        assertTrue(activity.isFinishing)
        // The empty scan shows the no_junk toast before opening the result screen.
        assertEquals(activity.getString(R.string.no_junk), ShadowToast.getTextOfLatestToast())
        assertEquals(ResultActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun childTicksSetTheGroupAndTheSelectedSizeText() {
        sized(File(downloads, "a.txt"), 2048)
        sized(File(downloads, "b.txt"), 3072)
        val activity = scan()
        val group = activity.groups[0]
        // Downloads start unchecked: nothing is selected yet.
        assertEquals("0.0 MB of junk files selected", activity.selectedText)

        // Children are chosen by size because their order is not fixed. 2048 bytes shows as "2
        // KB", and with one of two children ticked the group stays unchecked.
        activity.tickChild(0, group.children.indexOfFirst { it.cacheSize == 2048L })
        assertEquals("2 KB of junk files selected", activity.selectedText)
        assertFalse(group.checked)

        activity.tickChild(0, group.children.indexOfFirst { it.cacheSize == 3072L })
        // 2048 + 3072 = 5120 bytes shows as "5 KB"; with every child ticked, the group becomes
        // checked.
        assertEquals("5 KB of junk files selected", activity.selectedText)
        assertTrue(group.checked)

        // Ticking the now-checked header clears all its children, and the text returns to "0.0
        // MB".
        activity.tickGroup(0)
        assertTrue(group.children.none { it.checked })
        assertEquals("0.0 MB of junk files selected", activity.selectedText)
    }
}
