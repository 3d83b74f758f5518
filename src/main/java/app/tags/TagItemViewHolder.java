/*
 * View holder for a tag row that passes the parent and a fixed layout id to BaseViewHolder and
 * keeps the creating ContestEditorAdapter.
 */
package app.tags;

import android.view.ViewGroup;

import app.contest.ContestEditorAdapter;
import app.outline.BaseViewHolder;

public final class TagItemViewHolder extends BaseViewHolder {
    public final ContestEditorAdapter binding;

    public TagItemViewHolder(ContestEditorAdapter contestEditorAdapter, ViewGroup viewGroup) {
        super(viewGroup, 2131559252);
        this.binding = contestEditorAdapter;
    }
}
