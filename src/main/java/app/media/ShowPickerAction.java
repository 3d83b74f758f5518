/*
 * Opens a MediaPickerFactory picker with the caller's mode and request code, circle crop off and 9
 * as the final argument. The chosen Uri flows through a UriCallback of kind 0 to the listener and
 * then the optional callback.
 */
package app.media;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function3;
import factory.MediaPickerFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowPickerAction implements Function0<Unit> {
    public final int mode;
    public final int requestCode;
    public final Fragment fragment;
    public final UriListener listener;
    public final Function3 callback;

    public ShowPickerAction(int mode, int requestCode, Fragment fragment, UriListener uriListener, Function3 callback) {
        this.mode = mode;
        this.requestCode = requestCode;
        this.fragment = fragment;
        this.listener = uriListener;
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        UriListener uriListener = this.listener;
        // The picker is shown on the fragment's child fragment manager, so the fragment must be
        // attached.
        MediaPickerFactory.createPicker(this.mode, this.requestCode, false, new UriCallback(uriListener, this.callback, 0), 9)
                .show(this.fragment.getChildFragmentManager());
        return Unit.INSTANCE;
    }
}
