/*
 * Calendar cell for a day with no recorded cash. It holds only the day number, and equality and
 * hashing use that number alone.
 */
package app.summary;

public final class EmptyDay extends CalendarCell {
    public final int dayOfMonth;

    public EmptyDay(int dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    /**
     * Two empty days are equal exactly when their day numbers match. The hash is the day number's
     * own hash.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof EmptyDay) && this.dayOfMonth == ((EmptyDay) obj).dayOfMonth;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.dayOfMonth);
    }

    @Override // java.lang.Object
    public final String toString() {
        return hashing.HashingInt.concat("EmptyDay(dayOfMonth=", this.dayOfMonth, ")");
    }
}
