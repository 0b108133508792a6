package com.talredor.iquitos.status_saver;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import org.kodein.di.Kodein;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provider used only for start-up: onCreate keeps the application context in a static field, and
 * every data method stores and returns nothing.
 */
public final class StatusSaverInitProvider extends ContentProvider {

	public static final Kodein.Module DATABASE_CONFIG = new Kodein.Module("status_saver", false, "", StatusSaverDatabaseConfig.INSTANCE);

	public static Context appContext;

	@Override
	public void attachInfo(final Context context, final ProviderInfo info) {
		if (info == null) {
			throw new NullPointerException("StatusSaverInitProvider ProviderInfo cannot be null.");
		}
		// So if the authorities equal the library internal ones, the developer forgot to set his applicationId
		if ("com.talredor.iquitos.status_saver.statussaverinitprovider".equals(info.authority)) {
			throw new IllegalStateException(
					"Incorrect provider authority in manifest. Most likely due to a "
							+ "missing applicationId variable in application's build.gradle."
			);
		}
		super.attachInfo(context, info);
	}

	@Override
	public boolean onCreate() {
		// appContext stays null when the provider has no context, so readers of this static must
		// handle null.
		appContext = getContext() != null ? getContext().getApplicationContext() : null;

		if (appContext != null) {
			// The returned directory is not used
			appContext.getFilesDir();
		}
		return true;
	}

	/**
	 * The data methods accept any non-null uri and ignore all other arguments. update and delete
	 * report 0 rows; insert, query and getType return null. A null uri always ends in an
	 * exception, at the latest the NullPointerException from throw null.
	 */
	@Override
	public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
		if (uri == null) {
			Intrinsics.checkParameterIsNotNull(uri, "uri");
			throw null;
		}
		return 0;
	}

	@Override
	public Uri insert(Uri uri, ContentValues contentValues) {
		if (uri == null) {
			Intrinsics.checkParameterIsNotNull(uri, "uri");
			throw null;
		}
		return null;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		if (uri == null) {
			Intrinsics.checkParameterIsNotNull(uri, "uri");
			throw null;
		}
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		if (uri == null) {
			Intrinsics.checkParameterIsNotNull(uri, "uri");
			throw null;
		}
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		if (uri == null) {
			Intrinsics.checkParameterIsNotNull(uri, "uri");
			throw null;
		}
		return null;
	}
}
