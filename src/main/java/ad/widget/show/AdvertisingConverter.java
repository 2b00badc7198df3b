/*
 * Keeps one Gson instance for writing and parsing that JSON.
 */
package ad.widget.show;

import com.google.gson.Gson;

/** Stores an AdvertisingInfo as one JSON text column and reads it back. */
public final class AdvertisingConverter {
    public final Gson jsonMapper = new Gson();
}
