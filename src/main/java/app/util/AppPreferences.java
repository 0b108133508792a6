package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.iquitos.droid.auto.recover.R;
import com.talredor.iquitos.mainapp.App;

import app.common.PreferenceDelegates;

import g.k.a.c.h0.h;

import w.q.c.i;
import w.q.c.l;
import w.q.c.x_2;

/**
 * Singleton holding the app's preference keys and their defaults. All fields are set up once, in
 * the static initializer.
 */
public final class AppPreferences extends PreferenceDelegates {
    public static final w.u.g_2[] properties;
    public static final AppPreferences INSTANCE;
    public static final Resources resources;
    public static final g.q.a preferenceStore;
    public static final SharedPreferences sharedPreferences;
    public static final PreferenceDelegates.BooleanPreference firstStart;
    public static final PreferenceDelegates.BooleanPreference autostartDirectMessage;
    public static final PreferenceDelegates.BooleanPreference fullVersionEnabled;
    public static final PreferenceDelegates.StringPreference darkMode;
    public static final PreferenceDelegates.BooleanPreference developerMode;
    public static final PreferenceDelegates.StringPreference lastSessionAppId;
    public static final PreferenceDelegates.NamedValue userSessionCount;

    static {
        // Each slot is passed to the matching delegate as its property. Indexes are fixed: 3 is
        // full version, 6 is developer mode and 8 is session count, so reordering breaks the
        // getters below.
        w.u.g_2[] delegatedProperties = new w.u.g_2[9];
        w.u.b firstStartOwner = x_2.a(AppPreferences.class);
        l firstStartProperty = new l(firstStartOwner, "firstStart", "getFirstStart()Z");
        x_2.a(firstStartProperty);
        delegatedProperties[0] = firstStartProperty;
        w.u.b directMessageOwner = x_2.a(AppPreferences.class);
        l directMessageProperty = new l(directMessageOwner, "autostartDirectMessageOnStartup", "getAutostartDirectMessageOnStartup()Z");
        x_2.a(directMessageProperty);
        delegatedProperties[1] = directMessageProperty;
        w.u.b countKeywordOwner = x_2.a(AppPreferences.class);
        l countKeywordProperty = new l(countKeywordOwner, "countKeyword", "getCountKeyword()I");
        x_2.a(countKeywordProperty);
        delegatedProperties[2] = countKeywordProperty;
        w.u.b fullVersionOwner = x_2.a(AppPreferences.class);
        l fullVersionProperty = new l(fullVersionOwner, "isFullVersionEnabled", "isFullVersionEnabled()Z");
        x_2.a(fullVersionProperty);
        delegatedProperties[3] = fullVersionProperty;
        w.u.b darkModeOwner = x_2.a(AppPreferences.class);
        l darkModeProperty = new l(darkModeOwner, "darkMode", "getDarkMode()Ljava/lang/String;");
        x_2.a(darkModeProperty);
        delegatedProperties[4] = darkModeProperty;
        w.u.b statusNotificationsOwner = x_2.a(AppPreferences.class);
        l statusNotificationsProperty = new l(statusNotificationsOwner, "isNewStatusNotificationsEnabled", "isNewStatusNotificationsEnabled()Z");
        x_2.a(statusNotificationsProperty);
        delegatedProperties[5] = statusNotificationsProperty;
        w.u.b developerModeOwner = x_2.a(AppPreferences.class);
        l developerModeProperty = new l(developerModeOwner, "isDeveloperModeEnabled", "isDeveloperModeEnabled()Z");
        x_2.a(developerModeProperty);
        delegatedProperties[6] = developerModeProperty;
        w.u.b lastSessionOwner = x_2.a(AppPreferences.class);
        l lastSessionProperty = new l(lastSessionOwner, "lastSessionAppId", "getLastSessionAppId()Ljava/lang/String;");
        x_2.a(lastSessionProperty);
        delegatedProperties[7] = lastSessionProperty;
        w.u.b sessionCountOwner = x_2.a(AppPreferences.class);
        l sessionCountProperty = new l(sessionCountOwner, "userSessionCount", "getUserSessionCount()I");
        x_2.a(sessionCountProperty);
        delegatedProperties[8] = sessionCountProperty;
        properties = delegatedProperties;
        // INSTANCE must exist before the delegates, because each one is created as an inner object
        // of it.
        INSTANCE = new AppPreferences();
        Resources appResources = App.resources;
        // App.resources has to be set before this class is first touched. Otherwise class
        // initialisation fails here.
        if (appResources == null) {
            i.b("res");
            throw null;
        }
        resources = appResources;
        g.q.a defaultFile = h.c();
        i.a(defaultFile, "PowerPreference.getDefaultFile()");
        preferenceStore = defaultFile;
        Context instance = App.getInstance();
        // The name is the package name plus "_preferences", opened with mode 0 (private).
        sharedPreferences = instance.getSharedPreferences(instance.getPackageName() + "_preferences", 0);
        String firstStartKey = resources.getString(R.string.preference_first_start);
        i.a(firstStartKey, "res.getString(R.string.preference_first_start)");
        firstStart = INSTANCE.new BooleanPreference(firstStartKey, true);
        String directMessageKey = resources.getString(R.string.key_preference_direct_message_on_startup);
        i.a(directMessageKey, "res.getString(R.string.k…irect_message_on_startup)");
        autostartDirectMessage = INSTANCE.new BooleanPreference(directMessageKey, false);
        // The key is only checked for null. No delegate is kept for slot 2, and the same holds for
        // slot 5 below.
        i.a(resources.getString(R.string.key_preference_count_keyword), "res.getString(R.string.k…preference_count_keyword)");
        String fullVersionKey = resources.getString(R.string.key_preference_full_version);
        i.a(fullVersionKey, "res.getString(R.string.k…_preference_full_version)");
        fullVersionEnabled = INSTANCE.new BooleanPreference(fullVersionKey, false);
        String darkModeKey = resources.getString(R.string.key_preference_dark_mode);
        i.a(darkModeKey, "res.getString(R.string.key_preference_dark_mode)");
        darkMode = INSTANCE.new StringPreference(darkModeKey, "system_default");
        i.a(resources.getString(R.string.key_preference_notification_status_saver), "res.getString(R.string.k…otification_status_saver)");
        String developerModeKey = resources.getString(R.string.key_preference_developer_mode);
        i.a(developerModeKey, "res.getString(R.string.k…reference_developer_mode)");
        developerMode = INSTANCE.new BooleanPreference(developerModeKey, false);
        // The key is a literal rather than a resource string, so renaming it orphans stored
        // values.
        lastSessionAppId = INSTANCE.new StringPreference("last_session_app", "com.whatsapp");
        String string = resources.getString(R.string.key_user_session_count);
        i.a(string, "res.getString(R.string.key_user_session_count)");
        // Defaults to 1, so a user with no stored count reads as being in their first session.
        userSessionCount = INSTANCE.new NamedValue(string, 1);
    }

    public final int getUserSessionCount() {
        PreferenceDelegates.NamedValue sessionCount = userSessionCount;
        // The property slot is only checked for null; the value itself comes from preferenceStore.
        if (properties[8] == null) {
            i.a("property");
            throw null;
        }
        // read straight from the default preference file, falling back to the default count
        g.q.a store = preferenceStore;
        String key = sessionCount.key;
        int count = sessionCount.defaultValue;
        g.q.b storeImpl = (g.q.b) store;
        if (storeImpl == null) {
            throw null;
        }
        try {
            // If the stored value under this key is not an int, the error is passed to the store's
            // handler and the default is returned instead.
            count = storeImpl.a.getInt(key, count);
        } catch (ClassCastException e) {
            storeImpl.a(key, "Int", e);
        }
        return count;
    }

    public final void setFullVersionEnabled(boolean z) {
        fullVersionEnabled.setValue(properties[3], z);
    }

    public final boolean isDeveloperModeEnabled() {
        return developerMode.getValue(properties[6]);
    }

    public final boolean isFullVersionEnabled() {
        return fullVersionEnabled.getValue(properties[3]);
    }
}
