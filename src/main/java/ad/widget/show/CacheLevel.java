/*
 * Four cache levels; allLevels() builds a new array of them in declaration order.
 */
package ad.widget.show;

public enum CacheLevel {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK;



    CacheLevel() {

    }

    public static final CacheLevel[] allLevels() {
        return new CacheLevel[]{MEMORY_CACHE, MEMORY, DISK, NETWORK};
    }
}
