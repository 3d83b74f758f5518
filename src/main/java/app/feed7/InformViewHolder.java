/*
 * Holder for one MixedContentAdapter item that inflates a fixed layout and keeps a reference to
 * its adapter.
 */
package app.feed7;

import android.view.ViewGroup;

import app.dialogs2.MixedContentAdapter;
import app.outline.BaseViewHolder;

/**
 * View holder for an item of MixedContentAdapter.
 */
public final class InformViewHolder extends BaseViewHolder {

    public final MixedContentAdapter adapter;

    public InformViewHolder(MixedContentAdapter adapter, ViewGroup parent) {
        super(parent, 2131559119);
        this.adapter = adapter;
    }
}
