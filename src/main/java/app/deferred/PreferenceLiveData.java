package app.deferred;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

/**
 * Abstract {@link LiveData} for {@link SharedPreferences}. Listens for changes of its
 * {@link SharedPreferences} key and updates its value.
 */
public abstract class PreferenceLiveData<T> extends LiveData<T> {
  public SharedPreferences preferences;
  public String key;
  public T defaultValue;

  public PreferenceLiveData(SharedPreferences preferences, String key, T defaultValue) {
    this.preferences = preferences;
    this.key = key;
    this.defaultValue = defaultValue;
  }

  @Override
  public void onActive() {
    // The value is always read as a boolean preference
    BooleanPreferenceLiveData self = (BooleanPreferenceLiveData) this;
    // The stored value is read once before listening starts.
    setValue((T) Boolean.valueOf(self.preferences.getBoolean(key, ((Boolean) defaultValue).booleanValue())));
    preferences.registerOnSharedPreferenceChangeListener(listener);
  }

  @Override
  public void onInactive() {
    // Must be the same object registered in onActive(). Reassigning listener while active would leave the
    // old one registered.
    preferences.unregisterOnSharedPreferenceChangeListener(listener);
  }

  /**
   * Kept in a field because SharedPreferences holds listeners only weakly. A listener kept only in
   * a local could be collected.
   */
  public SharedPreferences.OnSharedPreferenceChangeListener listener =
      new SharedPreferences.OnSharedPreferenceChangeListener() {
        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String changedKey) {
          // A null changedKey never matches. A null key throws here.
          if (key.equals(changedKey)) {
            BooleanPreferenceLiveData self = (BooleanPreferenceLiveData) PreferenceLiveData.this;
            setValue((T) Boolean.valueOf(self.preferences.getBoolean(changedKey, ((Boolean) defaultValue).booleanValue())));
          }
        }
      };
}
