/*
 * PopupWindow that carries its anchor, content, context and text editor; setEditorOffset lifts the
 * editor's text field by the given pixels (offset 300 gives translationY -300), re-centres it at
 * 0, and does nothing without an editor.
 */
package app.photoeditor.ui;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

public final class EditorPopupWindow extends PopupWindow {
    public View anchorView;
    public View contentView;
    public TextEditorFragment editor;
    public Context context;

    public EditorPopupWindow(@NonNull View contentView) {
        super(contentView);
    }

    public final void setEditorOffset(int offset) {
        if (this.editor != null) {
            if (offset == 0) {
                this.editor.centerTextInput();
            } else {
                this.editor.editText.setTranslationY(-offset);
            }
        }
    }

}
