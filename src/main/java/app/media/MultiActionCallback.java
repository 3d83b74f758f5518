/*
 * Shows a media picker dialog on the fragment's child fragment manager and routes each chosen Uri
 * to the listener, then to the optional callback. Kinds 0 and 1 wrap them in a UriResultCallback,
 * which runs onDone after each result; the other kind uses a UriCallback and ties onDone to
 * dismissal instead.
 */
package app.media;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function3;
import factory.MediaPickerFactory;
import app.base.dialog.MediaPickerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens one of three media pickers by kind; 0 uses a plain MediaPickerFragment, 1 a MediaPickerFactory picker,
 * any other value a MediaPickerFactory picker whose dismissal triggers onDone.
 */
public final class MultiActionCallback implements Function0<Unit> {
    public final int kind;
    public final Fragment fragment;
    public final UriListener listener;
    public final Function3 callback;
    public final Function0<Unit> onDone;

    public MultiActionCallback(Fragment fragment, UriListener listener, Function3 callback, Function0<Unit> onDone, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.listener = listener;
        this.callback = callback;
        this.onDone = onDone;
    }

    @Override
    public Unit invoke() {
        MediaPickerFragment createMediaPicker;
        Function0<Unit> onDone = this.onDone;
        switch (kind) {
            case 0: {
                // Kind 0 builds the fragment directly with a null payload instead of going through
                // the factory.
                MediaPickerFragment mediaPickerFragment = new MediaPickerFragment<>();
                mediaPickerFragment.setPayload(null);
                // UriResultCallback invokes onDone unconditionally, so kinds 0 and 1 need a
                // non-null onDone or result handling throws after listener and callback have run.
                mediaPickerFragment.setUriResultHandler(new UriResultCallback(this.listener, this.callback, onDone, 0));
                mediaPickerFragment.showDialog(this.fragment.getChildFragmentManager());
                return Unit.INSTANCE;
            }
            case 1: {
                createMediaPicker = MediaPickerFactory.createMediaPicker(new UriResultCallback(this.listener, this.callback, onDone, 1));
                createMediaPicker.showDialog(this.fragment.getChildFragmentManager());
                return Unit.INSTANCE;
            }
            default: {
                createMediaPicker = MediaPickerFactory.createMediaPicker(new UriCallback(this.listener, this.callback, 2));
                // Here onDone runs on dismissal, not after a result.
                createMediaPicker.setOnDismissAction(onDone);
                createMediaPicker.showDialog(this.fragment.getChildFragmentManager());
                return Unit.INSTANCE;
            }
        }
    }
}
