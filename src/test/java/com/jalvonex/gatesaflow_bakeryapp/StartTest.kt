package com.jalvonex.gatesaflow_bakeryapp

import android.os.Looper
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

    private fun firstScreen(): Int? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main.navController.currentDestination?.id
    }

    @Test
    fun withoutCredentialsTheSplashLeadsToTheActivation() {
        assertEquals(R.id.nav_activation, firstScreen())
    }

    @Test
    fun anActivatedTabletStartsOnTheRestorePromptUntilTheRestoreIsDoneThenHome() {
        TestSupport.storeActivation(app, restored = false)
        assertEquals(R.id.nav_restore_prompt, firstScreen())
        app.settingsRepository.prefs.edit().putBoolean("recovery_completed", true).commit()
        assertEquals(R.id.nav_home, firstScreen())
    }

    @Test
    fun aLockedSubscriptionLocksTheAppOnTheActivation() {
        TestSupport.storeActivation(app)
        // As a refused sync leaves it; the application activates the session of a tablet with
        // credentials when it starts.
        app.settingsRepository.prefs.edit().putBoolean("subscription_locked", true).commit()
        app.container.deviceSession.activate()
        assertEquals(R.id.nav_activation, firstScreen())
    }
}
