package com.talredor.iquitos.cleaner;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import org.kodein.di.Kodein;

import kotlin.jvm.internal.Intrinsics;

/**
 * Content provider used only for startup work. Every data method returns 0 or null for a non-null
 * uri and throws for a null one.
 */
public final class CleanerInitProvider extends ContentProvider {
    public static Context appContext ;
    /**
     * Built once when the class loads; CleanerModuleInit.INSTANCE supplies its
     * bindings.
     */
    public static final Kodein.Module config = new Kodein.Module("cleaner", false, "", CleanerModuleInit.INSTANCE);

    /**
     * A null ProviderInfo is rejected with NullPointerException. The fixed default authority is
     * rejected too, since provider authorities must be unique on a device.
     */
    @Override
    public void attachInfo(Context context, ProviderInfo providerInfo) {
        if (providerInfo != null) {
            // The default authority means the applicationId placeholder was not substituted
            if (Intrinsics.areEqual("com.talredor.iquitos.cleaner.cleanerinitprovider", providerInfo.authority)) {
                throw new IllegalStateException("Incorrect provider authority in manifest. Most likely due to a missing applicationId variable in application's build.gradle.");
            }
            // The base class is attached only after both checks pass.
            super.attachInfo(context, providerInfo);
            return;
        }
        throw new NullPointerException("CleanerInitProvider ProviderInfo cannot be null.");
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
    public Uri insert(Uri uri, ContentValues contentValues) {
        if (uri != null) {
            return null;
        }
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        throw null;
    }

    @Override
    public boolean onCreate() {
        Context context = getContext();
        // Keeps the application context in a static field; it stays null if the provider has no
        // context.
        Context applicationContext = CleanerInitProvider.appContext = context != null ? context.getApplicationContext() : null;
        if (applicationContext != null) {
            // The returned directory is not kept; only the call itself happens at startup.
            applicationContext.getFilesDir();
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
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        if (uri != null) {
            return 0;
        }
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        throw null;
    }
}
