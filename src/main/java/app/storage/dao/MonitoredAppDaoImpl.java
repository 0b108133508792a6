/*
 * Room data access for monitored apps and the notifications captured for them. The constructor
 * prepares two insertion adapters and two shared delete statements against one database. Every
 * write runs in its own transaction and commits only if it completes without throwing. Each read
 * returns LiveData whose query Room reruns in the background whenever the invalidation tracker
 * reports a change to its table. The two deletes share one helper and differ only in the statement
 * passed to it.
 */
package app.storage.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.watcher.model.MonitoredApp;
import app.watcher.model.MonitoredAppNotificationItem;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Maps MonitoredApp to monitored_app (app_id, name) and MonitoredAppNotificationItem to
 * monitored_app_notification (id, app_id, title, subtext, content, date).
 */
public final class MonitoredAppDaoImpl implements MonitoredAppNotificationDao {
    /**
     * The database that every statement, transaction and LiveData query here goes through.
     */
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<MonitoredApp> __insertionAdapterOfMonitoredApp;
    public final EntityInsertionAdapter<MonitoredAppNotificationItem> __insertionAdapterOfMonitoredAppNotificationItem;
    /**
     * Compiled once and reused through acquire and release, so repeated deletes do not prepare the
     * SQL again.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteNotificationsByAppId;
    public final SharedSQLiteStatement __preparedStmtOfDeleteApp;

    public MonitoredAppDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMonitoredApp = new EntityInsertionAdapter<MonitoredApp>(__db) {
            @Override
            public String createQuery() {
                // REPLACE keeps one row per app and takes the newer name.
                return "INSERT OR REPLACE INTO `monitored_app` (`app_id`,`name`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MonitoredApp value) {
                // Null fields are bound as SQL NULL. Bind indexes follow the column order in the
                // query and start at 1.
                if (value.appId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.appId);
                }
                if (value.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.name);
                }
            }
        };
        this.__insertionAdapterOfMonitoredAppNotificationItem = new EntityInsertionAdapter<MonitoredAppNotificationItem>(__db) {
            @Override
            public String createQuery() {
                // IGNORE skips a row that conflicts with an existing one instead of failing, so a
                // duplicate leaves the stored notification unchanged.
                return "INSERT OR IGNORE INTO `monitored_app_notification` (`id`,`app_id`,`title`,`subtext`,`content`,`date`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MonitoredAppNotificationItem value) {
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.id);
                }
                if (value.appId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.appId);
                }
                if (value.title == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.title);
                }
                if (value.subtext == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.subtext);
                }
                if (value.content == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.content);
                }
                // date gets no null check, matching the unconditional getLong when rows are read
                // back.
                statement.bindLong(6, value.date);
            }
        };
        this.__preparedStmtOfDeleteNotificationsByAppId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String query = "delete from monitored_app_notification where app_id = ?";
                return query;
            }
        };
        this.__preparedStmtOfDeleteApp = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String query = "delete from monitored_app where app_id = ?";
                return query;
            }
        };
    }

    @Override
    public void insertApp(MonitoredApp app) {
        // Rejects a call made from inside a suspending transaction, since this method blocks.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfMonitoredApp.insert(app);
            // Reached only if the insert did not throw. Otherwise endTransaction in the finally
            // rolls the insert back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public long insert(MonitoredAppNotificationItem item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the new row id, or -1 when IGNORE skipped a conflicting row.
            final long _result = this.__insertionAdapterOfMonitoredAppNotificationItem.insertAndReturnId(item);
            this.__db.setTransactionSuccessful();
            // endTransaction in the finally still runs and commits before the id reaches the
            // caller.
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteNotificationsByAppId(String appId) {
        // Removes every notification stored under appId.
        deleteByAppId(this.__preparedStmtOfDeleteNotificationsByAppId, appId);
    }

    @Override
    public void deleteApp(String appId) {
        // Removes the monitored_app row for appId.
        deleteByAppId(this.__preparedStmtOfDeleteApp, appId);
    }

    /**
     * Shared body of both deletes. Each statement has exactly one parameter, the app id.
     */
    private void deleteByAppId(SharedSQLiteStatement statement, String appId) {
        this.__db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement; the release in the finally returns it
        // for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = statement.acquire();
        // A null appId binds NULL, and app_id = NULL matches no row in SQL, so nothing is deleted.
        if (appId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, appId);
        }
        // The parameter is bound before the transaction opens; only the execution runs inside it.
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            statement.release(_stmt);
        }
    }

    @Override
    public LiveData<List<MonitoredApp>> getAllApps() {
        // The query object lives as long as the callable, because every refresh reruns it. It is
        // released only when the callable is finalized.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from monitored_app", 0);
        // Reruns the callable when monitored_app changes, while the LiveData has active observers.
        // false means the query is not wrapped in a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"monitored_app"}, false, new Callable<List<MonitoredApp>>() {
            @Override
            public List<MonitoredApp> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name on each run; a missing column throws
                    // instead of reading the wrong field.
                    final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    // getCount sizes the list up front. An empty table yields an empty list, never
                    // null.
                    final List<MonitoredApp> _result = new ArrayList<MonitoredApp>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // getString returns null for a NULL column, so a null app_id or name comes
                        // back as null.
                        _result.add(new MonitoredApp(_cursor.getString(_cursorIndexOfAppId), _cursor.getString(_cursorIndexOfName)));
                    }
                    return _result;
                } finally {
                    // The cursor is closed even if mapping a row throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the query to Room's pool once the LiveData and its callable are no
                // longer reachable.
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<MonitoredAppNotificationItem>> getAllNotifications() {
        // Same pattern as getAllApps, watching monitored_app_notification instead.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from monitored_app_notification", 0);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"monitored_app_notification"}, false, new Callable<List<MonitoredAppNotificationItem>>() {
            @Override
            public List<MonitoredAppNotificationItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfSubtext = CursorUtil.getColumnIndexOrThrow(_cursor, "subtext");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final List<MonitoredAppNotificationItem> _result = new ArrayList<MonitoredAppNotificationItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Long _tmpId;
                        // id is read as a boxed Long, so a NULL id comes back as null instead of
                        // 0.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        // Text columns use getString, so NULL title, subtext or content stay null;
                        // date is read as a plain long.
                        _result.add(new MonitoredAppNotificationItem(_tmpId, _cursor.getString(_cursorIndexOfAppId),
                                _cursor.getString(_cursorIndexOfTitle), _cursor.getString(_cursorIndexOfSubtext),
                                _cursor.getString(_cursorIndexOfContent), _cursor.getLong(_cursorIndexOfDate)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releases this LiveData's query when its callable is finalized.
                _statement.release();
            }
        });
    }
}
