/*
 * Wraps the private preferences file named "settings": reads go through values, and writes of one
 * key each go through store.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The view model's saved settings. values reads them; every write through store is saved at once.
 */
public final class PreferencesStore {

    public final SharedPreferences values;

    public final Store store;

    public PreferencesStore(Context context) {
        values = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        store = new Store();
    }

    public final class Store {
        public final void putBoolean(String key, boolean value) {
            // apply updates the in-memory values at once, so a read right after sees the new
            // value, and it writes to disk in the background; each call opens its own editor.
            values.edit().putBoolean(key, value).apply();
        }

        public final void putInt(String key, int value) {
            values.edit().putInt(key, value).apply();
        }

        public final void remove(String key) {
            values.edit().remove(key).apply();
        }
    }
}
