/*
 * Click listener that forwards a tap to one of four buttons of the bound screen by calling
 * performClick on it, so that button's own listener does the work. The index fixed at construction
 * picks the target.
 */
package app.space;

import android.view.View;

import app.ui.binding.MainScreenBinding3;

public final class ButtonClickForwarder implements View.OnClickListener {
    public final int index;
    public final MainScreenBinding3 binding;

    public ButtonClickForwarder(MainScreenBinding3 mainScreenBinding3, int i) {
        this.index = i;
        this.binding = mainScreenBinding3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.binding.pinButton.performClick();
                return;
            case 1:
                this.binding.likeButton.performClick();
                return;
            case 2:
                this.binding.shareTagButton.performClick();
                return;
            case 3:
                this.binding.subscribeButton.performClick();
                return;
            // Any index outside 0 to 3 falls back to the like button, the same target as index 1;
            // index 7, for example, clicks like.
            default:
                this.binding.likeButton.performClick();
                return;
        }
    }
}
