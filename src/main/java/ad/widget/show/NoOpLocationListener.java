/*
 * Final class implementing LocationProvider.b and declaring no members.
 */
package ad.widget.show;

import com.fyber.fairbid.mediation.LocationProvider;

public final class NoOpLocationListener implements LocationProvider.b {
}
