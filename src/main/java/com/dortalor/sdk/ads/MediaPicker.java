/*
 * AdLoadCoroutine takes a null result as no playable file and ends the read with
 * ERROR_POST_VALIDATION.
 */
package com.dortalor.sdk.ads;

import java.util.ArrayList;

/** Picks the video file to play out of a VAST ad's MediaFiles. */
public interface MediaPicker {
    MediaFile pickBestVideo(ArrayList list);
}
