/*
 * Routes three kinds of two-argument callbacks from the active shift screen to one fragment,
 * picked by the which index fixed at construction. Index 0 passes a dialog result on to the
 * fragment. Index 1 opens a log-bake dialog for a product. Any other index opens a delete dialog
 * for one batch. Both dialogs get their data in a Bundle and are shown on the fragment's child
 * fragment manager.
 */
package app.bakery.ui;

import android.os.Bundle;

import com.jalvonex.gatesaflow_bakeryapp.ui.shift.active.ActiveShiftFragment;

import app.ui.Batch;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveShiftCallbacks implements Function2 {

    public final int which;

    public final ActiveShiftFragment fragment;

    public ActiveShiftCallbacks(ActiveShiftFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActiveShiftFragment fragment = this.fragment;
        // Arguments arrive as Object and each case casts them, so wrong types for the chosen index
        // throw ClassCastException, and a null argument fails the not-null checks.
        switch (this.which) {
            case 0:
                String requestKey = (String) obj;
                Bundle result = (Bundle) obj2;
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                Intrinsics.checkNotNullParameter(result, "<unused var>");
                // The request key and result bundle are only null-checked; the fragment is
                // notified without receiving either of them.
                fragment.onDialogResult();
                return Unit.INSTANCE;
            case 1:
                String productId = (String) obj;
                String productName = (String) obj2;
                Intrinsics.checkNotNullParameter(productId, "productId");
                Intrinsics.checkNotNullParameter(productName, "productName");
                LogBakeDialogFragment logBakeDialog = new LogBakeDialogFragment();
                Bundle args = new Bundle();
                args.putString("product_id", productId);
                args.putString("product_name", productName);
                logBakeDialog.setArguments(args);
                // Showing on the child fragment manager ties the dialog to this fragment, and the
                // tag lets it be found later by name.
                logBakeDialog.show(fragment.getChildFragmentManager(), "log_bake");
                return Unit.INSTANCE;
            default:
                Batch batch = (Batch) obj;
                String batchProductName = (String) obj2;
                Intrinsics.checkNotNullParameter(batch, "batch");
                Intrinsics.checkNotNullParameter(batchProductName, "productName");
                String id = batch.id;
                int count = batch.count;
                String time = batch.time;
                Intrinsics.checkNotNullParameter(id, "entryId");
                DeleteBakeDialogFragment deleteDialog = new DeleteBakeDialogFragment();
                Bundle deleteArgs = new Bundle();
                deleteArgs.putString("entry_id", id);
                deleteArgs.putString("product_name", batchProductName);
                // The batch count travels as an int under qty, next to the already formatted time
                // string taken from the batch.
                deleteArgs.putInt("qty", count);
                deleteArgs.putString("time", time);
                deleteDialog.setArguments(deleteArgs);
                deleteDialog.show(fragment.getChildFragmentManager(), "delete_bake");
                return Unit.INSTANCE;
        }
    }
}
