/*
 * Turns device orientation readings into angles relative to a captured reference, for a subclass
 * that feeds sensor events into the shared arrays. register() and unregister() start and stop
 * listening, and both clear the reference so the next computeOrientation() captures a fresh one.
 * computeOrientation() remaps the readings to the current display rotation (cached in axisMapping)
 * and fills the reused OrientationData according to the mode. All of this runs under lock. In
 * accelerometer mode the readings also pass through a change threshold and exponential smoothing.
 */
package ad.widget.show;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SensorSource implements SensorEventListener {
    public final Object lock = new Object();
    public final List sensors = new ArrayList();
    public final float[] quaternion = new float[4];
    public final SensorFilter filter = new SensorFilter();
    public final VectorHelper vectorHelper = new VectorHelper();
    public final float[] rotationMatrix = new float[16];

    /**
     * Last accepted reading per axis. A new value replaces it only once it differs by more than
     * threshold.
     */
    public final float[] stableAngles = new float[]{0.0F, 0.0F, 0.0F};
    /**
     * Exponentially smoothed copy of stableAngles that is used to build the accelerometer result.
     */
    public final float[] smoothedAngles = new float[]{0.0F, 0.0F, 0.0F};
    public OrientationData result;
    public float threshold = 0.15F;
    public long stableInterval = 10L;
    public float smoothingFactor = 0.2F;
    public float[] rawMatrix = new float[16];
    public float[] angles = new float[3];
    public float[] bias = new float[3];
    public float lastAngle = 0.0F;
    public long lastUpdateTime = System.currentTimeMillis();

    public int[] axisMapping;
    public float[] baseline = null;
    /**
     * Reference orientation subtracted from the current angles. While null, the next computation
     * captures it.
     */
    public float[] targetAngles = null;
    public long lastStableTime = 0L;
    public float degToRad = (float) (Math.PI /180);

    public float rotationOffset = -180.0F;

    public final SensorManager sensorManager;
    public final SensorMode mode;
    public boolean isStopped = true;
    public final Context context;

    public SensorSource(SensorManager sensorManager, Context context, SensorMode mode) {
        this.result = new OrientationData();
        this.mode = mode;
        this.context = context;
        this.sensorManager = sensorManager;
    }

    public void unregister() {
        for (Iterator iterator = this.sensors.iterator(); iterator.hasNext(); ) {
            Sensor sensor = (Sensor) iterator.next();
            this.sensorManager.unregisterListener(this, sensor);
        }
        this.baseline = null;
        this.targetAngles = null;
        this.isStopped = true;
    }

    public void register() {
        baseline = null;
        targetAngles = null;
        isStopped = false;
        Iterator iterator = this.sensors.iterator();
        while (iterator.hasNext()) {
            Sensor sensor = (Sensor) iterator.next();
            // A rate of 1 is SensorManager.SENSOR_DELAY_GAME.
            this.sensorManager.registerListener(this, sensor, 1);
        }
    }

    /**
     * Call this after the display rotates; otherwise the mapping cached on first use stays in
     * effect.
     */
    public void refreshAxisMapping() {
        synchronized (this.lock) {
            this.axisMapping = computeAxisMapping();
        }
    }

    /**
     * The same OrientationData instance is returned on every call and overwritten in place, so
     * callers must copy the values if they need to keep them. Passing true only clears baseline.
     * The GAME and UNSUPPORTED modes leave result untouched, and so does any exception thrown
     * during computation.
     */
    public OrientationData computeOrientation(boolean resetBaseline) {
        synchronized (this.lock) {
            if (this.result == null) {
                this.result = new OrientationData();
            }
            if (resetBaseline) {
                this.baseline = null;
            }
            try {
                if (this.axisMapping == null) {
                    this.axisMapping = computeAxisMapping();
                }
                switch (this.mode) {
                    case GYRO: {
                        android.opengl.Matrix.setIdentityM(this.rotationMatrix, 0);
                        SensorManager.remapCoordinateSystem(
                                this.rawMatrix, this.axisMapping[0],
                                this.axisMapping[1], this.rotationMatrix);

                        if ((this.axisMapping[0] == SensorManager.AXIS_X &&
                                this.axisMapping[1] == SensorManager.AXIS_MINUS_Y) ||
                                (this.axisMapping[0] == SensorManager.AXIS_MINUS_X &&
                                        this.axisMapping[1] == SensorManager.AXIS_Y)) {
                            android.opengl.Matrix.rotateM(this.rotationMatrix, 0, this.rotationOffset, 1.0F, 0.0F, 0.0F);
                        }
                        SensorManager.getOrientation(rotationMatrix,this.angles);
                        this.angles[0] += this.bias[0];
                        this.angles[1] += this.bias[1];
                        this.angles[2] += this.bias[2];

                        // The reference is cloned because angles is overwritten in place on every
                        // call. An all-zero sum stores a separate zero array instead.
                        if (baseline == null) {
                            if (angles[0] + angles[1] + angles[2] != 0) {
                                baseline = angles.clone();
                            } else {
                                baseline = new float[]{0, 0, 0};
                            }
                        }
                        if (targetAngles == null) {
                            if (angles[0] + angles[1] + angles[2] != 0) {
                                targetAngles = angles.clone();
                            } else {
                                targetAngles = new float[]{0, 0, 0};
                            }
                        }

                        result.setGyroAngles(angles[0] - targetAngles[0], angles[1] - targetAngles[1],
                                angles[2] - targetAngles[2]);
                        // When an axis reaches exactly 38, the reference is moved so that the raw
                        // difference equals 38 converted to radians (about 0.663). Further
                        // rotation then shifts the reference instead of growing the gap.
                        if (Math.abs(result.getX()) == 38.0F) {
                            targetAngles[0] = angles[0] - degToRad * result.getX();
                        }
                        if (Math.abs(result.getY()) == 38.0F) {
                            targetAngles[1] = angles[1] - degToRad * result.getY();
                        }
                        if (Math.abs(result.getZ()) == 38.0F) {
                            targetAngles[2] = angles[2] - degToRad * result.getZ();
                        }
                        return result;
                    }
                    case ACCELEROMETER: {
                        if (baseline == null) {
                            if (angles[0] + angles[1] + angles[2] != 0) {
                                baseline = angles.clone();
                            } else {
                                baseline = new float[]{0, 0, 0};
                            }
                        }

                        if (targetAngles == null) {
                            if (angles[0] + angles[1] + angles[2] != 0) {
                                targetAngles = angles.clone();
                            } else {
                                targetAngles = new float[]{0, 0, 0};
                            }
                        }

                        // A reading is accepted only if it moved by more than 0.15 and more than
                        // 10 ms have passed since the last acceptance. lastStableTime is shared by
                        // the three axes, so once one axis is accepted, the other axes in the same
                        // call are skipped.
                        for (int i = 0; i < 3; i++) {
                            float delta = Math.abs(angles[i] - stableAngles[i]);
                            if (delta > threshold) {
                                lastUpdateTime = System.currentTimeMillis();
                                if (lastUpdateTime - lastStableTime > stableInterval) {
                                    lastStableTime = lastUpdateTime;
                                    stableAngles[i] = angles[i];
                                }
                            }
                        }
                        // The smoothed value moves 20% of the remaining distance per call. Going
                        // from 0 toward 1, it reads 0.2, then 0.36, then 0.488.
                        for (int i = 0; i < 3; i++) {
                            smoothedAngles[i] += smoothingFactor * (stableAngles[i] - smoothedAngles[i]);
                        }

                        // The display rotation decides which smoothed component feeds the result's
                        // second and third axes, and with which sign. The first axis is always 0
                        // in this mode.
                        if (axisMapping[0] == SensorManager.AXIS_MINUS_X &&
                                axisMapping[1] == SensorManager.AXIS_MINUS_Y) {
                            result.setAccelerometerAngles(0, smoothedAngles[1] - targetAngles[1],
                                    smoothedAngles[0] - targetAngles[0]);
                        } else if (axisMapping[0] == SensorManager.AXIS_MINUS_Y &&
                                axisMapping[1] == SensorManager.AXIS_X) {
                            result.setAccelerometerAngles(0, smoothedAngles[0] - targetAngles[0],
                                    -(smoothedAngles[1] - targetAngles[1]));
                        } else if (axisMapping[0] == SensorManager.AXIS_X &&
                                axisMapping[1] == SensorManager.AXIS_Y) {
                            result.setAccelerometerAngles(0, -(smoothedAngles[1] - targetAngles[1]),
                                    -(smoothedAngles[0] - targetAngles[0]));
                        } else {
                            if (axisMapping[0] == SensorManager.AXIS_Y &&
                                    axisMapping[1] == SensorManager.AXIS_MINUS_X) {
                                result.setAccelerometerAngles(0, -(smoothedAngles[0] - targetAngles[0]),
                                        (smoothedAngles[1] - targetAngles[1]));
                            }
                        }

                        // The same exact-38 re-anchoring as in the gyro branch, but the gap is
                        // scaled by 6. A reading of 38 leaves smoothed minus target at about 3.98.
                        if (Math.abs(this.result.getX()) == 38.0F) {
                            this.targetAngles[0] = this.smoothedAngles[0] - this.degToRad * 6.0F * this.result.getX();
                        }
                        if (Math.abs(this.result.getY()) == 38.0F) {
                            this.targetAngles[1] = this.smoothedAngles[1] - this.degToRad * 6.0F * this.result.getY();
                        }
                        if (Math.abs(this.result.getZ()) == 38.0F) {
                            this.targetAngles[2] = this.smoothedAngles[2] - this.degToRad * 6.0F * this.result.getZ();
                        }
                        return this.result;
                    }
                }
                return this.result;
            } catch (Exception e) {
                return this.result;
            }
        }
    }

    public final int[] computeAxisMapping() {
        // Each display rotation maps to a pair of remapped device axes. ROTATION_270, and any
        // value not listed, falls through to the final pair.
        int rotation = ((WindowManager) this.context.getSystemService("window")).getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_0: {
                return new int[]{SensorManager.AXIS_MINUS_X, SensorManager.AXIS_MINUS_Y};
            }
            case Surface.ROTATION_90: {
                return new int[]{SensorManager.AXIS_MINUS_Y, SensorManager.AXIS_X};
            }
            case Surface.ROTATION_180: {
                return new int[]{SensorManager.AXIS_X, SensorManager.AXIS_Y};
            }
        }
        return new int[]{SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X};
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public static enum SensorMode {
        GYRO,
        ACCELEROMETER,
        GAME,
        UNSUPPORTED;
        private SensorMode() {
        }

    }
}
