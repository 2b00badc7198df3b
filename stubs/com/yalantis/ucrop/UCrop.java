// Stand-in for uCrop (the served 2.2.0 is built on the old support library and lacks Options.setActiveControlsWidgetColor): builds the crop request and reads its result.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

/**
 * UCrop.of(source, destination).withAspectRatio(x, y).withOptions(options).start(activity) starts
 * UCropActivity for result (request code REQUEST_CROP). It answers RESULT_OK with the output Uri
 * (read with getOutput) or RESULT_ERROR with the error (read with getError).
 */
public final class UCrop {
    /**
     * Both codes differ from uCrop's 69 and 96; callers that compare against these constants are
     * unaffected.
     */
    public static final int REQUEST_CROP = 0x7A;
    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER + 0x7A;

    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.stand-in.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.stand-in.OutputUri";
    static final String EXTRA_ERROR = "com.yalantis.ucrop.stand-in.Error";
    static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.stand-in.AspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.stand-in.AspectRatioY";
    static final String EXTRA_COMPRESSION_FORMAT = "com.yalantis.ucrop.stand-in.CompressionFormat";
    static final String EXTRA_COMPRESSION_QUALITY = "com.yalantis.ucrop.stand-in.CompressionQuality";
    static final String EXTRA_TOOLBAR_COLOR = "com.yalantis.ucrop.stand-in.ToolbarColor";
    static final String EXTRA_ACTIVE_CONTROLS_WIDGET_COLOR = "com.yalantis.ucrop.stand-in.ActiveControlsWidgetColor";
    static final String EXTRA_TOOLBAR_WIDGET_COLOR = "com.yalantis.ucrop.stand-in.ToolbarWidgetColor";
    static final String EXTRA_STATUS_BAR_COLOR = "com.yalantis.ucrop.stand-in.StatusBarColor";

    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        extras.putFloat(EXTRA_ASPECT_RATIO_X, x);
        extras.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.getOptionBundle());
        return this;
    }

    public void start(Activity activity) {
        Intent intent = new Intent(activity, UCropActivity.class);
        intent.putExtras(extras);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    @SuppressWarnings("deprecation")
    public static Uri getOutput(Intent result) {
        return result == null ? null : (Uri) result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    @SuppressWarnings("deprecation")
    public static Throwable getError(Intent result) {
        return result == null ? null : (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }

    /**
     * Holds only these setters; uCrop's Options offers many more, such as hiding the bottom
     * controls or free-style crop.
     */
    public static final class Options {
        private final Bundle optionBundle = new Bundle();

        public Options() {
        }

        Bundle getOptionBundle() {
            return optionBundle;
        }

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            optionBundle.putString(EXTRA_COMPRESSION_FORMAT, format.name());
        }

        public void setCompressionQuality(int quality) {
            optionBundle.putInt(EXTRA_COMPRESSION_QUALITY, quality);
        }

        public void setToolbarColor(int color) {
            optionBundle.putInt(EXTRA_TOOLBAR_COLOR, color);
        }

        public void setActiveControlsWidgetColor(int color) {
            optionBundle.putInt(EXTRA_ACTIVE_CONTROLS_WIDGET_COLOR, color);
        }

        public void setToolbarWidgetColor(int color) {
            optionBundle.putInt(EXTRA_TOOLBAR_WIDGET_COLOR, color);
        }

        public void setStatusBarColor(int color) {
            optionBundle.putInt(EXTRA_STATUS_BAR_COLOR, color);
        }
    }
}
