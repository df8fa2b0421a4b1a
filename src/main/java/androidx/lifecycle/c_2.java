package androidx.lifecycle;

import app.entity.LeftoverItemEntity;
import app.entity.ProductEntity;
import app.entity.ShiftEntity;
import app.shift.carryover.CarryOverItem;
import app.shift.carryover.CarryOverViewModel;

import di.AppComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * View-model loads, chosen by kind. Kind 12 fills the carry-over list: every product on sale, with
 * the quantity left over at the close of the latest closed shift (0 when none was counted).
 */
public final class c_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object target;
    public final int kind;
    public int label;
    public List leftovers;

    public c_2(Object target, Continuation completion, int kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new c_2(this.target, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((c_2) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 12:
                return loadCarryOver(result);
            default:
                throw new IllegalStateException("c_2 kind " + this.kind);
        }
    }

    private Object loadCarryOver(Object result) {
        CarryOverViewModel viewModel = (CarryOverViewModel) this.target;
        AppComponent container = viewModel.repository;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                result = container.shiftRepository.getLatestClosedShift(this);
                if (result == suspended) {
                    return suspended;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                ShiftEntity latestClosed = (ShiftEntity) result;
                this.label = 2;
                if (latestClosed == null) {
                    result = Collections.emptyList();
                } else {
                    result = container.leftoverRepository.getLeftoverItemsByShift(latestClosed.id, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
            case 2:
                ResultKt.throwOnFailure(result);
                this.leftovers = (List) result;
                this.label = 3;
                result = container.productRepository.getProducts(this);
                if (result == suspended) {
                    return suspended;
                }
            case 3:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Map<String, Integer> leftoverByProduct = new HashMap<>();
        for (Object leftover : this.leftovers) {
            LeftoverItemEntity item = (LeftoverItemEntity) leftover;
            leftoverByProduct.put(item.productId, item.quantity);
        }
        List<CarryOverItem> items = new ArrayList<>();
        for (Object product : (List) result) {
            ProductEntity entity = (ProductEntity) product;
            Integer quantity = leftoverByProduct.get(entity.id);
            items.add(new CarryOverItem(entity.id, entity.name, quantity != null ? quantity : 0));
        }
        viewModel._items.k(items);
        return Unit.INSTANCE;
    }
}
