/*
 * Reacts to selection changes in the file browser, where i is the new selection count. For file
 * rows and media entries it shows the send button when the count is positive and updates the count
 * display and the matching selection state. At zero it hides the count instead. A media pick
 * without allowMultiple is returned at once and nothing else runs. Otherwise the count is finally
 * written into the view model's selectionState LiveData.
 */
package app.filebrowser.ui;

import android.view.View;
import androidx.lifecycle.MutableLiveData;

import browser.SelectionListener;
import browser.SelectionState;
import download.cache.DownloadEntry;
import download.cache.FileSource;
import download.cache.ListItemWrapper;
import ir.belmevik.smartfilebrowser.acitivties.FileBrowserMainActivity;

public final class SelectionStateListener implements SelectionListener {
    public final FileBrowserMainActivity activity;

    public SelectionStateListener(FileBrowserMainActivity sfbfilebrowser) {
        this.activity = sfbfilebrowser;
    }

    @Override
    public void onSelectionChanged(FileSource item, int i) {
        FileBrowserMainActivity sfbfilebrowser = this.activity;
        if (item instanceof ListItemWrapper) {
            if (i > 0) {
                if (sfbfilebrowser.sendButton.getVisibility() != View.VISIBLE) {
                    // The show task is posted only while the button is not visible, so further
                    // selections do not restart its scale-in animation.
                    sfbfilebrowser.sendButton.post(new FileBrowserShowTask(sfbfilebrowser, 3));
                }
                FileBrowserMainActivity.updateSelectionCount(sfbfilebrowser, i);
                FileBrowserMainActivity.updateFileSelectionState(sfbfilebrowser, false);
            } else {
                FileBrowserMainActivity.hideSelectionCount(sfbfilebrowser);
                FileBrowserMainActivity.updateFileSelectionState(sfbfilebrowser, true);
            }
        }
        if (item instanceof DownloadEntry) {
            if (!sfbfilebrowser.allowMultiple) {
                // Single-pick mode returns the media item straight away, and the early return also
                // skips the LiveData update below.
                sfbfilebrowser.returnResult(item);
                return;
            }
            if (i > 0) {
                if (sfbfilebrowser.sendButton.getVisibility() != View.VISIBLE) {
                    sfbfilebrowser.sendButton.post(new FileBrowserShowTask(sfbfilebrowser, 3));
                }
                FileBrowserMainActivity.updateSelectionCount(sfbfilebrowser, i);
                FileBrowserMainActivity.updateMediaSelectionState(sfbfilebrowser, false);
            } else {
                FileBrowserMainActivity.hideSelectionCount(sfbfilebrowser);
                FileBrowserMainActivity.updateMediaSelectionState(sfbfilebrowser, true);
            }
        }
        MutableLiveData selectionLiveData = sfbfilebrowser.viewModel.selectionState;
        // getValue is used without a null check, so selectionState must already hold a
        // SelectionState before the first selection change.
        SelectionState selectionState = (SelectionState) selectionLiveData.getValue();
        selectionState.getClass();
        selectionState.count = i;
        // The same mutated object is set again so that observers are notified of the new count.
        selectionLiveData.setValue(selectionState);
    }
}
