// Stand-in for the RichText library's RichView (not served here): a plain container view.
package com.ornach.richtext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RichView extends FrameLayout {
    public RichView(Context context) {
        super(context);
    }

    public RichView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
