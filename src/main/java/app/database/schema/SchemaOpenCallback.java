/*
 * Supplies Room's open helper with the whole schema: DDL for six tables and their indexes, a
 * hand-built expected description of each table, the drop list, and the create and open hooks.
 * Room's helper calls createAllTables and then onCreate for a new file, runs onValidateSchema
 * after creating or migrating, and calls onOpen each time the file is opened. The database field
 * is shared state: its callbacks run in onCreate and onOpen, and the open connection is attached
 * to it. The DDL here, the two migrations and the entries in onValidateSchema must all describe
 * the same tables, or validation fails.
 */
package app.database.schema;

import com.talredor.iquitos.warm.data.db.WarmDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class SchemaOpenCallback extends RoomOpenHelper.Delegate {

    /**
     * Set once in the constructor. onCreate and onOpen pass it to the static accessors on
     * WarmDatabase_Impl to fetch its callbacks and to attach the open connection.
     */
    public final WarmDatabase_Impl database ;

    /**
     * The version goes to the Delegate superclass. The database reference is kept for the hooks
     * below.
     */
    public SchemaOpenCallback(WarmDatabase_Impl database, int version) {
        super(version);
        this.database = database ;
    }


    /**
     * Every statement uses IF NOT EXISTS, so objects that already exist are skipped rather than
     * causing an error. The column defaults here, `false` for the flag columns and `0` for
     * is_group_message, are compared as literal text in onValidateSchema. Editing one means editing the matching
     * entry there.
     */
    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `text` TEXT NOT NULL, `date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL DEFAULT false, `name` TEXT NOT NULL, `is_group_message` INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_chat_message_id_text_name` ON `chat_message` (`id`, `text`, `name`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `media_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `full_name` TEXT NOT NULL, `type` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `is_recovered` INTEGER NOT NULL DEFAULT false, `source` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_media_items_id_full_name_type_source` ON `media_items` (`id`, `full_name`, `type`, `source`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `watcher_keyword` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT NOT NULL, `is_monitoring` INTEGER NOT NULL DEFAULT false)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_watcher_keyword_id_key` ON `watcher_keyword` (`id`, `key`)");
        // Unlike the other tables, monitored_app is keyed by its text app_id rather than by an
        // autoincrement id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `monitored_app` (`app_id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`app_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `monitored_app_notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `app_id` TEXT NOT NULL, `title` TEXT NOT NULL, `subtext` TEXT NOT NULL, `content` TEXT NOT NULL, `date` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_monitored_app_notification_id` ON `monitored_app_notification` (`id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `restricted_media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `full_name` TEXT NOT NULL)");
        // Any table or column change here also needs the matching expected entry in onValidateSchema. Otherwise
        // the check there fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row. Running this again overwrites the
        // stored identity hash instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4f36b66fbad54b5ef069d7f3e1ad062c')");
    }

    /**
     * Checks the tables one at a time in creation order and returns at the first mismatch, so
     * later tables are never read. Example: if chat_message lacks is_group_message, the first
     * comparison fails, the result names chat_message with both descriptions, and media_items
     * onward is never read. A valid result comes back only when all six tables match.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Capacity 6 matches the six columns added below. Each key must equal the column name used
        // in createAllTables.
        HashMap<String, TableInfo.Column> chatColumns = new HashMap<>(6);
        // The Column arguments used here are name, type, not-null, primary-key position and
        // default. id counts as nullable because the DDL declares INTEGER PRIMARY KEY
        // AUTOINCREMENT without NOT NULL, and position 1 marks it as the only key column.
        chatColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        chatColumns.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        chatColumns.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        chatColumns.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, "false", 1));
        chatColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        chatColumns.put("is_group_message", new TableInfo.Column("is_group_message", "INTEGER", true, 0, "0", 1));
        HashSet<TableInfo.ForeignKey> chatForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> chatIndices = new HashSet<>(1);
        // The index columns are a list, so their order counts. It must follow id, text, name as
        // written in the CREATE UNIQUE INDEX statement.
        chatIndices.add(new TableInfo.Index("index_chat_message_id_text_name", true, Arrays.asList("id", "text", "name")));
        TableInfo expectedChat = new TableInfo("chat_message", chatColumns, chatForeignKeys, chatIndices);
        // TableInfo.read describes the live file. A table that is missing yields a description
        // with no columns, which cannot equal the expected one.
        TableInfo foundChat = TableInfo.read(db, "chat_message");
        if (!expectedChat.equals(foundChat)) {
            // The message names the table and its entity class, then prints the expected and found
            // descriptions so they can be compared field by field.
            return new RoomOpenHelper.ValidationResult(false, "chat_message(com.talredor.iquitos.warm.data.db.entities.WAChatMessage).\n Expected:\n" + expectedChat + "\n Found:\n" + foundChat);
        }
        // Six entries for the six media_items columns. is_recovered carries the literal `false`
        // default from the DDL.
        HashMap<String, TableInfo.Column> mediaColumns = new HashMap<>(6);
        mediaColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        mediaColumns.put("full_name", new TableInfo.Column("full_name", "TEXT", true, 0, null, 1));
        mediaColumns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        mediaColumns.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        mediaColumns.put("is_recovered", new TableInfo.Column("is_recovered", "INTEGER", true, 0, "false", 1));
        mediaColumns.put("source", new TableInfo.Column("source", "INTEGER", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> mediaForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> mediaIndices = new HashSet<>(1);
        // The unique index spans four columns in DDL order: id, full_name, type, source.
        mediaIndices.add(new TableInfo.Index("index_media_items_id_full_name_type_source", true, Arrays.asList("id", "full_name", "type", "source")));
        TableInfo expectedMedia = new TableInfo("media_items", mediaColumns, mediaForeignKeys, mediaIndices);
        TableInfo foundMedia = TableInfo.read(db, "media_items");
        if (!expectedMedia.equals(foundMedia)) {
            return new RoomOpenHelper.ValidationResult(false, "media_items(com.talredor.iquitos.warm.data.db.entities.WAMediaItem).\n Expected:\n" + expectedMedia + "\n Found:\n" + foundMedia);
        }
        // Capacity 3 matches the three columns added below. The `false` default must match the
        // watcher_keyword DDL in createAllTables.
        HashMap<String, TableInfo.Column> keywordColumns = new HashMap<>(3);
        keywordColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        keywordColumns.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
        keywordColumns.put("is_monitoring", new TableInfo.Column("is_monitoring", "INTEGER", true, 0, "false", 1));
        HashSet<TableInfo.ForeignKey> keywordForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> keywordIndices = new HashSet<>(1);
        keywordIndices.add(new TableInfo.Index("index_watcher_keyword_id_key", true, Arrays.asList("id", "key")));
        TableInfo expectedKeyword = new TableInfo("watcher_keyword", keywordColumns, keywordForeignKeys, keywordIndices);
        TableInfo foundKeyword = TableInfo.read(db, "watcher_keyword");
        if (!expectedKeyword.equals(foundKeyword)) {
            return new RoomOpenHelper.ValidationResult(false, "watcher_keyword(com.talredor.iquitos.warm.data.db.entities.WAWatcherKeyword).\n Expected:\n" + expectedKeyword + "\n Found:\n" + foundKeyword);
        }
        HashMap<String, TableInfo.Column> appColumns = new HashMap<>(2);
        // app_id is a TEXT primary key declared NOT NULL, so unlike the id columns it is not-null
        // and also holds key position 1.
        appColumns.put("app_id", new TableInfo.Column("app_id", "TEXT", true, 1, null, 1));
        appColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> appForeignKeys = new HashSet<>(0);
        // monitored_app has no index in createAllTables, so the expected index set is empty. Adding an index
        // there needs one here too.
        TableInfo expectedApp = new TableInfo("monitored_app", appColumns, appForeignKeys, new HashSet<TableInfo.Index>(0));
        TableInfo foundApp = TableInfo.read(db, "monitored_app");
        if (!expectedApp.equals(foundApp)) {
            return new RoomOpenHelper.ValidationResult(false, "monitored_app(com.talredor.iquitos.warm.data.db.entities.MonitoredApp).\n Expected:\n" + expectedApp + "\n Found:\n" + foundApp);
        }
        // Six entries, one per column in the monitored_app_notification DDL. Only id is nullable,
        // for the same reason as in chat_message.
        HashMap<String, TableInfo.Column> notificationColumns = new HashMap<>(6);
        notificationColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        notificationColumns.put("app_id", new TableInfo.Column("app_id", "TEXT", true, 0, null, 1));
        notificationColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        notificationColumns.put("subtext", new TableInfo.Column("subtext", "TEXT", true, 0, null, 1));
        notificationColumns.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        notificationColumns.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> notificationForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> notificationIndices = new HashSet<>(1);
        // The single-column index on id mirrors the one created both in createAllTables and in
        // MonitoredAppMigration.
        notificationIndices.add(new TableInfo.Index("index_monitored_app_notification_id", true, Arrays.asList("id")));
        TableInfo expectedNotification = new TableInfo("monitored_app_notification", notificationColumns, notificationForeignKeys, notificationIndices);
        TableInfo foundNotification = TableInfo.read(db, "monitored_app_notification");
        if (!expectedNotification.equals(foundNotification)) {
            return new RoomOpenHelper.ValidationResult(false, "monitored_app_notification(com.talredor.iquitos.warm.data.db.entities.MonitoredAppNotificationItem).\n Expected:\n" + expectedNotification + "\n Found:\n" + foundNotification);
        }
        // restricted_media has two columns and, like monitored_app, no index, so an empty index
        // set is expected below.
        HashMap<String, TableInfo.Column> restrictedColumns = new HashMap<>(2);
        restrictedColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        restrictedColumns.put("full_name", new TableInfo.Column("full_name", "TEXT", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> restrictedForeignKeys = new HashSet<>(0);
        TableInfo expectedRestricted = new TableInfo("restricted_media", restrictedColumns, restrictedForeignKeys, new HashSet<TableInfo.Index>(0));
        TableInfo foundRestricted = TableInfo.read(db, "restricted_media");
        if (!expectedRestricted.equals(foundRestricted)) {
            return new RoomOpenHelper.ValidationResult(false, "restricted_media(com.talredor.iquitos.warm.data.db.entities.RestrictedMedia).\n Expected:\n" + expectedRestricted + "\n Found:\n" + foundRestricted);
        }
        // Reached only when all six tables matched. A valid result needs no message, so null is
        // passed.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /**
     * Drops the six data tables in any order, because none of them declares a foreign key.
     * room_master_table is not dropped, so a later createAllTables skips its CREATE and only
     * replaces the single row.
     */
    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `chat_message`");
        db.execSQL("DROP TABLE IF EXISTS `media_items`");
        db.execSQL("DROP TABLE IF EXISTS `watcher_keyword`");
        db.execSQL("DROP TABLE IF EXISTS `monitored_app`");
        db.execSQL("DROP TABLE IF EXISTS `monitored_app_notification`");
        db.execSQL("DROP TABLE IF EXISTS `restricted_media`");
    }

    /**
     * Runs the registered callbacks (EmptyDatabaseCallback) once the tables of a new file exist.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // A null callback list means no callback runs.
        List<RoomDatabase.Callback> callbacks = WarmDatabase_Impl.getCallbacks(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    /**
     * Hands the open database to WarmDatabase_Impl and starts its table tracking, which the
     * LiveData queries rely on.
     */
    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The connection is attached and invalidation tracking is set up before any callback runs,
        // so each callback's onOpen comes after both setup calls have finished.
        WarmDatabase_Impl.setOpenHelper(database, db);
        WarmDatabase_Impl.initInvalidationTracker(database, db);
        List<RoomDatabase.Callback> callbacks = WarmDatabase_Impl.getCallbacks(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }
}
