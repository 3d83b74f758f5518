package app.membership;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.outline.BaseViewHolder;
import app.voting.MixedListAdapter;

import com.drasavio.android.R;

/**
 * Holder for one sub-member channel card (item_sub_member); it keeps the adapter for its callbacks.
 */
public final class ChannelHeaderViewHolder extends BaseViewHolder {
    public final MixedListAdapter adapter;

    public ChannelHeaderViewHolder(@NonNull MixedListAdapter adapter, @NonNull ViewGroup parent) {
        super(parent, R.layout.item_sub_member);
        this.adapter = adapter;
    }



}
