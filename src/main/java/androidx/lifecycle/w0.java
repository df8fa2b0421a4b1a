package androidx.lifecycle;

import app.shift.carryover.OpenShiftViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * View-model work launched by the screens, chosen by kind. Kind 7, on the open-shift screen:
 * while a shift is already open the screen goes home (first), otherwise on to carry-over
 * (second).
 */
public final class w0 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object target;
    public final Object first;
    public final Object second;
    public final int kind;
    public int label;

    public w0(Object target, Object first, Object second, Continuation completion, int kind) {
        super(2, completion);
        this.target = target;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new w0(this.target, this.first, this.second, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((w0) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 7:
                return checkOpenShift(result);
            default:
                throw new IllegalStateException("w0 kind " + this.kind);
        }
    }

    private Object checkOpenShift(Object result) {
        OpenShiftViewModel viewModel = (OpenShiftViewModel) this.target;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                result = viewModel.repository.shiftRepository.getOpenShift(this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        viewModel.saving.k(Boolean.FALSE);
        if (result != null) {
            ((Function0) this.first).invoke();
        } else {
            ((Function0) this.second).invoke();
        }
        return Unit.INSTANCE;
    }
}
