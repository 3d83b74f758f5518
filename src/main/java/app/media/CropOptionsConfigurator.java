/*
 * Fills the CropImageOptions inside a CropImageContractOptions from the seven values given at
 * construction; AppLogger.cropImage creates it and invokes it once before launching the crop
 * request. Several constructor values land in option fields unlike their names, and the rest of
 * the options are fixed constants.
 */
package app.media;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.canhub.cropper.CropImageOptions;

import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CropOptionsConfigurator implements Function1<CropImageContractOptions, Unit> {
    public final boolean fixAspectRatio;
    public final boolean showProgress;
    public final boolean allowRotation;
    public final boolean touchMode;
    public final int maxWidth;
    public final int maxHeight;
    public final Uri sourceUri;

    public CropOptionsConfigurator(boolean fixAspectRatio, boolean showProgress, boolean allowRotation, boolean touchMode, int maxWidth, int maxHeight, Uri uri) {
        this.fixAspectRatio = fixAspectRatio;
        this.showProgress = showProgress;
        this.allowRotation = allowRotation;
        this.touchMode = touchMode;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.sourceUri = uri;
    }

    @Override
    public Unit invoke(CropImageContractOptions request) {
        CropImageOptions cropImageOptions = request.getCropImageOptions();
        // The value named fixAspectRatio controls whether the gallery is offered; the next two
        // lines likewise send showProgress to the camera source and allowRotation to the intent
        // chooser.
        cropImageOptions.imageSourceIncludeGallery = this.fixAspectRatio;
        cropImageOptions.imageSourceIncludeCamera = this.showProgress;
        cropImageOptions.showIntentChooser = this.allowRotation;
        cropImageOptions.cropShape = CropImageView.CropShape.RECTANGLE;
        // touchMode true shows guidelines only while touching; false shows them always.
        cropImageOptions.guidelines = this.touchMode ? CropImageView.Guidelines.ON_TOUCH : CropImageView.Guidelines.ON;
        // maxWidth and maxHeight set the aspect ratio, not size limits; e.g. 16 and 9 ask for a
        // 16:9 crop frame.
        cropImageOptions.aspectRatioX = this.maxWidth;
        cropImageOptions.aspectRatioY = this.maxHeight;
        cropImageOptions.fixAspectRatio = true;
        cropImageOptions.maxZoom = 4;
        cropImageOptions.autoZoomEnabled = true;
        cropImageOptions.multiTouchEnabled = false;
        cropImageOptions.centerMoveEnabled = true;
        cropImageOptions.showCropOverlay = true;
        cropImageOptions.allowFlipping = true;
        cropImageOptions.snapRadius = 3.0f;
        cropImageOptions.touchRadius = 48.0f;
        cropImageOptions.borderLineThickness = 3.0f;
        // Alpha 170 of 255 gives a mostly opaque white border.
        cropImageOptions.borderLineColor = Color.argb(170, 255, 255, 255);
        cropImageOptions.borderCornerThickness = 2.0f;
        cropImageOptions.borderCornerOffset = 5.0f;
        cropImageOptions.borderCornerLength = 14.0f;
        // -1 is 0xFFFFFFFF, opaque white.
        cropImageOptions.borderCornerColor = -1;
        cropImageOptions.guidelinesThickness = 1.0f;
        cropImageOptions.guidelinesColor = R.color.app_crop_background_color;
        // Alpha 119 gives a translucent black shade outside the crop window.
        cropImageOptions.backgroundColor = Color.argb(119, 0, 0, 0);
        cropImageOptions.minCropWindowWidth = 24;
        cropImageOptions.minCropWindowHeight = 24;
        cropImageOptions.minCropResultWidth = 20;
        cropImageOptions.minCropResultHeight = 20;
        cropImageOptions.maxCropResultWidth = 99999;
        cropImageOptions.maxCropResultHeight = 99999;
        cropImageOptions.activityTitle = "";
        cropImageOptions.initialCropWindowPaddingRatio = 0.0f;
        cropImageOptions.activityMenuIconColor = 0;
        // The cropped result is written to the same Uri that was given as the source.
        cropImageOptions.customOutputUri = this.sourceUri;
        cropImageOptions.outputCompressFormat = Bitmap.CompressFormat.JPEG;
        cropImageOptions.outputCompressQuality = 90;
        CropImageView.RequestSizeOptions resizeMode = CropImageView.RequestSizeOptions.RESIZE_INSIDE;
        cropImageOptions.outputRequestWidth = 0;
        cropImageOptions.outputRequestHeight = 0;
        cropImageOptions.outputRequestSizeOptions = resizeMode;
        cropImageOptions.outputRequestWidth = 0;
        cropImageOptions.outputRequestHeight = 0;
        cropImageOptions.outputRequestSizeOptions = resizeMode;
        cropImageOptions.initialRotation = 0;
        cropImageOptions.allowCounterRotation = false;
        cropImageOptions.flipHorizontally = false;
        cropImageOptions.flipVertically = false;
        cropImageOptions.cropMenuCropButtonTitle = null;
        cropImageOptions.cropMenuCropButtonIcon = 0;
        // Rotation is always allowed here; the allowRotation value only drives the intent chooser
        // above.
        cropImageOptions.allowRotation = true;
        cropImageOptions.noOutputImage = false;
        // Runs last, so fixAspectRatio finally holds touchMode and the earlier true is overwritten.
        cropImageOptions.fixAspectRatio = this.touchMode;
        return Unit.INSTANCE;
    }
}
