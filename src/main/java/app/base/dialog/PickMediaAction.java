/*
 * Function0 that stores a capture URI pair on the fragment and then calls AppLogger.cropImage with
 * that pair's Uri, the fragment's pickerLauncher, its target size and its crop setting. Both kinds
 * get the pair from DeviceInfo.createCaptureUri, save it in captureUriPair and pass its first
 * element. They differ only in the two boolean flags, whether allowMultiple is forwarded, and the
 * last integer argument.
 */
package app.base.dialog;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.media.AppLogger;

import device.DeviceInfo;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PickMediaAction implements Function0 {
    public final int kind;
    public final MediaPickerFragment fragment;
    public PickMediaAction(MediaPickerFragment mediaPickerFragment, int i) {
        this.kind = i;
        this.fragment = mediaPickerFragment;
    }
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Pair pair;
        Object obj = null;
        switch (this.kind) {
            case 0:
                MediaPickerFragment mediaPickerFragment = this.fragment;
                FragmentActivity activity = mediaPickerFragment.getActivity();
                // When the fragment is detached, getActivity() is null, so captureUriPair becomes
                // null and cropImage receives a null Uri.
                if (activity != null) {
                    pair = DeviceInfo.createCaptureUri(activity);
                } else {
                    pair = null;
                }
                // The pair is saved on the fragment before cropImage is called, so it is already
                // in place when that call runs.
                mediaPickerFragment.captureUriPair = pair;
                if (pair != null) {
                    obj = pair.getFirst();
                }
                AppLogger.cropImage((Uri) obj, mediaPickerFragment.pickerLauncher, true, false, mediaPickerFragment.targetWidth, mediaPickerFragment.targetHeight, mediaPickerFragment.cropEnabled, false, 136);
                return Unit.INSTANCE;
            default:
                MediaPickerFragment mediaPickerFragment2 = this.fragment;
                FragmentActivity activity2 = mediaPickerFragment2.getActivity();
                if (activity2 != null) {
                    pair = DeviceInfo.createCaptureUri(activity2);
                } else {
                    pair = null;
                }
                mediaPickerFragment2.captureUriPair = pair;
                if (pair != null) {
                    obj = pair.getFirst();
                }
                // This path forwards the fragment's allowMultiple flag, whereas kind 0 always
                // passes false.
                AppLogger.cropImage((Uri) obj, mediaPickerFragment2.pickerLauncher, false, true, mediaPickerFragment2.targetWidth, mediaPickerFragment2.targetHeight, mediaPickerFragment2.cropEnabled, mediaPickerFragment2.allowMultiple, 4);
                return Unit.INSTANCE;
        }
    }
}
