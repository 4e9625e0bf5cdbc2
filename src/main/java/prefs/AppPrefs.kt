package prefs

import android.content.Context
import android.content.SharedPreferences
import app.util.FunctionDisplay.FunctionItem
import com.google.gson.Gson
import com.task.App

/**
 * The app's one preferences store. Where callers use two names for one value, both names read
 * and write the same key.
 */
object AppPrefs {

    private const val FILE_NAME = "app_prefs"
    private const val KEY_WHITELIST = "whitelist"
    private const val KEY_GAME_LIST = "game list"
    private const val KEY_VIRUS_WHITELIST = "virus whitelist"
    private const val KEY_NOTIFICATION = "notification enabled"
    private const val KEY_JUNK_FREQUENCY = "junk reminder frequency"
    private const val KEY_JUNK_TIME = "junk reminder time"
    private const val KEY_QUIET_ENABLED = "quiet mode enabled"
    private const val KEY_QUIET_START = "quiet start"
    private const val KEY_QUIET_END = "quiet end"
    private const val KEY_EXIT_TIME = "exit time"
    private const val KEY_CACHE_SIZE = "cache size mb"
    private const val KEY_TASK_COUNT = "task count"
    private const val KEY_RATING = "rating"

    /** A function's result shown less than this long ago sends the function to its result screen. */
    private const val BOOST_INTERVAL = 5 * 60 * 1000L

    /** A package's cache cleaned less than this long ago is not listed again. */
    private const val CLEAN_INTERVAL = 60 * 60 * 1000L

    private var sp: SharedPreferences? = null
    private val gson = Gson()

    /** Falls back to the application when a caller reads before any screen called init. */
    private val prefs: SharedPreferences
        get() = sp ?: App.getInstance()!!.let { init(it); sp!! }

