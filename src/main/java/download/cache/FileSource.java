/*
 * Abstraction over objects that can supply a File.
 */
package download.cache;

import java.io.File;

public interface FileSource {
    File getFile();
}
