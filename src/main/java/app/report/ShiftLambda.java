package app.report;

import androidx.lifecycle.n0_2;

import com.jalvonex.gatesaflow_bakeryapp.ui.shift.close.CloseStep1Fragment;

import collections.CollectionsUtil;
import ia.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * One Function2 for several call sites: switchIndex picks the behaviour and captured holds that
 * case's input. It is a CloseStep1Fragment (0), a CarryOverFragment (1), a delimiter char array
 * (2), a delimiter string list (3), or a SafeCollector (any other value).
 */
public final class ShiftLambda implements Function2 {
    public final int switchIndex;
    public final Object captured;

    public ShiftLambda(int i, Object obj) {
        this.switchIndex = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list;
        switch (this.switchIndex) {
            // Records the quantity, then rebuilds the list so a new list instance is published.
            // Every item whose productId matches is replaced by a copy with the new quantity; the
            // others are kept as they are.
            case 0:
                CloseStep1Fragment closeStep1Fragment = (CloseStep1Fragment) this.captured;
                String str = (String) obj;
                Integer quantity = (Integer) obj2;
                int intValue = quantity;
                Intrinsics.e("productId", str);
                ProductCountViewModel productCountViewModel = (ProductCountViewModel) closeStep1Fragment.viewModel$delegate.getValue();
                // The quantity is stored even when no item list is loaded yet; in that case null
                // is published.
                productCountViewModel.quantities.put(str, quantity);
                n0_2 itemsData = productCountViewModel.mutableItems;
                Iterable iterable = (List) itemsData.d();
                if (iterable != null) {
                    ArrayList arrayList = new ArrayList(CollectionsUtil.collectionSizeOrDefault(iterable, 10));
                    for (LeftoverInputItem leftoverInputItem : (Iterable<LeftoverInputItem>) iterable) {
                        if (Intrinsics.areEqual(leftoverInputItem.productId, str)) {
                            String str2 = leftoverInputItem.productId;
                            String str3 = leftoverInputItem.productName;
                            int i = leftoverInputItem.bakedCount;
                            Intrinsics.e("productId", str2);
                            Intrinsics.e("productName", str3);
                            leftoverInputItem = new LeftoverInputItem(str2, str3, i, intValue);
                        }
                        arrayList.add(leftoverInputItem);
                    }
                    list = arrayList;
                } else {
                    list = null;
                }
                itemsData.k(list);
                break;
            // Same rebuild as case 0, but without a quantities map; matching items go through
            // copyWithQuantity.
            case 2: {
                // Finds the next delimiter char; the match is (index, length 1)
                char[] delimiters = (char[]) this.captured;
                CharSequence sequence = (CharSequence) obj;
                int startIndex = (Integer) obj2;
                Intrinsics.e("$this$DelimitedRangesSequence", sequence);
                int index = StringsKt.indexOfAny(sequence, delimiters, startIndex, false);
                Pair pair;
                // For example, with ',' in "a,b" from 0 this returns (1, 1). It returns null when
                // no delimiter occurs at or after startIndex.
                if (index < 0) {
                    pair = null;
                } else {
                    Integer first = index;
                    Integer second = 1;
                    pair = new Pair(first, second);
                }
                return pair;
            }
            default:
                // Case 1 (carry-over) waits in src/outside-build/app/report/ShiftLambda.java until
                // CarryOverFragment compiles; cases 3 and the last one, library code on kotlinx
                // internals, stand there too.
                throw new UnsupportedOperationException("ShiftLambda switchIndex " + this.switchIndex);
        }
        // Cases 0 and 1 finish here with Unit; cases 2, 3 and the default return their own
        // results.
        return Unit.INSTANCE;
    }
}
