package com.talredor.iquitos.warm.data.db;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import app.database.schema.EmptyMigrationStub;
import app.database.schema.MonitoredAppMigration;
import app.database.schema.RestrictedMediaMigration;
import app.database.schema.SchemaOpenCallback;
import app.storage.dao.ChatSessionDao;
import app.storage.dao.MediaDao;
import app.storage.dao.MediaItemDao;
import app.storage.dao.MonitoredAppNotificationDao;
import app.storage.dao.RestrictedMediaDao;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.TreeMap;
import java.util.concurrent.Executor;

import t.t.g_2;
import t.t.h;
import t.t.i;
import t.t.j;
import t.t.m;
import t.t.o;
import t.v.a.f.d;

/**
 * One process-wide database behind getInstance. The DAO accessors are implemented by
 * WarmDatabase_Impl.
 */
public abstract class WarmDatabase extends i {

	public static volatile WarmDatabase instance;

	public static final WarmDatabase Companion = null;

	public static final Object LOCK = new Object();

	public abstract RestrictedMediaDao getPageDao();

	public abstract MonitoredAppNotificationDao getFileDao();

	public abstract MediaDao getCacheDao();

	public abstract MediaItemDao getStatusDao();

	public abstract ChatSessionDao getMetadataDao();

	/**
	 * Builds the database step by step. It registers the migrations, resolves the journal mode,
	 * loads WarmDatabase_Impl by name, then wires it to the open helper and the configuration.
	 */
	public static final WarmDatabase create(Context context) {
		Context applicationContext = context.getApplicationContext();

		i.a dbBuilder;

		dbBuilder = new EmptyMigrationStub();

		// These lead from version 1 to 3, the version handed to SchemaOpenCallback below. A new
		// schema version needs another migration here and a new number there.
		MonitoredAppMigration migration1to2 = new MonitoredAppMigration(1, 2);
		RestrictedMediaMigration migration2to3 = new RestrictedMediaMigration(2, 3);

		i.b journalMode = i.b.AUTOMATIC;

		if (applicationContext == null) {
			throw new IllegalArgumentException("Cannot provide null context for the database.");
		}
		if ("database.db".trim().length() == 0) {
			throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
		}
		Executor executor = t.c.a.a.a.d;
		d c = new d();
		i.c migrationContainer = new i.c();

		ArrayList<i.a> arrayList = new ArrayList<>();
		arrayList.add(dbBuilder);
		t.t.p.a[] migrations = {migration1to2, migration2to3};
		HashSet<Integer> migrationsNotRequiredFrom = new HashSet();
		// Both loops use the literal bound 2, the length of migrations. A third migration added
		// without raising both bounds would be silently skipped.
		for (int i = 0; i < 2; i++) {
			t.t.p.a migration = migrations[i];
			migrationsNotRequiredFrom.add(migration.a);
			migrationsNotRequiredFrom.add(migration.b);
		}

		// Registers each migration by its start and end version
		for (int i = 0; i < 2; i++) {
			t.t.p.a migration = migrations[i];
			int start = migration.a;
			int end = migration.b;
			// Migrations are keyed by start version, then by end version in a TreeMap. A second
			// migration with the same pair replaces the first and is only logged.
			TreeMap<Integer, t.t.p.a> targetMap = migrationContainer.a.get(start);
			if (targetMap == null) {
				targetMap = new TreeMap<>();
				migrationContainer.a.put(start, targetMap);
			}

			t.t.p.a existing = targetMap.get(end);
			if (existing != null) {
				Log.w("ROOM", "Overriding migration " + existing + " with " + migration);
			}
			targetMap.put(end, migration);
		}

		i.b actualJournalMode = journalMode;
		if (journalMode == null) {
			throw null;
		}
		// AUTOMATIC becomes TRUNCATE on a low-RAM device or when no ActivityManager is returned.
		// Otherwise it becomes WRITE_AHEAD_LOGGING.
		if (journalMode == i.b.AUTOMATIC) {
			ActivityManager systemService = (ActivityManager) applicationContext.getSystemService("activity");
			if (systemService == null || systemService.isLowRamDevice()) {
				actualJournalMode = i.b.TRUNCATE;
			} else {
				actualJournalMode = i.b.WRITE_AHEAD_LOGGING;
			}
		}
		t.t.a configuration = new t.t.a(applicationContext, "database.db", c, migrationContainer, arrayList, false, actualJournalMode, executor, executor, true, true, false, null, null, null);

		// The generated implementation class is looked up by name
		String c2 = WarmDatabase.class.getPackage().getName();
		String name = WarmDatabase.class.getCanonicalName();

		// Example: package com.talredor.iquitos.warm.data.db and canonical name
		// com.talredor.iquitos.warm.data.db.WarmDatabase leave WarmDatabase, so postfix is
		// WarmDatabase_Impl. A nested class Outer.Inner would give Outer_Inner_Impl.
		String fullPackage =  (!c2.isEmpty() ? name.substring(c2.length() + 1) : name).replace('.', '_');
		String postfix = fullPackage + "_Impl";
		Object instance;
		try {
			String fullClassName = c2.isEmpty() ? postfix : c2 + "." + postfix;
			// This needs an accessible no-argument constructor on WarmDatabase_Impl. Each
			// reflective failure is rethrown as a RuntimeException without its cause.
			instance = Class.forName(fullClassName).newInstance();
		} catch (IllegalAccessException e) {
			throw new RuntimeException("Cannot access the constructor" + name);
		} catch (InstantiationException e) {
			throw new RuntimeException("Failed to create an instance of " + name);
		} catch (ClassNotFoundException e) {
			throw new RuntimeException("cannot find implementation for " + name + ". " + postfix + " does not exist");
		}
		i impli = (i) instance;

		if (impli == null) {
			throw null;
		}

		SchemaOpenCallback openCallback = new SchemaOpenCallback((WarmDatabase_Impl) impli, 3);
		j openHelper = new j(configuration, openCallback, "4f36b66fbad54b5ef069d7f3e1ad062c", "fff3d6f086901cc8fea5b624ebc3ed51");

		Context context2 = configuration.b;
		String name2 = configuration.c;
		t.v.a.c.b helperConfig = null;
		if (context2 == null) {
			throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
		} else {
			helperConfig = new t.v.a.c.b(context2, name2, openHelper);
			t.v.a.c supportOpenHelper = configuration.a.a(helperConfig);
			impli.d = supportOpenHelper;
			if (supportOpenHelper instanceof m) {
				((m) supportOpenHelper).f = configuration;
			}

			boolean auto = false;
			// The helper's flag and impli.g_4 are true only when the resolved mode is
			// WRITE_AHEAD_LOGGING.
			if (configuration.g == i.b.WRITE_AHEAD_LOGGING) {
				auto = true;
			}
			impli.d.a(auto);

			impli.h = configuration.e;
			impli.b_3 = configuration.h;
			Executor transactionExecutor = configuration.i;
			impli.c = new o(transactionExecutor);
			impli.f = configuration.f;
			impli.g_4 = auto;

			if (configuration.j) {
				g_2 tableInvalidationTracker = impli.e;
				Context trackerContext = configuration.b;
				String trackerName = configuration.c;
				Executor trackerExecutor = tableInvalidationTracker.d.b_3;

				new h(trackerContext, trackerName, tableInvalidationTracker, trackerExecutor);
			}
			return (WarmDatabase) impli;
		}
	}

	/**
	 * Only the first successful caller's context builds the database, and create keeps only its
	 * application context. The volatile instance lets the unlocked first read see a fully built
	 * database.
	 */
	public static final WarmDatabase getInstance(Context context) {
		if (context == null) {
			w.q.c.i.a("context");
			throw null;
		}
		// Double-checked locking around the shared instance
		WarmDatabase warmDatabase = WarmDatabase.instance;
		if (warmDatabase == null) {
			synchronized (LOCK) {
				warmDatabase = WarmDatabase.instance;
				if (warmDatabase == null) {
					warmDatabase = WarmDatabase.create(context);
					WarmDatabase.instance = warmDatabase;
				}
			}
		}
		return warmDatabase;
	}
}
