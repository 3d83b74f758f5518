package app.account;

import android.view.ViewGroup;

import com.drasavio.android.R;

import app.feed.MixedItemAdapter;
import app.outline.BaseViewHolder;

/**
 * View holder for one extended menu row, keeping the adapter that binds it.
 */
public final class ItemViewHolder extends BaseViewHolder {
    public final MixedItemAdapter binder;

    public ItemViewHolder(MixedItemAdapter mixedItemAdapter, ViewGroup viewGroup) {
        super(viewGroup, R.layout.item_menu_personal_extend);
        this.binder = mixedItemAdapter;
    }
}
