package com.talredor.iquitos.warm.data.db;

import app.storage.dao.ChatMessageDaoImpl;
import app.storage.dao.ChatSessionDao;
import app.storage.dao.MediaDao;
import app.storage.dao.MediaItemDao;
import app.storage.dao.MediaItemDaoImpl;
import app.storage.dao.MonitoredAppDaoImpl;
import app.storage.dao.MonitoredAppNotificationDao;
import app.storage.dao.RestrictedMediaDao;
import app.storage.dao.RestrictedMediaDaoImpl;
import app.storage.dao.WatcherKeywordDaoImpl;

import java.util.List;

/**
 * Each DAO is created lazily, once per database, under this instance's lock. Field names do not
 * follow the getters: getCacheDao fills fileDao, and getMetadataDao fills cacheDao.
 */
public final class WarmDatabase_Impl extends WarmDatabase {
	public volatile MonitoredAppNotificationDao fileDaoCached;

	public volatile RestrictedMediaDao pageDao;

	public volatile MediaDao fileDao;

	public volatile MediaItemDao statusDao;

	public volatile ChatSessionDao cacheDao;

	public static List getCallbacks(WarmDatabase_Impl impl) {
		return getCallbackList(impl);
	}

	/**
	 * Returns impl.h, which create fills from configuration.e.
	 */
	public static List getCallbackList(WarmDatabase_Impl impl) {
		return impl.h;
	}

	/**
	 * Stores the database in impl.a_4 and returns the same object, so a caller can use it inline.
	 */
	public static t.v.a.b setOpenHelper(WarmDatabase_Impl impl, t.v.a.b database) {
		impl.a_4 = database;
		return database;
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
	public MediaDao getCacheDao() {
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
	public ChatSessionDao getMetadataDao() {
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
