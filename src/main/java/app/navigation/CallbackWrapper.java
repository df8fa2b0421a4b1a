/*
 * Wraps a no-argument Kotlin function as a FunctionAdapter. Equality and the hash code come from
 * the wrapped function, so two wrappers around the same function compare equal.
 */
package app.navigation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.Function;

public final class CallbackWrapper implements FunctionAdapter {

    public final Function0 function;

    public CallbackWrapper(Function0 function) {
        this.function = function;
    }

    @Override
    public Function getFunctionDelegate() {
        return function;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CallbackWrapper) {
            return function.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return function.hashCode();
    }
}
