/*
 * A mutable download record exposed as a FileSource. Entries are equal by id alone and sort newest
 * first by timestamp.
 */
package download.cache;

import android.net.Uri;

import java.io.File;
import java.util.Objects;

public final class DownloadEntry implements FileSource, Comparable {
    public long id;
    public int state;
    public boolean paused;
    public int priority;
    public Uri uri;
    public File file;
    public long timestamp;
    public long totalBytes;

    @Override
    public final File getFile() {
        return file;
    }

    /**
     * Negating Long.compare reverses the order. For timestamps 200 and 100, the 200 entry gets 1 *
     * -1 = -1 and sorts first. The unchecked cast throws ClassCastException for a
     * non-DownloadEntry argument.
     */
    @Override
    public final int compareTo(Object o) {
        return Long.compare(timestamp, ((DownloadEntry) o).timestamp) * -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DownloadEntry that = (DownloadEntry) o;
        return id == that.id;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id);
    }
}
