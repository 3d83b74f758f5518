/*
 * View holder built in the given parent with the fixed value 2131559158 passed to BaseViewHolder;
 * it keeps its MultiViewTypeAdapter and starts with an empty item list.
 */
package app.chat2;

import android.view.ViewGroup;

import java.util.ArrayList;

import app.outline.BaseViewHolder;

public final class ConversationItemViewHolder extends BaseViewHolder {
    public final MultiViewTypeAdapter adapter;
    public final ArrayList items;
    public ConversationItemViewHolder(final MultiViewTypeAdapter adapter, final ViewGroup viewGroup) {
        super(viewGroup, 2131559158);
        this.adapter = adapter;
        this.items = new ArrayList();
    }
}
