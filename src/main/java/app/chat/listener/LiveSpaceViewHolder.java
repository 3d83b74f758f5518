/*
 * Binds a chat message describing a live session in a space into its layout: space avatar, name,
 * slug and verified badge, live title, image and price status, plus a click handler on the
 * container. Every field comes from the message metadata, so a message without metadata shows
 * empty texts and empty image URLs. The parsed live type decides whether the detail block or the
 * alternative text is shown.
 */
package app.chat.listener;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function4;

import app.chat2.ChatMessageMenuHandler;
import app.chat3.MessageViewHolder;
import app.ui.binding.ExclusiveDetailBinding;

import com.drasavio.android.model.LocalChatMessageModel;
import com.drasavio.android.model.MessageMetadata;
import com.drasavio.commoncomponents.exclusive.ExclusiveDetailView;

import kotlin.jvm.functions.Function1;

public final class LiveSpaceViewHolder extends MessageViewHolder {
    public final Function4 actionHandler;

    public LiveSpaceViewHolder(ViewGroup viewGroup, ChatMessageMenuHandler chatMessageMenuHandler, ChatMessageMenuHandler chatMessageMenuHandler2, ChatMessageMenuHandler actionHandler, Function1 function1) {
        // The layout resource and option values are fixed here, so callers only pass the parent
        // and handlers; the two nulls leave those super parameters unset.
        super(viewGroup, 2131559237, chatMessageMenuHandler, chatMessageMenuHandler2, null, null, function1, 48);
        this.actionHandler = actionHandler;
    }

    @Override
    public final void bindMessage(LocalChatMessageModel message) {
        // The base binding must run first, because it prepares this.binding, which is cast below.
        super.bindMessage(message);
        ExclusiveDetailBinding exclusiveDetailBinding = (ExclusiveDetailBinding) this.binding;
        MessageMetadata avatarMetadata = message.getMetadata();
        // A missing avatar is turned into "" so loadAvatar always gets a non-null URL.
        String spaceAvatar = avatarMetadata != null ? avatarMetadata.getSpaceAvatar() : null;
        loadAvatar(exclusiveDetailBinding.avatar, spaceAvatar == null ? "" : spaceAvatar);
        MessageMetadata metadata = message.getMetadata();
        exclusiveDetailBinding.textFive.setText(metadata != null ? metadata.getSpaceName() : null);
        MessageMetadata metadata2 = message.getMetadata();
        // The badge shows whenever the verified value is non-null, including an empty string, and
        // hides only when metadata or the value is missing.
        exclusiveDetailBinding.badge.setVisibility((metadata2 != null ? metadata2.getSpaceVerified() : null) != null ? View.VISIBLE : View.GONE);
        MessageMetadata metadata3 = message.getMetadata();
        String spaceVerified = metadata3 != null ? metadata3.getSpaceVerified() : null;
        loadAvatar(exclusiveDetailBinding.badge, spaceVerified == null ? "" : spaceVerified);
        MessageMetadata metadata4 = message.getMetadata();
        exclusiveDetailBinding.textFour.setText(metadata4 != null ? metadata4.getSpaceSlug() : null);
        MessageMetadata metadata5 = message.getMetadata();
        exclusiveDetailBinding.textOne.setText(metadata5 != null ? metadata5.getLiveTitle() : null);
        MessageMetadata metadata6 = message.getMetadata();
        String liveType;
        // The live type is parsed with Integer.parseInt, so a non-numeric value throws
        // NumberFormatException, and nothing in this method catches it; a missing type gives null.
        Integer valueOf = (metadata6 == null || (liveType = metadata6.getLiveType()) == null) ? null : Integer.valueOf(Integer.parseInt(liveType));
        MessageMetadata metadata7 = message.getMetadata();
        exclusiveDetailBinding.detailView.setStatusText(valueOf, metadata7 != null ? metadata7.getLivePrice() : null);
        int detailVisibility = View.VISIBLE;
        // A live type of -1 shows textThree and hides both textTwo and the detail view; null or
        // any other value does the reverse, e.g. "2" keeps textTwo and the detail view visible.
        exclusiveDetailBinding.textThree.setVisibility(valueOf != null && valueOf.intValue() == -1 ? View.VISIBLE : View.GONE);
        exclusiveDetailBinding.textTwo.setVisibility(valueOf != null && valueOf.intValue() == -1 ? View.GONE : View.VISIBLE);
        ExclusiveDetailView exclusiveDetailView = exclusiveDetailBinding.detailView;
        if (valueOf != null && valueOf.intValue() == -1) {
            detailVisibility = View.GONE;
        }
        exclusiveDetailView.setVisibility(detailVisibility);
        MessageMetadata metadata8 = message.getMetadata();
        String liveImage = metadata8 != null ? metadata8.getLiveImage() : null;
        loadAvatar(exclusiveDetailBinding.icon, liveImage != null ? liveImage : "");
        // The listener is recreated on every bind so that it refers to the message now shown in
        // this recycled holder; 0 selects its live-space variant.
        exclusiveDetailBinding.container.setOnClickListener(new FeedClickListener(this, 0, exclusiveDetailBinding, message));
    }
}
