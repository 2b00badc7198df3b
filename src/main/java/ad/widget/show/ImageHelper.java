package ad.widget.show;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The edge-lighting background image: CropActivity saves the cropped picture here, Edge_MainActivity
 * asks whether one exists before the image option can be turned on, and the edge-light wallpaper
 * draws it.
 */
public class ImageHelper {
    public static final String IMAGE_FILE = "edge_background.png";

    public static File getImageFile(Context context) {
        return new File(context.getFilesDir(), IMAGE_FILE);
    }

    public boolean hasSavedImage(Context context) {
        return getImageFile(context).exists();
    }

    public boolean saveImage(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(getImageFile(context))) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The saved picture, or null when there is none or it cannot be decoded.
     */
    public Bitmap loadSavedImage(Context context) {
        File file = getImageFile(context);
        if (!file.exists()) {
            return null;
        }
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }
}
