package app.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import android.os.StatFs
import prefs.AppPrefs
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

object FormatUtils {

    /** Bytes as text with a 1024-based unit, e.g. 1536 gives "1.5 KB"; 0 or less gives "0 B". */
    fun formatSize(size: Long): String {
        if (size <= 0) return "0 B"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val group = (log10(size.toDouble()) / log10(1024.0)).toInt().coerceAtMost(units.size - 1)
        return DecimalFormat("#,##0.#").format(size / 1024.0.pow(group)) + " " + units[group]
    }

    /** Files with the same content have the same key (MD5 of the bytes); null when unreadable. */
    fun fileKey(path: String): String? {
        val file = File(path)
        if (!file.isFile || !file.canRead()) return null
        return try {
            val digest = MessageDigest.getInstance("MD5")
            FileInputStream(file).use { input ->
                val buffer = ByteArray(8192)
                var read = input.read(buffer)
                while (read > 0) {
                    digest.update(buffer, 0, read)
                    read = input.read(buffer)
                }
            }
            digest.digest().joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            null
        }
    }

    /** Size of the internal storage, in bytes. */
    fun getTotalMemory(context: Context): Long = StatFs(Environment.getDataDirectory().path).totalBytes

    /** Free internal storage, in bytes. */
    fun getAvailableMemory(context: Context): Long = StatFs(Environment.getDataDirectory().path).availableBytes

    /** The permissions a package asks for; empty for a null or unknown package. */
    fun getPermissions(context: Context, packageName: String?): List<String> {
        if (packageName == null) return emptyList()
        return try {
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
                .requestedPermissions?.toList() ?: emptyList()
        } catch (e: PackageManager.NameNotFoundException) {
            emptyList()
        }
    }

    /** Keeps the stars the user gave; once saved the home page hides the rating card. */
    fun saveRating(activity: Activity, rating: Float) {
        AppPrefs.init(activity)
        AppPrefs.setRating(rating)
    }
}
