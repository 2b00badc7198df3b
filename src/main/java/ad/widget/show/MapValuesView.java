/*
 * Live collection view of a BackingMap's values: size, lookups, iteration and removals read and
 * change the map itself, so changes made on either side are visible on the other. Adding is
 * refused because a value cannot enter the map without a key.
 */
package ad.widget.show;

import java.util.Collection;
import java.util.Iterator;

public final class MapValuesView extends BaseCollection implements Collection, MutableCollectionMarker {
    public final BackingMap backing;

    public MapValuesView(BackingMap backing) {
        super();
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.backing = backing;
    }

    @Override
    public boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // A null argument fails the parameter check before the UnsupportedOperationException is
        // thrown.
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        // Clears the whole map, keys included.
        this.backing.clear();
    }

    @Override
    public boolean contains(Object obj) {
        return this.backing.containsValue(obj);
    }

    @Override
    public int getSize() {
        return this.backing.size();
    }

    @Override
    public boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return this.backing.valueIterator();
    }

    @Override
    public boolean remove(Object obj) {
        return this.backing.removeValue(obj);
    }

    @Override
    public boolean removeAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // The backing map's mutability check runs before the inherited bulk operation, so if it
        // throws, nothing is removed.
        this.backing.checkMutable();
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        this.backing.checkMutable();
        return super.retainAll(collection);
    }
}
