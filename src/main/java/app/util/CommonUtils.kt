/*
 * Gathers shared helpers for the cleaner screens: protected-app checks, home-screen shortcuts,
 * size and time formatting, and small display conversions. Protected apps come from AppPrefs in
 * two ways. The whitelist getter parses a stored JSON array, and isWhitelisted and filterTasks
 * compare package names to it exactly. The two exclude methods instead read AppPrefs.getWhitelist
 * and drop any app whose package name contains an entry. Both shortcut methods broadcast the
 * launcher install intent below Android O and ask ShortcutManager to pin a shortcut from O on. No
 * member keeps state between calls, so they may be called in any order.
 */
package app.util

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.ActivityManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import app.model.AppItem
import com.lorvotec.task.ui.component.gamebooster.GameBoostActivity
import com.lorvotec.task.ui.component.main.MainActivity
import com.google.gson.Gson
import model.TaskInfo
import phone.master.junk.cleaner.cleanergo.R
import prefs.AppPrefs
import java.text.DecimalFormat
import java.util.ArrayList
import kotlin.math.ceil
import kotlin.math.pow

object CommonUtils {

    /**
     * Runs on each animation frame; animatedValue is the Int colour that ArgbEvaluator produced
     * for that frame.
     */
    private fun setAnimatedColor(mView: View, valueAnimator: ValueAnimator) {
        mView.setBackgroundColor(valueAnimator.animatedValue as Int)
    }

    /**
     * Null when no "whitelist" key has been stored, which isWhitelisted treats as an empty list.
     */
    private val whitelist : ArrayList<String>?
        get() {
            // The stored JSON is parsed again on every read, so a list newly saved to AppPrefs is
            // seen by the next isWhitelisted call.
            val gson = Gson()

            return if (AppPrefs.contains("whitelist")) {
                val list = gson.fromJson(AppPrefs.getWhitelistJson(), Array<String>::class.java)
                ArrayList(listOf(*list))
            } else null
        }

    /**
     * Fades mView's background from startColor to endColor over duration milliseconds. The
     * animator is started but not returned, so callers cannot cancel it.
     */
    fun animateBackgroundColor(startColor: Int, endColor: Int, duration: Long, mView: View) {
        val anim = ValueAnimator()
        anim.setIntValues(startColor, endColor)
        // ArgbEvaluator blends alpha, red, green and blue separately. Without it the two colours
        // would be interpolated as plain integers and pass through unrelated hues.
        anim.setEvaluator(ArgbEvaluator())
        anim.addUpdateListener { valueAnimator: ValueAnimator ->
            setAnimatedColor(
                mView,
                valueAnimator
            )
        }
        anim.duration = duration
        anim.start()
    }

    /**
     * Needs an exact, case-sensitive match of the whole package name, unlike the exclude methods
     * below, which match substrings. With no stored list, every package is reported as not
     * whitelisted.
     */
    fun isWhitelisted(checkApp: String): Boolean {
        val whitelist = whitelist
        var inWhitelist = false
        if (whitelist != null) {
            for (whitelistApp in whitelist) {
                if (whitelistApp.equals(checkApp)) {
                    inWhitelist = true
                    break
                }
            }
        }
        return inWhitelist
    }

