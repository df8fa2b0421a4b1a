package com.jalvonex.gatesaflow_bakeryapp.ui.settings;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.n0_2;

import app.coroutines.CallbackObserver;
import app.data.query.ActionClickListener;
import app.dialogs.SettingsActions;
import app.dialogs.SettingsClickListener;
import app.dialogs.SettingsUpdateHandler;
import app.dialogs.SettingsViewModel;
import app.format.CurrencyFormat;
import app.header.HeaderBinding;
import app.host.ContextHost;
import app.host.ViewLifecycleOwner;
import app.lazy.LazyHolder;
import app.runtime.ClickCounter;
import app.runtime.ClickTimer;
import app.runtime.NullChecks;
import app.views.ViewFinder;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.google.android.gms.internal.measurement.we;

import java.math.BigDecimal;
import java.util.Arrays;

/**
 * binding is set only in onCreateView and cleared in onDestroyView, so it is non-null only while
 * the view exists; every access rechecks it.
 */
public final class SettingsFragment extends ContextHost {

    public we binding;
    public final LazyHolder viewModel;

    public SettingsFragment() {
        SettingsActions settingsActions = new SettingsActions(this, 0);

        this.viewModel = new LazyHolder(settingsActions);
    }

    @Override
    public final void onResume() {
        // Each lifecycle override here sets called before doing anything else.
        this.called = true;

        // The activity may have no currency format, hence the null check; onScreenResumed here is
        // paired with onScreenPaused in onPause.
        CurrencyFormat format = requireActivity().getCurrencyFormat();
        if (format != null) {
            format.onScreenResumed();
        }
    }

    @Override
    public final void onPause() {
        this.called = true;

        CurrencyFormat format = requireActivity().getCurrencyFormat();
        if (format != null) {
            format.onScreenPaused();
        }
    }

    @Override
    public final void onViewCreated(View view) {
        NullChecks.checkParameter("view", view);

        we binding = this.binding;
        NullChecks.checkNotNull(binding);

        TextView textView = (TextView) ((HeaderBinding) binding.d).titleText;
        textView.setText(getString(R.string.title_settings));

        we binding2 = this.binding;
        NullChecks.checkNotNull(binding2);

        ((View)((HeaderBinding)binding2.d).extraView).setVisibility(8);

        we binding3 = this.binding;
        NullChecks.checkNotNull(binding3);
        ((ImageButton)((HeaderBinding)binding3.d).actionButton).setVisibility(8);

        we binding4 = this.binding;
        NullChecks.checkNotNull(binding4);
        ((ImageButton)((HeaderBinding)binding4.d).navButton).setOnClickListener(new SettingsClickListener(this, 0));

        LazyHolder lazyViewModel = this.viewModel;

        // All three observers use the view lifecycle owner, so they go away with the view and are
        // registered again on each onViewCreated.
        n0_2 syncQuarantinedCountLiveData = ((SettingsViewModel)
                lazyViewModel.getValue()).syncQueue;
        ViewLifecycleOwner viewLifecycleOwner0 = getViewLifecycleOwner();

        SettingsUpdateHandler syncQuarantinedCountObserverLambda6 = new SettingsUpdateHandler(this, 0);
        syncQuarantinedCountLiveData.e(viewLifecycleOwner0, new CallbackObserver
                (syncQuarantinedCountObserverLambda6, 3));

        n0_2 depositDisplayLiveData = ((SettingsViewModel) lazyViewModel.getValue()).depositData;
        ViewLifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();

        SettingsUpdateHandler depositDisplayObserverLambda6 = new SettingsUpdateHandler(this, 1);
        depositDisplayLiveData.e(viewLifecycleOwner1, new CallbackObserver
                (depositDisplayObserverLambda6, 3));

        n0_2 currencyData = ((SettingsViewModel) lazyViewModel.getValue()).currencyData;
        ViewLifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        SettingsUpdateHandler currencySymbolObserver = new SettingsUpdateHandler(this, 2);
        currencyData.e(viewLifecycleOwner, new CallbackObserver(currencySymbolObserver, 3));

        we binding5 = this.binding;
        NullChecks.checkNotNull(binding5);
        ((ImageButton)binding5.b).setOnClickListener(new SettingsClickListener(this, 1));

        we binding6 = this.binding;
        NullChecks.checkNotNull(binding6);
        ((ImageButton)binding6.a).setOnClickListener(new SettingsClickListener(this, 2));

        // Mode 0 is MODE_PRIVATE. A missing "language" key yields "en".
        SharedPreferences locale_prefs =
                requireContext().getSharedPreferences("locale_prefs", 0);
        String string = locale_prefs.getString("language", "en");
        // A switch on a null string throws, so null is mapped to "en" first.
        String s = (string != null) ? string : "en";

        we binding7 = this.binding;
        NullChecks.checkNotNull(binding7);

        TextView textCurrentLanguage = (TextView)binding7.h;

        String string2;
        // Codes other than bs, sq and sr, such as "de", show the English label.
        switch (s) {
            case "bs":
                string2 = getString(R.string.settings_language_bosnian);
                break;
            case "sq":
                string2 = getString(R.string.settings_language_albanian);
                break;
            case "sr":
                string2 = getString(R.string.settings_language_serbian);
                break;
            default:
                string2 = getString(R.string.settings_language_english);
                break;
        }

        textCurrentLanguage.setText(string2);

        we binding8 = this.binding;
        NullChecks.checkNotNull(binding8);
        ((LinearLayout)binding8.e).setOnClickListener(new SettingsClickListener(this, 3));

        we binding9 = this.binding;
        NullChecks.checkNotNull(binding9);
        ((LinearLayout)binding9.f).setOnClickListener(new SettingsClickListener(this, 4));

        // Created once per view, so the count and the timer restart whenever the view is
        // recreated.
        ClickCounter clickCounter = new ClickCounter();
        ClickTimer clickTimer = new ClickTimer();

        we binding10 = this.binding;
        NullChecks.checkNotNull(binding10);
        ((TextView)((HeaderBinding)binding10.d).titleText).setOnClickListener(new ActionClickListener(clickTimer, 4, clickCounter));
    }

