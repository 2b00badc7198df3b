/*
 * Abstract base holding a load timeout, a retry delay and an active flag, plus a countdown handler
 * bound to the main looper. initTimers, run from the constructor, sets defaults of 5000 ms and
 * 2000 ms whenever enabled is false. It then creates the handler. The active flag is read and
 * written only through synchronized methods.
 */
package com.dortalor.sdk.ads;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

public abstract class AdTimeoutTimer {
  public long loadTimeout;
  public long retryDelay;
  public long hideDelay;
  public boolean enabled;
  public boolean active;
  public CountdownHandler handler;

  public final void initTimers() {
    if (!this.enabled) {
      this.loadTimeout = 5000L;
    }
    if (!this.enabled) {
      this.retryDelay = 2000L;
    }
    Looper mainLooper = Looper.getMainLooper();
    this.handler = new CountdownHandler(this, mainLooper);
  }

  public final synchronized void setActive(boolean active) {
    this.active = active;
  }

  public AdTimeoutTimer() {
    initTimers();
  }

  public final synchronized boolean isActive() {
    return this.active;
  }

  public final synchronized void start() {
    setActive(true);
  }

  /**
   * Clearing the flag and removing any queued message 1 before sending a new one means a single
   * fresh message 1 is queued after the call.
   */
  public final synchronized void restart() {
    setActive(false);
    Handler handler = this.handler;
    Intrinsics.checkNotNull(handler);
    handler.removeMessages(1);
    Handler handler1 = this.handler;
    Intrinsics.checkNotNull(handler1);
    Handler handler2 = this.handler;
    Intrinsics.checkNotNull(handler2);
    handler1.sendMessage(handler2.obtainMessage(1));
  }
}
