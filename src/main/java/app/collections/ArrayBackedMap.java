/*
 * Map view over a list of index keys and a parallel array of values, in which any slot holding the
 * MISSING sentinel counts as absent. Single-key lookups read the array directly at the key's own
 * stored index. Entry iteration instead pairs each key with the value at the same list position,
 * then drops sentinel slots. Keys that are not ArrayIndexKey are treated as absent by every
 * lookup.
 */
package app.collections;

import kotlin.collections.CollectionsKt;
import indexing.IndexedKey;
import keys.ArrayIndexKey;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.AbstractMutableMap;

public final class ArrayBackedMap extends AbstractMutableMap {

  public final List keys;

  public final Object[] values;

  public ArrayBackedMap(List keys, Object[] values) {
    super();
    this.keys = keys;
    this.values = values;
  }

  // Entries whose value is not the MISSING placeholder, in key order.
  @Override
  public final Set getEntries() {
    Iterable keyList = (Iterable) this.keys;
    // Presizes the list to the key count, or to 10 when the keys iterable reports no size.
    ArrayList entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keyList, 10));
    int index = 0;
    for (Object item : keyList) {
      int nextIndex = index + 1;
      // Guards against index overflow past Integer.MAX_VALUE entries; CollectionsKt.throwIndexOverflow() is expected to
      // throw.
      if (index < 0) {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }
      ArrayIndexKey key = (ArrayIndexKey) item;
      // Pairs by list position, so the key at position i gets values[i] regardless of the key's
      // own index.
      entries.add(new AbstractMap.SimpleEntry<>(key, this.values[index]));
      index = nextIndex;
    }
    // A new set is built on each call, so edits to it leave the values array untouched. For
    // example, keys [k0, k1, k2] with values [a, MISSING, c] yield {k0=a, k2=c} in that order.
    LinkedHashSet result = new LinkedHashSet<>();
    Iterator iterator = entries.iterator();
    while (iterator.hasNext()) {
      Object entry = iterator.next();
      if (((AbstractMap.SimpleEntry) entry).getValue() != Placeholders.MISSING) {
        result.add(entry);
      }
    }
    return result;
  }

  @Override
  public final boolean containsKey(Object key) {
    if (!(key instanceof ArrayIndexKey)) return false;
    // The key's index must lie within the values array, or the read throws
    // ArrayIndexOutOfBoundsException.
    int index = ((IndexedKey) (ArrayIndexKey) key).index;
    return this.values[index] != Placeholders.MISSING;
  }

  @Override
  public final Object get(Object key) {
    if (!(key instanceof ArrayIndexKey)) return null;
    int index = ((IndexedKey) (ArrayIndexKey) key).index;
    Object value = this.values[index];
    // Both a stored null and a MISSING slot come back as null here; only containsKey tells them
    // apart.
    return value == Placeholders.MISSING ? null : value;
  }

  @Override
  public final Object getOrDefault(Object key, Object defaultValue) {
    // The inherited lookup goes through this class's get and containsKey, so a MISSING slot yields
    // defaultValue.
    if (key instanceof ArrayIndexKey) return super.getOrDefault((ArrayIndexKey) key, defaultValue);
    return defaultValue;
  }

  @Override
  public final Object put(Object key, Object value) {
    return null;
  }

  @Override
  public final Object remove(Object key) {
    if (key instanceof ArrayIndexKey) return super.remove((ArrayIndexKey) key);
    return null;
  }

  @Override
  public final boolean remove(Object key, Object value) {
    if (key instanceof ArrayIndexKey) return super.remove((ArrayIndexKey) key, value);
    return false;
  }
}
