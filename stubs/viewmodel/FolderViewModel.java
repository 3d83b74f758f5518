// Stand-in for SmartFileBrowser's folder view model (library not served): loads the device's images
// (and videos when asked) from the media store, all of them or those of one folder, into media.
package viewmodel;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

public class FolderViewModel {
    public final MediaLoader mediaLoader;
    public final MutableLiveData<List<Uri>> media = new MutableLiveData<>(new ArrayList<>());

    public FolderViewModel(ContentResolver resolver) {
        mediaLoader = new MediaLoader(resolver);
    }

    /** Loads every image (and video) that filter (a media store selection, or null) lets through. */
    public void loadAll(String filter, boolean includeVideos, boolean reset) {
        mediaLoader.load(filter, null, reset, includeVideos);
    }

    public class MediaLoader {
        private final ContentResolver resolver;

        MediaLoader(ContentResolver resolver) {
            this.resolver = resolver;
        }

        /** Loads the images (and videos) that the selection picks; reset drops what was loaded before. */
        public void load(String selection, String[] selectionArgs, boolean reset, boolean includeVideos) {
            List<Uri> loaded = reset || media.getValue() == null ? new ArrayList<>() : new ArrayList<>(media.getValue());
            query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, selectionArgs, loaded);
            if (includeVideos) {
                query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, selection, selectionArgs, loaded);
            }
            media.setValue(loaded);
        }

        private void query(Uri collection, String selection, String[] selectionArgs, List<Uri> into) {
            try (Cursor cursor = resolver.query(collection, new String[]{MediaStore.MediaColumns._ID}, selection, selectionArgs,
                    MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    into.add(ContentUris.withAppendedId(collection, cursor.getLong(0)));
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }
}
