/*
 * Click listener for a SearchView with two modes. Mode 0 opens the search: it shows the view and
 * posts a SearchViewTask. When the view's listener is set, it also locks the activity's bottom
 * sheet so the sheet can neither be hidden nor dragged. Any other mode clears the search text and
 * closes the view.
 */
package app.filebrowser.ui;

import android.view.View;

import browser.SearchViewTask;
import browser.SelectionListener;
import ir.belmevik.smartfilebrowser.acitivties.FileBrowserMainActivity;
import ir.belmevik.smartfilebrowser.customClasses.SearchView;

public final class SearchClickListener implements View.OnClickListener {
    public final SearchView searchView;
    public final int mode;

    public SearchClickListener(SearchView searchView, int mode) {
        this.mode = mode;
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View view) {
        SearchView searchView = this.searchView;
        switch (this.mode) {
            case 0:
                int i = FileBrowserMainActivity.DEFAULT_STATE;
                searchView.setVisibility(View.VISIBLE);
                // The task is posted, so it runs on a later pass of the message queue after the
                // view has become visible.
                searchView.post(new SearchViewTask(searchView, 0));
                SelectionListener listener = searchView.listener;
                if (listener != null) {
                    // The listener is cast to SelectionStateListener to reach its activity, so a
                    // listener of any other type throws ClassCastException here.
                    FileBrowserMainActivity sfbfilebrowser = ((SelectionStateListener) listener).activity;
                    sfbfilebrowser.sheetBehavior.setHideable(false);
                    sfbfilebrowser.sheetBehavior.setDraggable(false);
                    return;
                }
                return;
            default:
                // The text is cleared before close, so a reopened search starts empty.
                searchView.searchInput.setText("");
                searchView.close();
                return;
        }
    }
}