    @Suppress("DEPRECATION")
    fun createGameBoostShortcut(mContext: Context) {
        // Before Android O there is no pin API, so the shortcut is requested through the
        // launcher's INSTALL_SHORTCUT broadcast. The toast is shown right after sending, whatever
        // the launcher then does.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            val shortcutIntent = Intent(mContext, GameBoostActivity::class.java)
            val intent = Intent()
            intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent)
            intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, mContext.getString(R.string.game_booster))
            val applogo =
                Intent.ShortcutIconResource.fromContext(
                    mContext,
                    phone.master.junk.cleaner.R.drawable.ic_game_booster_app
                )
            intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, applogo)
            intent.action = "com.android.launcher.action.INSTALL_SHORTCUT"
            mContext.sendBroadcast(intent)
            Toast.makeText(
                mContext,
                mContext.getString(R.string.notification_created_shortcut),
                Toast.LENGTH_LONG
            ).show()
        } else {
            // From Android O on, the launcher is asked to pin the shortcut. When it does not
            // support pinning, this method does nothing and shows no message.
            val shortcutManager = mContext.getSystemService(
                ShortcutManager::class.java
            )
            if (shortcutManager.isRequestPinShortcutSupported) {
                val shortcutIntent = Intent(mContext, GameBoostActivity::class.java)
                shortcutIntent.action = Intent.ACTION_MAIN
                // The shortcut id is the activity's class name, so every request refers to the
                // same shortcut rather than adding a new one.
                val pinShortcutInfo = ShortcutInfo.Builder(
                    mContext, GameBoostActivity::class.java.name
                )
                    .setIcon(
                        Icon.createWithResource(
                            mContext,
                            phone.master.junk.cleaner.R.drawable.ic_game_booster_app
                        )
                    )
                    .setIntent(shortcutIntent)
                    .setShortLabel(mContext.getString(R.string.game_booster))
                    .build()
                val pinnedShortcutCallbackIntent =
                    shortcutManager.createShortcutResultIntent(pinShortcutInfo)
                // The result intent is wrapped in an immutable broadcast PendingIntent, which the
                // system sends once the user has confirmed the pin.
                val successCallback = PendingIntent.getBroadcast(
                    mContext,  /* request code */
                    0, pinnedShortcutCallbackIntent,  /* flags */
                    PendingIntent.FLAG_IMMUTABLE
                )
                shortcutManager.requestPinShortcut(
                    pinShortcutInfo,
                    successCallback.intentSender
                )
            }
        }
    }

    @Suppress("DEPRECATION")
    fun createMainShortcut(mContext: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            val shortcutIntent = Intent(mContext, MainActivity::class.java)
            // CLEAR_TOP with NEW_TASK brings an existing MainActivity to the front and closes
            // activities above it, instead of stacking another copy.
            shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            val intent = Intent()
            intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent)
            intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, mContext.getString(R.string.app_name))
            val applogo = Intent.ShortcutIconResource.fromContext(
                mContext,
                phone.master.junk.cleaner.R.drawable.app_logo_new
            )
            intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, applogo)
            intent.action = "com.android.launcher.action.INSTALL_SHORTCUT"
            mContext.sendBroadcast(intent)
        } else {
            val shortcutManager = mContext.getSystemService(
                ShortcutManager::class.java
            )
            if (shortcutManager.isRequestPinShortcutSupported) {
                val shortcutIntent = Intent(mContext, MainActivity::class.java)
                shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                shortcutIntent.action = Intent.ACTION_MAIN

                val pinShortcutInfo =
                    ShortcutInfo.Builder(mContext, MainActivity::class.java.name)
                        .setIcon(
                            Icon.createWithResource(
                                mContext.applicationContext,
                                phone.master.junk.cleaner.R.drawable.app_logo_new
                            )
                        )
                        .setIntent(shortcutIntent)
                        .setShortLabel(mContext.getString(R.string.app_name))
                        .build()

                val pinnedShortcutCallbackIntent =
                    shortcutManager.createShortcutResultIntent(pinShortcutInfo)

                val successCallback =
                    PendingIntent.getBroadcast(
                        mContext,
                        0,
                        pinnedShortcutCallbackIntent,
                        PendingIntent.FLAG_IMMUTABLE
                    )

                shortcutManager.requestPinShortcut(
                    pinShortcutInfo,
                    successCallback.intentSender
                )
            } else {
                // Unlike createGameBoostShortcut, this branch tells the user when pinning is
                // unsupported.
                Toast.makeText(mContext, "Shortcut pin is not supported", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Renders the drawable into a new bitmap sized in pixels; a null drawable gives null.
     */
    fun drawableToBitmap(context: Context, drawable: Drawable?): Bitmap? {
        if (drawable == null) { // Don't do anything without a proper drawable
            return null
        }
        val displayMetrics =
            context.resources.displayMetrics
        // The intrinsic size is scaled by screen density, truncated. For example, a 24 by 24
        // drawable at density 3.0 becomes a 72 by 72 bitmap.
        val width = (drawable.intrinsicWidth * displayMetrics.density).toInt()
        val height = (drawable.intrinsicHeight * displayMetrics.density).toInt()
        // An opaque drawable needs no alpha channel, so it gets RGB_565 at two bytes a pixel. Any
        // other opacity keeps alpha with ARGB_8888 at four bytes a pixel.
        val bitmap =
            if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888
            ) else Bitmap.createBitmap(
                width, height, Bitmap.Config.RGB_565
            )
        val canvas = Canvas(bitmap)
        // The bounds must match the bitmap, or the drawable would draw at some other size within
        // the canvas.
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Returns an empty string for zero or negative sizes, so callers must handle a blank label.
     */
    fun formatFileSize(sizeBytes: Long): String {
        if (sizeBytes <= 0) return ""
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // digitGroups is the floor of the base-1024 logarithm and picks the unit. For 1536 bytes
        // it is 1, so the text is 1536 / 1024 = 1.5 followed by KB. The pattern keeps at most one
        // decimal and groups thousands, so 1023 bytes reads 1,023 B.
        val digitGroups = (Math.log10(sizeBytes.toDouble()) / Math.log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(sizeBytes.toDouble() / 1024.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
    }

    /**
     * The product is truncated, not rounded: 10 dp at density 2.625 gives 26.25, so 26.
     */
    fun toPx(context: Context, dp: Int): Int {
        val d = context.resources.displayMetrics.density
        return (dp * d).toInt()
    }

    /**
     * A whitelist entry removes any app whose package name contains it as a substring, so an entry
     * com.example also drops com.example.tools. Kept apps stay in input order.
     */
    fun excludeWhitelistedApps(lstInput: List<AppItem>?): List<AppItem> {
        val lst: MutableList<AppItem> = ArrayList<AppItem>()
        val lstWhitelist = AppPrefs.getWhitelist()
        // A null or empty input gives a new empty list. An empty whitelist returns the input list
        // itself, not a copy.
        if (lstInput.isNullOrEmpty()) return lst
        if (lstWhitelist?.isEmpty()!!) return lstInput
        for (w in lstInput) {
            var contains = false
            for (s in lstWhitelist) {
                if (w.applicationInfo?.packageName?.contains(s)!!) {
                    contains = true
                    break
                }
            }
            if (!contains) lst.add(w)
        }
        return lst
    }

    /** The tasks whose package is not on the protected list. */
    fun filterTasks(tasks: List<TaskInfo>): List<TaskInfo> =
        tasks.filter { !isWhitelisted(it.appInfo?.packageName ?: "") }

    /**
     * Filters by substring in the same way as excludeWhitelistedApps, for a non-null input. An
     * empty input yields a new empty list, and an empty whitelist returns the input itself.
     */
    fun excludeWhitelistedAppsChecked( lstInput: List<AppItem>): List<AppItem> {
        val lst: MutableList<AppItem> = ArrayList<AppItem>()
        // The cast requires AppPrefs.getWhitelist to return a non-null List of strings.
        val lstWhitelist = AppPrefs.getWhitelist() as List<String>
        if (lstInput.isEmpty()) return lst
        if (lstWhitelist.isEmpty()) return lstInput
        for (w in lstInput) {
            var contains = false
            for (s in lstWhitelist) {
                if (w.applicationInfo?.packageName?.contains(s)!!) {
                    contains = true
                    break
                }
            }
            if (!contains) lst.add(w)
        }
        return lst
    }

    /**
     * Returns four colours in the fixed order red, blue, yellow, green, resolved without a theme.
     * Callers that index into the array depend on this order.
     */
    fun getColorPalette(mContext: Context): IntArray{
        return intArrayOf(
            ResourcesCompat.getColor(mContext.resources, R.color.red, null),
            ResourcesCompat.getColor(mContext.resources, R.color.blue, null),
            ResourcesCompat.getColor(mContext.resources, R.color.yellow, null),
            ResourcesCompat.getColor(mContext.resources, R.color.green, null),
        )
    }

    /**
     * Divides by ten, rounds up at the second decimal, and then toInt drops the fraction. For
     * example, 37 gives 3.7, then 370 rounded up, back to about 3.7, and 3 after truncation.
     */
    fun ceilToHundredths(value: Int): Int {
        return (ceil((value / 10f) * 100) / 100).toInt()
    }


    /**
     * Reads time as an HHMM integer and pads both parts to two digits: 930 gives 09:30 and 5 gives
     * 00:05. Hours are not wrapped, so 2430 prints as 24:30.
     */
    fun formatClockTime(time: Int): String {
        val hour: Int = time / 100
        val minu: Int = time % 100

        val hourStr: String = String.format("%02d", hour)
        val minuStr: String = String.format("%02d", minu)

        return "$hourStr:$minuStr"
    }

    /**
     * Produces exactly the same text as formatClockTime for every input.
     */
    fun formatClockTimeText(time: Int): String {
        val hour: Int = time / 100
        val minu: Int = time % 100
        val hourStr: String = String.format("%02d", hour)
        val minuStr: String = String.format("%02d", minu)
        return "$hourStr:$minuStr"
    }

    /**
     * Returns true only while a process named exactly like the package has foreground importance.
     * A process running under another name, such as one with a suffix, is not matched, and a null
     * process list gives false.
     */
    fun isAppInForeground(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = activityManager.runningAppProcesses ?: return false
        val packageName = context.packageName
        for (processInfo in runningAppProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && processInfo.processName == packageName) {
                return true
            }
        }
        return false
    }

    // True when neither FLAG_SYSTEM nor FLAG_UPDATED_SYSTEM_APP is set
    fun isUserApp(ai: ApplicationInfo): Boolean {
        val mask = ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP
        return (ai.flags and mask) == 0
    }

    /**
     * Splits a size into number and unit across two views, using the same base-1024 steps as
     * formatFileSize. For 5,242,880 bytes the views show 5 and MB.
     */
    fun setSizeText(l: Long, tvNumber: TextView, tvType: TextView){
        // Zero or negative sizes show 0.0 MB, instead of the blank that formatFileSize returns.
        if (l <= 0) {
            tvNumber.text = "0.0"
            tvType.text = "MB"
            return
        }
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val digitGroups = (Math.log10(l.toDouble()) / Math.log10(1024.0)).toInt()
        tvNumber.text = DecimalFormat("#,##0.#").format(l.toDouble() / 1024.0.pow(digitGroups.toDouble()))
        tvType.text = units[digitGroups]
    }
}
