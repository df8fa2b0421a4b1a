package roomsupport;

/**
 * The lock object of JalvonexFlowDatabase's companion: building the single database instance runs
 * under it.
 */
public final class DatabaseCompanion {
    public final int index;

    public DatabaseCompanion(int index) {
        this.index = index;
    }
}
