/*
 * Builds the settings screen from a hand-written view binding and keeps it in step with
 * SettingsViewModel. onCreateView inflates the layout, checks each required child and stores the
 * binding. onViewCreated then sets up the header, the row click listeners, the saved language
 * label, and observers for the sync count, deposit and currency. onDestroyView clears the binding,
 * so the field is non-null only between onCreateView and onDestroyView, and each method that reads
 * it checks it first. The action bar is hidden while the screen is resumed.
 */
package com.jalvonex.gatesaflow_bakeryapp.ui.settings;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.n0_2;

import app.coroutines.CallbackObserver;
import app.data.query.ActionClickListener;
import app.dialogs.SettingsActions;
import app.dialogs.SettingsClickListener;
import app.dialogs.SettingsUpdateHandler;
import app.dialogs.SettingsViewModel;
import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentSettingsBinding;
import com.jalvonex.gatesaflow_bakeryapp.databinding.ViewScreenHeaderBinding;
import app.host.ContextHost;
import lazyinit.LazyHolder;
import runtime.NullChecks;
import app.views.ViewFinder;

import com.jalvonex.gatesaflow_bakeryapp.R;

import java.math.BigDecimal;
import java.util.Arrays;

public final class SettingsFragment extends ContextHost {

    /**
     * Set by onCreateView and cleared by onDestroyView. It holds the views found there: for
     * example, i is the default-deposit text and h is the current-language text.
     */
    public FragmentSettingsBinding binding;
    /**
     * Built with a SettingsActions instance and read through getValue() each time the view model
     * is needed. The same holder serves all three observers and updateDepositDisplay.
     */
    public final LazyHolder viewModel;

    public SettingsFragment() {
        SettingsActions settingsActions = new SettingsActions(this, 0);

        this.viewModel = new LazyHolder(settingsActions);
    }

    @Override
    public final void onResume() {
        // Each lifecycle override here calls super before doing anything else.
        super.onResume();

        // The activity may have no action bar, hence the null check; it is hidden here and shown
        // again in onPause.
        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
    }

