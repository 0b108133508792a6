package com.talredor.iquitos.status_saver;

import status.di.StatusLiveDataFactory;
import status.di.StatusLiveDataProvider;
import status.di.StatusRepositoryFactory;
import status.di.StatusRepositoryImplProvider;
import status.di.StatusRepositoryProvider;

import r.a.a.a;
import r.a.a.h0;
import r.a.a.m;
import r.a.a.o0.r_2;
import r.a.a.o0.y_2;

import w.q.b.l;
import w.q.c.i;
import w.q.c.j;

public final class StatusSaverDatabaseConfig extends j implements l {
	public static final StatusSaverDatabaseConfig INSTANCE ;

	@Override
	public Object b(Object value) {
		// A non-m.b argument fails this cast with ClassCastException. A null passes the cast and
		// is rejected by the check below.
		m.b receiver = (m.b) value;
		if (receiver == null) {
			i.a("$receiver");
			throw null;
		}

		// Singleton bound under the "default" tag
		m.b.a defaultBinder = receiver.a("default", null);
		StatusLiveDataFactory defaultCreator = StatusLiveDataFactory.INSTANCE;
		// Each binding reads receiver.b() and receiver.a() afresh. The two bindings share no scope
		// or type value.
		r_2 defaultScope = receiver.b();
		h0 defaultContextType = receiver.a();
		h0 defaultCreatedType = a.a(new StatusLiveDataProvider());
		defaultBinder.a(new y_2<>(defaultScope, defaultContextType, defaultCreatedType, null, true, defaultCreator));

		// Singleton bound to an explicit type
		m.b.b_2 repositoryBinder = receiver.a(a.a(new StatusRepositoryProvider()), null, null);
		StatusRepositoryFactory repositoryCreator = StatusRepositoryFactory.INSTANCE;
		r_2 repositoryScope = receiver.b();
		h0 repositoryContextType = receiver.a();
		h0 repositoryCreatedType = a.a(new StatusRepositoryImplProvider());
		repositoryBinder.a(new y_2<>(repositoryScope, repositoryContextType, repositoryCreatedType, null, true, repositoryCreator));
		return w.m.a;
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
