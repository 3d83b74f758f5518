/*
 * Renders a chat message that shares a collection. bindMessage runs the base binding first, then
 * copies the collection and space fields from the message metadata into the item's text views. It
 * loads the space's verified image and avatar, and finally attaches a click handler to the content
 * area. Each metadata read checks for null on its own, so a message without metadata still binds;
 * its text views get null or strings built from null.
 */
package app.chat.listener;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function4;
import app.ui.binding.DmMessageItemBinding2;
import app.chat3.MessageViewHolder;

import com.drasavio.android.R;
import com.drasavio.android.model.LocalChatMessageModel;

import textutils.StringUtils;

import app.contest.ClickHandler;

import kotlin.jvm.functions.Function1;

import app.chat2.ChatMessageMenuHandler;

public final class CollectionMessageHolder extends MessageViewHolder {
    public final Function4 collectionListener;


    public CollectionMessageHolder(
            ViewGroup parent,
            ChatMessageMenuHandler clickListener,
            ChatMessageMenuHandler longClickListener,
            ChatMessageMenuHandler collectionListener,
            Function1 reactionListener) {
        // Uses the fixed layout item_pn_msg_collection, passes null for the action callback and
        // the touch handler, and hands the final 48 to the base unchanged.
        super(
                parent,
                R.layout.item_pn_msg_collection,
                clickListener,
                longClickListener,
                null,
                null,
                reactionListener, 48);
        this.collectionListener = collectionListener;
    }

    @Override
    public final void bindMessage(LocalChatMessageModel message) {
        super.bindMessage(message);
        // The fixed layout must produce a DmMessageItemBinding2; any other binding type throws
        // ClassCastException here.
        DmMessageItemBinding2 binding = (DmMessageItemBinding2) this.binding;
        // timeText shows the collection name, not a time, so check the layout before moving values
        // between views.
        binding.timeText.setText(message.getMetadata() == null ? null : message.getMetadata().getCollectionName());
        Context context2 = this.itemView.getContext();
        String collectionTime = message.getMetadata() == null ? null : message.getMetadata().getCollectionTime();
        String str = collectionTime;
        Object total = message.getMetadata() == null ? null : message.getMetadata().getCollectionPostCount();
        // String.valueOf turns a null count into the four-letter text null, and that text is what
        // gets formatted below.
        String str2 = String.valueOf(total);
        // Formats the collection_message_info resource with the collection time as the first
        // argument and the count text as the second; a count of 12 fills in as "12".
        String textInfo = context2.getString(R.string.collection_message_info, str, str2);
        binding.bodyText.setText(textInfo);
        Object postCount = message.getMetadata() == null ? null : message.getMetadata().getCollectionPostCount();
        String totalItemText = String.valueOf(postCount);
        // nameText shows the same post count, read from metadata a second time.
        binding.nameText.setText(totalItemText);
        String spaceName = message.getMetadata() == null ? null : message.getMetadata().getSpaceName();
        binding.countText.setText(spaceName);
        String defaultStr = "@";
        String spaceSlug = message.getMetadata() == null ? null : message.getMetadata().getSpaceSlug();
        String str5 = spaceSlug;
        // statusText gets "@" joined with the slug by StringUtils.concat; the slug is null when
        // metadata is missing.
        String statusTxt = StringUtils.concat(defaultStr, str5);
        binding.statusText.setText(statusTxt);
        // True for any non-null verified value, even an empty string; only null metadata or a null
        // value hides the icon.
        boolean isVerified = !(message.getMetadata() == null || message.getMetadata().getSpaceVerified() == null);

        binding.iconImage.setVisibility(isVerified ? View.VISIBLE : View.GONE);
        String spacenVerifiedUrl = message.getMetadata() == null ? null : message.getMetadata().getSpaceVerified();
        // The verified value doubles as the icon URL. Null becomes the empty string so
        // loadImageUrl always gets a string, and the load runs even when the icon is hidden.
        String imagesUrl = spacenVerifiedUrl == null ? "" : spacenVerifiedUrl;
        this.loadImageUrl(imagesUrl, binding.iconImage, false,false);
        String spacenAvatarUrl = message.getMetadata() == null ? null : message.getMetadata().getSpaceAvatar();
        String imagesUrl0 = spacenAvatarUrl == null ? "" : spacenAvatarUrl;
        this.loadImageUrl(imagesUrl0, binding.avatarImage, false,false);

        // Set on every bind, so a recycled holder drops the previous message's handler;
        // ClickHandler receives this holder, the number 28, the binding and the message.
        ClickHandler binder = new ClickHandler(this, 28, binding, message);
        binding.contentLayout.setOnClickListener(binder);
    }
}
