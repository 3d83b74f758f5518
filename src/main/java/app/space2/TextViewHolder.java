/*
 * View holder for TitleAdapter's single row, built on a fixed layout id and holding the adapter as
 * owner.
 */
package app.space2;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class TextViewHolder extends BaseViewHolder {
    public final TitleAdapter owner;

    public TextViewHolder(TitleAdapter titleAdapter, ViewGroup viewGroup) {
        super(viewGroup, 2131559147);
        this.owner = titleAdapter;
    }
}
