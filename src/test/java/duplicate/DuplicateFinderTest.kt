/*
 * Tests the duplicate finder against HostProvider, a content provider registered under the "media"
 * and contacts authorities. It serves MediaStore-like rows for files written under the app's files
 * directory, plus an in-memory contact store. Tests write files, register them with HostProvider,
 * fill the repository's stored lists through storeLists when a screen needs them, and then drive
 * the overview, scan, all-files and contacts screens. They check the rows shown, the ticks, what
 * is deleted and the recovered-size text. HostProvider keeps its state in its companion, which
 * outlives a test, so setUp clears it each time.
 */
package duplicate

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.lorvotec.task.ui.component.row
import com.lorvotec.task.ui.component.tap
import com.lorvotec.task.ui.component.texts
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import androidx.viewpager.widget.ViewPager
import app.media.FileType
import app.model.FileInfo
import app.model.FileResult
import app.model.ContactResult
import app.repository.DuplicateRepository
import app.util.FormatUtils
import com.lorvotec.task.ui.component.duplicate_file.AllFilesScanActivity
import com.lorvotec.task.ui.component.duplicate_file.DuplicateFileActivity
import com.lorvotec.task.ui.component.duplicate_file.ScanFileActivity
import duplicate.scan.DuplicateFilesFragment
import duplicate.ui.FilePagerAdapter
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import phone.master.junk.cleaner.cleanergo.R
import prefs.AppPrefs
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The host's part: MediaStore rows for the files the test writes, and a small contacts store. */
class HostProvider : ContentProvider() {
    /**
     * The id links a contact to its phone rows and to the lookup key "key" + id that delete
     * matches.
     */
    data class Contact(val id: String, val name: String, val number: String)

    companion object {
        /**
         * Only a file's name decides which media query returns it: .jpg for image queries, .pdf
         * for file queries.
         */
        val media = mutableListOf<File>()
        val contacts = mutableListOf<Contact>()
        /** Every cursor handed out, so a test can see that the app closed it. */
        val cursors = mutableListOf<Cursor>()
        /** The contacts store refuses its list, as it does without the permission. */
        var contactsFail = false
        /**
         * Keeps only digits, so "+1 (555) 010-2030" and "15550102030" both become "15550102030".
         */
        private fun digits(s: String) = s.filter { it.isDigit() }
    }

    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 0

