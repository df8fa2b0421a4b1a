package app.data;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.jalvonex.gatesaflow_bakeryapp.ui.history.DayDetailFragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.history.ShiftDetailFragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.history.ShiftHistoryFragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.home.HomeFragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.active.ActiveShiftFragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.active.PreviewShiftFragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.close.CloseStep1Fragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.close.CloseStep2Fragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.close.CloseStep3Fragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.close.ShiftSummaryFragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.open.CarryOverFragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.open.OpenShiftFragment;

import kotlin.Lazy;

// Produces one of several deferred values, chosen by switchId.
public final class LazyProvider extends ia.l_2 implements ha.a_2 {
  public final int switchId;
  public final Object argument;
  public final Object receiver;

  public LazyProvider(Object receiver1, int switchId, Object argument1) {
    super(0);
    this.switchId = switchId;
    receiver = receiver1;
    argument = argument1;
  }

  @Override
  public final Object invoke() {
    switch (switchId) {
      case 0: {
        Context applicationContext = (Context) receiver;
        ia.k_2.d("applicationContext", applicationContext);
        String name = ((DataStoreHolder) argument).name;
        ia.k_2.e("name", name);
        return ra.b_2.h(applicationContext, name.concat(".preferences_pb"));
      }
      case 3: {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) argument).getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefaultViewModelProviderFactory != null) {
          ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
          if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory;
          }
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory2 = ((ActiveShiftFragment) receiver).getDefaultViewModelProviderFactory();
        ia.k_2.d("defaultViewModelProviderFactory", defaultViewModelProviderFactory2);
        return defaultViewModelProviderFactory2;
      }
      case 4: {
        ViewModelStoreOwner owner2 = (ViewModelStoreOwner) ((Lazy) argument).getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = owner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner2 : null;
        if (hasDefaultViewModelProviderFactory2 != null) {
          ViewModelProvider.Factory defaultViewModelProviderFactory3 = hasDefaultViewModelProviderFactory2.getDefaultViewModelProviderFactory();
          if (defaultViewModelProviderFactory3 != null) {
            return defaultViewModelProviderFactory3;
          }
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory4 = ((PreviewShiftFragment) receiver).getDefaultViewModelProviderFactory();
        ia.k_2.d("defaultViewModelProviderFactory", defaultViewModelProviderFactory4);
        return defaultViewModelProviderFactory4;
      }
      case 5: {
        Object value = ((Lazy) argument).getValue();
        ViewModelStoreOwner owner3 = (ViewModelStoreOwner) value;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory3 = owner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner3 : null;
        if (hasDefaultViewModelProviderFactory3 != null) {
          ViewModelProvider.Factory defaultViewModelProviderFactory5 = hasDefaultViewModelProviderFactory3.getDefaultViewModelProviderFactory();
          if (defaultViewModelProviderFactory5 != null) {
            return defaultViewModelProviderFactory5;
          }
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory6 = ((CloseStep1Fragment) receiver).c();
        ia.k_2.d("defaultViewModelProviderFactory", defaultViewModelProviderFactory6);
        return defaultViewModelProviderFactory6;
      }
      case 6: {
        Object value2 = ((Lazy) argument).getValue();
        ViewModelStoreOwner owner4 = (ViewModelStoreOwner) value2;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory4 = owner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner4 : null;
        if (hasDefaultViewModelProviderFactory4 != null) {
          ViewModelProvider.Factory defaultViewModelProviderFactory7 = hasDefaultViewModelProviderFactory4.getDefaultViewModelProviderFactory();
          if (defaultViewModelProviderFactory7 != null) {
            return defaultViewModelProviderFactory7;
          }
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory8 = ((CloseStep2Fragment) receiver).c();
        ia.k_2.d("defaultViewModelProviderFactory", defaultViewModelProviderFactory8);
        return defaultViewModelProviderFactory8;
      }
      case 7: {
        Object value3 = ((Lazy) argument).getValue();
        ViewModelStoreOwner owner5 = (ViewModelStoreOwner) value3;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory5 = owner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner5 : null;
        if (hasDefaultViewModelProviderFactory5 != null) {
          ViewModelProvider.Factory defaultViewModelProviderFactory9 = hasDefaultViewModelProviderFactory5.getDefaultViewModelProviderFactory();
          if (defaultViewModelProviderFactory9 != null) {
            return defaultViewModelProviderFactory9;
          }
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory10 = ((CloseStep3Fragment) receiver).c();
        ia.k_2.d("defaultViewModelProviderFactory", defaultViewModelProviderFactory10);
        return defaultViewModelProviderFactory10;
      }
      case 8: {
        Object value4 = ((Lazy) argument).getValue();
        ViewModelStoreOwner owner6 = (ViewModelStoreOwner) value4;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory6 = owner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner6 : null;
        if (hasDefaultViewModelProviderFactory6 != null) {
          ViewModelProvider.Factory defaultViewModelProviderFactory11 = hasDefaultViewModelProviderFactory6.getDefaultViewModelProviderFactory();
          if (defaultViewModelProviderFactory11 != null) {
            return defaultViewModelProviderFactory11;
          }
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory12 = ((ShiftSummaryFragment) receiver).getDefaultViewModelProviderFactory();
        ia.k_2.d("defaultViewModelProviderFactory", defaultViewModelProviderFactory12);
        return defaultViewModelProviderFactory12;
      }
      case 9: {
        Object value5 = ((Lazy) argument).getValue();
        ViewModelStoreOwner owner7 = (ViewModelStoreOwner) value5;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory7 = owner7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner7 : null;
        if (hasDefaultViewModelProviderFactory7 != null) {
          ViewModelProvider.Factory defaultViewModelProviderFactory13 = hasDefaultViewModelProviderFactory7.getDefaultViewModelProviderFactory();
          if (defaultViewModelProviderFactory13 != null) {
            return defaultViewModelProviderFactory13;
          }
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory14 = ((CarryOverFragment) receiver).c();
        ia.k_2.d("defaultViewModelProviderFactory", defaultViewModelProviderFactory14);
        return defaultViewModelProviderFactory14;
      }
      case 10: {
        Object value6 = ((Lazy) argument).getValue();
        ViewModelStoreOwner owner8 = (ViewModelStoreOwner) value6;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory8 = owner8 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner8 : null;
        if (hasDefaultViewModelProviderFactory8 != null) {
          ViewModelProvider.Factory defaultViewModelProviderFactory15 = hasDefaultViewModelProviderFactory8.getDefaultViewModelProviderFactory();
          if (defaultViewModelProviderFactory15 != null) {
            return defaultViewModelProviderFactory15;
          }
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory16 = ((OpenShiftFragment) receiver).getDefaultViewModelProviderFactory();
        ia.k_2.d("defaultViewModelProviderFactory", defaultViewModelProviderFactory16);
        return defaultViewModelProviderFactory16;
      }
      case 12: {
        Object value7 = ((Lazy) argument).getValue();
        ViewModelStoreOwner owner9 = (ViewModelStoreOwner) value7;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory9 = owner9 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner9 : null;
        if (hasDefaultViewModelProviderFactory9 != null) {
          ViewModelProvider.Factory defaultViewModelProviderFactory17 = hasDefaultViewModelProviderFactory9.getDefaultViewModelProviderFactory();
          if (defaultViewModelProviderFactory17 != null) {
            return defaultViewModelProviderFactory17;
          }
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory18 = ((DayDetailFragment) receiver).getDefaultViewModelProviderFactory();
        ia.k_2.d("defaultViewModelProviderFactory", defaultViewModelProviderFactory18);
        return defaultViewModelProviderFactory18;
      }
      case 13: {
        Object value8 = ((Lazy) argument).getValue();
        ViewModelStoreOwner owner10 = (ViewModelStoreOwner) value8;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory10 = owner10 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner10 : null;
        if (hasDefaultViewModelProviderFactory10 != null) {
          ViewModelProvider.Factory defaultViewModelProviderFactory19 = hasDefaultViewModelProviderFactory10.getDefaultViewModelProviderFactory();
          if (defaultViewModelProviderFactory19 != null) {
            return defaultViewModelProviderFactory19;
          }
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory20 = ((ShiftDetailFragment) receiver).getDefaultViewModelProviderFactory();
        ia.k_2.d("defaultViewModelProviderFactory", defaultViewModelProviderFactory20);
        return defaultViewModelProviderFactory20;
      }
      case 14: {
        Object value9 = ((Lazy) argument).getValue();
        ViewModelStoreOwner owner11 = (ViewModelStoreOwner) value9;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory11 = owner11 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner11 : null;
        if (hasDefaultViewModelProviderFactory11 != null) {
          ViewModelProvider.Factory defaultViewModelProviderFactory21 = hasDefaultViewModelProviderFactory11.getDefaultViewModelProviderFactory();
          if (defaultViewModelProviderFactory21 != null) {
            return defaultViewModelProviderFactory21;
          }
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory22 = ((ShiftHistoryFragment) receiver).getDefaultViewModelProviderFactory();
        ia.k_2.d("defaultViewModelProviderFactory", defaultViewModelProviderFactory22);
        return defaultViewModelProviderFactory22;
      }
      case 15: {
        Context context = (Context) receiver;
        SharedPreferences sharedPreferences = context.getSharedPreferences((String) argument, 0);
        ia.k_2.d("context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)", sharedPreferences);
        return sharedPreferences;
      }
      case 1:
      case 2:
      case 11:
        // Parked in src/outside-build/app/data/LazyProvider.java: library code on WorkManager internals.
        throw new IllegalStateException("LazyProvider case " + switchId + " is not in the build");
      default:
        Object value10 = ((Lazy) argument).getValue();
        ViewModelStoreOwner owner12 = (ViewModelStoreOwner) value10;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory12 = owner12 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner12 : null;
        if (hasDefaultViewModelProviderFactory12 != null) {
          ViewModelProvider.Factory defaultViewModelProviderFactory23 = hasDefaultViewModelProviderFactory12.getDefaultViewModelProviderFactory();
          if (defaultViewModelProviderFactory23 != null) {
            return defaultViewModelProviderFactory23;
          }
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory24 = ((HomeFragment) receiver).getDefaultViewModelProviderFactory();
        ia.k_2.d("defaultViewModelProviderFactory", defaultViewModelProviderFactory24);
        return defaultViewModelProviderFactory24;
    }
  }
}
