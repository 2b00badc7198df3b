/*
 * Holds an immutable playback speed and pitch, both required to be positive. The constructor
 * precomputes speed in thousandths, and scaleUs uses that value to convert media durations into
 * playback time. Equality and hashing use the exact float values, and DEFAULT is normal speed with
 * normal pitch.
 */
package ad.widget.show;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

public final class PlaybackParameters {

    public static final String FIELD_SPEED = Util.intToStringMaxRadix(0);
    public static final String FIELD_PITCH = Util.intToStringMaxRadix(1);

    public final float pitch;

    /**
     * Speed rounded to thousandths: 1.5 becomes 1500, and 1.0004 becomes 1000. Such tiny
     * differences vanish in scaleUs but still count in equals.
     */
    public final int scaledSpeedMillis;
    public final float speed;

    public PlaybackParameters(float speed, float pitch) {
        // Zero, negative and NaN values fail this check, since NaN > 0 is false.
        Assertions.checkArgument(speed > 0.0f);
        Assertions.checkArgument(pitch > 0.0f);
        this.speed = speed;
        this.pitch = pitch;
        this.scaledSpeedMillis = Math.round(speed * 1000.0f);
    }

    public long scaleUs(long timeUs) {
        // Computes timeUs * scaledSpeedMillis / 1000 without overflowing a long. For example,
        // 2,000,000 µs at speed 1.5 gives 3,000,000.
        return Util.scaleLargeTimestamp(timeUs, scaledSpeedMillis, 1000);
    }

    public PlaybackParameters withSpeed(float speed) {
        // The current pitch is kept, and the new speed is validated again by the constructor.
        return new PlaybackParameters(speed, this.pitch);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PlaybackParameters.class != obj.getClass()) {
            return false;
        }
        PlaybackParameters playbackParameters = (PlaybackParameters) obj;
        return this.speed == playbackParameters.speed && this.pitch == playbackParameters.pitch;
    }

    @Override
    public int hashCode() {
        // Because both values are positive and never NaN, their raw bits match exactly when ==
        // holds, which keeps hashCode consistent with equals.
        return ((527 + Float.floatToRawIntBits(this.speed)) * 31) + Float.floatToRawIntBits(this.pitch);
    }

    @Override
    public String toString() {
        return Util.formatInvariant("PlaybackParameters(speed=%.2f, pitch=%.2f)", Float.valueOf(this.speed), Float.valueOf(this.pitch));
    }
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1.0f);
    public PlaybackParameters(float speed) {
        // Pitch defaults to 1.0.
        this(speed, 1.0f);
    }

}
