/*
 * Shows a link-preview chat message. After the base binding, it puts the link's site name in the
 * subtitle and its description in the title. It then loads the preview image into the icon view
 * and makes the body clickable. Every value comes from the message metadata, which may be null, so
 * each read fetches the metadata again and falls back to null or an empty URL.
 */
package app.chat3;

import android.view.ViewGroup;
import android.widget.TextView;

import com.drasavio.android.model.LocalChatMessageModel;
import com.drasavio.android.model.MessageMetadata;

import app.chat2.ChatMessageMenuHandler;
import app.chat2.ChatMessageActionInvoker;

import kotlin.jvm.functions.Function4;
import app.chat.listener.FeedClickListener;
import app.ui.binding.CommonLayoutBinding;

public final class LinkPreviewViewHolder extends MessageViewHolder {
  /**
   * Typed as Function4, so the ChatMessageActionInvoker passed in must itself be a Function4.
   */
  public final Function4 clickHandler;

  public LinkPreviewViewHolder(ViewGroup parent, ChatMessageMenuHandler leftHandler,
      ChatMessageMenuHandler rightHandler, ChatMessageActionInvoker clickHandler) {
    // The left and right handlers go to the base class, and the three remaining handler slots are
    // null. The layout and size are fixed here rather than passed in.
    super(parent, 2131559200, leftHandler, rightHandler, null, null, null, 112);
    this.clickHandler = clickHandler;
  }

  @Override
  public final void bindMessage(LocalChatMessageModel message) {
    super.bindMessage(message);
    CommonLayoutBinding binding = (CommonLayoutBinding) this.binding;
    TextView siteNameText = binding.subtitleText;
    MessageMetadata metadata = message.getMetadata();
    siteNameText.setText(metadata != null ? metadata.getLinkMetaSiteName() : null);
    metadata = message.getMetadata();
    binding.titleText.setText(metadata != null ? metadata.getLinkMetaDes() : null);
    metadata = message.getMetadata();
    String imageUrl;
    if (metadata != null) {
      imageUrl = metadata.getLinkMetaImage();
    } else {
      imageUrl = null;
    }

    if (imageUrl == null) {
      // A missing image becomes an empty URL, so loadImageUrl is never handed null from here.
      imageUrl = "";
    }

    // the last argument is the mask of parameters left at their defaults
    this.loadImageUrl(imageUrl, binding.iconView, false, false);
    // the second argument selects which click action the listener runs
    FeedClickListener listener = new FeedClickListener(this, 6, binding, message);
    binding.bodyLayout.setOnClickListener(listener);
  }
}
