/*
 * View holder for ButtonAdapter's single row; it passes a fixed layout id to BaseViewHolder and
 * keeps the adapter as owner.
 */
package app.space2;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class ButtonViewHolder extends BaseViewHolder {
    public final ButtonAdapter owner;

    public ButtonViewHolder(ButtonAdapter buttonAdapter, ViewGroup viewGroup) {
        super(viewGroup, 2131559146);
        this.owner = buttonAdapter;
    }
}
