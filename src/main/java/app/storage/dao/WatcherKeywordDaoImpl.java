/*
 * Implements the keyword table access on Room. The constructor prepares one insert adapter, one
 * delete adapter and two shared update statements. Each write method first checks that it is not
 * inside a suspending transaction, then runs its statement in its own transaction. The two status
 * updates acquire a pooled statement, bind the 0/1 flag before the match value, and release the
 * statement after the transaction ends. getAll gives Room's invalidation tracker a query callable,
 * so the returned LiveData runs the query again whenever watcher_keyword changes.
 */
package app.storage.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.watcher.model.WatcherKeyword;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Maps WatcherKeyword to the watcher_keyword table. The columns are listed as id, key,
 * is_monitoring, so bind index 1 to 3 follows that order.
 */
public final class WatcherKeywordDaoImpl implements WatcherKeywordDao {
    /**
     * The database that every adapter and statement is bound to; it also supplies the transactions
     * and the invalidation tracker that getAll uses.
     */
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<WatcherKeyword> __insertionAdapterOfWatcherKeyword;
    public final EntityDeletionOrUpdateAdapter<WatcherKeyword> __deletionAdapterOfWatcherKeyword;
    /**
     * Shared statements are compiled on first use and handed out through acquire and release, so
     * each update method must release exactly what it acquired.
     */
    public final SharedSQLiteStatement __preparedStmtOfSetStatusByName;
    public final SharedSQLiteStatement __preparedStmtOfSetStatusById;

    public WatcherKeywordDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWatcherKeyword = new EntityInsertionAdapter<WatcherKeyword>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `watcher_keyword` (`id`,`key`,`is_monitoring`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WatcherKeyword value) {
                // The null checks are needed because bindLong takes a primitive, and unboxing a
                // null Long would throw NullPointerException.
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.id);
                }
                if (value.keyword == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.keyword);
                }
                // Booleans are stored as integers: true binds 1 and false binds 0. getAll reads
                // any nonzero value back as true.
                final int _tmp = value.isMonitoring ? 1 : 0;
                statement.bindLong(3, _tmp);
            }
        };
        this.__deletionAdapterOfWatcherKeyword = new EntityDeletionOrUpdateAdapter<WatcherKeyword>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `watcher_keyword` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WatcherKeyword value) {
                // Deletion matches only on id. A keyword with a null id binds NULL, and since id =
                // NULL is never true in SQL, nothing is deleted.
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.id);
                }
            }
        };
        this.__preparedStmtOfSetStatusByName = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matching by key updates every row whose keyword text is equal, not just one;
                // matching no rows is not an error.
                final String query = "update watcher_keyword set is_monitoring = ? where key = ?";
                return query;
            }
        };
        this.__preparedStmtOfSetStatusById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String query = "update watcher_keyword set is_monitoring = ? where id = ?";
                return query;
            }
        };
    }

    @Override
    public long insert(WatcherKeyword keyword) {
        // Room rejects this blocking call when it is made inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // insertAndReturnId gives the new rowid, or -1 when OR IGNORE skipped the row because
            // of a constraint clash.
            final long _result = this.__insertionAdapterOfWatcherKeyword.insertAndReturnId(keyword);
            // Without this mark, endTransaction in the finally block rolls back, so an exception
            // from the insert discards the write.
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(WatcherKeyword keyword) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfWatcherKeyword.handle(keyword);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void setStatusByName(String name, boolean enabled) {
        this.__db.assertNotSuspendingTransaction();
        // The same compiled statement may come back on every call; both parameters are bound again
        // below before it runs.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfSetStatusByName.acquire();
        int _argIndex = 1;
        final int _tmp = enabled ? 1 : 0;
        // Parameter 1 is the new is_monitoring value and parameter 2 is the key, matching the
        // placeholder order. For example, setStatusByName("cat", true) runs "set is_monitoring = 1
        // where key = 'cat'".
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // A null name binds NULL; key = NULL is never true in SQL, so the update changes no rows.
        if (name == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, name);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Release runs after endTransaction and also on failure, which returns the statement
            // to the shared slot for the next caller.
            this.__preparedStmtOfSetStatusByName.release(_stmt);
        }
    }

    @Override
    public void setStatusById(Long id, boolean enabled) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfSetStatusById.acquire();
        int _argIndex = 1;
        final int _tmp = enabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // A null id binds NULL, which matches no row, so nothing changes.
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, id);
        }
        this.__db.beginTransaction();
        try {
            // The affected row count is not passed on, so a caller cannot tell whether any row
            // matched.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfSetStatusById.release(_stmt);
        }
    }

    @Override
    public LiveData<List<WatcherKeyword>> getAll() {
        // The query is acquired once per LiveData, not once per run. The callable reuses it on
        // every re-run and releases it only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from watcher_keyword", 0);
        // false runs the query outside a transaction. The table array tells the tracker which
        // changes trigger a re-run.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"watcher_keyword"}, false, new Callable<List<WatcherKeyword>>() {
            @Override
            public List<WatcherKeyword> call() throws Exception {
                final Cursor _cursor = DBUtil.query(WatcherKeywordDaoImpl.this.__db, _statement, false, null);
                try {
                    // Columns are found by name, so select * works whatever the column order is; a
                    // missing column throws IllegalArgumentException.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                    final int _cursorIndexOfIsMonitoring = CursorUtil.getColumnIndexOrThrow(_cursor, "is_monitoring");
                    // The list is presized to the row count. The query has no ORDER BY, so rows
                    // come in whatever order SQLite returns them.
                    final List<WatcherKeyword> _result = new ArrayList<WatcherKeyword>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Long _tmpId;
                        // isNull is checked first because getLong on a NULL column may yield 0,
                        // which could not be told apart from a real id of 0.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        // A NULL key comes back from getString as null, so the keyword of a loaded
                        // item may be null.
                        final String _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
                        final boolean _tmpIsMonitoring = _cursor.getInt(_cursorIndexOfIsMonitoring) != 0;
                        _result.add(new WatcherKeyword(_tmpId, _tmpKeyword, _tmpIsMonitoring));
                    }
                    return _result;
                } finally {
                    // The cursor is closed in finally, so a failed mapping does not leak it.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is released only when the callable is garbage collected, which
                // happens after the LiveData holding it is no longer referenced.
                _statement.release();
            }
        });
    }
}
