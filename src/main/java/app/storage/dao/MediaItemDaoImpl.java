/*
 * Stores and queries media item records in the media_items table through the RoomDatabase passed
 * to the constructor. The media type and the source pass through the two converter fields on every
 * write and every read. They are stored as integer ids and turned back into enums when rows are
 * read. Each write runs in a transaction that is ended in finally. getOlderThan and countMatching
 * return their results directly, while getAll returns LiveData that queries again when the table
 * changes. Recovery status is updated and counted by the name, type and source triple rather than
 * by id.
 */
package app.storage.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.watcher.model.MediaSource;
import app.watcher.model.MediaType;
import app.watcher.model.WAMediaItem;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MediaItemDaoImpl implements MediaItemDao {
    /**
     * Both converter instances are shared by every adapter and query in this class. If a
     * conversion throws, the write or read in progress aborts.
     */
    public final MediaTypeConverter mediaTypeConverter = new MediaTypeConverter();

    public final MediaSourceConverter mediaSourceConverter = new MediaSourceConverter();

    public final RoomDatabase __db;

    /**
     * OR IGNORE skips a row whose id conflicts, and insertAndReturnId then reports -1.
     */
    public final EntityInsertionAdapter<WAMediaItem> __insertionAdapterOfWAMediaItem;

    /**
     * Deletes by the id column alone.
     */
    public final EntityDeletionOrUpdateAdapter<WAMediaItem> __deletionAdapterOfWAMediaItem;

    public final SharedSQLiteStatement __preparedStmtOfUpdateRecovered;

    public MediaItemDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWAMediaItem = new EntityInsertionAdapter<WAMediaItem>(__db) {
            @Override
            public String createQuery() {
                // The column list fixes bind indexes 1 to 6, so a change here must match bind.
                return "INSERT OR IGNORE INTO `media_items` (`id`,`full_name`,`type`,`created_at`,`is_recovered`,`source`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WAMediaItem value) {
                // The messageId field fills the id column. A null value binds NULL.
                if (value.messageId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.messageId);
                }
                if (value.fullName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.fullName);
                }
                // type and source are stored as the numbers the converters produce. Any query
                // filtering on them must bind through the same converters, or it will not match.
                final long _tmp = mediaTypeConverter.toMediaTypeId(value.type);
                statement.bindLong(3, _tmp);
                statement.bindLong(4, value.createdAt);
                // Stored as 1 or 0 and read back with a != 0 test.
                final int _tmp_1 = value.isRecovered ? 1 : 0;
                statement.bindLong(5, _tmp_1);
                final long _tmp_2 = mediaSourceConverter.toSourceId(value.source);
                statement.bindLong(6, _tmp_2);
            }
        };
        new EntityInsertionAdapter<WAMediaItem>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `media_items` (`id`,`full_name`,`type`,`created_at`,`is_recovered`,`source`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WAMediaItem value) {
                if (value.messageId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.messageId);
                }
                if (value.fullName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.fullName);
                }
                final long _tmp = mediaTypeConverter.toMediaTypeId(value.type);
                statement.bindLong(3, _tmp);
                statement.bindLong(4, value.createdAt);
                final int _tmp_1 = value.isRecovered ? 1 : 0;
                statement.bindLong(5, _tmp_1);
                final long _tmp_2 = mediaSourceConverter.toSourceId(value.source);
                statement.bindLong(6, _tmp_2);
            }
        };
        this.__deletionAdapterOfWAMediaItem = new EntityDeletionOrUpdateAdapter<WAMediaItem>(__db) {
            @Override
            public String createQuery() {
                // Only the id is bound. A null id binds NULL, which equals nothing, so no row is
                // removed.
                return "DELETE FROM `media_items` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WAMediaItem value) {
                if (value.messageId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.messageId);
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<WAMediaItem>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `media_items` SET `id` = ?,`full_name` = ?,`type` = ?,`created_at` = ?,`is_recovered` = ?,`source` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WAMediaItem value) {
                if (value.messageId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.messageId);
                }
                if (value.fullName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.fullName);
                }
                final long _tmp = mediaTypeConverter.toMediaTypeId(value.type);
                statement.bindLong(3, _tmp);
                statement.bindLong(4, value.createdAt);
                final int _tmp_1 = value.isRecovered ? 1 : 0;
                statement.bindLong(5, _tmp_1);
                final long _tmp_2 = mediaSourceConverter.toSourceId(value.source);
                statement.bindLong(6, _tmp_2);
                if (value.messageId == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, value.messageId);
                }
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String query = "DELETE from media_items";
                return query;
            }
        };
        this.__preparedStmtOfUpdateRecovered = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches on full_name, type and source, so every row sharing that triple is
                // updated, not just one. A null fullName matches nothing.
                final String query = "update media_items set is_recovered = ? where full_name = ? and type = ? and source = ?";
                return query;
            }
        };
    }

    @Override
    public long insert(WAMediaItem mediaItem) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the new row id, or -1 when the insert was ignored because of a conflict. If
            // it throws, the transaction rolls back in finally.
            final long _result = this.__insertionAdapterOfWAMediaItem.insertAndReturnId(mediaItem);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(WAMediaItem message) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Removes the row whose id equals this item's messageId.
            this.__deletionAdapterOfWAMediaItem.handle(message);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll(List<WAMediaItem> items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // One transaction covers the whole list, so a failure rolls back the deletes already
            // made. An empty list changes nothing.
            this.__deletionAdapterOfWAMediaItem.handleMultiple(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateRecovered(String fullName, MediaType type, MediaSource source, boolean isRecovered) {
        this.__db.assertNotSuspendingTransaction();
        // The shared compiled statement is used for this call and must be released in finally, or
        // later calls cannot reuse it.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateRecovered.acquire();
        int _argIndex = 1;
        final int _tmp = isRecovered ? 1 : 0;
        // Bind order follows the SQL: the new flag, then full_name, type and source.
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (fullName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, fullName);
        }
        _argIndex = 3;
        // The enums are converted with the same converters the insert uses, so the stored ids
        // compare equal.
        final long _tmp_1 = mediaTypeConverter.toMediaTypeId(type);
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 4;
        final long _tmp_2 = mediaSourceConverter.toSourceId(source);
        _stmt.bindLong(_argIndex, _tmp_2);
        this.__db.beginTransaction();
        try {
            // The number of rows changed is not returned to the caller.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // release the shared statement
            this.__preparedStmtOfUpdateRecovered.release(_stmt);
        }
    }

    @Override
    public LiveData<List<WAMediaItem>> getAll() {
        final String _sql = "select * from media_items";
        // Acquired once for this LiveData and kept for every re-run. The query has no arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watches only media_items. A write to that table through this database triggers call
        // again and publishes a new list.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"media_items"}, false, new Callable<List<WAMediaItem>>() {
            @Override
            public List<WAMediaItem> call() throws Exception {
                // The cursor is closed in finally, even when reading a row throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are found by name, so their order in select * does not matter. A
                    // missing column throws.
                    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfIsRecovered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_recovered");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final List<WAMediaItem> _result = new ArrayList<WAMediaItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final WAMediaItem _item;
                        final Long _tmpMessageId;
                        // A boxed Long lets a NULL id come back as null.
                        if (_cursor.isNull(_cursorIndexOfMessageId)) {
                            _tmpMessageId = null;
                        } else {
                            _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
                        }
                        final String _tmpFullName;
                        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                        final MediaType _tmpType;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfType);
                        // The stored integer goes back through the same converter that wrote it.
                        _tmpType = mediaTypeConverter.fromMediaTypeId(_tmp);
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final boolean _tmpIsRecovered;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRecovered);
                        // Any nonzero value reads as true.
                        _tmpIsRecovered = _tmp_1 != 0;
                        final MediaSource _tmpSource;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfSource);
                        _tmpSource = mediaSourceConverter.fromSourceId(_tmp_2);
                        _item = new WAMediaItem(_tmpMessageId, _tmpFullName, _tmpType, _tmpCreatedAt, _tmpIsRecovered, _tmpSource);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is freed only when this callable is finalized, because every
                // re-run of call uses it.
                _statement.release();
            }
        });
    }

    @Override
    public List<WAMediaItem> getOlderThan(long time, boolean isRecovered) {
        // created_at uses a strict less-than, so a row created exactly at time is left out. For
        // example, getOlderThan(1000, false) returns unrecovered rows with created_at of 999 or
        // less.
        final String _sql = "select * from media_items where created_at < ? and is_recovered = ?";
        // 2 is the number of placeholders the pooled query must hold.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, time);
        _argIndex = 2;
        final int _tmp = isRecovered ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        this.__db.assertNotSuspendingTransaction();
        // Runs on the caller's thread, so the list is complete when the method returns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfIsRecovered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_recovered");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            // Sized to the row count. When nothing matches, the result is an empty list, not null.
            final List<WAMediaItem> _result = new ArrayList<WAMediaItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WAMediaItem _item;
                final Long _tmpMessageId;
                if (_cursor.isNull(_cursorIndexOfMessageId)) {
                    _tmpMessageId = null;
                } else {
                    _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
                }
                final String _tmpFullName;
                _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                final MediaType _tmpType;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfType);
                _tmpType = mediaTypeConverter.fromMediaTypeId(_tmp_1);
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final boolean _tmpIsRecovered;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsRecovered);
                _tmpIsRecovered = _tmp_2 != 0;
                final MediaSource _tmpSource;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfSource);
                _tmpSource = mediaSourceConverter.fromSourceId(_tmp_3);
                _item = new WAMediaItem(_tmpMessageId, _tmpFullName, _tmpType, _tmpCreatedAt, _tmpIsRecovered, _tmpSource);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Both the cursor and the pooled query are released here, whereas getAll keeps its
            // query alive for re-runs.
            _statement.release();
        }
    }

    @Override
    public int countMatching(String fullName, MediaType type, MediaSource source) {
        // Counts rows sharing the triple used by updateRecovered. A null fullName binds NULL,
        // which equals nothing, so the count is 0.
        final String _sql = "select count(*) from media_items where full_name = ? and type = ? and source = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (fullName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fullName);
        }
        _argIndex = 2;
        final long _tmp = mediaTypeConverter.toMediaTypeId(type);
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        final long _tmp_1 = mediaSourceConverter.toSourceId(source);
        _statement.bindLong(_argIndex, _tmp_1);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // count(*) returns exactly one row, so the 0 branch covers only an empty cursor.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            // The pooled query is returned after the cursor is closed, including when reading the
            // count throws.
            _statement.release();
        }
    }
}
