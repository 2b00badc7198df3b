/*
 * The two outcomes DoubleTapListener reports for a tapped view.
 */
package ad.widget.show;

import android.view.View;

/** Receives the taps that DoubleTapListener tells apart. */
public interface ClickListener {
    void onSingleClick(View v);

    void onDoubleClick(View v);
}
