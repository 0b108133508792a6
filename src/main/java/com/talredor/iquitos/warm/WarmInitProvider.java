package com.talredor.iquitos.warm;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import app.warm.core.IconProvider;
import app.warm.core.PendingIntentFactory;

import java.io.File;

import org.kodein.di.Kodein;

import kotlin.jvm.internal.Intrinsics;

/**
 * Unlike StatusSaverInitProvider, onCreate here stores nothing. No code in this class assigns
 * appContext, pendingIntentFactory, iconProvider or databaseFile.
 */
public final class WarmInitProvider extends ContentProvider {
	public static Context appContext;
	public static PendingIntentFactory pendingIntentFactory;
	public static IconProvider iconProvider;
	public static File databaseFile;
	public static final WarmInitProvider Companion = null;
	public static final Kodein.Module DATABASE_CONFIG = new Kodein.Module("warm", false, "", WarmDatabaseConfig.INSTANCE);

	@Override
	public void attachInfo(Context context,
		ProviderInfo providerInfo) {
		if (providerInfo == null) {
			throw new NullPointerException("WarmInitProvider ProviderInfo cannot be null.");
		}
		// So if the authorities equal the library internal ones, the developer forgot to set his applicationId
		if ("com.talredor.iquitos.warm.warminitprovider".equals(providerInfo.authority)) {
			throw new IllegalStateException(
				"Incorrect provider authority in manifest. Most likely due to a "
					+ "missing applicationId variable in application's build.gradle."
			);
		}
		super.attachInfo(context, providerInfo);
	}

	@Override
	public boolean onCreate() {
		// Returns true without touching any state.
		return true;
	}

	/**
	 * The data methods accept any non-null uri and ignore the rest. update and delete report 0
	 * rows; query, getType and insert return null. A null uri always ends in an exception, at the
	 * latest from throw null.
	 */
	@Override
	public Cursor query(Uri uri, String[] projection,
		String selection, String[] selectionArgs,
		String sortOrder) {
		if (uri == null) {
			Intrinsics.checkParameterIsNotNull(uri, "uri");
			throw null;
		}
		return null;
	}

	@Override
	public String getType(Uri uri) {
		if (uri == null) {
			Intrinsics.checkParameterIsNotNull(uri, "uri");
			throw null;
		}
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		if (uri == null) {
			Intrinsics.checkParameterIsNotNull(uri, "uri");
			throw null;
		}
		return null;
	}

	@Override
	public int delete(Uri uri, String selection,
		String[] selectionArgs) {
		if (uri == null) {
			Intrinsics.checkParameterIsNotNull(uri, "uri");
			throw null;
		}
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values,
		String selection, String[] selectionArgs) {
		if (uri == null) {
			Intrinsics.checkParameterIsNotNull(uri, "uri");
			throw null;
		}
		return 0;
	}
}
