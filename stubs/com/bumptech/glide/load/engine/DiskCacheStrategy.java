// Stand-in for Glide (com.github.bumptech.glide:glide, not served here): a small working loader.
package com.bumptech.glide.load.engine;

import com.bumptech.glide.load.DataSource;

/**
 * Which data is kept in the disk cache. NONE keeps nothing; the others keep the fetched data on
 * disk so that a later load of the same remote model does not fetch it again.
 */
public abstract class DiskCacheStrategy {
    public static final DiskCacheStrategy ALL = new Strategy(true);
    public static final DiskCacheStrategy NONE = new Strategy(false);
    public static final DiskCacheStrategy DATA = new Strategy(true);
    /**
     * RESOURCE keeps fetched remote data here, unlike Glide, where it keeps only transformed
     * resources.
     */
    public static final DiskCacheStrategy RESOURCE = new Strategy(true);
    public static final DiskCacheStrategy AUTOMATIC = new Strategy(true);

    public abstract boolean isDataCacheable(DataSource dataSource);

    private static final class Strategy extends DiskCacheStrategy {
        private final boolean cacheData;

        Strategy(boolean cacheData) {
            this.cacheData = cacheData;
        }

        @Override
        public boolean isDataCacheable(DataSource dataSource) {
            return cacheData && dataSource == DataSource.REMOTE;
        }
    }
}
