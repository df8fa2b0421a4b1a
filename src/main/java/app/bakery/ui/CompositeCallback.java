package app.bakery.ui;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.open.OpenShiftFragment;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A no-argument callback whose action depends on which. 0 forwards a card click. 1 navigates to
 * carry-over. 2 builds a map of alternative JSON names. Any other value completes pending
 * navigation transitions.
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
            case 1:
                OpenShiftFragment openShiftFragment = (OpenShiftFragment) obj2;
                Bundle bundle = (Bundle) obj;
                // The bundle is passed unchanged as the destination's arguments.
                NavHostFragment.findNavController(openShiftFragment).navigate(R.id.action_open_shift_to_carry_over, bundle, null);
                return unit;
            case 2:
                SerialDescriptor descriptor = (SerialDescriptor) obj2;
                Json json = (Json) obj;
                // Maps each alternative JSON name to the index of the element that declares it, in
                // declaration order.
                Map linkedHashMap = new LinkedHashMap();
                json.getConfiguration().getClass();
                JsonNamesMapKt.namingStrategy(descriptor, json);
                int d = descriptor.getElementsCount();
                for (int i2 = 0; i2 < d; i2++) {
                    Iterable iterable = descriptor.getElementAnnotations(i2);
                    ArrayList arrayList = new ArrayList();
                    for (Object obj3 : iterable) {
                        if (obj3 instanceof JsonNames) {
                            arrayList.add(obj3);
                        }
                    }
                    // Only an element carrying exactly one JsonNames annotation contributes.
                    // Elements with none or several are skipped.
                    JsonNames jsonNames = (JsonNames) (arrayList.size() == 1 ? arrayList.get(0) : null);
                    if (jsonNames != null) {
                        String[] names = jsonNames.names();
                        if (names != null) {
                            for (String str : names) {
                                String str2;
                                // This choice affects only the error wording: enum entries are
                                // called "enum value", everything else "property".
                                if (!Intrinsics.areEqual(descriptor.getKind(), SerialKind.ENUM.INSTANCE)) {
                                    str2 = "property";
                                } else {
                                    str2 = "enum value";
                                }
                                // A name claimed twice would make decoding ambiguous, so this
                                // throws. For example, if elements 0 and 2 both list "qty", the
                                // map holds qty→0 and element 2 fails. A name repeated inside one
                                // annotation fails the same way.
                                if (linkedHashMap.containsKey(str)) {
                                    throw new UnknownFieldException("The suggested name '" + str + "' for " + str2 + " " + descriptor.getElementName(i2) + " is already one of the names for " + str2 + " " + descriptor.getElementName(((Number) MapsKt.getValue(linkedHashMap, str)).intValue()) + " in " + descriptor);
                                }
                                linkedHashMap.put(str, Integer.valueOf(i2));
                            }
                        }
                    }
                }
                // An empty result is replaced by the shared empty map.
                if (linkedHashMap.isEmpty()) {
                    linkedHashMap = MapsKt.emptyMap();
                }
                return linkedHashMap;
            default:
                // Parked in src/outside-build/app/bakery/ui/CompositeCallback.java: it reads
                // FragmentNavigator's internal isLoggingEnabled.
                throw new IllegalStateException("CompositeCallback case " + this.which + " is not in the build");
        }
    }
}
