package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's shared preferences with an editor ready for writing. */
public class PreferenceHelper {

    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public PreferenceHelper(Context context) {
        this.preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        this.editor = this.preferences.edit();
    }

}
