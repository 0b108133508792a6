package app.database.schema;

import com.talredor.iquitos.warm.data.db.WarmDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import t.t.j;
import t.t.q.c;
import t.v.a.b;

/**
 * Builds the full schema on a new database, then checks an open database's tables against the
 * expected definitions.
 */
public class SchemaOpenCallback extends j.a {

    public final WarmDatabase_Impl database ;

    public SchemaOpenCallback(WarmDatabase_Impl database, int version) {
        super(version);
        this.database = database ;
    }


    /**
     * Every statement uses IF NOT EXISTS, so objects that already exist are skipped rather than
     * causing an error. The column defaults here, `false` for the flag columns and `0` for
     * is_group_message, are compared as literal text in b. Editing one means editing the matching
     * entry there.
     */
    @Override
    public void a(b db) {
        ((t.v.a.f.a) db).f.execSQL("CREATE TABLE IF NOT EXISTS `chat_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `text` TEXT NOT NULL, `date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL DEFAULT false, `name` TEXT NOT NULL, `is_group_message` INTEGER NOT NULL DEFAULT 0)");
        t.v.a.f.a db2 = (t.v.a.f.a) db;
        db2.f.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_chat_message_id_text_name` ON `chat_message` (`id`, `text`, `name`)");
        db2.f.execSQL("CREATE TABLE IF NOT EXISTS `media_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `full_name` TEXT NOT NULL, `type` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `is_recovered` INTEGER NOT NULL DEFAULT false, `source` INTEGER NOT NULL)");
        db2.f.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_media_items_id_full_name_type_source` ON `media_items` (`id`, `full_name`, `type`, `source`)");
        db2.f.execSQL("CREATE TABLE IF NOT EXISTS `watcher_keyword` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT NOT NULL, `is_monitoring` INTEGER NOT NULL DEFAULT false)");
        db2.f.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_watcher_keyword_id_key` ON `watcher_keyword` (`id`, `key`)");
        db2.f.execSQL("CREATE TABLE IF NOT EXISTS `monitored_app` (`app_id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`app_id`))");
        db2.f.execSQL("CREATE TABLE IF NOT EXISTS `monitored_app_notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `app_id` TEXT NOT NULL, `title` TEXT NOT NULL, `subtext` TEXT NOT NULL, `content` TEXT NOT NULL, `date` INTEGER NOT NULL)");
        db2.f.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_monitored_app_notification_id` ON `monitored_app_notification` (`id`)");
        db2.f.execSQL("CREATE TABLE IF NOT EXISTS `restricted_media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `full_name` TEXT NOT NULL)");
        // Any table or column change here also needs the matching expected entry in b. Otherwise
        // the check there fails.
        db2.f.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 is the single slot for the identity hash. OR REPLACE keeps it one row however
        // many times this runs.
        db2.f.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4f36b66fbad54b5ef069d7f3e1ad062c')");
    }

    /**
     * Checks the six tables in a fixed order and returns at the first table whose columns, foreign
     * keys or indices differ. The result is true only when every table matches.
     */
    @Override
    public j.b b(b db) {
        // Capacity 6 matches the six columns added below. Each key must equal the column name used
        // in a.
        HashMap<String, c.a> chatColumns = new HashMap<>(6);
        chatColumns.put("id", new c.a("id", "INTEGER", false, 1, null, 1));
        chatColumns.put("text", new c.a("text", "TEXT", true, 0, null, 1));
        chatColumns.put("date", new c.a("date", "INTEGER", true, 0, null, 1));
        chatColumns.put("is_deleted", new c.a("is_deleted", "INTEGER", true, 0, "false", 1));
        chatColumns.put("name", new c.a("name", "TEXT", true, 0, null, 1));
        chatColumns.put("is_group_message", new c.a("is_group_message", "INTEGER", true, 0, "0", 1));
        HashSet<c.b> chatForeignKeys = new HashSet<>(0);
        HashSet<c.d> chatIndices = new HashSet<>(1);
        chatIndices.add(new c.d("index_chat_message_id_text_name", true, Arrays.asList("id", "text", "name")));
        c expectedChat = new c("chat_message", chatColumns, chatForeignKeys, chatIndices);
        c foundChat = c.a(db, "chat_message");
        // A mismatch ends the check here, so the tables after this one are not examined.
        if (!expectedChat.equals(foundChat)) {
            // The message names the table and shows both the expected and the found definition, so
            // the differing part can be read directly.
            return new j.b(false, "chat_message(com.talredor.iquitos.warm.data.db.entities.WAChatMessage).\n Expected:\n" + expectedChat + "\n Found:\n" + foundChat);
        }
        HashMap<String, c.a> mediaColumns = new HashMap<>(6);
        mediaColumns.put("id", new c.a("id", "INTEGER", false, 1, null, 1));
        mediaColumns.put("full_name", new c.a("full_name", "TEXT", true, 0, null, 1));
        mediaColumns.put("type", new c.a("type", "INTEGER", true, 0, null, 1));
        mediaColumns.put("created_at", new c.a("created_at", "INTEGER", true, 0, null, 1));
        mediaColumns.put("is_recovered", new c.a("is_recovered", "INTEGER", true, 0, "false", 1));
        mediaColumns.put("source", new c.a("source", "INTEGER", true, 0, null, 1));
        HashSet<c.b> mediaForeignKeys = new HashSet<>(0);
        HashSet<c.d> mediaIndices = new HashSet<>(1);
        mediaIndices.add(new c.d("index_media_items_id_full_name_type_source", true, Arrays.asList("id", "full_name", "type", "source")));
        c expectedMedia = new c("media_items", mediaColumns, mediaForeignKeys, mediaIndices);
        c foundMedia = c.a(db, "media_items");
        if (!expectedMedia.equals(foundMedia)) {
            return new j.b(false, "media_items(com.talredor.iquitos.warm.data.db.entities.WAMediaItem).\n Expected:\n" + expectedMedia + "\n Found:\n" + foundMedia);
        }
        // Capacity 3 matches the three columns added below. The `false` default must match the
        // watcher_keyword DDL in a.
        HashMap<String, c.a> keywordColumns = new HashMap<>(3);
        keywordColumns.put("id", new c.a("id", "INTEGER", false, 1, null, 1));
        keywordColumns.put("key", new c.a("key", "TEXT", true, 0, null, 1));
        keywordColumns.put("is_monitoring", new c.a("is_monitoring", "INTEGER", true, 0, "false", 1));
        HashSet<c.b> keywordForeignKeys = new HashSet<>(0);
        HashSet<c.d> keywordIndices = new HashSet<>(1);
        keywordIndices.add(new c.d("index_watcher_keyword_id_key", true, Arrays.asList("id", "key")));
        c expectedKeyword = new c("watcher_keyword", keywordColumns, keywordForeignKeys, keywordIndices);
        c foundKeyword = c.a(db, "watcher_keyword");
        if (!expectedKeyword.equals(foundKeyword)) {
            return new j.b(false, "watcher_keyword(com.talredor.iquitos.warm.data.db.entities.WAWatcherKeyword).\n Expected:\n" + expectedKeyword + "\n Found:\n" + foundKeyword);
        }
        // monitored_app keys on the text app_id rather than an integer id.
        HashMap<String, c.a> appColumns = new HashMap<>(2);
        appColumns.put("app_id", new c.a("app_id", "TEXT", true, 1, null, 1));
        appColumns.put("name", new c.a("name", "TEXT", true, 0, null, 1));
        HashSet<c.b> appForeignKeys = new HashSet<>(0);
        // monitored_app has no index in a, so the expected index set is empty. Adding an index
        // there needs one here too.
        c expectedApp = new c("monitored_app", appColumns, appForeignKeys, new HashSet<c.d>(0));
        c foundApp = c.a(db, "monitored_app");
        if (!expectedApp.equals(foundApp)) {
            return new j.b(false, "monitored_app(com.talredor.iquitos.warm.data.db.entities.MonitoredApp).\n Expected:\n" + expectedApp + "\n Found:\n" + foundApp);
        }
        HashMap<String, c.a> notificationColumns = new HashMap<>(6);
        notificationColumns.put("id", new c.a("id", "INTEGER", false, 1, null, 1));
        notificationColumns.put("app_id", new c.a("app_id", "TEXT", true, 0, null, 1));
        notificationColumns.put("title", new c.a("title", "TEXT", true, 0, null, 1));
        notificationColumns.put("subtext", new c.a("subtext", "TEXT", true, 0, null, 1));
        notificationColumns.put("content", new c.a("content", "TEXT", true, 0, null, 1));
        notificationColumns.put("date", new c.a("date", "INTEGER", true, 0, null, 1));
        HashSet<c.b> notificationForeignKeys = new HashSet<>(0);
        HashSet<c.d> notificationIndices = new HashSet<>(1);
        // The single-column index on id mirrors the one created both in a and in
        // MonitoredAppMigration.
        notificationIndices.add(new c.d("index_monitored_app_notification_id", true, Arrays.asList("id")));
        c expectedNotification = new c("monitored_app_notification", notificationColumns, notificationForeignKeys, notificationIndices);
        c foundNotification = c.a(db, "monitored_app_notification");
        if (!expectedNotification.equals(foundNotification)) {
            return new j.b(false, "monitored_app_notification(com.talredor.iquitos.warm.data.db.entities.MonitoredAppNotificationItem).\n Expected:\n" + expectedNotification + "\n Found:\n" + foundNotification);
        }
        HashMap<String, c.a> restrictedColumns = new HashMap<>(2);
        restrictedColumns.put("id", new c.a("id", "INTEGER", false, 1, null, 1));
        restrictedColumns.put("full_name", new c.a("full_name", "TEXT", true, 0, null, 1));
        HashSet<c.b> restrictedForeignKeys = new HashSet<>(0);
        // restricted_media also has no index, so its expected index set stays empty.
        c expectedRestricted = new c("restricted_media", restrictedColumns, restrictedForeignKeys, new HashSet<c.d>(0));
        c foundRestricted = c.a(db, "restricted_media");
        if (!expectedRestricted.equals(foundRestricted)) {
            return new j.b(false, "restricted_media(com.talredor.iquitos.warm.data.db.entities.RestrictedMedia).\n Expected:\n" + expectedRestricted + "\n Found:\n" + foundRestricted);
        }
        // Reached only after all six tables have matched.
        return new j.b(true, null);
    }
}
