package app.data.query;

/**
 * Work in progress; the picker shows its progress bar.
 */
public final class LoadingState extends PinResetState {
    /**
     * While shown, only the progress bar is visible and sending is off.
     */
    public static final LoadingState INSTANCE = new LoadingState();
}
