/*
 * Holds the app's stored settings as one shared instance whose static fields are preference
 * delegates. Each delegate is bound to a key, read from string resources or given literally, and
 * to a default. The static initializer first builds the Kotlin property references in properties,
 * then creates INSTANCE, which the delegates need as their outer instance, then loads the
 * resources and the preference stores. Accessors pass the matching entry of properties to a
 * delegate's getValue or setValue, so each index must stay paired with its property. Loading the
 * class before App has set its resources ends in an uninitialized-property exception.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.iquitos.droid.auto.recover.R;
import com.talredor.iquitos.mainapp.App;

import app.common.PreferenceDelegates;

import com.preference.PowerPreference;
import com.preference.Preference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;

public final class AppPreferences extends PreferenceDelegates {
    /**
     * Nine property references in a fixed order: 0 first start, 1 direct message on startup, 2
     * count keyword, 3 full version, 4 dark mode, 5 status notifications, 6 developer mode, 7 last
     * session app, 8 session count.
     */
    public static final KProperty1[] properties;
    public static final AppPreferences INSTANCE;
    public static final Resources resources;
    /**
     * Default file of the PowerPreference library; getUserSessionCount reads from it directly.
     */
    public static final Preference preferenceStore;
    /**
     * Opened under the name packageName + "_preferences" in private mode, which is the name the
     * platform uses for an app's default shared preferences.
     */
    public static final SharedPreferences sharedPreferences;
    public static final PreferenceDelegates.BooleanPreference firstStart;
    public static final PreferenceDelegates.BooleanPreference autostartDirectMessage;
    public static final PreferenceDelegates.BooleanPreference fullVersionEnabled;
    public static final PreferenceDelegates.StringPreference darkMode;
    public static final PreferenceDelegates.BooleanPreference developerMode;
    public static final PreferenceDelegates.StringPreference lastSessionAppId;
    /**
     * Pairs a key with a default count; it is read through getUserSessionCount rather than through
     * a delegate accessor.
     */
    public static final PreferenceDelegates.NamedValue userSessionCount;

    static {
        KProperty1[] delegatedProperties = new KProperty1[9];
        KClass firstStartOwner = Reflection.getOrCreateKotlinClass(AppPreferences.class);
        // Each slot repeats the same steps: a property reference on this class with its name and
        // getter signature, handed to Reflection.mutableProperty1 and stored at its index.
        MutablePropertyReference1Impl firstStartProperty = new MutablePropertyReference1Impl(firstStartOwner, "firstStart", "getFirstStart()Z");
        Reflection.mutableProperty1(firstStartProperty);
        delegatedProperties[0] = firstStartProperty;
        KClass directMessageOwner = Reflection.getOrCreateKotlinClass(AppPreferences.class);
        MutablePropertyReference1Impl directMessageProperty = new MutablePropertyReference1Impl(directMessageOwner, "autostartDirectMessageOnStartup", "getAutostartDirectMessageOnStartup()Z");
        Reflection.mutableProperty1(directMessageProperty);
        delegatedProperties[1] = directMessageProperty;
        KClass countKeywordOwner = Reflection.getOrCreateKotlinClass(AppPreferences.class);
        MutablePropertyReference1Impl countKeywordProperty = new MutablePropertyReference1Impl(countKeywordOwner, "countKeyword", "getCountKeyword()I");
        Reflection.mutableProperty1(countKeywordProperty);
        delegatedProperties[2] = countKeywordProperty;
        KClass fullVersionOwner = Reflection.getOrCreateKotlinClass(AppPreferences.class);
        MutablePropertyReference1Impl fullVersionProperty = new MutablePropertyReference1Impl(fullVersionOwner, "isFullVersionEnabled", "isFullVersionEnabled()Z");
        Reflection.mutableProperty1(fullVersionProperty);
        delegatedProperties[3] = fullVersionProperty;
        KClass darkModeOwner = Reflection.getOrCreateKotlinClass(AppPreferences.class);
        MutablePropertyReference1Impl darkModeProperty = new MutablePropertyReference1Impl(darkModeOwner, "darkMode", "getDarkMode()Ljava/lang/String;");
        Reflection.mutableProperty1(darkModeProperty);
        delegatedProperties[4] = darkModeProperty;
        KClass statusNotificationsOwner = Reflection.getOrCreateKotlinClass(AppPreferences.class);
        MutablePropertyReference1Impl statusNotificationsProperty = new MutablePropertyReference1Impl(statusNotificationsOwner, "isNewStatusNotificationsEnabled", "isNewStatusNotificationsEnabled()Z");
        Reflection.mutableProperty1(statusNotificationsProperty);
        delegatedProperties[5] = statusNotificationsProperty;
        KClass developerModeOwner = Reflection.getOrCreateKotlinClass(AppPreferences.class);
        MutablePropertyReference1Impl developerModeProperty = new MutablePropertyReference1Impl(developerModeOwner, "isDeveloperModeEnabled", "isDeveloperModeEnabled()Z");
        Reflection.mutableProperty1(developerModeProperty);
        delegatedProperties[6] = developerModeProperty;
        KClass lastSessionOwner = Reflection.getOrCreateKotlinClass(AppPreferences.class);
        MutablePropertyReference1Impl lastSessionProperty = new MutablePropertyReference1Impl(lastSessionOwner, "lastSessionAppId", "getLastSessionAppId()Ljava/lang/String;");
        Reflection.mutableProperty1(lastSessionProperty);
        delegatedProperties[7] = lastSessionProperty;
        KClass sessionCountOwner = Reflection.getOrCreateKotlinClass(AppPreferences.class);
        MutablePropertyReference1Impl sessionCountProperty = new MutablePropertyReference1Impl(sessionCountOwner, "userSessionCount", "getUserSessionCount()I");
        Reflection.mutableProperty1(sessionCountProperty);
        delegatedProperties[8] = sessionCountProperty;
        properties = delegatedProperties;
        // Created before any delegate, because each delegate is an inner-class instance built with
        // INSTANCE.new.
        INSTANCE = new AppPreferences();
        Resources appResources = App.resources;
        // App.resources must be set before this class loads; otherwise initialization fails with
        // the "res" uninitialized-property exception and the class cannot be used.
        if (appResources == null) {
            Intrinsics.throwUninitializedPropertyAccessException("res");
            throw null;
        }
        resources = appResources;
        Preference defaultFile = PowerPreference.getDefaultFile();
        Intrinsics.checkExpressionValueIsNotNull(defaultFile, "PowerPreference.getDefaultFile()");
        // Stored only after the non-null check, so preferenceStore is never null once
        // initialization succeeds.
        preferenceStore = defaultFile;
        Context instance = App.getInstance();
        sharedPreferences = instance.getSharedPreferences(instance.getPackageName() + "_preferences", 0);
        String firstStartKey = resources.getString(R.string.preference_first_start);
        Intrinsics.checkExpressionValueIsNotNull(firstStartKey, "res.getString(R.string.preference_first_start)");
        // First start defaults to true; the other boolean settings below default to false.
        firstStart = INSTANCE.new BooleanPreference(firstStartKey, true);
        String directMessageKey = resources.getString(R.string.key_preference_direct_message_on_startup);
        Intrinsics.checkExpressionValueIsNotNull(directMessageKey, "res.getString(R.string.k…irect_message_on_startup)");
        autostartDirectMessage = INSTANCE.new BooleanPreference(directMessageKey, false);
        Intrinsics.checkExpressionValueIsNotNull(resources.getString(R.string.key_preference_count_keyword), "res.getString(R.string.k…preference_count_keyword)");
        String fullVersionKey = resources.getString(R.string.key_preference_full_version);
        Intrinsics.checkExpressionValueIsNotNull(fullVersionKey, "res.getString(R.string.k…_preference_full_version)");
        fullVersionEnabled = INSTANCE.new BooleanPreference(fullVersionKey, false);
        String darkModeKey = resources.getString(R.string.key_preference_dark_mode);
        Intrinsics.checkExpressionValueIsNotNull(darkModeKey, "res.getString(R.string.key_preference_dark_mode)");
        // Dark mode is stored as a string and defaults to "system_default".
        darkMode = INSTANCE.new StringPreference(darkModeKey, "system_default");
        Intrinsics.checkExpressionValueIsNotNull(resources.getString(R.string.key_preference_notification_status_saver), "res.getString(R.string.k…otification_status_saver)");
        String developerModeKey = resources.getString(R.string.key_preference_developer_mode);
        Intrinsics.checkExpressionValueIsNotNull(developerModeKey, "res.getString(R.string.k…reference_developer_mode)");
        developerMode = INSTANCE.new BooleanPreference(developerModeKey, false);
        // This key is a literal rather than a string resource, and the default is a fixed package
        // name.
        lastSessionAppId = INSTANCE.new StringPreference("last_session_app", "com.whatsapp");
        String string = resources.getString(R.string.key_user_session_count);
        Intrinsics.checkExpressionValueIsNotNull(string, "res.getString(R.string.key_user_session_count)");
        userSessionCount = INSTANCE.new NamedValue(string, 1);
    }

    /**
     * Reads the session count as an int straight from preferenceStore under the delegate's key and
     * returns the delegate's default when nothing is stored. Example: on a fresh install with no
     * stored value, the result is 1.
     */
    public final int getUserSessionCount() {
        PreferenceDelegates.NamedValue sessionCount = userSessionCount;
        // Mirrors Kotlin's non-null check on the property argument; the entry is filled in the
        // static initializer.
        if (properties[8] == null) {
            Intrinsics.checkParameterIsNotNull(properties[8], "property");
            throw null;
        }
        // read straight from the default preference file, falling back to the default count
        Preference store = preferenceStore;
        String key = sessionCount.name;
        int count = sessionCount.value;
        Preference storeImpl = store;
        if (storeImpl == null) {
            throw null;
        }
        try {
            // If the read throws ClassCastException, count keeps the default value.
            count = storeImpl.getInt(key, count);
        } catch (ClassCastException e) {
        }
        return count;
    }

    public final void setFullVersionEnabled(boolean z) {
        // Uses properties[3], the same reference that isFullVersionEnabled reads with.
        fullVersionEnabled.setValue(properties[3], z);
    }

    public final boolean isDeveloperModeEnabled() {
        // Reads the developer mode delegate with properties[6], its slot in the reference array.
        return developerMode.getValue(properties[6]);
    }

    public final boolean isFullVersionEnabled() {
        return fullVersionEnabled.getValue(properties[3]);
    }
}
