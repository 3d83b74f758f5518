// Stand-in for SmartFileBrowser's file list callback (library not served): the listener type of the
// file list; its taps come through OnItemClickListener.onItemClick.
package browser;

public interface OnFileOpenListener {
}
