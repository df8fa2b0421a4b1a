package app.data.query;

/**
 * State without data; a single shared instance.
 */
public final class IdleState extends PinResetState {
    /**
     * Carries no data, so use this shared instance.
     */
    public static final IdleState INSTANCE = new IdleState();
}
