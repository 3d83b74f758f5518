/*
 * View holder that inflates a fixed layout resource and keeps a reference to its owning
 * EditPostMultiAdapter.
 */
package app.post3;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;
import app.post2.EditPostMultiAdapter;

public final class CardViewHolder extends BaseViewHolder {
    public final EditPostMultiAdapter adapter;

    public CardViewHolder(EditPostMultiAdapter editPostMultiAdapter, ViewGroup viewGroup) {
        super(viewGroup, 2131559138);
        this.adapter = editPostMultiAdapter;
    }
}
