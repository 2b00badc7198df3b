/*
 * Keeps one background picture per app as a fixed PNG file in internal storage. Every method
 * rebuilds the same path, so saving overwrites the old picture and loading reads whatever was
 * saved last.
 */
package ad.widget.show;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The edge-lighting background picture: CropActivity saves the cropped image here, Edge_MainActivity
 * asks whether one exists before the image option can be turned on, and EdgeLightService draws it
 * behind the border.
 */
public class ImageHelper {
    public static final String IMAGE_FILE_NAME = "edge_background.png";

    public File getImageFile(Context context) {
        return new File(context.getFilesDir(), IMAGE_FILE_NAME);
    }

    public boolean hasSavedImage(Context context) {
        return getImageFile(context).exists();
    }

    /**
     * Writes the picture as PNG, replacing the previous one; false when it could not be written.
     */
    public boolean saveImage(Context context, Bitmap bitmap) {
        try (FileOutputStream out = new FileOutputStream(getImageFile(context))) {
            // PNG ignores the quality argument, so 100 only fills the signature;
            // try-with-resources closes the stream even when compress throws.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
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
        // decodeFile returns null when the bytes are not a decodable image, so callers must treat
        // null the same as having no picture.
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }
}
