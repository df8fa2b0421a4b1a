// Moved out of the build from src/main/java/app/report/ShiftLambda.java, unchanged: cases 0, 2, 3 and the
// default, with the imports only they use; parked until their classes compile (0 the close-shift step 1
// fragment and view model; 2 and 3 kotlin.text's DelimitedRangesSequence lambdas and the default
// kotlinx-coroutines' SafeCollector context check, both on library internals under alias names).
// Case 1 (carry-over) stays.
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.close.CloseStep1Fragment;
import collector.SafeCollector;
import context.CoroutineContextElement;
import context.CoroutineContextKey;
import coroutines.ChildHandle;
import coroutines.Job;
import coroutines.JobKey;
import coroutines.JobSupport;
import internal.ScopeCoroutine;
import lang.Pair;
import ranges.IntProgression;
import ranges.IntRange;
import text.StringRegions;
import text.StringSearch;
import java.util.NoSuchElementException;

            // Records the quantity, then rebuilds the list so a new list instance is published.
            // Every item whose productId matches is replaced by a copy with the new quantity; the
            // others are kept as they are.
            case 0:
                CloseStep1Fragment closeStep1Fragment = (CloseStep1Fragment) this.captured;
                String str = (String) obj;
                Integer quantity = (Integer) obj2;
                int intValue = quantity;
                Intrinsics.e("productId", str);
                ProductCountViewModel productCountViewModel = (ProductCountViewModel) closeStep1Fragment.viewModel.getValue();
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
            case 2: {
                // Finds the next delimiter char; the match is (index, length 1)
                char[] delimiters = (char[]) this.captured;
                CharSequence sequence = (CharSequence) obj;
                int startIndex = (Integer) obj2;
                Intrinsics.e("$this$DelimitedRangesSequence", sequence);
                int index = StringSearch.indexOfAny(sequence, delimiters, startIndex, false);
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
