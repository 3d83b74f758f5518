/*
 * An immutable key holding an id, size, name and MIME type. Its equality and hash use only id and
 * name.
 */
package download.cache;

import java.util.Objects;

public final class CacheKey {
    public final long id;
    public final String name;
    public final String mimeType;
    public final long size;

    public CacheKey(long id, long size, String name, String mimeType) {
        this.id = id;
        this.name = name;
        this.mimeType = mimeType;
        this.size = size;
    }

    /**
     * Two keys with the same id and name are equal even if their size or mimeType differ, so
     * hashCode must keep using only those same two fields.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CacheKey cacheKey = (CacheKey) o;
        return id == cacheKey.id && Objects.equals(name, cacheKey.name);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, name);
    }
}
