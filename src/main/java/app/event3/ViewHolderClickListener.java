/*
 * Click listener that forwards a click to the item view of a SpaceViewHolder; both kinds call
 * itemView.performClick, so the kind value changes nothing.
 */
package app.event3;

import android.view.View;

public final class ViewHolderClickListener implements View.OnClickListener {
    public final int kind;
    public final SpaceViewHolder holder;

    public ViewHolderClickListener(SpaceViewHolder spaceViewHolder, int i) {
        this.kind = i;
        this.holder = spaceViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // performClick runs whatever listener is set on the row itself.
                this.holder.itemView.performClick();
                break;
            default:
                this.holder.itemView.performClick();
                break;
        }
    }
}
