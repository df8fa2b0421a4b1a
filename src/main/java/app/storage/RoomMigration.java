/*
 * Holds two Room schema migrations in one class, chosen by migrationIndex: 0 adds nullable
 * deletedAt columns to baking_entries and cash_transactions, and any other index adds isArchived
 * and updatedAt to staff plus an index on isArchived. The from and to versions passed to super are
 * whatever the caller gives, so the switch alone picks the SQL. Each path logs start and
 * completion to Crashlytics; on SQL failure it records the exception and rethrows it.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.migration.Migration;

import java.util.Collections;
import java.util.Map;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class RoomMigration extends Migration {
    public final int migrationIndex;
    /**
     * i and i2 are the start and end versions and i3 selects the SQL, so the caller must pair them
     * consistently, e.g. (4, 5, 0).
     */
    public RoomMigration(int i, int i2, int i3) {
        super(i, i2);
        this.migrationIndex = i3;
    }
    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        switch (this.migrationIndex) {
            case 0:
                // Logging is wrapped so a Crashlytics failure can never stop the schema change.
                try {
                    FirebaseCrashlytics.getInstance().log("Room MIGRATION_4_5: starting");
                } catch (Throwable ignored) {
                }
                try {
                    // A nullable column needs no default; existing rows get NULL.
                    db.execSQL("ALTER TABLE baking_entries ADD COLUMN deletedAt INTEGER");
                    db.execSQL("ALTER TABLE cash_transactions ADD COLUMN deletedAt INTEGER");
                    try {
                        FirebaseCrashlytics.getInstance().log("Room MIGRATION_4_5: completed");
                        // Both this return and the one in the catch end the method, so case 0
                        // never falls through into the default SQL.
                        return;
                    } catch (Throwable ignored) {
                        return;
                    }
                } catch (Exception e) {
                    try {
                        FirebaseCrashlytics.getInstance().log("Room MIGRATION_4_5: failed");
                        FirebaseCrashlytics errorReporter = FirebaseCrashlytics.getInstance();
                        Map emptyMap = Collections.EMPTY_MAP;
                        errorReporter.recordException(e);
                    } catch (Throwable ignored) {
                    }
                    // Rethrowing lets the failure reach Room instead of continuing on a
                    // half-changed schema.
                    throw e;
                }
            // Every index other than 0 runs this step.
            default:
                try {
                    FirebaseCrashlytics.getInstance().log("Room MIGRATION_5_6: starting");
                } catch (Throwable ignored) {
                }
                try {
                    // SQLite requires a default when adding a NOT NULL column; existing rows get
                    // 0, so all current staff read as not archived.
                    db.execSQL("ALTER TABLE staff ADD COLUMN isArchived INTEGER NOT NULL DEFAULT 0");
                    db.execSQL("ALTER TABLE staff ADD COLUMN updatedAt INTEGER NOT NULL DEFAULT 0");
                    // IF NOT EXISTS keeps the index creation from failing if it already exists,
                    // though the ALTERs above would still fail on existing columns.
                    db.execSQL("CREATE INDEX IF NOT EXISTS index_staff_isArchived ON staff (isArchived)");
                    try {
                        FirebaseCrashlytics.getInstance().log("Room MIGRATION_5_6: completed");
                        return;
                    } catch (Throwable ignored) {
                        return;
                    }
                } catch (Exception e2) {
                    try {
                        FirebaseCrashlytics.getInstance().log("Room MIGRATION_5_6: failed");
                        FirebaseCrashlytics errorReporter2 = FirebaseCrashlytics.getInstance();
                        Map emptyMap2 = Collections.EMPTY_MAP;
                        errorReporter2.recordException(e2);
                    } catch (Throwable ignored) {
                    }
                    throw e2;
                }
        }
    }
}
