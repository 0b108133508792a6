package com.talredor.iquitos.core_ui;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

/**
 * Content provider used only for startup work. Every data method returns 0 or null for a non-null
 * uri and throws for a null one.
 */
public final class CoreUiInitProvider extends ContentProvider {
    public static Context appContext;

    /**
     * A null ProviderInfo is rejected with NullPointerException. The fixed default authority is
     * rejected too, since provider authorities must be unique on a device.
     */
    @Override
    public void attachInfo(Context context, ProviderInfo providerInfo) {
        if (providerInfo != null) {
            // The default authority means the applicationId placeholder was not substituted
            if (Intrinsics.areEqual("com.talredor.iquitos.core_ui.coreuiinitprovider", providerInfo.authority)) {
                throw new IllegalStateException("Incorrect provider authority in manifest. Most likely due to a missing applicationId variable in application's build.gradle.");
            }
            // The base class is attached only after both checks pass.
            super.attachInfo(context, providerInfo);
            return;
        }
        throw new NullPointerException("CoreUiInitProvider ProviderInfo cannot be null.");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (uri != null) {
            return 0;
        }
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        throw null;
    }

    @Override
    public String getType(Uri uri) {
        if (uri != null) {
            return null;
        }
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        throw null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (uri != null) {
            return null;
        }
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        throw null;
    }

    @Override
    public boolean onCreate() {
        Context context = getContext();
        // Application context, or null when the provider has no context; the static field is
        // overwritten on every onCreate.
        Context applicationContext = context != null ? context.getApplicationContext() : null;
        appContext = applicationContext;
        if (applicationContext != null) {
            // The returned Resources object is not kept; only the call itself happens at startup.
            applicationContext.getResources();
        }
        // Reports a successful load even when no context was available.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (uri != null) {
            return null;
        }
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        throw null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (uri != null) {
            return 0;
        }
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        throw null;
    }
}
