/*
 * Fills a chat row with a collection's name, time and post count and a space's name, handle,
 * verified badge and avatar, all read from MessageMetadata after the base MessageViewHolder
 * binding has run. Each field checks getMetadata for null on its own, so a message without
 * metadata leaves the texts null and hides the badge. The constructor fixes the layout id and puts
 * the click and resend handlers into the base class's first two callback slots. It keeps the open
 * handler in a field of its own.
 */
package app.chat3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.drasavio.android.model.LocalChatMessageModel;
import com.drasavio.android.model.MessageMetadata;

import textutil.StringUtils;

import app.chat.listener.FeedClickListener;
import app.chat2.ChatMessageActionHandler;
import app.chat2.MessageClickCallback;

import app.ui.binding.UserCardBinding;

import kotlin.jvm.functions.Function4;

public final class CollectionMessageViewHolder extends MessageViewHolder {

    /**
     * Holds the constructor's onOpenClick argument, which is not passed on to the base class.
     */
    public final Function4 onOpenClick;

    public CollectionMessageViewHolder(ViewGroup parent, MessageClickCallback clickTap, ChatMessageActionHandler resend, ChatMessageActionHandler onOpenClick)
            {
        // The fixed layout id and 112 fill the layoutRes and defaultsMask slots that the other
        // subclasses take as parameters. clickTap and resend become onImageClick and
        // onReactionClick, and the three nulls leave the menu, link and poll callbacks unset.
        super(parent, 2131559181, clickTap, resend, null, null, null, 112);
        this.onOpenClick = onOpenClick;
    }

    @Override
    public final void bindMessage(LocalChatMessageModel message) {
        // The base binding runs first; the steps below then fill the views that belong only to
        // this row.
        super.bindMessage(message);
        // The layout behind this holder must give a UserCardBinding, or this cast throws
        // ClassCastException.
        UserCardBinding binding = (UserCardBinding) this.binding;
        MessageMetadata metadata = message.getMetadata();
        binding.detailText.setText(metadata != null ? metadata.getCollectionName() : null);
        Context context = itemView.getContext();
        MessageMetadata metadata1 = message.getMetadata();
        String collectionTime = metadata1 != null ? metadata1.getCollectionTime() : null;
        MessageMetadata metadata2 = message.getMetadata();
        Object postCount = String.valueOf(metadata2 != null ? metadata2.getCollectionPostCount() : null);
        // One formatted string resource takes the collection time and the post count as its two
        // arguments, in that order.
        binding.subtitleText.setText(context.getString(2132020618, collectionTime, postCount));
        MessageMetadata metadata3 = message.getMetadata();
        // nameText shows the same post count that the subtitle already includes.
        binding.nameText.setText(String.valueOf(metadata3 != null ? metadata3.getCollectionPostCount() : null));
        MessageMetadata metadata4 = message.getMetadata();
        binding.countText.setText(metadata4 != null ? metadata4.getSpaceName() : null);
        MessageMetadata metadata5 = message.getMetadata();
        binding.timeText.setText(StringUtils.concat("@", metadata5 != null ? metadata5.getSpaceSlug() : null));
        MessageMetadata metadata6 = message.getMetadata();
        // The badge is visible whenever getSpaceVerified returns any non-null value, even an empty
        // string, and that same value is then loaded as the badge image.
        binding.badgeImage.setVisibility((metadata6 != null ? metadata6.getSpaceVerified() : null) != null ? View.VISIBLE : View.GONE);
        MessageMetadata metadata7 = message.getMetadata();
        String spaceVerified = metadata7 != null ? metadata7.getSpaceVerified() : null;
        if (spaceVerified == null) {
            spaceVerified = "";
        }
        this.loadImageUrl(spaceVerified, binding.badgeImage, false, false);
        MessageMetadata metadata8 = message.getMetadata();
        String spaceAvatar = metadata8 != null ? metadata8.getSpaceAvatar() : null;
        String value = spaceAvatar != null ? spaceAvatar : "";
        this.loadImageUrl(value, binding.avatarImage, false, false);
        // Taps on the content area go to a FeedClickListener built with action code 5; the
        // membership row uses code 4 with the same listener class.
        binding.contentLayout.setOnClickListener(new FeedClickListener(this, 5, binding, message));

    }
}
