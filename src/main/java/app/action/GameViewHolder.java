package app.action;

import android.view.ViewGroup;

import app.feed.MixedItemAdapter;
import app.outline.BaseViewHolder;

import com.drasavio.android.R;

/**
 * Inflates fragment_spotlight_profile into the given parent and keeps the adapter passed in.
 */
public final class GameViewHolder extends BaseViewHolder {
    public final MixedItemAdapter binder;

    public GameViewHolder(MixedItemAdapter mixedItemAdapter, ViewGroup viewGroup) {
        super(viewGroup, R.layout.fragment_spotlight_profile);
        this.binder = mixedItemAdapter;
    }
}
