/*
 * Holds delegate classes that map a named key to a value in AppPreferences.preferenceStore:
 * getValue reads that key and falls back to the default held in the delegate, and
 * BooleanPreference can also write it. Each read goes to the store, so nothing is cached between
 * calls. The KProperty argument is never used, so the key comes only from the name given to the
 * constructor.
 */
package app.common;

import app.util.AppPreferences;

import com.preference.Preference;

import kotlin.reflect.KProperty;

/* Property delegates backed by the shared preference store. */
public abstract class PreferenceDelegates {
    /**
     * Plain pair of a name and an int, with no store access.
     */
    public final class NamedValue {
        public final String name;
        public final int value;

        public NamedValue(String name, int value) {
            this.name = name;
            this.value = value;
        }
    }

    public final class StringPreference {
        public final String name;
        public final String defaultValue;

        public StringPreference(String name, String defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        public final String getValue(KProperty<?> property) {
            Preference store = AppPreferences.preferenceStore;
            String value = this.defaultValue;
            try {
                // The default is passed to the store, so a missing key yields it as well.
                value = store.getString(this.name, value);
            } catch (ClassCastException e) {
                // A value of another type is stored under this name.
            }
            return value;
        }
    }

    public final class BooleanPreference {
        public final String name;
        public final boolean defaultValue;

        public BooleanPreference(String name, boolean defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        public final boolean getValue(KProperty<?> property) {
            Preference store = AppPreferences.preferenceStore;
            boolean value = this.defaultValue;
            try {
                value = store.getBoolean(this.name, value);
            } catch (ClassCastException e) {
                // A value of another type is stored under this name.
            }
            return value;
        }

        public final void setValue(KProperty<?> property, boolean value) {
            // Written straight to the store, so the next getValue for this name returns it.
            AppPreferences.preferenceStore.putBoolean(this.name, value);
        }
    }
}
