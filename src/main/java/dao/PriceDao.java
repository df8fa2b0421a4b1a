package dao;

/**
 * The DAO that JalvonexFlowDatabase hands out as priceDao() and syncDao(); app.database.dao.SyncDao
 * implements it with the restore writes.
 */
public interface PriceDao {
}
