/*
 * Row holder for the follow list that inflates its row layout through BaseViewHolder and keeps the
 * owning adapter.
 */
package V8;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class FollowViewHolder extends BaseViewHolder {
    public final FollowListAdapter adapter;

    public FollowViewHolder(FollowListAdapter followListAdapter, ViewGroup viewGroup) {
        super(viewGroup, 2131559139);
        this.adapter = followListAdapter;
    }
}
