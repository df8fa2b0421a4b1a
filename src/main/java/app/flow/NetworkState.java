/*
 * Value object for four network flags that are compared field by field, so two states with the
 * same flags are equal and hash alike.
 */
package app.flow;

import a2.d_2;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isMetered;
    public final boolean isNotRoaming;
    public final boolean isValidated;

    /**
     * The parameter order (isConnected, isValidated, isMetered, isNotRoaming) differs from the
     * field declaration order, so callers must pass arguments in this order.
     */
    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkState)) {
            return false;
        }
        NetworkState networkState = (NetworkState) obj;
        if (this.isConnected != networkState.isConnected) {
            return false;
        }
        if (this.isValidated != networkState.isValidated) {
            return false;
        }
        if (this.isMetered != networkState.isMetered) {
            return false;
        }
        return this.isNotRoaming == networkState.isNotRoaming;
    }

    @Override
    public final int hashCode() {
        // Folds the flags in the order isConnected, isValidated, isMetered, isNotRoaming, starting
        // from Boolean.hashCode(isConnected) * 31 and passing 31 to each d_2.g step; every input
        // is one of the flags compared in equals.
        return Boolean.hashCode(this.isNotRoaming) + d_2.g(this.isMetered, d_2.g(this.isValidated, Boolean.hashCode(this.isConnected) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "NetworkState(isConnected=" + this.isConnected + ", isValidated=" + this.isValidated + ", isMetered=" + this.isMetered + ", isNotRoaming=" + this.isNotRoaming + ")";
    }
}
