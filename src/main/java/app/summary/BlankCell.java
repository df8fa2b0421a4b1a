package app.summary;

/**
 * A lead-in cell before the month's first day, so day 1 sits under its weekday. All blank cells
 * are alike.
 */
public final class BlankCell extends CalendarCell {
    public static final BlankCell INSTANCE = new BlankCell();

    private BlankCell() {
    }

    @Override
    public final String toString() {
        return "BlankCell";
    }
}
