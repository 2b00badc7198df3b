/*
 * Sends one GET request to a URL on a new thread and logs the response code. The connection
 * follows redirects, has a five-second connect timeout and a Connection: close header, and is
 * wrapped by Firebase Performance instrumentation. Any Exception is logged as a warning and
 * swallowed. The connection is disconnected on every exit path, and errors from disconnect are
 * ignored.
 */
package com.dortalor.sdk.ads;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.net.HttpURLConnection;
import java.net.URL;

public final class UrlPinger extends Thread {
  public final String url;

  /** Fires one tracking URL on its own thread (the show side's trackers). */
  public static void ping(String url) {
    new UrlPinger(url).start();
  }

  public UrlPinger(String url) {
    super();
    this.url = url;
  }

  @Override
  public final void run() {
    HttpURLConnection connection = null;
    try {
      AdLogger.logVerbose("com.dortalor.sdk.ads.wconnection to URL:" + url);
      URL target = new URL(url);
      // setFollowRedirects is static, so it changes the default for every HttpURLConnection in the
      // process, not just this one.
      HttpURLConnection.setFollowRedirects(true);
      connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(target.openConnection());
      connection.setConnectTimeout(5000);
      connection.setRequestProperty("Connection", "close");
      connection.setRequestMethod("GET");
      // getResponseCode sends the request and waits for the status. No response body is read.
      AdLogger.logVerbose("com.dortalor.sdk.ads.wresponse code:" + connection.getResponseCode() + ", for URL:" + url);
    } catch (Exception caught) {
      try {
        AdLogger.logWarning("com.dortalor.sdk.ads.w" + url + ": " + caught.getMessage() + ":" + caught.toString());
      } catch (Throwable failure) {
        if (connection != null) {
          try {
            connection.disconnect();
          } catch (Exception ignored) {}
        }
        throw failure;
      }
      // The connection may still be null if opening it failed, so disconnect runs only when it
      // exists.
      if (connection != null) {
        try {
          connection.disconnect();
        } catch (Exception ignored) {}
      }
      return;
    } catch (Throwable failure) {
      if (connection != null) {
        try {
          connection.disconnect();
        } catch (Exception ignored) {}
      }
      throw failure;
    }
    try {
      connection.disconnect();
    } catch (Exception ignored) {}
  }
}
