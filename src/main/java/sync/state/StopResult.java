/*
 * SyncResult that ends a sync with a SyncOutcome and never asks for rescheduling: the flag is
 * fixed at false in both hashCode and toString.
 */
package sync.state;

public final class StopResult implements SyncResult {
    public final SyncOutcome outcome;

    public StopResult(SyncOutcome outcome) {
        this.outcome = outcome;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StopResult)) return false;
        StopResult that = (StopResult) obj;
        return this.outcome == that.outcome;
    }

    @Override
    public int hashCode() {
        int result = outcome.hashCode();
        // Boolean.hashCode(false) is 1237, so the result is 31 times the outcome's hash plus 1237.
        result = 31 * result + Boolean.hashCode(false);
        return result;
    }

    @Override
    public String toString() {
        return "Stop(outcome=" + outcome + ", reschedule=false)";
    }
}
