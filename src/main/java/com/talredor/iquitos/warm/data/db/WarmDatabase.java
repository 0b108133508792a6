package com.talredor.iquitos.warm.data.db;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import app.database.schema.EmptyDatabaseCallback;
import app.database.schema.MonitoredAppMigration;
import app.database.schema.RestrictedMediaMigration;
import app.database.schema.SchemaOpenCallback;
import app.storage.dao.WatcherKeywordDao;
import app.storage.dao.ChatMessageDao;
import app.storage.dao.MediaItemDao;
import app.storage.dao.MonitoredAppNotificationDao;
import app.storage.dao.RestrictedMediaDao;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.TreeMap;
import java.util.concurrent.Executor;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/**
 * One process-wide database behind getInstance. The DAO accessors are implemented by
 * WarmDatabase_Impl.
 */
public abstract class WarmDatabase extends RoomDatabase {

	public static volatile WarmDatabase instance;

	public static final WarmDatabase Companion = null;

	public static final Object LOCK = new Object();

	public abstract RestrictedMediaDao getRestrictedMediaDao();

	public abstract MonitoredAppNotificationDao getMonitoredAppNotificationDao();

	public abstract ChatMessageDao getChatMessageDao();

	public abstract MediaItemDao getMediaItemDao();

	public abstract WatcherKeywordDao getWatcherKeywordDao();

	/**
	 * Builds the database step by step. It registers the migrations, resolves the journal mode,
	 * loads WarmDatabase_Impl by name, then wires it to the open helper and the configuration.
	 */
	public static final WarmDatabase create(Context context) {
		Context applicationContext = context.getApplicationContext();

		RoomDatabase.Callback callback;

		callback = new EmptyDatabaseCallback();

		// These lead from version 1 to 3, the version handed to SchemaOpenCallback below. A new
		// schema version needs another migration here and a new number there.
		MonitoredAppMigration migration1to2 = new MonitoredAppMigration(1, 2);
		RestrictedMediaMigration migration2to3 = new RestrictedMediaMigration(2, 3);

		RoomDatabase.JournalMode journalMode = RoomDatabase.JournalMode.AUTOMATIC;

		if (applicationContext == null) {
			throw new IllegalArgumentException("Cannot provide null context for the database.");
		}
		if ("database.db".trim().length() == 0) {
			throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
		}
		Executor executor = ArchTaskExecutor.getIOThreadExecutor();
		FrameworkSQLiteOpenHelperFactory openHelperFactory = new FrameworkSQLiteOpenHelperFactory();
		RoomDatabase.MigrationContainer migrationContainer = new RoomDatabase.MigrationContainer();

		ArrayList<RoomDatabase.Callback> arrayList = new ArrayList<>();
		arrayList.add(callback);
		Migration[] migrations = {migration1to2, migration2to3};
		HashSet<Integer> migrationsNotRequiredFrom = new HashSet();
		// Both loops use the literal bound 2, the length of migrations. A third migration added
		// without raising both bounds would be silently skipped.
		for (int i = 0; i < 2; i++) {
			Migration migration = migrations[i];
			migrationsNotRequiredFrom.add(migration.startVersion);
			migrationsNotRequiredFrom.add(migration.endVersion);
		}

		// Registers each migration by its start and end version
		for (int i = 0; i < 2; i++) {
			Migration migration = migrations[i];
			// Migrations are keyed by start version, then by end version in a TreeMap. A second
			// migration with the same pair replaces the first and is only logged.
			migrationContainer.addMigrations(migration);
		}

		RoomDatabase.JournalMode actualJournalMode = journalMode;
		if (journalMode == null) {
			throw null;
		}
		// AUTOMATIC becomes TRUNCATE on a low-RAM device or when no ActivityManager is returned.
		// Otherwise it becomes WRITE_AHEAD_LOGGING.
		if (journalMode == RoomDatabase.JournalMode.AUTOMATIC) {
			ActivityManager activityManager = (ActivityManager) applicationContext.getSystemService(Context.ACTIVITY_SERVICE);
			if (activityManager == null || activityManager.isLowRamDevice()) {
				actualJournalMode = RoomDatabase.JournalMode.TRUNCATE;
			} else {
				actualJournalMode = RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING;
			}
		}
		DatabaseConfiguration configuration = new DatabaseConfiguration(applicationContext, "database.db", openHelperFactory, migrationContainer, arrayList, false, actualJournalMode, executor, executor, true, true, false, null, null, null);

		// The generated implementation class is looked up by name
		String packageName = WarmDatabase.class.getPackage().getName();
		String name = WarmDatabase.class.getCanonicalName();

		// Example: package com.talredor.iquitos.warm.data.db and canonical name
		// com.talredor.iquitos.warm.data.db.WarmDatabase leave WarmDatabase, so postfix is
		// WarmDatabase_Impl. A nested class Outer.Inner would give Outer_Inner_Impl.
		String simpleName =  (!packageName.isEmpty() ? name.substring(packageName.length() + 1) : name).replace('.', '_');
		String postfix = simpleName + "_Impl";
		Object instance;
		try {
			String fullClassName = packageName.isEmpty() ? postfix : packageName + "." + postfix;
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
		RoomDatabase database = (RoomDatabase) instance;

		if (database == null) {
			throw null;
		}

		database.init(configuration);
			return (WarmDatabase) database;
	}

	/**
	 * Only the first successful caller's context builds the database, and create keeps only its
	 * application context. The volatile instance lets the unlocked first read see a fully built
	 * database.
	 */
	public static final WarmDatabase getInstance(Context context) {
		if (context == null) {
			kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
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
