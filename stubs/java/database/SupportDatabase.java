// Stand-in under the decompile's alias name for androidx.sqlite.db.SupportSQLiteDatabase.
package database;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface SupportDatabase extends SupportSQLiteDatabase {
}
