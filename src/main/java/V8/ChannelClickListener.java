package V8;

import android.view.View;

import app.ui.binding.ActionButtonsBinding4;
import com.drasavio.android.model.ChannelInformModel;

import login.LayoutViewHolder;

/**
 * Follow or unfollow button of a channel row; kind 0 (the left, follow button) passes the row's
 * channel to onPrimaryClick, any other kind to onSecondaryClick.
 */
public final class ChannelClickListener implements View.OnClickListener {
    public final ActionButtonsBinding4 binding;
    public final FollowListAdapter adapter;
    public final LayoutViewHolder holder;
    public final ChannelInformModel model;
    public final int kind;

    public ChannelClickListener(ActionButtonsBinding4 binding, FollowListAdapter adapter, LayoutViewHolder holder, ChannelInformModel model, int kind) {
        this.binding = binding;
        this.adapter = adapter;
        this.holder = holder;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            this.adapter.getOnPrimaryClick().invoke(this.model);
        } else {
            this.adapter.getOnSecondaryClick().invoke(this.model);
        }
    }
}
