// Stand-in under the decompile's alias name for androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration:
// it carries the real configuration.
package config;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DatabaseConfiguration {
    public final SupportSQLiteOpenHelper.Configuration configuration;

    public DatabaseConfiguration(SupportSQLiteOpenHelper.Configuration configuration) {
        this.configuration = configuration;
    }
}
