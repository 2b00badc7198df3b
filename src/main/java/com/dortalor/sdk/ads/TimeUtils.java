/*
 * One static helper, parseUtc, with no state shared between calls.
 */
package com.dortalor.sdk.ads;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Ad creation times come as "yyyy-MM-dd'T'HH:mm:ss'Z'" in UTC. */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** Epoch millis of the time, or 0 when it can't be read. */
    public static long parseUtc(String timeUTC) {
        // A new format is made on each call, since a SimpleDateFormat keeps parse state and must
        // not be shared across threads.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        // The Z in the pattern is a literal, so without this line the time would be read in the
        // device's own zone.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = format.parse(timeUTC);
            return date != null ? date.getTime() : 0L;
        } catch (ParseException e) {
            return 0L;
        }
    }
}
