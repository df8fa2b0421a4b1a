/*
 * Kotlin function object bound to a ShiftSummaryFragment, with three kinds of update picked by
 * mode. Mode 0 takes a Boolean and shows or hides the scrolling content. Mode 1 takes a
 * ShiftSummaryState and writes every summary field and both list adapters. Any other mode takes a
 * SyncGateStatus and switches between the open-new-shift button and the sync gate callout. Every
 * branch reads the fragment's binding through checkNotNull, so the callback may run only while
 * that binding is set, and invoke returns Unit.INSTANCE in all cases.
 */
package app.report;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.ui.ConnectivityLifecycleObserver;

import com.jalvonex.gatesaflow_bakeryapp.ui.shift.close.ShiftSummaryFragment;

import app.format.CurrencyFormat;
import app.text.RevenueTextBinder;

import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentShiftSummaryBinding;
import com.jalvonex.gatesaflow_bakeryapp.databinding.ViewSyncGateCalloutBinding;

import kotlin.jvm.functions.Function1;

import java.math.BigDecimal;
import java.util.List;

import sync.state.GateState;
import sync.state.SyncGateStatus;

public final class ShiftSummaryCallback implements Function1 {
    /**
     * Selects the branch in invoke. Each mode expects a different argument type, and a mismatched
     * argument fails with a ClassCastException.
     */
    public final int mode;
    public final ShiftSummaryFragment fragment;

