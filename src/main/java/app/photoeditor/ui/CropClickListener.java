/*
 * Handles the crop screen's two buttons, chosen by the action code given at construction: 0
 * returns to the editor unchanged, and any other value first saves the crop window rectangle and
 * the crop rectangle from the CropImageView into the shared CropViewModel. Saved values are read
 * back by LiveController the next time the crop screen opens.
 */
package app.photoeditor.ui;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

public final class CropClickListener implements View.OnClickListener {
    public final int action;
    public final LiveController fragment;

    public CropClickListener(LiveController zoomGestureState, int observerChain) {
        this.action = observerChain;
        this.fragment = zoomGestureState;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.returnToEditor();
                return;
            default:
                LiveController liveController = this.fragment;
                RectF cropWindowRect = liveController.cropImageView.getCropWindowRect();
                liveController.viewModel.cropWindowRectData.setValue(cropWindowRect);
                CropViewModel cropViewModel = liveController.viewModel;
                Rect cropRect = liveController.cropImageView.getCropRect();
                cropViewModel.cropRectData.setValue(cropRect);
                liveController.returnToEditor();
                return;
        }
    }
}
