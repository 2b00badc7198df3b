/*
 * Converts 90 kHz PTS values to microseconds and unwraps 33-bit PTS wraparound. It shifts
 * timestamps onto a timeline that starts at the value given to reset. The first mapped timestamp
 * fixes the offset, and every later mapping adds that same offset. The unwrap methods pick the
 * wrap cycle relative to lastTime, the last mapped value before the offset. All state access is
 * synchronized on the instance.
 */
package ad.widget.show;

import androidx.media3.common.util.Assertions;

public final class PtsClock {

    /**
     * Equal to 2^33, the period after which a 33-bit PTS counter wraps.
     */
    private static final long MAX_PTS = 8_589_934_592L;
    private static final long PTS_PER_SECOND = 90_000L;
    private static final long MICROS_PER_SECOND = 1_000_000L;
    private static final long TIME_UNSET = -9223372036854775807L;

    /**
     * Per-thread base timestamp, used only when reset was given Long.MAX_VALUE - 1. It must be set
     * before the first mapping, or checkNotNull throws.
     */
    public final ThreadLocal<Long> threadValue = new ThreadLocal<>();

    /**
     * lastRaw holds the reset value, offset is TIME_UNSET until the first mapping, and lastTime is
     * the last un-offset microsecond value.
     */
    public long lastRaw;
    public long offset;
    public long lastTime;

    /* =========================
       PTS ↔ Micros conversions
       ========================= */

    public static long ptsToMicros(long pts) {
        // Example: 90_000 PTS gives 1_000_000 µs. The multiplication comes first to keep
        // precision, so inputs above about 9.2e12 overflow.
        return pts * MICROS_PER_SECOND / PTS_PER_SECOND;
    }

    public static long microsToPts(long micros) {
        return micros * PTS_PER_SECOND / MICROS_PER_SECOND;
    }

    /* =========================
       Construction / Reset
       ========================= */

    public PtsClock(long firstValueUs) {
        reset(firstValueUs);
    }

    /* =========================
       Core mapping
       ========================= */

    // Maps a timestamp in microseconds onto the adjusted timeline
    public synchronized long mapTimestamp(long valueUs) {
        if (valueUs == TIME_UNSET) {
            return TIME_UNSET;
        }

        // Example: with a base of 1_000_000 and a first value of 400_000, offset becomes 600_000
        // and this call returns 1_000_000.
        if (!isInitialized()) {
            long firstUs = lastRaw == 9223372036854775806L
                    ? Assertions.checkNotNull(threadValue.get())
                    : lastRaw;
            offset = firstUs - valueUs;
            notifyAll();
        }

        lastTime = valueUs;
        return valueUs + offset;
    }

    // value: PTS (90kHz -> micros) -> unwrap nearest -> map into microseconds timeline
    public synchronized long unwrapNearest(long valuePtsMicros) {
        if (valuePtsMicros == TIME_UNSET) {
            return TIME_UNSET;
        }

        long timeUs = valuePtsMicros;
        if (lastTime != TIME_UNSET) {
            long vPts = microsToPts(lastTime);
            // Rounds to the nearest wrap cycle of the last PTS. Example: if the last PTS is
            // MAX_PTS + 100 and the input is 50, the cycle is 1. The candidates are 50 and MAX_PTS
            // + 50, and the second is picked as it is 50 away.
            long wrapRemainder = (vPts + (MAX_PTS / 2L)) / MAX_PTS;
            long previousWrap = (wrapRemainder - 1L) * MAX_PTS + valuePtsMicros;
            long nextWrap = wrapRemainder * MAX_PTS + valuePtsMicros;

            long previousWrapDistance = Math.abs(previousWrap - vPts);
            long nextWrapDistance = Math.abs(nextWrap - vPts);

            timeUs = previousWrapDistance < nextWrapDistance ? previousWrap : nextWrap;
        }

        return mapTimestamp(ptsToMicros(timeUs));
    }

    // value: PTS (90kHz -> micros) -> unwrap ceil -> map into microseconds timeline
    public synchronized long unwrapCeil(long valuePtsMicros) {
        if (valuePtsMicros == TIME_UNSET) {
            return TIME_UNSET;
        }

        long timeUs = valuePtsMicros;
        if (lastTime != TIME_UNSET) {
            long vPts = microsToPts(lastTime);
            long wrapRemainder = vPts / MAX_PTS;
            long thisWrap = wrapRemainder * MAX_PTS + valuePtsMicros;
            long nextWrap = (wrapRemainder + 1L) * MAX_PTS + valuePtsMicros;
            // Picks the smallest candidate at or after the last PTS. Example: last 100 and input
            // 50 give MAX_PTS + 50.
            timeUs = thisWrap >= vPts ? thisWrap : nextWrap;
        }

        return mapTimestamp(ptsToMicros(timeUs));
    }

    /* =========================
       State accessors
       ========================= */

    public synchronized long getRawTimestamp() {
        return (lastRaw == Long.MAX_VALUE || lastRaw == 9223372036854775806L)
                ? TIME_UNSET
                : lastRaw;
    }

    public synchronized long getCurrentTimestamp() {
        // Before any mapping this falls back to the raw base, which reads as TIME_UNSET for either
        // sentinel.
        return lastTime != TIME_UNSET
                ? lastTime + offset
                : getRawTimestamp();
    }

    public synchronized long getOffset() {
        return offset;
    }

    public synchronized boolean isInitialized() {
        return offset != TIME_UNSET;
    }

    public synchronized void reset(long firstValueUs) {
        lastRaw = firstValueUs;
        // Long.MAX_VALUE means pass-through, so offset is 0 at once and isInitialized is true from
        // the start.
        offset = firstValueUs == Long.MAX_VALUE ? 0L : TIME_UNSET;
        lastTime = TIME_UNSET;
    }
}
