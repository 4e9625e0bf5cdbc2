package com.lorvotec.task.ui.component

import android.app.ActivityManager
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.media.CleanAction
import com.lorvotec.task.ui.component.appselect.AppSelectActivity
import com.lorvotec.task.ui.component.setting.SettingActivity
import org.robolectric.Robolectric
import phone.master.junk.cleaner.cleanergo.R
import select.AppSelectAdapter
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivityManager
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder
import java.time.Duration

/** Runs the main looper (and its delayed posts) until work on the scan threads has arrived. */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!condition()) {
        assertTrue("timed out", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}

/** Installs a user app; launchable gives it a launcher activity, running has usage stats report it just used. */
fun install(context: Context, pkg: String, label: String, launchable: Boolean = false, running: Boolean = false) {
    val pm = shadowOf(context.packageManager)
    val app = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
    pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = app })
    if (launchable) {
        val main = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }
    if (running) {
        val now = System.currentTimeMillis()
        shadowOf(context.getSystemService(UsageStatsManager::class.java)).addUsageStats(
            UsageStatsManager.INTERVAL_DAILY,
            UsageStatsBuilder.newBuilder().setPackageName(pkg).setFirstTimeStamp(now - 10_000).setLastTimeStamp(now - 5_000).build()
        )
    }
}

/** ActivityManager shadow that keeps every package passed to killBackgroundProcesses. */
@Implements(ActivityManager::class)
class KillRecorder : ShadowActivityManager() {
    @Implementation
    public override fun killBackgroundProcesses(packageName: String) {
        killed += packageName
        super.killBackgroundProcesses(packageName)
    }

    companion object {
        val killed = mutableListOf<String>()
    }
}

/**
 * Taps a control as a person does: scrolled into view, it must be shown with a size and a word (its
 * own text, a label beside it, or art that carries one), and the touch at its centre goes through
 * the window, so whatever view lies on top there takes it.
 */
fun tap(view: View) {
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue("$view is not shown or has no size", view.isShown && view.width > 0 && view.height > 0)
    val parent = view.parent as? ViewGroup
    val labels = if (parent == null) emptyList() else (0 until parent.childCount).map { parent.getChildAt(it) }
    assertTrue("$view carries no word", hasWord(view) || labels.any { it !is ViewGroup && it.isShown && hasWord(it) })
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
    }
    shadowOf(Looper.getMainLooper()).idle()
}

private fun hasWord(view: View): Boolean = view.isShown && when (view) {
    is TextView -> view.text.isNotBlank()
    is ImageView -> view.drawable is BitmapDrawable
    is ViewGroup -> (0 until view.childCount).any { hasWord(view.getChildAt(it)) }
    else -> false
}

/** Every text under a view. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The row view at a position, scrolled into view and laid out. */
fun RecyclerView.row(position: Int): View {
    scrollToPosition(position)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Opens the app picker for an action (the two lists of the settings screen from their rows) and waits for its list. */
fun openPicker(context: Context, action: CleanAction): AppSelectActivity {
    val row = mapOf(CleanAction.IGNORE to R.id.ll_app_protected, CleanAction.WHILE_LIST_VIRUS to R.id.ll_ignore_list)[action]
    val intent = if (row == null) Intent(context, AppSelectActivity::class.java).putExtra("type data sceen", action) else {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        tap(settings.findViewById(row))
        shadowOf(settings).nextStartedActivity
    }
    val activity = Robolectric.buildActivity(AppSelectActivity::class.java, intent).setup().get()
    val list = activity.findViewById<RecyclerView>(R.id.rcv_app)
    waitFor { (list.adapter as AppSelectAdapter).currentList.isNotEmpty() }
    return activity
}

/** Ticks the rows of these packages in the picker and taps its check button. */
fun pick(context: Context, action: CleanAction, vararg packages: String) {
    val activity = openPicker(context, action)
    val list = activity.findViewById<RecyclerView>(R.id.rcv_app)
    val shown = (list.adapter as AppSelectAdapter).currentList.map { it.applicationInfo!!.packageName }
    for (pkg in packages) {
        tap(list.row(shown.indexOf(pkg)).findViewById<CheckBox>(R.id.cb_select))
    }
    tap(activity.findViewById(R.id.id_menu_toolbar))
    assertTrue(activity.isFinishing)
}
