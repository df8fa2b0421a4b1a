/*
 * SyncState variant carrying an optional reason; two instances are equal when their reasons are
 * equal, and two null reasons count as equal.
 */
package sync.state;

import kotlin.jvm.internal.Intrinsics;

/**
 * 同步被锁定的状态，附带可选的原因。
 */
public final class LockedState extends SyncState {
    public final String reason;

    public LockedState(String reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LockedState)) return false;
        LockedState that = (LockedState) obj;
        return Intrinsics.areEqual(reason, that.reason);
    }

    @Override
    public int hashCode() {
        // A null reason hashes to 0 and prints as Locked(reason=null).
        return (reason == null) ? 0 : reason.hashCode();
    }

    @Override
    public String toString() {
        return "Locked(reason=" + reason + ")";
    }
}
