package app.photoeditor.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.X_2;

/**
 * Crop state read by the crop screen when its view is created: bitmapData holds the image and
 * cropRectData the last confirmed crop.
 */
public final class CropViewModel extends ViewModel {

    public final X_2 initialData = new X_2();
    public final X_2 cropWindowRectData = new X_2();

    public final X_2 cropRectData = new X_2();

    public final X_2 bitmapData = new X_2();

    public CropViewModel() {
        // an extra instance is created and discarded
        new X_2();
    }

}
