/*
 * Turns a shift, or in mode 3 a list of baking entries, into observable data for the shop view
 * model, with mode choosing what is loaded. Modes 0, 1, 2 and the default each read a repository
 * from the view model's container. When the shift is null they return a fixed n0_2 holding null or
 * an empty collection. Mode 3 instead derives its result from the view model's productNames
 * together with the given entries.
 */
package app.bakery.ui;

import androidx.lifecycle.FlowLiveDataConversions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.d1_2;
import androidx.lifecycle.n0_2;

import app.data.query.DbQueryFunction;
import app.database.dao.PriceSnapshotDao;
import app.database.dao.QueryAction;
import di.AppComponent;
import app.entity.ShiftEntity;
import app.mapping.ListMapper;

import com.jalvonex.gatesaflow_bakeryapp.data.local.repository.ShiftRepository;
import app.flow.Closeables;
import app.sync.SyncDelegate;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

public final class LogBakeLoader implements Function1 {
    /**
     * 0: staff plus same-day shifts, 1: price snapshots, 2: baking entries, 3: entries joined with
     * product names, any other value: cash transactions.
     */
    public final int mode;
    public final ShopViewModel viewModel;

    public LogBakeLoader(ShopViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object shift) {
        switch (this.mode) {
            case 0:
                AppComponent container = this.viewModel.container;
                ShiftEntity shiftEntity = (ShiftEntity) shift;
                if (shiftEntity == null) {
                    return new n0_2(null);
                }
                // The day is taken in the device's time zone, so openedAt = 0 gives 1970-01-01 in
                // UTC but 1969-12-31 in any zone behind UTC.
                LocalDate localDate = Instant.ofEpochMilli(shiftEntity.openedAt).atZone(ZoneId.systemDefault()).toLocalDate();
                Flow staffFlow = container.staffRepository.observeStaffById(shiftEntity.staffId);
                ShiftRepository shiftRepository = container.shiftRepository;
                Intrinsics.checkNotNull(localDate);
                // Once both flows have emitted, a new value comes on each change of either one;
                // CartSummaryBuilder builds each value from both, with this shift captured.
                return FlowLiveDataConversions.asLiveData(FlowKt.combine(staffFlow, shiftRepository.observeShiftsOn(localDate), new CartSummaryBuilder(shiftEntity, null)));
            case 1:
                ShiftEntity shiftEntity2 = (ShiftEntity) shift;
                if (shiftEntity2 == null) {
                    return new n0_2(SetsKt.emptySet());
                }
                SyncDelegate priceSnapshotRepository = this.viewModel.container.priceSnapshotRepository;
                String shiftId = shiftEntity2.id;
                // getClass() throws NullPointerException if the repository is null, and
                // checkNotNullParameter then throws for a shift whose id is null.
                priceSnapshotRepository.getClass();
                Intrinsics.checkNotNullParameter(shiftId, "shiftId");
                PriceSnapshotDao dao = (PriceSnapshotDao) priceSnapshotRepository.getSource();
                return d1_2.h(FlowLiveDataConversions.asLiveData(Closeables.createFlow(dao.db, new String[]{"price_snapshots"}, new QueryAction(shiftId, 7))),
                        new DbQueryFunction(5));
            case 2:
                ShiftEntity shiftEntity3 = (ShiftEntity) shift;
                return shiftEntity3 == null ? new n0_2(CollectionsKt.emptyList()) : FlowLiveDataConversions.asLiveData(this.viewModel.container.bakingRepository.observeBakingEntriesByShift(shiftEntity3.id));
            case 3:
                List entries = (List) shift;
                // Unlike the other modes, the input here is a list, and null throws instead of
                // yielding an empty result.
                Intrinsics.checkNotNullParameter(entries, "entries");
                return d1_2.h(this.viewModel.productNames, new ListMapper(9, entries));
            default:
                // Any mode other than 0 to 3 lands here.
                ShiftEntity shiftEntity4 = (ShiftEntity) shift;
                return shiftEntity4 == null ? new n0_2(CollectionsKt.emptyList()) : FlowLiveDataConversions.asLiveData(this.viewModel.container.cashRepository.observeCashTransactionsByShift(shiftEntity4.id));
        }
    }
}
