/*
 * Read-only list backed by its own ArrayList copy of the list given at construction, so later
 * changes to that list do not show here. Writes fall through to AbstractList and throw
 * UnsupportedOperationException. Serialization writes an unmodifiable view of the copy in place of
 * this class.
 */
package app.util.lists;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class ImmutableListWrapper extends AbstractList implements RandomAccess, Serializable {
    public final ArrayList items;

    public ImmutableListWrapper(List items) {
        this.items = new ArrayList(items);
    }

    private Object writeReplace() {
        return Collections.unmodifiableList(items);
    }

    @Override
    public final Object get(int i) {
        return this.items.get(i);
    }

    @Override
    public final int size() {
        return this.items.size();
    }

    @Override
    public final Object[] toArray() {
        return this.items.toArray();
    }
}
