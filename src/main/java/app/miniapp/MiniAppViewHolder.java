package app.miniapp;

import android.view.ViewGroup;

import com.drasavio.android.R;

import app.feed.MixedItemAdapter;
import app.outline.BaseViewHolder;

/**
 * The mini-app row of MixedItemAdapter's type 2: inflates the mini-app item into the parent and
 * keeps the adapter, whose click callback the row hands its model to.
 */
public final class MiniAppViewHolder extends BaseViewHolder {
    public final MixedItemAdapter binder;

    public MiniAppViewHolder(MixedItemAdapter mixedItemAdapter, ViewGroup viewGroup) {
        super(viewGroup, R.layout.item_mini_app_jumping_in_live);
        this.binder = mixedItemAdapter;
    }
}
