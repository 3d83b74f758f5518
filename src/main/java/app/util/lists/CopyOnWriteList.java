/*
 * List that reads through to a given list until the first write. At that point it copies the list
 * into a new ArrayList and applies that write, and every later one, to the copy, leaving the given
 * list unchanged. original always stays the list passed in, and working == original tells whether
 * a copy has been made yet. Serialization writes an ArrayList snapshot of the current contents in
 * place of this class.
 */
package app.util.lists;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

public final class CopyOnWriteList extends AbstractList implements RandomAccess, Serializable {
    public final List original;
    public List working;

    public CopyOnWriteList(List initial) {
        this.original = initial;
        this.working = initial;
    }

    private Object writeReplace() {
        return new ArrayList(this.working);
    }

    @Override
    public final void add(int i, Object obj) {
        List list = working;
        List origList = original;
        if (list == origList) {
            // Example: wrapping [a, b] and calling add(0, x) copies to [a, b], then inserts to
            // give [x, a, b], while the wrapped list still holds [a, b]. Until that first write,
            // changes made to the given list elsewhere show through here.
            working = new ArrayList(origList);
        }
        working.add(i, obj);
    }

    @Override
    public final Object get(int index) {
        return this.working.get(index);
    }

    @Override
    public final Object remove(int i) {
        List list = working;
        List origList = original;
        if (list == origList) {
            working = new ArrayList(origList);
        }
        return working.remove(i);
    }

    @Override
    public final Object set(int index, Object element) {
        List list = working;
        List origList = original;
        if (list == origList) {
            working = new ArrayList(origList);
        }
        return working.set(index, element);
    }

    @Override
    public final int size() {
        return this.working.size();
    }
}
