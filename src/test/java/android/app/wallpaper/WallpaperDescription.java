/*
 * Declares an empty class with a private constructor, so the name resolves on the test classpath
 * and nothing can create an instance.
 */
package android.app.wallpaper;

/**
 * Test-host shim: Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class in its
 * method signatures, and the SDK 35 android-all jar the tests run on does not have it. Without a
 * class of this name no WallpaperManager can be used under the tests.
 */
public final class WallpaperDescription {
    private WallpaperDescription() {
    }
}
