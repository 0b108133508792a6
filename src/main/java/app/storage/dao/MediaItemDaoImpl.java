package app.storage.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import g.a.a.f.u0.a.converter.MediaSourceConverter;
import g.a.a.f.u0.a.converter.MediaTypeConverter;
import app.watcher.model.MediaSource;
import app.watcher.model.MediaType;
import app.watcher.model.WAMediaItem;
import s.a.a.b.a;
import t.t.b;
import t.t.c;
import t.t.i;
import t.t.k;
import t.t.n;
import t.v.a.f.f;

/**
 * Maps WAMediaItem to media_items. type and source are stored as numbers produced by the two
 * converters. Reads must use the matching from-methods, so that a stored number maps back to the
 * same enum.
 */
public final class MediaItemDaoImpl implements MediaItemDao {
    public final MediaTypeConverter mediaTypeConverter = new MediaTypeConverter();

    public final MediaSourceConverter mediaSourceConverter = new MediaSourceConverter();

    public final i __db;

    public final c<WAMediaItem> __insertionAdapterOfWAMediaItem;

    public final b<WAMediaItem> __deletionAdapterOfWAMediaItem;

    public final n __preparedStmtOfUpdateRecovered;

    public MediaItemDaoImpl(i __db) {
        this.__db = __db;
        this.__insertionAdapterOfWAMediaItem = new c<WAMediaItem>(__db) {
            @Override
            public String c() {
                // OR IGNORE skips a row whose id or other unique key clashes with a stored row,
                // instead of throwing.
                return "INSERT OR IGNORE INTO `media_items` (`id`,`full_name`,`type`,`created_at`,`is_recovered`,`source`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void a(f statement, WAMediaItem value) {
                if (value.messageId == null) {
                    statement.f.bindNull(1);
                } else {
                    statement.f.bindLong(1, value.messageId);
                }
                if (value.fullName == null) {
                    statement.f.bindNull(2);
                } else {
                    statement.f.bindString(2, value.fullName);
                }
                // The type is stored as the number returned by toMediaTypeId. fromMediaTypeId
                // turns it back on read, so the two must stay inverse.
                final long _tmp = mediaTypeConverter.toMediaTypeId(value.type);
                statement.f.bindLong(3, _tmp);
                statement.f.bindLong(4, value.createdAt);
                final int _tmp_1 = value.isRecovered ? 1 : 0;
                statement.f.bindLong(5, _tmp_1);
                // source follows the same rule as type: toSourceId on write and fromSourceId on
                // read.
                final long _tmp_2 = mediaSourceConverter.toSourceId(value.source);
                statement.f.bindLong(6, _tmp_2);
            }
        };
        new c<WAMediaItem>(__db) {
            @Override
            public String c() {
                return "INSERT OR ABORT INTO `media_items` (`id`,`full_name`,`type`,`created_at`,`is_recovered`,`source`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void a(f statement, WAMediaItem value) {
                if (value.messageId == null) {
                    statement.f.bindNull(1);
                } else {
                    statement.f.bindLong(1, value.messageId);
                }
                if (value.fullName == null) {
                    statement.f.bindNull(2);
                } else {
                    statement.f.bindString(2, value.fullName);
                }
                final long _tmp = mediaTypeConverter.toMediaTypeId(value.type);
                statement.f.bindLong(3, _tmp);
                statement.f.bindLong(4, value.createdAt);
                final int _tmp_1 = value.isRecovered ? 1 : 0;
                statement.f.bindLong(5, _tmp_1);
                final long _tmp_2 = mediaSourceConverter.toSourceId(value.source);
                statement.f.bindLong(6, _tmp_2);
            }
        };
        this.__deletionAdapterOfWAMediaItem = new b<WAMediaItem>(__db) {
            @Override
            public String c() {
                // A null messageId binds NULL, and `id = NULL` never matches, so such an item
                // deletes nothing.
                return "DELETE FROM `media_items` WHERE `id` = ?";
            }

            @Override
            public void a(f statement, WAMediaItem value) {
                if (value.messageId == null) {
                    statement.f.bindNull(1);
                } else {
                    statement.f.bindLong(1, value.messageId);
                }
            }
        };
        new b<WAMediaItem>(__db) {
            @Override
            public String c() {
                return "UPDATE OR ABORT `media_items` SET `id` = ?,`full_name` = ?,`type` = ?,`created_at` = ?,`is_recovered` = ?,`source` = ? WHERE `id` = ?";
            }

            @Override
            public void a(f statement, WAMediaItem value) {
                if (value.messageId == null) {
                    statement.f.bindNull(1);
                } else {
                    statement.f.bindLong(1, value.messageId);
                }
                if (value.fullName == null) {
                    statement.f.bindNull(2);
                } else {
                    statement.f.bindString(2, value.fullName);
                }
                final long _tmp = mediaTypeConverter.toMediaTypeId(value.type);
                statement.f.bindLong(3, _tmp);
                statement.f.bindLong(4, value.createdAt);
                final int _tmp_1 = value.isRecovered ? 1 : 0;
                statement.f.bindLong(5, _tmp_1);
                final long _tmp_2 = mediaSourceConverter.toSourceId(value.source);
                statement.f.bindLong(6, _tmp_2);
                if (value.messageId == null) {
                    statement.f.bindNull(7);
                } else {
                    statement.f.bindLong(7, value.messageId);
                }
            }
        };
        new n(__db) {
            @Override
            public String c() {
                final String query = "DELETE from media_items";
                return query;
            }
        };
        this.__preparedStmtOfUpdateRecovered = new n(__db) {
            @Override
            public String c() {
                // Rows are matched by name, type and source, not by id, so every row sharing all
                // three gets the new flag. A null fullName matches no row.
                final String query = "update media_items set is_recovered = ? where full_name = ? and type = ? and source = ?";
                return query;
            }
        };
    }

