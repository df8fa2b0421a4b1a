/*
 * Supplies one deferred value per call to invoke, picking the branch by switchId and casting
 * receiver and argument to whatever that branch needs. Case 0 derives a data-store file from an
 * application Context and a DataStoreHolder name, and case 15 opens private SharedPreferences by
 * name. Most other branches resolve a ViewModelProvider.Factory: they force a Lazy owner, use that
 * owner's default factory when it has one, and otherwise fall back to the receiver fragment's own
 * factory. Each switchId must be paired with matching receiver and argument types, because nothing
 * is checked until invoke casts them.
 */
package app.data;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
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
public final class LazyProvider extends Lambda implements Function0 {
  /**
   * Chooses the branch in invoke and never changes after construction; a value with no case of its
   * own, such as 16 or -1, lands in the default branch, which expects a HomeFragment receiver and
   * a Lazy argument.
   */
  public final int switchId;
  /**
   * Holds a DataStoreHolder for case 0, the preferences file name String for case 15, and for the
   * factory branches a Lazy whose value must be a ViewModelStoreOwner.
   */
  public final Object argument;
  /**
   * A Context for cases 0 and 15; for the factory branches, the fragment whose own default factory
   * serves as the fallback.
   */
  public final Object receiver;

  /**
   * Stores the three values without checks, so a wrong type for the given switchId only surfaces
   * as a ClassCastException when invoke runs.
   */
  public LazyProvider(Object receiver, int switchId, Object argument) {
    // Arity 0 matches Function0, since invoke takes no arguments.
    super(0);
    this.switchId = switchId;
    this.receiver = receiver;
    this.argument = argument;
  }

