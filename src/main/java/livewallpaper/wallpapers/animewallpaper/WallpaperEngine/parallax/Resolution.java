/*
 * Holds a mutable width and height that Android can carry in a Parcel. writeToParcel writes width
 * then height, and ParcelCreator reads two ints back in that same order to rebuild the object.
 * equals, hashCode and toString all use both fields, so an instance changed by setSize compares
 * and hashes differently afterwards.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperEngine.parallax;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Resolution implements Parcelable {
    public static final Parcelable.Creator<Resolution> CREATOR = new ParcelCreator();
    /**
     * These are static and non-final, so any code may change these shared defaults; instances
     * never read them.
     */
    public static int defaultWidth = 1920;
    public static int defaultHeight = 1080;

    public int width;
    public int height;

    public Resolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Ties go to height, which is the same value; for 1080 by 1920 it returns 1920.
     */
    public int largerSide() {
        return width <= height ? height : width;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Resolution)) return false;
        Resolution other1 = (Resolution) other;
        if (this.width != other1.width || this.height != other1.height) return false;
        return true;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    /**
     * For 1920 by 1080 this gives 1920 * 31 + 1080 = 60600.
     */
    public final int hashCode() {
        return this.width * 31 + this.height;
    }

    public final String toString() {
        return "Resolution(width=" + this.width + ", height=" + this.height + ")";
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
    }

    public static class ParcelCreator implements Parcelable.Creator {
        public final Resolution createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            return new Resolution(in.readInt(), in.readInt());
        }

        public final Resolution[] newArray(int size) {
            return new Resolution[size];
        }
    }
}
