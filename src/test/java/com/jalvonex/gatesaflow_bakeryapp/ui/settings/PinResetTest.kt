/*
 * Covers resetting the PIN from Settings. The @Before stores activation, a hash for PIN 1111 and
 * an internet-capable network. `requestCode` walks the owner picker to the six-digit code dialog,
 * and `sentCode` reads the code the backend wrote to its log. One test enters the right code and
 * sets a new PIN that must then unlock a guarded action. The other enters a wrong code, then waits
 * past the code lifetime the backend was started with and enters the right one. `waitFor` hands
 * back a dialog only once it is showing, and `waitUntil` keeps the main looper moving while
 * replies arrive.
 */
package com.jalvonex.gatesaflow_bakeryapp.ui.settings

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.storage.AppPreferences
import com.jalvonex.gatesaflow_bakeryapp.AppTestRunner
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.jalvonex.gatesaflow_bakeryapp.MainActivity
import com.jalvonex.gatesaflow_bakeryapp.R
import com.jalvonex.gatesaflow_bakeryapp.TestSupport
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

@RunWith(AppTestRunner::class)
class PinResetTest {
    private val app get() = RuntimeEnvironment.getApplication() as JalvonexFlowApplication

    @Before
    fun activatedWithAPin() {
        TestSupport.storeActivation(app)
        // A PIN already exists, so the guarded action later asks to verify one rather than set
        // one.
        app.pinRepository.prefs.edit().putString("pin_hash", AppPreferences.hashPin("1111")).commit()
        // The tablet is online: Robolectric's default network carries no capabilities.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        )
    }

    @Test
    fun theOwnersCodeResetsThePinAndTheNewPinOpensGuardedActions() {
        val settings = openSettings()
        val codeDialog = requestCode(settings)
        // The subtitle carries the same masked contact that the picker showed.
        assertEquals(app.getString(R.string.pin_reset_enter_code_subtitle, "a****@bakery.test"), codeDialog.text(R.id.tv_subtitle))
        enter(codeDialog, sentCode())
        val newPin = waitFor(settings, "pin_reset_new_pin")
        newPin.type(R.id.et_pin, "4321")
        newPin.type(R.id.et_pin_confirm, "4321")
        newPin.tap(R.id.btn_set_pin)
        // The new hash replaces the one for 1111 at once, before the success dialog is dismissed.
        assertEquals(AppPreferences.hashPin("4321"), app.pinRepository.prefs.getString("pin_hash", null))
        waitFor(settings, "pin_reset_success").tap(R.id.btn_done)

        // Currency editing is guarded, so this step proves that the new PIN passes pin_verify.
        settings.requireView().findViewById<View>(R.id.btn_edit_currency)!!.performClick()
        val pin = waitFor(settings, "pin_verify")
        pin.type(R.id.et_pin, "4321")
        pin.tap(R.id.btn_confirm)
        waitFor(settings, "currency_dialog")
    }

    @Test
    fun aWrongCodeShowsTheAttemptsLeftAndAnExpiredCodeItsMessage() {
        val settings = openSettings()
        val codeDialog = requestCode(settings)
        // `sentCode` takes the last match in the log, so when there have been several requests the
        // newest code is used.
        val code = sentCode()
        // Picks a code that cannot equal the sent one: 000000 usually, or 111111 if the sent code
        // happens to be 000000.
        enter(codeDialog, if (code == "000000") "111111" else "000000")
        waitUntil { codeDialog.text(R.id.text_error).isNotEmpty() }
        assertEquals(app.getString(R.string.pin_reset_error_invalid_code, 4), codeDialog.text(R.id.text_error))
        // The digit boxes are emptied after a refusal.
        assertEquals("", codeDialog.text(R.id.et_d1))

        // 6 × 1000 + 500 = 6500 ms, half a second past the code lifetime given to the backend.
        Thread.sleep(CODE_TTL_SECONDS * 1000L + 500)
        enter(codeDialog, code)
        // The error view still holds the invalid-code text, so the wait is for that text to change
        // rather than for it to be non-empty.
        waitUntil { codeDialog.text(R.id.text_error) != app.getString(R.string.pin_reset_error_invalid_code, 4) }
        assertEquals(app.getString(R.string.pin_reset_error_expired), codeDialog.text(R.id.text_error))
    }

