/*
 * Immutable state holding the list of owner records. It keeps the given list reference without
 * copying it, and equals and hashCode delegate to that list, so equality depends on the same
 * elements in the same order.
 */
package app.data.query;

import com.jalvonex.gatesaflow_bakeryapp.data.remote.dto.PinResetOwnerDto;

import kotlin.jvm.internal.Intrinsics;

/**
 * The owners, each with their channels, have loaded; the picker lists them.
 */
public final class OwnersLoadedState extends PinResetState {
    private final java.util.List<PinResetOwnerDto> owners;
    /**
     * Null is rejected, but an empty list is accepted and passed through as is.
     */
    public OwnersLoadedState(java.util.List<PinResetOwnerDto> owners) {Intrinsics.checkNotNullParameter(owners, "owners");this.owners = owners;}
    public java.util.List<PinResetOwnerDto> getOwners() {return this.owners;}
    @Override
    public boolean equals(Object o) {
        if (this == o) {return true;}
        if (!(o instanceof OwnersLoadedState)) {return false;}
        return Intrinsics.areEqual(this.owners,((OwnersLoadedState) o).owners);
    }
    @Override
    public int hashCode() {return this.owners.hashCode();}
    @Override
    public String toString() {return "OwnersLoaded(owners=" + this.owners + ")";}
}
