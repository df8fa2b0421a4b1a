package app.bakery.ui;

import kotlin.Unit;

/**
 * A no-argument callback whose action depends on which. 0 forwards a card click. 1 (navigate to
 * carry-over), 2 (a map of alternative JSON names) and the navigation-transition kind are parked in
 * src/outside-build.
 */
public final class CompositeCallback implements ha.a_2 {

    public final int which;

    public final Object receiver;

    public final Object argument;

    public CompositeCallback(final Object obj, int i, Object obj2) {
        this.which = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        final Object obj = this.argument;
        final Object obj2 = this.receiver;
        switch (this.which) {
            case 0:
                BakingEntryAdapter adapter = (BakingEntryAdapter) obj2;
                ProductBakingGroup group = (ProductBakingGroup) obj;
                ActiveShiftCallbacks activeShiftCallbacks = adapter.cardClickListener;
                // With no card listener set, the click is ignored.
                if (activeShiftCallbacks != null) {
                    activeShiftCallbacks.invoke(group.productId, group.productName);
                }
                return unit;
            default:
                // The other kinds are parked in src/outside-build until they compile.
                throw new IllegalArgumentException("CompositeCallback kind " + this.which);
        }
    }
}
