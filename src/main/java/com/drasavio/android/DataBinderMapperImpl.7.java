package com.drasavio.android;

import util.HashCombiner;
import androidx.databinding.n_2;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.utils.linkpreview.TeviPreviewLinkView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;
import com.drasavio.commoncomponents.swipelayout.SwipeRevealLayout;
import com.drasavio.commoncomponents.textview.TeviReadMoreTextView;
import bindings.PopupMeetingMoreSettingViewerBinding;
import bindings.PopupMoreAffiliateManageBinding;
import bindings.PopupMoreBinding;
import bindings.PopupMoreChatBinding;
import bindings.PopupMoreConversationBinding;
import bindings.PopupMoreConversationNewBinding;
import bindings.PopupMoreImageBinding;
import bindings.PopupMoreInboxBinding;
import bindings.PopupMoreMcnBinding;
import bindings.PopupMoreMessageInChatBinding;
import bindings.PopupMoreMyChannelPostBinding;
import bindings.PopupSendImageAlbumsBinding;
import bindings.PopupTransactionFilterBinding;
import bindings.TeviAvatarViewBinding;
import bindings.ViewBookmarkToastBinding;
import bindings.ViewHolderAddSocialFooterBinding;
import bindings.ViewHolderEarningReportBinding;
import bindings.ViewHolderEarningReportDetailBinding;
import bindings.ViewHolderItemSocialBinding;
import bindings.ViewHolderLanguageBinding;
import bindings.ViewHolderSocialPlatformItemBinding;
import bindings.ViewPostNeedToUnlockBinding;
import bindings.ViewPostNeedToUnlockFullscreenBinding;
import bindings.ViewPostProgressingBinding;
import bindings.ViewPostQuoteBinding;
import bindings.ViewholderChannelActivityFeedBinding;
import bindings.ViewholderChannelDonationBinding;
import bindings.ViewholderChannelPanelOrderBinding;
import bindings.ViewholderChannelPannelBinding;
import bindings.ViewholderExtensionBinding;
import bindings.ViewholderGameCampaignBinding;
import bindings.ViewholderGameRevenueBinding;
import bindings.ViewholderInteractiveGameItemBinding;
import bindings.ViewholderItemMilestoneCampaignBinding;
import bindings.ViewholderItemPhoneCountryCodeBinding;
import bindings.ViewholderItemSelectCountryBinding;
import bindings.ViewholderItemSubscribersBinding;
import bindings.ViewholderItemSubscriptionFaqBinding;
import bindings.ViewholderItemViewerSubscriptionBinding;
import bindings.ViewholderMessageGiftBinding;
import bindings.ViewholderMessageJoinBinding;
import bindings.ViewholderMessageKickOutAllBinding;
import bindings.ViewholderMessageKickOutMinimumDonationBinding;
import bindings.ViewholderMessageLiveBinding;
import bindings.ViewholderMessageLiveHostBinding;
import bindings.ViewholderMessageNewSubcriptionBinding;
import bindings.ViewholderMessageSubscriptionBinding;
import bindings.ViewholderMessageUserSpunBinding;
import bindings.ViewholderMyExtensionBinding;
import bindings.ViewholderNewLiveToolHeaderBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 701 to 750 after checking the view's layout tag.
  public static ViewDataBinding createBindingForLayoutId(int layoutId, View view, Object tagObj) {
      // Ids outside 701 to 750 fall through the switch and reach the null return at the end, so
      // callers must handle null.
      switch(layoutId) {
          case 701: {
              // The tag is compared with a literal as the receiver, so a null tagObj just fails
              // the match and throws below instead of raising a NullPointerException. The "_0"
              // suffix must match the tag the layout file writes on its root, or every inflation
              // of this layout fails.
              if("layout/popup_meeting_more_setting_viewer_0".equals(tagObj)) {
                  return new PopupMeetingMoreSettingViewerBinding(view);
              }
              // A tag that does not match means the view was inflated from a different layout or
              // layout variant than the id says; failing here is better than binding views of the
              // wrong type.
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for popup_meeting_more_setting_viewer is invalid. Received: "));
          }
          case 702: {
              if("layout/popup_more_0".equals(tagObj)) {
                  return new PopupMoreBinding(view);
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for popup_more is invalid. Received: "));
          }
          case 703: {
              if("layout/popup_more_affiliate_manage_0".equals(tagObj)) {
                  return new PopupMoreAffiliateManageBinding(view);
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for popup_more_affiliate_manage is invalid. Received: "));
          }
          case 704: {
              if("layout/popup_more_chat_0".equals(tagObj)) {
                  return new PopupMoreChatBinding(view);
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for popup_more_chat is invalid. Received: "));
          }
          case 705: {
              if("layout/popup_more_conversation_0".equals(tagObj)) {
                  return new PopupMoreConversationBinding(view);
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for popup_more_conversation is invalid. Received: "));
          }
          case 706: {
              if("layout/popup_more_conversation_new_0".equals(tagObj)) {
                  return new PopupMoreConversationNewBinding(view);
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for popup_more_conversation_new is invalid. Received: "));
          }
          case 707: {
              if("layout/popup_more_image_0".equals(tagObj)) {
                  return new PopupMoreImageBinding(view);
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for popup_more_image is invalid. Received: "));
          }
          case 708: {
              if("layout/popup_more_inbox_0".equals(tagObj)) {
                  return new PopupMoreInboxBinding(view);
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for popup_more_inbox is invalid. Received: "));
          }
          case 709: {
              if("layout/popup_more_mcn_0".equals(tagObj)) {
                  return new PopupMoreMcnBinding(view);
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for popup_more_mcn is invalid. Received: "));
          }
          case 710: {
              if("layout/popup_more_message_in_chat_0".equals(tagObj)) {
                  return new PopupMoreMessageInChatBinding(view);
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for popup_more_message_in_chat is invalid. Received: "));
          }
          case 711: {
              if("layout/popup_more_my_channel_post_0".equals(tagObj)) {
                  return new PopupMoreMyChannelPostBinding(view);
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for popup_more_my_channel_post is invalid. Received: "));
          }
          case 712: {
              if("layout/popup_send_image_albums_0".equals(tagObj)) {
                  return new PopupSendImageAlbumsBinding(view);
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for popup_send_image_albums is invalid. Received: "));
          }
          case 713: {
              if("layout/popup_transaction_filter_0".equals(tagObj)) {
                  return new PopupTransactionFilterBinding(view);
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for popup_transaction_filter is invalid. Received: "));
          }
          case 714: {
              if("layout/tevi_avatar_view_0".equals(tagObj)) {
                  // The count passed to mapBindings must be at least the highest index read below
                  // plus one: indices 0 to 5 are used here, so 6. Passing a smaller count would
                  // make the reads below go out of range.
                  Object[] bindings = n_2.r(view, 6, null, TeviAvatarViewBinding.viewIds);
                  // Each cast relies on the view at that index having this type in the layout. If
                  // the layout changes a view's type, this cast throws ClassCastException at
                  // inflation time.
                  AspectRatioFrameLayout frame2 = (AspectRatioFrameLayout) bindings[2];
                  FrameLayout layout0 = (FrameLayout) bindings[0];
                  ShapeableImageView image3 = (ShapeableImageView) bindings[3];
                  ShapeableImageView image1 = (ShapeableImageView) bindings[1];
                  ShapeableImageView image5 = (ShapeableImageView) bindings[5];
                  PlayerView player4 = (PlayerView) bindings[4];
                  TeviAvatarViewBinding binding = new TeviAvatarViewBinding(null, view, frame2, layout0, image3, image1, image5, player4);
                  // -1L sets all 64 dirty bits, so every bound expression counts as changed and
                  // the first pass evaluates all of them.
                  binding.mDirtyFlags = -1L;
                  // mapBindings reads the views' tags to find them, so tags may only be cleared
                  // after the mapping is done. Clearing them leaves the views with no tag left
                  // over from the layout.
                  binding.rootLayout.setTag(null);
                  // This registers the binding on the root view, so the binding can be looked up
                  // again from that view later.
                  binding.y(view);
                  // This runs after the dirty flags and tags are set up, so the first rebind
                  // starts from a complete state.
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for tevi_avatar_view is invalid. Received: "));
          }
          case 715: {
              if("layout/view_bookmark_toast_0".equals(tagObj)) {
                  // A single view sits at index 0, so the count is 1. Passing null means no extra
                  // id table is used, and only tagged views are found.
                  TeviButton button0 = (TeviButton) n_2.r(view, 1, null, null)[0];
                  ViewBookmarkToastBinding binding = new ViewBookmarkToastBinding(null, view, button0);
                  binding.mDirtyFlags = -1L;
                  binding.bookmarkButton.setTag(null);
                  binding.y(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for view_bookmark_toast is invalid. Received: "));
          }
          case 716: {
              if("layout/view_holder_add_social_footer_0".equals(tagObj)) {
                  LinearLayout layout0 = (LinearLayout) n_2.r(view, 1, null, null)[0];
                  ViewHolderAddSocialFooterBinding binding = new ViewHolderAddSocialFooterBinding(null, view, layout0);
                  binding.mDirtyFlags = -1L;
                  binding.footerLayout.setTag(null);
                  binding.y(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for view_holder_add_social_footer is invalid. Received: "));
          }
          case 717: {
              if("layout/view_holder_earning_report_0".equals(tagObj)) {
                  return new ViewHolderEarningReportBinding(view);
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for view_holder_earning_report is invalid. Received: "));
          }
          case 718: {
              if("layout/view_holder_earning_report_detail_0".equals(tagObj)) {
                  return new ViewHolderEarningReportDetailBinding(view);
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for view_holder_earning_report_detail is invalid. Received: "));
          }
          case 719: {
              if("layout/view_holder_item_social_0".equals(tagObj)) {
                  // Seven slots cover indices 0 to 6. Index 0 is the root and is reached through
                  // the array, not through a field.
                  Object[] bindings = n_2.r(view, 7, null, ViewHolderItemSocialBinding.sViewsWithIds);
                  TeviButton button2 = (TeviButton) bindings[2];
                  ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
                  ShapeableImageView image4 = (ShapeableImageView) bindings[4];
                  SwipeRevealLayout swipe1 = (SwipeRevealLayout) bindings[1];
                  MaterialTextView text6 = (MaterialTextView) bindings[6];
                  MaterialTextView text5 = (MaterialTextView) bindings[5];
                  ViewHolderItemSocialBinding binding = new ViewHolderItemSocialBinding(null, view, button2, layout3, image4, swipe1, text6, text5);
                  binding.mDirtyFlags = -1L;
                  ((LinearLayout) bindings[0]).setTag(null);
                  binding.swipeRevealLayout.setTag(null);
                  binding.y(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for view_holder_item_social is invalid. Received: "));
          }
          case 720: {
              if("layout/view_holder_language_0".equals(tagObj)) {
                  // Three slots cover the root at index 0 plus the two views read below.
                  Object[] bindings = n_2.r(view, 3, null, ViewHolderLanguageBinding.viewIndexes);
                  ShapeableImageView image2 = (ShapeableImageView) bindings[2];
                  MaterialTextView text1 = (MaterialTextView) bindings[1];
                  ViewHolderLanguageBinding binding = new ViewHolderLanguageBinding(null, view, image2, text1);
                  binding.mDirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  binding.y(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for view_holder_language is invalid. Received: "));
          }
          case 721: {
              if("layout/view_holder_social_platform_item_0".equals(tagObj)) {
                  // Four slots cover indices 0 to 3. Index 0 is the root and gets its tag cleared
                  // below.
                  Object[] bindings = n_2.r(view, 4, null, ViewHolderSocialPlatformItemBinding.viewIdMap);
                  ShapeableImageView image1 = (ShapeableImageView) bindings[1];
                  ShapeableImageView image3 = (ShapeableImageView) bindings[3];
                  MaterialTextView text2 = (MaterialTextView) bindings[2];
                  ViewHolderSocialPlatformItemBinding binding = new ViewHolderSocialPlatformItemBinding(null, view, image1, image3, text2);
                  binding.mDirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  binding.y(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for view_holder_social_platform_item is invalid. Received: "));
          }
          case 722: {
              if("layout/view_post_need_to_unlock_0".equals(tagObj)) {
                  return new ViewPostNeedToUnlockBinding(view);
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for view_post_need_to_unlock is invalid. Received: "));
          }
          case 723: {
              if("layout/view_post_need_to_unlock_fullscreen_0".equals(tagObj)) {
                  return new ViewPostNeedToUnlockFullscreenBinding(view);
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for view_post_need_to_unlock_fullscreen is invalid. Received: "));
          }
          case 724: {
              if("layout/view_post_progressing_0".equals(tagObj)) {
                  // Six slots cover indices 0 to 5. The progress layout and the root are the only
                  // views whose tags are cleared.
                  Object[] bindings = n_2.r(view, 6, null, ViewPostProgressingBinding.sViewsWithIds);
                  ShapeableImageView image3 = (ShapeableImageView) bindings[3];
                  LinearLayout layout1 = (LinearLayout) bindings[1];
                  CircularProgressIndicator indicator2 = (CircularProgressIndicator) bindings[2];
                  MaterialTextView text4 = (MaterialTextView) bindings[4];
                  MaterialTextView text5 = (MaterialTextView) bindings[5];
                  ViewPostProgressingBinding binding = new ViewPostProgressingBinding(null, view, image3, layout1, indicator2, text4, text5);
                  binding.mDirtyFlags = -1L;
                  binding.progressLayout.setTag(null);
                  ((LinearLayout) bindings[0]).setTag(null);
                  binding.y(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for view_post_progressing is invalid. Received: "));
          }
          case 725: {
              if("layout/view_post_quote_0".equals(tagObj)) {
                  // 43 slots cover indices 0 to 42. This is the largest count in this method, and
                  // it must grow if the layout gains views with higher indices.
                  Object[] bindings = n_2.r(view, 43, null, ViewPostQuoteBinding.VIEW_IDS);
                  AspectRatioFrameLayout frame4 = (AspectRatioFrameLayout) bindings[4];
                  TeviButton button30 = (TeviButton) bindings[30];
                  TeviButton button31 = (TeviButton) bindings[31];
                  ChannelNameCommonView channelName8 = (ChannelNameCommonView) bindings[8];
                  ConstraintLayout layout24 = (ConstraintLayout) bindings[24];
                  ConstraintLayout layout17 = (ConstraintLayout) bindings[17];
                  ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                  ConstraintLayout layout32 = (ConstraintLayout) bindings[32];
                  ShapeableImageView image2 = (ShapeableImageView) bindings[2];
                  ShapeableImageView image3 = (ShapeableImageView) bindings[3];
                  TeviStatusAvatarViewV2 avatar7 = (TeviStatusAvatarViewV2) bindings[7];
                  ShapeableImageView image27 = (ShapeableImageView) bindings[27];
                  ShapeableImageView image5 = (ShapeableImageView) bindings[5];
                  ShapeableImageView image34 = (ShapeableImageView) bindings[34];
                  MaterialCardView card26 = (MaterialCardView) bindings[26];
                  ShapeableImageView image41 = (ShapeableImageView) bindings[41];
                  ShapeableImageView image35 = (ShapeableImageView) bindings[35];
                  ShapeableImageView image28 = (ShapeableImageView) bindings[28];
                  ShapeableImageView image23 = (ShapeableImageView) bindings[23];
                  MaterialCardView card33 = (MaterialCardView) bindings[33];
                  ShapeableImageView image22 = (ShapeableImageView) bindings[22];
                  ShapeableImageView image1 = (ShapeableImageView) bindings[1];
                  ShapeableImageView image21 = (ShapeableImageView) bindings[21];
                  ShapeableImageView image12 = (ShapeableImageView) bindings[12];
                  LinearLayout layout14 = (LinearLayout) bindings[14];
                  LinearLayout layout39 = (LinearLayout) bindings[39];
                  LinearLayout layout25 = (LinearLayout) bindings[25];
                  LinearLayout layout6 = (LinearLayout) bindings[6];
                  LinearLayout layout15 = (LinearLayout) bindings[15];
                  LinearLayout layout9 = (LinearLayout) bindings[9];
                  PlayerView player20 = (PlayerView) bindings[20];
                  RecyclerView recycler18 = (RecyclerView) bindings[18];
                  TeviPreviewLinkView linkPreview19 = (TeviPreviewLinkView) bindings[19];
                  MaterialTextView text40 = (MaterialTextView) bindings[40];
                  MaterialTextView text13 = (MaterialTextView) bindings[13];
                  MaterialTextView text36 = (MaterialTextView) bindings[36];
                  MaterialTextView text29 = (MaterialTextView) bindings[29];
                  MaterialTextView text11 = (MaterialTextView) bindings[11];
                  MaterialTextView text37 = (MaterialTextView) bindings[37];
                  MaterialTextView text38 = (MaterialTextView) bindings[38];
                  MaterialTextView text42 = (MaterialTextView) bindings[42];
                  MaterialTextView text16 = (MaterialTextView) bindings[16];
                  MaterialTextView text10 = (MaterialTextView) bindings[10];
                  // Only the views passed to this constructor are reachable through the binding.
                  // The other locals above are only read from the array here.
                  ViewPostQuoteBinding binding = new ViewPostQuoteBinding(null, view, frame4, layout0, image2, image3, image5, image1, layout6);
                  binding.mDirtyFlags = -1L;
                  ((AspectRatioFrameLayout) binding.mediaFrame).setTag(null);
                  ((ConstraintLayout) binding.rootLayout).setTag(null);
                  ((ShapeableImageView) binding.coverImage).setTag(null);
                  ((ShapeableImageView) binding.secondaryImage).setTag(null);
                  ((ShapeableImageView) binding.previewImage).setTag(null);
                  ((ShapeableImageView) binding.avatarImage).setTag(null);
                  ((LinearLayout) binding.authorLayout).setTag(null);
                  // The tags of the views held by the binding are cleared before the binding is
                  // attached to the root.
                  binding.y(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for view_post_quote is invalid. Received: "));
          }
          case 726: {
              if("layout/viewholder_channel_activity_feed_0".equals(tagObj)) {
                  // Five slots cover indices 0 to 4. The root at index 0 is also the binding's
                  // rootLayout.
                  Object[] bindings = n_2.r(view, 5, null, ViewholderChannelActivityFeedBinding.sViewsWithIds);
                  ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                  ShapeableImageView image1 = (ShapeableImageView) bindings[1];
                  MaterialTextView text4 = (MaterialTextView) bindings[4];
                  MaterialTextView text3 = (MaterialTextView) bindings[3];
                  MaterialTextView text2 = (MaterialTextView) bindings[2];
                  ViewholderChannelActivityFeedBinding binding = new ViewholderChannelActivityFeedBinding(null, view, layout0, image1, text4, text3, text2);
                  binding.mDirtyFlags = -1L;
                  binding.rootLayout.setTag(null);
                  binding.y(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_channel_activity_feed is invalid. Received: "));
          }
          case 727: {
              if("layout/viewholder_channel_donation_0".equals(tagObj)) {
                  // Ten slots cover indices 0 to 9. Every index must be a view of the cast type in
                  // the layout.
                  Object[] bindings = n_2.r(view, 10, null, ViewholderChannelDonationBinding.idIndexMap);
                  ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                  AppCompatImageView image4 = (AppCompatImageView) bindings[4];
                  AppCompatImageView image6 = (AppCompatImageView) bindings[6];
                  AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                  ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
                  AppCompatTextView text5 = (AppCompatTextView) bindings[5];
                  AppCompatTextView text1 = (AppCompatTextView) bindings[1];
                  AppCompatTextView text9 = (AppCompatTextView) bindings[9];
                  AppCompatTextView text8 = (AppCompatTextView) bindings[8];
                  AppCompatTextView text7 = (AppCompatTextView) bindings[7];
                  ViewholderChannelDonationBinding binding = new ViewholderChannelDonationBinding(null, view, layout0);
                  binding.mDirtyFlags = -1L;
                  binding.rootLayout.setTag(null);
                  binding.y(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_channel_donation is invalid. Received: "));
          }
          case 728: {
              if("layout/viewholder_channel_panel_order_0".equals(tagObj)) {
                  // Five slots cover indices 0 to 4. Both images and the root have their layout
                  // tags cleared.
                  Object[] bindings = n_2.r(view, 5, null, ViewholderChannelPanelOrderBinding.sViewsWithIds);
                  ShapeableImageView image1 = (ShapeableImageView) bindings[1];
                  ShapeableImageView image2 = (ShapeableImageView) bindings[2];
                  MaterialTextView text4 = (MaterialTextView) bindings[4];
                  MaterialTextView text3 = (MaterialTextView) bindings[3];
                  ViewholderChannelPanelOrderBinding binding = new ViewholderChannelPanelOrderBinding(null, view, image1, image2, text4, text3);
                  binding.mDirtyFlags = -1L;
                  binding.avatarImage.setTag(null);
                  binding.orderImage.setTag(null);
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  binding.y(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_channel_panel_order is invalid. Received: "));
          }
          case 729: {
              if("layout/viewholder_channel_pannel_0".equals(tagObj)) {
                  // Seven slots cover indices 0 to 6.
                  Object[] bindings = n_2.r(view, 7, null, ViewholderChannelPannelBinding.viewIds);
                  ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                  ShapeableImageView image4 = (ShapeableImageView) bindings[4];
                  ShapeableImageView image2 = (ShapeableImageView) bindings[2];
                  ShapeableImageView image1 = (ShapeableImageView) bindings[1];
                  LinearLayout layout6 = (LinearLayout) bindings[6];
                  MaterialTextView text5 = (MaterialTextView) bindings[5];
                  MaterialTextView text3 = (MaterialTextView) bindings[3];
                  ViewholderChannelPannelBinding binding = new ViewholderChannelPannelBinding(null, view, layout0, image4, image2, image1, layout6, text5, text3);
                  binding.mDirtyFlags = -1L;
                  binding.rootLayout.setTag(null);
                  binding.coverImage.setTag(null);
                  binding.avatarImage.setTag(null);
                  binding.y(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_channel_pannel is invalid. Received: "));
          }
          case 730: {
              if("layout/viewholder_extension_0".equals(tagObj)) {
                  // Ten slots cover indices 0 to 9. The tags of four views held by the binding and
                  // of the root are cleared below.
                  Object[] bindings = n_2.r(view, 10, null, ViewholderExtensionBinding.sViewsWithIds);
                  MaterialTextView text3 = (MaterialTextView) bindings[3];
                  TeviButton button9 = (TeviButton) bindings[9];
                  MaterialTextView text4 = (MaterialTextView) bindings[4];
                  TeviDivider divider8 = (TeviDivider) bindings[8];
                  ShapeableImageView image1 = (ShapeableImageView) bindings[1];
                  ShapeableImageView image6 = (ShapeableImageView) bindings[6];
                  TeviReadMoreTextView readMore7 = (TeviReadMoreTextView) bindings[7];
                  MaterialTextView text2 = (MaterialTextView) bindings[2];
                  MaterialTextView text5 = (MaterialTextView) bindings[5];
                  // This constructor takes the root view first, unlike the other cases in this
                  // method.
                  ViewholderExtensionBinding binding = new ViewholderExtensionBinding(view, image1, text3, text4, text2, null);
                  binding.mDirtyFlags = -1L;
                  ((MaterialTextView) binding.titleText).setTag(null);
                  ((MaterialTextView) binding.priceText).setTag(null);
                  ((ShapeableImageView) binding.iconImage).setTag(null);
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  ((MaterialTextView) binding.descriptionText).setTag(null);
                  binding.y(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_extension is invalid. Received: "));
          }
          case 731: {
              if("layout/viewholder_game_campaign_0".equals(tagObj)) {
                  // Six slots cover indices 0 to 5.
                  Object[] bindings = n_2.r(view, 6, null, ViewholderGameCampaignBinding.viewIndexes);
                  ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                  ShapeableImageView image1 = (ShapeableImageView) bindings[1];
                  ShapeableImageView image3 = (ShapeableImageView) bindings[3];
                  MaterialTextView text4 = (MaterialTextView) bindings[4];
                  MaterialTextView text5 = (MaterialTextView) bindings[5];
                  MaterialTextView text2 = (MaterialTextView) bindings[2];
                  ViewholderGameCampaignBinding binding = new ViewholderGameCampaignBinding(null, view, layout0, image1, image3, text4, text5, text2);
                  binding.mDirtyFlags = -1L;
                  binding.rootLayout.setTag(null);
                  binding.bannerImage.setTag(null);
                  binding.y(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_game_campaign is invalid. Received: "));
          }
          case 732: {
              if("layout/viewholder_game_revenue_0".equals(tagObj)) {
                  // Four slots cover indices 0 to 3. The root at index 0 is reached only through
                  // the array.
                  Object[] bindings = n_2.r(view, 4, null, ViewholderGameRevenueBinding.VIEW_IDS);
                  MaterialTextView text2 = (MaterialTextView) bindings[2];
                  MaterialTextView text3 = (MaterialTextView) bindings[3];
                  MaterialTextView text1 = (MaterialTextView) bindings[1];
                  ViewholderGameRevenueBinding binding = new ViewholderGameRevenueBinding(null, view, text2, text3);
                  binding.mDirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  binding.y(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_game_revenue is invalid. Received: "));
          }
          case 733: {
              if("layout/viewholder_interactive_game_item_0".equals(tagObj)) {
                  // Three slots cover the root plus an image and a text.
                  Object[] bindings = n_2.r(view, 3, null, ViewholderInteractiveGameItemBinding.viewIdMap);
                  ShapeableImageView image1 = (ShapeableImageView) bindings[1];
                  AppCompatTextView text2 = (AppCompatTextView) bindings[2];
                  ViewholderInteractiveGameItemBinding binding = new ViewholderInteractiveGameItemBinding(null, view, image1, text2);
                  binding.mDirtyFlags = -1L;
                  ((LinearLayout) bindings[0]).setTag(null);
                  binding.y(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_interactive_game_item is invalid. Received: "));
          }
          case 734: {
              if("layout/viewholder_item_milestone_campaign_0".equals(tagObj)) {
                  // Twelve slots cover indices 0 to 11. Indices 1 and 2 are plain View instances,
                  // so their casts accept any view type.
                  Object[] bindings = n_2.r(view, 12, null, ViewholderItemMilestoneCampaignBinding.viewIdMap);
                  ShapeableImageView image10 = (ShapeableImageView) bindings[10];
                  ShapeableImageView image3 = (ShapeableImageView) bindings[3];
                  LinearLayout layout9 = (LinearLayout) bindings[9];
                  LinearLayout layout4 = (LinearLayout) bindings[4];
                  LinearLayout layout7 = (LinearLayout) bindings[7];
                  MaterialTextView text8 = (MaterialTextView) bindings[8];
                  MaterialTextView text5 = (MaterialTextView) bindings[5];
                  MaterialTextView text11 = (MaterialTextView) bindings[11];
                  MaterialTextView text6 = (MaterialTextView) bindings[6];
                  View connector2 = (View) bindings[2];
                  View marker1 = (View) bindings[1];
                  ViewholderItemMilestoneCampaignBinding binding = new ViewholderItemMilestoneCampaignBinding(null, view, connector2, marker1);
                  binding.mDirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  binding.connectorView.setTag(null);
                  ((View) binding.markerView).setTag(null);
                  binding.y(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_item_milestone_campaign is invalid. Received: "));
          }
          case 735: {
              if("layout/viewholder_item_phone_country_code_0".equals(tagObj)) {
                  return new ViewholderItemPhoneCountryCodeBinding(view);
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_item_phone_country_code is invalid. Received: "));
          }
          case 736: {
              if("layout/viewholder_item_select_country_0".equals(tagObj)) {
                  // With a null id table, only views tagged in the layout are found. All three
                  // indices 0 to 2 must be tagged views.
                  Object[] bindings = n_2.r(view, 3, null, null);
                  ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                  AppCompatImageView image1 = (AppCompatImageView) bindings[1];
                  AppCompatTextView text2 = (AppCompatTextView) bindings[2];
                  ViewholderItemSelectCountryBinding binding = new ViewholderItemSelectCountryBinding(null, view, layout0, image1, text2);
                  binding.mDirtyFlags = -1L;
                  binding.rootLayout.setTag(null);
                  binding.flagImage.setTag(null);
                  binding.countryText.setTag(null);
                  binding.y(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_item_select_country is invalid. Received: "));
          }
          case 737: {
              if("layout/viewholder_item_subscribers_0".equals(tagObj)) {
                  // Eight slots cover indices 0 to 7.
                  Object[] bindings = n_2.r(view, 8, null, ViewholderItemSubscribersBinding.viewIdMap);
                  TeviDivider divider7 = (TeviDivider) bindings[7];
                  ShapeableImageView image2 = (ShapeableImageView) bindings[2];
                  LinearLayout layout5 = (LinearLayout) bindings[5];
                  MaterialTextView text6 = (MaterialTextView) bindings[6];
                  MaterialTextView text1 = (MaterialTextView) bindings[1];
                  MaterialTextView text4 = (MaterialTextView) bindings[4];
                  MaterialTextView text3 = (MaterialTextView) bindings[3];
                  ViewholderItemSubscribersBinding binding = new ViewholderItemSubscribersBinding(null, view, text1);
                  binding.mDirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  binding.titleText.setTag(null);
                  binding.y(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_item_subscribers is invalid. Received: "));
          }
          case 738: {
              if("layout/viewholder_item_subscription_faq_0".equals(tagObj)) {
                  // Four slots cover indices 0 to 3.
                  Object[] bindings = n_2.r(view, 4, null, ViewholderItemSubscriptionFaqBinding.viewIdIndex);
                  TeviDivider divider3 = (TeviDivider) bindings[3];
                  ShapeableImageView image2 = (ShapeableImageView) bindings[2];
                  MaterialTextView text1 = (MaterialTextView) bindings[1];
                  // This constructor takes an int first instead of a component, unlike most cases
                  // in this method.
                  ViewholderItemSubscriptionFaqBinding binding = new ViewholderItemSubscriptionFaqBinding(0, view, null);
                  binding.mDirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  binding.y(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_item_subscription_faq is invalid. Received: "));
          }
          case 739: {
              if("layout/viewholder_item_viewer_subscription_0".equals(tagObj)) {
                  // Ten slots cover indices 0 to 9. Only the root has its tag cleared.
                  Object[] bindings = n_2.r(view, 10, null, ViewholderItemViewerSubscriptionBinding.sViewIndexes);
                  TeviButton button8 = (TeviButton) bindings[8];
                  ChannelNameCommonView channelName2 = (ChannelNameCommonView) bindings[2];
                  ShapeableImageView image1 = (ShapeableImageView) bindings[1];
                  ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                  LinearLayout layout7 = (LinearLayout) bindings[7];
                  MaterialTextView text4 = (MaterialTextView) bindings[4];
                  MaterialTextView text6 = (MaterialTextView) bindings[6];
                  MaterialTextView text9 = (MaterialTextView) bindings[9];
                  MaterialTextView text3 = (MaterialTextView) bindings[3];
                  MaterialTextView text5 = (MaterialTextView) bindings[5];
                  ViewholderItemViewerSubscriptionBinding binding = new ViewholderItemViewerSubscriptionBinding(null, view, button8, channelName2, image1, layout0, text4, text6, text9, text3, text5);
                  binding.mDirtyFlags = -1L;
                  binding.rootLayout.setTag(null);
                  binding.y(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_item_viewer_subscription is invalid. Received: "));
          }
          case 740: {
              if("layout/viewholder_message_gift_0".equals(tagObj)) {
                  // Ten slots cover indices 0 to 9. The background view at index 1 is the
                  // binding's field.
                  Object[] bindings = n_2.r(view, 10, null, ViewholderMessageGiftBinding.viewIdIndex);
                  ChannelNameCommonView channelName4 = (ChannelNameCommonView) bindings[4];
                  ShapeableImageView image2 = (ShapeableImageView) bindings[2];
                  AppCompatImageView image6 = (AppCompatImageView) bindings[6];
                  ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
                  AppCompatTextView text7 = (AppCompatTextView) bindings[7];
                  AppCompatTextView text5 = (AppCompatTextView) bindings[5];
                  MaterialTextView text9 = (MaterialTextView) bindings[9];
                  MaterialTextView text8 = (MaterialTextView) bindings[8];
                  View background1 = (View) bindings[1];
                  ViewholderMessageGiftBinding binding = new ViewholderMessageGiftBinding(null, view, background1);
                  binding.mDirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  binding.backgroundView.setTag(null);
                  binding.y(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_message_gift is invalid. Received: "));
          }
          case 741: {
              if("layout/viewholder_message_join_0".equals(tagObj)) {
                  // Six slots cover indices 0 to 5. Index 5 is cast to the plain TextView type.
                  Object[] bindings = n_2.r(view, 6, null, ViewholderMessageJoinBinding.viewIds);
                  ChannelNameCommonView channelName4 = (ChannelNameCommonView) bindings[4];
                  TeviStatusAvatarViewV2 avatar2 = (TeviStatusAvatarViewV2) bindings[2];
                  ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
                  TextView text5 = (TextView) bindings[5];
                  View background1 = (View) bindings[1];
                  ViewholderMessageJoinBinding binding = new ViewholderMessageJoinBinding(null, view, background1);
                  binding.mDirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  binding.backgroundView.setTag(null);
                  binding.y(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_message_join is invalid. Received: "));
          }
          case 742: {
              if("layout/viewholder_message_kick_out_all_0".equals(tagObj)) {
                  // Four slots cover indices 0 to 3.
                  Object[] bindings = n_2.r(view, 4, null, ViewholderMessageKickOutAllBinding.sViewsWithIds);
                  ShapeableImageView image2 = (ShapeableImageView) bindings[2];
                  AppCompatTextView text3 = (AppCompatTextView) bindings[3];
                  View background1 = (View) bindings[1];
                  ViewholderMessageKickOutAllBinding binding = new ViewholderMessageKickOutAllBinding(null, view, background1);
                  binding.mDirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  binding.backgroundView.setTag(null);
                  binding.y(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_message_kick_out_all is invalid. Received: "));
          }
          case 743: {
              if("layout/viewholder_message_kick_out_minimum_donation_0".equals(tagObj)) {
                  // Four slots cover indices 0 to 3. The text at index 3 and the background at
                  // index 1 are passed to the binding.
                  Object[] bindings = n_2.r(view, 4, null, ViewholderMessageKickOutMinimumDonationBinding.sViewsWithIds);
                  ShapeableImageView image2 = (ShapeableImageView) bindings[2];
                  AppCompatTextView text3 = (AppCompatTextView) bindings[3];
                  View background1 = (View) bindings[1];
                  ViewholderMessageKickOutMinimumDonationBinding binding = new ViewholderMessageKickOutMinimumDonationBinding(null, view, text3, background1);
                  binding.mDirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  binding.backgroundView.setTag(null);
                  binding.y(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_message_kick_out_minimum_donation is invalid. Received: "));
          }
          case 744: {
              if("layout/viewholder_message_live_0".equals(tagObj)) {
                  // Six slots cover indices 0 to 5.
                  Object[] bindings = n_2.r(view, 6, null, ViewholderMessageLiveBinding.VIEW_INDEXES);
                  ChannelNameCommonView channelName4 = (ChannelNameCommonView) bindings[4];
                  TeviStatusAvatarViewV2 avatar2 = (TeviStatusAvatarViewV2) bindings[2];
                  ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
                  AppCompatTextView text5 = (AppCompatTextView) bindings[5];
                  View background1 = (View) bindings[1];
                  ViewholderMessageLiveBinding binding = new ViewholderMessageLiveBinding(null, view, background1);
                  binding.mDirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  binding.backgroundView.setTag(null);
                  binding.y(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_message_live is invalid. Received: "));
          }
          case 745: {
              if("layout/viewholder_message_live_host_0".equals(tagObj)) {
                  // Seven slots cover indices 0 to 6. The channel name is at index 5 here, not at
                  // index 4 as in the other message layouts.
                  Object[] bindings = n_2.r(view, 7, null, ViewholderMessageLiveHostBinding.viewIdMap);
                  ChannelNameCommonView channelName5 = (ChannelNameCommonView) bindings[5];
                  TeviStatusAvatarViewV2 avatar2 = (TeviStatusAvatarViewV2) bindings[2];
                  ShapeableImageView image3 = (ShapeableImageView) bindings[3];
                  ConstraintLayout layout4 = (ConstraintLayout) bindings[4];
                  AppCompatTextView text6 = (AppCompatTextView) bindings[6];
                  View background1 = (View) bindings[1];
                  ViewholderMessageLiveHostBinding binding = new ViewholderMessageLiveHostBinding(null, view, background1);
                  binding.mDirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  binding.backgroundView.setTag(null);
                  binding.y(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_message_live_host is invalid. Received: "));
          }
          case 746: {
              if("layout/viewholder_message_new_subcription_0".equals(tagObj)) {
                  // Six slots cover indices 0 to 5.
                  Object[] bindings = n_2.r(view, 6, null, ViewholderMessageNewSubcriptionBinding.viewIds);
                  ChannelNameCommonView channelName4 = (ChannelNameCommonView) bindings[4];
                  ShapeableImageView image2 = (ShapeableImageView) bindings[2];
                  ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
                  AppCompatTextView text5 = (AppCompatTextView) bindings[5];
                  View background1 = (View) bindings[1];
                  ViewholderMessageNewSubcriptionBinding binding = new ViewholderMessageNewSubcriptionBinding(null, view, channelName4, image2, text5, background1);
                  binding.mDirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  binding.backgroundView.setTag(null);
                  binding.y(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_message_new_subcription is invalid. Received: "));
          }
          case 747: {
              if("layout/viewholder_message_subscription_0".equals(tagObj)) {
                  // Six slots cover indices 0 to 5.
                  Object[] bindings = n_2.r(view, 6, null, ViewholderMessageSubscriptionBinding.viewIdMap);
                  ChannelNameCommonView channelName4 = (ChannelNameCommonView) bindings[4];
                  ShapeableImageView image2 = (ShapeableImageView) bindings[2];
                  ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
                  AppCompatTextView text5 = (AppCompatTextView) bindings[5];
                  View background1 = (View) bindings[1];
                  ViewholderMessageSubscriptionBinding binding = new ViewholderMessageSubscriptionBinding(null, view, background1);
                  binding.mDirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  binding.backgroundView.setTag(null);
                  binding.y(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_message_subscription is invalid. Received: "));
          }
          case 748: {
              if("layout/viewholder_message_user_spun_0".equals(tagObj)) {
                  // Six slots cover indices 0 to 5.
                  Object[] bindings = n_2.r(view, 6, null, ViewholderMessageUserSpunBinding.VIEW_IDS);
                  ChannelNameCommonView channelName4 = (ChannelNameCommonView) bindings[4];
                  ShapeableImageView image2 = (ShapeableImageView) bindings[2];
                  ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
                  AppCompatTextView text5 = (AppCompatTextView) bindings[5];
                  View background1 = (View) bindings[1];
                  ViewholderMessageUserSpunBinding binding = new ViewholderMessageUserSpunBinding(null, view, channelName4, image2, text5, background1);
                  binding.mDirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  binding.backgroundView.setTag(null);
                  binding.y(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_message_user_spun is invalid. Received: "));
          }
          case 749: {
              if("layout/viewholder_my_extension_0".equals(tagObj)) {
                  // Eight slots cover indices 0 to 7. Index 4 must be a SwitchCompat.
                  Object[] bindings = n_2.r(view, 8, null, ViewholderMyExtensionBinding.VIEW_IDS);
                  SwitchCompat switch4 = (SwitchCompat) bindings[4];
                  TeviButton button7 = (TeviButton) bindings[7];
                  TeviDivider divider6 = (TeviDivider) bindings[6];
                  ShapeableImageView image1 = (ShapeableImageView) bindings[1];
                  TeviReadMoreTextView readMore5 = (TeviReadMoreTextView) bindings[5];
                  MaterialTextView text2 = (MaterialTextView) bindings[2];
                  MaterialTextView text3 = (MaterialTextView) bindings[3];
                  ViewholderMyExtensionBinding binding = new ViewholderMyExtensionBinding(null, view, image1, text2);
                  binding.mDirtyFlags = -1L;
                  ((ShapeableImageView) binding.iconImage).setTag(null);
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  ((MaterialTextView) binding.nameText).setTag(null);
                  binding.y(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_my_extension is invalid. Received: "));
          }
          case 750: {
              if("layout/viewholder_new_live_tool_header_0".equals(tagObj)) {
                  // Two slots cover the root and one text.
                  Object[] bindings = n_2.r(view, 2, null, ViewholderNewLiveToolHeaderBinding.viewsWithIds);
                  AppCompatTextView text1 = (AppCompatTextView) bindings[1];
                  // This constructor takes an int first, as in the subscription FAQ case.
                  ViewholderNewLiveToolHeaderBinding binding = new ViewholderNewLiveToolHeaderBinding(0, view, null);
                  binding.mDirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  binding.y(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_new_live_tool_header is invalid. Received: "));
          }
      }
      // Reached for any id outside 701 to 750. Each matched case either returns a binding or
      // throws.
      return null;
  }
}
