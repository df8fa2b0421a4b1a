/*
 * Coroutine lambda that builds the shift header from a staff record and the shift list. invoke
 * takes the staff, the shift list and a continuation, copies itself with those values and runs
 * invokeSuspend on the copy. invokeSuspend finds the captured shift's position in the list by id,
 * picks a display name and returns a ShiftHeaderInfo with that position, the opening time, the
 * name and the opening deposit.
 */
package app.bakery.ui;

import java.util.Iterator;
import java.util.List;

import app.entity.ShiftEntity;
import app.entity.StaffEntity;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class CartSummaryBuilder extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public StaffEntity staff;
    public List shifts;
    public final ShiftEntity shift;

    public CartSummaryBuilder(ShiftEntity shift, Continuation continuation) {
        super(3, continuation);
        this.shift = shift;
    }

    @Override
    public final Object invoke(Object staffValue, Object shiftsValue, Object continuationValue) {
        StaffEntity staffEntity = (StaffEntity) staffValue;
        List shiftList = (List) shiftsValue;
        Continuation continuation = (Continuation) continuationValue;
        // A fresh instance per call keeps each invocation's staff and shifts apart, since shift is
        // the only field instances share.
        CartSummaryBuilder fresh = new CartSummaryBuilder(this.shift, continuation);
        fresh.staff = staffEntity;
        fresh.shifts = shiftList;
        return fresh.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        StaffEntity staffEntity = this.staff;
        List shiftList = this.shifts;
        ResultKt.throwOnFailure(result);
        // Linear scan by id: for shifts with ids A, B, C and captured shift B, the loop stops at
        // index 1, giving number 2.
        Iterator it = shiftList.iterator();
        int index = 0;
        ShiftEntity currentShift;
        while (true) {
            boolean hasNext = it.hasNext();
            currentShift = this.shift;
            if (!hasNext) {
                index = -1;
                break;
            }
            if (Intrinsics.areEqual(((ShiftEntity) it.next()).id, currentShift.id)) {
                break;
            }
            index++;
        }
        String name;
        // A missing staff record and a null name both show as a dash.
        if (staffEntity == null || (name = staffEntity.name) == null) {
            name = "-";
        }
        long openedAt = currentShift.openedAt;
        // 1-based position of the shift; falls back to the list size when it is not listed
        int number = index >= 0 ? index + 1 : shiftList.size();
        return new ShiftHeaderInfo(number, openedAt, name, currentShift.openingDeposit);
    }
}
