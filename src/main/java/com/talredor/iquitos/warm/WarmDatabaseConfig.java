package com.talredor.iquitos.warm;

import app.warm.core.MetadataDaoGetter;
import app.warm.core.ChatSessionDaoTypeToken;
import app.warm.core.MediaRepositoryImplTypeToken;
import app.warm.core.ConfigBundleFactory;
import app.warm.core.ChatDataSourceTypeToken;
import app.warm.core.MonitoredAppNotificationRepositoryImplTypeToken;
import app.warm.core.DataWrapperFactory;
import app.warm.core.KeywordDataSourceTypeToken;
import app.warm.core.ChatRepositoryImplTypeToken;
import app.warm.core.FileHandleFactory;
import app.warm.core.ChatRepositoryTypeToken;
import app.warm.core.CacheDaoGetter;
import app.warm.core.MediaDaoTypeToken;
import app.warm.core.StatusDaoGetter;
import app.warm.core.MediaItemDaoTypeToken;
import app.warm.core.WAStorageObserverImplTypeToken;
import app.warm.core.MediaStorageFactory;
import app.warm.core.WaStorageObserverTypeToken;
import app.warm.core.FileDaoGetter;
import app.warm.core.MonitoredAppNotificationDaoTypeToken;
import app.warm.core.KeywordRepositoryImplTypeToken;
import app.warm.core.PairFactory;
import app.warm.core.KeywordRepositoryTypeToken;
import app.warm.core.PageDaoGetter;
import app.warm.core.RestrictedMediaDaoTypeToken;
import app.warm.core.WarmDatabaseOpener;
import app.warm.core.WarmDatabaseTypeToken;

import org.kodein.di.Kodein;
import org.kodein.di.TypeToken;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.Scope;
import org.kodein.di.bindings.Singleton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Registers eleven bindings on one receiver. The database opener and one getter per abstract DAO
 * accessor of WarmDatabase (five in all) use receiver.Bind(null, null) with no type token. The five
 * factory bindings pass an explicit type token.
 */
public final class WarmDatabaseConfig extends Lambda implements Function1 {
	public static final WarmDatabaseConfig INSTANCE;

