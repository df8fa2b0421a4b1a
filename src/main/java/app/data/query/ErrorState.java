/*
 * Immutable state carrying one PinResetError. Equals and hashCode follow that error value, so two
 * states holding equal errors compare equal and are matched the same way by consumers.
 */
package app.data.query;

import com.jalvonex.gatesaflow_bakeryapp.data.remote.PinResetError;

import kotlin.jvm.internal.Intrinsics;

/**
 * A request failed; carries the classified cause that picks the shown message.
 */
public final class ErrorState extends PinResetState {
    private final PinResetError error;
    /**
     * A null error throws here, which keeps hashCode and the equals checks made against the error
     * away from null.
     */
    public ErrorState(PinResetError error) {Intrinsics.checkNotNullParameter(error, "error");this.error = error;}
    public PinResetError getError() {return this.error;}
    @Override
    public boolean equals(Object o) {
        if (this == o) {return true;}
        if (!(o instanceof ErrorState)) {return false;}
        return Intrinsics.areEqual(this.error,((ErrorState) o).error);
    }
    @Override
    public int hashCode() {return this.error.hashCode();}
    @Override
    public String toString() {return "Error(error=" + this.error + ")";}
}
