/*
 * Callbacks for scroll tracking: the greatest scroll percentage rising, vertical scroll events and
 * the end of a session, each passed with a Bundle.
 */
package ad.widget.show;

import android.os.Bundle;

public interface ScrollEventListener {
    void onGreatestScrollPercentageIncreased(int i, Bundle bundle);

    void onSessionEnded(boolean z, Bundle bundle);

    void onVerticalScrollEvent(boolean z, Bundle bundle);
}
