/*
 * Keeps one cached wrapper per preferences file name over the application's SharedPreferences. It
 * offers string reads with a default and key removal by apply or commit. Both factory methods
 * share the static map.
 */
package ad.widget.show;

import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;

public final class SpUtils {
    public static final Map<String, SpUtils> instances = new HashMap();
    public SharedPreferences preferences;

    public static SpUtils getInstance(String spName) {
        return getInstanceWithMode(spName, 0);
    }

    public static SpUtils getInstanceWithMode(String str, int i) {
        // Null, empty and whitespace-only names all map to the same spUtils file.
        if (isBlank(str)) {
            str = "spUtils";
        }
        SpUtils spUtils = instances.get(str);
        if (spUtils == null) {
            // The map is checked again under the class lock, so two callers that both miss create
            // only one instance per name. The mode is used only on the first call for a name;
            // later calls get the cached instance whatever mode they pass.
            synchronized (SpUtils.class) {
                spUtils = instances.get(str);
                if (spUtils == null) {
                    spUtils = new SpUtils(str, i);
                    instances.put(str, spUtils);
                }
            }
        }
        return spUtils;
    }

    public static boolean isBlank(String spName) {
        if (spName != null) {
            int lenSpName = spName.length();
            for (int i = 0; i < lenSpName; i++) {
                if (!Character.isWhitespace(spName.charAt(i))) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    public SpUtils(String spName, int mode) {
        this.preferences = Utils.getApp().getSharedPreferences(spName, mode);
    }

    public String getString(String key) {
        // A missing key reads as an empty string.
        return getStringWithDefault(key, "");
    }

    public String getStringWithDefault(String key, String defaultValue) {
        return this.preferences.getString(key, defaultValue);
    }

    public void remove2(String key) {
        removeWithMode(key, false);
    }

    public void removeWithMode(String key, boolean isCommit) {
        // commit writes synchronously and returns a result that is ignored here; apply queues the
        // write in the background.
        if (isCommit) {
            this.preferences.edit().remove(key).commit();
        } else {
            this.preferences.edit().remove(key).apply();
        }
    }
}
