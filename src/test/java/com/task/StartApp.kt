package com.task

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (README): runs the app under Robolectric from the manifest's launcher, lets
 * each screen's timers run out on the main looper, follows every activity it starts, and for each
 * screen shown prints its name and visible texts and writes target/screens/<name>.png.
 * Not a test of the suite (Surefire's default names leave it out): `mvn -B -ntp test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        var screens = 0
        while (intent != null && screens < 5) {
            val name = intent.component?.className
            println("Activity started: $name")
            val type = runCatching { Class.forName(name!!) }.getOrNull()
            if (type == null || !Activity::class.java.isAssignableFrom(type)) {
                println("Not in this build, so the run ends at its Intent: $intent")
                return
            }
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(type as Class<Activity>, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            var shown = show(activity)
            screens++
            intent = null
            for (second in 1..15) {
                intent = shadowOf(activity).nextStartedActivity ?: shadowOf(context).nextStartedActivity
                if (intent != null) break
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                // A screen whose texts change as its timers run (the splash's progress) is shown again.
                if (!activity.isFinishing && texts(activity.window.decorView) != shown) shown = show(activity)
            }
        }
    }

    private fun show(activity: Activity): List<String> {
        val root = activity.window.decorView
        val shown = texts(root)
        println("Screen ${activity.javaClass.simpleName} shows:")
        shown.forEach { println("  $it") }
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/${activity.javaClass.simpleName}.png")
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  (picture: ${file.path})")
        return shown
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
