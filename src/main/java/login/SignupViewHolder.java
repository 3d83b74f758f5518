package login;

import android.view.ViewGroup;

import com.drasavio.android.R;

import app.feed.MixedItemAdapter;

import app.outline.BaseViewHolder;

/**
 * The holder inflates the item_suggest_slug row into the given parent and keeps a reference to
 * its adapter.
 */
public final class SignupViewHolder extends BaseViewHolder {
    public final MixedItemAdapter adapter;

    public SignupViewHolder(MixedItemAdapter adapter, ViewGroup viewGroup) {
        super(viewGroup, R.layout.item_suggest_slug);
        this.adapter = adapter;
    }
}
