package app.bakery.ui;

/**
 * TransactionAdapter uses IN for zero or positive amounts and OUT for negative ones.
 */
public enum ClockDirection {
    IN,
    OUT
}
