/*
 * Applies a quantity change for one product to a screen's item list. For switchIndex 0 or 1 the
 * first argument is a product id and the second an Integer. Matching items are replaced, and a
 * rebuilt list is handed back to the view model's LiveData. Case 0 also records the quantity in
 * ProductCountViewModel.quantities.
 */
package app.report;

import androidx.lifecycle.n0_2;

import com.jalvonex.gatesaflow_bakeryapp.ui.shift.close.CloseStep1Fragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.open.CarryOverFragment;

import app.shift.carryover.CarryOverItem;

import collections.CollectionsUtil;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One kotlin.jvm.functions.Function2 for several call sites: switchIndex picks the behaviour and captured holds that
 * case's input. It is a CloseStep1Fragment (0), a CarryOverFragment (1), a delimiter char array
 * (2), a delimiter string list (3), or a SafeCollector (any other value).
 */
public final class ShiftLambda implements kotlin.jvm.functions.Function2 {
    public final int switchIndex;
    public final Object captured;

    public ShiftLambda(int switchIndex, Object captured) {
        this.switchIndex = switchIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list;
        switch (this.switchIndex) {
            case 0:
                CloseStep1Fragment closeStep1Fragment = (CloseStep1Fragment) this.captured;
                String str = (String) obj;
                Integer quantity = (Integer) obj2;
                // Unboxing here throws NullPointerException for a null quantity before the map is
                // touched.
                int intValue = quantity;
                Intrinsics.checkNotNullParameter(str, "productId");
                ProductCountViewModel productCountViewModel = (ProductCountViewModel) closeStep1Fragment.viewModel$delegate.getValue();
                // A later change for the same product overwrites the earlier quantity.
                productCountViewModel.quantities.put(str, quantity);
                n0_2 itemsData = productCountViewModel.mutableItems;
                Iterable iterable = (List) itemsData.d();
                // When there is no list yet, k receives null and no items are built.
                if (iterable != null) {
                    // Capacity matches the list size, or is 10 for an iterable that is not a
                    // Collection.
                    ArrayList arrayList = new ArrayList(CollectionsUtil.collectionSizeOrDefault(iterable, 10));
                    for (LeftoverInputItem leftoverInputItem : (Iterable<LeftoverInputItem>) iterable) {
                        // areEqual is null-safe, and every item with this id is replaced, not only
                        // the first.
                        if (Intrinsics.areEqual(leftoverInputItem.productId, str)) {
                            String str2 = leftoverInputItem.productId;
                            String str3 = leftoverInputItem.productName;
                            int bakedCount = leftoverInputItem.bakedCount;
                            Intrinsics.checkNotNullParameter(str2, "productId");
                            Intrinsics.checkNotNullParameter(str3, "productName");
                            // Example: an item with bakedCount 12 and an entered quantity of 3
                            // becomes a new LeftoverInputItem with the same id, name and 12, and
                            // with 3 as its fourth argument.
                            leftoverInputItem = new LeftoverInputItem(str2, str3, bakedCount, intValue);
                        }
                        // Other items are added unchanged, so the list order is kept.
                        arrayList.add(leftoverInputItem);
                    }
                    list = arrayList;
                } else {
                    list = null;
                }
                // A new list is passed rather than the old one being edited in place.
                itemsData.k(list);
                break;
            // Same rebuild as case 0, but without a quantities map; matching items go through
            // copy.
            case 1:
                CarryOverFragment carryOverFragment = (CarryOverFragment) this.captured;
                String str4 = (String) obj;
                // Unboxed at once, so a null count throws NullPointerException.
                int intValue2 = (Integer) obj2;
                Intrinsics.checkNotNullParameter(str4, "productId");
                n0_2 carryOverData = carryOverFragment.getViewModel()._items;
                Iterable iterable2 = (List) carryOverData.d();
                if (iterable2 != null) {
                    ArrayList arrayList2 = new ArrayList(CollectionsUtil.collectionSizeOrDefault(iterable2, 10));
                    Iterator it = iterable2.iterator();
                    while (it.hasNext()) {
                        CarryOverItem carryOverItem = (CarryOverItem) it.next();
                        if (Intrinsics.areEqual(carryOverItem.productId, str4)) {
                            arrayList2.add(CarryOverItem.copy(carryOverItem, intValue2));
                        } else {
                            arrayList2.add(carryOverItem);
                        }
                    }
                    list = arrayList2;
                } else {
                    list = null;
                }
                // As in case 0, a null list stays null and the order of items is kept.
                carryOverData.k(list);
                break;
            default:
                // Cases 2, 3 and the default are parked in src/outside-build/app/report/ShiftLambda.java
                // until their classes compile.
                throw new IllegalStateException("ShiftLambda case " + this.switchIndex + " is not in the build");
        }
        // Both handled cases return Unit, as Kotlin callers of a Function2 expect.
        return kotlin.Unit.INSTANCE;
    }
}
