package dao;

/**
 * The shift DAO that JalvonexFlowDatabase hands out; app.database.dao.OrderDao implements it.
 */
public interface ShiftDao {
}
