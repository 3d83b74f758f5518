// Stand-in for SmartFileBrowser's selection callback (library not served): told, after each pick or
// unpick, which item changed and how many are picked now.
package browser;

import download.cache.FileSource;

public interface SelectionListener {
    void onSelectionChanged(FileSource item, int count);
}
