package com.talredor.iquitos.warm;

import app.core.feature.warm.ChatSessionDaoGetter;
import app.core.feature.warm.ChatSessionDaoTypeToken;
import app.core.feature.warm.ConfigBundleCreatedTypeToken;
import app.warm.core.ConfigBundleFactory;
import app.core.feature.warm.ConfigBundleTypeToken;
import app.core.feature.warm.DataWrapperCreatedTypeToken;
import app.warm.core.DataWrapperFactory;
import app.core.feature.warm.DataWrapperTypeToken;
import app.core.feature.warm.FileHandleCreatedTypeToken;
import app.warm.core.FileHandleFactory;
import app.core.feature.warm.FileHandleTypeToken;
import app.core.feature.warm.MediaDaoGetter;
import app.core.feature.warm.MediaDaoTypeToken;
import app.core.feature.warm.MediaItemDaoGetter;
import app.core.feature.warm.MediaItemDaoTypeToken;
import app.core.feature.warm.MediaStorageCreatedTypeToken;
import app.warm.core.MediaStorageFactory;
import app.core.feature.warm.MediaStorageTypeToken;
import app.core.feature.warm.MonitoredAppNotificationDaoGetter;
import app.core.feature.warm.MonitoredAppNotificationDaoTypeToken;
import app.core.feature.warm.PairCreatedTypeToken;
import app.warm.core.PairFactory;
import app.core.feature.warm.PairTypeToken;
import app.core.feature.warm.RestrictedMediaDaoGetter;
import app.core.feature.warm.RestrictedMediaDaoTypeToken;
import app.warm.core.WarmDatabaseOpener;
import app.core.feature.warm.WarmDatabaseTypeToken;

import r.a.a.a;
import r.a.a.h0;
import r.a.a.m;
import r.a.a.o0.o;
import r.a.a.o0.r_2;
import r.a.a.o0.y_2;

import w.q.b.l;
import w.q.c.i;
import w.q.c.j;

/**
 * Registers eleven bindings on one receiver. The database opener and one getter per abstract DAO
 * accessor of WarmDatabase (five in all) use receiver.a(null, null) with no type token. The five
 * factory bindings pass an explicit type token.
 */
public final class WarmDatabaseConfig extends j implements l {
	public static final WarmDatabaseConfig INSTANCE;

