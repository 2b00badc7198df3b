/*
 * Reads come back as fresh lists and writes take whole lists at once. Upsert replaces a stored ad
 * that has the same id, and delete removes rows by id only.
 */
package ad.widget.show

/**
 * Room DAO of the StorableAdvertising table: the Tormera ads kept offline (AdvertisingDao_Impl
 * implements it). Ads whose isOutdated flag is set wait for their cached assets to be removed.
 */
abstract class AdvertisingDao {

    abstract suspend fun getAll(): List<AdvertisingInfo>

    abstract suspend fun upsert(ads: List<AdvertisingInfo>)

    abstract suspend fun getMarkedForDeletion(): List<AdvertisingInfo>

    abstract suspend fun delete(ads: List<AdvertisingInfo>)
}
