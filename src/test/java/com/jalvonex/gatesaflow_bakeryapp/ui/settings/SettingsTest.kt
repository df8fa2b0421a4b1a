/*
 * Drives the PIN-guarded edits of the settings screen through `MainActivity`'s settings tab. The
 * first test shows that with no PIN stored, the first guarded tap opens a setup dialog and then
 * the currency dialog. It then shows that later taps ask to verify, refuse a wrong PIN and open
 * the dialog for the right one. The second test saves a currency and a default deposit, and
 * follows them to the settings summary and to the open-shift form on home. `shown` asserts that a
 * dialog is already showing rather than waiting for it, so each lookup comes right after the main
 * looper is idled.
 */
package com.jalvonex.gatesaflow_bakeryapp.ui.settings

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import app.coroutines.PinEntryDialog
import app.dialogs.CurrencyEditDialog
import app.dialogs.DepositEditDialog
import app.storage.AppPreferences
import com.jalvonex.gatesaflow_bakeryapp.AppTestRunner
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.jalvonex.gatesaflow_bakeryapp.MainActivity
import com.jalvonex.gatesaflow_bakeryapp.R
import com.jalvonex.gatesaflow_bakeryapp.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class SettingsTest {
    private val app get() = RuntimeEnvironment.getApplication() as JalvonexFlowApplication

    /**
     * Every test starts activated; only the second test also stores a PIN.
     */
    @Before
    fun activated() = TestSupport.storeActivation(app)

    @Test
    fun firstGuardedActionSetsThePinThenAWrongPinIsRefusedAndTheRightOneOpensIt() {
        val settings = openSettings()
        settings.requireView().findViewById<View>(R.id.btn_edit_currency)!!.performClick()
        idle()
        // No pin_hash is stored yet, so the guard opens the setup form of the PIN dialog.
        var pin = shown<PinEntryDialog>(settings, "pin_setup")
        assertEquals(app.getString(R.string.pin_setup_title), pin.text(R.id.tv_dialog_title))
        pin.type(R.id.et_pin, "123")
        pin.type(R.id.et_pin_confirm, "123")
        // With three digits, Confirm stays disabled even though both fields match.
        assertFalse(pin.requireView().findViewById<View>(R.id.btn_confirm)!!.isEnabled)
        pin.type(R.id.et_pin, "1234")
        pin.type(R.id.et_pin_confirm, "1234")
        pin.tap(R.id.btn_confirm)
        // What is stored is a hash of 1234, not the digits themselves.
        assertEquals(AppPreferences.hashPin("1234"), app.pinRepository.prefs.getString("pin_hash", null))
        // After setup, the currency dialog opens with no second entry; it is cancelled, so nothing
        // is saved.
        shown<CurrencyEditDialog>(settings, "currency_dialog").tap(R.id.btn_cancel)

        settings.requireView().findViewById<View>(R.id.btn_edit_currency)!!.performClick()
        idle()
        // With a PIN now stored, the same button opens pin_verify.
        pin = shown(settings, "pin_verify")
        assertEquals(app.getString(R.string.pin_verify_title), pin.text(R.id.tv_dialog_title))
        pin.type(R.id.et_pin, "9999")
        pin.tap(R.id.btn_confirm)
        assertEquals(app.getString(R.string.pin_error_incorrect), pin.text(R.id.text_pin_error))
        assertEquals(View.VISIBLE, pin.requireView().findViewById<View>(R.id.text_pin_error)!!.visibility)
        // A refused PIN clears the field.
        assertEquals("", pin.text(R.id.et_pin))
        // The verify dialog is still showing, and the currency dialog never opened.
        shown<PinEntryDialog>(settings, "pin_verify")
        assertNull(settings.childFragmentManager.findFragmentByTag("currency_dialog"))
        pin.type(R.id.et_pin, "1234")
        pin.tap(R.id.btn_confirm)
        shown<CurrencyEditDialog>(settings, "currency_dialog")
        // Success removes pin_verify and shows the currency dialog.
        assertNull(settings.childFragmentManager.findFragmentByTag("pin_verify"))
    }

    @Test
    fun currencyAndDepositReachTheScreensThatReadThem() {
        // The PIN is stored in advance, so both guarded taps go straight to verify.
        app.pinRepository.prefs.edit().putString("pin_hash", AppPreferences.hashPin("1234")).commit()
        val settings = openSettings()

        settings.requireView().findViewById<View>(R.id.btn_edit_currency)!!.performClick()
        idle()
        shown<PinEntryDialog>(settings, "pin_verify").apply { type(R.id.et_pin, "1234"); tap(R.id.btn_confirm) }
        shown<CurrencyEditDialog>(settings, "currency_dialog").apply { type(R.id.et_currency_symbol, "£"); tap(R.id.btn_save) }

        settings.requireView().findViewById<View>(R.id.btn_edit_deposit)!!.performClick()
        idle()
        shown<PinEntryDialog>(settings, "pin_verify").apply { type(R.id.et_pin, "1234"); tap(R.id.btn_confirm) }
        val deposit = shown<DepositEditDialog>(settings, "deposit_dialog")
        // The deposit dialog already shows the symbol that was just saved.
        assertEquals("£", deposit.text(R.id.tv_currency_prefix))
        deposit.type(R.id.et_deposit, "-5")
        deposit.tap(R.id.btn_save)
        // A negative deposit is refused, and the dialog stays open with the error.
        assertEquals(app.getString(R.string.settings_deposit_error), deposit.text(R.id.text_deposit_error))
        deposit.type(R.id.et_deposit, "50.00")
        deposit.tap(R.id.btn_save)
        // A valid deposit closes the dialog.
        assertNull(settings.childFragmentManager.findFragmentByTag("deposit_dialog"))

        val view = settings.requireView()
        assertEquals("£", view.findViewById<TextView>(R.id.text_current_currency)!!.text.toString())
        // The summary shows the symbol, a space, then the amount with two decimals.
        assertEquals("£ 50.00", view.findViewById<TextView>(R.id.text_default_deposit)!!.text.toString())

        // The open-shift screen starts from the default deposit, in the currency set here.
        val activity = settings.requireActivity()
        activity.findViewById<View>(R.id.tab_home)!!.performClick()
        // Home fills from Room on background threads, so the test polls instead of idling once.
        waitUntil { activity.findViewById<View>(R.id.group_open_shift)?.isShown == true }
        activity.findViewById<View>(R.id.btn_open_shift)!!.performClick()
        // The deposit field is expected to be filled from the default deposit saved above.
        waitUntil { activity.findViewById<EditText>(R.id.et_deposit)?.text?.toString() == "50.00" }
        assertEquals("£", activity.findViewById<TextInputLayout>(R.id.til_deposit)!!.prefixText.toString())
    }

    private fun openSettings(): SettingsFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.tab_settings)!!.performClick()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as SettingsFragment
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [done] holds; Room and its flows answer on background threads. */
    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        // `done` is checked before idling, so a condition that already holds returns without
        // draining the looper; after 30 seconds the assertion fails.
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            idle()
            Thread.sleep(20)
        }
    }

    /**
     * The cast to T is unchecked, so a dialog of the wrong type fails only where the caller uses
     * it; the showing check runs once, with no waiting.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : DialogFragment> shown(host: Fragment, tag: String): T {
        val dialog = host.childFragmentManager.findFragmentByTag(tag) as T?
        assertTrue("$tag is shown", dialog?.dialog?.isShowing == true)
        return dialog!!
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
}