	@Override
	public Object b(Object value) {
		// A non-m.b argument fails this cast with ClassCastException. A null reaches the check
		// below.
		m.b receiver = (m.b) value;
		if (receiver == null) {
			i.a("$receiver");
			throw null;
		}

		// The database binding is registered before the DAO getters that follow it.
		m.b.a databaseBinder = receiver.a(null, null);
		WarmDatabaseOpener databaseCreator = WarmDatabaseOpener.INSTANCE;
		r_2 databaseScope = receiver.b();
		h0 databaseContextType = receiver.a();
		h0 databaseCreatedType = a.a(new WarmDatabaseTypeToken());
		databaseBinder.a(new y_2<>(databaseScope, databaseContextType, databaseCreatedType, null, true, databaseCreator));

		m.b.a mediaDaoBinder = receiver.a(null, null);
		MediaDaoGetter mediaDaoCreator = MediaDaoGetter.INSTANCE;
		r_2 mediaDaoScope = receiver.b();
		h0 mediaDaoContextType = receiver.a();
		h0 mediaDaoCreatedType = a.a(new MediaDaoTypeToken());
		mediaDaoBinder.a(new y_2<>(mediaDaoScope, mediaDaoContextType, mediaDaoCreatedType, null, true, mediaDaoCreator));

		// Here the token passed to the binder and the created type differ: FileHandleTypeToken
		// against FileHandleCreatedTypeToken. ConfigBundle, MediaStorage, Pair and DataWrapper
		// follow the same split.
		m.b.b_2 fileHandleBinder = receiver.a(a.a(new FileHandleTypeToken()), null, null);
		FileHandleFactory fileHandleCreator = FileHandleFactory.INSTANCE;
		r_2 fileHandleScope = receiver.b();
		h0 fileHandleContextType = receiver.a();
		h0 fileHandleCreatedType = a.a(new FileHandleCreatedTypeToken());
		fileHandleBinder.a(new y_2<>(fileHandleScope, fileHandleContextType, fileHandleCreatedType, null, true, fileHandleCreator));

		m.b.a mediaItemDaoBinder = receiver.a(null, null);
		MediaItemDaoGetter mediaItemDaoCreator = MediaItemDaoGetter.INSTANCE;
		r_2 mediaItemDaoScope = receiver.b();
		h0 mediaItemDaoContextType = receiver.a();
		h0 mediaItemDaoCreatedType = a.a(new MediaItemDaoTypeToken());
		mediaItemDaoBinder.a(new y_2<>(mediaItemDaoScope, mediaItemDaoContextType, mediaItemDaoCreatedType, null, true, mediaItemDaoCreator));

		m.b.a notificationDaoBinder = receiver.a(null, null);
		MonitoredAppNotificationDaoGetter notificationDaoCreator = MonitoredAppNotificationDaoGetter.INSTANCE;
		r_2 notificationDaoScope = receiver.b();
		h0 notificationDaoContextType = receiver.a();
		h0 notificationDaoCreatedType = a.a(new MonitoredAppNotificationDaoTypeToken());
		notificationDaoBinder.a(new y_2<>(notificationDaoScope, notificationDaoContextType, notificationDaoCreatedType, null, true, notificationDaoCreator));

		m.b.b_2 configBundleBinder = receiver.a(a.a(new ConfigBundleTypeToken()), null, null);
		ConfigBundleFactory configBundleCreator = ConfigBundleFactory.INSTANCE;
		r_2 configBundleScope = receiver.b();
		h0 configBundleContextType = receiver.a();
		h0 configBundleCreatedType = a.a(new ConfigBundleCreatedTypeToken());
		configBundleBinder.a(new y_2<>(configBundleScope, configBundleContextType, configBundleCreatedType, null, true, configBundleCreator));

		// Bound as a provider: a new instance on every retrieval
		m.b.b_2 mediaStorageBinder = receiver.a(a.a(new MediaStorageTypeToken()), null, null);
		// No scope is read and no flag is passed here, unlike every other binding in this block.
		// It is the only one built with o instead of y_2.
		MediaStorageFactory mediaStorageCreator = MediaStorageFactory.INSTANCE;
		h0 mediaStorageContextType = receiver.a();
		h0 mediaStorageCreatedType = a.a(new MediaStorageCreatedTypeToken());
		mediaStorageBinder.a(new o<>(mediaStorageContextType, mediaStorageCreatedType, mediaStorageCreator));

		m.b.a chatSessionDaoBinder = receiver.a(null, null);
		ChatSessionDaoGetter chatSessionDaoCreator = ChatSessionDaoGetter.INSTANCE;
		r_2 chatSessionDaoScope = receiver.b();
		h0 chatSessionDaoContextType = receiver.a();
		h0 chatSessionDaoCreatedType = a.a(new ChatSessionDaoTypeToken());
		chatSessionDaoBinder.a(new y_2<>(chatSessionDaoScope, chatSessionDaoContextType, chatSessionDaoCreatedType, null, true, chatSessionDaoCreator));

		m.b.b_2 pairBinder = receiver.a(a.a(new PairTypeToken()), null, null);
		PairFactory pairCreator = PairFactory.INSTANCE;
		r_2 pairScope = receiver.b();
		h0 pairContextType = receiver.a();
		h0 pairCreatedType = a.a(new PairCreatedTypeToken());
		pairBinder.a(new y_2<>(pairScope, pairContextType, pairCreatedType, null, true, pairCreator));

		m.b.a restrictedMediaDaoBinder = receiver.a(null, null);
		RestrictedMediaDaoGetter restrictedMediaDaoCreator = RestrictedMediaDaoGetter.INSTANCE;
		r_2 restrictedMediaDaoScope = receiver.b();
		h0 restrictedMediaDaoContextType = receiver.a();
		h0 restrictedMediaDaoCreatedType = a.a(new RestrictedMediaDaoTypeToken());
		restrictedMediaDaoBinder.a(new y_2<>(restrictedMediaDaoScope, restrictedMediaDaoContextType, restrictedMediaDaoCreatedType, null, true, restrictedMediaDaoCreator));

		m.b.b_2 dataWrapperBinder = receiver.a(a.a(new DataWrapperTypeToken()), null, null);
		DataWrapperFactory dataWrapperCreator = DataWrapperFactory.INSTANCE;
		r_2 dataWrapperScope = receiver.b();
		h0 dataWrapperContextType = receiver.a();
		h0 dataWrapperCreatedType = a.a(new DataWrapperCreatedTypeToken());
		dataWrapperBinder.a(new y_2<>(dataWrapperScope, dataWrapperContextType, dataWrapperCreatedType, null, true, dataWrapperCreator));
		return w.m.a;
	}

	public WarmDatabaseConfig() {
		super(1);
	}

	static {
		// The one shared INSTANCE is created when the class loads, and DATABASE_CONFIG in
		// WarmInitProvider captures it.
		WarmDatabaseConfig config = new WarmDatabaseConfig();
		INSTANCE = config;
	}
}
