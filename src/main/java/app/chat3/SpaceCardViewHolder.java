/*
 * Shows a space-card chat message. It loads the space avatar into the cover image and writes the
 * space name, slug, followers and members into four text views. It then shows and loads a verified
 * icon and makes the bottom layout clickable. Each value reads the message metadata again, which
 * may be null, so texts fall back to null and image URLs to an empty string.
 */
package app.chat3;

import android.view.ViewGroup;

import com.drasavio.android.model.LocalChatMessageModel;
import com.drasavio.android.model.MessageMetadata;

import app.chat2.MessageClickCallback;

import kotlin.jvm.functions.Function4;
import app.chat.listener.FeedClickListener;
import app.ui.binding.GameBinding;

public final class SpaceCardViewHolder extends MessageViewHolder {
  /**
   * Typed as Function4, so the MessageClickCallback passed in must itself be a Function4.
   */
  public final Function4 clickHandler;

  public SpaceCardViewHolder(ViewGroup parent, MessageClickCallback leftHandler,
      MessageClickCallback rightHandler, MessageClickCallback clickHandler) {
    super(parent, 2131559204, leftHandler, rightHandler, null, null, null, 112);
    this.clickHandler = clickHandler;
  }

  @Override
  public final void bindMessage(LocalChatMessageModel message) {
    super.bindMessage(message);
    GameBinding binding = (GameBinding) this.binding;
    MessageMetadata metadata = message.getMetadata();
    // value is reused for each metadata string in turn. Each branch assigns it before use, so
    // nothing carries over from the previous field.
    String value;
    if (metadata != null) {
      value = metadata.getSpaceAvatar();
    } else {
      value = null;
    }

    if (value == null) {
      value = "";
    }

    // the last argument is the mask of parameters left at their defaults
    this.loadImageUrl(value, binding.coverImage, false, false);
    metadata = message.getMetadata();
    if (metadata != null) {
      value = metadata.getSpaceName();
    } else {
      value = null;
    }

    // Pairings come from the layout: name to priceText, slug to playButton, followers to
    // titleText, members to subtitleText.
    binding.priceText.setText(value);
    metadata = message.getMetadata();
    if (metadata != null) {
      value = metadata.getSpaceSlug();
    } else {
      value = null;
    }

    binding.playButton.setText(value);
    metadata = message.getMetadata();
    if (metadata != null) {
      value = metadata.getSpaceFollowers();
    } else {
      value = null;
    }

    binding.titleText.setText(value);
    metadata = message.getMetadata();
    if (metadata != null) {
      value = metadata.getSpaceMembers();
    } else {
      value = null;
    }

    binding.subtitleText.setText(value);
    metadata = message.getMetadata();
    String verifiedUrl;
    if (metadata != null) {
      verifiedUrl = metadata.getSpaceVerified();
    } else {
      verifiedUrl = null;
    }

    byte visibility;
    // 0 is View.VISIBLE and 8 is View.GONE, so any verified value, even an empty one, shows the
    // icon.
    if (verifiedUrl != null) {
      visibility = 0;
    } else {
      visibility = 8;
    }

    binding.iconImage.setVisibility(visibility);
    metadata = message.getMetadata();
    if (metadata != null) {
      value = metadata.getSpaceVerified();
    } else {
      value = null;
    }

    if (value == null) {
      value = "";
    }

    // This runs even when the icon is hidden, loading an empty URL in that case.
    this.loadImageUrl(value, binding.iconImage, false, false);
    // the second argument selects which click action the listener runs
    FeedClickListener listener = new FeedClickListener(this, 8, binding, message);
    binding.bottomLayout.setOnClickListener(listener);
  }
}
