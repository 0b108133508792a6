/*
 * A Room migration that creates the monitored_app table, keyed by its text app_id, and the
 * monitored_app_notification table with its unique index on id, for whatever version step the
 * constructor is given. Its three statements have the same text as the matching DDL in
 * SchemaOpenCallback.createAllTables, so the tables it makes fit what that class's validation
 * expects.
 */
package app.database.schema;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MonitoredAppMigration extends Migration {
    
    public MonitoredAppMigration(int fromVersion, int toVersion) {
        super(fromVersion, toVersion);
    }
    
    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // A null database is rejected with an exception before any SQL runs.
        if (database == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(database, "database");
            throw null;
        }

        database.execSQL("CREATE TABLE IF NOT EXISTS `monitored_app` " +
                        "(`app_id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`app_id`))");

        database.execSQL("CREATE TABLE IF NOT EXISTS `monitored_app_notification` " +
                "(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `app_id` TEXT NOT NULL, `title` TEXT NOT NULL," +
                " `subtext` TEXT NOT NULL, `content` TEXT NOT NULL, `date` INTEGER NOT NULL)");

        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS " +
                        "`index_monitored_app_notification_id` ON `monitored_app_notification` (`id`)");
    }
}
