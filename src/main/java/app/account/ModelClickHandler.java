/*
 * A Function1 click handler for the profile fragment, with behaviour chosen by index. Index 0
 * opens a menu item's link. Index 1 opens the chat dialog for an existing conversation. Any other
 * index builds a new direct conversation from a channel and opens it. Both chat paths start a
 * coroutine through ViewModelUtils.launch, bound to the profile fragment.
 */
package app.account;

import com.drasavio.android.model.AvatarModel;
import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.ChannelInformModel;
import com.drasavio.android.model.GameBadge;
import com.drasavio.android.model.LocalConversationsModel;
import com.drasavio.android.model.MenuItemExtendModel;
import com.drasavio.android.model.VerifiedTickBadge;

import app.lifecycle.ViewModelUtils;
import utils.TimeUtils2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModelClickHandler implements Function1 {
    public final int index;
    public final ProfileMainFragment host;

    public ModelClickHandler(ProfileMainFragment profileMainFragment, int i) {
        this.index = i;
        this.host = profileMainFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ProfileMainFragment profileMainFragment = this.host;
        switch (this.index) {
            case 0: {
                MenuItemExtendModel menuItem = (MenuItemExtendModel) obj;
                int i = ProfileMainFragment.INITIAL_STATE;
                profileMainFragment.openMenuItemLink(menuItem);
                return Unit.INSTANCE;
            }
            case 1: {
                LocalConversationsModel conversation = (LocalConversationsModel) obj;
                int i = ProfileMainFragment.INITIAL_STATE;
                // Opening the chat is deferred to OpenChatDialogSuspend, which serialises the
                // conversation and shows the dialog.
                ViewModelUtils.launch(profileMainFragment, new OpenChatDialogSuspend(conversation, profileMainFragment, null));
                return Unit.INSTANCE;
            }
            default: {
                ChannelInformModel channel = (ChannelInformModel) obj;
                int i = ProfileMainFragment.INITIAL_STATE;
                // The channel must be non-null, because its getters are called without a check.
                String name = channel.getName();
                BannerModel imagesBanner = channel.getImages();
                // The avatar uses the banner thumbnail when images exist and null otherwise, with
                // empty strings for the remaining text fields.
                AvatarModel avatarModel = new AvatarModel(imagesBanner != null ? imagesBanner.getThumb() : null, "", "", "", null);
                long now = TimeUtils2.currentTime();
                String slug = channel.getSlug();
                VerifiedTickBadge verifiedTickBadge = channel.getVerifiedTickBadge();
                GameBadge gameBadge = channel.getGameBadge();
                Boolean hasVipPass = channel.getHasVipPass();
                Boolean hasPremium = channel.getHasPremium();
                // The new conversation has a null first argument, type "DIRECT" and the current
                // time. It copies the name, avatar, slug, badges and VIP and premium flags from
                // the channel. Every other field is a fixed literal.
                LocalConversationsModel localConversationsModel = new LocalConversationsModel(null, 0L, "", "DIRECT", Long.valueOf(now), null, null, name, null, avatarModel, 0L, 0, slug, verifiedTickBadge, gameBadge, hasVipPass, false, false, false, false, true, Boolean.FALSE, null, null, hasPremium);
                // The channel and the prepared conversation are both passed on, because
                // OpenChannelChatSuspend takes the slug from the channel and the JSON from the
                // conversation.
                ViewModelUtils.launch(profileMainFragment, new OpenChannelChatSuspend(channel, localConversationsModel, profileMainFragment, null));
                return Unit.INSTANCE;
            }
        }
    }
}
