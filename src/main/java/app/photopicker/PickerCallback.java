/*
 * Receives the MediaFile array that EasyImage delivers for each successful pick.
 */
package app.photopicker;

import com.drasavio.commoncomponents.easyphotopicker.MediaFile;

public interface PickerCallback {
    void onFilesSelected(MediaFile[] files);
}
