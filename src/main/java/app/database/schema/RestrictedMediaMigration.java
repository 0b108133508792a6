package app.database.schema;

import t.v.a.b;
import w.q.c.i;

public final class RestrictedMediaMigration extends t.t.p.a {

    public RestrictedMediaMigration(int fromVersion, int toVersion) {
        super(fromVersion, toVersion);
    }

    @Override
    public void a(b database) {
        // A null database throws here, before any SQL runs.
        if (database == null) {
            i.a("database");
            throw null;
        }
        t.v.a.f.a db = (t.v.a.f.a) database;

        // Must match the restricted_media definition checked in SchemaOpenCallback.
        db.f.execSQL("CREATE TABLE IF NOT EXISTS `restricted_media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `full_name` TEXT NOT NULL)");
    }

}
