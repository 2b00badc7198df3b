/*
 * Text view that always draws in an asset font. The font is loaded once and shared by every
 * instance through a static field. If loading throws, the error is printed, the default font
 * stays, and the next instance tries again because the field is still null.
 */
package livewallpaper.wallpapers.animewallpaper.UtilCode;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class LockHourTextView extends AppCompatTextView {
    public static Typeface customTypeface;
    public LockHourTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {

            if (customTypeface == null) {
                // The asset path must match a file under assets/font. A missing file throws, and
                // the catch below handles it.
                customTypeface = Typeface.createFromAsset(getContext().getAssets(), "font/ostrich-sans.sans-medium.ttf");
            }
            setTypeface(customTypeface);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
