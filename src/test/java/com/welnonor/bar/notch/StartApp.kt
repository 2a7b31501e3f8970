package com.welnonor.bar.notch

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The README's start command: runs the app as a user starts it, under Robolectric.
 *
 *   mvn -B -q -o test -Dtest=StartApp -Dstart=launcher
 *
 * -Dstart=launcher starts the launcher activity of the manifest (TPApp is the application), lets
 * the main looper run (-Dseconds=N, default 6) and follows every activity the app opens. Then it
 * prints the activity on screen with its visible texts and saves target/start-<Activity>.png.
 * -Dstart=<activity class> (e.g. com.welnonor.bar.notch.ui.PermissionActivity or .ui.HomeActivity)
 * starts that activity instead; -Dstart=services creates the accessibility and notification
 * services. Without -Dstart the test is skipped, so it stays out of the normal suite.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val start = System.getProperty("start")
        assumeTrue("run with -Dstart=launcher|<activity class>|services", !start.isNullOrEmpty())
        val app = RuntimeEnvironment.getApplication()
        wifiOnline(app)
        println("application: ${app.javaClass.name}")
        if (start == "services") {
            startServices()
            return
        }
        val seconds = (System.getProperty("seconds") ?: "6").toLong()
        val intent = if (start == "launcher") {
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        } else {
            val name = if (start.startsWith(".")) app.packageName + start else start
            Intent().setClassName(app, name)
        }
        var activity = launch(intent)
        // Lets the main looper run in small steps; every activity the app starts replaces the
        // one on screen, as on a device.
        var left = seconds * 10
        while (left-- > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
            val next = shadowOf(activity).nextStartedActivity ?: continue
            println("  ${activity.javaClass.simpleName} -> ${next.component?.className}")
            activity = launch(next)
        }
        report(activity)
    }

    private fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun report(activity: Activity) {
        val root = activity.window.decorView
        println("activity on screen: ${activity.javaClass.name}")
        val texts = ArrayList<String>()
        collectTexts(root, texts)
        texts.forEach { println("  text: $it") }
        val width = root.width.coerceAtLeast(1)
        val height = root.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        val out = File("target/start-${activity.javaClass.simpleName}.png")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath} (${width}x$height)")
    }

    private fun collectTexts(view: View, texts: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
    }

    private fun startServices() {
        for (name in listOf(
            "com.welnonor.bar.notch.services.MAccessibilityService",
            "com.welnonor.bar.notch.services.NotificationService"
        )) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(name) as Class<out Service>
            val service = Robolectric.buildService(cls).create().get()
            shadowOf(Looper.getMainLooper()).idle()
            println("service created: ${service.javaClass.name}")
        }
    }
}
