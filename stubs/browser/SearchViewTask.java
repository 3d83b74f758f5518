// Stand-in for SmartFileBrowser's search bar task (library not served), posted once the bar is shown:
// it puts the focus in the text field and opens the keyboard on it.
package browser;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import ir.belmevik.smartfilebrowser.customClasses.SearchView;

public final class SearchViewTask implements Runnable {
    public final SearchView searchView;
    public final int mode;

    public SearchViewTask(SearchView searchView, int mode) {
        this.searchView = searchView;
        this.mode = mode;
    }

    @Override
    public void run() {
        searchView.searchInput.requestFocus();
        InputMethodManager keyboard = (InputMethodManager) searchView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.showSoftInput(searchView.searchInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
