/*
 * Runs a six-second countdown, ticking each second, for an ad activity. Each tick writes the whole
 * seconds left into the timer text. When the countdown finishes it sets canDismiss to false, hides
 * the timer text and shows the close control. The activity's binding must be set before the timer
 * starts, because reaching it while unset throws.
 */
package com.dortalor.sdk.ads;

import android.os.CountDownTimer;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.ads.view.DortaLorAdActivity;

public final class CountdownTimer extends CountDownTimer {
  public final DortaLorAdActivity activity;

  public CountdownTimer(DortaLorAdActivity activity) {
    super(6000L, 1000L);
    this.activity = activity;
  }

  @Override
  public final void onFinish() {
    DortaLorAdActivity owner = this.activity;
    owner.canDismiss = false;
    InterstitialBinding binding = owner.binding;
    InterstitialBinding binding3 = null;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      binding = null;
    }
    View adTimeText = binding.adTimeText;
    Intrinsics.checkNotNullExpressionValue(adTimeText, "interIKAdTimeAdText");
    Intrinsics.checkNotNullParameter(adTimeText, "<this>");
    // 8 is View.GONE, so the timer text is hidden and takes no layout space.
    adTimeText.setVisibility(8);
    InterstitialBinding binding2 = owner.binding;
    if (binding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    } else {
      binding3 = binding2;
    }
    View adClose = binding3.adClose;
    Intrinsics.checkNotNullExpressionValue(adClose, "interIKAdClose");
    Intrinsics.checkNotNullParameter(adClose, "<this>");
    // 0 is View.VISIBLE, which reveals the close control once the countdown ends.
    adClose.setVisibility(0);
  }

  @Override
  public final void onTick(long millisUntilFinished) {
    InterstitialBinding binding = this.activity.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      binding = null;
    }
    // Integer division drops the fraction. For example, 5400 ms left shows 5, and 999 ms left
    // shows 0.
    binding.adTimeText.setText(String.valueOf(millisUntilFinished / 1000));
  }
}
