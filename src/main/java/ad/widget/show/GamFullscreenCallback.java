/*
 * Forwards Google Mobile Ads full-screen callbacks to a BidMachine fullscreen present listener,
 * translating each event into the listener's own events.
 */
package ad.widget.show;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import io.bidmachine.ads.networks.gam.InternalGAMFullscreenAdPresentListener;
import io.bidmachine.utils.BMError;

public class GamFullscreenCallback extends FullScreenContentCallback {

  /**
   * Receives every forwarded event and is set once in the constructor.
   */
  @NonNull
  private final InternalGAMFullscreenAdPresentListener presentListener;

  public GamFullscreenCallback(@NonNull InternalGAMFullscreenAdPresentListener internalGAMFullscreenAdPresentListener) {
    super();
    this.presentListener = internalGAMFullscreenAdPresentListener;
  }

  @Override // com.google.android.gms.ads.FullScreenContentCallback
  public void onAdClicked() {
    this.presentListener.onAdClicked();
  }

  @Override // com.google.android.gms.ads.FullScreenContentCallback
  public void onAdDismissedFullScreenContent() {
    // Dismissal reports completion first and then closing, so the listener sees the ad as complete
    // before it is closed.
    this.presentListener.onAdComplete();
    this.presentListener.onAdClosed();
  }

  @Override // com.google.android.gms.ads.FullScreenContentCallback
  public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
    final InternalGAMFullscreenAdPresentListener internalGAMFullscreenAdPresentListener = this.presentListener;
    // The Google error code and message are kept inside a BMError of the internal-unknown
    // category.
    final BMError error = new BMError(BMError.InternalUnknownError, adError.getCode(), adError.getMessage());
    internalGAMFullscreenAdPresentListener.onAdShowFailed(error);
  }

  @Override // com.google.android.gms.ads.FullScreenContentCallback
  public void onAdImpression() {
    // An impression is what marks the ad as shown to the listener.
    this.presentListener.onAdShown();
  }
}
