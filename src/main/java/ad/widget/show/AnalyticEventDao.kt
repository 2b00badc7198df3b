/*
 * Declares the suspend operations of the analytics upload queue: insert a batch, read every
 * pending event oldest first, and delete the uploaded ones by id.
 */
package ad.widget.show

/**
 * Room DAO of the StorableAnalyticEvent table: analytics events waiting for upload
 * (AnalyticEventDao_Impl implements it); uploaded events are removed by id.
 */
abstract class AnalyticEventDao {

    abstract suspend fun insert(vararg events: StorableAnalyticEvent)

    abstract suspend fun getAll(): List<StorableAnalyticEvent>

    abstract suspend fun deleteByIds(ids: List<String>)
}
