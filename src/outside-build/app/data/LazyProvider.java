// Moved out of the build, unchanged: the cases of src/main/java/app/data/LazyProvider.java's switch
// other than 5 to 8 and 12 to 14 (close steps, shift summary, history). Cases 3, 4, 9, 10 and the
// default are the active-shift, preview, carry-over, open-shift and home screens' view-model
// factories, parked until those fragments compile; cases 0, 1, 2, 11 and 15 are library roles
// (DataStore file, WorkManager constraint trackers, WorkManager cancel, SharedPreferences) parked
// with them. They go back into LazyProvider.invoke's switch, unchanged.
package app.data;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.h_2;
import androidx.lifecycle.p1_2;
import androidx.lifecycle.q_2;
import androidx.lifecycle.t1_2;

import com.jalvonex.gatesaflow_bakeryapp.ui.home.HomeFragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.active.ActiveShiftFragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.active.PreviewShiftFragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.open.CarryOverFragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.open.OpenShiftFragment;

import room.ipc.f0_2;
import room.ipc.x_2;

import java.util.UUID;

import t9.w_2;

import x2.t_2;

import app.retry.o_2;

public final class LazyProvider extends ia.l_2 implements ha.a_2 {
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
      case 1: {
        t_2.d().a(c3.l_2.a, "NetworkRequestConstraintController unregister callback");
        ((c3.e_2) receiver).a.unregisterNetworkCallback((c3.d_2) argument);
        return w_2.a;
      }
      case 2: {
        e3.f_2 constraintTracker = ((d3.b_2) receiver).a;
        d3.a_2 constraintPair = (d3.a_2) argument;
        constraintTracker.getClass();
        synchronized (constraintTracker.c) {
          if (constraintTracker.d.remove(constraintPair) && constraintTracker.d.isEmpty()) {
            constraintTracker.d();
          }
          return w_2.a;
        }
      }
      case 3: {
        t1_2 owner = (t1_2) ((t9.f_2) argument).getValue();
        q_2 hasDefaultViewModelProviderFactory = owner instanceof q_2 ? (q_2) owner : null;
        if (hasDefaultViewModelProviderFactory != null) {
          p1_2 defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.c();
          if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory;
          }
        }
        p1_2 defaultViewModelProviderFactory2 = ((ActiveShiftFragment) receiver).c();
        ia.k_2.d("defaultViewModelProviderFactory", defaultViewModelProviderFactory2);
        return defaultViewModelProviderFactory2;
      }
      case 4: {
        t1_2 owner2 = (t1_2) ((t9.f_2) argument).getValue();
        q_2 hasDefaultViewModelProviderFactory2 = owner2 instanceof q_2 ? (q_2) owner2 : null;
        if (hasDefaultViewModelProviderFactory2 != null) {
          p1_2 defaultViewModelProviderFactory3 = hasDefaultViewModelProviderFactory2.c();
          if (defaultViewModelProviderFactory3 != null) {
            return defaultViewModelProviderFactory3;
          }
        }
        p1_2 defaultViewModelProviderFactory4 = ((PreviewShiftFragment) receiver).c();
        ia.k_2.d("defaultViewModelProviderFactory", defaultViewModelProviderFactory4);
        return defaultViewModelProviderFactory4;
      }
      case 9: {
        Object value5 = ((t9.f_2) argument).getValue();
        t1_2 owner7 = (t1_2) value5;
        q_2 hasDefaultViewModelProviderFactory7 = owner7 instanceof q_2 ? (q_2) owner7 : null;
        if (hasDefaultViewModelProviderFactory7 != null) {
          p1_2 defaultViewModelProviderFactory13 = hasDefaultViewModelProviderFactory7.c();
          if (defaultViewModelProviderFactory13 != null) {
            return defaultViewModelProviderFactory13;
          }
        }
        p1_2 defaultViewModelProviderFactory14 = ((CarryOverFragment) receiver).c();
        ia.k_2.d("defaultViewModelProviderFactory", defaultViewModelProviderFactory14);
        return defaultViewModelProviderFactory14;
      }
      case 10: {
        Object value6 = ((t9.f_2) argument).getValue();
        t1_2 owner8 = (t1_2) value6;
        q_2 hasDefaultViewModelProviderFactory8 = owner8 instanceof q_2 ? (q_2) owner8 : null;
        if (hasDefaultViewModelProviderFactory8 != null) {
          p1_2 defaultViewModelProviderFactory15 = hasDefaultViewModelProviderFactory8.c();
          if (defaultViewModelProviderFactory15 != null) {
            return defaultViewModelProviderFactory15;
          }
        }
        p1_2 defaultViewModelProviderFactory16 = ((OpenShiftFragment) receiver).c();
        ia.k_2.d("defaultViewModelProviderFactory", defaultViewModelProviderFactory16);
        return defaultViewModelProviderFactory16;
      }
      case 11: {
        o_2 workManagerImpl = (o_2) receiver;
        x_2 workDatabase = workManagerImpl.c;
        ia.k_2.d("workManagerImpl.workDatabase", workDatabase);
        UUID id = (UUID) argument;
        f0_2 dispatchTask = new f0_2(workManagerImpl, 4, id);
        workDatabase.t(new h_2(5, dispatchTask));
        y2.g_2.b(workManagerImpl.b, workManagerImpl.c, workManagerImpl.e);
        return w_2.a;
      }
      case 15: {
        Context context = (Context) receiver;
        SharedPreferences sharedPreferences = context.getSharedPreferences((String) argument, 0);
        ia.k_2.d("context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)", sharedPreferences);
        return sharedPreferences;
      }
      default:
        Object value10 = ((t9.f_2) argument).getValue();
        t1_2 owner12 = (t1_2) value10;
        q_2 hasDefaultViewModelProviderFactory12 = owner12 instanceof q_2 ? (q_2) owner12 : null;
        if (hasDefaultViewModelProviderFactory12 != null) {
          p1_2 defaultViewModelProviderFactory23 = hasDefaultViewModelProviderFactory12.c();
          if (defaultViewModelProviderFactory23 != null) {
            return defaultViewModelProviderFactory23;
          }
        }
        p1_2 defaultViewModelProviderFactory24 = ((HomeFragment) receiver).c();
        ia.k_2.d("defaultViewModelProviderFactory", defaultViewModelProviderFactory24);
        return defaultViewModelProviderFactory24;
    }
  }
}
