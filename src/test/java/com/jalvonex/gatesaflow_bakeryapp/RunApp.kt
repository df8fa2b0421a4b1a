/*
 * Drives the app step by step under Robolectric from a system property, printing the on-screen
 * texts and saving a PNG after each step. run() marks the network as online and starts the
 * launcher activity through start(). waitFor() then follows any activity that start hands off to,
 * and the listed steps are applied in order. view() finds each step's target across the visible
 * windows from windows(), and snapshot() reads and draws those same windows. The activity field is
 * the shared state: start() replaces it, and every later step acts on whichever activity it holds.
 */
package com.jalvonex.gatesaflow_bakeryapp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Duration

/**
 * Not a test: the start command, `mvn -Prun test -Dsteps="..."` (the normal test run leaves it out).
 * Launches the manifest's launcher activity under Robolectric, follows the activities it starts,
 * then performs the steps, separated by `;`: `tap:<view id>`, `type:<view id>=<text>`, `back`,
 * `wait:<ms>`. After each step it prints the texts on screen (dialogs and popup menus included)
 * and writes target/run/step-N.png.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-mdpi")
class RunApp {
    private lateinit var activity: Activity

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric's network has no internet capability; a device online has it.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // With no active network, a shadow network is created to carry the two capabilities.
        val network = connectivity.activeNetwork ?: ShadowNetwork.newInstance(1)
        shadowOf(connectivity).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        start(launch)
        snapshot(0, "launched ${activity.javaClass.simpleName}")
        // The launch screen hands off by itself (the splash after its delay).
        val launched = activity
        // Runs about thirty 100 ms looper steps, and stops early once another activity has been
        // started.
        waitFor(3000)
        var done = 0
        // Numbering continues from here: with a hand-off, the steps "tap:x;back" are saved as
        // step-2 and step-3; without one, as step-1 and step-2.
        if (activity !== launched) snapshot(++done, "started ${activity.javaClass.simpleName}")
        val steps = System.getProperty("steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }
        steps.forEach { step ->
            when {
                step.startsWith("tap:") -> view(step.removePrefix("tap:")).performClick()
                step.startsWith("type:") -> {
                    // limit = 2 keeps any later '=' in the text, so "type:note=a=b" sets "a=b"; a
                    // step with no '=' throws, because the second part is missing.
                    val (name, text) = step.removePrefix("type:").split('=', limit = 2)
                    (view(name) as EditText).setText(text)
                }
                step == "back" -> activity.onBackPressed()
                step.startsWith("wait:") -> waitFor(step.removePrefix("wait:").toLong())
                else -> error("unknown step $step")
            }
            snapshot(++done, step)
        }
    }

    private fun start(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        activity = Robolectric.buildActivity(cls, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets time pass on the main looper and follows an activity that was started meanwhile. */
    private fun waitFor(ms: Long) {
        // The deadline is measured on the looper clock, which idleFor advances, so the loop ends
        // after about ms / 100 passes; it runs once even for 0.
        val end = SystemClock.uptimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            val next = shadowOf(activity).nextStartedActivity
            if (next != null) {
                println("[run] started ${next.component?.shortClassName}")
                start(next)
                return
            }
        } while (SystemClock.uptimeMillis() < end)
    }

    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.javaClass.getMethod("getWindowViews").invoke(global) as List<View>
        // Only shown windows with a width are kept, which leaves out popups and dialogs that are
        // dismissed or not yet laid out.
        return views.filter { it.isShown && it.width > 0 }
    }

    private fun view(name: String): View {
        // getIdentifier returns 0 for an unknown id name, and require turns that into an error
        // that names it.
        val id = activity.resources.getIdentifier(name, "id", activity.packageName)
        require(id != 0) { "no view id $name" }
        // The search starts from the end of the window list, so a shown view in a later window,
        // such as a dialog, wins over a view with the same id beneath it.
        return windows().reversed().firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf(View::isShown) }
            ?: error("no view with id $name on screen")
    }

    private fun snapshot(step: Int, what: String) {
        // Runs pending main-thread work first, so the texts and the layout reflect the step just
        // taken.
        shadowOf(Looper.getMainLooper()).idle()
        val roots = windows()
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            // An EditText is a TextView, so a filled field is already listed by the line above; an
            // empty field adds its hint instead, as "[Name]".
            if (v is EditText && v.text.isBlank() && !v.hint.isNullOrBlank()) texts += "[${v.hint}]"
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        roots.forEach(::walk)
        val main = activity.window.decorView
        // The bitmap is sized to the activity's decor view. Each window is drawn onto it at its
        // screen offset, and anything outside those bounds is cut off.
        val bmp = Bitmap.createBitmap(main.width, main.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        for (root in roots) {
            val location = IntArray(2).also(root::getLocationOnScreen)
            canvas.save()
            canvas.translate(location[0].toFloat(), location[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        val file = File("target/run/step-$step.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[run] step $step: $what | ${activity.javaClass.simpleName} | on screen: ${texts.joinToString(" | ")} | ${file.path}")
    }
}
