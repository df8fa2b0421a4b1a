/*
 * Builds a Database from a DatabaseConfiguration; each implementation decides how it is opened.
 */
package app.sqlite;

import config.DatabaseConfiguration;

public interface OpenHelperFactory {
    Database create(DatabaseConfiguration configuration);
}