    /**
     * Each cursor is added under the list's own lock, the same lock the cursor test reads it under
     * while waiting.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        rows(uri, args).also { synchronized(cursors) { cursors += it } }

    private fun rows(uri: Uri, args: Array<out String>?): Cursor {
        val path = uri.path ?: ""
        // Only the contact list query fails. Phone rows and lookups still answer.
        if (contactsFail && path == "/contacts") throw SecurityException("no contacts permission")
        // For the media authority the path chooses the type. A path containing /images/ gets the
        // .jpg files, and a path ending in /file gets the .pdf files. Any other path gets an empty
        // cursor with the same columns.
        if (uri.authority == "media") {
            val files = media.filter {
                when {
                    path.contains("/images/") -> it.name.endsWith(".jpg")
                    path.endsWith("/file") -> it.name.endsWith(".pdf")
                    else -> false
                }
            }
            val cursor = MatrixCursor(arrayOf("_data", "_display_name"))
            files.forEach { cursor.addRow(arrayOf(it.path, it.name)) }
            return cursor
        }
        return when {
            // Sorted by name, so "Ann" comes before "Ann B". Every contact is reported as having a
            // phone number.
            path == "/contacts" -> MatrixCursor(arrayOf("_id", "display_name", "has_phone_number")).apply {
                contacts.sortedBy { it.name }.forEach { addRow(arrayOf(it.id, it.name, "1")) }
            }
            path == "/data/phones" -> MatrixCursor(arrayOf("data1")).apply {
                // Returns the phone rows of the contact whose id is the first selection argument.
                // args!! throws when a query passes none.
                contacts.filter { it.id == args!![0] }.forEach { addRow(arrayOf(it.number)) }
            }
            path.startsWith("/phone_lookup/") -> MatrixCursor(arrayOf("display_name", "lookup")).apply {
                // Matches numbers by their digits against the URI's last segment and answers with
                // the lookup key "key" + id.
                contacts.filter { digits(it.number) == digits(uri.lastPathSegment!!) }.forEach { addRow(arrayOf(it.name, "key" + it.id)) }
            }
            else -> MatrixCursor(arrayOf("_id"))
        }
    }

    override fun delete(uri: Uri, s: String?, a: Array<out String>?): Int {
        // Only a URI ending in a contact's lookup key deletes it. Any number of matches reports 1,
        // and no match reports 0.
        val removed = contacts.removeAll { "key" + it.id == uri.lastPathSegment }
        return if (removed) 1 else 0
    }
}

@RunWith(RobolectricTestRunner::class)
class DuplicateFinderTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val repository = DuplicateRepository.getOrCreateInstance()
    private lateinit var dir: File

    @Before
    fun setUp() {
        // The same provider class serves both authorities, and rows tells them apart by authority
        // and path.
        Robolectric.setupContentProvider(HostProvider::class.java, "media")
        Robolectric.setupContentProvider(HostProvider::class.java, "com.android.contacts")
        // Both contact permissions are granted so the contacts scan can read and delete.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        AppPrefs.init(app)
        // Each test writes its files under a "host" folder in filesDir, created if absent.
        dir = File(app.filesDir, "host").apply { mkdirs() }
        HostProvider.media.clear()
        HostProvider.contacts.clear()
        HostProvider.cursors.clear()
        HostProvider.contactsFail = false
    }

    private fun file(name: String, content: String) = File(dir, name).apply { writeText(content) }

    /** Three images of which two are equal, two equal PDFs, two contacts with one number. */
    private fun hostFiles(): Pair<File, File> {
        // a.jpg and b.jpg have equal content, while c.jpg differs and is longer. d.pdf and e.pdf
        // are equal. The two contacts' numbers share the same digits.
        val original = file("a.jpg", "picture one")
        val copy = file("b.jpg", "picture one")
        HostProvider.media += listOf(original, copy, file("c.jpg", "picture two, longer"), file("d.pdf", "doc"), file("e.pdf", "doc"))
        HostProvider.contacts += listOf(HostProvider.Contact("1", "Ann", "+1 (555) 010-2030"), HostProvider.Contact("2", "Ann B", "15550102030"))
        return original to copy
    }

    /**
     * Waits for work that finishes off the main thread. Each round sleeps 20 ms of real time and
     * then runs what was posted to the main looper. After 10 s the check fails with "timed out".
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Runs each of the four media fetch flows to completion and discards their values, for the
     * side effects the scan screens rely on. Contacts are not among them.
     */
    private fun storeLists() = runBlocking {
        repository.fetchDuplicateImageSizeData(app, FileType.IMAGE).collect {}
        repository.fetchDuplicateAudioSizeData(app, FileType.AUDIO).collect {}
        repository.fetchDuplicateVideoSizeData(app, FileType.VIDEO).collect {}
        repository.fetchDuplicateDocumentsSizeData(app, FileType.DOCUMENTS).collect {}
    }

    /**
     * The media type is passed as a serializable extra, and the file count goes inside the
     * "BUNDLE" bundle under "NO_OF_FILES".
     */
    private fun scanScreen(type: FileType, files: Int): ScanFileActivity {
        val intent = Intent(app, ScanFileActivity::class.java).putExtra("MEDIA_TYPE", type)
            .putExtra("BUNDLE", Bundle().apply { putInt("NO_OF_FILES", files) })
        return Robolectric.buildActivity(ScanFileActivity::class.java, intent).setup().get()
    }

