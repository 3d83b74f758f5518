package login;

import android.view.ViewGroup;

import V8.FollowListAdapter;
import app.outline.BaseViewHolder;

/**
 * Passes the parent and a fixed layout id to BaseViewHolder, and keeps the adapter it was given.
 */
public final class LayoutViewHolder extends BaseViewHolder {
    public final FollowListAdapter binding;

    public LayoutViewHolder(FollowListAdapter followListAdapter, ViewGroup viewGroup) {
        super(viewGroup, 2131559209);
        this.binding = followListAdapter;
    }
}
