/*
 * Each check asks the SensorManager for the default sensor of one type on every call, so a null
 * manager or a missing sensor answers false.
 */
package ad.widget.show;

import android.hardware.Sensor;
import android.hardware.SensorManager;

/** Which orientation sensors the device has for the parallax effect. */
public class SensorChecker {
    /**
     * May be null; both checks then return false instead of throwing.
     */
    private final SensorManager sensorManager;

    public SensorChecker(SensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }

    /** The gyroscope-backed rotation vector. */
    public boolean hasPrimarySensor() {
        return sensorManager != null && sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null;
    }

    /** The accelerometer, used when there is no rotation vector. */
    public boolean hasSecondarySensor() {
        return sensorManager != null && sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null;
    }
}
