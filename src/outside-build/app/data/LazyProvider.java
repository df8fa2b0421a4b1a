// Moved out of the build from src/main/java/app/data/LazyProvider.java, unchanged: cases 0-8 and 11-15
// and the imports only they use; parked until their classes compile (0 DataStoreHolder, 1-2 and 11
// WorkManager's constraint/network internals, 3-4 the active-shift and preview fragments, 5-8 the
// close-shift fragments, 12-14 the history fragments, 15 the shared-preferences lambda). Cases 9, 10
// and the default (carry-over, open-shift and home view-model factories) stay.
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.h_2;
import androidx.lifecycle.p1_2;
import androidx.lifecycle.q_2;
import androidx.lifecycle.t1_2;

import com.jalvonex.gatesaflow_bakeryapp.ui.history.DayDetailFragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.history.ShiftDetailFragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.history.ShiftHistoryFragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.active.ActiveShiftFragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.active.PreviewShiftFragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.close.CloseStep1Fragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.close.CloseStep2Fragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.close.CloseStep3Fragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.close.ShiftSummaryFragment;

import room.ipc.f0_2;
import room.ipc.x_2;

import java.util.UUID;

import t9.w_2;

import x2.t_2;

import app.retry.o_2;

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
      case 5: {
        Object value = ((t9.f_2) argument).getValue();
        t1_2 owner3 = (t1_2) value;
        q_2 hasDefaultViewModelProviderFactory3 = owner3 instanceof q_2 ? (q_2) owner3 : null;
        if (hasDefaultViewModelProviderFactory3 != null) {
          p1_2 defaultViewModelProviderFactory5 = hasDefaultViewModelProviderFactory3.c();
          if (defaultViewModelProviderFactory5 != null) {
            return defaultViewModelProviderFactory5;
          }
        }
        p1_2 defaultViewModelProviderFactory6 = ((CloseStep1Fragment) receiver).c();
        ia.k_2.d("defaultViewModelProviderFactory", defaultViewModelProviderFactory6);
        return defaultViewModelProviderFactory6;
      }
      case 6: {
        Object value2 = ((t9.f_2) argument).getValue();
        t1_2 owner4 = (t1_2) value2;
        q_2 hasDefaultViewModelProviderFactory4 = owner4 instanceof q_2 ? (q_2) owner4 : null;
        if (hasDefaultViewModelProviderFactory4 != null) {
          p1_2 defaultViewModelProviderFactory7 = hasDefaultViewModelProviderFactory4.c();
          if (defaultViewModelProviderFactory7 != null) {
            return defaultViewModelProviderFactory7;
          }
        }
        p1_2 defaultViewModelProviderFactory8 = ((CloseStep2Fragment) receiver).c();
        ia.k_2.d("defaultViewModelProviderFactory", defaultViewModelProviderFactory8);
        return defaultViewModelProviderFactory8;
      }
      case 7: {
        Object value3 = ((t9.f_2) argument).getValue();
        t1_2 owner5 = (t1_2) value3;
        q_2 hasDefaultViewModelProviderFactory5 = owner5 instanceof q_2 ? (q_2) owner5 : null;
        if (hasDefaultViewModelProviderFactory5 != null) {
          p1_2 defaultViewModelProviderFactory9 = hasDefaultViewModelProviderFactory5.c();
          if (defaultViewModelProviderFactory9 != null) {
            return defaultViewModelProviderFactory9;
          }
        }
        p1_2 defaultViewModelProviderFactory10 = ((CloseStep3Fragment) receiver).c();
        ia.k_2.d("defaultViewModelProviderFactory", defaultViewModelProviderFactory10);
        return defaultViewModelProviderFactory10;
      }
      case 8: {
        Object value4 = ((t9.f_2) argument).getValue();
        t1_2 owner6 = (t1_2) value4;
        q_2 hasDefaultViewModelProviderFactory6 = owner6 instanceof q_2 ? (q_2) owner6 : null;
        if (hasDefaultViewModelProviderFactory6 != null) {
          p1_2 defaultViewModelProviderFactory11 = hasDefaultViewModelProviderFactory6.c();
          if (defaultViewModelProviderFactory11 != null) {
            return defaultViewModelProviderFactory11;
          }
        }
        p1_2 defaultViewModelProviderFactory12 = ((ShiftSummaryFragment) receiver).c();
        ia.k_2.d("defaultViewModelProviderFactory", defaultViewModelProviderFactory12);
        return defaultViewModelProviderFactory12;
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
      case 12: {
        Object value7 = ((t9.f_2) argument).getValue();
        t1_2 owner9 = (t1_2) value7;
        q_2 hasDefaultViewModelProviderFactory9 = owner9 instanceof q_2 ? (q_2) owner9 : null;
        if (hasDefaultViewModelProviderFactory9 != null) {
          p1_2 defaultViewModelProviderFactory17 = hasDefaultViewModelProviderFactory9.c();
          if (defaultViewModelProviderFactory17 != null) {
            return defaultViewModelProviderFactory17;
          }
        }
        p1_2 defaultViewModelProviderFactory18 = ((DayDetailFragment) receiver).c();
        ia.k_2.d("defaultViewModelProviderFactory", defaultViewModelProviderFactory18);
        return defaultViewModelProviderFactory18;
      }
      case 13: {
        Object value8 = ((t9.f_2) argument).getValue();
        t1_2 owner10 = (t1_2) value8;
        q_2 hasDefaultViewModelProviderFactory10 = owner10 instanceof q_2 ? (q_2) owner10 : null;
        if (hasDefaultViewModelProviderFactory10 != null) {
          p1_2 defaultViewModelProviderFactory19 = hasDefaultViewModelProviderFactory10.c();
          if (defaultViewModelProviderFactory19 != null) {
            return defaultViewModelProviderFactory19;
          }
        }
        p1_2 defaultViewModelProviderFactory20 = ((ShiftDetailFragment) receiver).c();
        ia.k_2.d("defaultViewModelProviderFactory", defaultViewModelProviderFactory20);
        return defaultViewModelProviderFactory20;
      }
      case 14: {
        Object value9 = ((t9.f_2) argument).getValue();
        t1_2 owner11 = (t1_2) value9;
        q_2 hasDefaultViewModelProviderFactory11 = owner11 instanceof q_2 ? (q_2) owner11 : null;
        if (hasDefaultViewModelProviderFactory11 != null) {
          p1_2 defaultViewModelProviderFactory21 = hasDefaultViewModelProviderFactory11.c();
          if (defaultViewModelProviderFactory21 != null) {
            return defaultViewModelProviderFactory21;
          }
        }
        p1_2 defaultViewModelProviderFactory22 = ((ShiftHistoryFragment) receiver).c();
        ia.k_2.d("defaultViewModelProviderFactory", defaultViewModelProviderFactory22);
        return defaultViewModelProviderFactory22;
      }
      case 15: {
        Context context = (Context) receiver;
        SharedPreferences sharedPreferences = context.getSharedPreferences((String) argument, 0);
        ia.k_2.d("context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)", sharedPreferences);
        return sharedPreferences;
      }
