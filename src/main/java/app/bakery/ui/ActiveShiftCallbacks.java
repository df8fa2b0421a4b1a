package app.bakery.ui;

import android.os.Bundle;

import com.jalvonex.gatesaflow_bakeryapp.ui.shift.active.ActiveShiftFragment;

import app.ui.Batch;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener for three fragment callbacks, chosen by which. 0 handles a dialog result. 1 opens
 * the bake-logging dialog for a product. Any other value opens the delete dialog for a batch.
 */
public final class ActiveShiftCallbacks implements Function2 {

    public final int which;

    public final ActiveShiftFragment fragment;

    public ActiveShiftCallbacks(ActiveShiftFragment activeShiftFragment, int i) {
        this.which = i;
        this.fragment = activeShiftFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.which;
        ActiveShiftFragment activeShiftFragment = this.fragment;
        switch (i) {
            case 0:
                String str = (String) obj;
                Bundle bundle = (Bundle) obj2;
                // Both arguments must be non-null even though neither is read.
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "<unused var>");
                activeShiftFragment.onDialogResult();
                return Unit.INSTANCE;
            case 1:
                String productId = (String) obj;
                String productName = (String) obj2;
                Intrinsics.checkNotNullParameter(productId, "productId");
                Intrinsics.checkNotNullParameter(productName, "productName");
                LogBakeDialogFragment shiftEditFragment = new LogBakeDialogFragment();
                // These bundle keys are the only way the dialog receives the product id and name.
                Bundle bundle2 = new Bundle();
                bundle2.putString("product_id", productId);
                bundle2.putString("product_name", productName);
                shiftEditFragment.setArguments(bundle2);
                // Uses the child fragment manager, so the dialog belongs to this fragment rather
                // than the activity.
                shiftEditFragment.show(activeShiftFragment.getChildFragmentManager(), "log_bake");
                return Unit.INSTANCE;
            default:
                Batch batch = (Batch) obj;
                String str2 = (String) obj2;
                Intrinsics.checkNotNullParameter(batch, "batch");
                Intrinsics.checkNotNullParameter(str2, "productName");
                String id = batch.id;
                // Quantity and time travel with the id. Only the id is null-checked, so time may
                // be stored as null.
                int i2 = batch.count;
                String str3 = batch.time;
                Intrinsics.checkNotNullParameter(id, "entryId");
                DeleteBakeDialogFragment deleteBakeDialogFragment = new DeleteBakeDialogFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putString("entry_id", id);
                bundle3.putString("product_name", str2);
                bundle3.putInt("qty", i2);
                bundle3.putString("time", str3);
                deleteBakeDialogFragment.setArguments(bundle3);
                deleteBakeDialogFragment.show(activeShiftFragment.getChildFragmentManager(), "delete_bake");
                return Unit.INSTANCE;
        }
    }
}
