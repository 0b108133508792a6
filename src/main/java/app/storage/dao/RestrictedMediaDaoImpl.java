/*
 * Room data access for restricted_media. Writes go through a prepared insertion adapter and a
 * shared delete-all statement, each run in its own transaction. countByName queries once,
 * synchronously, on the caller's thread. getAllRestricted returns LiveData whose query reruns in
 * the background whenever the table changes.
 */
package app.storage.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.watcher.model.RestrictedMedia;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Maps RestrictedMedia to the restricted_media table (columns id, full_name).
 */
public final class RestrictedMediaDaoImpl implements RestrictedMediaDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<RestrictedMedia> __insertionAdapterOfRestrictedMedia;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public RestrictedMediaDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRestrictedMedia = new EntityInsertionAdapter<RestrictedMedia>(__db) {
            @Override
            public String createQuery() {
                // IGNORE skips any row that conflicts with an existing one instead of failing the
                // whole insert.
                return "INSERT OR IGNORE INTO `restricted_media` (`id`,`full_name`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RestrictedMedia value) {
                // A null id or name is bound as SQL NULL; indexes follow the column order in the
                // query.
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.id);
                }
                if (value.fullname == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.fullname);
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so every row is removed.
                final String query = "delete from restricted_media";
                return query;
            }
        };
    }

    @Override
    public void insertAll(List<RestrictedMedia> medias) {
        // Rejects calls from inside a suspending transaction, since this method blocks.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The whole list goes in under one transaction. If any row throws, none of the list is
            // kept; conflicting rows are skipped without failing.
            this.__insertionAdapterOfRestrictedMedia.insert(medias);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement, and the release in the finally returns
        // it even when the delete throws.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public int countByName(String fullName) {
        // Acquired per call with one argument slot and released in the finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(*) from restricted_media where full_name = ?", 1);
        if (fullName == null) {
            // A null name binds NULL, and full_name = NULL matches no row in SQL, so the count is
            // 0.
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, fullName);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // count(*) always returns one row, so the value comes from getInt. For example, no
            // matching row yields 0 from that row, not from the fallback.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<RestrictedMedia>> getAllRestricted() {
        // The query lives as long as the LiveData's callable, because each refresh reruns it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from restricted_media", 0);
        // Reruns while the LiveData has active observers and restricted_media changes; false means
        // no wrapping transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"restricted_media"}, false, new Callable<List<RestrictedMedia>>() {
            @Override
            public List<RestrictedMedia> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Looked up by name on each run; a missing column throws.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfFullname = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
                    final List<RestrictedMedia> _result = new ArrayList<RestrictedMedia>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Long _tmpId;
                        // A NULL id becomes null rather than 0 because it is read as a boxed Long.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        // getString returns null for a NULL full_name, so the value round-trips.
                        _result.add(new RestrictedMedia(_tmpId, _cursor.getString(_cursorIndexOfFullname)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the query to Room's pool once the callable is finalized.
                _statement.release();
            }
        });
    }
}
