/*
 * A content provider used only for its creation hook: onCreate initializes the Audience Network
 * ads SDK unless it is running inside the SDK's own ads process, and it reports success in both
 * cases. The data methods serve no data. For a non-null uri they return 0 or null, and for a null
 * uri the not-null check throws.
 */
package com.talredor.iquitos.mainapp;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.facebook.ads.AudienceNetworkAds;

import kotlin.jvm.internal.Intrinsics;

public final class AudienceNetworkAdsInitProvider extends ContentProvider {
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Any non-null uri gets the empty answer at once, so the check below is reached only when
        // uri is null.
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
        // Initialization is skipped inside the ads process, so the SDK is initialized only in the
        // app's own processes.
        if (AudienceNetworkAds.isInAdsProcess(getContext())) {
            return true;
        }
        AudienceNetworkAds.initialize(getContext());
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
