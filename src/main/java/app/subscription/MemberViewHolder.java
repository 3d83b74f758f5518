/*
 * View holder that builds its row from a fixed layout resource inside the given parent and keeps
 * the adapter and that parent as fields.
 */
package app.subscription;

import android.view.ViewGroup;

import app.contest.viewer.MixedListAdapter;
import app.outline.BaseViewHolder;

public final class MemberViewHolder extends BaseViewHolder {
    public final MixedListAdapter adapter;
    public final ViewGroup parent;

    public MemberViewHolder(MixedListAdapter mixedListAdapter, ViewGroup viewGroup) {
        super(viewGroup, 2131559267);
        this.adapter = mixedListAdapter;
        this.parent = viewGroup;
    }
}
