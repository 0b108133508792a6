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
 * Each DAO is created lazily, once per database, under this instance's lock. Field names do not
 * follow the getters: getCacheDao fills fileDao, and getMetadataDao fills cacheDao.
 */
public final class WarmDatabase_Impl extends WarmDatabase {
	public volatile MonitoredAppNotificationDao fileDaoCached;

	public volatile RestrictedMediaDao pageDao;

	public volatile ChatMessageDao fileDao;

	public volatile MediaItemDao statusDao;

	public volatile WatcherKeywordDao cacheDao;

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
	public MonitoredAppNotificationDao getFileDao() {
		if (fileDaoCached != null) {
			return fileDaoCached ;
		} else {
			synchronized (this) {
				if (fileDaoCached == null) {
					fileDaoCached = new MonitoredAppDaoImpl(this);
				}

				return fileDaoCached;
			}
		}
	}

	@Override
	public RestrictedMediaDao getPageDao() {
		if (pageDao != null) {
			return pageDao;
		} else {
			synchronized (this) {
				if (pageDao == null) {
					pageDao = new RestrictedMediaDaoImpl(this);
				}

				return pageDao ;
			}
		}
	}

	@Override
	public ChatMessageDao getCacheDao() {
		if (fileDao != null) {
			return fileDao ;
		} else {
			synchronized (this) {
				if (fileDao == null) {
					fileDao = new ChatMessageDaoImpl(this);
				}

				return fileDao;
			}
		}
	}

	@Override
	public MediaItemDao getStatusDao() {
		if (statusDao != null) {
			return statusDao;
		} else {
			synchronized (this) {
				if (statusDao == null) {
					statusDao = new MediaItemDaoImpl(this);

				}
				return statusDao ;
			}
		}
	}

	@Override
	public WatcherKeywordDao getMetadataDao() {
		if (cacheDao != null) {
			return cacheDao;
		} else {
			synchronized (this) {
				if (cacheDao == null) {
					cacheDao = new WatcherKeywordDaoImpl(this);
				}
				return cacheDao;

			}
		}
	}
}
