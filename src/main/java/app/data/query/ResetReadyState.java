package app.data.query;

/**
 * The entered code is being verified; the code dialog turns its verify button off.
 */
public final class ResetReadyState extends PinResetState {
    public static final ResetReadyState INSTANCE = new ResetReadyState();
}
