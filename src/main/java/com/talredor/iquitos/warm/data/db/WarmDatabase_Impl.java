package com.talredor.iquitos.warm.data.db;

import app.storage.dao.ChatMessageDaoImpl;
import app.storage.dao.WatcherKeywordDao;
import app.storage.dao.ChatMessageDao;
import app.storage.dao.MediaItemDao;
import app.storage.dao.MediaItemDaoImpl;
import app.storage.dao.MonitoredAppDaoImpl;
import app.storage.dao.MonitoredAppNotificationDao;
import app.storage.dao.RestrictedMediaDao;
import app.storage.dao.RestrictedMediaDaoImpl;
import app.storage.dao.WatcherKeywordDaoImpl;

import java.util.HashMap;
import java.util.List;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.schema.SchemaOpenCallback;

/**
 * Each DAO is created lazily, once per database, under this instance's lock.
 */
public final class WarmDatabase_Impl extends WarmDatabase {
	public volatile MonitoredAppNotificationDao monitoredAppNotificationDao;

	public volatile RestrictedMediaDao restrictedMediaDao;

	public volatile ChatMessageDao chatMessageDao;

	public volatile MediaItemDao mediaItemDao;

	public volatile WatcherKeywordDao watcherKeywordDao;

	public static List getCallbacks(WarmDatabase_Impl impl) {
		return getCallbackList(impl);
	}

	/**
	 * Returns impl.mCallbacks, which init fills from configuration.callbacks.
	 */
	public static List getCallbackList(WarmDatabase_Impl impl) {
		return impl.mCallbacks;
	}

	/**
	 * Stores the database in impl.mDatabase and returns the same object, so a caller can use it inline.
	 */
	public static SupportSQLiteDatabase setOpenHelper(WarmDatabase_Impl impl, SupportSQLiteDatabase database) {
		impl.mDatabase = database;
		return database;
	}

	/**
	 * Lets SchemaOpenCallback, in another package, start table tracking once the database is open.
	 */
	public static void initInvalidationTracker(WarmDatabase_Impl impl, SupportSQLiteDatabase database) {
		impl.internalInitInvalidationTracker(database);
	}

	/**
	 * Opens database.db through RoomOpenHelper, which creates, migrates and validates the schema
	 * with SchemaOpenCallback at version 3.
	 */
	@Override
	protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
		final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new SchemaOpenCallback(this, 3), "4f36b66fbad54b5ef069d7f3e1ad062c", "fff3d6f086901cc8fea5b624ebc3ed51");
		final SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
				.name(configuration.name)
				.callback(openHelper)
				.build();
		return configuration.sqliteOpenHelperFactory.create(helperConfig);
	}

	@Override
	protected InvalidationTracker createInvalidationTracker() {
		final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
		final HashMap<String, java.util.Set<String>> viewTables = new HashMap<String, java.util.Set<String>>(0);
		return new InvalidationTracker(this, shadowTablesMap, viewTables, "chat_message", "media_items", "watcher_keyword", "monitored_app", "monitored_app_notification", "restricted_media");
	}

	@Override
	public void clearAllTables() {
		super.assertNotMainThread();
		final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
		try {
			super.beginTransaction();
			_db.execSQL("DELETE FROM `chat_message`");
			_db.execSQL("DELETE FROM `media_items`");
			_db.execSQL("DELETE FROM `watcher_keyword`");
			_db.execSQL("DELETE FROM `monitored_app`");
			_db.execSQL("DELETE FROM `monitored_app_notification`");
			_db.execSQL("DELETE FROM `restricted_media`");
			super.setTransactionSuccessful();
		} finally {
			super.endTransaction();
			_db.query("PRAGMA wal_checkpoint(FULL)").close();
			if (!_db.inTransaction()) {
				_db.execSQL("VACUUM");
			}
		}
	}

	@Override
	public MonitoredAppNotificationDao getMonitoredAppNotificationDao() {
		if (monitoredAppNotificationDao != null) {
			return monitoredAppNotificationDao ;
		} else {
			synchronized (this) {
				if (monitoredAppNotificationDao == null) {
					monitoredAppNotificationDao = new MonitoredAppDaoImpl(this);
				}

				return monitoredAppNotificationDao;
			}
		}
	}

	@Override
	public RestrictedMediaDao getRestrictedMediaDao() {
		if (restrictedMediaDao != null) {
			return restrictedMediaDao;
		} else {
			synchronized (this) {
				if (restrictedMediaDao == null) {
					restrictedMediaDao = new RestrictedMediaDaoImpl(this);
				}

				return restrictedMediaDao ;
			}
		}
	}

	@Override
	public ChatMessageDao getChatMessageDao() {
		if (chatMessageDao != null) {
			return chatMessageDao ;
		} else {
			synchronized (this) {
				if (chatMessageDao == null) {
					chatMessageDao = new ChatMessageDaoImpl(this);
				}

				return chatMessageDao;
			}
		}
	}

	@Override
	public MediaItemDao getMediaItemDao() {
		if (mediaItemDao != null) {
			return mediaItemDao;
		} else {
			synchronized (this) {
				if (mediaItemDao == null) {
					mediaItemDao = new MediaItemDaoImpl(this);

				}
				return mediaItemDao ;
			}
		}
	}

	@Override
	public WatcherKeywordDao getWatcherKeywordDao() {
		if (watcherKeywordDao != null) {
			return watcherKeywordDao;
		} else {
			synchronized (this) {
				if (watcherKeywordDao == null) {
					watcherKeywordDao = new WatcherKeywordDaoImpl(this);
				}
				return watcherKeywordDao;

			}
		}
	}
}
