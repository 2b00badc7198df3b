package ad.widget.show;

import java.util.List;

import kotlin.coroutines.Continuation;

/** Room DAO of the StorableAdvertisingEvent table; AdvertisingEventDaoImpl implements it. */
public abstract class AdvertisingEventDao {

    public abstract Object getAllEvents(Continuation continuation);

    public abstract Object deleteEvents(List ids, Continuation continuation);

    public abstract Object insertEvents(Object[] entities, Continuation continuation);

    public abstract Object deleteAllEvents(Continuation continuation);

    public abstract Object updateEvents(Object[] entities, Continuation continuation);
}
