package com.talredor.iquitos.status_saver;

import status.di.StatusLiveDataFactory;
import status.di.StatusLiveDataProvider;
import status.di.StatusRepositoryFactory;
import status.di.StatusRepositoryImplProvider;
import status.di.StatusRepositoryProvider;

import org.kodein.di.TypesKt;
import org.kodein.di.TypeToken;
import org.kodein.di.Kodein;
import org.kodein.di.bindings.Scope;
import org.kodein.di.bindings.Singleton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatusSaverDatabaseConfig extends Lambda implements Function1 {
	public static final StatusSaverDatabaseConfig INSTANCE ;

	@Override
	public Object invoke(Object value) {
		// A non-Kodein.Builder argument fails this cast with ClassCastException. A null passes the cast and
		// is rejected by the check below.
		Kodein.Builder receiver = (Kodein.Builder) value;
		if (receiver == null) {
			Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
			throw null;
		}

		// Singleton bound under the "default" tag
		Kodein.Builder.DirectBinder defaultBinder = receiver.Bind("default", null);
		StatusLiveDataFactory defaultCreator = StatusLiveDataFactory.INSTANCE;
		// Each binding reads receiver.getScope() and receiver.getContextType() afresh. The two bindings share no scope
		// or type value.
		Scope defaultScope = receiver.getScope();
		TypeToken defaultContextType = receiver.getContextType();
		TypeToken defaultCreatedType = TypesKt.TT(new StatusLiveDataProvider());
		defaultBinder.from(new Singleton<>(defaultScope, defaultContextType, defaultCreatedType, null, true, defaultCreator));

		// Singleton bound to an explicit type
		Kodein.Builder.TypeBinder repositoryBinder = receiver.Bind(TypesKt.TT(new StatusRepositoryProvider()), null, null);
		StatusRepositoryFactory repositoryCreator = StatusRepositoryFactory.INSTANCE;
		Scope repositoryScope = receiver.getScope();
		TypeToken repositoryContextType = receiver.getContextType();
		TypeToken repositoryCreatedType = TypesKt.TT(new StatusRepositoryImplProvider());
		repositoryBinder.with(new Singleton<>(repositoryScope, repositoryContextType, repositoryCreatedType, null, true, repositoryCreator));
		return kotlin.Unit.INSTANCE;
	}

	public StatusSaverDatabaseConfig() {
		super(1);
	}

	static {
		// The one shared INSTANCE is created when the class loads, and DATABASE_CONFIG in
		// StatusSaverInitProvider captures it.
		StatusSaverDatabaseConfig config = new StatusSaverDatabaseConfig();
		INSTANCE = config;
	}
}
