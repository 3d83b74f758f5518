package app.sessions;

import android.view.ViewGroup;

import app.chat2.MultiViewTypeAdapter;

import app.outline.BaseViewHolder;

import com.drasavio.android.R;

/**
 * View holder for the options list, inflated from the item_option layout.
 */
public final class SessionViewHolder extends BaseViewHolder {
    public final MultiViewTypeAdapter $adapter;

    public SessionViewHolder(MultiViewTypeAdapter multiViewTypeAdapter, ViewGroup parent) {
        super(parent, R.layout.item_option);
        this.$adapter = multiViewTypeAdapter;
    }
}
