// Stand-in for the Prefs library (package es.dmoral.prefs, not served here): only the members this app calls.
package es.dmoral.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {

    private final SharedPreferences mPreferences;

    private Prefs(Context context) {
        mPreferences = context.getApplicationContext().getSharedPreferences("Prefs", Context.MODE_PRIVATE);
    }

    public static Prefs with(Context context) {
        return new Prefs(context);
    }

    public String read(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }

    public void write(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }
}
