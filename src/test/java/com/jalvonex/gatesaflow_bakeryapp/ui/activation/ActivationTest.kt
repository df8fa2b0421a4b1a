/*
 * Drives MainActivity's activation screen through two refusals. A code of only spaces is refused
 * at once on the main thread. A code the local backend does not know comes back as "Activation
 * code not found". After that refusal the button must be enabled again and no device_id stored.
 * The backend server is started once for the class and stopped after it.
 */
package com.jalvonex.gatesaflow_bakeryapp.ui.activation

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.jalvonex.gatesaflow_bakeryapp.AppTestRunner
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.jalvonex.gatesaflow_bakeryapp.MainActivity
import com.jalvonex.gatesaflow_bakeryapp.R
import com.jalvonex.gatesaflow_bakeryapp.TestSupport
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ActivationTest {
    @Test
    fun blankCodeIsRefusedHereAndAnUnknownCodeByTheBackend() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val error = activity.findViewById<TextView>(R.id.tv_activation_error)
        val activate = activity.findViewById<Button>(R.id.btn_activate)

        activity.findViewById<EditText>(R.id.et_activation_code).setText("   ")
        activate.performClick()
        // A plain idle is enough, because the blank-code check needs no network answer.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Please enter an activation code", error.text.toString())

        activity.findViewById<EditText>(R.id.et_activation_code).setText("BAKE-7Q2X")
        activate.performClick()
        // The backend's answer arrives off the main thread, so the loop idles the main looper
        // until the message appears or 30 s pass. The assert below then shows the text that was
        // there.
        val deadline = System.currentTimeMillis() + 30_000
        while (error.text.toString() != "Activation code not found" && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("Activation code not found", error.text.toString())
        // The button must be enabled again after a refusal, so the code can be corrected and
        // resent.
        assertEquals(true, activate.isEnabled)
        val app = activity.application as JalvonexFlowApplication
        // A refused code leaves no device_id stored.
        assertNull(app.credentialStore.prefs.getString("device_id", null))
    }

    companion object {
        /**
         * Set once before all tests by startBackend and closed after them.
         */
        private lateinit var backend: TestSupport.Backend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = TestSupport.startBackend()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.close()
        }
    }
}
