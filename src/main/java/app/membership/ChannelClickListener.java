/*
 * Click listener for a sub-member item that routes to one of the adapter's callbacks. Action 0
 * passes the member's channel slug to onChannelClick, and any other action passes the whole member
 * to onItemClick.
 */
package app.membership;

import android.view.View;

import androidx.annotation.NonNull;

import app.voting.MixedListAdapter;

import com.drasavio.android.model.SubMemberNewModel;
import com.drasavio.android.model.SubscriptionChannel;

import kotlin.jvm.functions.Function1;

public final class ChannelClickListener implements View.OnClickListener {
    public final int action;
    public final MixedListAdapter adapter;
    public final SubMemberNewModel member;

    public ChannelClickListener(@NonNull MixedListAdapter adapter, @NonNull SubMemberNewModel member, int action) {
        this.action = action;
        this.adapter = adapter;
        this.member = member;
    }



    @Override
    public void onClick(View v) {
        switch (action){
            case 0: {
                Function1 onChannelClick = (Function1) adapter.onChannelClick;
                SubscriptionChannel channel = member.getChannel();
                String slug;
                if (channel != null) {
                    slug = channel.getSlug();
                } else {
                    slug = null;
                }
                // A missing channel and a null slug both become "", so onChannelClick always
                // receives a non-null string.
                onChannelClick.invoke(slug == null ? "" : slug);
                break;
            }
            default:
                adapter.onItemClick.invoke(member);
                break;

        }



    }
}
