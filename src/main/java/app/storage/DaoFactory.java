/*
 * Builds one data-access object on demand for a shared database handle. The index fixed at
 * construction picks which of nine DAO types invoke() creates, so a single Function0 class can act
 * as the lazy supplier for every DAO.
 */
package app.storage;

import com.jalvonex.gatesaflow_bakeryapp.data.local.JalvonexFlowDatabase_Impl;

import app.database.dao.PriceSnapshotDao;
import app.database.dao.ProductDao;
import app.database.dao.SyncDao;
import app.database.dao.OrderDao;
import app.database.dao.StaffDao;
import app.database.dao.UserDao;
import app.database.dao.BakingEntryDao;
import app.database.dao.LeftoverItemDao;
import app.database.dao.CashTransactionDao;

import kotlin.jvm.functions.Function0;

public final class DaoFactory implements Function0 {
    /**
     * Indices 0 to 7 select fixed DAO types; any other value, including a negative one, falls to
     * the default and yields SyncDao.
     */
    public final int index;
    public final JalvonexFlowDatabase_Impl database;

    public DaoFactory(JalvonexFlowDatabase_Impl database, int i) {
        this.index = i;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        // Every call constructs a new DAO and nothing is cached here, so a caller wanting a single
        // instance must keep the returned object itself.
        switch (this.index) {
            case 0:
                return new ProductDao(this.database);
            case 1:
                return new StaffDao(this.database);
            case 2:
                return new OrderDao(this.database);
            case 3:
                return new BakingEntryDao(this.database);
            case 4:
                return new LeftoverItemDao(this.database);
            case 5:
                return new CashTransactionDao(this.database);
            case 6:
                return new PriceSnapshotDao(this.database);
            case 7:
                return new UserDao(this.database);
            default:
                return new SyncDao(this.database);
        }
    }
}