    fun init(context: Context) {
        sp = context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    fun contains(key: String): Boolean = prefs.contains(key)

    private fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()
    private fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
    private fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
    private fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    private fun getList(key: String): List<String>? =
        prefs.getString(key, null)?.let { gson.fromJson(it, Array<String>::class.java).toList() }

    private fun saveList(key: String, list: List<String>) = putString(key, gson.toJson(list))

    // Protected apps (CleanAction.IGNORE): kept out of boosts; read by CommonUtils as "whitelist".
    fun getWhitelistJson(): String = prefs.getString(KEY_WHITELIST, "[]") ?: "[]"
    fun getWhitelist(): List<String>? = getList(KEY_WHITELIST) ?: emptyList()
    fun getIgnoreList(): List<String> = getWhitelist() ?: emptyList()
    fun saveIgnoreList(list: List<String>) = saveList(KEY_WHITELIST, list)

    // Games (CleanAction.GAME_BOOST).
    fun getGameList(): List<String> = getList(KEY_GAME_LIST) ?: emptyList()
    fun getGameBoostPackages(): List<String>? = getList(KEY_GAME_LIST)
    fun saveGameList(list: List<String>) = saveList(KEY_GAME_LIST, list)

    // Apps the virus scan skips (CleanAction.WHILE_LIST_VIRUS, the settings' ignore list).
    fun getVirusWhitelist(): List<String> = getList(KEY_VIRUS_WHITELIST) ?: emptyList()
    fun getIgnoredPackages(): Collection<String>? = getVirusWhitelist()
    fun saveVirusWhitelist(list: List<String>) = saveList(KEY_VIRUS_WHITELIST, list)

    // Persistent notification (ServiceWorker); getWorkerEnabled is the same switch.
    fun getNotificationEnabled(): Boolean = prefs.getBoolean(KEY_NOTIFICATION, false)
    fun setNotificationEnabled(enabled: Boolean) = putBoolean(KEY_NOTIFICATION, enabled)
    fun getWorkerEnabled(): Boolean = getNotificationEnabled()

    // Junk reminder: frequency in days (0 = never) and interval in hours.
    fun getJunkReminderFrequency(): Int = prefs.getInt(KEY_JUNK_FREQUENCY, 0)
    fun setJunkReminderFrequency(days: Int) = putInt(KEY_JUNK_FREQUENCY, days)
    fun setJunkReminderTime(hours: Long) = putLong(KEY_JUNK_TIME, hours)
    fun getReminderTime(): Int = prefs.getLong(KEY_JUNK_TIME, 0L).toInt()
    fun getReminderMode(): Int = getJunkReminderFrequency()
    fun setReminderDelay(delay: Long) = putLong("reminder delay", delay)
    fun getReminderDelay(): Long = prefs.getLong("reminder delay", 7200000L)

    fun getPhoneBoostReminderTime(): Long = prefs.getLong("phone boost reminder", 0L)
    fun setPhoneBoostReminderTime(time: Long) = putLong("phone boost reminder", time)
    fun getCpuCoolerReminderTime(): Long = prefs.getLong("cpu cooler reminder", 0L)
    fun setCpuCoolerReminderTime(time: Long) = putLong("cpu cooler reminder", time)
    fun getPowerSavingReminderTime(): Long = prefs.getLong("power saving reminder", 0L)
    fun setPowerSavingReminderTime(time: Long) = putLong("power saving reminder", time)

    fun getAppInstallScan(): Boolean = prefs.getBoolean("app install scan", false)
    fun setAppInstallScan(enabled: Boolean) = putBoolean("app install scan", enabled)
    fun getAppUninstallScan(): Boolean = prefs.getBoolean("app uninstall scan", false)
    fun setAppUninstallScan(enabled: Boolean) = putBoolean("app uninstall scan", enabled)
    fun getRealTimeProtection(): Boolean = prefs.getBoolean("real time protection", false)
    fun setRealTimeProtection(enabled: Boolean) = putBoolean("real time protection", enabled)

    // Quiet hours, HHMM (22:30 = 2230); isDndEnabled/startTime/stopTime are the same values.
    var isDndEnabled: Boolean
        get() = prefs.getBoolean(KEY_QUIET_ENABLED, false)
        set(value) = putBoolean(KEY_QUIET_ENABLED, value)
    var startTime: Int
        get() = prefs.getInt(KEY_QUIET_START, 2200)
        set(value) = putInt(KEY_QUIET_START, value)
    var stopTime: Int
        get() = prefs.getInt(KEY_QUIET_END, 700)
        set(value) = putInt(KEY_QUIET_END, value)
    fun isQuietModeEnabled(): Boolean = isDndEnabled
    fun getQuietStart(): Int = startTime
    fun getQuietEnd(): Int = stopTime
    fun getQuietHoursStart(): Int = startTime
    fun getQuietHoursEnd(): Int = stopTime

    // Smart charge; the recharger keys ("recharger brightness", ...) are the callers' own.
    fun isSmartChargeEnabled(): Boolean = prefs.getBoolean("smart charge", false)
    fun setSmartChargeEnabled(enabled: Boolean) = putBoolean("smart charge", enabled)
    fun isAutoChargeEnabled(): Boolean = prefs.getBoolean("auto charge", false)
    fun setAutoChargeEnabled(enabled: Boolean) = putBoolean("auto charge", enabled)
    fun isEnabled(key: String): Boolean = prefs.getBoolean(key, false)
    fun isRechargerEnabled(key: String): Boolean = isEnabled(key)
    fun setRechargerEnabled(key: String, enabled: Boolean) = putBoolean(key, enabled)

    // A function's intro shows until the function is turned on.
    fun isFunctionShown(function: FunctionItem): Boolean = prefs.getBoolean("function shown ${function.id}", true)
    fun markFunctionActive(function: FunctionItem) = putBoolean("function shown ${function.id}", false)

    /** Records the function whose result was just shown, and when. */
    fun saveLastFunction(function: FunctionItem) {
        prefs.edit().putInt("last function", function.id)
            .putLong("function time ${function.id}", System.currentTimeMillis()).apply()
    }

    /** True when the function should run its boost screen, false when it ran moments ago. */
    fun isBoostDue(function: FunctionItem): Boolean =
        System.currentTimeMillis() - prefs.getLong("function time ${function.id}", 0L) > BOOST_INTERVAL

    fun setLastDestroyTime(time: Long) = putLong("last destroy time", time)
    fun saveExitTime(time: Long) = putLong(KEY_EXIT_TIME, time)
    fun setExitTime(time: Long) = saveExitTime(time)

    // Junk clean
    fun setCacheSizeMb(size: String) = putString(KEY_CACHE_SIZE, size)
    fun getCleanedSize(): Long = prefs.getLong("cleaned size", 0L)
    fun setCleanedSize(size: Long) = putLong("cleaned size", size)
    fun setLastCleanTime(time: Long) = putLong("last clean time", time)
    fun setJunkCleaned(cleaned: Boolean) = putBoolean("junk cleaned", cleaned)
    fun addCleanedPackage(packageName: String) = putLong("cleaned package $packageName", System.currentTimeMillis())
    fun isCleanable(packageName: String): Boolean =
        System.currentTimeMillis() - prefs.getLong("cleaned package $packageName", 0L) > CLEAN_INTERVAL

    // Boosts
    var coolerCount: Int
        get() = prefs.getInt("cooler count", 0)
        set(value) = putInt("cooler count", value)
    fun saveTaskCount(count: String) = putString(KEY_TASK_COUNT, count)
    fun saveTaskListCount(count: String) = putString("task list count", count)
    fun isGameBoostEnabled(): Boolean = prefs.getBoolean("game boost", false)
    fun setGameBoostEnabled(enabled: Boolean) = putBoolean("game boost", enabled)
    fun setBoostCompleted(completed: Boolean) = putBoolean("boost completed", completed)
    fun setLastBoostTime(time: Long) = putLong("last boost time", time)

    fun getFlashState(): Boolean = prefs.getBoolean("flash state", false)
    fun setFlashState(on: Boolean) = putBoolean("flash state", on)

    // Rating: hidden once the user has rated (FormatUtils.saveRating).
    fun setRating(rating: Float) = prefs.edit().putFloat(KEY_RATING, rating).apply()
    fun shouldHideRating(): Boolean = prefs.contains(KEY_RATING)

    // Badge texts of the suggestion cards: games listed, junk found (MB), running apps.
    val gameText: String get() = getGameList().size.toString()
    val filesText: String get() = (prefs.getString(KEY_CACHE_SIZE, null) ?: "0") + " MB"
    val defaultText: String get() = prefs.getString(KEY_TASK_COUNT, null) ?: "0"

    // Duplicate finder: file lists as JSON, one key per type, read back under the same key.
    fun setImageFiles(json: String) = putString("duplicate images", json)
    fun setVideoFiles(json: String) = putString("duplicate videos", json)
    fun setAudioFiles(json: String) = putString("duplicate audios", json)
    fun setDocumentFiles(json: String) = putString("duplicate documents", json)
    fun setDuplicateContacts(json: String) = putString("duplicate contacts", json)
    fun getDuplicateImages(): String = prefs.getString("duplicate images", "") ?: ""
    fun getDuplicateVideos(): String = prefs.getString("duplicate videos", "") ?: ""
    fun getDuplicateAudios(): String = prefs.getString("duplicate audios", "") ?: ""
    fun getDuplicateDocuments(): String = prefs.getString("duplicate documents", "") ?: ""
    fun getFolderJson(): String = getDuplicateImages()
    fun getVideoJson(): String = getDuplicateVideos()
    fun getAudioJson(): String = getDuplicateAudios()
    fun getDocumentsJson(): String = getDuplicateDocuments()
    fun getContactsJson(): String = prefs.getString("duplicate contacts", "") ?: ""
}
