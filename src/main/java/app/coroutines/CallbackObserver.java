/*
 * Adapts a one-argument Kotlin function to a LiveData Observer. onChanged hands each emitted value
 * to the stored callback, and the callback is also exposed as the function delegate, so equality
 * and hashing follow the wrapped function rather than the wrapper. The view models here wrap their
 * filter observers in it before registering them as MediatorLiveData sources. Every method
 * switches on variant, but each branch of each switch does the same thing, so any int gives the
 * same behaviour.
 */
package app.coroutines;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Observer that forwards each value to a function and compares equal by that function.
 */
public final class CallbackObserver implements Observer, FunctionAdapter {
    /**
     * Selects a branch in each switch. Since all branches match, 0 and 2 (the values the view
     * models pass) behave identically, and so would any other int.
     */
    public final int variant;
    /**
     * The wrapped function and the only source of this observer's identity for equals and
     * hashCode. Nothing here checks it for null, so a null callback fails with
     * NullPointerException on the first value, hash or comparison.
     */
    public final Function1 callback;

    public CallbackObserver(Function1 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    /**
     * Equal to any object that is both an Observer and a FunctionAdapter whose function equals this callback, so
     * two wrappers of one function count as the same observer. Anything else, null included, is
     * unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        // Both branches compare the other object's delegate with this callback, so the result does
        // not depend on variant. For example, two CallbackObservers built around the same function
        // with variants 0 and 2 are equal.
        switch (this.variant) {
            case 0: {
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return this.callback.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            }
            default: {
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return this.callback.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            }
        }
    }

    /**
     * Returns the callback whatever the variant. getFunctionDelegate and hashCode both go through
     * here, which keeps equals and hashCode consistent with each other.
     */
    public final Function a() {
        switch (this.variant) {
            case 0:
                return this.callback;
            case 1:
                return this.callback;
            case 2:
                return this.callback;
            case 3:
                return this.callback;
            case 4:
                return this.callback;
            case 5:
                return this.callback;
            case 6:
                return this.callback;
            case 7:
                return this.callback;
            case 8:
                return this.callback;
            case 9:
                return this.callback;
            case 10:
                return this.callback;
            case 11:
                return this.callback;
            case 12:
                return this.callback;
            case 13:
                return this.callback;
            case 14:
                return this.callback;
            default:
                return this.callback;
        }
    }

    /**
     * Part of FunctionAdapter. equals on other adapters reads this, so it must keep returning the
     * same function that hashCode uses.
     */
    @Override
    public final Function getFunctionDelegate() {
        return a();
    }

    /**
     * Hashes the callback itself, so any two observers that equals treats as equal produce the
     * same hash code, as hash-based collections require.
     */
    @Override
    public final int hashCode() {
        switch (this.variant) {
            case 0:
                return a().hashCode();
            case 1:
                return a().hashCode();
            case 2:
                return a().hashCode();
            case 3:
                return a().hashCode();
            case 4:
                return a().hashCode();
            case 5:
                return a().hashCode();
            case 6:
                return a().hashCode();
            case 7:
                return a().hashCode();
            case 8:
                return a().hashCode();
            case 9:
                return a().hashCode();
            case 10:
                return a().hashCode();
            case 11:
                return a().hashCode();
            case 12:
                return a().hashCode();
            case 13:
                return a().hashCode();
            case 14:
                return a().hashCode();
            default:
                return a().hashCode();
        }
    }

    /**
     * Called with each new value. The callback's return value is discarded, and any exception it
     * throws propagates to the LiveData that dispatched the value.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.variant) {
            case 0:
                this.callback.invoke(obj);
                return;
            case 1:
                this.callback.invoke(obj);
                return;
            case 2:
                this.callback.invoke(obj);
                return;
            case 3:
                this.callback.invoke(obj);
                return;
            case 4:
                this.callback.invoke(obj);
                return;
            case 5:
                this.callback.invoke(obj);
                return;
            case 6:
                this.callback.invoke(obj);
                return;
            case 7:
                this.callback.invoke(obj);
                return;
            case 8:
                this.callback.invoke(obj);
                return;
            case 9:
                this.callback.invoke(obj);
                return;
            case 10:
                this.callback.invoke(obj);
                return;
            case 11:
                this.callback.invoke(obj);
                return;
            case 12:
                this.callback.invoke(obj);
                return;
            case 13:
                this.callback.invoke(obj);
                return;
            case 14:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }
}