    /**
     * The text depends on both depositData and currencyData. Needs binding, so call only while the
     * view exists.
     */
    public final void updateDepositDisplay() {
        LazyHolder lazyViewModel = this.viewModel;

        BigDecimal prettyDeposit = (BigDecimal)
                ((SettingsViewModel) lazyViewModel.getValue()).depositData.d();
        // With no deposit value yet the amount shows as zero, and with no currency the euro sign
        // is used: both null gives "€ 0.00".
        if (prettyDeposit == null) {
            prettyDeposit = BigDecimal.ZERO;
        }

        String currency = (String)((SettingsViewModel)
                lazyViewModel.getValue()).currencyData.d();
        if (currency == null) {
            currency = "\u20ac";
        }

        // %.2f rounds a BigDecimal half-up and uses the default locale: 12.5 with "€" shows "€
        // 12.50", 2.005 shows "2.01", and some locales print a comma.
        we binding = this.binding;
        NullChecks.checkNotNull(binding);

        ((TextView)binding.i).setText(currency + " " + String.format("%.2f", Arrays.copyOf(new Object[]{prettyDeposit}, 1)));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkParameter("inflater", inflater);

        // attachToRoot is false because the fragment adds the returned view itself.
        View inflatedView = inflater.inflate(R.layout.fragment_settings, container, false);

        // Each required child is looked up in turn; viewId holds the one being checked.
        int viewId = R.id.accent_bar_currency;
        // The order of these lookups decides which ID is reported when several children are
        // missing; only the first missing one is named.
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
                                            HeaderBinding headerBinding = HeaderBinding.bind(header);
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
                                                                    // The layout root must be a LinearLayout, otherwise
                                                                    // this cast throws.
                                                                    LinearLayout rootView = (LinearLayout) inflatedView;

                                                                    // onViewCreated relies on this field mapping: a is
                                                                    // the currency edit button, b the deposit edit
                                                                    // button, d the header, e and f the language and PIN
                                                                    // rows, h the language text and i the deposit text.
                                                                    we binding1 = new we();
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
                                                                    // binding is assigned only when every child is
                                                                    // present; a failed lookup leaves it unchanged.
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
        // The message carries the full resource name of the first missing ID.
        String missingId = inflatedView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        this.called = true;
        // Cleared so the fragment holds no views after they are destroyed; any later access fails
        // in checkNotNull.
        this.binding = null;
    }
}
