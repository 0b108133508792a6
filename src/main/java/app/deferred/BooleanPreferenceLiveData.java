/*
 * The Boolean preference holder that PreferenceLiveData casts itself to whenever it reads the
 * stored value.
 */
package app.deferred;

import android.content.SharedPreferences;

/** Boolean preference data object */
public class BooleanPreferenceLiveData extends PreferenceLiveData<Boolean> {
  public BooleanPreferenceLiveData(SharedPreferences preferences, String key, Boolean defaultValue) {
    super(preferences, key, defaultValue);
  }
}
