/*
 * A list row that keeps a reference to the MixedListAdapter that created it; the base class
 * receives the parent view group and a fixed integer.
 */
package app.contest.viewer;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class CandidateViewHolder extends BaseViewHolder {
    public final MixedListAdapter adapter;

    public CandidateViewHolder(MixedListAdapter mixedListAdapter, ViewGroup viewGroup) {
        super(viewGroup, 2131558507);
        this.adapter = mixedListAdapter;
    }
}
