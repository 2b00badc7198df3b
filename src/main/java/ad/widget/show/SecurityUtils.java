/*
 * Each check is a single static call into utilcode's DeviceUtils and returns true when the device
 * shows that condition; no answer is cached.
 */
package ad.widget.show;

import com.blankj.utilcode.util.DeviceUtils;

import java.util.UUID;

/**
 * Device checks behind the AI generator's "typesofsecurity" setting ("0" runs the primary and
 * secondary checks, "1" all four), and the id sent with each generation task.
 */
public final class SecurityUtils {
    /**
     * The constructor is private, so the class is used only through its static methods.
     */
    private SecurityUtils() {
    }

    /** A fresh id for one generation task. */
    public static UUID newRequestId() {
        // UUID.randomUUID gives a random type-4 id, which is different on each call.
        return UUID.randomUUID();
    }

    /** The device is rooted. */
    public static boolean failsPrimaryCheck() {
        return DeviceUtils.isDeviceRooted();
    }

    /** The app runs on an emulator. */
    public static boolean failsSecondaryCheck() {
        return DeviceUtils.isEmulator();
    }

    /** USB debugging is on. */
    public static boolean failsExtendedCheck() {
        return DeviceUtils.isAdbEnabled();
    }

    /** The developer options are on. */
    public static boolean failsStrictCheck() {
        return DeviceUtils.isDevelopmentSettingsEnabled();
    }
}
