/*
 * Stores chat messages in the chat_message table through the RoomDatabase passed to the
 * constructor. The constructor builds the insert adapter, the delete adapter and the shared
 * statements once, and every method reuses them. Each write runs in a transaction. The transaction
 * is marked successful only after the statement returns and is ended in finally, so an exception
 * rolls it back. Shared statements are acquired before each use and released in that same finally
 * block. Reads are returned as LiveData, which runs the query again whenever the table is
 * invalidated.
 */
package app.storage.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.watcher.model.WAChatMessage;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * All statement holders are final and built in the constructor, so their SQL is prepared once per
 * instance and shared by every call.
 */
public final class ChatMessageDaoImpl implements ChatMessageDao {
    public final RoomDatabase __db;
    /**
     * Used by insert. OR IGNORE means a row whose id already exists is left as it is, and the call
     * reports -1 instead of throwing.
     */
    public final EntityInsertionAdapter<WAChatMessage> __insertionAdapterOfWAChatMessage;
    /**
     * Deletes by primary key only. No field of the passed message other than messageId is read.
     */
    public final EntityDeletionOrUpdateAdapter<WAChatMessage> __deletionAdapterOfWAChatMessage;
    public final SharedSQLiteStatement __preparedStmtOfDeleteByNameAndText;
    public final SharedSQLiteStatement __preparedStmtOfUpdateDeletedById;
    /**
     * Backs updateDeletedBatch. Its SQL limits the update to the newest rows that match.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateDeletedBatch;

    public ChatMessageDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWAChatMessage = new EntityInsertionAdapter<WAChatMessage>(__db) {
            @Override
            public String createQuery() {
                // The column list fixes the bind indexes 1 to 6 used in bind, so the two must
                // change together.
                return "INSERT OR IGNORE INTO `chat_message` (`id`,`text`,`date`,`is_deleted`,`name`,`is_group_message`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WAChatMessage value) {
                // messageId, text and name are objects and bind NULL when absent. date is a
                // primitive long and always binds a number.
                if (value.messageId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.messageId);
                }
                if (value.text == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.text);
                }
                statement.bindLong(3, value.date);
                // Booleans are stored as 1 or 0. Readers turn them back with a != 0 test.
                final int _tmp = value.isDeleted ? 1 : 0;
                statement.bindLong(4, _tmp);
                if (value.name == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.name);
                }
                final int _tmp_1 = value.isGroupMessage ? 1 : 0;
                statement.bindLong(6, _tmp_1);
            }
        };
        new EntityInsertionAdapter<WAChatMessage>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `chat_message` (`id`,`text`,`date`,`is_deleted`,`name`,`is_group_message`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WAChatMessage value) {
                if (value.messageId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.messageId);
                }
                if (value.text == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.text);
                }
                statement.bindLong(3, value.date);
                final int _tmp = value.isDeleted ? 1 : 0;
                statement.bindLong(4, _tmp);
                if (value.name == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.name);
                }
                final int _tmp_1 = value.isGroupMessage ? 1 : 0;
                statement.bindLong(6, _tmp_1);
            }
        };
        this.__deletionAdapterOfWAChatMessage = new EntityDeletionOrUpdateAdapter<WAChatMessage>(__db) {
            @Override
            public String createQuery() {
                // Only the id is bound. A message with a null id binds NULL, and in SQL NULL =
                // NULL is not true, so no row is deleted.
                return "DELETE FROM `chat_message` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WAChatMessage value) {
                if (value.messageId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.messageId);
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<WAChatMessage>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `chat_message` SET `id` = ?,`text` = ?,`date` = ?,`is_deleted` = ?,`name` = ?,`is_group_message` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WAChatMessage value) {
                if (value.messageId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.messageId);
                }
                if (value.text == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.text);
                }
                statement.bindLong(3, value.date);
                final int _tmp = value.isDeleted ? 1 : 0;
                statement.bindLong(4, _tmp);
                if (value.name == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.name);
                }
                final int _tmp_1 = value.isGroupMessage ? 1 : 0;
                statement.bindLong(6, _tmp_1);
                if (value.messageId == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, value.messageId);
                }
            }
        };
        this.__preparedStmtOfDeleteByNameAndText = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // If name or text is bound as NULL, the equality is never true and nothing is
                // deleted.
                final String query = "DELETE from chat_message where name = ? and text = ?";
                return query;
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String query = "DELETE from chat_message";
                return query;
            }
        };
        this.__preparedStmtOfUpdateDeletedById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String query = "update chat_message set is_deleted = ? where id = ?";
                return query;
            }
        };
        this.__preparedStmtOfUpdateDeletedBatch = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The subquery picks the ids of rows matching name and text, sorts them newest
                // date first and keeps at most the fourth parameter. The outer update sets
                // is_deleted only on those ids. For example, five matches dated 10 to 50 with
                // limit 2 update just the rows dated 50 and 40. A limit of 0 updates nothing, and
                // in SQLite a negative limit means no cap.
                final String query = "update chat_message set is_deleted = ? where id in (select id from chat_message where name = ? and text = ? order by date desc limit ?)";
                return query;
            }
        };
    }
    @Override
    public long insert(WAChatMessage message) {
        // Rejects a call made from inside a suspending transaction, before any transaction is
        // opened here.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the new row id, or -1 when OR IGNORE skipped the row because of a conflict.
            final long _result = this.__insertionAdapterOfWAChatMessage.insertAndReturnId(message);
            // Marked successful only after the insert returns. If the insert throws,
            // endTransaction in finally rolls it back.
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }
    @Override
    public void delete(WAChatMessage message) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfWAChatMessage.handle(message);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
    @Override
    public void deleteAll(List<WAChatMessage> messages) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Every delete in the list runs inside this one transaction, so a failure partway
            // through undoes the rows this call already removed. An empty list deletes nothing.
            this.__deletionAdapterOfWAChatMessage.handleMultiple(messages);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
    @Override
    public void deleteByNameAndText(String name, String text) {
        this.__db.assertNotSuspendingTransaction();
        // acquire returns the shared compiled statement, or a new one if it is already in use.
        // Either way it has to go back through release in finally.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByNameAndText.acquire();
        // Bind indexes follow the placeholder order in the SQL: name first, then text.
        int _argIndex = 1;
        if (name == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, name);
        }
        _argIndex = 2;
        if (text == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, text);
        }
        this.__db.beginTransaction();
        try {
            // The affected-row count is discarded, so callers cannot tell whether any row matched.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Releasing after endTransaction, inside finally, returns the statement even when the
            // delete throws.
            this.__preparedStmtOfDeleteByNameAndText.release(_stmt);
        }
    }
    /**
     * Sets is_deleted for the one row with this id. A null id binds NULL, so no row changes.
     */
    @Override
    public void updateDeletedById(Long id, boolean isDeleted) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateDeletedById.acquire();
        int _argIndex = 1;
        // The flag fills the first placeholder and the id the second, matching the SET-then-WHERE
        // order of the SQL.
        final int _tmp = isDeleted ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, id);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // release the shared statement
            this.__preparedStmtOfUpdateDeletedById.release(_stmt);
        }
    }
    /**
     * name and text are bound in that order, which must match the placeholders of the
     * batch query.
     */
    @Override
    public void updateDeletedBatch(String name, String text, boolean isDeleted, int limit) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateDeletedBatch.acquire();
        int _argIndex = 1;
        final int _tmp = isDeleted ? 1 : 0;
        // Placeholders in order: the new is_deleted value, then name, text and limit.
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (name == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, name);
        }
        _argIndex = 3;
        if (text == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, text);
        }
        _argIndex = 4;
        // The int limit is widened to long for binding.
        _stmt.bindLong(_argIndex, limit);
        this.__db.beginTransaction();
        try {
            // The rows are chosen by date and updated within the same statement, so the selection
            // reflects the table at the moment of the update.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // release the shared statement
            this.__preparedStmtOfUpdateDeletedBatch.release(_stmt);
        }
    }

    @Override
    public LiveData<List<WAChatMessage>> getAllMessages() {
        // The query is acquired once for this LiveData and reused on every re-run. It takes no
        // arguments, so its size is 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from chat_message", 0);
        // Watches only chat_message. Any write to that table through this database makes the
        // LiveData call the callable again and publish a fresh list. The false argument means the
        // query is not wrapped in a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"chat_message"}, false, new Callable<List<WAChatMessage>>() {
            @Override
            public List<WAChatMessage> call() throws Exception {
                // The cursor is closed in finally, even if a column lookup or row read throws.
                final Cursor _cursor = DBUtil.query(ChatMessageDaoImpl.this.__db, _statement, false, null);
                try {
                    // Columns are looked up by name, so the column order of select * does not
                    // matter. A missing column throws here.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIsGroupMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group_message");
                    // Sized to the row count. An empty table gives an empty list, never null.
                    final List<WAChatMessage> _result = new ArrayList<WAChatMessage>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final WAChatMessage _item;
                        final Long _tmpMessageId;
                        // id is read into a boxed Long so a NULL column becomes null rather than a
                        // number. text and name use getString, which yields null for NULL.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpMessageId = null;
                        } else {
                            _tmpMessageId = _cursor.getLong(_cursorIndexOfId);
                        }
                        final String _tmpText;
                        _tmpText = _cursor.getString(_cursorIndexOfText);
                        final long _tmpDate;
                        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                        final boolean _tmpIsDeleted;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
                        // Any nonzero stored value reads as true.
                        _tmpIsDeleted = _tmp != 0;
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final boolean _tmpIsGroupMessage;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsGroupMessage);
                        _tmpIsGroupMessage = _tmp_1 != 0;
                        _item = new WAChatMessage(_tmpMessageId, _tmpText, _tmpDate, _tmpIsDeleted, _tmpName, _tmpIsGroupMessage);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is released only when this callable is finalized, because each
                // re-run of call needs it.
                _statement.release();
            }
        });
    }
}
