/*
 * Calls the held RoundEditText's updateCornerRadius on every global layout pass of the view tree
 * this listener is added to.
 */
package app.media;

import android.view.ViewTreeObserver;

import com.drasavio.android.utils.RoundEditText;

public final class RoundEditTextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final RoundEditText editText;

    public RoundEditTextLayoutListener(RoundEditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onGlobalLayout() {
        editText.updateCornerRadius();
    }
}