  @Override
  public final Object invoke() {
    switch (switchId) {
      case 0: {
        // Case 0 expects an application Context as receiver and a DataStoreHolder as argument.
        Context applicationContext = (Context) receiver;
        // Fails fast with a NullPointerException naming applicationContext if the receiver is
        // null, before the holder is read.
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // Reads only the holder's name; its lock and cachedDataStore are not touched here.
        String name = ((DataStoreHolder) argument).name;
        Intrinsics.checkNotNullParameter(name, "name");
        // The file name is the holder's name plus a fixed suffix: a holder named "settings" yields
        // "settings.preferences_pb", so two holders with the same name map to the same file name.
        return ra.b_2.h(applicationContext, name.concat(".preferences_pb"));
      }
      case 3: {
        // Calling getValue initializes the Lazy if it has not been yet; a value that is not a
        // ViewModelStoreOwner fails the cast with ClassCastException.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) argument).getValue();
        // instanceof is false for null, so a null owner or one without a default factory skips
        // straight to the fragment fallback.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefaultViewModelProviderFactory != null) {
          ViewModelProvider.Factory ownerFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
          // Even an owner that offers a default factory is passed over when that factory is null.
          if (ownerFactory != null) {
            return ownerFactory;
          }
        }
        // Fallback: the fragment's own default factory, which must be non-null or the next check
        // throws NullPointerException.
        ViewModelProvider.Factory receiverFactory = ((ActiveShiftFragment) receiver).getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(receiverFactory, "defaultViewModelProviderFactory");
        return receiverFactory;
      }
      case 4: {
        // Same owner-first lookup as case 3, with PreviewShiftFragment supplying the fallback
        // factory.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) argument).getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefaultViewModelProviderFactory != null) {
          ViewModelProvider.Factory ownerFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
          if (ownerFactory != null) {
            return ownerFactory;
          }
        }
        ViewModelProvider.Factory receiverFactory = ((PreviewShiftFragment) receiver).getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(receiverFactory, "defaultViewModelProviderFactory");
        return receiverFactory;
      }
      case 5: {
        // Same lookup again, but the fallback comes from CloseStep1Fragment.c() rather than
        // getDefaultViewModelProviderFactory, still null-checked under the same label.
        Object value = ((Lazy) argument).getValue();
        ViewModelStoreOwner owner = (ViewModelStoreOwner) value;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefaultViewModelProviderFactory != null) {
          ViewModelProvider.Factory ownerFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
          if (ownerFactory != null) {
            return ownerFactory;
          }
        }
        // c() must return a non-null factory; a null result throws NullPointerException at the
        // next line.
        ViewModelProvider.Factory receiverFactory = ((CloseStep1Fragment) receiver).c();
        Intrinsics.checkNotNullExpressionValue(receiverFactory, "defaultViewModelProviderFactory");
        return receiverFactory;
      }
      case 6: {
        // As in case 5, the fallback is CloseStep2Fragment.c().
        Object value = ((Lazy) argument).getValue();
        ViewModelStoreOwner owner = (ViewModelStoreOwner) value;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefaultViewModelProviderFactory != null) {
          ViewModelProvider.Factory ownerFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
          if (ownerFactory != null) {
            return ownerFactory;
          }
        }
        ViewModelProvider.Factory receiverFactory = ((CloseStep2Fragment) receiver).c();
        Intrinsics.checkNotNullExpressionValue(receiverFactory, "defaultViewModelProviderFactory");
        return receiverFactory;
      }
      case 7: {
        // Fallback is CloseStep3Fragment.c(), otherwise identical to case 5.
        Object value = ((Lazy) argument).getValue();
        ViewModelStoreOwner owner = (ViewModelStoreOwner) value;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefaultViewModelProviderFactory != null) {
          ViewModelProvider.Factory ownerFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
          if (ownerFactory != null) {
            return ownerFactory;
          }
        }
        ViewModelProvider.Factory receiverFactory = ((CloseStep3Fragment) receiver).c();
        Intrinsics.checkNotNullExpressionValue(receiverFactory, "defaultViewModelProviderFactory");
        return receiverFactory;
      }
      case 8: {
        // Owner-first lookup with ShiftSummaryFragment's default factory as the fallback.
        Object value = ((Lazy) argument).getValue();
        ViewModelStoreOwner owner = (ViewModelStoreOwner) value;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefaultViewModelProviderFactory != null) {
          ViewModelProvider.Factory ownerFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
          if (ownerFactory != null) {
            return ownerFactory;
          }
        }
        ViewModelProvider.Factory receiverFactory = ((ShiftSummaryFragment) receiver).getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(receiverFactory, "defaultViewModelProviderFactory");
        return receiverFactory;
      }
      case 9: {
        // Fallback is CarryOverFragment.c(), like cases 5 to 7.
        Object value = ((Lazy) argument).getValue();
        ViewModelStoreOwner owner = (ViewModelStoreOwner) value;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefaultViewModelProviderFactory != null) {
          ViewModelProvider.Factory ownerFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
          if (ownerFactory != null) {
            return ownerFactory;
          }
        }
        ViewModelProvider.Factory receiverFactory = ((CarryOverFragment) receiver).c();
        Intrinsics.checkNotNullExpressionValue(receiverFactory, "defaultViewModelProviderFactory");
        return receiverFactory;
      }
      case 10: {
        // Fallback is OpenShiftFragment's default factory.
        Object value = ((Lazy) argument).getValue();
        ViewModelStoreOwner owner = (ViewModelStoreOwner) value;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefaultViewModelProviderFactory != null) {
          ViewModelProvider.Factory ownerFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
          if (ownerFactory != null) {
            return ownerFactory;
          }
        }
        ViewModelProvider.Factory receiverFactory = ((OpenShiftFragment) receiver).getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(receiverFactory, "defaultViewModelProviderFactory");
        return receiverFactory;
      }
      case 12: {
        // Owner-first lookup falling back to DayDetailFragment's default factory.
        Object value = ((Lazy) argument).getValue();
        ViewModelStoreOwner owner = (ViewModelStoreOwner) value;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefaultViewModelProviderFactory != null) {
          ViewModelProvider.Factory ownerFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
          if (ownerFactory != null) {
            return ownerFactory;
          }
        }
        ViewModelProvider.Factory receiverFactory = ((DayDetailFragment) receiver).getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(receiverFactory, "defaultViewModelProviderFactory");
        return receiverFactory;
      }
      case 13: {
        // Falls back to ShiftDetailFragment's default factory.
        Object value = ((Lazy) argument).getValue();
        ViewModelStoreOwner owner = (ViewModelStoreOwner) value;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefaultViewModelProviderFactory != null) {
          ViewModelProvider.Factory ownerFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
          if (ownerFactory != null) {
            return ownerFactory;
          }
        }
        ViewModelProvider.Factory receiverFactory = ((ShiftDetailFragment) receiver).getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(receiverFactory, "defaultViewModelProviderFactory");
        return receiverFactory;
      }
      case 14: {
        // Falls back to ShiftHistoryFragment's default factory.
        Object value = ((Lazy) argument).getValue();
        ViewModelStoreOwner owner = (ViewModelStoreOwner) value;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefaultViewModelProviderFactory != null) {
          ViewModelProvider.Factory ownerFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
          if (ownerFactory != null) {
            return ownerFactory;
          }
        }
        ViewModelProvider.Factory receiverFactory = ((ShiftHistoryFragment) receiver).getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(receiverFactory, "defaultViewModelProviderFactory");
        return receiverFactory;
      }
      case 15: {
        Context context = (Context) receiver;
        // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app; Android
        // returns the same SharedPreferences instance for the same name within a process.
        SharedPreferences sharedPreferences = context.getSharedPreferences((String) argument, 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
        return sharedPreferences;
      }
      case 1:
      case 2:
      case 11:
        // Parked in src/outside-build/app/data/LazyProvider.java: library code on WorkManager internals.
        throw new IllegalStateException("LazyProvider case " + switchId + " is not in the build");
      default:
        // Reached for any switchId without its own case; the receiver is cast to HomeFragment only
        // when the owner has no usable factory, so a wrong receiver type can go unnoticed until
        // then, as in every factory branch.
        Object value = ((Lazy) argument).getValue();
        ViewModelStoreOwner owner = (ViewModelStoreOwner) value;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefaultViewModelProviderFactory != null) {
          ViewModelProvider.Factory ownerFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
          if (ownerFactory != null) {
            return ownerFactory;
          }
        }
        ViewModelProvider.Factory receiverFactory = ((HomeFragment) receiver).getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(receiverFactory, "defaultViewModelProviderFactory");
        return receiverFactory;
    }
  }
}
