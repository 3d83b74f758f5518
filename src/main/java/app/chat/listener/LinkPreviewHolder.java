/*
 * Binds a message's link metadata into a FeedItemBinding2: site name, description and preview
 * image, plus a click listener on the content layout. Every read of getMetadata is null-checked,
 * so a message without metadata still binds.
 */
package app.chat.listener;

import android.view.ViewGroup;

import com.drasavio.android.model.LocalChatMessageModel;
import com.drasavio.android.model.MessageMetadata;

import app.chat2.ChatMessageMenuHandler;
import app.contest.ClickHandler;
import kotlin.jvm.functions.Function4;
import app.chat3.MessageViewHolder;

import kotlin.jvm.functions.Function1;

import app.ui.binding.FeedItemBinding2;

public final class LinkPreviewHolder extends MessageViewHolder {
    /**
     * Holds the third handler given to the constructor; it is not passed to the superclass.
     */
    public final Function4 linkClickListener;

    public LinkPreviewHolder(ViewGroup viewGroup, ChatMessageMenuHandler chatMessageMenuHandler, ChatMessageMenuHandler chatMessageMenuHandler2, ChatMessageMenuHandler chatMessageMenuHandler3, Function1 function1) {
        // Fixes the second and last superclass arguments and passes null for the callback and
        // third handler slots.
        super(viewGroup, 2131559236, chatMessageMenuHandler, chatMessageMenuHandler2, null, null, function1, 48);
        this.linkClickListener = chatMessageMenuHandler3;
    }

    @Override
    public final void bindMessage(LocalChatMessageModel msg) {
        super.bindMessage(msg);
        FeedItemBinding2 feedItemBinding2 = (FeedItemBinding2) this.binding;
        MessageMetadata siteMetadata = msg.getMetadata();
        // Null metadata or a null site name passes null to setText, which a TextView shows as
        // empty.
        feedItemBinding2.subtitleView.setText(siteMetadata != null ? siteMetadata.getLinkMetaSiteName() : null);
        MessageMetadata descriptionMetadata = msg.getMetadata();
        feedItemBinding2.titleView.setText(descriptionMetadata != null ? descriptionMetadata.getLinkMetaDes() : null);
        MessageMetadata imageMetadata = msg.getMetadata();
        String imageUrl = imageMetadata != null ? imageMetadata.getLinkMetaImage() : null;
        // Both flags are false here whatever the text; a missing image URL becomes "".
        this.loadImageUrl(imageUrl == null ? "" : imageUrl, feedItemBinding2.iconView, false, false);
        // A new listener is made on each bind and gets this holder, the binding and the message
        // being bound, so a recycled holder acts on its latest message.
        feedItemBinding2.contentLayout.setOnClickListener(new ClickHandler(this, 29, feedItemBinding2, msg));
    }
}