    @Override
    public long insert(WAMediaItem mediaItem) {
        this.__db.b();
        this.__db.c();
        try {
            final long _result = this.__insertionAdapterOfWAMediaItem.a(mediaItem);
            this.__db.g();
            return _result;
        } finally {
            this.__db.d();
        }
    }

    @Override
    public void delete(WAMediaItem message) {
        this.__db.b();
        this.__db.c();
        try {
            this.__deletionAdapterOfWAMediaItem.a(message);
            this.__db.g();
        } finally {
            this.__db.d();
        }
    }

    @Override
    public void deleteAll(List<WAMediaItem> items) {
        this.__db.b();
        this.__db.c();
        try {
            this.__deletionAdapterOfWAMediaItem.a(items);
            this.__db.g();
        } finally {
            this.__db.d();
        }
    }

    @Override
    public void updateRecovered(String fullName, MediaType type, MediaSource source, boolean isRecovered) {
        this.__db.b();
        final f _stmt = this.__preparedStmtOfUpdateRecovered.a();
        int _argIndex = 1;
        final int _tmp = isRecovered ? 1 : 0;
        _stmt.f.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (fullName == null) {
            _stmt.f.bindNull(_argIndex);
        } else {
            _stmt.f.bindString(_argIndex, fullName);
        }
        _argIndex = 3;
        final long _tmp_1 = mediaTypeConverter.toMediaTypeId(type);
        _stmt.f.bindLong(_argIndex, _tmp_1);
        _argIndex = 4;
        final long _tmp_2 = mediaSourceConverter.toSourceId(source);
        _stmt.f.bindLong(_argIndex, _tmp_2);
        this.__db.c();
        try {
            _stmt.b();
            this.__db.g();
        } finally {
            this.__db.d();
            // release the shared statement
            if (_stmt == this.__preparedStmtOfUpdateRecovered.c) {
                this.__preparedStmtOfUpdateRecovered.a.set(false);
            }
        }
    }

    @Override
    public LiveData<List<WAMediaItem>> getAll() {
        final String _sql = "select * from media_items";
        final k _statement = k.a(_sql, 0);
        return this.__db.e.a(new String[]{"media_items"}, false, new Callable<List<WAMediaItem>>() {
            @Override
            public List<WAMediaItem> call() throws Exception {
                final Cursor _cursor = t.t.q.b.a(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfMessageId = a.a(_cursor, "id");
                    final int _cursorIndexOfFullName = a.a(_cursor, "full_name");
                    final int _cursorIndexOfType = a.a(_cursor, "type");
                    final int _cursorIndexOfCreatedAt = a.a(_cursor, "created_at");
                    final int _cursorIndexOfIsRecovered = a.a(_cursor, "is_recovered");
                    final int _cursorIndexOfSource = a.a(_cursor, "source");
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
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfType);
                        _tmpType = mediaTypeConverter.fromMediaTypeId(_tmp);
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final boolean _tmpIsRecovered;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRecovered);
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
                _statement.b();
            }
        });
    }

    @Override
    public List<WAMediaItem> getOlderThan(long time, boolean isRecovered) {
        // The comparison is strict. With time 1000, an item created at 999 is returned and one
        // created at exactly 1000 is not.
        final String _sql = "select * from media_items where created_at < ? and is_recovered = ?";
        // The 2 is the number of `?` placeholders. It must change together with the bindings
        // below.
        final k _statement = k.a(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, time);
        _argIndex = 2;
        final int _tmp = isRecovered ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        this.__db.b();
        final Cursor _cursor = t.t.q.b.a(__db, _statement, false, null);
        try {
            final int _cursorIndexOfMessageId = a.a(_cursor, "id");
            final int _cursorIndexOfFullName = a.a(_cursor, "full_name");
            final int _cursorIndexOfType = a.a(_cursor, "type");
            final int _cursorIndexOfCreatedAt = a.a(_cursor, "created_at");
            final int _cursorIndexOfIsRecovered = a.a(_cursor, "is_recovered");
            final int _cursorIndexOfSource = a.a(_cursor, "source");
            // The list is sized from the row count, so it holds every row without growing.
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
            // Both run in finally, so they happen even when mapping a row throws.
            _cursor.close();
            _statement.b();
        }
    }

    @Override
    public int countMatching(String fullName, MediaType type, MediaSource source) {
        // count(*) always produces exactly one row, even when nothing matches.
        final String _sql = "select count(*) from media_items where full_name = ? and type = ? and source = ?";
        // The 3 must match the three `?` placeholders in _sql.
        final k _statement = k.a(_sql, 3);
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
        this.__db.b();
        final Cursor _cursor = t.t.q.b.a(__db, _statement, false, null);
        try {
            final int _result;
            // The else branch only guards against a cursor with no row. A normal count arrives
            // through getInt(0).
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }
}
