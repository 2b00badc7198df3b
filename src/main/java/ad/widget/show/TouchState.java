/*
 * Holds the last down position and time in static fields, so there is one set of values for the
 * whole process and each new touch overwrites the last. The reader compares its own event with
 * these to tell a tap from a drag.
 */
package ad.widget.show;

/**
 * Where and when the last touch of an auto-scrolling list went down; the list reads it back to
 * tell a tap on an item from a drag.
 */
public final class TouchState {
    private static float downX;
    private static float downY;
    private static long downTime;

    private TouchState() {
    }

    public static float getDownX() {
        return downX;
    }

    public static void setDownX(float x) {
        downX = x;
    }

    public static float getDownY() {
        return downY;
    }

    public static void setDownY(float y) {
        downY = y;
    }

    public static long getDownTime() {
        return downTime;
    }

    public static void setDownTime(long time) {
        downTime = time;
    }
}
