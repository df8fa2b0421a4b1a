// Moved out of the build from src/main/java/app/data/LazyProvider.java, unchanged: cases 1, 2 and 11
// and the imports only they use: library code on WorkManager's constraint/network internals
// (NetworkRequestConstraintController's callback, the constraint tracker's listeners, the
// WorkManagerImpl cancel-by-id). The app cases are all in the build.
import room.ipc.f0_2;
import room.ipc.x_2;

import java.util.UUID;

import t9.w_2;

import x2.t_2;

import app.retry.o_2;

import androidx.lifecycle.h_2;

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
