/*
 * On each touch of the view it is attached to, hides the keyboard for the binding's input field.
 * It then passes the event to the view's own onTouchEvent so the view still handles it. It returns
 * true, marking each event as consumed; both type values behave the same.
 */
package app.dialogs2;

import android.view.MotionEvent;
import android.view.View;

import app.ui.binding.EditSheetBinding;
import app.callbacks.ViewHelpers;

public final class ScrollTouchListener implements View.OnTouchListener {
    public final int type;
    public final EditSheetBinding binding;

    public ScrollTouchListener(EditSheetBinding editSheetBinding, int i) {
        this.type = i;
        this.binding = editSheetBinding;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                ViewHelpers.hideKeyboard(this.binding.inputField);
                view.onTouchEvent(motionEvent);
                return true;
            default:
                ViewHelpers.hideKeyboard(this.binding.inputField);
                view.onTouchEvent(motionEvent);
                return true;
        }
    }
}
