package app.feed6;

import android.view.View;

import app.ui.binding.PostDetailBinding;

/**
 * Click relay created with an int kind that picks which view on the binding receives a synthetic
 * click. Kinds 1 and 2 both go to closeIcon, and any unlisted kind falls to thumbnailOne.
 */
public final class ButtonClickRelay implements View.OnClickListener {
    public final PostDetailBinding owner;
    public final int kind;

    public ButtonClickRelay(PostDetailBinding owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // Forwards the click to one of the binding's views, chosen by kind.
    @Override
    public final void onClick(View view) {
        // performClick runs the target view's own listener, so behavior stays defined in one place
        // on the binding.
        switch (this.kind) {
            case 0:
                this.owner.headerLayout.performClick();
                return;
            case 1:
                this.owner.closeIcon.performClick();
                return;
            case 2:
                this.owner.closeIcon.performClick();
                return;
            default:
                this.owner.thumbnailOne.performClick();
                return;
        }
    }
}
