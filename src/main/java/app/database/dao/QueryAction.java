/*
 * Runs one of fourteen fixed SQLite statements, chosen by variant, against a Connection passed to
 * invoke, binding the stored id as the only parameter. Read variants prepare a SELECT and compute
 * column indexes once. They then step through the rows and build entity objects. Write variants
 * step once and return Unit. Every prepared statement is closed in a finally block, whether
 * mapping succeeds or throws. Any variant outside 0–13 instead treats the argument as a String and
 * compares it with id.
 */
package app.database.dao;

import java.util.ArrayList;

import app.db.sqlite.Connection;
import app.db.sqlite.Statement;
import app.entity.BakingEntryEntity;
import app.entity.CashTransactionEntity;
import app.entity.LeftoverItemEntity;
import app.entity.PriceSnapshotEntity;
import app.entity.ProductEntity;
import app.entity.ShiftEntity;
import app.entity.StaffEntity;
import g3.f_2;
import kotlin.jvm.functions.Function1;
import pa.m_2;
import kotlin.Unit;

/**
 * Implements Kotlin's Function1 as a raw type, so invoke takes and returns Object and callers must
 * cast the result according to variant.
 */
public final class QueryAction implements Function1 {
    /**
     * The single text value bound to parameter 1 in every query variant; in the default branch it
     * is instead one side of the string comparison.
     */
    public final String id;
    // Selects which query this action runs.
    public final int variant;

    /**
     * Takes id first and variant second, the reverse of UpdateAction's constructor order; nothing
     * is validated, so an out-of-range variant only shows up when invoke falls to default.
     */
    public QueryAction(String id, int variant) {
        this.variant = variant;
        this.id = id;
    }

