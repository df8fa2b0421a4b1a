package app.bakery.ui;

/**
 * Exactly two constants, so a switch naming IN and OUT covers every case.
 */
public enum ClockDirection {
    IN,
    OUT
}
