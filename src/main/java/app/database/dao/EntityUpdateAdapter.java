/*
 * Builds and fills the SQL that updates or deletes single rows of the products, baking_entries,
 * cash_transactions, staff and shifts tables, with kind picking the statement. Room calls
 * createQuery for the SQL text and bind to fill its placeholders from one entity, so both switches
 * must agree on kind. Each case in bind casts the entity to the type its query targets and binds
 * exactly as many values as the query has question marks. Update statements bind the id twice,
 * first as the new value of `id` and then for the WHERE match. Because both come from the same
 * field, the key is rewritten with its own value and never changes. Several kinds differ only in
 * the conflict clause and share identical binding.
 */
package app.database.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import app.entity.BakingEntryEntity;
import app.entity.CashTransactionEntity;
import app.entity.ProductEntity;
import app.entity.ShiftEntity;
import app.entity.StaffEntity;

public final class EntityUpdateAdapter extends EntityDeleteOrUpdateAdapter {
    // Selects the table and statement (update or delete) this adapter binds
    public final int kind;

    /**
     * kind is fixed at construction, and any value outside 0 to 8 behaves like 8, the OR ABORT
     * staff update.
     */
    public EntityUpdateAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Room prepares the returned text, so its placeholder order defines the index each bind call
     * below must use. For example, kind 2 has seven SET placeholders, and the WHERE id is the
     * eighth.
     */
    @Override
    public final String createQuery() {
        switch (this.kind) {
            // Same statement as kind 3 but with OR ABORT. Under SQLite's default conflict handling
            // a plain UPDATE also aborts, so the two act alike on a constraint violation.
            case 0:
                return "UPDATE OR ABORT `products` SET `id` = ?,`name` = ?,`price` = ?,`isArchived` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
            case 1:
                return "UPDATE `baking_entries` SET `id` = ?,`shiftId` = ?,`productId` = ?,`quantity` = ?,`timestamp` = ?,`type` = ?,`isDeleted` = ?,`deletedAt` = ? WHERE `id` = ?";
            case 2:
                return "UPDATE `cash_transactions` SET `id` = ?,`shiftId` = ?,`amount` = ?,`description` = ?,`timestamp` = ?,`isDeleted` = ?,`deletedAt` = ? WHERE `id` = ?";
            case 3:
                return "UPDATE `products` SET `id` = ?,`name` = ?,`price` = ?,`isArchived` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
            case 4:
                return "UPDATE `staff` SET `id` = ?,`name` = ?,`createdAt` = ?,`isArchived` = ?,`updatedAt` = ? WHERE `id` = ?";
            case 5:
                return "UPDATE `shifts` SET `id` = ?,`staffId` = ?,`openingDeposit` = ?,`status` = ?,`openedAt` = ?,`closedAt` = ?,`revenue` = ?,`netTransactions` = ?,`expectedCash` = ?,`actualCash` = ?,`discrepancy` = ? WHERE `id` = ?";
            case 6:
                return "UPDATE OR ABORT `shifts` SET `id` = ?,`staffId` = ?,`openingDeposit` = ?,`status` = ?,`openedAt` = ?,`closedAt` = ?,`revenue` = ?,`netTransactions` = ?,`expectedCash` = ?,`actualCash` = ?,`discrepancy` = ? WHERE `id` = ?";
            // The only kind that deletes, and its single placeholder is the row id.
            case 7:
                return "DELETE FROM `staff` WHERE `id` = ?";
            // Reached by every kind outside 0 to 7.
            default:
                return "UPDATE OR ABORT `staff` SET `id` = ?,`name` = ?,`createdAt` = ?,`isArchived` = ?,`updatedAt` = ? WHERE `id` = ?";
        }
    }

