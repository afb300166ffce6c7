/*
 * Wraps the app's default SharedPreferences so callers can store an int under a key, with apply()
 * writing in the background without blocking.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefsWriter {
    public SharedPreferences prefs;

    public PrefsWriter(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void saveInt(String key, int value){
        prefs.edit().putInt(key, value).apply();
    }
}
