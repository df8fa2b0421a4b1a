/*
 * Applies one of six single-row UPDATEs, selected by variant, to a Connection passed to invoke.
 * Two soft-delete a baking entry or cash transaction, and four set or clear the archive flag on a
 * product or staff row. Each statement binds now as parameter 1 and id as parameter 2, steps once,
 * closes in finally and returns Unit.
 */
package app.database.dao;

import app.db.sqlite.Connection;
import app.db.sqlite.Statement;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Implemented as a raw Function1, so invoke accepts Object and its Unit result is typed Object.
 */
public final class UpdateAction implements Function1 {
    // Selects which update this action runs.
    public final int variant;
    /**
     * Matched against the id column in the WHERE clause; a value with no matching row makes the
     * update change nothing.
     */
    public final String id;
    /**
     * Written into deletedAt for variants 0 and 1 and into updatedAt for the rest; no unit is
     * enforced here.
     */
    public final long now;

    /**
     * Parameter order is variant, id, now, unlike QueryAction, which takes id before variant.
     */
    public UpdateAction(int variant, String id, long now) {
        this.variant = variant;
        this.now = now;
        this.id = id;
    }

    /**
     * Variant 0 soft-deletes a baking entry and 1 a cash transaction. Variants 2 and 3 clear and
     * set products.isArchived, and 4 clears staff.isArchived. Every other value, including
     * negatives, falls to default and archives the staff row.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.variant) {
                case 0:
                    Connection _connection = (Connection) obj;
                    // Soft delete: the row stays and only isDeleted and deletedAt change, which
                    // QueryAction's reads map back into the entity.
                    Statement statement_ = _connection.prepare("UPDATE baking_entries SET isDeleted = 1, deletedAt = ? WHERE id = ?");
                    try {
                        Statement statement = statement_;
                        // Bind order follows placeholder order: the timestamp fills the SET clause
                        // before id fills WHERE.
                        statement.bindLong(1, this.now);
                        statement.bindText(2, this.id);
                        // A single step runs the write; its result is ignored, so no affected-row
                        // count is reported.
                        statement_.step();
                        return Unit.INSTANCE;
                    } finally {
                        // Closed whether the step succeeds or throws.
                        statement_.close();
                    }
                case 1:
                    Connection _connection2 = (Connection) obj;
                    Statement statement_2 = _connection2.prepare("UPDATE cash_transactions SET isDeleted = 1, deletedAt = ? WHERE id = ?");
                    try {
                        Statement statement2 = statement_2;
                        statement2.bindLong(1, this.now);
                        statement2.bindText(2, this.id);
                        statement_2.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement_2.close();
                    }
                case 2:
                    Connection _connection3 = (Connection) obj;
                    Statement statement_3 = _connection3.prepare("UPDATE products SET isArchived = 0, updatedAt = ? WHERE id = ?");
                    try {
                        Statement statement3 = statement_3;
                        statement3.bindLong(1, this.now);
                        statement3.bindText(2, this.id);
                        statement_3.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement_3.close();
                    }
                case 3:
                    Connection _connection4 = (Connection) obj;
                    Statement statement_4 = _connection4.prepare("UPDATE products SET isArchived = 1, updatedAt = ? WHERE id = ?");
                    try {
                        Statement statement4 = statement_4;
                        statement4.bindLong(1, this.now);
                        statement4.bindText(2, this.id);
                        statement_4.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement_4.close();
                    }
                case 4:
                    Connection _connection5 = (Connection) obj;
                    Statement statement_5 = _connection5.prepare("UPDATE staff SET isArchived = 0, updatedAt = ? WHERE id = ?");
                    try {
                        Statement statement5 = statement_5;
                        statement5.bindLong(1, this.now);
                        statement5.bindText(2, this.id);
                        statement_5.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement_5.close();
                    }
                default:
                    Connection _connection6 = (Connection) obj;
                    Statement statement_6 = _connection6.prepare("UPDATE staff SET isArchived = 1, updatedAt = ? WHERE id = ?");
                    try {
                        Statement statement6 = statement_6;
                        statement6.bindLong(1, this.now);
                        statement6.bindText(2, this.id);
                        statement_6.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement_6.close();
                    }
            }
        } catch (Throwable thrown) {
            // Any failure, including a ClassCastException from a non-Connection argument,
            // propagates with its original type.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from close()) without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
