/*
 * A Room migration that adds the restricted_media table, with an autoincrement id and a non-null
 * full_name, for the version step passed to its constructor. Its DDL has the same text as the one
 * in SchemaOpenCallback.createAllTables.
 */
package app.database.schema;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class RestrictedMediaMigration extends Migration {

    public RestrictedMediaMigration(int fromVersion, int toVersion) {
        super(fromVersion, toVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // As in MonitoredAppMigration, a null database ends in an exception before execSQL is
        // reached.
        if (database == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(database, "database");
            throw null;
        }

        database.execSQL("CREATE TABLE IF NOT EXISTS `restricted_media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `full_name` TEXT NOT NULL)");
    }

}
