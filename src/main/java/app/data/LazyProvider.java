package app.data;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.jalvonex.gatesaflow_bakeryapp.ui.home.HomeFragment;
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
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 11:
      case 12:
      case 13:
      case 14:
      case 15:
        // Parked in src/outside-build/app/data/LazyProvider.java until their classes compile.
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
