/*
 * View holder that the base holder builds from the parent group and a fixed resource id; it keeps
 * the passed adapter in a public field.
 */
package app.minigame2;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

import V8.FollowListAdapter;

public final class BannerViewHolder extends BaseViewHolder {
    public final FollowListAdapter adapter;

    public BannerViewHolder(FollowListAdapter followListAdapter, ViewGroup viewGroup) {
        super(viewGroup, 2131559151);
        this.adapter = followListAdapter;
    }
}
