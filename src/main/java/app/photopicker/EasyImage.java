/*
 * Drives a media pick flow. startPicker creates a camera file, saves it to the tracker's Bundle
 * and launches a capture or chooser intent. onActivityResult handles request codes 34961 to 34965.
 * It first restores the pending file from that Bundle if the field is empty, then routes either to
 * handleSelectedIntent for gallery or document data or to handleCameraResult for the camera file.
 * The result reaches a PickerCallback as a MediaFile array. The pending file is shared state, held
 * in cameraFile and mirrored into the tracker by saveState.
 */
package app.photopicker;

import kotlin.collections.CollectionsKt;

import app.holder.MultiTypeHolder;

import app.util.media.DeviceInfo;

import androidx.activity.result.ActivityResultLauncher;

import app.fileutils.ActivityHolderUtils;

import app.errors.PickerException;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.drasavio.commoncomponents.easyphotopicker.MediaFile;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

// The slots hold the picker settings and pending camera file; the media source factory caches
// and billing receivers of the same merged class are in EasyImageLibraryKinds.
public final class EasyImage {

    /**
     * Picker role: title, pending MediaFile, ChooserMode, PickerTracker.
     */
    public final Object context;
    /**
     * Used as the chooser title when startPicker builds its intent.
     */
    public Object title;
    /**
     * Holds the pending camera MediaFile between launching the picker and handling its result.
     */
    public Object cameraFile;
    public Object chooserMode;
    /**
     * Its state Bundle carries the pending file across EasyImage instances that share this
     * tracker.
     */
    public Object tracker;
    public boolean allowMultiple;

    // Creates a picker instance from the current settings.
    public EasyImage build() {
        String builtTitle = (String) this.title;
        ChooserMode mode = (ChooserMode) this.chooserMode;
        boolean multiple = this.allowMultiple;
        PickerTracker pickerTracker = (PickerTracker) this.tracker;
        // The new instance shares this tracker, so a pending file saved through it is still found.
        return new EasyImage((Context) this.context, builtTitle, (String) this.cameraFile, multiple, mode, pickerTracker);
    }

    /**
     * Saves only when a file was pending, so clearing with nothing pending leaves the tracker's
     * Bundle as it was.
     */
    public void clearPendingFile() {
        if ((MediaFile) this.cameraFile != null) {
            this.cameraFile = null;
            saveState();
        }
    }

    public void onActivityResult(int requestCode,
            int resultCode,
            Intent data,
            FragmentActivity activity,
            PickerCallback callback) {
        // Any other request code is ignored and cameraFile is left unchanged.
        if (requestCode >= 34961 && requestCode <= 34965) {

            ((PickerTracker) this.tracker).getClass();
            Bundle savedInstanceState = ((PickerTracker) this.tracker).state;
            MediaFile file = (MediaFile) this.cameraFile;

            // Falls back to the saved Bundle when this instance has no pending file, such as an
            // instance built again while the camera was open.
            if (file == null) {
                file = (MediaFile) savedInstanceState.getParcelable("last-camera-file-key");
            }
            this.cameraFile = file;

            // A cancelled or failed result deletes the pending file and clears it from the
            // tracker.
            if (resultCode == Activity.RESULT_OK) {
                // If data is null for codes 34961 or 34962, no branch below matches and nothing
                // happens.
                if (requestCode == 34961 && data != null) {
                    handleSelectedIntent(data, activity, callback);
                    return;
                }
                if (requestCode == 34962 && data != null) {
                    handleSelectedIntent(data, activity, callback);
                    return;
                }
                // 34963 is the code startPicker uses. A result carrying a Uri or ClipData counts
                // as a gallery or document pick; otherwise the pending camera file is delivered.
                if (requestCode == 34963) {
                    if (data != null
                            && (data.getData() != null || data.getClipData() != null)
                            && (data.getData() != null || data.getClipData() != null)) {
                        handleSelectedIntent(data, activity, callback);
                        // handleSelectedIntent has already cleared the field, so the local copy is
                        // used to delete the unused camera file.
                        MediaFile mediaFile = file;
                        if (mediaFile != null) {
                            File pendingFile = mediaFile.getFile();
                            if (pendingFile != null) {
                                pendingFile.delete();
                                this.cameraFile = null;
                                saveState();
                            }
                        }
                    } else if ((MediaFile) this.cameraFile != null) {
                        handleCameraResult(activity, callback);
                    }
                    return;
                }
                if (requestCode == 34964) {
                    handleCameraResult(activity, callback);
                    return;
                }
                // Works like handleCameraResult, but on the file restored above. The pending file
                // is cleared even when the callback fails.
                if (requestCode == 34965) {
                    if (file != null) {
                        try {
                            if (file.getUri().toString().length() == 0) {
                                // Mode 3 is the read and write URI permission flags together.
                                activity.revokeUriPermission(file.getUri(), 3);
                            }
                            MediaFile[] arr = (MediaFile[]) CollectionsKt.mutableListOf(new MediaFile[] { file }).toArray(new MediaFile[0]);
                            callback.onFilesSelected(arr);
                        } catch (Throwable t) {
                            t.printStackTrace();
                            new PickerException("Unable to get the picture returned from camera.", t);
                        }
                    }
                    clearPendingFile();
                    return;
                }
            } else {
                if (file != null) {
                    File cachedFile = file.getFile();
                    if (cachedFile != null) {
                        cachedFile.delete();
                        this.cameraFile = null;
                        saveState();
                    }
                }
            }
        }
    }

