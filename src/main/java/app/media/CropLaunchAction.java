/*
 * Opens a MediaPickerFactory picker with mode and request code both fixed at 1 and the caller's
 * circle-crop choice. The chosen Uri flows through a UriCallback of kind 1, which notifies the
 * listener and then the avatar callback.
 */
package app.media;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function3;
import factory.MediaPickerFactory;
import app.space.edit.AvatarPickCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CropLaunchAction implements Function0<Unit> {
    public final int mode;
    public final int requestCode;
    public final boolean circleCrop;
    public final Fragment fragment;
    public final UriListener listener;
    public final Function3 callback;

    public CropLaunchAction(boolean circleCrop, Fragment fragment, UriListener uriListener, AvatarPickCallback avatarPickCallback) {
        this.mode = 1;
        this.requestCode = 1;
        this.circleCrop = circleCrop;
        this.fragment = fragment;
        this.listener = uriListener;
        // Stored as a plain Function3 and cast back to AvatarPickCallback in invoke.
        this.callback = avatarPickCallback;
    }

    @Override
    public Unit invoke() {
        UriListener uriListener = this.listener;
        MediaPickerFactory.createPicker(this.mode, this.requestCode, this.circleCrop, new UriCallback(uriListener, (AvatarPickCallback) this.callback, 1), 1)
                .show(this.fragment.getChildFragmentManager());
        return Unit.INSTANCE;
    }
}
