/*
 * Declares the event table's suspend operations: read all events, insert or update any number of
 * entities, and delete either by a list of ids or everything.
 */
package ad.widget.show

/** Room DAO of the StorableAdvertisingEvent table; AdvertisingEventDaoImpl implements it. */
abstract class AdvertisingEventDao {

    abstract suspend fun getAllEvents(): List<StoredEvent>

    abstract suspend fun deleteEvents(ids: List<String>)

    abstract suspend fun insertEvents(vararg entities: Any)

    abstract suspend fun deleteAllEvents()

    abstract suspend fun updateEvents(vararg entities: Any)
}