    /** The groups laid out on the scan screen, each as the rows of its files. */
    private fun shownGroups(activity: Activity): List<List<View>> {
        val list = activity.findViewById<RecyclerView>(R.id.groupRV)
        // The group list fills in after loading, so the groups are read only once it has items.
        // Each group row then holds its own nested file list.
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        return (0 until list.adapter!!.itemCount).map { group ->
            val files = list.row(group).findViewById<RecyclerView>(R.id.duplicate_listview)
            (0 until files.adapter!!.itemCount).map { files.row(it) }
        }
    }

    /** A file row as shown: its name and whether it is ticked. */
    private fun View.file() = findViewById<TextView>(R.id.file_name).text.toString() to findViewById<CheckBox>(R.id.file_checkbox).isChecked

    /**
     * All visible texts of one overview card, joined with spaces so a count such as "3 Files" can
     * be searched for.
     */
    private fun card(list: RecyclerView, position: Int) = texts(list.row(position)).joinToString(" ")

    /** Delete button, the first confirm dialog, then the dialog fragment's permanent delete. */
    private fun confirmDelete(activity: Activity, screen: View = activity.window.decorView) {
        tap(screen.findViewById(R.id.delete_layout))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.delete_files))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.delete_files_permanently))
    }

    @Test
    fun overviewCardsShowTheCountsOfEachTypeAndOpenItsScan() {
        hostFiles()
        val activity = Robolectric.buildActivity(DuplicateFileActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.mediaRV)
        waitUntil { list.adapter != null }

        // The expected count for each card position. The last card's 7 equals the 3 images, 2 PDFs
        // and 2 contacts together.
        for ((position, count) in listOf(0 to "3 Files", 1 to "0 Files", 4 to "2 Files", 5 to "2 Files", 6 to "7 Files")) {
            assertTrue(card(list, position), card(list, position).contains(count))
        }
        assertTrue(card(list, 0).contains(app.getString(R.string.scan_duplicate_image)))
        // Fills the stored lists before the card is tapped, so the scan screen it opens has them.
        storeLists()
        tap(list.row(0))
        // The card starts the scan for a result, so it appears as a started-for-result intent.
        val scan = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(FileType.IMAGE, scan.getSerializableExtra("MEDIA_TYPE"))
        val groups = shownGroups(Robolectric.buildActivity(ScanFileActivity::class.java, scan).setup().get())
        // Only a.jpg and b.jpg form a group, since c.jpg's content differs. The first file starts
        // unticked and the copy ticked.
        assertEquals(listOf(listOf("a.jpg" to false, "b.jpg" to true)), groups.map { g -> g.map { it.file() } })
    }

    @Test
    fun imageScanDeletesExactlyTheTickedFiles() {
        val (original, copy) = hostFiles()
        storeLists()
        val activity = scanScreen(FileType.IMAGE, 3)

        // The original ticked and the copy unticked: only the original goes.
        val rows = shownGroups(activity).single()
        // Tapping both boxes inverts the default ticks, so now the original is ticked.
        for (row in rows) tap(row.findViewById(R.id.file_checkbox))
        assertEquals(listOf("a.jpg" to true, "b.jpg" to false), rows.map { it.file() })

        // Read before deleting, since length() of a deleted file is 0.
        val size = original.length()
        confirmDelete(activity)
        assertFalse(original.exists())
        assertTrue(copy.exists() && File(dir, "c.jpg").exists())
        val text = activity.findViewById<TextView>(R.id.selected_file_size).text.toString()
        // The recovered text is expected to contain the formatted size of the original alone.
        assertTrue(text, text.contains(FormatUtils.formatSize(size)!!))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun allFilesScanShowsEachTypeInItsTab() {
        hostFiles()
        storeLists()
        val activity = Robolectric.buildActivity(AllFilesScanActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.pager)
        waitUntil { pager.adapter?.count == 6 }
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = pager.adapter as FilePagerAdapter
        // Tabs 1, 4 and 5 each hold one group and tab 2 holds none.
        assertEquals(1, (tabs.getItem(1) as DuplicateFilesFragment).duplicateFilesMap.size)
        assertEquals(0, (tabs.getItem(2) as DuplicateFilesFragment).duplicateFilesMap.size)
        assertEquals(1, (tabs.getItem(4) as DuplicateFilesFragment).duplicateFilesMap.size)
        assertEquals(1, (tabs.getItem(5) as DuplicateFilesFragment).duplicateFilesMap.size)
    }

    @Test
    fun duplicateContactIsDeleted() {
        hostFiles()
        val activity = scanScreen(FileType.CONTACTS, 2)

        // The two contacts form one group by number. Sorting by name puts "Ann" first and
        // unticked, so "Ann B" is the one deleted.
        assertEquals(listOf(listOf("Ann" to false, "Ann B" to true)), shownGroups(activity).map { g -> g.map { it.file() } })
        confirmDelete(activity)
        // The contact delete finishes off the main thread, so the test waits for the provider's
        // list to shrink.
        waitUntil { HostProvider.contacts.size == 1 }
        assertEquals("Ann", HostProvider.contacts.single().name)
    }

    @Test
    fun filesAreGroupedByContentAndAllButTheFirstStartChecked() {
        val a = file("1.jpg", "same")
        val b = file("2.jpg", "same")
        val c = file("3.jpg", "same")
        val other = file("4.jpg", "different")
        val empty = file("5.jpg", "")
        val result = runBlocking {
            // The input order is mixed and includes an empty file and a file that does not exist.
            // Only the three "same" files are expected to group, in input order, with the first
            // unticked. The empty, missing and "different" files form no group.
            repository.fetchDuplicateFiles(listOf(a, other, b, empty, File(dir, "gone.jpg"), c), FileType.IMAGE).toList()
        }.single() as FileResult.Success

        val groups = result.file.files.values.toList()
        assertEquals(listOf(listOf(a.path to false, b.path to true, c.path to true)), groups.map { g -> g.map { it.path to it.isChecked } })
    }

    @Test
    fun recoveredSizeCountsOnlyCheckedFiles() {
        // "[]" stores an empty image list, so the screen opens with nothing to show and the test
        // calls onDeleteSelected directly.
        AppPrefs.setImageFiles("[]")
        val activity = scanScreen(FileType.IMAGE, 0)
        val checked = file("x.jpg", "12345")
        val unchecked = file("y.jpg", "a much longer unchecked file body")

        activity.onDeleteSelected(arrayListOf(
            FileInfo("1", checked.name, checked.length(), checked.path, true, FileType.IMAGE),
            FileInfo("2", unchecked.name, unchecked.length(), unchecked.path, false, FileType.IMAGE),
        ))
        val text = activity.findViewById<TextView>(R.id.selected_file_size).text.toString()
        // Only the ticked file's 5 bytes ("12345") count. The unticked file is expected to stay on
        // disk.
        assertTrue(text, text.contains(FormatUtils.formatSize(5)!!))
        assertTrue(!checked.exists() && unchecked.exists())
    }

    @Test
    fun contactNumbersAreComparedByTheirDigits() {
        HostProvider.contacts += listOf(
            HostProvider.Contact("1", "A", "+1 (555) 010-2030"),
            HostProvider.Contact("2", "B", "1555.010.2030"),
            HostProvider.Contact("3", "C", "1 555 010 2030"),
            HostProvider.Contact("4", "D", "555-0199"),
        )
        // The last emitted result is taken as the final contact list.
        val result = runBlocking { repository.fetchDuplicateContactsList(app, FileType.CONTACTS).toList() }.last() as ContactResult.Success

        // A and C share the key "15550102030". B and D are expected in no group.
        assertEquals(mapOf("15550102030" to listOf("A", "C")), result.files.mapValues { (_, v) -> v.map { it.name } })
    }

    @Test
    fun overviewClosesEveryCursorItReads() {
        hostFiles()
        val list = Robolectric.buildActivity(DuplicateFileActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.mediaRV)
        waitUntil { list.adapter != null }

        // Expects exactly five cursors to have been handed out, all of them closed.
        waitUntil { synchronized(HostProvider.cursors) { HostProvider.cursors.size == 5 && HostProvider.cursors.all { it.isClosed } } }
    }

    @Test
    fun overviewRecreatedWhileAScanIsOpenTakesItsResult() {
        hostFiles()
        val controller = Robolectric.buildActivity(DuplicateFileActivity::class.java).setup()
        val first = controller.get().findViewById<RecyclerView>(R.id.mediaRV)
        waitUntil { first.adapter != null }
        tap(first.row(0))
        // The request code of the pending scan, used to deliver its result to the recreated
        // screen.
        val request = shadowOf(controller.get()).nextStartedActivityForResult.requestCode

        controller.recreate()
        // dispatchResult returns true only when something on the new instance is registered for
        // that request code.
        assertTrue(controller.get().activityResultRegistry.dispatchResult(request, Activity.RESULT_OK, Intent()))
        val list = controller.get().findViewById<RecyclerView>(R.id.mediaRV)
        waitUntil { list.adapter != null }
        // After the result arrives the first card is expected to show its image count again.
        assertTrue(card(list, 0), card(list, 0).contains("3 Files"))
    }

    @Test
    fun untickingTheGroupBoxShowsEveryRowUnticked() {
        hostFiles()
        storeLists()
        val activity = scanScreen(FileType.IMAGE, 3)
        // Unticks the group's own box, which sits on the group's first row.
        tap(shownGroups(activity).single()[0].findViewById(R.id.duplicate_files_checkbox))

        assertEquals(listOf("a.jpg" to false, "b.jpg" to false), shownGroups(activity).single().map { it.file() })
    }

    @Test
    fun imageScanCountsNoSpaceForACopyItCouldNotDelete() {
        val (_, copy) = hostFiles()
        storeLists()
        val activity = scanScreen(FileType.IMAGE, 3)
        assertEquals(listOf("a.jpg" to false, "b.jpg" to true), shownGroups(activity).single().map { it.file() })

        copy.delete() // gone before the user's delete, which then frees nothing
        confirmDelete(activity)
        val text = activity.findViewById<TextView>(R.id.selected_file_size).text.toString()
        // The text is expected to contain the formatted zero size between a line break and a
        // space.
        assertTrue(text, text.contains("\n ${FormatUtils.formatSize(0)} "))
    }

    /** The all-files screen with its tabs in place; its first tab's view. */
    private fun allFilesTab(): Pair<AllFilesScanActivity, View> {
        val activity = Robolectric.buildActivity(AllFilesScanActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.pager)
        waitUntil { pager.adapter?.count == 6 }
        // Waits for all six tabs before taking the first tab's view. requireView throws if that
        // fragment has no view yet.
        return activity to (pager.adapter as FilePagerAdapter).getItem(0).requireView()
    }

    @Test
    fun allFilesDeleteCountsOnlyTheFilesItRemoved() {
        val (_, copy) = hostFiles()
        storeLists()
        val (activity, tab) = allFilesTab()

        copy.delete() // gone before the user's delete; the PDF copy goes
        confirmDelete(activity, tab)
        assertFalse(File(dir, "e.pdf").exists())
        val text = activity.findViewById<TextView>(R.id.selected_file_size).text.toString()
        // b.jpg was already gone, so only e.pdf's 3 bytes ("doc") are expected to count.
        assertTrue(text, text.contains("\n ${FormatUtils.formatSize(3)} "))
    }

    @Test
    fun allFilesShowsTheFileGroupsWhenContactsCannotBeRead() {
        hostFiles()
        storeLists()
        // Set after storeLists, so only reads made while the all-files screen loads fail.
        HostProvider.contactsFail = true
        val groups = allFilesTab().second.findViewById<RecyclerView>(R.id.duplicate_listview)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(groups.isShown)
        // The tab is expected to show the two file groups even though the contact read failed.
        assertEquals(2, groups.adapter?.itemCount)
    }
}