    /**
     * Multi-select results come in ClipData and single picks in getData. Multi-select is capped at
     * 10 items: if 14 come back, a toast is shown and only the first 10 are built and delivered.
     */
    public void handleSelectedIntent(Intent intent, FragmentActivity activity, PickerCallback callback) {
        try {
            ClipData clip = intent.getClipData();
            if (clip != null) {
                ArrayList local = new ArrayList();
                int size = clip.getItemCount();
                Context context = (Context) this.context;
                try {
                    if (size > 10) {
                        Toast.makeText(
                                context,
                                "The maximum number of items that can be selected is 10.",
                                Toast.LENGTH_LONG).show();
                    }
                    int count = clip.getItemCount() > 10 ? 10 : clip.getItemCount();
                    int i = 0;
                    while (i < count) {
                        ClipData.Item item = clip.getItemAt(i);
                        Uri u = item.getUri();
                        // The stream is used only to decode the image bounds (inJustDecodeBounds),
                        // so no pixel memory is allocated.
                        InputStream is = context.getContentResolver().openInputStream(u);
                        try {
                            File file = ActivityHolderUtils.fileFromUri(activity, u);
                            BitmapFactory.Options opts = new BitmapFactory.Options();
                            opts.inJustDecodeBounds = true;
                            BitmapFactory.decodeStream(is, null, opts);
                            int width = opts.outWidth;
                            int height = opts.outHeight;
                            ExifInterface exif = new ExifInterface(file.getPath());
                            // EXIF orientations 6 and 8 are 90 and 270 degree rotations, so width
                            // and height are swapped. A 4000x3000 image with orientation 6 becomes
                            // Point(3000, 4000).
                            int orientation = exif.getAttributeInt("Orientation", 1);
                            Point dims = (orientation == 6 || orientation == 8)
                                    ? new Point(height, width)
                                    : new Point(width, height);
                            MediaFile mf = new MediaFile(u, file, dims, null, -1);
                            local.add(mf);
                        } finally {
                            if (is != null) {
                                is.close();
                            }
                        }
                        i++;
                    }
                    if (!local.isEmpty()) {
                        MediaFile[] arr = (MediaFile[]) local.toArray(new MediaFile[0]);
                        callback.onFilesSelected(arr);
                    } else {
                        new PickerException("No files were returned from gallery", null);
                    }
                } finally {
                    // The outer finally calls this again, but the field is null by then, so the
                    // second call does nothing.
                    clearPendingFile();
                }
                return;
            }

            // A single pick gets no computed dimensions, unlike the ClipData path.
            Uri u = intent.getData();
            File file = ActivityHolderUtils.fileFromUri(activity, u);
            MediaFile mf = new MediaFile(u, file, null, null, -1);
            MediaFile[] arr = new MediaFile[] { mf };
            callback.onFilesSelected(arr);
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            clearPendingFile();
        }
    }

