package androidx.core.view;

import app.photoeditor.ui.EditorListener;
import app.photoeditor.ui.TextEditorFragment;

/**
 * The kinds of TwoWayValueListener that no code of the app constructs, moved out of it: kind 19, the text colour
 * picker of TextEditorFragment (a picked colour becomes the text's and the text button's colour,
 * as when the editor opens), built only by that screen, which nothing starts and which stays out of
 * the build; so this file stays out too.
 */
public final class TwoWayValueListenerLibraryKinds implements EditorListener {
    public final Object owner;
    public final int kind;

    public TwoWayValueListenerLibraryKinds(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onColorSelected(int color) {
        if (this.kind == 19) {
            TextEditorFragment fragment = (TextEditorFragment) this.owner;
            fragment.editText.setTextColor(color);
            fragment.textButton.setColor(color);
        }
    }

    @Override
    public final void onSizeChanged(float size) {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onDismissRequested() {
    }
}