    /** Settings, Reset PIN, the one-channel owner, Send code: the code dialog. */
    private fun requestCode(settings: SettingsFragment): DialogFragment {
        settings.requireView().findViewById<View>(R.id.row_reset_pin)!!.performClick()
        val picker = waitFor(settings, "pin_reset_owner_picker")
        val owners = picker.requireView().findViewById<RecyclerView>(R.id.recycler_owners)!!
        // Two owners are expected; the one at position 1 is chosen below.
        waitUntil { owners.adapter!!.itemCount == 2 }
        // Measuring at 800 px wide with unbounded height, then laying out, binds both rows, so
        // their view holders can be found by position.
        owners.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        owners.layout(0, 0, 800, owners.measuredHeight)
        val arben = owners.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Arben Krasniqi", arben.findViewById<TextView>(R.id.tv_owner_name)!!.text.toString())
        arben.performClick()
        idle()
        assertEquals("a****@bakery.test", picker.text(R.id.tv_masked_contact))
        assertEquals(View.GONE, picker.requireView().findViewById<View>(R.id.owner_prompt_layout)!!.visibility)
        picker.tap(R.id.btn_send_code)
        return waitFor(settings, "pin_reset_enter_code")
    }

    private fun enter(codeDialog: DialogFragment, code: String) {
        // Digit i goes into the i-th box of DIGITS; a code longer than six digits would run past
        // that list.
        code.forEachIndexed { i, digit ->
            codeDialog.requireView().findViewById<EditText>(DIGITS[i])!!.setText(digit.toString())
        }
        codeDialog.tap(R.id.btn_verify)
    }

    /** The code the backend stand-in printed for the latest request. */
    private fun sentCode(): String =
        Regex("PIN reset code (\\d{6}) sent").findAll(File("target/backend-test-${backend.port}.log").readText())
            .last().groupValues[1]

    private fun openSettings(): SettingsFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.tab_settings)!!.performClick()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as SettingsFragment
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [done] holds; network replies arrive on other threads. */
    private fun waitUntil(done: () -> Boolean) {
        // After 30 seconds the assertion fails with "timed out".
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            // Idling comes before each check, so work already queued on the main looper counts on
            // the first pass.
            idle()
            if (done()) return
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
    }

    private fun waitFor(host: Fragment, tag: String): DialogFragment {
        // A fragment under the tag is not enough; its dialog must also be showing.
        waitUntil { (host.childFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.dialog?.isShowing == true }
        return host.childFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    private fun DialogFragment.text(id: Int) = requireView().findViewById<TextView>(id)!!.text.toString()

    private fun DialogFragment.type(id: Int, text: String) {
        requireView().findViewById<EditText>(id)!!.setText(text)
        idle()
    }

    private fun DialogFragment.tap(id: Int) {
        requireView().findViewById<View>(id)!!.performClick()
        idle()
    }

    companion object {
        /**
         * This is passed to the backend as --code-ttl, and the expiry test sleeps just past it.
         */
        const val CODE_TTL_SECONDS = 6
        /**
         * These are the ids of the code dialog's six boxes, in digit order.
         */
        val DIGITS = listOf(R.id.et_d1, R.id.et_d2, R.id.et_d3, R.id.et_d4, R.id.et_d5, R.id.et_d6)
        lateinit var backend: TestSupport.Backend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Started once for the class, with the short code lifetime.
            backend = TestSupport.startBackend("--code-ttl", "$CODE_TTL_SECONDS")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.close()
    }
}