    /**
     * Indices are 1-based as in SQLite. Booleans are stored as 1 or 0. Each nullable field is
     * tested so that SQL NULL is bound in place of a Java null. An entity whose class does not
     * match kind throws ClassCastException at the cast.
     */
    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                ProductEntity productEntity = (ProductEntity) obj;
                statement.bindText(1, productEntity.id);
                statement.bindText(2, productEntity.name);
                statement.bindText(3, productEntity.price);
                statement.bindLong(4, productEntity.isArchived ? 1L : 0L);
                statement.bindLong(5, productEntity.createdAt);
                statement.bindLong(6, productEntity.updatedAt);
                // The seventh placeholder is the WHERE clause, so the same id both sets and
                // selects the row. For example, id "p1" sets `id` to "p1" where `id` = "p1".
                statement.bindText(7, productEntity.id);
                return;
            case 1:
                BakingEntryEntity bakingEntryEntity = (BakingEntryEntity) obj;
                statement.bindText(1, bakingEntryEntity.id);
                statement.bindText(2, bakingEntryEntity.shiftId);
                statement.bindText(3, bakingEntryEntity.productId);
                // quantity is widened to long so that bindLong can take it.
                statement.bindLong(4, (long) bakingEntryEntity.quantity);
                statement.bindLong(5, bakingEntryEntity.timestamp);
                statement.bindText(6, bakingEntryEntity.type);
                statement.bindLong(7, bakingEntryEntity.isDeleted ? 1L : 0L);
                // A null deletedAt stores SQL NULL rather than a number.
                Long deletedAt = bakingEntryEntity.deletedAt;
                if (deletedAt == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, deletedAt.longValue());
                }
                // The ninth placeholder is the WHERE match.
                statement.bindText(9, bakingEntryEntity.id);
                return;
            case 2:
                CashTransactionEntity cashTransactionEntity = (CashTransactionEntity) obj;
                statement.bindText(1, cashTransactionEntity.id);
                statement.bindText(2, cashTransactionEntity.shiftId);
                statement.bindText(3, cashTransactionEntity.amount);
                // description is optional, and null is written as SQL NULL.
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
                } else {
                    statement.bindLong(7, cashDeletedAt.longValue());
                }
                // The eighth placeholder is the WHERE id.
                statement.bindText(8, cashTransactionEntity.id);
                return;
            // Binds exactly like kind 0; only the query's conflict clause differs.
            case 3:
                ProductEntity productEntity2 = (ProductEntity) obj;
                statement.bindText(1, productEntity2.id);
                statement.bindText(2, productEntity2.name);
                statement.bindText(3, productEntity2.price);
                statement.bindLong(4, productEntity2.isArchived ? 1L : 0L);
                statement.bindLong(5, productEntity2.createdAt);
                statement.bindLong(6, productEntity2.updatedAt);
                statement.bindText(7, productEntity2.id);
                return;
            // Staff columns run id, name, createdAt, isArchived, updatedAt to match the query.
            // Products differ, with createdAt after the archive flag.
            case 4:
                StaffEntity staffEntity = (StaffEntity) obj;
                statement.bindText(1, staffEntity.id);
                statement.bindText(2, staffEntity.name);
                statement.bindLong(3, staffEntity.createdAt);
                statement.bindLong(4, staffEntity.isArchived ? 1L : 0L);
                statement.bindLong(5, staffEntity.updatedAt);
                statement.bindText(6, staffEntity.id);
                return;
            // Shifts bind five required values first. Then come six optional ones: closedAt as a
            // long and five text fields at indices 7 to 11, each written as NULL when absent.
            case 5:
                ShiftEntity shiftEntity = (ShiftEntity) obj;
                statement.bindText(1, shiftEntity.id);
                statement.bindText(2, shiftEntity.staffId);
                statement.bindText(3, shiftEntity.openingDeposit);
                statement.bindText(4, shiftEntity.status);
                statement.bindLong(5, shiftEntity.openedAt);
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
                } else {
                    statement.bindText(11, discrepancy);
                }
                // The twelfth placeholder is the WHERE id.
                statement.bindText(12, shiftEntity.id);
                return;
            // Identical binding to kind 5; only the OR ABORT clause in the query differs.
            case 6:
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
                } else {
                    statement.bindText(11, discrepancy2);
                }
                statement.bindText(12, shiftEntity2.id);
                return;
            // The delete statement has one placeholder, so only the id is read and the other staff
            // fields are ignored.
            case 7:
                StaffEntity staffEntity2 = (StaffEntity) obj;
                statement.bindText(1, staffEntity2.id);
                return;
            // Same bindings as kind 4, paired with the OR ABORT staff update.
            default:
                StaffEntity staffEntity3 = (StaffEntity) obj;
                statement.bindText(1, staffEntity3.id);
                statement.bindText(2, staffEntity3.name);
                statement.bindLong(3, staffEntity3.createdAt);
                statement.bindLong(4, staffEntity3.isArchived ? 1L : 0L);
                statement.bindLong(5, staffEntity3.updatedAt);
                statement.bindText(6, staffEntity3.id);
                return;
        }
    }
}
