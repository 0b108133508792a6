package app.database.schema;

import t.v.a.b;
import w.q.c.i;

public final class MonitoredAppMigration extends t.t.p.a {
    
    public MonitoredAppMigration(int fromVersion, int toVersion) {
        super(fromVersion, toVersion);
    }
    
    @Override
    public void a(b database) {
        // A null database throws here, before any table is created.
        if (database == null) {
            i.a("database");
            throw null;
        }

        t.v.a.f.a db = (t.v.a.f.a) database;
        // IF NOT EXISTS lets this run on a database that already has these tables without failing.
        db.f.execSQL("CREATE TABLE IF NOT EXISTS `monitored_app` " +
                        "(`app_id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`app_id`))");

        db.f.execSQL("CREATE TABLE IF NOT EXISTS `monitored_app_notification` " +
                "(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `app_id` TEXT NOT NULL, `title` TEXT NOT NULL," +
                " `subtext` TEXT NOT NULL, `content` TEXT NOT NULL, `date` INTEGER NOT NULL)");

        // These definitions match what SchemaOpenCallback creates and checks; change both
        // together.
        db.f.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS " +
                        "`index_monitored_app_notification_id` ON `monitored_app_notification` (`id`)");
    }
}
