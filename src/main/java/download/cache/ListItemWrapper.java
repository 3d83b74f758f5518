/*
 * A list-item model built from an id, name, URL, media type, MIME type and two path strings. It
 * derives File objects and a file extension from the paths and exposes the source file through
 * FileSource. Identity is id, name and source path.
 */
package download.cache;

import android.text.TextUtils;

import app.helpers.DialogArgs;
import app.util.media.DeviceInfo;

import java.io.File;
import java.util.Objects;

public final class ListItemWrapper implements FileSource {
    public File sourceFile;
    public long id;
    public String name;
    public String url;
    public String sourcePath;
    public String targetPath;
    public File targetFile;
    public String extension;
    public boolean resolved;
    public int mediaType;

    /**
     * localUri becomes sourcePath and thumbnailPath becomes targetPath. The matching File fields
     * and extension stay null when TextUtils.isEmpty reports the string as null or empty.
     */
    public ListItemWrapper(long id, String name, String url, int mediaType, String mimeType, String localUri, String thumbnailPath) {
        this.id = id;
        this.name = name;
        this.url = url;
        sourcePath = localUri;
        targetPath = thumbnailPath;
        // Media type 9 is refined from the MIME type
        if (mediaType == 9) {
            // The checks run in this order, so a MIME type that matches several words takes the
            // first match. One matching both "pdf" and "image" becomes 8. With no match the value
            // stays 9.
            if (DialogArgs.containsIgnoreCase(mimeType, "pdf")) {
                this.mediaType = 8;
            } else if (DialogArgs.containsIgnoreCase(mimeType, "audio")) {
                this.mediaType = 7;
            } else if (DialogArgs.containsIgnoreCase(mimeType, "video")) {
                this.mediaType = 5;
            } else if (DialogArgs.containsIgnoreCase(mimeType, "image")) {
                this.mediaType = 6;
            } else {
                this.mediaType = 9;
            }
        } else {
            this.mediaType = mediaType;
        }
        if (!TextUtils.isEmpty(localUri)) {
            sourceFile = new File(localUri);
        }
        if (!TextUtils.isEmpty(thumbnailPath)) {
            targetFile = new File(thumbnailPath);
        }
        if (!TextUtils.isEmpty(localUri)) {
            extension = DeviceInfo.getFileExtension(localUri);
        }
    }

    /**
     * Leaves every field at its default, so getFile returns null until sourceFile is set.
     */
    public ListItemWrapper() {
    }

    @Override
    public final File getFile() {
        return sourceFile;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ListItemWrapper that = (ListItemWrapper) o;
        return id == that.id && Objects.equals(name, that.name) && Objects.equals(sourcePath, that.sourcePath);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, name, sourcePath);
    }
}
