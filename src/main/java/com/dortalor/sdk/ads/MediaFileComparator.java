/*
 * Sorts in ascending order of the absolute gap between width times height and picker.maxArea.
 */
package com.dortalor.sdk.ads;

import java.util.Comparator;

/** Orders media files by how close their pixel area is to the screen's (the picker's maxArea), closest first. */
public final class MediaFileComparator implements Comparator<MediaFile> {
    public final MediaPickerValidator picker;

    public MediaFileComparator(MediaPickerValidator picker) {
        this.picker = picker;
    }

    @Override
    public int compare(MediaFile a, MediaFile b) {
        return Integer.compare(distance(a), distance(b));
    }

    private int distance(MediaFile file) {
        // With maxArea 921600, a 1280x720 file (921600) scores 0 and a 640x360 file (230400)
        // scores 691200, so the 1280x720 file sorts first.
        int area = file.width.intValue() * file.height.intValue();
        return Math.abs(area - picker.maxArea);
    }
}