    public ShiftSummaryCallback(ShiftSummaryFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Stays false unless the gate branch sees GATED; the other branches do not use it.
        boolean gated = false;
        switch (this.mode) {
            case 0:
                // the content is hidden while the flag is set
                Boolean hideContent = (Boolean) obj;
                FragmentShiftSummaryBinding shiftSummaryBinding = this.fragment.binding;
                Intrinsics.checkNotNull(shiftSummaryBinding);
                NestedScrollView nestedScrollView = shiftSummaryBinding.layoutContent;
                Intrinsics.checkNotNullExpressionValue(nestedScrollView, "layoutContent");
                // hideContent is unboxed here, so a null argument throws a NullPointerException.
                nestedScrollView.setVisibility(!hideContent.booleanValue() ? View.VISIBLE : View.GONE);
                break;
            case 1:
                ShiftSummaryState shiftSummaryState = (ShiftSummaryState) obj;
                // A null state leaves every view unchanged.
                if (shiftSummaryState != null) {
                    List transactions = shiftSummaryState.transactions;
                    ShiftSummaryFragment shiftSummaryFragment = this.fragment;
                    FragmentShiftSummaryBinding shiftSummaryBinding2 = shiftSummaryFragment.binding;
                    Intrinsics.checkNotNull(shiftSummaryBinding2);
                    shiftSummaryBinding2.textStaffName.setText(shiftSummaryState.staffName);
                    FragmentShiftSummaryBinding shiftSummaryBinding3 = shiftSummaryFragment.binding;
                    Intrinsics.checkNotNull(shiftSummaryBinding3);
                    shiftSummaryBinding3.textOpenedAt.setText(shiftSummaryState.openedAt);
                    FragmentShiftSummaryBinding shiftSummaryBinding4 = shiftSummaryFragment.binding;
                    Intrinsics.checkNotNull(shiftSummaryBinding4);
                    shiftSummaryBinding4.textClosedAt.setText(shiftSummaryState.closedAt);
                    // Both adapters are handed their lists through f. The empty-state text below
                    // tests the same transactions list that the transaction adapter receives.
                    shiftSummaryFragment.productLineAdapter.f(shiftSummaryState.lines);
                    shiftSummaryFragment.transactionAdapter.f(transactions);
                    FragmentShiftSummaryBinding shiftSummaryBinding5 = shiftSummaryFragment.binding;
                    Intrinsics.checkNotNull(shiftSummaryBinding5);
                    shiftSummaryBinding5.textNoTransactions.setVisibility(transactions.isEmpty() ? View.VISIBLE : View.GONE);
                    FragmentShiftSummaryBinding shiftSummaryBinding6 = shiftSummaryFragment.binding;
                    Intrinsics.checkNotNull(shiftSummaryBinding6);
                    shiftSummaryBinding6.textRevenue.setText(CurrencyFormat.format(shiftSummaryState.revenue, shiftSummaryFragment.currencySymbol));
                    FragmentShiftSummaryBinding shiftSummaryBinding7 = shiftSummaryFragment.binding;
                    Intrinsics.checkNotNull(shiftSummaryBinding7);
                    BigDecimal netTransactions = shiftSummaryState.netTransactions;
                    String symbol = shiftSummaryFragment.currencySymbol;
                    // The net amount goes through RevenueTextBinder.bindAmount rather than
                    // setText, while the other money fields use CurrencyFormat.format.
                    RevenueTextBinder.bindAmount(shiftSummaryBinding7.textNetTransactions, netTransactions, symbol);
                    FragmentShiftSummaryBinding shiftSummaryBinding8 = shiftSummaryFragment.binding;
                    Intrinsics.checkNotNull(shiftSummaryBinding8);
                    shiftSummaryBinding8.textExpectedCash.setText(CurrencyFormat.format(shiftSummaryState.expectedCash, symbol));
                    FragmentShiftSummaryBinding shiftSummaryBinding9 = shiftSummaryFragment.binding;
                    Intrinsics.checkNotNull(shiftSummaryBinding9);
                    shiftSummaryBinding9.textActualCash.setText(CurrencyFormat.format(shiftSummaryState.actualCash, shiftSummaryFragment.currencySymbol));
                    BigDecimal discrepancy = shiftSummaryState.discrepancy;
                    BigDecimal zero = BigDecimal.ZERO;
                    // Zero counts as non-negative, so a discrepancy of 0 gets a "+" prefix and the
                    // same color as a surplus. Negative values get no prefix added here.
                    String sign = discrepancy.compareTo(zero) >= 0 ? "+" : "";
                    FragmentShiftSummaryBinding shiftSummaryBinding10 = shiftSummaryFragment.binding;
                    Intrinsics.checkNotNull(shiftSummaryBinding10);
                    shiftSummaryBinding10.textDiscrepancy.setText(sign.concat(CurrencyFormat.formatDifference(discrepancy, shiftSummaryFragment.currencySymbol)));
                    FragmentShiftSummaryBinding shiftSummaryBinding11 = shiftSummaryFragment.binding;
                    Intrinsics.checkNotNull(shiftSummaryBinding11);
                    // Non-negative and negative discrepancies get two different fixed colors, and
                    // both are parsed on every update.
                    shiftSummaryBinding11.textDiscrepancy.setTextColor(discrepancy.compareTo(zero) >= 0 ? Color.parseColor("#388E3C") : Color.parseColor("#D32F2F"));
                }
                break;
            default:
                SyncGateStatus syncGateStatus = (SyncGateStatus) obj;
                GateState gateState = syncGateStatus.state;
                // state must be non-null; otherwise checkNotNullParameter throws before anything
                // is logged or shown.
                Intrinsics.checkNotNullParameter(gateState, "state");
                // failures while recording the gate state are ignored
                try {
                    // Records the enum name as a Crashlytics custom key, so crash reports carry
                    // the last gate state seen.
                    FirebaseCrashlytics.getInstance().setCustomKey("sync_gate_state", gateState.name());
                } catch (Throwable unused) {
                }
                // Only GATED counts as gated, and every other GateState value leaves the screen
                // ungated.
                if (syncGateStatus.state == GateState.GATED) {
                    gated = true;
                }
                ShiftSummaryFragment shiftSummaryFragment2 = this.fragment;
                ConnectivityLifecycleObserver retryController = shiftSummaryFragment2.retryController;
                // If the fragment's retryController has not been set yet, this throws an
                // uninitialized-property exception.
                if (retryController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("retryController");
                    throw null;
                }
                // registered follows the gate on every update and becomes false again once the
                // state leaves GATED.
                retryController.registered = gated;
                FragmentShiftSummaryBinding shiftSummaryBinding12 = shiftSummaryFragment2.binding;
                Intrinsics.checkNotNull(shiftSummaryBinding12);
                View openNewShiftButton = shiftSummaryBinding12.btnOpenNewShift;
                Intrinsics.checkNotNullExpressionValue(openNewShiftButton, "btnOpenNewShift");
                // The button and the callout are always opposite: when gated, the callout shows
                // and the button hides, and when ungated it is the reverse.
                openNewShiftButton.setVisibility(gated ? View.GONE : View.VISIBLE);
                FragmentShiftSummaryBinding shiftSummaryBinding13 = shiftSummaryFragment2.binding;
                Intrinsics.checkNotNull(shiftSummaryBinding13);
                View retryRoot = shiftSummaryBinding13.syncGateCallout.root;
                Intrinsics.checkNotNullExpressionValue(retryRoot, "getRoot(...)");
                retryRoot.setVisibility(gated ? View.VISIBLE : View.GONE);
                break;
        }
        return Unit.INSTANCE;
    }
}
