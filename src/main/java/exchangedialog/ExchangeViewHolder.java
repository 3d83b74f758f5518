/*
 * Row holder for the exchange list that inflates a fixed layout and keeps a reference to its
 * adapter.
 */
package exchangedialog;

import app.luckynumber.game.MultiTypeListAdapter;

import app.outline.BaseViewHolder;

import android.view.ViewGroup;

public final class ExchangeViewHolder extends BaseViewHolder {
    public final MultiTypeListAdapter adapter;

    public ExchangeViewHolder(MultiTypeListAdapter adapter, ViewGroup parent) {
        super(parent, 2131559112);
        this.adapter = adapter;
    }
}
