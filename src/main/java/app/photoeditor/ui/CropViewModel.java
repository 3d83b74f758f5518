/*
 * Holds the crop flow's state as LiveData shared between the editor and the crop screen: the
 * initial bitmap, the bitmap to crop, and the crop window and crop rectangles saved on confirm.
 */
package app.photoeditor.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class CropViewModel extends ViewModel {

    public final MutableLiveData initialData = new MutableLiveData();
    public final MutableLiveData cropWindowRectData = new MutableLiveData();

    public final MutableLiveData cropRectData = new MutableLiveData();

    public final MutableLiveData bitmapData = new MutableLiveData();

    public CropViewModel() {
        // an extra instance is created and discarded
        new MutableLiveData();
    }

}
