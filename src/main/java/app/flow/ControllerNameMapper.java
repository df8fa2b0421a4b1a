/*
 * Maps a ConstraintController to the simple name of its runtime class through one shared function
 * instance, so a controller of class FooController gives "FooController". A null argument fails
 * the not-null check.
 */
package app.flow;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.work.impl.constraints.controllers.ConstraintController;

import kotlin.jvm.internal.Intrinsics;

public final class ControllerNameMapper extends Lambda implements Function1 {
    /**
     * Arity 1 matches the single argument taken by invoke.
     */
    public static final ControllerNameMapper INSTANCE = new ControllerNameMapper(1);

    @Override // Function1
    public final Object invoke(Object obj) {
        ConstraintController controller = (ConstraintController) obj;
        Intrinsics.checkNotNullParameter(controller, "it");
        return controller.getClass().getSimpleName();
    }

    public ControllerNameMapper(int arity) {
        super(arity);
    }
}
