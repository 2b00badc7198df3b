/*
 * Feeds rotation-vector readings into the raw rotation matrix held by SensorSource, as the GYRO
 * mode of that base class.
 */
package ad.widget.show;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

/** Orientation from the rotation-vector sensor (GYRO mode of SensorSource). */
public class PrimarySensorTracker extends SensorSource {

    public PrimarySensorTracker(SensorManager sensorManager, Context context) {
        super(sensorManager, context, SensorMode.GYRO);
        // On a device without a rotation vector sensor, nothing is added to the sensors list.
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        if (sensor != null) {
            sensors.add(sensor);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Events from any other sensor are ignored.
        if (event.sensor.getType() != Sensor.TYPE_ROTATION_VECTOR) {
            return;
        }
        // The matrix is written under the shared lock so that a reader holding the lock never sees
        // it half updated.
        synchronized (lock) {
            vectorHelper.toRotationMatrix(event.values, rawMatrix);
        }
    }
}
