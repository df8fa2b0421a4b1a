/*
 * Immutable value that pairs a GateState with pendingCount and initialCount; equals requires all
 * three to match, and hashCode folds them in that order.
 */
package sync.state;

/**
 * 同步门禁状态：门禁级别 {@link GateState} 以及待处理数量和初始数量。
 */
public final class SyncGateStatus {
    public final GateState state;
    public final int pendingCount;
    public final int initialCount;

    /**
     * 构造门禁状态实例。
     */
    public SyncGateStatus(GateState state, int pendingCount, int initialCount) {
        this.state = state;
        this.pendingCount = pendingCount;
        this.initialCount = initialCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SyncGateStatus)) return false;

        SyncGateStatus other = (SyncGateStatus) obj;
        // GateState values are enum constants, so comparing references is enough here.
        if (this.state != other.state) return false;
        if (this.pendingCount != other.pendingCount) return false;
        return this.initialCount == other.initialCount;
    }

    @Override
    public int hashCode() {
        int result = state.hashCode();
        // Folding in field order: for pendingCount 2 and initialCount 5 the result is 961 *
        // state.hashCode() + 67.
        result = 31 * result + pendingCount;
        result = 31 * result + initialCount;
        return result;
    }

    @Override
    public String toString() {
        return "SyncGateStatus(state=" + state + ", pendingCount=" + pendingCount + ", initialCount=" + initialCount + ")";
    }
}
