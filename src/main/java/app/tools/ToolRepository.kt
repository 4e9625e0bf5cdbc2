/*
 * Runs the device tools behind ToolsRepositorySource: process listing and killing, battery-saving
 * toggles, app and RAM queries, cache and file cleanup, a signature-based app scan, and searches
 * for large files and downloads. Every overriding method returns a cold flow built with flow { }
 * and moved onto ioDispatcher by flowOn, so its work runs only when the flow is collected, and
 * again on each collection. Most flows emit per-item progress, often paced by Thread.sleep, and
 * then one final result. getCacheFile builds type 1 ChildItems through addAppEntry, and
 * junkCleanup later consumes them. The single instance from getInstance means cacheBytes,
 * totalFileBytes and largeFiles are shared by all callers.
 */
package app.tools

import app.model.ChildItem
import model.CacheFilesResult
import app.model.CleanResult
import app.model.JunkGroup
import model.TaskInfo
import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.usage.StorageStatsManager
import android.app.usage.UsageStatsManager
import android.bluetooth.BluetoothManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.IPackageStatsObserver
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.PackageStats
import android.content.pm.ResolveInfo
import android.database.SQLException
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.CountDownLatch
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.util.CommonUtils
import app.util.FormatUtils
import scanner.ApkAnalyzer
import database.AntivirusDatabase
import prefs.AppPrefs

/**
 * The scan totals and largeFiles are instance fields; each cache or large-file scan starts them
 * again from zero.
 */
class ToolRepository internal constructor(private val ioDispatcher: CoroutineContext) : ToolsRepositorySource {

    /**
     * Sum in bytes of the lengths of the files that collectLargeFiles adds to largeFiles.
     * getLargeFiles resets it to 0 before each walk.
     */
    private var totalFileBytes : Long = 0
    /**
     * Sum of every cache size that addAppEntry has accepted in the latest getCacheFile call.
     */
    var cacheBytes = 0L
        /**
         * Written only inside this class: getCacheFile resets it and addAppEntry adds to it.
         * Outside code can read it but not change it.
         */
        private set
    /**
     * Filled by collectLargeFiles and handed directly to JunkGroup.Success. Each getLargeFiles call
     * empties it first.
     */
    private val largeFiles : ArrayList<File> = ArrayList()

