/*
 * Click listener that forwards a click to another view of a PostDetailBindingBase by calling
 * performClick on it, so that view's own listener does the work. The index chosen at construction
 * picks the target view.
 */
package app.feed5;

import android.view.View;

import app.ui.binding.PostDetailBindingBase;

/** @noinspection all*/
public final class ViewClickForwarder implements View.OnClickListener {
    /**
     * Mapping: 0, 2 and 10 go to thumbnailEleven; 1, 3, 4 and 5 go to thumbnailOne; 6 and 7 go to
     * commentButton; 8 goes to thumbnailSix; 9 goes to moreIcon; 11 goes to shareButton. Any other
     * value, negative ones included, goes to commentButton.
     */
    public final int index;
    /**
     * The target view is read from the binding at click time, not at construction.
     */
    public final PostDetailBindingBase binding;

    public ViewClickForwarder(PostDetailBindingBase binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    /**
     * Forwards the click to one layout of the binding, chosen by index; any index above 11 falls
     * to the reply button. Several indices share a target, so the index does not identify the layout.
     */
    @Override
    public final void onClick(View it) {
        switch (index) {
            case 0:
                this.binding.thumbnailEleven.performClick();
                break;
            case 1:
                this.binding.thumbnailOne.performClick();
                break;
            case 2:
                this.binding.thumbnailEleven.performClick();
                break;
            case 3:
                this.binding.thumbnailOne.performClick();
                break;
            case 4:
                this.binding.thumbnailOne.performClick();
                break;
            case 5:
                this.binding.thumbnailOne.performClick();
                break;
            case 6:
                this.binding.commentButton.performClick();
                break;
            case 7:
                this.binding.commentButton.performClick();
                break;
            case 8:
                this.binding.thumbnailSix.performClick();
                break;
            case 9:
                this.binding.moreIcon.performClick();
                break;
            case 10:
                this.binding.thumbnailEleven.performClick();
                break;
            case 11:
                this.binding.shareButton.performClick();
                break;
            default:
                // The default target is commentButton, whatever the button's label suggests.
                this.binding.commentButton.performClick();
        }

    }
}
