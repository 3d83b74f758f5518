/*
 * Shows a live-stream chat message. It fills the space avatar, name, verified badge, slug, stream
 * title, status and stream image from the message metadata, then makes the root layout clickable.
 * The live type is parsed as an integer and switches between two states. A type of -1 shows the
 * count view and hides the subtitle and detail views. Any other value, or a missing type, does the
 * opposite.
 */
package app.chat3;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.drasavio.android.model.LocalChatMessageModel;
import com.drasavio.android.model.MessageMetadata;
import com.drasavio.commoncomponents.exclusive.ExclusiveDetailView;

import app.chat2.ChatMessageActionInvoker;

import kotlin.jvm.functions.Function4;
import app.chat.listener.FeedClickListener;
import app.ui.binding.ExclusiveDetailBinding2;

public final class LiveStreamViewHolder extends MessageViewHolder {
  public final Function4 clickHandler;

  public LiveStreamViewHolder(ViewGroup parent, ChatMessageActionInvoker leftHandler,
      ChatMessageActionInvoker rightHandler, ChatMessageActionInvoker clickHandler) {
    super(parent, 2131559201, leftHandler, rightHandler, null, null, null, 112);
    this.clickHandler = clickHandler;
  }

  @Override
  public final void bindMessage(LocalChatMessageModel message) {
    super.bindMessage(message);
    ExclusiveDetailBinding2 binding = (ExclusiveDetailBinding2) this.binding;
    MessageMetadata metadata = message.getMetadata();
    String avatarUrl;
    if (metadata != null) {
      avatarUrl = metadata.getSpaceAvatar();
    } else {
      avatarUrl = null;
    }

    if (avatarUrl == null) {
      avatarUrl = "";
    }

    // The avatar URL falls back to an empty string when the metadata or its avatar is missing.
    loadAvatar(binding.avatarView, avatarUrl);
    metadata = message.getMetadata();
    binding.priceView.setText(metadata != null ? metadata.getSpaceName() : null);
    metadata = message.getMetadata();
    String verifiedUrl;
    if (metadata != null) {
      verifiedUrl = metadata.getSpaceVerified();
    } else {
      verifiedUrl = null;
    }

    AppCompatImageView badgeView = binding.badgeView;
    // The badge shows whenever a verified value exists, even an empty one. When the value is null,
    // the badge is hidden but is still loaded with an empty URL below.
    badgeView.setVisibility(verifiedUrl != null ? View.VISIBLE : View.GONE);
    metadata = message.getMetadata();
    if (metadata != null) {
      verifiedUrl = metadata.getSpaceVerified();
    } else {
      verifiedUrl = null;
    }

    if (verifiedUrl == null) {
      verifiedUrl = "";
    }

    loadAvatar(badgeView, verifiedUrl);
    metadata = message.getMetadata();
    binding.dateView.setText(metadata != null ? metadata.getSpaceSlug() : null);
    metadata = message.getMetadata();
    binding.titleView.setText(metadata != null ? metadata.getLiveTitle() : null);
    metadata = message.getMetadata();
    Integer liveType = null;
    String liveTypeText;
    if (metadata != null && (liveTypeText = metadata.getLiveType()) != null) {
      // The live type must be a decimal integer string, or Integer.parseInt throws
      // NumberFormatException and the bind stops here. A missing type leaves liveType null.
      liveType = Integer.parseInt(liveTypeText);
    }

    metadata = message.getMetadata();
    String livePrice;
    if (metadata != null) {
      livePrice = metadata.getLivePrice();
    } else {
      livePrice = null;
    }

    ExclusiveDetailView detailView = binding.detailView;
    // Both arguments are null when the metadata is missing.
    detailView.setStatusText(liveType, livePrice);
    // 0 and 8 are the values of View.VISIBLE and View.GONE. visible starts at 0 and later drives
    // the detail view.
    byte visible = 0;
    byte countVisibility;
    // Example: liveType -1 gives count visible, subtitle gone and detail gone. liveType 2 or null
    // gives count gone, subtitle visible and detail visible.
    if (liveType != null && liveType == -1) {
      countVisibility = visible;
    } else {
      countVisibility = 8;
    }

    binding.countView.setVisibility(countVisibility);
    byte subtitleVisibility;
    if (liveType != null && liveType == -1) {
      subtitleVisibility = 8;
    } else {
      subtitleVisibility = visible;
    }

    binding.subtitleView.setVisibility(subtitleVisibility);
    // visible may change only after countVisibility and subtitleVisibility have copied it. Moving
    // this step earlier would hide the count view for -1.
    if (liveType != null && liveType == -1) {
      visible = 8;
    }

    detailView.setVisibility(visible);
    metadata = message.getMetadata();
    String liveImage;
    if (metadata != null) {
      liveImage = metadata.getLiveImage();
    } else {
      liveImage = null;
    }

    if (liveImage == null) {
      liveImage = "";
    }

    loadAvatar(binding.iconView, liveImage);
    // the second argument selects which click action the listener runs
    FeedClickListener listener = new FeedClickListener(this, 7, binding, message);
    binding.rootLayout.setOnClickListener(listener);
  }
}
