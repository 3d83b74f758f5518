package app.home.fragment;

import android.view.View;

import app.photoeditor.ui.TextEditorFragment;

/**
 * The kinds of LayoutChangeListener that no code of the app constructs, moved out of it: the
 * default branch (kind 2), the photo editor's text preview, built only by TextEditorFragment, a
 * screen that nothing starts and that stays out of the build; so this file stays out too.
 */
public final class LayoutChangeListenerLibraryKinds implements View.OnLayoutChangeListener {
    public final int action;
    public final Object callback;

    public LayoutChangeListenerLibraryKinds(Object obj, int i) {
        this.action = i;
        this.callback = obj;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.action) {
            default:
                // Stays attached, so the preview text size keeps following the edit field on every
                // layout.
                TextEditorFragment textEditorFragment = (TextEditorFragment) this.callback;
                textEditorFragment.textLabel.setTextSize(0, textEditorFragment.editText.getTextSize());
                return;
        }
    }
}