	@Override
	public Object invoke(Object value) {
		// A non-Kodein.Builder argument fails this cast with ClassCastException. A null reaches the check
		// below.
		Kodein.Builder receiver = (Kodein.Builder) value;
		if (receiver == null) {
			Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
			throw null;
		}

		// The database binding is registered before the DAO getters that follow it.
		Kodein.Builder.DirectBinder databaseBinder = receiver.Bind(null, null);
		WarmDatabaseOpener databaseCreator = WarmDatabaseOpener.INSTANCE;
		Scope databaseScope = receiver.getScope();
		TypeToken databaseContextType = receiver.getContextType();
		TypeToken databaseCreatedType = TypesKt.TT(new WarmDatabaseTypeToken());
		databaseBinder.from(new Singleton<>(databaseScope, databaseContextType, databaseCreatedType, null, true, databaseCreator));

		Kodein.Builder.DirectBinder mediaDaoBinder = receiver.Bind(null, null);
		CacheDaoGetter mediaDaoCreator = CacheDaoGetter.INSTANCE;
		Scope mediaDaoScope = receiver.getScope();
		TypeToken mediaDaoContextType = receiver.getContextType();
		TypeToken mediaDaoCreatedType = TypesKt.TT(new MediaDaoTypeToken());
		mediaDaoBinder.from(new Singleton<>(mediaDaoScope, mediaDaoContextType, mediaDaoCreatedType, null, true, mediaDaoCreator));

		// Here the token passed to the binder and the created type differ: ChatRepositoryTypeToken
		// against ChatRepositoryImplTypeToken. ConfigBundle, MediaStorage, Pair and DataWrapper
		// follow the same split.
		Kodein.Builder.TypeBinder fileHandleBinder = receiver.Bind(TypesKt.TT(new ChatRepositoryTypeToken()), null, null);
		FileHandleFactory fileHandleCreator = FileHandleFactory.INSTANCE;
		Scope fileHandleScope = receiver.getScope();
		TypeToken fileHandleContextType = receiver.getContextType();
		TypeToken fileHandleCreatedType = TypesKt.TT(new ChatRepositoryImplTypeToken());
		fileHandleBinder.with(new Singleton<>(fileHandleScope, fileHandleContextType, fileHandleCreatedType, null, true, fileHandleCreator));

		Kodein.Builder.DirectBinder mediaItemDaoBinder = receiver.Bind(null, null);
		StatusDaoGetter mediaItemDaoCreator = StatusDaoGetter.INSTANCE;
		Scope mediaItemDaoScope = receiver.getScope();
		TypeToken mediaItemDaoContextType = receiver.getContextType();
		TypeToken mediaItemDaoCreatedType = TypesKt.TT(new MediaItemDaoTypeToken());
		mediaItemDaoBinder.from(new Singleton<>(mediaItemDaoScope, mediaItemDaoContextType, mediaItemDaoCreatedType, null, true, mediaItemDaoCreator));

		Kodein.Builder.DirectBinder notificationDaoBinder = receiver.Bind(null, null);
		FileDaoGetter notificationDaoCreator = FileDaoGetter.INSTANCE;
		Scope notificationDaoScope = receiver.getScope();
		TypeToken notificationDaoContextType = receiver.getContextType();
		TypeToken notificationDaoCreatedType = TypesKt.TT(new MonitoredAppNotificationDaoTypeToken());
		notificationDaoBinder.from(new Singleton<>(notificationDaoScope, notificationDaoContextType, notificationDaoCreatedType, null, true, notificationDaoCreator));

		Kodein.Builder.TypeBinder configBundleBinder = receiver.Bind(TypesKt.TT(new ChatDataSourceTypeToken()), null, null);
		ConfigBundleFactory configBundleCreator = ConfigBundleFactory.INSTANCE;
		Scope configBundleScope = receiver.getScope();
		TypeToken configBundleContextType = receiver.getContextType();
		TypeToken configBundleCreatedType = TypesKt.TT(new MediaRepositoryImplTypeToken());
		configBundleBinder.with(new Singleton<>(configBundleScope, configBundleContextType, configBundleCreatedType, null, true, configBundleCreator));

		// A singleton like the others: the observer started is the one stopped later
		Kodein.Builder.TypeBinder mediaStorageBinder = receiver.Bind(TypesKt.TT(new WaStorageObserverTypeToken()), null, null);
		MediaStorageFactory mediaStorageCreator = MediaStorageFactory.INSTANCE;
		Scope mediaStorageScope = receiver.getScope();
		TypeToken mediaStorageContextType = receiver.getContextType();
		TypeToken mediaStorageCreatedType = TypesKt.TT(new WAStorageObserverImplTypeToken());
		mediaStorageBinder.with(new Singleton<>(mediaStorageScope, mediaStorageContextType, mediaStorageCreatedType, null, true, mediaStorageCreator));

		Kodein.Builder.DirectBinder chatSessionDaoBinder = receiver.Bind(null, null);
		MetadataDaoGetter chatSessionDaoCreator = MetadataDaoGetter.INSTANCE;
		Scope chatSessionDaoScope = receiver.getScope();
		TypeToken chatSessionDaoContextType = receiver.getContextType();
		TypeToken chatSessionDaoCreatedType = TypesKt.TT(new ChatSessionDaoTypeToken());
		chatSessionDaoBinder.from(new Singleton<>(chatSessionDaoScope, chatSessionDaoContextType, chatSessionDaoCreatedType, null, true, chatSessionDaoCreator));

		Kodein.Builder.TypeBinder pairBinder = receiver.Bind(TypesKt.TT(new KeywordRepositoryTypeToken()), null, null);
		PairFactory pairCreator = PairFactory.INSTANCE;
		Scope pairScope = receiver.getScope();
		TypeToken pairContextType = receiver.getContextType();
		TypeToken pairCreatedType = TypesKt.TT(new KeywordRepositoryImplTypeToken());
		pairBinder.with(new Singleton<>(pairScope, pairContextType, pairCreatedType, null, true, pairCreator));

		Kodein.Builder.DirectBinder restrictedMediaDaoBinder = receiver.Bind(null, null);
		PageDaoGetter restrictedMediaDaoCreator = PageDaoGetter.INSTANCE;
		Scope restrictedMediaDaoScope = receiver.getScope();
		TypeToken restrictedMediaDaoContextType = receiver.getContextType();
		TypeToken restrictedMediaDaoCreatedType = TypesKt.TT(new RestrictedMediaDaoTypeToken());
		restrictedMediaDaoBinder.from(new Singleton<>(restrictedMediaDaoScope, restrictedMediaDaoContextType, restrictedMediaDaoCreatedType, null, true, restrictedMediaDaoCreator));

		Kodein.Builder.TypeBinder dataWrapperBinder = receiver.Bind(TypesKt.TT(new KeywordDataSourceTypeToken()), null, null);
		DataWrapperFactory dataWrapperCreator = DataWrapperFactory.INSTANCE;
		Scope dataWrapperScope = receiver.getScope();
		TypeToken dataWrapperContextType = receiver.getContextType();
		TypeToken dataWrapperCreatedType = TypesKt.TT(new MonitoredAppNotificationRepositoryImplTypeToken());
		dataWrapperBinder.with(new Singleton<>(dataWrapperScope, dataWrapperContextType, dataWrapperCreatedType, null, true, dataWrapperCreator));
		return Unit.INSTANCE;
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
