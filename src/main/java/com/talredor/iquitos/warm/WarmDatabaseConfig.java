package com.talredor.iquitos.warm;

import app.warm.core.WatcherKeywordDaoGetter;
import app.warm.core.WatcherKeywordDaoTypeToken;
import app.warm.core.MediaRepositoryImplTypeToken;
import app.warm.core.MediaRepositoryImplFactory;
import app.warm.core.MediaDataSourceTypeToken;
import app.warm.core.MonitoredAppNotificationRepositoryImplTypeToken;
import app.warm.core.MonitoredAppNotificationRepositoryImplFactory;
import app.warm.core.MonitoredAppDataSourceTypeToken;
import app.warm.core.ChatRepositoryImplTypeToken;
import app.warm.core.ChatRepositoryImplFactory;
import app.warm.core.ChatRepositoryTypeToken;
import app.warm.core.ChatMessageDaoGetter;
import app.warm.core.ChatMessageDaoTypeToken;
import app.warm.core.MediaItemDaoGetter;
import app.warm.core.MediaItemDaoTypeToken;
import app.warm.core.WAStorageObserverImplTypeToken;
import app.warm.core.WAStorageObserverImplFactory;
import app.warm.core.WaStorageObserverTypeToken;
import app.warm.core.MonitoredAppNotificationDaoGetter;
import app.warm.core.MonitoredAppNotificationDaoTypeToken;
import app.warm.core.KeywordRepositoryImplTypeToken;
import app.warm.core.KeywordRepositoryImplFactory;
import app.warm.core.KeywordRepositoryTypeToken;
import app.warm.core.RestrictedMediaDaoGetter;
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

		Kodein.Builder.DirectBinder chatMessageDaoBinder = receiver.Bind(null, null);
		ChatMessageDaoGetter chatMessageDaoCreator = ChatMessageDaoGetter.INSTANCE;
		Scope chatMessageDaoScope = receiver.getScope();
		TypeToken chatMessageDaoContextType = receiver.getContextType();
		TypeToken chatMessageDaoCreatedType = TypesKt.TT(new ChatMessageDaoTypeToken());
		chatMessageDaoBinder.from(new Singleton<>(chatMessageDaoScope, chatMessageDaoContextType, chatMessageDaoCreatedType, null, true, chatMessageDaoCreator));

		// Here the token passed to the binder and the created type differ: ChatRepositoryTypeToken
		// against ChatRepositoryImplTypeToken. MediaRepository, StorageObserver, KeywordRepository and
		// NotificationRepository follow the same split.
		Kodein.Builder.TypeBinder chatRepositoryBinder = receiver.Bind(TypesKt.TT(new ChatRepositoryTypeToken()), null, null);
		ChatRepositoryImplFactory chatRepositoryCreator = ChatRepositoryImplFactory.INSTANCE;
		Scope chatRepositoryScope = receiver.getScope();
		TypeToken chatRepositoryContextType = receiver.getContextType();
		TypeToken chatRepositoryCreatedType = TypesKt.TT(new ChatRepositoryImplTypeToken());
		chatRepositoryBinder.with(new Singleton<>(chatRepositoryScope, chatRepositoryContextType, chatRepositoryCreatedType, null, true, chatRepositoryCreator));

		Kodein.Builder.DirectBinder mediaItemDaoBinder = receiver.Bind(null, null);
		MediaItemDaoGetter mediaItemDaoCreator = MediaItemDaoGetter.INSTANCE;
		Scope mediaItemDaoScope = receiver.getScope();
		TypeToken mediaItemDaoContextType = receiver.getContextType();
		TypeToken mediaItemDaoCreatedType = TypesKt.TT(new MediaItemDaoTypeToken());
		mediaItemDaoBinder.from(new Singleton<>(mediaItemDaoScope, mediaItemDaoContextType, mediaItemDaoCreatedType, null, true, mediaItemDaoCreator));

		Kodein.Builder.DirectBinder notificationDaoBinder = receiver.Bind(null, null);
		MonitoredAppNotificationDaoGetter notificationDaoCreator = MonitoredAppNotificationDaoGetter.INSTANCE;
		Scope notificationDaoScope = receiver.getScope();
		TypeToken notificationDaoContextType = receiver.getContextType();
		TypeToken notificationDaoCreatedType = TypesKt.TT(new MonitoredAppNotificationDaoTypeToken());
		notificationDaoBinder.from(new Singleton<>(notificationDaoScope, notificationDaoContextType, notificationDaoCreatedType, null, true, notificationDaoCreator));

		Kodein.Builder.TypeBinder mediaRepositoryBinder = receiver.Bind(TypesKt.TT(new MediaDataSourceTypeToken()), null, null);
		MediaRepositoryImplFactory mediaRepositoryCreator = MediaRepositoryImplFactory.INSTANCE;
		Scope mediaRepositoryScope = receiver.getScope();
		TypeToken mediaRepositoryContextType = receiver.getContextType();
		TypeToken mediaRepositoryCreatedType = TypesKt.TT(new MediaRepositoryImplTypeToken());
		mediaRepositoryBinder.with(new Singleton<>(mediaRepositoryScope, mediaRepositoryContextType, mediaRepositoryCreatedType, null, true, mediaRepositoryCreator));

		// A singleton like the others: the observer started is the one stopped later
		Kodein.Builder.TypeBinder storageObserverBinder = receiver.Bind(TypesKt.TT(new WaStorageObserverTypeToken()), null, null);
		WAStorageObserverImplFactory storageObserverCreator = WAStorageObserverImplFactory.INSTANCE;
		Scope storageObserverScope = receiver.getScope();
		TypeToken storageObserverContextType = receiver.getContextType();
		TypeToken storageObserverCreatedType = TypesKt.TT(new WAStorageObserverImplTypeToken());
		storageObserverBinder.with(new Singleton<>(storageObserverScope, storageObserverContextType, storageObserverCreatedType, null, true, storageObserverCreator));

		Kodein.Builder.DirectBinder watcherKeywordDaoBinder = receiver.Bind(null, null);
		WatcherKeywordDaoGetter watcherKeywordDaoCreator = WatcherKeywordDaoGetter.INSTANCE;
		Scope watcherKeywordDaoScope = receiver.getScope();
		TypeToken watcherKeywordDaoContextType = receiver.getContextType();
		TypeToken watcherKeywordDaoCreatedType = TypesKt.TT(new WatcherKeywordDaoTypeToken());
		watcherKeywordDaoBinder.from(new Singleton<>(watcherKeywordDaoScope, watcherKeywordDaoContextType, watcherKeywordDaoCreatedType, null, true, watcherKeywordDaoCreator));

		Kodein.Builder.TypeBinder keywordRepositoryBinder = receiver.Bind(TypesKt.TT(new KeywordRepositoryTypeToken()), null, null);
		KeywordRepositoryImplFactory keywordRepositoryCreator = KeywordRepositoryImplFactory.INSTANCE;
		Scope keywordRepositoryScope = receiver.getScope();
		TypeToken keywordRepositoryContextType = receiver.getContextType();
		TypeToken keywordRepositoryCreatedType = TypesKt.TT(new KeywordRepositoryImplTypeToken());
		keywordRepositoryBinder.with(new Singleton<>(keywordRepositoryScope, keywordRepositoryContextType, keywordRepositoryCreatedType, null, true, keywordRepositoryCreator));

		Kodein.Builder.DirectBinder restrictedMediaDaoBinder = receiver.Bind(null, null);
		RestrictedMediaDaoGetter restrictedMediaDaoCreator = RestrictedMediaDaoGetter.INSTANCE;
		Scope restrictedMediaDaoScope = receiver.getScope();
		TypeToken restrictedMediaDaoContextType = receiver.getContextType();
		TypeToken restrictedMediaDaoCreatedType = TypesKt.TT(new RestrictedMediaDaoTypeToken());
		restrictedMediaDaoBinder.from(new Singleton<>(restrictedMediaDaoScope, restrictedMediaDaoContextType, restrictedMediaDaoCreatedType, null, true, restrictedMediaDaoCreator));

		Kodein.Builder.TypeBinder notificationRepositoryBinder = receiver.Bind(TypesKt.TT(new MonitoredAppDataSourceTypeToken()), null, null);
		MonitoredAppNotificationRepositoryImplFactory notificationRepositoryCreator = MonitoredAppNotificationRepositoryImplFactory.INSTANCE;
		Scope notificationRepositoryScope = receiver.getScope();
		TypeToken notificationRepositoryContextType = receiver.getContextType();
		TypeToken notificationRepositoryCreatedType = TypesKt.TT(new MonitoredAppNotificationRepositoryImplTypeToken());
		notificationRepositoryBinder.with(new Singleton<>(notificationRepositoryScope, notificationRepositoryContextType, notificationRepositoryCreatedType, null, true, notificationRepositoryCreator));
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
