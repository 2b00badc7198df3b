/*
 * Wraps the event DAO in the suspend calls the tracker uses and adds change observation on top of
 * Room's invalidation tracker. The DAO is fetched from the database on each access rather than
 * kept.
 */
package ad.widget.show

import androidx.room.InvalidationTracker
import io.tormera.sdk.internal.storage.room.TormeraDatabase

/**
 * The ad-event store AdEventTracker writes to: the StorableAdvertisingEvent table of the Tormera
 * database, read and written through its DAO, observed through Room's invalidation tracker.
 */
class AdvertisingEventStore(private val database: TormeraDatabase) {

    private val dao: AdvertisingEventDao get() = database.advertisingEventDao

    suspend fun loadEvents(): List<StoredEvent> = dao.getAllEvents()

    suspend fun insertEvents(vararg events: StoredEvent) = dao.insertEvents(*events)

    suspend fun deleteEvents(ids: List<String>) = dao.deleteEvents(ids)

    suspend fun clearEvents() = dao.deleteAllEvents()

    /** Calls [changed] after each change of the table that stores rows of [type]. */
    fun observe(type: Class<*>, changed: () -> Unit): EventObservation {
        // StoredEvent rows live in StorableAdvertisingEvent. Any other class watches the table
        // named by its simple name, so a class Foo watches table Foo.
        val table = if (type == StoredEvent::class.java) "StorableAdvertisingEvent" else type.simpleName
        val observer = object : InvalidationTracker.Observer(table) {
            override fun onInvalidated(tables: Set<String>) = changed()
        }
        // From now on, changed is called after each change to that table. Calling the returned
        // handle removes the observer and stops the calls.
        database.invalidationTracker.addObserver(observer)
        return EventObservation { database.invalidationTracker.removeObserver(observer) }
    }
}
