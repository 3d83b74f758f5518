package app.post4;

import app.base.BaseViewModel;
import app.prefs.SharedPrefsStore;

import com.drasavio.android.model.ChannelPostModel;

/**
 * The reply composer's view model (CreateReplyBottomSheet): BaseViewModel plus the paid-reply rule.
 */
public final class ScreenFragment extends BaseViewModel {

    /**
     * Whether a reply here costs the channel's paid-interaction price: paid interaction on, a cost
     * above 1, a replier who owns neither the post nor the parent reply, and no premium (the same
     * rule as ReplyChildDialogFragment.updateVisibility).
     */
    public final boolean getPostPaidActionCost(ChannelPostModel channel, boolean isPostOwner, boolean isReplyOwner) {
        if (channel == null) {
            return false;
        }
        Long cost = channel.getPaidInteractionCost();
        return Boolean.TRUE.equals(channel.getPaidInteractionEnabled()) && cost != null && cost > 1L
                && !isPostOwner && !isReplyOwner && !SharedPrefsStore.instance.isTeviPremium();
    }
}
