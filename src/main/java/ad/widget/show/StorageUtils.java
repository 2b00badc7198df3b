/*
 * Reports true only when Environment's external storage state equals MEDIA_MOUNTED.
 */
package ad.widget.show;

import android.os.Environment;

public abstract class StorageUtils {
    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
