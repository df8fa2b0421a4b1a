/*
 * Maps one input to Unit through a single invoke whose branch is chosen by the kind in o, with two
 * captured objects in p and q. Kind 0 sets a MediatorLiveData to a mapped value, kind 1 reacts to
 * a sync gate status, and kind 2 forwards a batch click. Kinds 3, 4 and the default refill summary
 * screens, kind 5 shows a Snackbar, and kinds 6 to 14 write through DAO adapters or run SQL. The
 * database kinds take the connection as the input and reject a null one before any work.
 */
package androidx.lifecycle;



import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.bakery.ui.ActiveShiftCallbacks;
import app.bakery.ui.BakingEntryAdapter;
import app.bakery.ui.ProductBakingGroup;
import app.ui.Batch;
import app.database.dao.BakingEntryDao;
import app.database.dao.CashTransactionDao;
import app.database.dao.LeftoverItemDao;
import app.database.dao.PriceSnapshotDao;
import app.database.dao.SyncDao;
import app.database.dao.UserDao;
import app.entity.BakingEntryEntity;
import app.entity.CashTransactionEntity;
import app.entity.SyncQueueEntity;


import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.ConnectivityLifecycleObserver;
import com.jalvonex.gatesaflow_bakeryapp.databinding.ViewSyncGateCalloutBinding;
import kotlin.NoWhenBranchMatchedException;
import sync.state.GateState;
import sync.state.SyncGateStatus;
import app.format.CurrencyFormat;
import app.report.RevenueSummaryUiState;
import app.summary.ShiftCardAdapter;
import app.text.RevenueTextBinder;
import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentCloseStep2Binding;
import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentDayDetailBinding;
import com.jalvonex.gatesaflow_bakeryapp.ui.history.DayDetailFragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.active.PreviewShiftFragment;
import com.jalvonex.gatesaflow_bakeryapp.databinding.PreviewShiftBinding;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.close.CloseStep2Fragment;
import android.widget.LinearLayout;

