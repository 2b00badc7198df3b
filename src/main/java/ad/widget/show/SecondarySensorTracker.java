/*
 * Registers only the default accelerometer with its SensorSource base, and on each reading writes
 * tilt angles in radians into the shared angles array.
 */
package ad.widget.show;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

/**
 * Orientation from the accelerometer alone (ACCELEROMETER mode of SensorSource): the filtered
 * gravity vector gives the left-right tilt in angles[0] and the forward-back tilt in angles[1].
 */
public class SecondarySensorTracker extends SensorSource {

    public SecondarySensorTracker(SensorManager sensorManager, Context context) {
        super(sensorManager, context, SensorMode.ACCELEROMETER);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            sensors.add(sensor);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        // All three angles are written together under the base class's lock, so a reader holding
        // that lock never sees a half-updated set.
        synchronized (lock) {
            float[] g = filter.filter(event.values);
            // The second atan2 argument is never negative, so this angle stays within ±π/2: lying
            // flat, g = (0, 0, 9.81) gives 0, and g = (9.81, 0, 0) gives π/2.
            angles[0] = (float) Math.atan2(g[0], Math.sqrt(g[1] * g[1] + g[2] * g[2]));
            // This angle covers the full ±π range: g = (0, 9.81, 0) gives π/2, and face down, g =
            // (0, 0, -9.81) gives π.
            angles[1] = (float) Math.atan2(g[1], g[2]);
            // Gravity alone tells nothing about turning around the vertical axis, so the third
            // angle is always 0 in this mode.
            angles[2] = 0.0F;
        }
    }
}
