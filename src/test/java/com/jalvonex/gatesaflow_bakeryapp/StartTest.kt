/*
 * Checks which screen the app starts on, based on the stored settings. start() runs the splash
 * until it launches MainActivity, then builds that activity from the splash's own intent. Each
 * test seeds the preferences or the activation through TestSupport before starting. Calling
 * start() again within one test builds a fresh pair that sees the settings changed in between.
 */
package com.jalvonex.gatesaflow_bakeryapp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The program's start: splash, then the main activity on the first screen the code decides. */
@RunWith(AppTestRunner::class)
class StartTest {
    private val app get() = RuntimeEnvironment.getApplication() as JalvonexFlowApplication

    private fun firstScreen(): Int? = start().navController.currentDestination?.id

    private fun start(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash must start MainActivity within these 1600 ms of looper time, or the check
        // below fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    @Test
    fun withoutCredentialsTheSplashLeadsToTheActivationWhereTheDrawerCantBeOpened() {
        val main = start()
        assertEquals(R.id.nav_activation, main.navController.currentDestination?.id)
        // Locked closed at the start edge means the drawer cannot be swiped open there.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, main.binding.holder.getDrawerLockMode(GravityCompat.START))
        assertEquals(View.GONE, main.findViewById<View>(R.id.btn_toolbar_menu).visibility)
    }

    @Test
    fun anActivatedTabletStartsOnTheRestorePromptUntilTheRestoreIsDoneThenHome() {
        TestSupport.storeActivation(app, restored = false)
        assertEquals(R.id.nav_restore_prompt, firstScreen())
        // commit writes synchronously, so the second start() below already sees the restore as
        // done.
        app.settingsRepository.prefs.edit().putBoolean("recovery_completed", true).commit()
        val main = start()
        assertEquals(R.id.nav_home, main.navController.currentDestination?.id)
        main.findViewById<View>(R.id.btn_toolbar_menu).performClick()
        // The drawer slides in as frames are drawn; Robolectric draws none by itself.
        val frame = Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888))
        // Each poll draws one frame so the drawer animation can advance, and polling stops once
        // the drawer reports open.
        TestSupport.waitFor(stepMillis = 50) { main.window.decorView.draw(frame); main.binding.holder.isDrawerOpen(GravityCompat.START) }
    }

    @Test
    fun aLockedSubscriptionLocksTheAppOnTheActivation() {
        TestSupport.storeActivation(app)
        // As a refused sync leaves it; the application activates the session of a tablet with
        // credentials when it starts.
        app.settingsRepository.prefs.edit().putBoolean("subscription_locked", true).commit()
        // Called after the flag is written, so this activation runs with the subscription already
        // locked.
        app.container.deviceSession.activate()
        assertEquals(R.id.nav_activation, firstScreen())
    }
}
