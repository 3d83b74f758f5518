/*
 * Click listener for rows of the file list, where each row is a ListItemWrapper. A null sourceFile
 * sends the user to the activity's storage-access request. A directory opens in place through
 * folderOpener into fileList, except on Android 11 and later for ids -2 and -1, which start the
 * system document picker. That picker's MIME filter comes from the activity's fileType. Clicks on
 * plain files do nothing here.
 */
package app.filebrowser.ui;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import browser.OnFileOpenListener;
import browser.OnItemClickListener;
import download.cache.ListItemWrapper;
import ir.belmevik.smartfilebrowser.acitivties.FileBrowserMainActivity;

import java.io.File;

public final class FileOpenHandler implements OnItemClickListener, OnFileOpenListener {
    public final FileBrowserMainActivity activity;

    public FileOpenHandler(FileBrowserMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int pos, View view, Object item) {
        ListItemWrapper listItemWrapper = (ListItemWrapper) item;
        File file = listItemWrapper.sourceFile;
        FileBrowserMainActivity sfbfilebrowser = this.activity;
        if (file != null) {
            if (file.isDirectory()) {
                int i = FileBrowserMainActivity.DEFAULT_STATE;
                sfbfilebrowser.getClass();
                // Build.VERSION_CODES.R is API 30, and below it every directory opens in place.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                    // Ids -2 and -1 open the system document picker instead of a folder
                    if(listItemWrapper.id == -2 || listItemWrapper.id == -1){
                        int ordinal = sfbfilebrowser.fileType.ordinal();
                        String[] pickedMimes = ordinal != 2
                                ? ordinal != 3 ? ordinal != 4 ? new String[]{"*/*"} : new String[]{"video/*"}
                                : new String[]{"audio/*"} : new String[]{"application/pdf"};
                        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                        intent.setType("*/*");
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        // Multiple choice here follows allowMultipleFiles, which is a different
                        // flag from the allowMultiple that the media handlers read.
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, sfbfilebrowser.allowMultipleFiles);
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, pickedMimes);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        // Request code 6354 lets the activity tell this picker's result apart from
                        // the others.
                        sfbfilebrowser.startActivityForResult(intent, 6354);
                    } else {
                        sfbfilebrowser.folderOpener.openFolder(listItemWrapper, sfbfilebrowser.fileList);
                    }
                } else {
                    sfbfilebrowser.folderOpener.openFolder(listItemWrapper, sfbfilebrowser.fileList);
                }
            }
        } else {
            int i2 = FileBrowserMainActivity.DEFAULT_STATE;
            sfbfilebrowser.requestStorageAccess();
        }
    }
}
