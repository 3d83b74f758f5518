/*
 * View holder that passes its parent group and int argument unchanged to BaseViewHolder.
 */
package app.adapter;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class MeetingAdapter extends BaseViewHolder {
    public MeetingAdapter(ViewGroup viewGroup, int i) {
        super(viewGroup, i);
    }
}
