package app.summary;

/**
 * One cell of the month grid: a blank lead-in cell, a day without shifts or a day with shifts.
 */
public abstract class CalendarCell {
}
