// Stand-in for uCrop's crop screen: decodes the source image, crops its centre to the requested aspect ratio and writes it to the output Uri.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Works as soon as it is created, with no screen of its own: the source image (file: or content:
 * Uri) is decoded (scaled down to at most 4096 px a side), its centre is cut to the aspect ratio
 * given to UCrop.withAspectRatio (the whole image when none was given) and written in the
 * compression format and quality of the options (JPEG, 90 by default) to the output Uri. The
 * result is RESULT_OK with the output Uri, or UCrop.RESULT_ERROR with the error.
 */
public class UCropActivity extends Activity {
    private static final int MAX_SIDE = 4096;

    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Uri input = request.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = request.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // Decoding, cropping and writing run on the main thread inside onCreate, while uCrop does
        // them in background tasks.
        try {
            if (input == null || output == null) {
                throw new IllegalArgumentException("Both the input and the output Uri must be set.");
            }
            // EXIF orientation is not applied, unlike uCrop, which rotates the image by it before
            // cropping.
            Bitmap source = decode(input);
            Bitmap cropped = cropCentre(source,
                    request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f),
                    request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f));
            // Toolbar, status bar and widget colours from the options are never read here, unlike
            // uCrop, which styles its screen with them.
            write(cropped, output, compressFormat(request.getStringExtra(UCrop.EXTRA_COMPRESSION_FORMAT)),
                    request.getIntExtra(UCrop.EXTRA_COMPRESSION_QUALITY, 90));
            // Only the output Uri is returned; uCrop's result also carries the crop's aspect
            // ratio, size and offsets.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sample = 1;
        while (bounds.outWidth / sample > MAX_SIDE || bounds.outHeight / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = open(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("The image " + uri + " could not be decoded.");
        }
        return bitmap;
    }

    private static Bitmap cropCentre(Bitmap source, float ratioX, float ratioY) {
        int width = source.getWidth();
        int height = source.getHeight();
        if (ratioX <= 0f || ratioY <= 0f) {
            return source;
        }
        int cropWidth = width;
        int cropHeight = Math.round(width * ratioY / ratioX);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = Math.round(height * ratioX / ratioY);
        }
        cropWidth = Math.max(1, Math.min(width, cropWidth));
        cropHeight = Math.max(1, Math.min(height, cropHeight));
        return Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }

    private void write(Bitmap bitmap, Uri uri, Bitmap.CompressFormat format, int quality) throws IOException {
        try (OutputStream out = openOutput(uri)) {
            if (!bitmap.compress(format, quality, out)) {
                throw new IOException("The image could not be written to " + uri + ".");
            }
        }
    }

    private static Bitmap.CompressFormat compressFormat(String name) {
        if (name != null) {
            try {
                return Bitmap.CompressFormat.valueOf(name);
            } catch (IllegalArgumentException ignored) {
                // Fall back to JPEG.
            }
        }
        return Bitmap.CompressFormat.JPEG;
    }

    private InputStream open(Uri uri) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new FileInputStream(new File(uri.getPath()));
        }
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("The image " + uri + " could not be opened.");
        }
        return in;
    }

    private OutputStream openOutput(Uri uri) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            File parent = file.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("The folder " + parent + " could not be made.");
            }
            return new FileOutputStream(file);
        }
        OutputStream out = getContentResolver().openOutputStream(uri);
        if (out == null) {
            throw new IOException("The output " + uri + " could not be opened.");
        }
        return out;
    }
}
