/*
 * View holder that passes a fixed layout id to BaseViewHolder and keeps the owning
 * ContestEditorAdapter for bind code.
 */
package app.space2;

import android.view.ViewGroup;

import app.contest.ContestEditorAdapter;
import app.outline.BaseViewHolder;

public final class ActionViewHolder extends BaseViewHolder {
    public final ContestEditorAdapter owner;

    public ActionViewHolder(ContestEditorAdapter contestEditorAdapter, ViewGroup viewGroup) {
        super(viewGroup, 2131559149);
        this.owner = contestEditorAdapter;
    }
}
