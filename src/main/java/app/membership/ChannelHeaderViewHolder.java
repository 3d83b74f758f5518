package app.membership;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.outline.BaseViewHolder;
import app.voting.MixedListAdapter;

import com.drasavio.android.R;

/**
 * Holder for the mini channel card layout; it keeps the adapter for its callbacks.
 */
public final class ChannelHeaderViewHolder extends BaseViewHolder {
    public final MixedListAdapter adapter;

    public ChannelHeaderViewHolder(@NonNull MixedListAdapter adapter, @NonNull ViewGroup parent) {
        super(parent, R.layout.layout_channel_mini_card);
        this.adapter = adapter;
    }



}
