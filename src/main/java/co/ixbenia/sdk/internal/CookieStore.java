package co.ixbenia.sdk.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("WeakerAccess")
public class CookieStore {
    /**
     * Cookies live in the app's default shared preferences under one key.
     */
    private final SharedPreferences prefs;

    /**
     * Creates an instance for setting persistent storage.
     *
     * @param context Required for saving settings.
     */
    CookieStore(Context context) {
        prefs = openPreferences(context);
    }

    @SuppressWarnings("deprecation")
    private SharedPreferences openPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Loads all cookies from shared preferences
     *
     * @return A set of HTTP Cookie strings
     */
    public Set<String> getCookies() {
        // Returns an empty set when nothing has been saved yet.
        return prefs.getStringSet("PREF_COOKIES", new HashSet<String>());
    }

    /**
     * Saves the given cookies; an empty set is ignored.
     *
     * @param cookies Cookie strings to save.
     */
    public void saveCookies(Set<String> cookies) {
        // An empty set leaves earlier cookies in place, so saving nothing never clears the store.
        if (cookies.isEmpty()) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        // The whole stored set is replaced, not merged with existing cookies.
        editor.putStringSet("PREF_COOKIES", cookies).apply();
        editor.commit();
    }
}