    @Override
    public final void onViewCreated(View view) {
        NullChecks.checkParameter("view", view);

        // Re-reading the field and checking it before each use relies on onCreateView having
        // stored the binding. If this runs after onDestroyView, the check finds null.
        FragmentSettingsBinding binding = this.binding;
        NullChecks.checkNotNull(binding);

        // The shared header (binding.d) gets the settings title. Its sync dot and refresh control
        // are removed from layout with GONE, and its settings control gets a listener.
        TextView headerTitle = binding.d.headerTitle;
        headerTitle.setText(getString(R.string.title_settings));

        FragmentSettingsBinding binding2 = this.binding;
        NullChecks.checkNotNull(binding2);

        binding2.d.headerSyncDot.setVisibility(View.GONE);

        FragmentSettingsBinding binding3 = this.binding;
        NullChecks.checkNotNull(binding3);
        binding3.d.headerRefresh.setVisibility(View.GONE);

        FragmentSettingsBinding binding4 = this.binding;
        NullChecks.checkNotNull(binding4);
        binding4.d.headerSettings.setOnClickListener(new SettingsClickListener(this, 0));

        LazyHolder lazyViewModel = this.viewModel;

        // syncQueue is a plain LiveData watched with observe, while the other two streams are
        // passed to e. Each observer wraps a SettingsUpdateHandler, told apart by 0, 1 and 2.
        LiveData syncQuarantinedCountLiveData = ((SettingsViewModel)
                lazyViewModel.getValue()).syncQueue;
        LifecycleOwner viewLifecycleOwner0 = getViewLifecycleOwner();

        SettingsUpdateHandler syncQuarantinedCountObserver = new SettingsUpdateHandler(this, 0);
        syncQuarantinedCountLiveData.observe(viewLifecycleOwner0, new CallbackObserver
                (syncQuarantinedCountObserver, 3));

        // All observers use the view lifecycle owner, so they are tied to this view rather than to
        // the fragment instance, which can outlive it.
        n0_2 depositDisplayLiveData = ((SettingsViewModel) lazyViewModel.getValue()).depositData;
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();

        SettingsUpdateHandler depositDisplayObserver = new SettingsUpdateHandler(this, 1);
        depositDisplayLiveData.e(viewLifecycleOwner1, new CallbackObserver
                (depositDisplayObserver, 3));

        n0_2 currencyData = ((SettingsViewModel) lazyViewModel.getValue()).currencyData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        SettingsUpdateHandler currencySymbolObserver = new SettingsUpdateHandler(this, 2);
        currencyData.e(viewLifecycleOwner, new CallbackObserver(currencySymbolObserver, 3));

        FragmentSettingsBinding binding5 = this.binding;
        NullChecks.checkNotNull(binding5);
        // b and a are the edit-deposit and edit-currency buttons, set in onCreateView.
        binding5.b.setOnClickListener(new SettingsClickListener(this, 1));

        FragmentSettingsBinding binding6 = this.binding;
        NullChecks.checkNotNull(binding6);
        binding6.a.setOnClickListener(new SettingsClickListener(this, 2));

        // Mode 0 is MODE_PRIVATE. A missing key yields "en", and the next line also maps a null
        // stored value to "en".
        SharedPreferences localePrefs =
                requireContext().getSharedPreferences("locale_prefs", 0);
        String storedLanguage = localePrefs.getString("language", "en");
        String language = (storedLanguage != null) ? storedLanguage : "en";

        FragmentSettingsBinding binding7 = this.binding;
        NullChecks.checkNotNull(binding7);

        TextView textCurrentLanguage = binding7.h;

        String languageLabel;
        // Only bs, sq and sr get their own labels. en, or any other code such as de, falls through
        // to the English label.
        switch (language) {
            case "bs":
                languageLabel = getString(R.string.settings_language_bosnian);
                break;
            case "sq":
                languageLabel = getString(R.string.settings_language_albanian);
                break;
            case "sr":
                languageLabel = getString(R.string.settings_language_serbian);
                break;
            default:
                languageLabel = getString(R.string.settings_language_english);
                break;
        }

        textCurrentLanguage.setText(languageLabel);

        FragmentSettingsBinding binding8 = this.binding;
        NullChecks.checkNotNull(binding8);
        // e and f are the language row and the reset-PIN row.
        binding8.e.setOnClickListener(new SettingsClickListener(this, 3));

        FragmentSettingsBinding binding9 = this.binding;
        NullChecks.checkNotNull(binding9);
        binding9.f.setOnClickListener(new SettingsClickListener(this, 4));

        // A new pair of these objects is created on every onViewCreated and handed, with case 4,
        // to the header title's click listener. Whatever state they hold therefore starts afresh
        // with each view.
        ia.q_2 clickCounter = new ia.q_2();
        ia.r_2 clickTimer = new ia.r_2();

        FragmentSettingsBinding binding10 = this.binding;
        NullChecks.checkNotNull(binding10);
        binding10.d.headerTitle.setOnClickListener(new ActionClickListener(clickTimer, 4, clickCounter));
    }

