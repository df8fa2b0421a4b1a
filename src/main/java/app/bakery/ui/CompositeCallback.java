/*
 * Bundles several no-argument actions behind one Function0 and picks one by the which index;
 * receiver and argument are typed as Object and cast in each case. Case 0 passes a product card
 * click from BakingEntryAdapter on to its card listener. Case 1 navigates from the open-shift
 * screen to the carry-over destination. Case 2 builds a map from alternative JSON names to element
 * indexes for a serial descriptor and rejects clashes. Any other index throws.
 */
package app.bakery.ui;

import kotlin.jvm.functions.Function0;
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

public final class CompositeCallback implements Function0 {

    public final int which;

    public final Object receiver;

    public final Object argument;

    public CompositeCallback(final Object receiver, int which, Object argument) {
        this.which = which;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        final Object argument = this.argument;
        final Object receiver = this.receiver;
        switch (this.which) {
            case 0:
                BakingEntryAdapter adapter = (BakingEntryAdapter) receiver;
                ProductBakingGroup group = (ProductBakingGroup) argument;
                ActiveShiftCallbacks cardListener = adapter.cardClickListener;
                if (cardListener != null) {
                    // Skipped when no listener is set; the listener receives the product id and
                    // name, not the whole group.
                    cardListener.invoke(group.productId, group.productName);
                }
                return unit;
            case 1:
                OpenShiftFragment openShiftFragment = (OpenShiftFragment) receiver;
                Bundle bundle = (Bundle) argument;
                // The bundle becomes the destination's arguments; null means no extra navigation
                // options.
                NavHostFragment.findNavController(openShiftFragment).navigate(R.id.action_open_shift_to_carry_over, bundle, null);
                return unit;
            case 2:
                SerialDescriptor descriptor = (SerialDescriptor) receiver;
                Json json = (Json) argument;
                // LinkedHashMap keeps the names in the order they are first registered.
                Map indexByName = new LinkedHashMap();
                json.getConfiguration().getClass();
                JsonNamesMapKt.namingStrategy(descriptor, json);
                int elementCount = descriptor.getElementsCount();
                for (int index = 0; index < elementCount; index++) {
                    Iterable annotations = descriptor.getElementAnnotations(index);
                    ArrayList jsonNamesList = new ArrayList();
                    for (Object annotation : annotations) {
                        if (annotation instanceof JsonNames) {
                            jsonNamesList.add(annotation);
                        }
                    }
                    // An element counts only if it carries exactly one JsonNames annotation; with
                    // none or with several it adds no names.
                    JsonNames jsonNames = (JsonNames) (jsonNamesList.size() == 1 ? jsonNamesList.get(0) : null);
                    if (jsonNames != null) {
                        String[] names = jsonNames.names();
                        if (names != null) {
                            for (String name : names) {
                                String kindLabel;
                                // ENUM descriptors are called enum values in the error message,
                                // and every other kind is called a property.
                                if (!Intrinsics.areEqual(descriptor.getKind(), SerialKind.ENUM.INSTANCE)) {
                                    kindLabel = "property";
                                } else {
                                    kindLabel = "enum value";
                                }
                                // Example: element 0 lists qty and amount, and element 2 lists
                                // amount; at element 2, amount is already mapped to 0, so this
                                // throws and names both elements. A name repeated inside a single
                                // element's own list also throws.
                                if (indexByName.containsKey(name)) {
                                    throw new UnknownFieldException("The suggested name '" + name + "' for " + kindLabel + " " + descriptor.getElementName(index) + " is already one of the names for " + kindLabel + " " + descriptor.getElementName(((Number) MapsKt.getValue(indexByName, name)).intValue()) + " in " + descriptor);
                                }
                                indexByName.put(name, Integer.valueOf(index));
                            }
                        }
                    }
                }
                // An empty result is swapped for the shared immutable empty map, so a descriptor
                // without any alternative names returns that map.
                if (indexByName.isEmpty()) {
                    indexByName = MapsKt.emptyMap();
                }
                return indexByName;
            default:
                // Parked in src/outside-build/app/bakery/ui/CompositeCallback.java: it reads
                // FragmentNavigator's internal isLoggingEnabled.
                throw new IllegalStateException("CompositeCallback case " + this.which + " is not in the build");
        }
    }
}
