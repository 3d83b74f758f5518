/*
 * Fills a chat row with a membership's title, price and optional description and a space's name,
 * handle, verified badge and avatar, all read from MessageMetadata after the base
 * MessageViewHolder binding. Each read checks getMetadata for null on its own, so a message
 * without metadata gets null texts, a hidden description and a hidden badge. The constructor fixes
 * the layout id and keeps the join handler apart from the base class's callbacks.
 */
package app.chat3;

import android.view.View;
import android.view.ViewGroup;

import com.drasavio.android.model.LocalChatMessageModel;
import com.drasavio.android.model.MessageMetadata;

import textutil.StringUtils;

import app.chat.listener.FeedClickListener;
import app.chat2.ChatMessageActionHandler;
import app.chat2.ChatMessageMenuHandler;
import app.chat2.MessageClickCallback;

import app.ui.binding.ListRowBinding;

import kotlin.jvm.functions.Function4;

public final class MembershipMessageViewHolder extends MessageViewHolder {

    public final Function4 onJoinClick;

    public MembershipMessageViewHolder(ViewGroup parent, MessageClickCallback clickTap, ChatMessageActionHandler resend, ChatMessageMenuHandler onJoinClick)
            {
        // As in the collection row, clickTap and resend fill the base onImageClick and
        // onReactionClick slots, the menu, link and poll slots stay null, and 112 fills
        // defaultsMask.
        super(parent, 2131559180, clickTap, resend, null, null, null, 112);
        this.onJoinClick = onJoinClick;
    }

    @Override
    public final void bindMessage(LocalChatMessageModel message) {
        super.bindMessage(message);
        // The layout behind this holder must give a ListRowBinding, or this cast throws
        // ClassCastException.
        ListRowBinding binding = (ListRowBinding) this.binding;
        MessageMetadata metadata = message.getMetadata();
        binding.timeText.setText(metadata != null ? metadata.getMemberTitle() : null);
        MessageMetadata metadata1 = message.getMetadata();
        binding.subtitleText.setText(metadata1 != null ? metadata1.getMemberPrice() : null);
        MessageMetadata metadata2 = message.getMetadata();
        String memberDes = metadata2 != null ? metadata2.getMemberDes() : null;
        // The description view shows only when the description has at least one character; null or
        // "" hides it, but its text is still set on the next step.
        binding.titleText.setVisibility((memberDes == null || memberDes.length() <= 0) ? View.GONE : View.VISIBLE);
        MessageMetadata metadata3 = message.getMetadata();
        binding.titleText.setText(metadata3 != null ? metadata3.getMemberDes() : null);
        MessageMetadata metadata4 = message.getMetadata();
        binding.statusText.setText(metadata4 != null ? metadata4.getSpaceName() : null);
        MessageMetadata metadata5 = message.getMetadata();
        binding.countText.setText(StringUtils.concat("@", metadata5 != null ? metadata5.getSpaceSlug() : null));
        MessageMetadata metadata6 = message.getMetadata();
        // The badge shows for any non-null getSpaceVerified value, and that same value is loaded
        // into it below as an image URL.
        binding.iconImage.setVisibility((metadata6 != null ? metadata6.getSpaceVerified() : null) != null ? View.VISIBLE : View.GONE);
        MessageMetadata metadata7 = message.getMetadata();
        String spaceVerified = metadata7 != null ? metadata7.getSpaceVerified() : null;
        if (spaceVerified == null) {
            // "" stands in for null because loadImageUrl is given a non-null value here.
            spaceVerified = "";
        }
        this.loadImageUrl(spaceVerified, binding.iconImage, false, false);
        MessageMetadata metadata8 = message.getMetadata();
        String spaceAvatar = metadata8 != null ? metadata8.getSpaceAvatar() : null;
        String value = spaceAvatar != null ? spaceAvatar : "";
        this.loadImageUrl(value, binding.avatarImage, false, false);
        // Taps on the body layout go to a FeedClickListener with action code 4, which tells this
        // row apart from the collection row's code 5.
        binding.bodyLayout.setOnClickListener(new FeedClickListener(this, 4, binding, message));

    }
}
