/*
 * Singleton Parameters with no entries: names() and entries() return empty sets, isEmpty() is
 * always true and getAll returns null for any name.
 */
package ad.widget.show;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Set;

public final class EmptyParameters implements Parameters {
    public static final EmptyParameters INSTANCE = new EmptyParameters();

    @Override
    public boolean isCaseInsensitive() {
        return true;
    }

    @Override
    public Set entries() {
        return SetFactory.emptySet();
    }

    @Override
    public void forEach(SuspendFunction2 SuspendFunction2) {
        Parameters.DefaultImpls.forEach(this, SuspendFunction2);
    }

    /**
     * Returns null rather than an empty list, but still throws when name itself is null.
     */
    @Override
    public List getAll(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return null;
    }

    @Override
    public Set names() {
        return SetFactory.emptySet();
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    /**
     * Equality is decided by emptiness alone, so any empty Parameters equals INSTANCE whatever its
     * class.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof Parameters && ((Parameters) other).isEmpty();
    }

    @Override
    public String toString() {
        return "Parameters " + entries();
    }
}
