package com.talredor.iquitos.mainapp;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.core.content.FileProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Creates the manifest's init providers in its order, as Android does before App.onCreate. */
public final class InitProviders {
    private InitProviders() {
    }

    public static void create() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Class<? extends ContentProvider> type = Class.forName(provider.name).asSubclass(ContentProvider.class);
            if (type != FileProvider.class) {
                Robolectric.setupContentProvider(type, provider.authority);
            }
        }
    }
}
