// Stand-in for SmartFileBrowser's list tap callback (library not served): told the tapped position,
// its view and its item.
package browser;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(int pos, View view, Object item);
}
