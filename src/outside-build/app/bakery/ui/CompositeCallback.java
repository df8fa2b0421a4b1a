// Moved out of the build from src/main/java/app/bakery/ui/CompositeCallback.java (the 4-argument
// constructor and invoke kinds 1, 2 and the default), unchanged. Kind 1 (open shift: navigate to
// carry-over) is parked until OpenShiftFragment compiles. Kind 2 is kotlinx-serialization's
// JsonNamesMap builder and the default navigation's FragmentNavigator "viewmodel being cleared"
// lambda: library code on library-internal members (JsonNamesMapKt, FragmentNavigator logging).
import android.os.Bundle;
import android.util.Log;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavigatorState;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.open.OpenShiftFragment;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.internal.JsonNamesMapKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;

    /**
     * This constructor always selects branch 3, with state as receiver and fragment as argument.
     */
    public CompositeCallback(NavBackStackEntry entry, NavigatorState state, FragmentNavigator navigator, Fragment fragment) {
        this.which = 3;
        this.receiver = state;
        this.argument = fragment;
    }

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
                NavigatorState navigatorState = (NavigatorState) obj2;
                Fragment fragment = (Fragment) obj;
                // Iterates the set captured once here and marks every in-progress entry complete,
                // not only this fragment's, because the fragment's view model is being cleared.
                Iterator it = navigatorState.getTransitionsInProgress().getValue().iterator();
                while (it.hasNext()) {
                    NavBackStackEntry entry = (NavBackStackEntry) it.next();
                    if (FragmentNavigator.isLoggingEnabled()) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry " + entry + " due to fragment " + fragment + " viewmodel being cleared");
                    }
                    navigatorState.markTransitionComplete(entry);
                }
                return unit;