import com.google.android.material.snackbar.Snackbar;
import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentStaffManagementBinding;
import com.jalvonex.gatesaflow_bakeryapp.ui.staff.StaffManagementFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class k1_2 implements Function1 {
    public final int o;
    public final Object p;
    public final Object q;

    /**
     * Argument order is first, kind, second, stored in p, o and q; the objects must match the
     * casts of the chosen branch or invoke throws ClassCastException.
     */
    public k1_2(Object first, int kind, Object second) {
        this.o = kind;
        this.p = first;
        this.q = second;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        Object second = this.q;
        Object first = this.p;
        switch (this.o) {
            // The mapper in q is applied to the input of each call, and its result is set on the
            // MediatorLiveData in p, so every input yields one new value.
            case 0:
                ((MediatorLiveData) first).setValue(((Function1) second).invoke(obj));
                return unit;
            case 2:
                BakingEntryAdapter bakingEntryAdapter = (BakingEntryAdapter) first;
                ProductBakingGroup productBakingGroup = (ProductBakingGroup) second;
                Batch batch = (Batch) obj;
                // A null batch makes checkNotNullParameter throw before the listener is read.
                Intrinsics.checkNotNullParameter(batch, "batch");
                // The click reaches batchClickListener with the group's productName; with no
                // listener set the click is dropped and Unit is still returned.
                ActiveShiftCallbacks activeShiftCallbacks = bakingEntryAdapter.batchClickListener;
                if (activeShiftCallbacks != null) {
                    activeShiftCallbacks.invoke(batch, productBakingGroup.productName);
                }
                return unit;
            // Kinds 6 to 10 and 12 each hand one captured DAO's adapter the connection and the
            // captured entity or list; kind 10 calls upsert on the queue rather than insert.
            case 6:
                BakingEntryDao bakingEntryDao = (BakingEntryDao) first;
                BakingEntryEntity bakingEntryEntity = (BakingEntryEntity) second;
                n2.a_2 connection = (n2.a_2) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                bakingEntryDao.insertAdapter.insert(connection, bakingEntryEntity);
                return unit;
            case 7:
                CashTransactionDao cashTransactionDao = (CashTransactionDao) first;
                CashTransactionEntity cashTransactionEntity = (CashTransactionEntity) second;
                n2.a_2 connection2 = (n2.a_2) obj;
                Intrinsics.checkNotNullParameter(connection2, "_connection");
                cashTransactionDao.insertAdapter.insert(connection2, cashTransactionEntity);
                return unit;
            case 8:
                LeftoverItemDao leftoverItemDao = (LeftoverItemDao) first;
                List leftoverItems = (List) second;
                n2.a_2 connection3 = (n2.a_2) obj;
                Intrinsics.checkNotNullParameter(connection3, "_connection");
                leftoverItemDao.insertAdapter.insert(connection3, leftoverItems);
                return unit;
            case 9:
                PriceSnapshotDao priceSnapshotDao = (PriceSnapshotDao) first;
                List priceSnapshots = (List) second;
                n2.a_2 connection4 = (n2.a_2) obj;
                Intrinsics.checkNotNullParameter(connection4, "_connection");
                priceSnapshotDao.insertAdapter.insert(connection4, priceSnapshots);
                return unit;
            case 10:
                SyncDao syncDao = (SyncDao) first;
                List queueItems = (List) second;
                n2.a_2 connection5 = (n2.a_2) obj;
                Intrinsics.checkNotNullParameter(connection5, "_connection");
                syncDao.queue.upsert(connection5, queueItems);
                return unit;
            case 11:
                String lastError = (String) first;
                String eventId = (String) second;
                n2.a_2 connection6 = (n2.a_2) obj;
                Intrinsics.checkNotNullParameter(connection6, "_connection");
                // One call marks the row with the given eventId as failed: retryCount goes up by
                // one (2 becomes 3), status becomes 'failed' and lastError is replaced; with no
                // matching row nothing changes.
                n2.c_2 prepare = connection6.Y("\n        UPDATE sync_queue\n        SET retryCount = retryCount + 1, status = 'failed', lastError = ?\n        WHERE eventId = ?\n    ");
                try {
                    // A null lastError goes through e(1) instead of E, which is only handed the
                    // non-null string.
                    if (lastError == null) {
                        prepare.e(1);
                    } else {
                        prepare.E(1, lastError);
                    }
                    prepare.E(2, eventId);
                    prepare.N();
                    // The statement is closed on both the success and the failure path, and the
                    // original error is rethrown.
                    prepare.close();
                    return unit;
                } catch (Throwable error) {
                    prepare.close();
                    throw error;
                }
            case 12:
                UserDao userDao = (UserDao) first;
                SyncQueueEntity syncQueueEntity = (SyncQueueEntity) second;
                n2.a_2 connection7 = (n2.a_2) obj;
                Intrinsics.checkNotNullParameter(connection7, "_connection");
                userDao.insertAdapter.insert(connection7, syncQueueEntity);
                return unit;
            case 13:
                String sql = (String) first;
                List ids = (List) second;
                n2.a_2 connection8 = (n2.a_2) obj;
                Intrinsics.checkNotNullParameter(connection8, "_connection");
                n2.c_2 prepare2 = connection8.Y(sql);
                try {
                    // Ids take positions from 1 up in list order, so [4, 5, 6] fill 1, 2 and 3,
                    // and sql needs exactly one placeholder per id; an empty list reaches N() with
                    // nothing bound.
                    int parameterIndex = 1;
                    Iterator it = ids.iterator();
                    while (it.hasNext()) {
                        int nextParameterIndex = parameterIndex + 1;
                        prepare2.g(parameterIndex, ((Number) it.next()).longValue());
                        parameterIndex = nextParameterIndex;
                    }
                    prepare2.N();
                    prepare2.close();
                    return unit;
                } catch (Throwable error2) {
                    prepare2.close();
                    throw error2;
                }
            case 14:
                // Same binding as kind 13, but the ids arrive as an ArrayList; a non-Number
                // element throws ClassCastException, which the catch closes and rethrows.
                String sql2 = (String) first;
                ArrayList arrayList = (ArrayList) second;
                n2.a_2 connection9 = (n2.a_2) obj;
                Intrinsics.checkNotNullParameter(connection9, "_connection");
                n2.c_2 prepare3 = connection9.Y(sql2);
                try {
                    int parameterIndex2 = 1;
                    for (Object value : arrayList) {
                        int nextParameterIndex2 = parameterIndex2 + 1;
                        prepare3.g(parameterIndex2, ((Number) value).longValue());
                        parameterIndex2 = nextParameterIndex2;
                    }
                    prepare3.N();
                    prepare3.close();
                    return unit;
                } catch (Throwable error3) {
                    prepare3.close();
                    throw error3;
                }
            case 4:
                // Kinds 3 and 4 refill two adapters through f and write revenue and expected cash
                // with CurrencyFormat.format, while netTransactions goes to
                // RevenueTextBinder.bindAmount.
                CloseStep2Fragment closeStep2Fragment = (CloseStep2Fragment) first;
                String currencySymbol2 = (String) second;
                RevenueSummaryUiState revenueSummaryUiState2 = (RevenueSummaryUiState) obj;
                c2.h0_2 closeProductLineAdapter = closeStep2Fragment.productLineAdapter;
                List lines = revenueSummaryUiState2.lines;
                // getClass() only forces a null check on the adapter before f is called.
                closeProductLineAdapter.getClass();
                closeProductLineAdapter.f(lines);
                c2.h0_2 closeTransactionAdapter = closeStep2Fragment.transactionAdapter;
                List transactions = revenueSummaryUiState2.transactions;
                closeTransactionAdapter.f(transactions);
                // The recycler and the no-transactions text are exclusive: an empty list shows
                // only the text, and a non-empty one shows only the recycler.
                boolean isEmpty = transactions.isEmpty();
                FragmentCloseStep2Binding closeBinding = closeStep2Fragment.binding;
                Intrinsics.checkNotNull(closeBinding);
                ((RecyclerView) closeBinding.transactionsRecycler).setVisibility(!isEmpty ? View.VISIBLE : View.GONE);
                FragmentCloseStep2Binding closeBinding2 = closeStep2Fragment.binding;
                Intrinsics.checkNotNull(closeBinding2);
                ((TextView) closeBinding2.noTransactionsText).setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                // Revenue and expected cash use the currency symbol captured in q, not one read
                // from the fragment.
                FragmentCloseStep2Binding closeBinding3 = closeStep2Fragment.binding;
                Intrinsics.checkNotNull(closeBinding3);
                ((TextView) closeBinding3.revenueText).setText(CurrencyFormat.format(revenueSummaryUiState2.revenue, currencySymbol2));
                FragmentCloseStep2Binding closeBinding4 = closeStep2Fragment.binding;
                Intrinsics.checkNotNull(closeBinding4);
                RevenueTextBinder.bindAmount((TextView) closeBinding4.netTransactionsText, revenueSummaryUiState2.netTransactions, currencySymbol2);
                FragmentCloseStep2Binding closeBinding5 = closeStep2Fragment.binding;
                Intrinsics.checkNotNull(closeBinding5);
                ((TextView) closeBinding5.expectedCashText).setText(CurrencyFormat.format(revenueSummaryUiState2.expectedCash, currencySymbol2));
                return unit;
            case 5:
                StaffManagementFragment staffManagementFragment = (StaffManagementFragment) first;
                // Only a non-null result is accepted; its text is ignored and the captured message
                // is shown on the binding's root with duration 0, which is Snackbar.LENGTH_LONG.
                String message = (String) second;
                String result = (String) obj;
                Intrinsics.checkNotNullParameter(result, "it");
                FragmentStaffManagementBinding staffBinding = staffManagementFragment.binding;
                Intrinsics.checkNotNull(staffBinding);
                Snackbar.make((LinearLayout) staffBinding.root, message, 0).show();
                return unit;
            case 3:
                // Unlike kind 4, the preview has no empty-state toggle and reads its binding
                // through getBinding().
                PreviewShiftFragment previewShiftFragment = (PreviewShiftFragment) first;
                String currencySymbol = (String) second;
                RevenueSummaryUiState revenueSummaryUiState = (RevenueSummaryUiState) obj;
                c2.h0_2 productLineAdapter = previewShiftFragment.productLineAdapter;
                List list = revenueSummaryUiState.lines;
                productLineAdapter.getClass();
                productLineAdapter.f(list);
                previewShiftFragment.transactionAdapter.f(revenueSummaryUiState.transactions);
                PreviewShiftBinding previewShiftBinding = previewShiftFragment.getBinding();
                Intrinsics.checkNotNull(previewShiftBinding);
                ((TextView) previewShiftBinding.textRevenue).setText(CurrencyFormat.format(revenueSummaryUiState.revenue, currencySymbol));
                PreviewShiftBinding previewShiftBinding2 = previewShiftFragment.getBinding();
                Intrinsics.checkNotNull(previewShiftBinding2);
                RevenueTextBinder.bindAmount((TextView) previewShiftBinding2.textNetTransactions, revenueSummaryUiState.netTransactions, currencySymbol);
                PreviewShiftBinding previewShiftBinding3 = previewShiftFragment.getBinding();
                Intrinsics.checkNotNull(previewShiftBinding3);
                ((TextView) previewShiftBinding3.textExpectedCash).setText(CurrencyFormat.format(revenueSummaryUiState.expectedCash, currencySymbol));
                return unit;
            case 1:
                ConnectivityLifecycleObserver connectivityLifecycleObserver = (ConnectivityLifecycleObserver) first;
                ViewSyncGateCalloutBinding retryStatusBinding = (ViewSyncGateCalloutBinding) second;
                SyncGateStatus syncGateStatus = (SyncGateStatus) obj;
                GateState gateState = syncGateStatus.state;
                Intrinsics.checkNotNullParameter(gateState, "state");
                try {
                    FirebaseCrashlytics.getInstance().setCustomKey("sync_gate_state", gateState.name());
                } catch (Throwable ignored) {
                    // Reporting the gate state is best-effort.
                }
                // registered becomes true only while the state is GATED.
                connectivityLifecycleObserver.registered = syncGateStatus.state == GateState.GATED;
                retryStatusBinding.getClass();
                Intrinsics.checkNotNullParameter(gateState, "state");
                View view = retryStatusBinding.root;
                Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                // Visibility follows the ordinal: 0 gives 8 (View.GONE), 1 or 2 gives 0
                // (View.VISIBLE), and any later constant throws NoWhenBranchMatchedException, so a
                // new GateState constant needs a branch here.
                int ordinal = gateState.ordinal();
                int visibility = 8;
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    visibility = 0;
                }
                view.setVisibility(visibility);
                return unit;
            default:
                // Any kind outside 0 to 14 lands here: the day's shift list refills the adapter,
                // then the empty text and the recycler swap as in kind 4.
                c2.h0_2 shiftCardAdapter = (ShiftCardAdapter) first;
                DayDetailFragment dayDetailFragment = (DayDetailFragment) second;
                List shifts = (List) obj;
                shiftCardAdapter.f(shifts);
                // The binding is checked on each read, so a null binding fails with
                // NullPointerException at the first access.
                FragmentDayDetailBinding dayBinding = dayDetailFragment.binding;
                Intrinsics.checkNotNull(dayBinding);
                ((TextView) dayBinding.textEmpty).setVisibility(shifts.isEmpty() ? View.VISIBLE : View.GONE);
                FragmentDayDetailBinding dayBinding2 = dayDetailFragment.binding;
                Intrinsics.checkNotNull(dayBinding2);
                ((RecyclerView) dayBinding2.recyclerShifts).setVisibility(!shifts.isEmpty() ? View.VISIBLE : View.GONE);
                // Exactly one shift picks day_detail_subtitle_one; 0 or two or more pick
                // day_detail_subtitle_many with the count, so an empty day shows 0.
                FragmentDayDetailBinding dayBinding3 = dayDetailFragment.binding;
                Intrinsics.checkNotNull(dayBinding3);
                ((TextView) dayBinding3.textSubtitle).setText(shifts.size() == 1 ? dayDetailFragment.getString(R.string.day_detail_subtitle_one) : dayDetailFragment.getString(R.string.day_detail_subtitle_many, Integer.valueOf(shifts.size())));
                return unit;
        }
    }
}
