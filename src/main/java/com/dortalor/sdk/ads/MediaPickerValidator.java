/*
 * Picks one playable video from a list of media files. It first removes, in place, every entry
 * that has an empty type, a missing width or height, a side outside 1 to 4999, or an empty URL. It
 * then sorts the remaining entries with MediaFileComparator, which receives this object. It
 * returns the first entry whose type matches a video MIME pattern, or null if none matches.
 * maxArea is set at construction from the screen's pixel width times height.
 */
package com.dortalor.sdk.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class MediaPickerValidator implements MediaPicker {
  public final Context context;
  public int maxArea;

  /**
   * The caller's list is modified: invalid entries are removed and the rest are reordered. A null
   * list returns null.
   */
  public final MediaFile pickBestVideo(ArrayList list) {
    MediaFile best = null;
    if (list != null) {
      Iterator iterator = list.iterator();
      while (iterator.hasNext()) {
        MediaFile mediaFile = (MediaFile) iterator.next();
        if (TextUtils.isEmpty(mediaFile.type)) {
          AdLogger.logDebug("DefaultMediaPickerValidator error: mediaFile type empty");
          iterator.remove();
          continue;
        }
        BigInteger height = mediaFile.height;
        if (height == null) {
          AdLogger.logDebug("DefaultMediaPickerValidator error: mediaFile height null");
          iterator.remove();
          continue;
        }
        // For example, a height of 1080 passes, while 0, a negative value or 5000 causes removal.
        int heightValue = height.intValue();
        if (heightValue > 0 && heightValue < 5000) {
          BigInteger width = mediaFile.width;
          if (width == null) {
            AdLogger.logDebug("DefaultMediaPicker Validator error: mediaFile width null");
            iterator.remove();
            continue;
          }
          int widthValue = width.intValue();
          if (widthValue > 0 && widthValue < 5000) {
            // A file with a valid size is kept unless its URL is empty, and in both cases the loop
            // moves on.
            if (TextUtils.isEmpty(mediaFile.value)) {
              AdLogger.logDebug("DefaultMediaPicker Validator error: mediaFile url empty");
              iterator.remove();
            }
            continue;
          }
          AdLogger.logDebug("DefaultMediaPickerValidator error: mediaFile width invalid: " + widthValue);
          iterator.remove();
          continue;
        }
        AdLogger.logDebug("DefaultMediaPickerValidator error: mediaFile height invalid: " + heightValue);
        iterator.remove();
      }
      if (list.size() != 0) {
        Collections.sort(list, new MediaFileComparator(this));
        AdLogger.logDebug("DefaultMediaPicker getBestMatch");
        Iterator iterator1 = list.iterator();
        MediaFile mediaFile;
        do {
          if (!iterator1.hasNext()) {
            return best;
          }
          mediaFile = (MediaFile) iterator1.next();
        } while (!mediaFile.type.matches("video/.*(?i)(mp4|3gpp|mp2t|webm|matroska)"));
        best = mediaFile;
      }
    }
    return best;
  }

  public final void updateMaxArea() {
    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    // For example, a 1080 by 2400 pixel screen gives 2592000.
    this.maxArea = displayMetrics.widthPixels * displayMetrics.heightPixels;
  }

  public MediaPickerValidator(Context context) {
    this.context = context;
    updateMaxArea();
  }
}