    /**
     * Formats the default deposit as the currency symbol, a space, and the amount to two decimals,
     * then writes it to binding.i. A missing deposit counts as zero and a missing currency uses a
     * fixed fallback symbol, so neither part is ever absent. For example, a deposit of 12.5 with
     * currency "$" gives "$ 12.50".
     */
    public final void updateDepositDisplay() {
        LazyHolder lazyViewModel = this.viewModel;

        BigDecimal deposit = (BigDecimal)
                ((SettingsViewModel) lazyViewModel.getValue()).depositData.d();
        if (deposit == null) {
            deposit = BigDecimal.ZERO;
        }

        String currency = (String)((SettingsViewModel)
                lazyViewModel.getValue()).currencyData.d();
        if (currency == null) {
            currency = "\u20ac";
        }

        FragmentSettingsBinding binding = this.binding;
        NullChecks.checkNotNull(binding);

        // String.format uses the default locale, so the decimal separator follows it (12.50 or
        // 12,50). BigDecimal values round half up, so 2.345 shows as 2.35. Arrays.copyOf only
        // builds the one-element varargs array.
        binding.i.setText(currency + " " + String.format("%.2f", Arrays.copyOf(new Object[]{deposit}, 1)));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkParameter("inflater", inflater);

        // attachToRoot is false because the fragment machinery attaches the returned root.
        View inflatedView = inflater.inflate(R.layout.fragment_settings, container, false);

        // Each required child is looked up in turn; viewId holds the one being checked.
        int viewId = R.id.accent_bar_currency;
        // The lookups run in a fixed order and stop at the first missing child. If accent_bar_pin
        // were absent, viewId would still hold accent_bar_pin and the exception below would name
        // it. The five accent bars are only checked for presence and are never stored in the
        // binding.
        if (ViewFinder.findChild(inflatedView, R.id.accent_bar_currency) != null) {
            viewId = R.id.accent_bar_deposit;
            if (ViewFinder.findChild(inflatedView, R.id.accent_bar_deposit) != null) {
                viewId = R.id.accent_bar_language;
                if (ViewFinder.findChild(inflatedView, R.id.accent_bar_language) != null) {
                    viewId = R.id.accent_bar_pin;
                    if (ViewFinder.findChild(inflatedView, R.id.accent_bar_pin) != null) {
                        viewId = R.id.accent_bar_sync;
                        if (ViewFinder.findChild(inflatedView, R.id.accent_bar_sync) != null) {
                            viewId = R.id.btn_edit_currency;
                            ImageButton btnEditCurrency = (ImageButton) ViewFinder.findChild(inflatedView,
                                    R.id.btn_edit_currency);
                            if (btnEditCurrency != null) {
                                viewId = R.id.btn_edit_deposit;
                                ImageButton btnEditDeposit = (ImageButton) ViewFinder.findChild(inflatedView,
                                        R.id.btn_edit_deposit);
                                if (btnEditDeposit != null) {
                                    viewId = R.id.group_sync_quarantined;
                                    LinearLayout groupSyncQuarantined = (LinearLayout) ViewFinder.findChild(inflatedView,
                                            R.id.group_sync_quarantined);
                                    if (groupSyncQuarantined != null) {
                                        viewId = R.id.header;
                                        View header = ViewFinder.findChild(inflatedView, R.id.header);
                                        if (header != null) {
                                            // The header view is wrapped in its own
                                            // ViewScreenHeaderBinding, which becomes binding.d.
                                            ViewScreenHeaderBinding headerBinding = ViewScreenHeaderBinding.bind(header);
                                            viewId = R.id.row_language;
                                            LinearLayout rowLanguage = (LinearLayout) ViewFinder.findChild(inflatedView,
                                                    R.id.row_language);
                                            if (rowLanguage != null) {
                                                viewId = R.id.row_reset_pin;
                                                LinearLayout rowResetPin = (LinearLayout) ViewFinder.findChild(inflatedView,
                                                        R.id.row_reset_pin);
                                                if (rowResetPin != null) {
                                                    viewId = R.id.text_current_currency;
                                                    TextView textCurrentCurrency = (TextView) ViewFinder.findChild(inflatedView,
                                                            R.id.text_current_currency);
                                                    if (textCurrentCurrency != null) {
                                                        viewId = R.id.text_current_language;
                                                        TextView textCurrentLanguage = (TextView) ViewFinder.findChild(inflatedView,
                                                                R.id.text_current_language);
                                                        if (textCurrentLanguage != null) {
                                                            viewId = R.id.text_default_deposit;
                                                            TextView textDefaultDeposit = (TextView) ViewFinder.findChild(inflatedView,
                                                                    R.id.text_default_deposit);
                                                            if (textDefaultDeposit != null) {
                                                                viewId = R.id.text_sync_quarantined;
                                                                TextView textSyncQuarantined = (TextView) ViewFinder.findChild(inflatedView,
                                                                        R.id.text_sync_quarantined);
                                                                if (textSyncQuarantined != null) {
                                                                    // The layout's root must be a LinearLayout; any
                                                                    // other root type fails this cast with
                                                                    // ClassCastException.
                                                                    LinearLayout rootView = (LinearLayout) inflatedView;

                                                                    FragmentSettingsBinding binding1 = new FragmentSettingsBinding();
                                                                    binding1.root = rootView;
                                                                    binding1.a = btnEditCurrency;
                                                                    binding1.b = btnEditDeposit;
                                                                    binding1.c = groupSyncQuarantined;
                                                                    binding1.d = headerBinding;
                                                                    binding1.e = rowLanguage;
                                                                    binding1.f = rowResetPin;
                                                                    binding1.g = textCurrentCurrency;
                                                                    binding1.h = textCurrentLanguage;
                                                                    binding1.i = textDefaultDeposit;
                                                                    binding1.j = textSyncQuarantined;
                                                                    // The field is set only after every child has been
                                                                    // found, so a failed lookup leaves its previous
                                                                    // value in place.
                                                                    this.binding = binding1;

                                                                    NullChecks.checkExpression("getRoot(...)", rootView);
                                                                    return rootView;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns viewId into its full
        // resource name for the message.
        String resourceName = inflatedView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the view hierarchy be freed while the fragment lives on, for
        // example on the back stack. Any read of the binding after this finds null.
        this.binding = null;
    }
}
