/*
 * Item-click listener with two modes. Mode 0 handles a media DownloadEntry: without multi-select
 * it returns the entry as the result at once, and with multi-select it previews entries in state
 * 1. Any other mode treats the item as a folder CacheKey from the folder list. While the list is
 * shown, it closes the list and reloads media through folderViewModel only for a different folder.
 * It also records selectedFolderId and puts the folder name in a title view.
 */
package app.filebrowser.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import browser.OnItemClickListener;
import download.cache.CacheKey;
import download.cache.DownloadEntry;
import ir.belmevik.smartfilebrowser.acitivties.FileBrowserMainActivity;
import viewmodel.FolderViewModel;

public final class FileItemClickHandler implements OnItemClickListener {
    public final FileBrowserMainActivity activity;
    public final int mode;

    public FileItemClickHandler(FileBrowserMainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onItemClick(int pos, View view, Object item) {
        FileBrowserMainActivity sfbfilebrowser = this.activity;
        switch (this.mode) {
            case 0:
                DownloadEntry downloadentry = (DownloadEntry) item;
                // Without allowMultiple a single tap completes the pick, so the entry goes
                // straight to returnResult and is never previewed.
                if (!sfbfilebrowser.allowMultiple) {
                    sfbfilebrowser.returnResult(downloadentry);
                    return;
                } else if (downloadentry.state == 1) {
                    FileBrowserMainActivity.showImagePreview(sfbfilebrowser, downloadentry, view, pos);
                    return;
                } else {
                    return;
                }
            default:
                FileBrowserMainActivity sfbfilebrowser2 = sfbfilebrowser;
                CacheKey mediafoldercategory = (CacheKey) item;
                int i = FileBrowserMainActivity.DEFAULT_STATE;
                // Clicks that arrive while the folder list is hidden change nothing.
                if (sfbfilebrowser2.isFolderListShown()) {
                    sfbfilebrowser2.folderListShown = false;
                    // Picking the folder that is already selected skips the reload, but the list
                    // is still closed and the title is still set.
                    if (mediafoldercategory.id != sfbfilebrowser2.selectedFolderId) {
                        String str = mediafoldercategory.name;
                        // Folder id -1 stands for all media
                        if (mediafoldercategory.id == -1) {
                            sfbfilebrowser2.folderViewModel.loadAll(sfbfilebrowser2.mediaFilter, sfbfilebrowser2.includeVideos, true);
                        } else {
                            FolderViewModel folderpickerviewmodel = sfbfilebrowser2.folderViewModel;
                            boolean z = sfbfilebrowser2.includeVideos;
                            String[] strArr = {str};
                            // Other folders are loaded with a bucket_display_name selection bound
                            // to the folder name, so they are matched by display name rather than
                            // by id.
                            folderpickerviewmodel.mediaLoader.load("bucket_display_name=?", strArr, false, z);
                        }
                        sfbfilebrowser2.selectedFolderId = mediafoldercategory.id;
                    }
                    FileBrowserMainActivity.showFolderList(sfbfilebrowser2, false);
                    ((AppCompatTextView) sfbfilebrowser2.findViewById(2131363077)).setText(mediafoldercategory.name);
                }
                return;
        }
    }
}
