/*
 * Maps VAST load results onto the BidMachine fullscreen ad callback: success reports a loaded ad,
 * and a failure reports either expiry or a mapped load error.
 */
package ad.widget.show;

import androidx.annotation.NonNull;

import io.bidmachine.unified.UnifiedFullscreenAdCallback;
import io.bidmachine.utils.IabUtils;

public class VastCallbackAdapter implements VastLoadListener {

  @NonNull
  private final UnifiedFullscreenAdCallback callback;

  public VastCallbackAdapter(@NonNull UnifiedFullscreenAdCallback unifiedFullscreenAdCallback) {
    super();
    this.callback = unifiedFullscreenAdCallback;
  }

  @Override
  public void onVastLoadFailed(@NonNull VastAdRequest request, @NonNull VastLoadError error) {
    // error code 6 means the ad has expired
    if (error.getCode() == 6) {
      this.callback.onAdExpired();
    } else {
      // Every other code is converted to a BidMachine error by IabUtils.mapError.
      this.callback.onAdLoadFailed(IabUtils.mapError(error));
    }
  }

  @Override
  public void onVastLoaded(@NonNull VastAdRequest request) {
    this.callback.onAdLoaded();
  }
}
