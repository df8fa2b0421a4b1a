/*
 * Immutable state recording that a code went out. It wraps the destination string, and equality
 * and hashing use that string alone, so two instances with the same destination are equal.
 */
package app.data.query;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashingInt;

/**
 * A code was sent; carries the destination it was sent to.
 */
public final class CodeSentState extends PinResetState {
    private final String sentTo;
    /**
     * A null destination throws here, so getSentTo and hashCode can use the field without a null
     * check.
     */
    public CodeSentState(String sentTo) {Intrinsics.checkNotNullParameter(sentTo, "sentTo");this.sentTo = sentTo;}
    public String getSentTo() {return this.sentTo;}
    @Override
    public boolean equals(Object o) {
        if (this == o) {return true;}
        if (!(o instanceof CodeSentState)) {return false;}
        return Intrinsics.areEqual(this.sentTo,((CodeSentState) o).sentTo);
    }
    @Override
    public int hashCode() {return this.sentTo.hashCode();}
    @Override
    public String toString() {return HashingInt.p("CodeSent(sentTo=",this.sentTo,")");}
}
