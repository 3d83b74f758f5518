package miniapp;

import android.view.ViewGroup;

import com.drasavio.android.R;

import app.luckynumber.game.MultiTypeListAdapter;
import app.outline.BaseViewHolder;

/**
 * Holds the adapter and inflates the recent mini app row into the given parent.
 */
public final class MiniAppViewHolder extends BaseViewHolder {
    public final MultiTypeListAdapter binding;

    public MiniAppViewHolder(MultiTypeListAdapter multiTypeListAdapter, ViewGroup viewGroup) {
        super(viewGroup, R.layout.item_miniapp_recent);
        this.binding = multiTypeListAdapter;
    }
}
