/*
 * View holder built from a fixed layout resource that keeps its ReplyAllowedAdapter in the holder
 * field.
 */
package app.post3;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class PostItemViewHolder extends BaseViewHolder {
    public final ReplyAllowedAdapter holder;

    public PostItemViewHolder(ReplyAllowedAdapter replyAllowedAdapter, ViewGroup viewGroup) {
        super(viewGroup, 2131559094);
        this.holder = replyAllowedAdapter;
    }
}
