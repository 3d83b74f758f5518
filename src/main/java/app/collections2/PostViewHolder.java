/*
 * A view holder for PostListAdapter rows whose base class inflates a fixed layout, keeping the
 * adapter so binding can read its selection flag.
 */
package app.collections2;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class PostViewHolder extends BaseViewHolder {
    public final PostListAdapter adapter;

    public PostViewHolder(final PostListAdapter adapter, final ViewGroup viewGroup) {
        super(viewGroup, 2131559082);
        this.adapter = adapter;
    }
}
