/*
 * Item-click listener for media entries, with two behaviours chosen by mode. Mode 0 opens a tapped
 * DownloadEntry: state 1 shows the activity's image preview, state 3 starts VideoViewActivity with
 * a FileProvider URI and a shared-element transition, and other states do nothing. Any other mode
 * launches the camera for the state -102 entry, stores the output path in cameraPhotoPath and
 * starts the capture for a result. That mode forwards every other entry to the activity's
 * itemClickHandler when one is set.
 */
package app.filebrowser.ui;

import android.app.ActivityOptions;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;

import app.core2.ChangeListener;
import app.util.media.DeviceInfo;
import browser.OnItemClickListener;
import androidx.core.content.ContextCompat;
import download.cache.DownloadEntry;
import ir.belmevik.smartfilebrowser.acitivties.FileBrowserMainActivity;
import ir.belmevik.smartfilebrowser.acitivties.VideoViewActivity;
import text.CodeMessageFormatter;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

public final class FileItemActionHandler implements OnItemClickListener {
    public final FileBrowserMainActivity activity;
    public final int mode;

    public FileItemActionHandler(FileBrowserMainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onItemClick(int pos, View view, Object item) {
        FileBrowserMainActivity sfbfilebrowser = this.activity;
        switch (this.mode) {
            case 0:
                FileBrowserMainActivity sfbfilebrowser2 = sfbfilebrowser;
                DownloadEntry downloadentry = (DownloadEntry) item;
                int state = downloadentry.state;
                if (state == 1) {
                    FileBrowserMainActivity.showImagePreview(sfbfilebrowser2, downloadentry, view, pos);
                    return;
                }
                if (state == 3) {
                    int i = FileBrowserMainActivity.DEFAULT_STATE;
                    // The authority is the package name plus ".sfb_provider". getUriForFile throws
                    // if no provider with that authority covers the file.
                    Uri uriForFile = FileProvider.getUriForFile(sfbfilebrowser2, sfbfilebrowser2.getPackageName() + ".sfb_provider", downloadentry.file);
                    Intent intent = new Intent(sfbfilebrowser2, VideoViewActivity.class);
                    intent.setData(uriForFile);
                    Bundle bundle = null;
                    // With no view there is no shared element, so the activity starts with a null
                    // options bundle and no transition_name extra.
                    if (view != null) {
                        String string = ViewCompat.getTransitionName(view);
                        // A view without a transition name gets one built by CodeMessageFormatter
                        // from the position and "T_N_". The same string goes in the
                        // transition_name extra so the video screen can use the matching name.
                        if (string == null) {
                            string = CodeMessageFormatter.format(pos, "T_N_");
                        }
                        // ChangeListener.create builds the scene-transition options. Its target is
                        // cast to ActivityOptions to turn them into the bundle passed to
                        // startActivity.
                        bundle = ((ActivityOptions) ChangeListener.create(sfbfilebrowser2, view, string).target).toBundle();
                        intent.putExtra("transition_name", string);
                    }
                    ContextCompat.startActivity(sfbfilebrowser2, intent, bundle);
                    return;
                }
                return;
            default:
                FileBrowserMainActivity sfbfilebrowser3 = sfbfilebrowser;
                DownloadEntry downloadentry2 = (DownloadEntry) item;
                // State -102 marks the camera entry
                if (downloadentry2.state == -102) {
                    int i2 = FileBrowserMainActivity.DEFAULT_STATE;
                    sfbfilebrowser3.getClass();
                    Intent intent2 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    File file = null;
                    // If creating the image file throws, the exception is only printed, file stays
                    // null and the click ends without launching anything.
                    try {
                        sfbfilebrowser3.getApplicationContext();
                        file = DeviceInfo.createImageFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (file != null) {
                        sfbfilebrowser3.cameraPhotoPath = file.getAbsolutePath();
                        // This capture uses the ".provider" authority, not the ".sfb_provider"
                        // used for video playback, so both must be declared for the app.
                        Uri uriForFileProvider = FileProvider.getUriForFile(sfbfilebrowser3.getApplicationContext(), sfbfilebrowser3.getPackageName() + ".provider", file);
                        // "output" is the MediaStore extra that tells the camera app to write the
                        // full image to this provider URI instead of returning a thumbnail.
                        intent2.putExtra("output", uriForFileProvider);
                        intent2.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // resolveActivity returns null when no app handles image capture, and in
                        // that case a toast is shown instead of a launch.
                        if (intent2.resolveActivity(sfbfilebrowser3.getPackageManager()) != null) {
                            // Every activity that can take the capture intent is granted the URI
                            // by its package name before the launch.
                            Iterator it = sfbfilebrowser3.getPackageManager().queryIntentActivities(intent2, 65536).iterator();
                            while (it.hasNext()) {
                                sfbfilebrowser3.grantUriPermission(((ResolveInfo) it.next()).activityInfo.packageName, uriForFileProvider, 3);
                            }
                            // Request code 303 tags this capture so the activity can recognise its
                            // result when the camera returns.
                            sfbfilebrowser3.startActivityForResult(intent2, 303);
                            return;
                        }
                        Toast.makeText(sfbfilebrowser3, 2132023173, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
                }
                // Entries other than the camera entry go to the activity's itemClickHandler, and
                // the click is ignored while that handler is null.
                FileItemClickHandler clickHandler = sfbfilebrowser3.itemClickHandler;
                if (clickHandler != null) {
                    clickHandler.onItemClick(pos, view, downloadentry2);
                    return;
                }
                return;
        }
    }
}
