package dao;

/**
 * The sync-queue DAO that JalvonexFlowDatabase hands out; app.database.dao.UserDao implements it.
 */
public interface SyncQueueDao {
}