    /**
     * The result type depends on variant. Multi-row selects return a list, and single-row selects
     * return one entity or null. Writes return Unit.INSTANCE, and the default branch returns id or a value
     * derived from it.
     */
    @Override
    public final Object invoke(Object obj) {
        // Every failure, including a ClassCastException from passing the wrong argument type, ends
        // up in the single catch below and is rethrown unchanged.
        try {
            // Cases 0 through 13 expect obj to be a Connection; any other value, negatives
            // included, runs the default branch.
            switch (this.variant) {
                case 0:
                    Connection _connection = (Connection) obj;
                    // Rows come back newest first; a shift with no rows yields an empty list,
                    // never null.
                    Statement statement_ = _connection.prepare("SELECT * FROM baking_entries WHERE shiftId = ? ORDER BY timestamp DESC");
                    try {
                        Statement statement = statement_;
                        // Binding happens before the first step; the one placeholder is parameter
                        // 1.
                        statement.bindText(1, this.id);
                        // The ints obtained here are computed once, before the loop, and reused as
                        // the column index for every row read below.
                        int id_ = f_2.F(statement_, "id");
                        int shiftId_ = f_2.F(statement_, "shiftId");
                        int productId_ = f_2.F(statement_, "productId");
                        int quantity_ = f_2.F(statement_, "quantity");
                        int timestamp_ = f_2.F(statement_, "timestamp");
                        int type_ = f_2.F(statement_, "type");
                        int isDeleted_ = f_2.F(statement_, "isDeleted");
                        int deletedAt_ = f_2.F(statement_, "deletedAt");
                        ArrayList result = new ArrayList();
                        // step returns true while a row is available, so the loop ends at the
                        // first false and each row becomes exactly one entity.
                        while (statement_.step()) {
                            String id = statement.getText(id_);
                            String shiftId = statement.getText(shiftId_);
                            String productId = statement.getText(productId_);
                            // Narrowing cast: a stored value outside int range wraps, e.g.
                            // 4294967301 (2^32 + 5) becomes 5.
                            int quantity = (int) statement.getLong(quantity_);
                            long timestamp = statement.getLong(timestamp_);
                            String type = statement.getText(type_);
                            // The flag is stored as an integer: 0 maps to false, and any other
                            // value such as 1 or -1 maps to true.
                            int deletedInt = (int) statement.getLong(isDeleted_);
                            boolean isDeleted = deletedInt != 0;
                            // isNull is checked first so a NULL deletedAt becomes a null Long
                            // rather than a number read by getLong.
                            Long deletedAt = statement.isNull(deletedAt_) ? null : Long.valueOf(statement.getLong(deletedAt_));
                            result.add(new BakingEntryEntity(id, shiftId, productId, quantity, timestamp, type, isDeleted, deletedAt));
                        }
                        // Returning from inside try still runs the finally block, so the statement
                        // is closed before the caller gets the list.
                        return result;
                    } finally {
                        // Runs on both the normal return and any exception, so the statement is
                        // released even if a column read fails.
                        statement_.close();
                    }
                case 1:
                    Connection _connection2 = (Connection) obj;
                    // LIMIT 1 plus a single step means at most one row is ever read.
                    Statement statement_2 = _connection2.prepare("SELECT * FROM baking_entries WHERE id = ? LIMIT 1");
                    try {
                        Statement statement2 = statement_2;
                        statement2.bindText(1, this.id);
                        int id_2 = f_2.F(statement_2, "id");
                        int shiftId_2 = f_2.F(statement_2, "shiftId");
                        int productId_2 = f_2.F(statement_2, "productId");
                        int quantity_2 = f_2.F(statement_2, "quantity");
                        int timestamp_2 = f_2.F(statement_2, "timestamp");
                        int type_2 = f_2.F(statement_2, "type");
                        int isDeleted_2 = f_2.F(statement_2, "isDeleted");
                        int deletedAt_2 = f_2.F(statement_2, "deletedAt");
                        // One step: true builds one entity with the same column rules as variant
                        // 0, and false (no row with that id) returns null.
                        return statement_2.step() ? new BakingEntryEntity(statement2.getText(id_2), statement2.getText(shiftId_2), statement2.getText(productId_2), (int) statement2.getLong(quantity_2), statement2.getLong(timestamp_2), statement2.getText(type_2), ((int) statement2.getLong(isDeleted_2)) != 0, statement2.isNull(deletedAt_2) ? null : Long.valueOf(statement2.getLong(deletedAt_2))) : null;
                    } finally {
                        statement_2.close();
                    }
                case 2:
                    Connection _connection3 = (Connection) obj;
                    // Cash rows for the shift, newest first; an empty result gives an empty list.
                    Statement statement_3 = _connection3.prepare("SELECT * FROM cash_transactions WHERE shiftId = ? ORDER BY timestamp DESC");
                    try {
                        Statement statement3 = statement_3;
                        statement3.bindText(1, this.id);
                        int id_3 = f_2.F(statement_3, "id");
                        int shiftId_3 = f_2.F(statement_3, "shiftId");
                        int amount_ = f_2.F(statement_3, "amount");
                        int description_ = f_2.F(statement_3, "description");
                        int timestamp_3 = f_2.F(statement_3, "timestamp");
                        int isDeleted_3 = f_2.F(statement_3, "isDeleted");
                        int deletedAt_3 = f_2.F(statement_3, "deletedAt");
                        ArrayList result2 = new ArrayList();
                        while (statement_3.step()) {
                            String id3 = statement3.getText(id_3);
                            String shiftId2 = statement3.getText(shiftId_3);
                            // amount is read as text, not as a number, and passed to the entity
                            // unchanged.
                            String amount = statement3.getText(amount_);
                            // description may be NULL and stays null in the entity instead of
                            // being read as text.
                            String description = statement3.isNull(description_) ? null : statement3.getText(description_);
                            long timestamp2 = statement3.getLong(timestamp_3);
                            int deletedInt2 = (int) statement3.getLong(isDeleted_3);
                            boolean isDeleted2 = deletedInt2 != 0;
                            Long deletedAt2 = statement3.isNull(deletedAt_3) ? null : Long.valueOf(statement3.getLong(deletedAt_3));
                            result2.add(new CashTransactionEntity(id3, shiftId2, amount, description, timestamp2, isDeleted2, deletedAt2));
                        }
                        return result2;
                    } finally {
                        statement_3.close();
                    }
                case 3:
                    Connection _connection4 = (Connection) obj;
                    Statement statement_4 = _connection4.prepare("SELECT * FROM cash_transactions WHERE id = ? LIMIT 1");
                    try {
                        Statement statement4 = statement_4;
                        statement4.bindText(1, this.id);
                        int id_4 = f_2.F(statement_4, "id");
                        int shiftId_4 = f_2.F(statement_4, "shiftId");
                        int amount_2 = f_2.F(statement_4, "amount");
                        int description_2 = f_2.F(statement_4, "description");
                        int timestamp_4 = f_2.F(statement_4, "timestamp");
                        int isDeleted_4 = f_2.F(statement_4, "isDeleted");
                        int deletedAt_4 = f_2.F(statement_4, "deletedAt");
                        // Same column rules as variant 2, but for a single row: no match returns
                        // null.
                        return statement_4.step() ? new CashTransactionEntity(statement4.getText(id_4), statement4.getText(shiftId_4), statement4.getText(amount_2), statement4.isNull(description_2) ? null : statement4.getText(description_2), statement4.getLong(timestamp_4), ((int) statement4.getLong(isDeleted_4)) != 0, statement4.isNull(deletedAt_4) ? null : Long.valueOf(statement4.getLong(deletedAt_4))) : null;
                    } finally {
                        statement_4.close();
                    }
                case 4:
                    Connection _connection5 = (Connection) obj;
                    // There is no ORDER BY, so callers should not rely on the order of the
                    // returned list.
                    Statement statement_5 = _connection5.prepare("SELECT * FROM leftover_items WHERE shiftId = ?");
                    try {
                        Statement statement5 = statement_5;
                        statement5.bindText(1, this.id);
                        // Only these three columns are mapped; any other columns returned by
                        // SELECT * are ignored.
                        int shiftId_5 = f_2.F(statement_5, "shiftId");
                        int productId_3 = f_2.F(statement_5, "productId");
                        int quantity_3 = f_2.F(statement_5, "quantity");
                        ArrayList result3 = new ArrayList();
                        while (statement_5.step()) {
                            String shiftId3 = statement5.getText(shiftId_5);
                            String productId2 = statement5.getText(productId_3);
                            int quantity2 = (int) statement5.getLong(quantity_3);
                            result3.add(new LeftoverItemEntity(shiftId3, productId2, quantity2));
                        }
                        return result3;
                    } finally {
                        statement_5.close();
                    }
                case 5:
                    Connection _connection6 = (Connection) obj;
                    // Removes every leftover row for the shift; when none match, the statement
                    // still succeeds and Unit is returned.
                    Statement statement_6 = _connection6.prepare("DELETE FROM leftover_items WHERE shiftId = ?");
                    try {
                        statement_6.bindText(1, this.id);
                        // One step executes the DELETE; its boolean result is not read, so the
                        // number of removed rows is not reported.
                        statement_6.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement_6.close();
                    }
                case 6:
                    Connection _connection7 = (Connection) obj;
                    // Every price snapshot for the shift, with priceAtOpen kept as text; no ORDER
                    // BY is applied.
                    Statement statement_7 = _connection7.prepare("SELECT * FROM price_snapshots WHERE shiftId = ?");
                    try {
                        Statement statement7 = statement_7;
                        statement7.bindText(1, this.id);
                        int shiftId_6 = f_2.F(statement_7, "shiftId");
                        int productId_4 = f_2.F(statement_7, "productId");
                        int priceAtOpen_ = f_2.F(statement_7, "priceAtOpen");
                        ArrayList result4 = new ArrayList();
                        while (statement_7.step()) {
                            String shiftId4 = statement7.getText(shiftId_6);
                            String productId3 = statement7.getText(productId_4);
                            String priceAtOpen = statement7.getText(priceAtOpen_);
                            result4.add(new PriceSnapshotEntity(shiftId4, productId3, priceAtOpen));
                        }
                        return result4;
                    } finally {
                        statement_7.close();
                    }
                case 7:
                    Connection _connection8 = (Connection) obj;
                    // Same statement and mapping as variant 6, so both variants return equal lists
                    // for the same id.
                    Statement statement_8 = _connection8.prepare("SELECT * FROM price_snapshots WHERE shiftId = ?");
                    try {
                        Statement statement8 = statement_8;
                        statement8.bindText(1, this.id);
                        int shiftId_7 = f_2.F(statement_8, "shiftId");
                        int productId_5 = f_2.F(statement_8, "productId");
                        int priceAtOpen_2 = f_2.F(statement_8, "priceAtOpen");
                        ArrayList result5 = new ArrayList();
                        while (statement_8.step()) {
                            String shiftId5 = statement8.getText(shiftId_7);
                            String productId4 = statement8.getText(productId_5);
                            String priceAtOpen2 = statement8.getText(priceAtOpen_2);
                            result5.add(new PriceSnapshotEntity(shiftId5, productId4, priceAtOpen2));
                        }
                        return result5;
                    } finally {
                        statement_8.close();
                    }
                case 8:
                    Connection _connection9 = (Connection) obj;
                    // There is no LIMIT here, but only one step is taken below, so at most the
                    // first matching row is returned.
                    Statement statement_9 = _connection9.prepare("SELECT * FROM products WHERE id = ?");
                    try {
                        Statement statement9 = statement_9;
                        statement9.bindText(1, this.id);
                        int id_5 = f_2.F(statement_9, "id");
                        int name_ = f_2.F(statement_9, "name");
                        int price_ = f_2.F(statement_9, "price");
                        int isArchived_ = f_2.F(statement_9, "isArchived");
                        int createdAt_ = f_2.F(statement_9, "createdAt");
                        int updatedAt_ = f_2.F(statement_9, "updatedAt");
                        // isArchived is read as an integer flag where non-zero means true; the
                        // constructor takes it before createdAt and updatedAt.
                        return statement_9.step() ? new ProductEntity(statement9.getText(id_5), statement9.getText(name_), statement9.getText(price_), ((int) statement9.getLong(isArchived_)) != 0, statement9.getLong(createdAt_), statement9.getLong(updatedAt_)) : null;
                    } finally {
                        statement_9.close();
                    }
                case 9:
                    Connection _connection10 = (Connection) obj;
                    // At most the first matching shift is read, since only one step follows.
                    Statement statement_10 = _connection10.prepare("SELECT * FROM shifts WHERE id = ?");
                    try {
                        Statement statement10 = statement_10;
                        statement10.bindText(1, this.id);
                        int id_6 = f_2.F(statement_10, "id");
                        int staffId_ = f_2.F(statement_10, "staffId");
                        int openingDeposit_ = f_2.F(statement_10, "openingDeposit");
                        int status_ = f_2.F(statement_10, "status");
                        int openedAt_ = f_2.F(statement_10, "openedAt");
                        int closedAt_ = f_2.F(statement_10, "closedAt");
                        int revenue_ = f_2.F(statement_10, "revenue");
                        int netTransactions_ = f_2.F(statement_10, "netTransactions");
                        int expectedCash_ = f_2.F(statement_10, "expectedCash");
                        int actualCash_ = f_2.F(statement_10, "actualCash");
                        int discrepancy_ = f_2.F(statement_10, "discrepancy");
                        // id, staffId, openingDeposit, status and openedAt are read without a null
                        // check. closedAt and the five money fields after it are each guarded by
                        // isNull, so a NULL yields null.
                        return statement_10.step() ? new ShiftEntity(statement10.getText(id_6), statement10.getText(staffId_), statement10.getText(openingDeposit_), statement10.getText(status_), statement10.getLong(openedAt_), statement10.isNull(closedAt_) ? null : Long.valueOf(statement10.getLong(closedAt_)), statement10.isNull(revenue_) ? null : statement10.getText(revenue_), statement10.isNull(netTransactions_) ? null : statement10.getText(netTransactions_), statement10.isNull(expectedCash_) ? null : statement10.getText(expectedCash_), statement10.isNull(actualCash_) ? null : statement10.getText(actualCash_), statement10.isNull(discrepancy_) ? null : statement10.getText(discrepancy_)) : null;
                    } finally {
                        statement_10.close();
                    }
                case 10:
                    Connection _connection11 = (Connection) obj;
                    // Identical statement and mapping to variant 9.
                    Statement statement_11 = _connection11.prepare("SELECT * FROM shifts WHERE id = ?");
                    try {
                        Statement statement11 = statement_11;
                        statement11.bindText(1, this.id);
                        int id_7 = f_2.F(statement_11, "id");
                        int staffId_2 = f_2.F(statement_11, "staffId");
                        int openingDeposit_2 = f_2.F(statement_11, "openingDeposit");
                        int status_2 = f_2.F(statement_11, "status");
                        int openedAt_2 = f_2.F(statement_11, "openedAt");
                        int closedAt_2 = f_2.F(statement_11, "closedAt");
                        int revenue_2 = f_2.F(statement_11, "revenue");
                        int netTransactions_2 = f_2.F(statement_11, "netTransactions");
                        int expectedCash_2 = f_2.F(statement_11, "expectedCash");
                        int actualCash_2 = f_2.F(statement_11, "actualCash");
                        int discrepancy_2 = f_2.F(statement_11, "discrepancy");
                        return statement_11.step() ? new ShiftEntity(statement11.getText(id_7), statement11.getText(staffId_2), statement11.getText(openingDeposit_2), statement11.getText(status_2), statement11.getLong(openedAt_2), statement11.isNull(closedAt_2) ? null : Long.valueOf(statement11.getLong(closedAt_2)), statement11.isNull(revenue_2) ? null : statement11.getText(revenue_2), statement11.isNull(netTransactions_2) ? null : statement11.getText(netTransactions_2), statement11.isNull(expectedCash_2) ? null : statement11.getText(expectedCash_2), statement11.isNull(actualCash_2) ? null : statement11.getText(actualCash_2), statement11.isNull(discrepancy_2) ? null : statement11.getText(discrepancy_2)) : null;
                    } finally {
                        statement_11.close();
                    }
                case 11:
                    Connection _connection12 = (Connection) obj;
                    // At most the first matching staff row is read, since only one step follows.
                    Statement statement_12 = _connection12.prepare("SELECT * FROM staff WHERE id = ?");
                    try {
                        Statement statement12 = statement_12;
                        statement12.bindText(1, this.id);
                        int id_8 = f_2.F(statement_12, "id");
                        int name_2 = f_2.F(statement_12, "name");
                        int createdAt_2 = f_2.F(statement_12, "createdAt");
                        int isArchived_2 = f_2.F(statement_12, "isArchived");
                        int updatedAt_2 = f_2.F(statement_12, "updatedAt");
                        // The columns are read in a different order from the lookups above:
                        // isArchived is passed before createdAt and updatedAt, and a non-zero
                        // value means true.
                        return statement_12.step() ? new StaffEntity(statement12.getText(id_8), statement12.getText(name_2), ((int) statement12.getLong(isArchived_2)) != 0, statement12.getLong(createdAt_2), statement12.getLong(updatedAt_2)) : null;
                    } finally {
                        statement_12.close();
                    }
                case 12:
                    Connection _connection13 = (Connection) obj;
                    // Identical statement and mapping to variant 11.
                    Statement statement_13 = _connection13.prepare("SELECT * FROM staff WHERE id = ?");
                    try {
                        Statement statement13 = statement_13;
                        statement13.bindText(1, this.id);
                        int id_9 = f_2.F(statement_13, "id");
                        int name_3 = f_2.F(statement_13, "name");
                        int createdAt_3 = f_2.F(statement_13, "createdAt");
                        int isArchived_3 = f_2.F(statement_13, "isArchived");
                        int updatedAt_3 = f_2.F(statement_13, "updatedAt");
                        return statement_13.step() ? new StaffEntity(statement13.getText(id_9), statement13.getText(name_3), ((int) statement13.getLong(isArchived_3)) != 0, statement13.getLong(createdAt_3), statement13.getLong(updatedAt_3)) : null;
                    } finally {
                        statement_13.close();
                    }
                case 13:
                    Connection _connection14 = (Connection) obj;
                    // Sets status to 'quarantined' and clears syncedAt to NULL for the queue row
                    // whose eventId equals id. An unknown eventId changes nothing and still
                    // returns Unit.
                    Statement statement_14 = _connection14.prepare("UPDATE sync_queue SET status = 'quarantined', syncedAt = NULL WHERE eventId = ?");
                    try {
                        statement_14.bindText(1, this.id);
                        statement_14.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement_14.close();
                    }
                default:
                    // Here obj must be a String; passing a Connection fails this cast, and the
                    // exception is rethrown from the catch.
                    String it = (String) obj;
                    // When m_2.q0(it) is true, the longer string wins and ties go to it. For
                    // example, id "abcd" with it "ab" returns "abcd", and with it "wxyz" returns
                    // "wxyz". Otherwise the result of u.e_2.b(id, it) is returned.
                    return m_2.q0(it) ? it.length() < this.id.length() ? this.id : it : u.e_2.b(this.id, it);
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword only lets the compiler accept that
            // this path ends, and T is inferred so no throws clause is needed.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from close()) without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object propagates with its
        // own type and stack trace.
        throw (T) thrown;
    }
}
