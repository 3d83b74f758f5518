package appeal;

import android.view.ViewGroup;

import com.drasavio.android.R;

import app.feed.MixedItemAdapter;
import app.outline.BaseViewHolder;

/**
 * Holder for a post row of the appeal list (MixedItemAdapter type 6), inflated from item_post_nsfw;
 * owner is the adapter whose click callback the row's button calls.
 */
public final class PostViewHolder extends BaseViewHolder {
    public final MixedItemAdapter owner;

    public PostViewHolder(MixedItemAdapter adapter, ViewGroup parent) {
        super(parent, R.layout.item_post_nsfw);
        this.owner = adapter;
    }
}
