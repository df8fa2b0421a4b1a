package app.data.query;

/**
 * Session reset; the picker disables sending.
 */
public final class ResetState extends PinResetState {
    /**
     * The handler only turns sending off. Owner and channel stay as set.
     */
    public static final ResetState INSTANCE = new ResetState();
}
