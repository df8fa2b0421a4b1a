package app.data.query;

/**
 * A step of the PIN reset flow, as the view model publishes it to the owner picker and the code
 * dialog.
 */
public abstract class PinResetState {
}
