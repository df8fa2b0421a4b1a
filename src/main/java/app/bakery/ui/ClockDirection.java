package app.bakery.ui;

/**
 * TransactionAdapter uses IN for zero or positive amounts and OUT for negative ones.
 * Exactly two constants, so a switch naming IN and OUT covers every case.
 */
public enum ClockDirection {
    IN,
    OUT
}
