package app.sessions;

import android.view.ViewGroup;

import app.chat2.MultiViewTypeAdapter;

import app.outline.BaseViewHolder;

import com.drasavio.android.R;

/**
 * View holder for one device row, inflated from the item_device layout.
 */
public final class SessionViewHolder extends BaseViewHolder {
    public final MultiViewTypeAdapter $adapter;

    public SessionViewHolder(MultiViewTypeAdapter multiViewTypeAdapter, ViewGroup parent) {
        super(parent, R.layout.item_device);
        this.$adapter = multiViewTypeAdapter;
    }
}
