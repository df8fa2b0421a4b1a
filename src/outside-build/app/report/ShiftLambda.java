// Moved out of the build, unchanged: cases of src/main/java/app/report/ShiftLambda.java's switch.
// - Case 1 is the carry-over screen's quantity edit (CarryOverFragment, CarryOverItem), parked until
//   that screen compiles; it goes back into ShiftLambda.invoke's switch unchanged.
// - Case 3 (kotlin.text's delimiter-list search, on regionMatchesImpl) and the default case
//   (kotlinx.coroutines' SafeCollector context check, on JobSupport and ScopeCoroutine internals)
//   are library code that reaches only library-private members.
package app.report;

import androidx.lifecycle.n0_2;

import com.jalvonex.gatesaflow_bakeryapp.ui.shift.open.CarryOverFragment;

import app.shift.carryover.CarryOverItem;
import collections.CollectionsUtil;
import collector.SafeCollector;
import context.CoroutineContextElement;
import context.CoroutineContextKey;
import coroutines.ChildHandle;
import coroutines.Job;
import coroutines.JobKey;
import coroutines.JobSupport;
import internal.ScopeCoroutine;
import jvm.Intrinsics;
import lang.Pair;
import ranges.IntProgression;
import ranges.IntRange;
import text.StringRegions;
import text.StringSearch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ShiftLambda {
    public final Object invoke(Object obj, Object obj2) {
        List list;
        switch (this.switchIndex) {
            case 1:
                CarryOverFragment carryOverFragment = (CarryOverFragment) this.captured;
                String str4 = (String) obj;
                int intValue2 = (Integer) obj2;
                Intrinsics.e("productId", str4);
                n0_2 carryOverData = carryOverFragment.getViewModel().mutableItems;
                Iterable iterable2 = (List) carryOverData.d();
                if (iterable2 != null) {
                    ArrayList arrayList2 = new ArrayList(CollectionsUtil.collectionSizeOrDefault(iterable2, 10));
                    Iterator it = iterable2.iterator();
                    while (it.hasNext()) {
                        CarryOverItem carryOverItem = (CarryOverItem) it.next();
                        if (Intrinsics.areEqual(carryOverItem.productId, str4)) {
                            arrayList2.add(CarryOverItem.copyWithQuantity(carryOverItem, intValue2));
                        } else {
                            arrayList2.add(carryOverItem);
                        }
                    }
                    list = arrayList2;
                } else {
                    list = null;
                }
                carryOverData.k(list);
                break;
            case 3: {
                // Finds the next delimiter string; the match is (index, delimiter length)
                List strings = (List) this.captured;
                CharSequence sequence = (CharSequence) obj;
                int startIndex = (Integer) obj2;
                Intrinsics.e("$this$DelimitedRangesSequence", sequence);
                int size = strings.size();
                Pair result = null;
                Pair match;
                search: {
                    // A single delimiter uses a plain indexOf. The size checks below repeat a size
                    // already known to be 1.
                    if (size == 1) {
                        int singleSize = strings.size();
                        if (singleSize == 0) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        if (singleSize != 1) {
                            throw new IllegalArgumentException("List has more than one element.");
                        }
                        String string = (String) strings.get(0);
                        int index = StringSearch.indexOf(sequence, string, startIndex, false, 4);
                        if (index >= 0) {
                            Integer first = index;
                            match = new Pair(first, string);
                        } else {
                            match = null;
                        }
                    } else {
                        // A negative start is clamped to 0. The range includes sequence.length(),
                        // so the end position is tried too.
                        IntProgression indices = new IntRange(startIndex = startIndex < 0 ? 0 : startIndex, sequence.length(), 1);
                        // String inputs use StringRegions.regionMatches and other CharSequences
                        // use regionMatchesImpl; the two loops otherwise match.
                        boolean isString = sequence instanceof String;
                        int step = indices.step;
                        int last = indices.last;
                        if (isString) {
                            if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    // At each position the first delimiter in list order that
                                    // matches wins. So with ["a", "ab"] on "abc" the result is "a"
                                    // at 0, not "ab".
                                    Iterator iterator = strings.iterator();
                                    Object candidate;
                                    String string;
                                    String text;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        string = (String) candidate;
                                        text = (String) sequence;
                                    } while (!StringRegions.regionMatches(0, startIndex, string.length(), string, text, false));
                                    String found = (String) candidate;
                                    if (found != null) {
                                        Integer first = startIndex;
                                        match = new Pair(first, found);
                                        break search;
                                    }
                                    // Stops after the last position has been tried, without
                                    // stepping past it.
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                            while (true) {
                                Iterator iterator = strings.iterator();
                                Object candidate;
                                String string;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                    string = (String) candidate;
                                } while (!StringSearch.regionMatchesImpl(string, 0, sequence, startIndex, string.length(), false));
                                String found = (String) candidate;
                                if (found != null) {
                                    Integer first = startIndex;
                                    match = new Pair(first, found);
                                    break search;
                                }
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                // The matched string becomes its length: "--" found at 3 gives (3, 2).
                if (match != null) {
                    Object first = match.first;
                    Integer length = ((String) match.second).length();
                    result = new Pair(first, length);
                }
                return result;
            }
            default: {
                // Checks that an emission comes from the collecting coroutine's context
                SafeCollector collector = (SafeCollector) this.captured;
                // Folds over the emission context: each element equal to the collect context's
                // adds one. A mismatch sets the count to Integer.MIN_VALUE, so later increments
                // keep it negative.
                int count = (Integer) obj;
                CoroutineContextElement element = (CoroutineContextElement) obj2;
                CoroutineContextKey key = element.getKey();
                CoroutineContextElement collectElement = collector.collectContext.get(key);
                if (key == JobKey.INSTANCE) {
                    Job collectJob = (Job) collectElement;
                    Job emissionParentJob = (Job) element;
                    // Walks up from the emitting job through ScopeCoroutine parents until it
                    // reaches collectJob or a job that is not a ScopeCoroutine. A scope without a
                    // parent handle yields null.
                    while (true) {
                        if (emissionParentJob == null) {
                            emissionParentJob = null;
                            break;
                        }
                        if (emissionParentJob == collectJob || !(emissionParentJob instanceof ScopeCoroutine)) {
                            break;
                        }
                        ScopeCoroutine scopeCoroutine = (ScopeCoroutine) emissionParentJob;
                        ChildHandle parentHandle = (ChildHandle) JobSupport.p.get(scopeCoroutine);
                        if (parentHandle != null) {
                            emissionParentJob = parentHandle.getParent();
                            continue;
                        }
                        emissionParentJob = null;
                    }
                    // Any other job means emit ran in a different coroutine than collect, and that
                    // is rejected at once.
                    if (emissionParentJob != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionParentJob + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    // With no Job in the collect context, both are null and the element adds
                    // nothing.
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
        }
    }
}
