/*
 * Produces and fills the INSERT statements for eight tables: baking_entries, cash_transactions,
 * leftover_items, price_snapshots, products, staff, shifts and sync_queue. Room gets the SQL from
 * createQuery and then calls bind once per entity, so the kind fixed at construction decides both
 * the table and the entity class the adapter expects. Most tables appear under two kinds that bind
 * identically and differ only in the conflict clause. OR ABORT and no clause are handled the same
 * way by SQLite. OR REPLACE removes the clashing row before inserting. OR IGNORE skips the new
 * row. BakingEntryDao, CashTransactionDao, LeftoverItemDao, PriceSnapshotDao and ProductDao
 * construct kinds 0 to 4, in that order.
 */
package app.database.dao;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import app.entity.BakingEntryEntity;
import app.entity.CashTransactionEntity;
import app.entity.LeftoverItemEntity;
import app.entity.PriceSnapshotEntity;
import app.entity.ProductEntity;
import app.entity.ShiftEntity;
import app.entity.StaffEntity;
import app.entity.SyncQueueEntity;

public final class TableInsertAdapter extends EntityInsertAdapter {
    // Selects the table and conflict strategy of the insert statement
    public final int kind;

    /**
     * kind is final, so an adapter writes one table for its whole life. Values outside 0 to 13
     * select the sync_queue insert.
     */
    public TableInsertAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Each column list must stay in the same order as the bind calls for the same kind. For
     * example, kind 1 lists seven columns, so its case in bind sets indices 1 to 7 with
     * description at 4.
     */
    @Override
    public final String createQuery() {
        switch (this.kind) {
            // OR ABORT stops the statement with an error on a duplicate key or other constraint
            // failure. Only that statement's changes are backed out, and earlier statements in the
            // same transaction stay.
            case 0:
                return "INSERT OR ABORT INTO `baking_entries` (`id`,`shiftId`,`productId`,`quantity`,`timestamp`,`type`,`isDeleted`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR ABORT INTO `cash_transactions` (`id`,`shiftId`,`amount`,`description`,`timestamp`,`isDeleted`,`deletedAt`) VALUES (?,?,?,?,?,?,?)";
            // REPLACE deletes any existing row that clashes on a unique or primary key and then
            // inserts. Writing a clashing leftover again therefore overwrites the old row,
            // quantity included.
            case 2:
                return "INSERT OR REPLACE INTO `leftover_items` (`shiftId`,`productId`,`quantity`) VALUES (?,?,?)";
            // IGNORE leaves an existing clashing row untouched and drops the new one without an
            // error, so the first snapshot written for a key is kept.
            case 3:
                return "INSERT OR IGNORE INTO `price_snapshots` (`shiftId`,`productId`,`priceAtOpen`) VALUES (?,?,?)";
            case 4:
                return "INSERT OR ABORT INTO `products` (`id`,`name`,`price`,`isArchived`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?)";
            // A plain INSERT uses SQLite's default abort handling, so it acts like kind 1 on a
            // conflict.
            case 5:
                return "INSERT INTO `cash_transactions` (`id`,`shiftId`,`amount`,`description`,`timestamp`,`isDeleted`,`deletedAt`) VALUES (?,?,?,?,?,?,?)";
            // Same table and binding as kind 3, but overwrites the existing row instead of keeping
            // it.
            case 6:
                return "INSERT OR REPLACE INTO `price_snapshots` (`shiftId`,`productId`,`priceAtOpen`) VALUES (?,?,?)";
            // Same statement text and binding as kind 2.
            case 7:
                return "INSERT OR REPLACE INTO `leftover_items` (`shiftId`,`productId`,`quantity`) VALUES (?,?,?)";
            // Plain counterpart of kind 4.
            case 8:
                return "INSERT INTO `products` (`id`,`name`,`price`,`isArchived`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?)";
            // Plain counterpart of kind 13.
            case 9:
                return "INSERT INTO `staff` (`id`,`name`,`createdAt`,`isArchived`,`updatedAt`) VALUES (?,?,?,?,?)";
            // Plain counterpart of kind 12. Shifts take eleven values, five of them always bound
            // as non-null.
            case 10:
                return "INSERT INTO `shifts` (`id`,`staffId`,`openingDeposit`,`status`,`openedAt`,`closedAt`,`revenue`,`netTransactions`,`expectedCash`,`actualCash`,`discrepancy`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            // Plain counterpart of kind 0.
            case 11:
                return "INSERT INTO `baking_entries` (`id`,`shiftId`,`productId`,`quantity`,`timestamp`,`type`,`isDeleted`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?)";
            case 12:
                return "INSERT OR ABORT INTO `shifts` (`id`,`staffId`,`openingDeposit`,`status`,`openedAt`,`closedAt`,`revenue`,`netTransactions`,`expectedCash`,`actualCash`,`discrepancy`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 13:
                return "INSERT OR ABORT INTO `staff` (`id`,`name`,`createdAt`,`isArchived`,`updatedAt`) VALUES (?,?,?,?,?)";
            // Reached by every kind outside 0 to 13. nullif(?, 0) turns a bound id of 0 into NULL,
            // so an entity whose id is 0 does not store 0. When id is an integer primary key,
            // SQLite then assigns the next rowid. OR IGNORE skips the row if it clashes with an
            // existing key.
            default:
                return "INSERT OR IGNORE INTO `sync_queue` (`id`,`eventId`,`entity`,`entityId`,`action`,`payloadJson`,`metaJson`,`occurredAt`,`status`,`retryCount`,`lastError`,`createdAt`,`syncedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Indices start at 1 and follow the column list of the same kind. Booleans go in as 1 or 0,
     * and each nullable field is tested so that SQL NULL is bound in place of a Java null. The
     * cast at the top of each case throws ClassCastException when the entity does not match kind.
     */
    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                BakingEntryEntity bakingEntryEntity = (BakingEntryEntity) obj;
                statement.bindText(1, bakingEntryEntity.id);
                statement.bindText(2, bakingEntryEntity.shiftId);
                statement.bindText(3, bakingEntryEntity.productId);
                // quantity is widened to long so that bindLong can take it.
                statement.bindLong(4, (long) bakingEntryEntity.quantity);
                statement.bindLong(5, bakingEntryEntity.timestamp);
                statement.bindText(6, bakingEntryEntity.type);
                statement.bindLong(7, bakingEntryEntity.isDeleted ? 1L : 0L);
                // deletedAt is the last column, so each branch returns once it binds either NULL
                // or the value.
                Long deletedAt = bakingEntryEntity.deletedAt;
                if (deletedAt == null) {
                    statement.bindNull(8);
                    return;
                } else {
                    statement.bindLong(8, deletedAt.longValue());
                    return;
                }
            case 1:
                CashTransactionEntity cashTransactionEntity = (CashTransactionEntity) obj;
                statement.bindText(1, cashTransactionEntity.id);
                statement.bindText(2, cashTransactionEntity.shiftId);
                statement.bindText(3, cashTransactionEntity.amount);
                // description is optional and binds NULL when absent.
                String description = cashTransactionEntity.description;
                if (description == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, description);
                }
                statement.bindLong(5, cashTransactionEntity.timestamp);
                statement.bindLong(6, cashTransactionEntity.isDeleted ? 1L : 0L);
                Long cashDeletedAt = cashTransactionEntity.deletedAt;
                if (cashDeletedAt == null) {
                    statement.bindNull(7);
                    return;
                } else {
                    statement.bindLong(7, cashDeletedAt.longValue());
                    return;
                }
            // Binds only shiftId, productId and quantity, because this table's insert writes no id
            // column.
            case 2:
                LeftoverItemEntity leftoverItemEntity = (LeftoverItemEntity) obj;
                statement.bindText(1, leftoverItemEntity.shiftId);
                statement.bindText(2, leftoverItemEntity.productId);
                statement.bindLong(3, (long) leftoverItemEntity.quantity);
                return;
            // Binds shiftId, productId and priceAtOpen, all as text, with no id column.
            case 3:
                PriceSnapshotEntity priceSnapshotEntity = (PriceSnapshotEntity) obj;
                statement.bindText(1, priceSnapshotEntity.shiftId);
                statement.bindText(2, priceSnapshotEntity.productId);
                statement.bindText(3, priceSnapshotEntity.priceAtOpen);
                return;
            // With no WHERE clause, the id is bound once here, giving six values for six columns.
            case 4:
                ProductEntity productEntity = (ProductEntity) obj;
                statement.bindText(1, productEntity.id);
                statement.bindText(2, productEntity.name);
                statement.bindText(3, productEntity.price);
                statement.bindLong(4, productEntity.isArchived ? 1L : 0L);
                statement.bindLong(5, productEntity.createdAt);
                statement.bindLong(6, productEntity.updatedAt);
                return;
            // Identical to kind 1; only the query's conflict handling differs.
            case 5:
                CashTransactionEntity cashTransactionEntity2 = (CashTransactionEntity) obj;
                statement.bindText(1, cashTransactionEntity2.id);
                statement.bindText(2, cashTransactionEntity2.shiftId);
                statement.bindText(3, cashTransactionEntity2.amount);
                String description2 = cashTransactionEntity2.description;
                if (description2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, description2);
                }
                statement.bindLong(5, cashTransactionEntity2.timestamp);
                statement.bindLong(6, cashTransactionEntity2.isDeleted ? 1L : 0L);
                Long cashDeletedAt2 = cashTransactionEntity2.deletedAt;
                if (cashDeletedAt2 == null) {
                    statement.bindNull(7);
                    return;
                } else {
                    statement.bindLong(7, cashDeletedAt2.longValue());
                    return;
                }
            // Identical to kind 3. With kind 6's REPLACE query, the same values overwrite instead
            // of being skipped.
            case 6:
                PriceSnapshotEntity priceSnapshotEntity2 = (PriceSnapshotEntity) obj;
                statement.bindText(1, priceSnapshotEntity2.shiftId);
                statement.bindText(2, priceSnapshotEntity2.productId);
                statement.bindText(3, priceSnapshotEntity2.priceAtOpen);
                return;
            // Identical to kind 2.
            case 7:
                LeftoverItemEntity leftoverItemEntity2 = (LeftoverItemEntity) obj;
                statement.bindText(1, leftoverItemEntity2.shiftId);
                statement.bindText(2, leftoverItemEntity2.productId);
                statement.bindLong(3, (long) leftoverItemEntity2.quantity);
                return;
            // Identical to kind 4.
            case 8:
                ProductEntity productEntity2 = (ProductEntity) obj;
                statement.bindText(1, productEntity2.id);
                statement.bindText(2, productEntity2.name);
                statement.bindText(3, productEntity2.price);
                statement.bindLong(4, productEntity2.isArchived ? 1L : 0L);
                statement.bindLong(5, productEntity2.createdAt);
                statement.bindLong(6, productEntity2.updatedAt);
                return;
            // Staff order is id, name, createdAt, isArchived, updatedAt, so createdAt comes before
            // the archive flag, unlike products.
            case 9:
                StaffEntity staffEntity = (StaffEntity) obj;
                statement.bindText(1, staffEntity.id);
                statement.bindText(2, staffEntity.name);
                statement.bindLong(3, staffEntity.createdAt);
                statement.bindLong(4, staffEntity.isArchived ? 1L : 0L);
                statement.bindLong(5, staffEntity.updatedAt);
                return;
            // Binds five required values, then closedAt as a nullable long and five nullable text
            // fields at indices 7 to 11.
            case 10:
                ShiftEntity shiftEntity = (ShiftEntity) obj;
                statement.bindText(1, shiftEntity.id);
                statement.bindText(2, shiftEntity.staffId);
                statement.bindText(3, shiftEntity.openingDeposit);
                statement.bindText(4, shiftEntity.status);
                statement.bindLong(5, shiftEntity.openedAt);
                // A shift with no closedAt stores NULL in column 6.
                Long closedAt = shiftEntity.closedAt;
                if (closedAt == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, closedAt.longValue());
                }
                String revenue = shiftEntity.revenue;
                if (revenue == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, revenue);
                }
                String netTransactions = shiftEntity.netTransactions;
                if (netTransactions == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, netTransactions);
                }
                String expectedCash = shiftEntity.expectedCash;
                if (expectedCash == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, expectedCash);
                }
                String actualCash = shiftEntity.actualCash;
                if (actualCash == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, actualCash);
                }
                String discrepancy = shiftEntity.discrepancy;
                if (discrepancy == null) {
                    statement.bindNull(11);
                    return;
                } else {
                    statement.bindText(11, discrepancy);
                    return;
                }
            // Identical to kind 0.
            case 11:
                BakingEntryEntity bakingEntryEntity2 = (BakingEntryEntity) obj;
                statement.bindText(1, bakingEntryEntity2.id);
                statement.bindText(2, bakingEntryEntity2.shiftId);
                statement.bindText(3, bakingEntryEntity2.productId);
                statement.bindLong(4, (long) bakingEntryEntity2.quantity);
                statement.bindLong(5, bakingEntryEntity2.timestamp);
                statement.bindText(6, bakingEntryEntity2.type);
                statement.bindLong(7, bakingEntryEntity2.isDeleted ? 1L : 0L);
                Long deletedAt2 = bakingEntryEntity2.deletedAt;
                if (deletedAt2 == null) {
                    statement.bindNull(8);
                    return;
                } else {
                    statement.bindLong(8, deletedAt2.longValue());
                    return;
                }
            // Identical to kind 10.
            case 12:
                ShiftEntity shiftEntity2 = (ShiftEntity) obj;
                statement.bindText(1, shiftEntity2.id);
                statement.bindText(2, shiftEntity2.staffId);
                statement.bindText(3, shiftEntity2.openingDeposit);
                statement.bindText(4, shiftEntity2.status);
                statement.bindLong(5, shiftEntity2.openedAt);
                Long closedAt2 = shiftEntity2.closedAt;
                if (closedAt2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, closedAt2.longValue());
                }
                String revenue2 = shiftEntity2.revenue;
                if (revenue2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, revenue2);
                }
                String netTransactions2 = shiftEntity2.netTransactions;
                if (netTransactions2 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, netTransactions2);
                }
                String expectedCash2 = shiftEntity2.expectedCash;
                if (expectedCash2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, expectedCash2);
                }
                String actualCash2 = shiftEntity2.actualCash;
                if (actualCash2 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, actualCash2);
                }
                String discrepancy2 = shiftEntity2.discrepancy;
                if (discrepancy2 == null) {
                    statement.bindNull(11);
                    return;
                } else {
                    statement.bindText(11, discrepancy2);
                    return;
                }
            // Identical to kind 9.
            case 13:
                StaffEntity staffEntity2 = (StaffEntity) obj;
                statement.bindText(1, staffEntity2.id);
                statement.bindText(2, staffEntity2.name);
                statement.bindLong(3, staffEntity2.createdAt);
                statement.bindLong(4, staffEntity2.isArchived ? 1L : 0L);
                statement.bindLong(5, staffEntity2.updatedAt);
                return;
            // Binds thirteen values in column order. id is bound as a plain long, even when it is
            // 0, because the query's nullif wrapper turns 0 into NULL. For example, id 0 binds 0
            // and the row receives NULL, while id 42 stays 42.
            default:
                SyncQueueEntity syncQueueEntity = (SyncQueueEntity) obj;
                statement.bindLong(1, syncQueueEntity.id);
                statement.bindText(2, syncQueueEntity.eventId);
                statement.bindText(3, syncQueueEntity.entity);
                statement.bindText(4, syncQueueEntity.entityId);
                statement.bindText(5, syncQueueEntity.action);
                statement.bindText(6, syncQueueEntity.payloadJson);
                // metaJson binds NULL when absent, while payloadJson above is always bound as
                // text.
                String metaJson = syncQueueEntity.metaJson;
                if (metaJson == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, metaJson);
                }
                // occurredAt, createdAt and syncedAt are bound as text, unlike the long timestamps
                // of the other tables.
                statement.bindText(8, syncQueueEntity.occurredAt);
                statement.bindText(9, syncQueueEntity.status);
                // retryCount is widened to long so that bindLong can take it.
                statement.bindLong(10, (long) syncQueueEntity.retryCount);
                // lastError and syncedAt each bind NULL when absent.
                String lastError = syncQueueEntity.lastError;
                if (lastError == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, lastError);
                }
                statement.bindText(12, syncQueueEntity.createdAt);
                String syncedAt = syncQueueEntity.syncedAt;
                if (syncedAt == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, syncedAt);
                }
                return;
        }
    }
}