    /**
     * Delivers the pending camera file as a one-element array. The file is cleared afterwards even
     * if delivery throws.
     */
    public void handleCameraResult(FragmentActivity activity, PickerCallback callback) {
        MediaFile mf = (MediaFile) this.cameraFile;
        if (mf != null) {
            try {
                if (mf.getUri().toString().length() == 0) {
                    activity.revokeUriPermission(mf.getUri(), 3);
                }
                MediaFile[] arr = (MediaFile[]) CollectionsKt.mutableListOf(new MediaFile[] { mf }).toArray(new MediaFile[0]);
                callback.onFilesSelected(arr);
            } catch (Throwable t) {
                t.printStackTrace();
                new PickerException("Unable to get the picture returned from camera.", t);
            }
        }
        clearPendingFile();
    }

    public void startPicker(Fragment fragment, ActivityResultLauncher launcher) {
        // Drops any earlier pending file before a new one is created. A null fragment returns
        // right after this without launching anything.
        clearPendingFile();

        Object scope = null;
        if (fragment instanceof Fragment) {
            scope = new MultiTypeHolder(fragment, null, null, 6);
        }
        if (scope == null) {
            return;
        }

        MultiTypeHolder holder = (MultiTypeHolder) scope;

        try {
            Context context = (Context) this.context;
            // The file is saved to the tracker before launching, so the result can still find it
            // on a rebuilt instance. An IOException clears it and aborts the launch.
            MediaFile file = ActivityHolderUtils.createCameraFile(context);
            this.cameraFile = file;
            saveState();
        } catch (IOException e) {
            e.printStackTrace();
            clearPendingFile();
            return;
        }

        android.app.Fragment fragTertiary = (android.app.Fragment) holder.frameworkFragment;
        Fragment fragPrimary = (Fragment) holder.supportFragment;
        Activity fragSecondary = (Activity) holder.activity;

        // The target is the holder's activity if set, otherwise the support fragment's activity,
        // otherwise the framework fragment's activity. It may still be null.
        Activity target;
        if (fragSecondary != null) {
            target = fragSecondary;
        } else {
            target = fragPrimary != null ? fragPrimary.getActivity() : null;
            if (target == null) {
                target = fragTertiary != null ? fragTertiary.getActivity() : null;
            }
        }

        String title = (String) this.title;
        ChooserMode mode = (ChooserMode) this.chooserMode;
        Uri uri = ((MediaFile) this.cameraFile).getUri();

        Intent intent = DeviceInfo.createImageCaptureIntent(
                target, title, mode, uri, this.allowMultiple);

        // Above Android 10 (API 30 and later) the launcher is used. Below that, the result goes
        // through startActivityForResult with code 34963 on the first non-null of activity,
        // support fragment and framework fragment.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            launcher.launch(intent, null);
        } else if (fragSecondary != null) {
            fragSecondary.startActivityForResult(intent, 34963);
        } else if (fragPrimary != null) {
            fragPrimary.startActivityForResult(intent, 34963);
        } else if (fragTertiary != null) {
            fragTertiary.startActivityForResult(intent, 34963);
        }
    }

    public EasyImage(Context context) {
        this.context = context;
        this.title = "";
        Object label;
        // If loading the app label fails for any reason, the fixed text EasyImage is used.
        try {
            ApplicationInfo ai = context.getApplicationInfo();
            PackageManager pm = context.getPackageManager();
            CharSequence text = ai.loadLabel(pm);
            label = text.toString();
        } catch (Throwable e) {
            e.printStackTrace();
            label = "EasyImage";
        }
        this.cameraFile = label;
        // Instances built this way share the static default tracker, so they share its saved
        // pending file. allowMultiple stays false.
        this.chooserMode = ChooserMode.CAMERA_AND_DOCUMENTS;
        this.tracker = PickerTracker.DEFAULT;
    }

    /**
     * Replaces the tracker's Bundle with a new one that holds only the pending file, which is null
     * after clearing. The key must match the one onActivityResult reads.
     */
    public void saveState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("last-camera-file-key", (MediaFile) this.cameraFile);
        ((PickerTracker) this.tracker).state = bundle;
    }

    public EasyImage(Context context, String rootId, String documentId, boolean selectMultiple, ChooserMode pickerMode, PickerTracker tracker) {
        // Starts with no pending camera file. onActivityResult can still recover one from the
        // tracker's Bundle.
        this.context = context;
        this.title = rootId;
        this.allowMultiple = selectMultiple;
        this.chooserMode = pickerMode;
        this.tracker = tracker;
    }
}
