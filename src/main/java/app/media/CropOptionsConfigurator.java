package app.media;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.canhub.cropper.CropImageOptions;

import crop.CropRequest;
import crop.FrameShape;
import crop.GuidelinesMode;
import crop.ResizeMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills a crop request's options from the constructor values plus fixed appearance and output
 * defaults.
 */
public final class CropOptionsConfigurator implements Function1<CropRequest, Unit> {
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
    public Unit invoke(CropRequest request) {
        CropImageOptions cropImageOptions = request.options;
        cropImageOptions.a = this.fixAspectRatio;
        cropImageOptions.b = this.showProgress;
        cropImageOptions.c = this.allowRotation;
        cropImageOptions.d = FrameShape.RECTANGLE;
        // Guidelines show only while touching in touch mode and always otherwise.
        cropImageOptions.i = this.touchMode ? GuidelinesMode.ON_TOUCH : GuidelinesMode.ON;
        cropImageOptions.s = this.maxWidth;
        cropImageOptions.t = this.maxHeight;
        cropImageOptions.r = true;
        cropImageOptions.p = 4;
        cropImageOptions.m = true;
        cropImageOptions.n = false;
        cropImageOptions.o = true;
        cropImageOptions.k = true;
        cropImageOptions.W = true;
        cropImageOptions.g = 3.0f;
        cropImageOptions.h = 48.0f;
        cropImageOptions.u = 3.0f;
        // Semi-transparent white, alpha 170 of 255.
        cropImageOptions.v = Color.argb(170, 255, 255, 255);
        cropImageOptions.w = 2.0f;
        cropImageOptions.x = 5.0f;
        cropImageOptions.y = 14.0f;
        cropImageOptions.z = -1;
        cropImageOptions.B = 1.0f;
        cropImageOptions.C = R.color.app_crop_background_color;
        // Black at alpha 119 of 255 dims the area outside the crop frame.
        cropImageOptions.D = Color.argb(119, 0, 0, 0);
        cropImageOptions.E = 24;
        cropImageOptions.F = 24;
        cropImageOptions.G = 20;
        cropImageOptions.H = 20;
        // 99999 is a ceiling for both dimensions, large enough not to restrict a crop.
        cropImageOptions.I = 99999;
        cropImageOptions.J = 99999;
        cropImageOptions.K = "";
        cropImageOptions.q = 0.0f;
        cropImageOptions.L = 0;
        // The output target is the same Uri as the source passed in.
        cropImageOptions.M = this.sourceUri;
        // Output is JPEG at quality 90 of 100.
        cropImageOptions.N = Bitmap.CompressFormat.JPEG;
        cropImageOptions.O = 90;
        ResizeMode resizeMode = ResizeMode.RESIZE_INSIDE;
        cropImageOptions.P = 0;
        cropImageOptions.Q = 0;
        cropImageOptions.R = resizeMode;
        // The repeated assignments store the same values and have no extra effect.
        cropImageOptions.P = 0;
        cropImageOptions.Q = 0;
        cropImageOptions.R = resizeMode;
        cropImageOptions.U = 0;
        cropImageOptions.X = false;
        cropImageOptions.Z = false;
        cropImageOptions.a0 = false;
        cropImageOptions.b0 = null;
        cropImageOptions.c0 = 0;
        cropImageOptions.V = true;
        cropImageOptions.S = false;
        // Runs last, so r finally holds touchMode and the earlier true is overwritten.
        cropImageOptions.r = this.touchMode;
        return Unit.INSTANCE;
    }
}
