/*
 * Applies window insets to a view only after it is attached, installing a CompleteHandler built on
 * ChannelHomeFragment as the view's insets listener.
 */
package app.channel2;

import android.view.View;

import androidx.core.view.ViewCompat;

import app.camera.CompleteHandler;

public final class AttachStateListener implements View.OnAttachStateChangeListener {

    public final View view;
    public final ChannelHomeFragment fragment;

    public AttachStateListener(View view, ChannelHomeFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // One-shot: insets are applied once the view is attached
        this.view.removeOnAttachStateChangeListener(this);
        CompleteHandler insetsHandler = new CompleteHandler(this.fragment, 21);
        ViewCompat.setOnApplyWindowInsetsListener(view, insetsHandler);
        // Forces an insets dispatch now, so the listener runs with the current insets instead of
        // waiting for the next change.
        ViewCompat.requestApplyInsets(view);
    }
}
