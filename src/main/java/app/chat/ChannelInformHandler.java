/*
 * A one-argument callback for LiveSettingsFragment that opens a chat dialog, by kind, for either
 * an existing local conversation or a channel. Kind 0 launches LocalChatSendCoroutine with the
 * conversation it receives; any other kind first builds a new direct conversation from the
 * channel's name, thumbnail, slug, badges and pass flags, then launches ChannelInformSendCoroutine
 * with the channel and that conversation. Both branches return Unit.
 */
package app.chat;

import com.drasavio.android.model.AvatarModel;
import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.ChannelInformModel;
import com.drasavio.android.model.GameBadge;
import com.drasavio.android.model.LocalConversationsModel;
import com.drasavio.android.model.VerifiedTickBadge;


import app.lifecycle.ViewModelUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelInformHandler implements Function1 {

    public final int kind;
    public final LiveSettingsFragment fragment;

    public ChannelInformHandler(LiveSettingsFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        LiveSettingsFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                LocalConversationsModel conversations = (LocalConversationsModel) p0;
                int i = LiveSettingsFragment.DEFAULT_VALUE;
                ViewModelUtils.launch(fragment,
                        new LocalChatSendCoroutine(conversations, fragment, null));
                return Unit.INSTANCE;
            default:
                // p0 must be a ChannelInformModel here; any other type throws ClassCastException
                // before anything is built.
                ChannelInformModel channel = (ChannelInformModel) p0;
                int i2 = LiveSettingsFragment.DEFAULT_VALUE;
                String name = channel.getName();
                BannerModel images = channel.getImages();
                // Only the thumbnail comes from the channel; a channel without images gives a null
                // thumbnail, and the three string fields stay empty.
                AvatarModel avatarModel = new AvatarModel(
                        images != null ? images.getThumb() : null,
                        "",
                        "",
                        "",
                        null);
                // The creation time is the current wall-clock time in milliseconds since the
                // epoch, which does not depend on the time zone.
                long millisTimeStampUTC = System.currentTimeMillis();
                String slug = channel.getSlug();
                String name2 = name;
                VerifiedTickBadge verifiedTickBadge = channel.getVerifiedTickBadge();
                GameBadge gameBadge = channel.getGameBadge();
                Boolean hasVipPass = channel.getHasVipPass();
                Boolean hasPremium = channel.getHasPremium();
                Boolean bool = Boolean.FALSE;
                // The constructor's defaults written out: no owner or cursor, a direct chat, no
                // message read or unread, not blocked, muted or pinned, and active.
                LocalConversationsModel conversations2 = new LocalConversationsModel(
                        null,
                        Long.valueOf(0L),
                        "",
                        "DIRECT",
                        Long.valueOf(millisTimeStampUTC),
                        null,
                        null,
                        name2,
                        null,
                        avatarModel,
                        Long.valueOf(0L),
                        Integer.valueOf(0),
                        slug,
                        verifiedTickBadge,
                        gameBadge,
                        hasVipPass,
                        Boolean.FALSE,
                        Boolean.FALSE,
                        Boolean.FALSE,
                        Boolean.FALSE,
                        Boolean.TRUE,
                        bool,
                        null,
                        null,
                        hasPremium);
                // The channel is passed along with the built conversation: the coroutine reads the
                // channel's slug and serializes the conversation to JSON.
                ViewModelUtils.launch(fragment,
                        new ChannelInformSendCoroutine(channel, conversations2, fragment, null));
                return Unit.INSTANCE;
        }
    }
}
