/*
 * View holder that passes the parent and a fixed layout resource ID to BaseViewHolder and keeps a
 * reference to the EditPostMultiAdapter passed in.
 */
package app.space;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;
import app.post2.EditPostMultiAdapter;

public final class ChannelHeaderViewHolder extends BaseViewHolder {
    public final EditPostMultiAdapter adapter;

    public ChannelHeaderViewHolder(EditPostMultiAdapter editPostMultiAdapter, ViewGroup viewGroup) {
        super(viewGroup, 2131559618);
        this.adapter = editPostMultiAdapter;
    }
}
