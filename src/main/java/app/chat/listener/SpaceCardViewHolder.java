/*
 * Binds a chat message that shares a space into a card: avatar and verified icon images, name,
 * slug, follower and member counts, and a click handler on the header. All values come from the
 * message metadata; missing metadata gives empty texts and empty image URLs, and hides the
 * verified icon.
 */
package app.chat.listener;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function4;

import app.chat2.ChatMessageMenuHandler;
import app.chat3.MessageViewHolder;
import app.ui.binding.PostActionBinding;

import com.drasavio.android.model.LocalChatMessageModel;
import com.drasavio.android.model.MessageMetadata;

import kotlin.jvm.functions.Function1;

public final class SpaceCardViewHolder extends MessageViewHolder {
    public final Function4 actionHandler;

    public SpaceCardViewHolder(ViewGroup viewGroup, ChatMessageMenuHandler chatMessageMenuHandler, ChatMessageMenuHandler chatMessageMenuHandler2, ChatMessageMenuHandler actionHandler, Function1 function1) {
        // The layout resource and option values are fixed; the two nulls leave those super
        // parameters unset.
        super(viewGroup, 2131559239, chatMessageMenuHandler, chatMessageMenuHandler2, null, null, function1, 48);
        this.actionHandler = actionHandler;
    }

    @Override
    public final void bindMessage(LocalChatMessageModel message) {
        super.bindMessage(message);
        PostActionBinding postActionBinding = (PostActionBinding) this.binding;
        MessageViewHolder messageViewHolder = this;
        MessageMetadata avatarMetadata = message.getMetadata();
        String spaceAvatar = avatarMetadata != null ? avatarMetadata.getSpaceAvatar() : null;
        // A missing avatar becomes "" so loadImageUrl always receives a non-null URL; both flags
        // are passed as false.
        messageViewHolder.loadImageUrl(spaceAvatar == null ? "" : spaceAvatar, postActionBinding.imageView, false, false);
        MessageMetadata metadata = message.getMetadata();
        postActionBinding.counterView.setText(metadata != null ? metadata.getSpaceName() : null);
        MessageMetadata metadata2 = message.getMetadata();
        postActionBinding.sendButton.setText(metadata2 != null ? metadata2.getSpaceSlug() : null);
        MessageMetadata metadata3 = message.getMetadata();
        postActionBinding.titleView.setText(metadata3 != null ? metadata3.getSpaceFollowers() : null);
        MessageMetadata metadata4 = message.getMetadata();
        postActionBinding.subtitleView.setText(metadata4 != null ? metadata4.getSpaceMembers() : null);
        MessageMetadata metadata5 = message.getMetadata();
        // The icon is visible whenever the verified value is non-null, even if it is empty.
        postActionBinding.iconView.setVisibility((metadata5 != null ? metadata5.getSpaceVerified() : null) != null ? View.VISIBLE : View.GONE);
        MessageMetadata metadata6 = message.getMetadata();
        String spaceVerified = metadata6 != null ? metadata6.getSpaceVerified() : null;
        // The verified image is loaded even when the icon was just hidden, in which case "" is
        // passed.
        messageViewHolder.loadImageUrl(spaceVerified == null ? "" : spaceVerified, postActionBinding.iconView, false, false);
        // The listener is rebuilt on each bind so that it holds the current message; 1 selects its
        // space-card variant.
        postActionBinding.headerLayout.setOnClickListener(new FeedClickListener(this, 1, postActionBinding, message));
    }
}