    /**
     * Lists user apps that look active and emits one ProcessItem per accepted app as soon as it is
     * found, then TaskList events. On API 26 and later the source is usage stats; below that it is
     * running processes filtered by importance and PSS. Whitelisted apps come out unchecked, which
     * is what keeps killAppProgress from killing them.
     */
    override suspend fun taskListBoost(mContext: Context): Flow<JunkGroup> = flow {
        val packageManager = mContext.packageManager
        val activityManager = mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = activityManager.runningAppProcesses
        val appEntries: ArrayList<TaskInfo> = ArrayList()
        // API 22–25 and API 26 and later use different sources. API 21 and below fall to the outer
        // else, which repeats the running-process steps.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
                // maxPss keeps the largest PSS seen over all processes, not per process
                var maxPss = 0
                // Each process is handled on its own. The outer catch drops one that throws, and
                // the loop goes on with the next.
                for (processInfo in runningAppProcesses) {
                    if (packageManager == null) {
                        break
                    }
                    try {
                        var applicationInfo: ApplicationInfo?
                        val pkgName = processInfo.processName
                        try {
                            applicationInfo = packageManager.getApplicationInfo(pkgName, 0)
                        } catch (e: Exception) {
                            applicationInfo = null
                        }
                        // Skips a process name that getApplicationInfo cannot resolve, such as a
                        // name with a ':' suffix, which is not a package name. Also skips any name
                        // containing this app's own package name.
                        if (pkgName.contains(mContext.packageName) || applicationInfo == null) {
                            continue
                        }
                        if (CommonUtils.isUserApp(applicationInfo)) {
                            val i = processInfo.importance
                            // Only these four importance levels pass. Others, such as visible
                            // processes, are never listed.
                            if (i == RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE_PRE_26 ||
                                i == RunningAppProcessInfo.IMPORTANCE_SERVICE ||
                                i == RunningAppProcessInfo.IMPORTANCE_FOREGROUND ||
                                i == RunningAppProcessInfo.IMPORTANCE_CACHED
                            ) {
                                val taskInfo = TaskInfo(processInfo, mContext.applicationContext.packageManager)
                                // Whitelisted packages are still listed but start unchecked, so
                                // killAppProgress passes over them unless the user checks them.
                                if (!CommonUtils.isWhitelisted(pkgName)) {
                                    taskInfo.isChecked = true
                                } else {
                                    taskInfo.isChecked = false
                                }
                                // isValid is read only after loadProcessInfo has run. An invalid
                                // task is dropped without any emission.
                                taskInfo.loadProcessInfo()
                                if (!taskInfo.isValid) {
                                    continue
                                }
                                // One pid is passed, so the array holds that process's data.
                                // totalPss is in kB, and times 1024 gives bytes, e.g. 20480 kB
                                // becomes 20,971,520.
                                val processInfos = activityManager.getProcessMemoryInfo(intArrayOf(processInfo.pid))

                                for (pi in processInfos) {
                                    val value = pi.totalPss
                                    taskInfo.memory = (value * 1024).toLong()

                                    if ((value * 1024) > maxPss) {
                                        maxPss = value * 1024
                                    }
                                }
                                // maxPss is a running maximum, so once any earlier process had nonzero
                                // PSS, this check passes for every later one.
                                if(maxPss > 0){
                                    // Each accepted app holds the flow for 200 ms before its
                                    // emission, so ten apps take at least two seconds.
                                    Thread.sleep(200)
                                    appEntries.add(taskInfo)
                                    emit(JunkGroup.ProcessItem(taskInfo))
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }else{
                // time - 1000 * 60 opens a window of the last 60,000 ms. Without the usage-access
                // grant, queryUsageStats returns an empty list and only the final TaskList is
                // emitted.
                val mUsageStatsManager = mContext.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
                val time = System.currentTimeMillis()
                val appList = mUsageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, time - 1000 * 60, time)
                for (usageStats in appList) {
                    if (packageManager == null) {
                        break
                    }
                    try {
                        var packageInfo: PackageInfo?
                        try {
                            // A package that cannot be resolved leaves packageInfo null and is
                            // skipped.
                            packageInfo = packageManager.getPackageInfo(usageStats.packageName, PackageManager.GET_ACTIVITIES)
                        } catch (e: Exception) {
                            packageInfo = null
                        }
                        if (packageInfo == null) {
                            continue
                        }
                        var applicationInfo: ApplicationInfo?
                        try {
                            applicationInfo = packageManager.getApplicationInfo(packageInfo.packageName, 0)
                        } catch (e: Exception) {
                            applicationInfo = null
                        }
                        val pkgName = packageInfo.packageName
                        if (!pkgName.contains(mContext.packageName) && applicationInfo != null) {
                            if (CommonUtils.isUserApp(applicationInfo)) {
                                // This branch uses ApplicationInfo, not a process. It sets no
                                // memory and applies no importance or PSS filter.
                                val taskInfo = TaskInfo(applicationInfo, mContext.applicationContext.packageManager)
                                if (!CommonUtils.isWhitelisted(pkgName)) {
                                    taskInfo.isChecked = true
                                } else {
                                    taskInfo.isChecked = false
                                }
                                Thread.sleep(200)
                                appEntries.add(taskInfo)
                                emit(JunkGroup.ProcessItem(taskInfo))
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        } else {
            // maxPss keeps the largest PSS seen over all processes, not per process
            var maxPss = 0
            // Same steps as the API 22–25 branch, used on API 21 and below.
            for (processInfo in runningAppProcesses) {
                if (packageManager == null) {
                    break
                }
                try {
                    var applicationInfo: ApplicationInfo?
                    val pkgName = processInfo.processName
                    try {
                        applicationInfo = packageManager.getApplicationInfo(pkgName, 0)
                    } catch (e: Exception) {
                        applicationInfo = null
                    }
                    if (pkgName.contains(mContext.packageName) || applicationInfo == null) {
                        continue
                    }
                    if (CommonUtils.isUserApp(applicationInfo)) {
                        val i = processInfo.importance
                        if (i == RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE_PRE_26 ||
                            i == RunningAppProcessInfo.IMPORTANCE_SERVICE ||
                            i == RunningAppProcessInfo.IMPORTANCE_FOREGROUND ||
                            i == RunningAppProcessInfo.IMPORTANCE_CACHED
                        ) {
                            val taskInfo = TaskInfo(processInfo, mContext.applicationContext.packageManager)
                            if (!CommonUtils.isWhitelisted(pkgName)) {
                                taskInfo.isChecked = true
                            } else {
                                taskInfo.isChecked = false
                            }
                            taskInfo.loadProcessInfo()
                            if (!taskInfo.isValid) {
                                continue
                            }
                            val processInfos = activityManager.getProcessMemoryInfo(intArrayOf(processInfo.pid))

                            for (pi in processInfos) {
                                val value = pi.totalPss
                                taskInfo.memory = (value * 1024).toLong()

                                if ((value * 1024) > maxPss) {
                                    maxPss = value * 1024
                                }
                            }
                            if(maxPss > 0){
                                Thread.sleep(200)
                                appEntries.add(taskInfo)
                                emit(JunkGroup.ProcessItem(taskInfo))
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
        // Below API 26 a deduplicated list goes out first: one task per package, keeping the one
        // with the most memory and dropping tasks with memory 0. Example: two tasks of package p
        // with 10 MB and 30 MB leave only the 30 MB one.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            val map = HashMap<String ,TaskInfo>()
            for (task in appEntries) {
                // Tasks without appInfo all share the empty-string key.
                val mPackageName = task.appInfo?.packageName ?: ""
                if (task.memory != 0L) {
                    if (map.containsKey(mPackageName)) {
                        map[mPackageName]?.let {
                            if (it.memory < task.memory) {
                                map[mPackageName] = task
                            }
                        }
                    } else {
                        map[mPackageName] = task
                    }
                }
            }
            if (map.values.isNotEmpty()) {
                emit(JunkGroup.TaskList(ArrayList(map.values)))
            }
        }

        // Always emitted last, with every accepted task. On API 25 and below, collectors therefore
        // get two TaskList events, and the full list arrives after the deduplicated one.
        emit(JunkGroup.TaskList(appEntries))
    }.flowOn(ioDispatcher)

    /**
     * Applies the battery-saving toggles enabled in AppPrefs. Each runs in its own try, so one
     * failure does not stop the others, and Done(true) is emitted whatever happened.
     */
    override suspend fun smartCharge(mContext: Context): Flow<JunkGroup> = flow {

        if (AppPrefs.isEnabled("recharger bluetooth")) {
            val bluetoothManager = mContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            val bluetoothAdapter = bluetoothManager.adapter
            // A null adapter, as on a device without Bluetooth, skips the step. A
            // SecurityException from disable is only logged.
            bluetoothAdapter?.run {
                try {
                    disable()
                } catch (ex: SecurityException) {
                    Log.i("TAG", "onProgressUpdate: $ex")
                }
            }
        }
        if (AppPrefs.isEnabled("recharger synchronized")) {
            try {
                // Turns off automatic sync for all accounts on the device, not just for this app.
                ContentResolver.setMasterSyncAutomatically(false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (AppPrefs.isEnabled("recharger brightness")) {
            try {
                // From API 23, writing system settings needs the user's WRITE_SETTINGS grant.
                // Without it the brightness step is skipped without any error.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Settings.System.canWrite(mContext)) {
                        Settings.System.putInt(mContext.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC)
                    }
                }else{
                    Settings.System.putInt(mContext.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        emit(JunkGroup.Done(true))
    }.flowOn(ioDispatcher)

    /**
     * Emits one TaskList of non-system apps that have a launcher activity, sorted by name.
     */
    override suspend fun getAppList(context: Context): Flow<JunkGroup> = flow {
        val launcherIntent = Intent(Intent.ACTION_MAIN, null )
        launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        val launcherActivities = context.packageManager.queryIntentActivities(launcherIntent, 0)
        val appEntries: ArrayList<TaskInfo> = ArrayList()
        for (processInfo in launcherActivities) {
            try {
                val applicationInfo: ApplicationInfo = context.packageManager.getApplicationInfo(processInfo.activityInfo.packageName, 0)
                // Apps with FLAG_SYSTEM set are left out, and updated system apps keep that flag.
                if (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0) {
                    val taskInfo = TaskInfo(applicationInfo, context.applicationContext.packageManager)
                    appEntries.add(taskInfo)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        // Sorts case-insensitively by appName, so 'maps' comes before 'Notes'. A null name on the
        // left compares equal to anything; a null on the right counts as an empty string.
        appEntries.sortWith(Comparator { lhs: TaskInfo, rhs: TaskInfo -> (lhs.appName?.compareTo(rhs.appName ?: "", ignoreCase = true) ?: 0) })
        emit(JunkGroup.TaskList(appEntries))
    }.flowOn(ioDispatcher)

    // Reads the number on the first line of /proc/meminfo (kB) and emits it in bytes
    override suspend fun getTotalRam(): Flow<Long> = flow {
        var tRam: Long
        val mReader: RandomAccessFile
        try {
            mReader = RandomAccessFile("/proc/meminfo", "r")
            val load: String = mReader.readLine()
            val pattern = Pattern.compile("(\\d+)")
            val m = pattern.matcher(load)
            var value: String = ""
            // Keeps the last run of digits on the line. For 'MemTotal: 3882344 kB' that is
            // 3882344, which is emitted as 3,975,520,256 bytes.
            while (m.find()) {
                value = m.group(1)
            }
            mReader.close()
            tRam = Integer.valueOf(value).toLong()
        } catch (e: IOException) {
            e.printStackTrace()
            // A read failure yields 0, so collectors see 0 bytes rather than an error.
            tRam = 0
        }

        emit(tRam * 1024)
    }.flowOn(ioDispatcher)

    /**
     * Cleans each ChildItem in order. Type 1 entries, as built by addAppEntry, go through a
     * reflected freeStorage call with the package name; any other entry with a path is deleted as
     * a file. Each failure emits CleanResult.Failed but never stops the loop.
     */
    override suspend fun junkCleanup(context: Context, listItem: List<ChildItem>): Flow<CleanResult> = flow {
        var k = 0
        val count = listItem.size
        while (k in 0 until count) {
            val select: ChildItem = listItem[k]
            if (select.type == 1) {
                val mPackageManager = context.packageManager
                try {
                    // Looked up by reflection on every type 1 item, with (String,
                    // IPackageStatsObserver) parameters, and invoked with a null observer, so no
                    // completion is awaited.
                    val localMethod = context.packageManager.javaClass.getMethod("freeStorage", String::class.java, IPackageStatsObserver::class.java)
                    localMethod.invoke(mPackageManager, select.packageName, null)
                } catch (e: NoSuchMethodException) {
                    e.printStackTrace()
                    emit(CleanResult.Failed)
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                    emit(CleanResult.Failed)
                } catch (e: InvocationTargetException) {
                    e.printStackTrace()
                    emit(CleanResult.Failed)
                }
                // Runs whether or not the reflective call threw. A null package name is recorded
                // as an empty string.
                AppPrefs.addCleanedPackage(select.packageName ?: "")
            } else {
                // Items with a null path are passed over without any event.
                if (select.path != null) {
                    val file = File(select.path)
                    file.delete()
                    if (file.exists()) {
                        try {
                            // canonicalFile resolves the path, for example through symbolic links,
                            // and the delete is retried on that form. It can throw IOException,
                            // which emits Failed.
                            file.canonicalFile.delete()
                            if (file.exists() && file.parentFile == context.filesDir) {
                                // Context.deleteFile only removes a file with this name from the
                                // app's private files directory, so it is tried only for a file there.
                                context.deleteFile(file.name)
                            }
                        } catch (ex: IOException) {
                            ex.printStackTrace()
                            emit(CleanResult.Failed)
                        }
                    }
                }
            }
            // Progress(true) is emitted once the last item is handled (it ends the screen).
            // Progress(false) after the loop marks completion.
            if (k == listItem.size - 1) {
                emit(CleanResult.Progress(true))
            }
            k++
        }
        // With an empty list the loop never runs and only Progress(false) is emitted. With three
        // items, Progress(true) follows the item at k = 2.
        emit(CleanResult.Progress(false))
    }.flowOn(ioDispatcher)

    /**
     * Measures each launcher app's cache and emits a Progress event with the package name for each
     * launcher activity. It ends with one CacheResult holding cacheBytes and the entries that were
     * accepted.
     */
    override suspend fun getCacheFile(context: Context): Flow<JunkGroup> = flow {
        // Reset here because the shared instance keeps the value from earlier calls.
        cacheBytes = 0L

        var getPackageSizeInfo: Method? = null

        try {
            // Looked up once per call. If absent, apps below API 26 get no entries, but Progress
            // events still go out.
            getPackageSizeInfo = context.packageManager.javaClass.getMethod("getPackageSizeInfo", String::class.java, IPackageStatsObserver::class.java)
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }

        val launcherIntent = Intent(Intent.ACTION_MAIN, null)
        launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER)

        val info = context.packageManager.queryIntentActivities(launcherIntent, 0)

        val mChilds: ArrayList<ChildItem> = ArrayList()

        for (mInfo: ResolveInfo in info) {
            // From API 26 on cache sizes come from StorageStatsManager, otherwise from the hidden getPackageSizeInfo callback
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                val storageStatsManager = context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
                try {
                    val applicationInfo = context.packageManager.getApplicationInfo(mInfo.activityInfo.packageName, 0)
                    // Reading another app's stats needs usage access. A SecurityException or a
                    // missing package is caught, and only that app is skipped.
                    val storageStats = storageStatsManager.queryStatsForUid(applicationInfo.storageUuid, applicationInfo.uid)
                    addAppEntry(mChilds, storageStats.cacheBytes, mInfo.activityInfo.packageName, context.packageManager)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }else{
                if (getPackageSizeInfo != null){
                    try {
                        // Results arrive through the observer callback on another thread; each is
                        // awaited, so its entry is in mChilds before the next app and the final emit.
                        val done = CountDownLatch(1)
                        // If invoke throws, control jumps to the catches below and never reaches
                        // await, so the latch cannot block for that app.
                        getPackageSizeInfo.invoke(context.packageManager, mInfo.activityInfo.packageName, object :
                            IPackageStatsObserver.Stub() {
                            override fun onGetStatsCompleted(pStats: PackageStats, b: Boolean) {
                                addAppEntry(mChilds, pStats.cacheSize, mInfo.activityInfo.packageName, context.packageManager)
                                done.countDown()
                            }
                        })
                        done.await()
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                    } catch (e: InvocationTargetException) {
                        e.printStackTrace()
                    }
                }
            }
            // Emitted after the app has been measured on either branch, whether or not an entry
            // was added.
            emit(JunkGroup.Progress(mInfo.activityInfo.packageName))
        }

        // Reports cacheBytes, the total of this call's entries.
        emit(JunkGroup.CacheResult(CacheFilesResult(cacheBytes, mChilds)))

    }.flowOn(ioDispatcher)

    /**
     * With a non-empty pkgName, scans only that app; otherwise it scans each launcher activity's
     * package and emits a Scan event with a percentage for each. Every non-system app gets its
     * permissions and a signature number from ApkAnalyzer, and a positive number is looked up in
     * AntivirusDatabase for a virus name. Ends with one Infos event splitting the scanned apps
     * into two lists.
     */
    override suspend fun scanAppForAntivirus(context: Context, pkgName: String, timeSleep: Long): Flow<JunkGroup> = flow {

        var db = AntivirusDatabase(context)

        try {
            // An IOException here only emits Error. The flow goes on and still tries to open the
            // database.
            db.createDatabase()
        } catch (ioe: IOException) {
             emit(JunkGroup.Error("Unable to create database" + ioe.message ))
        }

        try {
            db.openDatabase()
        } catch (sqle: SQLException) {
            // A SQLException is rethrown, which ends the flow with that exception before any app
            // is scanned.
            throw sqle
        }

        val launcherIntent = Intent(Intent.ACTION_MAIN, null )
        launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER)

        val info = context.packageManager.queryIntentActivities(launcherIntent, 0)

        val scanProcessTask: MutableList<TaskInfo> = ArrayList()
        var mApplicationInfo: ApplicationInfo?

        if(!TextUtils.isEmpty(pkgName)){
            try {
                mApplicationInfo = context.packageManager.getApplicationInfo(pkgName, 0)
                if (mApplicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0) {
                    val taskInfo = TaskInfo(mApplicationInfo, context.applicationContext.packageManager)
                    taskInfo.permissions = FormatUtils.getPermissions(context, taskInfo.appInfo?.packageName)
                    val md5 = ApkAnalyzer.findSignature(mApplicationInfo.sourceDir)
                    // A number of zero or below means no lookup is made, and virusName keeps
                    // whatever value TaskInfo set.
                    if (md5 > 0) {
                        taskInfo.virusName = db.getVirusName(md5)
                    }
                    scanProcessTask.add(taskInfo)
                }
                // The delay runs for every app that reaches this line, whether it was scanned or
                // skipped as a system app.
                Thread.sleep(timeSleep)
            } catch (nee: Exception) {
                nee.printStackTrace()
            }
        }else{
            val size = info.size
            for (index in 0 until size) {
                val mInfo = info[index]
                // Stays null for system apps and when getApplicationInfo throws. In that case the
                // Scan event carries empty virus and permission fields.
                var taskInfo : TaskInfo? = null
                try {
                    mApplicationInfo = context.packageManager.getApplicationInfo(mInfo.activityInfo.packageName, 0)
                    if (mApplicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0) {
                        taskInfo = TaskInfo(mApplicationInfo, context.applicationContext.packageManager)
                        taskInfo.permissions = FormatUtils.getPermissions(context, taskInfo.appInfo?.packageName)
                        val md5 = ApkAnalyzer.findSignature(mApplicationInfo.sourceDir)
                        if (md5 > 0) {
                            taskInfo.virusName = db.getVirusName(md5)
                        }
                        scanProcessTask.add(taskInfo)
                    }
                    Thread.sleep(timeSleep)
                } catch (nee: Exception) {
                    nee.printStackTrace()
                }
                // The percentage is index / size * 100, truncated, and the last index reports 100.
                // With 4 apps the events carry 0, 25, 50 and 100.
                emit(JunkGroup.Scan(mInfo.activityInfo.packageName , taskInfo?.virusName ?: ""  ,if (taskInfo == null) "" else taskInfo.permissions.size.toString() ,if (index == size - 1) "100" else ((index.toFloat() / size) * 100).toInt().toString()))
            }
        }

        val safeTask: ArrayList<TaskInfo> = ArrayList()
        val infectedTask: ArrayList<TaskInfo> = ArrayList()
        for (task in scanProcessTask) {
            // An app counts as infected only when it has a virus name and the ignored list exists
            // and lacks its package. A null ignored list, or an ignored package, sends the app on
            // to the permission check instead.
            if (  !TextUtils.isEmpty(task.virusName) && AppPrefs.getIgnoredPackages()?.contains(task.appInfo?.packageName)?.not() == true) {
                infectedTask.add(task)
                continue
            }
            // Apps with no permissions end up in neither list.
            if (task.permissions.isEmpty()) {
                continue
            }
            safeTask.add(task)
        }

        // Closed after every lookup and before the final emit.
        db.close()

        emit(JunkGroup.Infos(infectedTask, safeTask))

    }.flowOn(ioDispatcher)

    /**
     * Emits Progress paths from a shallow listing of the storage root, pausing 100 ms per
     * top-level entry. It then emits one Success from the full recursive walk in
     * collectLargeFiles. The progress paths are for display only; the result comes from the second
     * walk.
     */
    override suspend fun getLargeFiles(): Flow<JunkGroup> = flow {
        largeFiles.clear()
        totalFileBytes = 0

        val absolutePath = Environment.getExternalStorageDirectory().absolutePath
        val mFiles = File(absolutePath)

        // listFiles returns null when the root cannot be read. Then no Progress is emitted and the
        // result list is empty.
        val filesList = mFiles.listFiles()

        if(filesList != null){
            for (filePath: File in filesList) {
                if (!filePath.isDirectory) {
                    emit(JunkGroup.Progress(filePath.path))
                } else {
                    // Goes only one level deep: the children of a top-level folder are reported,
                    // but not what lies inside their subfolders.
                    for (path in listFilePaths(filePath)) {
                        emit(JunkGroup.Progress(path))
                    }
                }
                try {
                    Thread.sleep(100)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
        // The recursive walk starts only after every Progress event has been emitted.
        emit(collectLargeFiles(mFiles,true))

    }.flowOn(ioDispatcher)

    /**
     * Kills the background processes of the checked tasks among those that CommonUtils.filterTasks
     * returns. Emits true if every call returned; on the first exception it emits false and leaves
     * the remaining apps untouched.
     */
    override suspend fun killAppProgress(context: Context, listApp: List<TaskInfo>): Flow<Boolean>  = flow {
        try {
            val mManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (info in CommonUtils.filterTasks(listApp)) {
                if(info.isChecked) {
                    mManager.killBackgroundProcesses(info.appInfo?.packageName)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(false)
            return@flow
        }
        emit(true)
    }.flowOn(ioDispatcher)


    /**
     * Lists only the top level of the public Downloads folder. Every entry whose name does not end
     * in lowercase '.apk', folders included, is reported with a Progress event and a 100 ms pause,
     * then all go out in one Success.
     */
    override suspend fun getDownloadFiles(): Flow<JunkGroup> = flow {
        val absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
        val mFiles = File(absolutePath)

        val filesList = ArrayList<File>()
        val mList = mFiles.listFiles()

        if(mList != null){
            for (file in mList){
                if (!file.getName().endsWith(".apk")) {
                    emit(JunkGroup.Progress(file.path))
                    filesList.add(file)
                    try {
                        Thread.sleep(100)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        emit(JunkGroup.Success(filesList))

    }.flowOn(ioDispatcher)

    /**
     * availMem is in bytes and is emitted once.
     */
    override suspend fun getAvailableRam(context: Context): Flow<Long> = flow {
        val memoryInfo = ActivityManager.MemoryInfo()
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(memoryInfo)
        emit(memoryInfo.availMem)
    }.flowOn(ioDispatcher)

    // Collects files of 10 MB or more that are not APKs, skipping the Downloads folder
    private fun collectLargeFiles(directory: File?, supportsPartialResults: Boolean): JunkGroup  {
        val files: Array<File>? = directory?.listFiles()
        if (files != null) {
            if (files.isNotEmpty()) {
                val size = files.size
                var bytes: Long
                var i = 0
                // The recursive calls' return values are ignored. Every level adds to the shared
                // largeFiles and totalFileBytes.
                while (i != size) {
                    val entry: File = files[i]
                    try {
                        // A folder named Download is skipped at every depth, not only at the top,
                        // so Music/Download is skipped as well. Such a folder falls to the else
                        // branch and is measured by its length.
                        if (entry.isDirectory && entry.name != Environment.DIRECTORY_DOWNLOADS) {
                            collectLargeFiles(entry, false)
                        } else {
                            bytes = entry.length()

                            // Integer division by MiB: 10,485,759 bytes gives 9 and is left out,
                            // while 10,485,760 gives 10 and is kept.
                            if(bytes / 1024 / 1024 >= 10){
                                // The '.apk' check is case-sensitive.
                                if (!entry.name.endsWith(".apk")) {
                                    totalFileBytes = totalFileBytes + entry.length()
                                    largeFiles.add(entry)
                                }
                            }

                        }
                    } catch (e: Exception) {
                        // An entry that throws while being checked is skipped, and the walk goes
                        // on with the next one.
                        e.printStackTrace()
                    }
                    i++
                }
            }
        }

        return JunkGroup.Success(largeFiles)
    }

    /**
     * Returns the paths of the directory's direct children only. The list is empty when listFiles
     * returns null, as for an unreadable folder.
     */
    private fun listFilePaths(directory: File): ArrayList<String> {
        val paths: ArrayList<String> = ArrayList()
        val files = directory.listFiles()
        if (files != null) {
            for (filePath: File in files) {
                paths.add(filePath.path)
            }
        }
        return paths
    }

    /**
     * Adds a checked type 1 ChildItem with a null path, and adds its size to cacheBytes, when the
     * package's cache is over 100 KiB and AppPrefs marks it cleanable. For example, 102,400 bytes
     * is left out and 102,401 is kept. An unknown package is skipped. Below API 26 this runs
     * inside the stats observer callback.
     */
    private fun addAppEntry(scanFiles: MutableList<ChildItem>, cacheSize: Long, packageName: String, pm: PackageManager) {
        try {
            val applicationInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            if(cacheSize > 100 * 1024){
                if(AppPrefs.isCleanable(packageName)){
                    cacheBytes += cacheSize
                    val appName: String = pm.getApplicationLabel(applicationInfo).toString()
                    val appIcon: Drawable = applicationInfo.loadIcon(pm)
                    scanFiles.add(
                            ChildItem(cacheSize = cacheSize,
                                    packageName = packageName,
                                    applicationName = appName, icon = appIcon, type = 1, path = null, checked = true))
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    companion object {

        /**
         * Holds the one repository that getInstance creates. It is null until the first call.
         */
        private var instance: ToolsRepositorySource? = null

        /**
         * Every caller shares one Dispatchers.IO instance for the process lifetime.
         */
        fun getInstance(): ToolsRepositorySource {
            // The check outside the lock skips locking once the repository exists. The ?: inside
            // the lock keeps two first callers from creating two repositories.
            if (instance == null) {
                synchronized(this) {
                    instance = instance ?: ToolRepository(ioDispatcher = Dispatchers.IO)
                }
            }
            return instance as ToolsRepositorySource
        }

    }

}
