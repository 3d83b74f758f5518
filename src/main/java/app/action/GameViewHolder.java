package app.action;

import android.view.ViewGroup;

import app.feed.MixedItemAdapter;
import app.outline.BaseViewHolder;

import com.drasavio.android.R;

/**
 * Inflates item_space_game_listing into the given parent and keeps the adapter passed in.
 */
public final class GameViewHolder extends BaseViewHolder {
    public final MixedItemAdapter binder;

    public GameViewHolder(MixedItemAdapter mixedItemAdapter, ViewGroup viewGroup) {
        super(viewGroup, R.layout.item_space_game_listing);
        this.binder = mixedItemAdapter;
    }
}
