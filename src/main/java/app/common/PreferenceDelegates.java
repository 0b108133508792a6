package app.common;

import app.util.AppPreferences;

import kotlin.reflect.KProperty;

/* Property delegates backed by the shared preference store. */
public abstract class PreferenceDelegates {
    public final class NamedValue {
        public final String name;
        public final int value;

        public NamedValue(String str, int i2) {
            this.name = str;
            this.value = i2;
        }
    }

    public final class StringPreference {
        public final String name;
        public final String defaultValue;

        public StringPreference(String str, String str2) {
            this.name = str;
            this.defaultValue = str2;
        }

        /**
         * An absent name yields defaultValue, so the result is null when the default is null.
         */
        public final String getValue(KProperty<?> property) {
            g.q.b store = (g.q.b) AppPreferences.preferenceStore;
            String value = this.defaultValue;
            try {
                value = store.a.getString(this.name, value);
            } catch (ClassCastException e) {
                // A value of another type is stored under this name.
                store.a(this.name, "String", e);
            }
            return value;
        }
    }

    public final class BooleanPreference {
        public final String name;
        public final boolean defaultValue;

        public BooleanPreference(String str, boolean z2) {
            this.name = str;
            this.defaultValue = z2;
        }

        public final boolean getValue(KProperty<?> property) {
            g.q.b store = (g.q.b) AppPreferences.preferenceStore;
            boolean value = this.defaultValue;
            try {
                value = store.a.getBoolean(this.name, value);
            } catch (ClassCastException e) {
                // A value of another type is stored under this name.
                store.a(this.name, "Boolean", e);
            }
            return value;
        }

        /**
         * commit() writes synchronously on the calling thread before returning.
         */
        public final void setValue(KProperty<?> property, boolean z2) {
            ((g.q.b) AppPreferences.preferenceStore).a.edit().putBoolean(this.name, z2).commit();
        }
    }
}
