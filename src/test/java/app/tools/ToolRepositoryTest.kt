/*
 * Runs ToolRepository's flows against Robolectric shadows. Each test lays out device state (sized
 * files on external storage, installed packages with usage stats, launcher entries, per-uid cache
 * sizes from CacheStatsShadow, memory info, test APKs), then checks the last value the flow emits,
 * read through last.
 */
package app.tools

import android.Manifest
import android.app.ActivityManager
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.os.Environment
import app.model.JunkGroup
import database.AntivirusDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder
import prefs.AppPrefs
import scanner.ApkAnalyzer
import java.io.File
import java.io.RandomAccessFile
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class ToolRepositoryTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The repository gets Dispatchers.IO; last waits on the test thread with runBlocking until the
     * flow completes.
     */
    private val repository = ToolRepository(Dispatchers.IO)
    private val activityManager = context.getSystemService(ActivityManager::class.java)

    /**
     * Sets the length without writing data, so a file reports any size cheaply. It returns the
     * file for the set comparisons.
     */
    private fun sized(file: File, bytes: Long) = file.apply {
        parentFile?.mkdirs()
        RandomAccessFile(this, "rw").use { it.setLength(bytes) }
    }

    /** A made-up test APK (src/test/apk, kept out of the filtered test resources), copied to the device. */
    private fun apk(name: String) = File("src/test/apk/$name").copyTo(File(context.cacheDir, name), true)

    /** Installs an app and, when running, reports it as used a few seconds ago. */
    private fun install(pkg: String, flags: Int = 0, apk: File? = null, running: Boolean = true, uid: Int = 0) {
        // sourceDir points the scan at the copied APK, and uid is the key CacheStatsShadow looks
        // sizes up by.
        val app = ApplicationInfo().apply { packageName = pkg; this.flags = flags; sourceDir = apk?.path; this.uid = uid }
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg; applicationInfo = app; requestedPermissions = arrayOf(Manifest.permission.INTERNET)
        })
        val now = System.currentTimeMillis()
        if (running) shadowOf(context.getSystemService(UsageStatsManager::class.java)).addUsageStats(
            UsageStatsManager.INTERVAL_DAILY,
            UsageStatsBuilder.newBuilder().setPackageName(pkg).setFirstTimeStamp(now - 10_000).setLastTimeStamp(now - 5_000).build()
        )
    }

    /**
     * Collects the whole flow and keeps its final value; a flow that emits nothing throws
     * NoSuchElementException.
     */
    private fun <T> last(flow: suspend () -> kotlinx.coroutines.flow.Flow<T>) = runBlocking { flow().toList().last() }

    @Test
    fun largeFilesAreTenMegabytesOrMoreOutsideDownloadsAndNotApk() {
        val root = Environment.getExternalStorageDirectory()
        val film = sized(File(root, "Movies/film.mp4"), 12L shl 20)
        // 10L shl 20 is 10 MiB, or 10,485,760 bytes. exact.bin at that size is listed and
        // under.bin, one byte smaller, is not. The APK and the file in Downloads are left out
        // despite being 12 MiB.
        val exact = sized(File(root, "exact.bin"), 10L shl 20)
        sized(File(root, "under.bin"), (10L shl 20) - 1)
        sized(File(root, "Movies/setup.apk"), 12L shl 20)
        sized(File(root, "${Environment.DIRECTORY_DOWNLOADS}/movie.mkv"), 12L shl 20)

        val found = last { repository.getLargeFiles() } as JunkGroup.Success
        assertEquals(setOf(film, exact), found.files.toSet())
        // A second scan lists each file once.
        assertEquals(2, (last { repository.getLargeFiles() } as JunkGroup.Success).files.size)
    }

    @Test
    fun downloadsListTheTopLevelEntriesButNoApk() {
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val doc = sized(File(downloads, "doc.pdf"), 10)
        // album is a folder; it is listed as one entry, while photo.jpg inside it is not.
        val album = File(downloads, "album").apply { sized(File(this, "photo.jpg"), 10) }
        sized(File(downloads, "app.apk"), 10)

        val found = last { repository.getDownloadFiles() } as JunkGroup.Success
        assertEquals(setOf(doc, album), found.files.toSet())
    }

    @Test
    @Config(shadows = [CacheStatsShadow::class])
    fun cachesOverOneHundredKilobytesOfCleanableLauncherAppsAreListed() {
        // 200 KiB is listed and exactly 100 KiB is not, so the limit is strictly above 100 KiB.
        // The 500 KiB app drops out as a cleaned package.
        for ((uid, pkg, cache) in listOf(Triple(10001, "com.example.big", 200L * 1024), Triple(10002, "com.example.small", 100L * 1024),
                Triple(10003, "com.example.cleaned", 500L * 1024))) {
            install(pkg, running = false, uid = uid)
            CacheStatsShadow.caches[uid] = cache
            // A launcher resolve entry per package makes it a launcher app for the scan.
            shadowOf(context.packageManager).addResolveInfoForIntent(
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main" } })
        }
        AppPrefs.addCleanedPackage("com.example.cleaned")

        val found = (last { repository.getCacheFile(context) } as JunkGroup.CacheResult).data
        assertEquals(listOf("com.example.big"), found.children.map { it.packageName })
        // totalSize is 200 × 1024 = 204,800 bytes, the listed app's cache alone.
        assertEquals(200L * 1024, found.totalSize)
        // A second scan reports its own total, not the sum of both.
        assertEquals(200L * 1024, (last { repository.getCacheFile(context) } as JunkGroup.CacheResult).data.totalSize)
    }

    @Test
    fun boostListsRunningUserAppsAndNeverKillsWhitelistedOnes() {
        AppPrefs.saveIgnoreList(listOf("com.example.kept"))
        install("com.example.user")
        install("com.example.kept")
        install("com.example.system", ApplicationInfo.FLAG_SYSTEM)

        val tasks = (last { repository.taskListBoost(context) } as JunkGroup.TaskList).items
        // The user app comes ticked, the whitelisted one unticked, and the system app not at all.
        assertEquals(mapOf("com.example.user" to true, "com.example.kept" to false),
            tasks.associate { it.appInfo.packageName to it.isChecked })

        // Even when ticked, the whitelisted app (last in the list) is not killed.
        val ticked = tasks.sortedBy { it.appInfo.packageName == "com.example.kept" }.onEach { it.isChecked = true }
        assertEquals(true, last { repository.killAppProgress(context, ticked) })
        // The shadow keeps the last package passed to killBackgroundProcesses. With the kept app
        // last in the list, a kill of it would have left its name here.
        assertEquals("com.example.user", shadowOf(activityManager).backgroundPackage)
    }

    @Test
    fun ramTotalsAreInBytes() {
        // Reads MemTotal in kB from the first line of the host's /proc/meminfo; 16,000,000 kB
        // would be expected as 16,384,000,000 bytes.
        val memTotalKb = Regex("\\d+").findAll(File("/proc/meminfo").readLines().first()).last().value.toLong()
        assertEquals(memTotalKb * 1024, last { repository.getTotalRam() })

        shadowOf(activityManager).setMemoryInfo(ActivityManager.MemoryInfo().apply { availMem = 1_500_000_000L })
        // availMem is already in bytes and must come through unchanged.
        assertEquals(1_500_000_000L, last { repository.getAvailableRam(context) })
    }

    @Test
    fun apkSignatureIsLookedUpInTheShippedDatabase() {
        val listed = ApkAnalyzer.findSignature(apk("made-up-listed.apk").path)
        val unlisted = ApkAnalyzer.findSignature(apk("made-up-unlisted.apk").path)
        // A missing file makes ZipFile throw an IOException, which findSignature turns into 0.
        assertEquals(0L, ApkAnalyzer.findSignature(File(context.cacheDir, "none.apk").path))
        // Signatures are non-negative since the sign bit is cleared; this assert also rules out
        // the 0 used for failure.
        assertTrue(unlisted > 0)

        val db = AntivirusDatabase(context).apply { createDatabase(); openDatabase() }
        assertEquals("Test.MadeUp.SignerA", db.getVirusName(listed))
        assertNull(db.getVirusName(unlisted))
        db.close()
    }

    @Test
    fun scanReportsTheListedAppUnlessItIsOnTheVirusWhitelist() {
        install("com.example.listed", apk = apk("made-up-listed.apk"), running = false)
        install("com.example.clean", apk = apk("made-up-unlisted.apk"), running = false)
        // Starts from an empty virus whitelist, so only the step below adds the listed app.
        AppPrefs.saveVirusWhitelist(emptyList())

        fun scan(pkg: String) = last { repository.scanAppForAntivirus(context, pkg, 0L) } as JunkGroup.Infos
        assertEquals("Test.MadeUp.SignerA", scan("com.example.listed").infected.single().virusName)
        // The unlisted signature finds no name, so the app counts as safe.
        scan("com.example.clean").let { assertTrue(it.infected.isEmpty()); assertEquals(1, it.safe.size) }

        AppPrefs.saveVirusWhitelist(listOf("com.example.listed"))
        // Once whitelisted, the same listed signature is reported safe instead of infected.
        scan("com.example.listed").let { assertTrue(it.infected.isEmpty()); assertEquals(1, it.safe.size) }
    }
}

/** Cache sizes per uid, as StorageStatsManager reports them (Robolectric has no answer for queryStatsForUid). */
@Implements(StorageStatsManager::class)
class CacheStatsShadow {
    /**
     * Uids not in caches report 0 cache bytes.
     */
    @Implementation
    fun queryStatsForUid(storageUuid: UUID?, uid: Int): StorageStats = StorageStats().apply { cacheBytes = caches[uid] ?: 0L }

    companion object {
        /**
         * A static map that outlives each test, filled by the test before the repository queries
         * it.
         */
        val caches = HashMap<Int, Long>()
    }
}
