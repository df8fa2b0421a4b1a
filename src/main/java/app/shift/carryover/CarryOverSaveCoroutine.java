/*
 * Runs as a state machine: each suspending repository call is a step, and each resume re-enters
 * invokeSuspend, checks the previous result for failure and falls through the switch to the next
 * step. The fields carriedOver, shiftId and pending hold what must outlive a suspension. After the
 * price snapshots are uploaded, the loop over carried items resumes at step 5 from the saved
 * iterator. On both paths that finish normally, the saving flag is set to false before the
 * navigation callback runs.
 */
package app.shift.carryover;

import app.entity.PriceSnapshotEntity;
import app.entity.ProductEntity;
import app.sync.BakingKind;

import di.AppComponent;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Opens the shift from the carry-over screen. While a shift is already open it goes home.
 * Otherwise it creates the shift for the staff member and deposit, opened on the chosen date at
 * the current time of day, stores the price of every product on sale as the shift's price
 * snapshot, logs each carried-over quantity above 0 as a baking entry, and goes to the active
 * shift. Each write is queued for sync by its repository.
 */
public final class CarryOverSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocalDate date;
    public final CarryOverViewModel viewModel;
    public final String staffId;
    public final BigDecimal deposit;
    public final Function0 home;
    public final Function0 opened;
    /**
     * 0 before the first run, 1 to 5 for the step whose result is awaited; any other value throws.
     */
    public int label;
    /**
     * Captured before the first suspension; a null list becomes empty, so no baking entries are
     * logged.
     */
    public List carriedOver;
    public String shiftId;
    /**
     * Kept as a field so that after each createBakingEntry suspension the loop continues with the
     * next item, not the first.
     */
    public Iterator pending;

    public CarryOverSaveCoroutine(LocalDate date, CarryOverViewModel viewModel, String staffId, BigDecimal deposit,
                                  Function0 home, Function0 opened, Continuation completion) {
        super(2, completion);
        this.date = date;
        this.viewModel = viewModel;
        this.staffId = staffId;
        this.deposit = deposit;
        this.home = home;
        this.opened = opened;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CarryOverSaveCoroutine(this.date, this.viewModel, this.staffId, this.deposit, this.home, this.opened,
                completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation gets a fresh copy from create, so its label starts at 0.
        return ((CarryOverSaveCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The view model's repository field holds the app component whose repositories every step
        // uses.
        AppComponent container = this.viewModel.repository;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The quantities as shown when the shift was confirmed.
                List items = (List) this.viewModel._items.d();
                this.carriedOver = items != null ? items : Collections.emptyList();
                this.label = 1;
                result = container.shiftRepository.getOpenShift(this);
                if (result == suspended) {
                    return suspended;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                // Any open shift stops the save here, before anything is written.
                if (result != null) {
                    this.viewModel._saving.k(Boolean.FALSE);
                    this.home.invoke();
                    return Unit.INSTANCE;
                }
                // Combines the chosen day with the current local time of day and converts it
                // through the system zone to epoch milliseconds, so a past date gets today's clock
                // time.
                long openedAt = this.date.atTime(LocalTime.now()).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
                this.label = 2;
                result = container.shiftRepository.createShift(this.staffId, this.deposit, openedAt, this);
                if (result == suspended) {
                    return suspended;
                }
            case 2:
                ResultKt.throwOnFailure(result);
                // createShift returns the new shift's id, which every snapshot and baking entry
                // reuses.
                this.shiftId = (String) result;
                this.label = 3;
                result = container.productRepository.getProducts(this);
                if (result == suspended) {
                    return suspended;
                }
            case 3:
                ResultKt.throwOnFailure(result);
                ArrayList<PriceSnapshotEntity> snapshots = new ArrayList<>();
                // One snapshot per returned product, carrying its current price; an empty product
                // list uploads an empty list.
                for (Object product : (List) result) {
                    ProductEntity entity = (ProductEntity) product;
                    snapshots.add(new PriceSnapshotEntity(this.shiftId, entity.id, entity.price));
                }
                this.label = 4;
                result = container.priceSnapshotRepository.uploadPriceSnapshots(snapshots, this);
                if (result == suspended) {
                    return suspended;
                }
            case 4:
                ResultKt.throwOnFailure(result);
                // Iteration starts only once the snapshots are uploaded.
                this.pending = this.carriedOver.iterator();
                break;
            // Resumed after a baking entry was written; the loop then moves on from the saved
            // iterator.
            case 5:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (this.pending.hasNext()) {
            CarryOverItem item = (CarryOverItem) this.pending.next();
            // Zero or negative quantities are skipped: items with 3, 0 and 2 log two entries.
            if (item.quantity > 0) {
                this.label = 5;
                result = container.bakingRepository.createBakingEntry(this.shiftId, item.productId, item.quantity,
                        BakingKind.BAKED, this);
                if (result == suspended) {
                    return suspended;
                }
            }
        }
        // Reached once no item is left, including when nothing was carried over.
        this.viewModel._saving.k(Boolean.FALSE);
        this.opened.invoke();
        return Unit.INSTANCE;
    }
}
