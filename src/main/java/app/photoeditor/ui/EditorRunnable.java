/*
 * Posted task whose action code picks one step on a TextEditorFragment: 0 shows the input popup, 1
 * fades the size slider in, 2 hides it, and any other value re-centres the text input. Each run
 * reads the owner's views at the time it runs, so they must exist by then.
 */
package app.photoeditor.ui;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

public final class EditorRunnable implements Runnable {
    public final TextEditorFragment owner;
    public final int action;

    public EditorRunnable(TextEditorFragment textEditor, int popupState) {
        this.action = popupState;
        this.owner = textEditor;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                EditorPopupWindow popupWindow = this.owner.inputPopup;
                if (!popupWindow.isShowing()) {
                    View anchorView = popupWindow.anchorView;
                    boolean attached = false;
                    // showAtLocation needs an anchor attached to a window; while the window token
                    // is still null, the popup is left hidden and this run does nothing.
                    if (anchorView.getWindowToken() != null) {
                        attached = true;
                    }
                    if (attached) {
                        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                        popupWindow.showAtLocation(anchorView, 0, 0, 0);
                    }
                }
                return;
            }
            case 1: {
                this.owner.sizeSlider.animate().setDuration(200).alpha(1.0f).translationY(0.0f).start();
                return;
            }
            case 2: {
                this.owner.sizeSlider.setVisibility(View.INVISIBLE);
                return;
            }
            default: {
                this.owner.centerTextInput();
            }
        }
    }
}
