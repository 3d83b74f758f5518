package com.drasavio.android;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;
import app.ui.binding.AvatarCardBinding;
import app.ui.binding.AvatarImageBinding2;
import app.ui.binding.AvatarItemBinding2;
import app.ui.binding.AvatarItemBinding3;
import app.ui.binding.AvatarTitleBinding3;
import app.ui.binding.ButtonBarBinding5;
import app.ui.binding.ButtonDividerBinding;
import app.ui.binding.ChannelInformBinding2;
import app.ui.binding.ChatMessageFullBinding;
import app.ui.binding.ChipTextBinding;
import app.ui.binding.CommentBinding;
import app.ui.binding.ConstraintRootBinding;
import app.ui.binding.ContainerBinding;
import app.ui.binding.DmChatBinding;
import app.ui.binding.DmMessageBinding;
import app.ui.binding.DmMessageBinding2;
import app.ui.binding.DmMessageBinding3;
import app.ui.binding.DmMessageBinding5;
import app.ui.binding.DmMessageBinding6;
import app.ui.binding.DmMessageItemBinding;
import app.ui.binding.DmMyMessageBinding;
import app.ui.binding.DmMyMessageBinding2;
import app.ui.binding.DmMyMsgBinding2;
import app.ui.binding.DmMyMsgBinding3;
import app.ui.binding.DmMyMsgBinding5;
import app.ui.binding.DmMyMsgItemBinding;
import app.ui.binding.DmMyMsgReplyBinding;
import app.ui.binding.EmptyStateBinding3;
import app.ui.binding.EventItemBinding;
import app.ui.binding.EventItemBinding4;
import app.ui.binding.GameConfettiLeaderboardItemBinding2;
import app.ui.binding.IconRowBinding;
import app.ui.binding.ImageBinding;
import app.ui.binding.ImageTextBinding;
import app.ui.binding.InboxItemBinding;
import app.ui.binding.ItemMenuCardBinding;
import app.ui.binding.ItemTitleBinding;
import app.ui.binding.KickoffUserItemBinding;
import app.ui.binding.LayoutBindingBase;
import app.ui.binding.MeetingInvitationBinding2;
import app.ui.binding.MessageBinding2;
import app.ui.binding.MessageDividerBinding;
import app.ui.binding.MyMessageBinding;
import app.ui.binding.MyMessageBinding2;
import app.ui.binding.MyMsgBinding;
import binding.MyMsgImage6Binding;
import binding.MyMsgImage9Binding;
import binding.MyMsgLiveEventBinding;
import app.ui.binding.ParticipantItemBinding;
import app.ui.binding.ParticipantItemBinding2;
import app.ui.binding.ProfileAvatarBinding;
import app.ui.binding.PublisherAvatarBinding;
import app.ui.binding.ReplyMessageBinding;
import app.ui.binding.SingleButtonBinding3;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.exclusive.ExclusiveDetailView;
import util.HashCombiner;

/**
 * Maps a data-binding layout id to the binding class that wraps an inflated view of that layout.
 * Each case accepts only the tag string its layout carries, so a view inflated from one layout can
 * never be wrapped by another layout's binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Returns null for any id outside the handled cases. Throws IllegalArgumentException when
     * tagObj is not exactly the expected string; a null tag also fails, since the check calls
     * equals on the literal. The error message includes the tag that was received.
     */
    public static ViewDataBinding createBinding(int layoutId, View view, Object tagObj) {
        switch (layoutId) {
            case 551: {
                // The tag carries the layout name plus a suffix. Renaming the layout file changes
                // this string and must change it here too, or every inflation of the layout fails.
                if (!"layout/item_following_live_now_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_following_live_now is invalid. Received: "));
                }
                return new EventItemBinding4(view);
            }
            case 552: {
                if (!"layout/item_following_live_now_footer_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_following_live_now_footer is invalid. Received: "));
                }
                return new ButtonDividerBinding(view);
            }
            case 553: {
                if (!"layout/item_following_normal_title_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_following_normal_title is invalid. Received: "));
                }
                return new ChipTextBinding(view);
            }
            case 554: {
                if (!"layout/item_following_search_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_following_search is invalid. Received: "));
                }
                return new ChannelInformBinding2(view);
            }
            case 555: {
                if (!"layout/item_following_title_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_following_title is invalid. Received: "));
                }
                return new AvatarTitleBinding3(view);
            }
            case 556: {
                if (!"layout/item_game_mini_banner_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_game_mini_banner is invalid. Received: "));
                }
                return new AvatarImageBinding2(view);
            }
            case 557: {
                if (!"layout/item_game_sdk_my_space_viewholder_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_game_sdk_my_space_viewholder is invalid. Received: "));
                }
                return new AvatarItemBinding2(view);
            }
            case 558: {
                if (!"layout/item_game_sdk_viewholder_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_game_sdk_viewholder is invalid. Received: "));
                }
                return new ProfileAvatarBinding(view);
            }
            case 559: {
                if (!"layout/item_inbox_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_inbox is invalid. Received: "));
                }
                return new InboxItemBinding(view);
            }
            case 560: {
                if (!"layout/item_inline_menu_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_inline_menu is invalid. Received: "));
                }
                return new EmptyStateBinding3(view);
            }
            case 561: {
                if (!"layout/item_intereaction_transaction_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_intereaction_transaction is invalid. Received: "));
                }
                return new ItemTitleBinding(view);
            }
            case 562: {
                if (!"layout/item_kick_out_viewer_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_kick_out_viewer is invalid. Received: "));
                }
                return new KickoffUserItemBinding(view);
            }
            case 563: {
                if (!"layout/item_leader_board_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_leader_board is invalid. Received: "));
                }
                return new GameConfettiLeaderboardItemBinding2(view);
            }
            case 564: {
                if (!"layout/item_management_collection_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_management_collection is invalid. Received: "));
                }
                return new ButtonBarBinding5(view);
            }
            case 565: {
                if (!"layout/item_meeting_in_this_meeting_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_meeting_in_this_meeting is invalid. Received: "));
                }
                return new PublisherAvatarBinding(view);
            }
            case 566: {
                if (!"layout/item_meeting_room_management_participants_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_meeting_room_management_participants is invalid. Received: "));
                }
                return new ParticipantItemBinding(view);
            }
            case 567: {
                if (!"layout/item_meeting_room_management_viewers_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_meeting_room_management_viewers is invalid. Received: "));
                }
                return new ParticipantItemBinding2(view);
            }
            case 568: {
                if (!"layout/item_meeting_room_management_waiting_list_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_meeting_room_management_waiting_list is invalid. Received: "));
                }
                return new MeetingInvitationBinding2(view);
            }
            case 569: {
                if (!"layout/item_menu_conversation_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_menu_conversation is invalid. Received: "));
                }
                return new SingleButtonBinding3(view);
            }
            case 570: {
                if (!"layout/item_menu_personal_extend_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_menu_personal_extend is invalid. Received: "));
                }
                return new MessageDividerBinding(view);
            }
            case 571: {
                if (!"layout/item_menu_search_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_menu_search is invalid. Received: "));
                }
                return new ItemMenuCardBinding(view);
            }
            case 572: {
                if (!"layout/item_mini_app_jumping_in_live_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_mini_app_jumping_in_live is invalid. Received: "));
                }
                return new AvatarItemBinding3(view);
            }
            case 573: {
                if (!"layout/item_miniapp_recent_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_miniapp_recent is invalid. Received: "));
                }
                return new AvatarCardBinding(view);
            }
            case 574: {
                if (!"layout/item_minimize_miniapp_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_minimize_miniapp is invalid. Received: "));
                }
                // The count passed here, 4, must exceed every index read below; indices 0 to 3 are
                // used. Adding a view to the layout means raising this count as well.
                Object[] mapBindings = n_2.r(view, 4, null, ImageTextBinding.sViewsWithIds);
                // The constructor argument order does not follow array order: index 3 comes before
                // index 1. The casts throw ClassCastException if the layout's view types change.
                ImageTextBinding binding = new ImageTextBinding(null, view, (ConstraintLayout) mapBindings[0], (ShapeableImageView) mapBindings[3], (ShapeableImageView) mapBindings[1], (MaterialTextView) mapBindings[2]);
                // All bits set (-1L), so every bound property counts as changed and the first pass
                // refreshes all of them.
                binding.mDirtyFlags = -1L;
                // Clears the marker tag on the mapped view once it has been found. The root is
                // cleared before setRootTag, so the binding written there is not erased
                // afterwards.
                binding.rootLayout.setTag(null);
                // Must come after the tag clears above. If rootLayout is the root view, clearing
                // it later would remove the binding stored on it.
                binding.y(view);
                // Last step, so the pending binding runs only on a fully wired object.
                binding.invalidateAll();
                return binding;
            }
            case 575: {
                if (!"layout/item_my_assets_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_my_assets is invalid. Received: "));
                }
                return new EventItemBinding(view);
            }
            case 576: {
                if (!"layout/item_my_games_viewholder_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_my_games_viewholder is invalid. Received: "));
                }
                Object[] mapBindings2 = n_2.r(view, 4, null, ImageBinding.sViewsWithIds);
                ShapeableImageView iconImage = (ShapeableImageView) mapBindings2[1];
                // Views the binding does not keep are still type-checked here.
                ShapeableImageView mappedImage = (ShapeableImageView) mapBindings2[3];
                MaterialTextView mappedTitle = (MaterialTextView) mapBindings2[2];
                // Only the icon view is kept; indices 0, 2 and 3 are mapped but not stored in the
                // binding.
                ImageBinding binding = new ImageBinding(null, view, iconImage);
                binding.mDirtyFlags = -1L;
                binding.iconImage.setTag(null);
                ((ConstraintLayout) mapBindings2[0]).setTag(null);
                binding.y(view);
                binding.invalidateAll();
                return binding;
            }
            case 577: {
                if (!"layout/item_my_msg_become_a_member_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_my_msg_become_a_member is invalid. Received: "));
                }
                return new DmMyMsgItemBinding(view);
            }
            case 578: {
                if (!"layout/item_my_msg_collection_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_my_msg_collection is invalid. Received: "));
                }
                return new DmMyMsgBinding2(view);
            }
            case 579: {
                if (!"layout/item_my_msg_donation_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_my_msg_donation is invalid. Received: "));
                }
                return new DmMyMsgBinding3(view);
            }
            case 580: {
                if (!"layout/item_my_msg_image_1_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_my_msg_image_1 is invalid. Received: "));
                }
                return new DmMessageBinding3(view);
            }
            case 581: {
                if (!"layout/item_my_msg_image_10_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_my_msg_image_10 is invalid. Received: "));
                }
                return new DmMessageItemBinding(view);
            }
            case 582: {
                if (!"layout/item_my_msg_image_1_10_16_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_my_msg_image_1_10_16 is invalid. Received: "));
                }
                return new MessageBinding2(view);
            }
            case 583: {
                if (!"layout/item_my_msg_image_1_16_10_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_my_msg_image_1_16_10 is invalid. Received: "));
                }
                return new MyMsgBinding(view);
            }
            case 584: {
                if (!"layout/item_my_msg_image_1_16_9_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_my_msg_image_1_16_9 is invalid. Received: "));
                }
                return new DmMessageBinding(view);
            }
            case 585: {
                if (!"layout/item_my_msg_image_1_1_1_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_my_msg_image_1_1_1 is invalid. Received: "));
                }
                return new MyMessageBinding(view);
            }
            case 586: {
                if (!"layout/item_my_msg_image_1_3_4_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_my_msg_image_1_3_4 is invalid. Received: "));
                }
                // Count 9 covers indices 0 to 8. The include table lets slots 3 to 6 hold child
                // bindings rather than plain views.
                Object[] mapBindings3 = n_2.r(view, 9, CommentBinding.sIncludes, CommentBinding.sViewsWithIds);
                // A mapping or type error in slot 7 is thrown here even though the value is
                // unused.
                MaterialTextView mappedTitle = (MaterialTextView) mapBindings3[7];
                // The slots are not in constructor order: 4, 6, 1, 8, 2, 5, 3. Cases 587 to 596
                // share this layout of slots 0 to 8 and add images from slot 8 upward.
                CommentBinding binding = new CommentBinding(null, view, (ConstraintLayout) mapBindings3[0], (LayoutBindingBase) mapBindings3[4], (ContainerBinding) mapBindings3[6], (ConstraintLayout) mapBindings3[1], (ShapeableImageView) mapBindings3[8], (LinearLayout) mapBindings3[2], (ConstraintRootBinding) mapBindings3[5], (IconRowBinding) mapBindings3[3]);
                binding.mDirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                ViewDataBinding layoutBinding = binding.layoutBinding;
                // An include can be absent in some layout variant, so its binding may be null.
                // Each child is linked to this parent only when present, so that changes can reach
                // the containing binding.
                if (layoutBinding != null) {
                    binding.setContainedBinding(layoutBinding);
                }
                ViewDataBinding containerBinding = binding.containerBinding;
                if (containerBinding != null) {
                    binding.setContainedBinding(containerBinding);
                }
                // The views' tags are cleared between linking the children. The order among these
                // steps does not matter, but all of them must finish before setRootTag.
                binding.contentLayout.setTag(null);
                binding.contentRow.setTag(null);
                ViewDataBinding constraintRootBinding = binding.constraintRootBinding;
                if (constraintRootBinding != null) {
                    binding.setContainedBinding(constraintRootBinding);
                }
                ViewDataBinding iconRowBinding = binding.iconRowBinding;
                if (iconRowBinding != null) {
                    binding.setContainedBinding(iconRowBinding);
                }
                binding.y(view);
                binding.invalidateAll();
                return binding;
            }
            case 587: {
                if (!"layout/item_my_msg_image_1_4_3_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_my_msg_image_1_4_3 is invalid. Received: "));
                }
                // Same slot scheme as 586, with 9 slots.
                Object[] mapBindings4 = n_2.r(view, 9, DmMessageBinding2.sIncludes, DmMessageBinding2.sViewsWithIds);
                MaterialTextView mappedTitle = (MaterialTextView) mapBindings4[7];
                DmMessageBinding2 binding = new DmMessageBinding2(null, view, (ConstraintLayout) mapBindings4[0], (LayoutBindingBase) mapBindings4[4], (ContainerBinding) mapBindings4[6], (ConstraintLayout) mapBindings4[1], (ShapeableImageView) mapBindings4[8], (LinearLayout) mapBindings4[2], (ConstraintRootBinding) mapBindings4[5], (IconRowBinding) mapBindings4[3]);
                binding.mDirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                ViewDataBinding layoutBinding = binding.layoutBinding;
                if (layoutBinding != null) {
                    binding.setContainedBinding(layoutBinding);
                }
                ViewDataBinding containerBinding = binding.containerBinding;
                if (containerBinding != null) {
                    binding.setContainedBinding(containerBinding);
                }
                binding.contentLayout.setTag(null);
                binding.contentRow.setTag(null);
                ViewDataBinding constraintRootBinding = binding.constraintRootBinding;
                if (constraintRootBinding != null) {
                    binding.setContainedBinding(constraintRootBinding);
                }
                ViewDataBinding iconRowBinding = binding.iconRowBinding;
                if (iconRowBinding != null) {
                    binding.setContainedBinding(iconRowBinding);
                }
                binding.y(view);
                binding.invalidateAll();
                return binding;
            }
            case 588: {
                if (!"layout/item_my_msg_image_1_9_16_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_my_msg_image_1_9_16 is invalid. Received: "));
                }
                // Same slot scheme as 586, with 9 slots.
                Object[] mapBindings5 = n_2.r(view, 9, DmChatBinding.sIncludes, DmChatBinding.sViewsWithIds);
                MaterialTextView mappedTitle = (MaterialTextView) mapBindings5[7];
                DmChatBinding binding = new DmChatBinding(null, view, (ConstraintLayout) mapBindings5[0], (LayoutBindingBase) mapBindings5[4], (ContainerBinding) mapBindings5[6], (ConstraintLayout) mapBindings5[1], (ShapeableImageView) mapBindings5[8], (LinearLayout) mapBindings5[2], (ConstraintRootBinding) mapBindings5[5], (IconRowBinding) mapBindings5[3]);
                binding.mDirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                ViewDataBinding layoutBinding = binding.layoutBinding;
                if (layoutBinding != null) {
                    binding.setContainedBinding(layoutBinding);
                }
                ViewDataBinding containerBinding = binding.containerBinding;
                if (containerBinding != null) {
                    binding.setContainedBinding(containerBinding);
                }
                binding.contentLayout.setTag(null);
                binding.contentRow.setTag(null);
                ViewDataBinding constraintRootBinding = binding.constraintRootBinding;
                if (constraintRootBinding != null) {
                    binding.setContainedBinding(constraintRootBinding);
                }
                ViewDataBinding iconRowBinding = binding.iconRowBinding;
                if (iconRowBinding != null) {
                    binding.setContainedBinding(iconRowBinding);
                }
                binding.y(view);
                binding.invalidateAll();
                return binding;
            }
            case 589: {
                if (!"layout/item_my_msg_image_2_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_my_msg_image_2 is invalid. Received: "));
                }
                // 10 slots: the shared 0 to 8 plus one more image at 9. The count grows by one per
                // image in each case that follows.
                Object[] mapBindings6 = n_2.r(view, 10, DmMessageBinding5.sIncludes, DmMessageBinding5.sViewsWithIds);
                MaterialTextView mappedTitle = (MaterialTextView) mapBindings6[7];
                // Images at slots 8 and 9 are passed in index order.
                DmMessageBinding5 binding = new DmMessageBinding5(null, view, (ConstraintLayout) mapBindings6[0], (LayoutBindingBase) mapBindings6[4], (ContainerBinding) mapBindings6[6], (ConstraintLayout) mapBindings6[1], (ShapeableImageView) mapBindings6[8], (ShapeableImageView) mapBindings6[9], (LinearLayout) mapBindings6[2], (ConstraintRootBinding) mapBindings6[5], (IconRowBinding) mapBindings6[3]);
                binding.mDirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                ViewDataBinding layoutBinding = binding.layoutBinding;
                if (layoutBinding != null) {
                    binding.setContainedBinding(layoutBinding);
                }
                ViewDataBinding containerBinding = binding.containerBinding;
                if (containerBinding != null) {
                    binding.setContainedBinding(containerBinding);
                }
                binding.contentLayout.setTag(null);
                binding.contentRow.setTag(null);
                ViewDataBinding constraintRootBinding = binding.constraintRootBinding;
                if (constraintRootBinding != null) {
                    binding.setContainedBinding(constraintRootBinding);
                }
                ViewDataBinding iconRowBinding = binding.iconRowBinding;
                if (iconRowBinding != null) {
                    binding.setContainedBinding(iconRowBinding);
                }
                binding.y(view);
                binding.invalidateAll();
                return binding;
            }
            case 590: {
                if (!"layout/item_my_msg_image_3_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_my_msg_image_3 is invalid. Received: "));
                }
                // 11 slots; three images at 8 to 10.
                Object[] mapBindings7 = n_2.r(view, 11, DmMyMessageBinding.sIncludes, DmMyMessageBinding.sViewsWithIds);
                MaterialTextView mappedTitle = (MaterialTextView) mapBindings7[7];
                DmMyMessageBinding binding = new DmMyMessageBinding(null, view, (ConstraintLayout) mapBindings7[0], (LayoutBindingBase) mapBindings7[4], (ContainerBinding) mapBindings7[6], (ConstraintLayout) mapBindings7[1], (ShapeableImageView) mapBindings7[8], (ShapeableImageView) mapBindings7[9], (ShapeableImageView) mapBindings7[10], (LinearLayout) mapBindings7[2], (ConstraintRootBinding) mapBindings7[5], (IconRowBinding) mapBindings7[3]);
                binding.mDirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                ViewDataBinding layoutBinding = binding.layoutBinding;
                if (layoutBinding != null) {
                    binding.setContainedBinding(layoutBinding);
                }
                ViewDataBinding containerBinding = binding.containerBinding;
                if (containerBinding != null) {
                    binding.setContainedBinding(containerBinding);
                }
                binding.contentLayout.setTag(null);
                binding.contentRow.setTag(null);
                ViewDataBinding constraintRootBinding = binding.constraintRootBinding;
                if (constraintRootBinding != null) {
                    binding.setContainedBinding(constraintRootBinding);
                }
                ViewDataBinding iconRowBinding = binding.iconRowBinding;
                if (iconRowBinding != null) {
                    binding.setContainedBinding(iconRowBinding);
                }
                binding.y(view);
                binding.invalidateAll();
                return binding;
            }
            case 591: {
                if (!"layout/item_my_msg_image_4_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_my_msg_image_4 is invalid. Received: "));
                }
                // 12 slots; four images at 8 to 11.
                Object[] mapBindings8 = n_2.r(view, 12, DmMessageBinding6.sIncludes, DmMessageBinding6.sViewsWithIds);
                MaterialTextView mappedTitle = (MaterialTextView) mapBindings8[7];
                DmMessageBinding6 binding = new DmMessageBinding6(null, view, (ConstraintLayout) mapBindings8[0], (LayoutBindingBase) mapBindings8[4], (ContainerBinding) mapBindings8[6], (ConstraintLayout) mapBindings8[1], (ShapeableImageView) mapBindings8[8], (ShapeableImageView) mapBindings8[9], (ShapeableImageView) mapBindings8[10], (ShapeableImageView) mapBindings8[11], (LinearLayout) mapBindings8[2], (ConstraintRootBinding) mapBindings8[5], (IconRowBinding) mapBindings8[3]);
                binding.mDirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                ViewDataBinding layoutBinding = binding.layoutBinding;
                if (layoutBinding != null) {
                    binding.setContainedBinding(layoutBinding);
                }
                ViewDataBinding containerBinding = binding.containerBinding;
                if (containerBinding != null) {
                    binding.setContainedBinding(containerBinding);
                }
                binding.contentLayout.setTag(null);
                binding.contentRow.setTag(null);
                ViewDataBinding constraintRootBinding = binding.constraintRootBinding;
                if (constraintRootBinding != null) {
                    binding.setContainedBinding(constraintRootBinding);
                }
                ViewDataBinding iconRowBinding = binding.iconRowBinding;
                if (iconRowBinding != null) {
                    binding.setContainedBinding(iconRowBinding);
                }
                binding.y(view);
                binding.invalidateAll();
                return binding;
            }
            case 592: {
                if (!"layout/item_my_msg_image_5_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_my_msg_image_5 is invalid. Received: "));
                }
                // 13 slots; five images at 8 to 12.
                Object[] mapBindings9 = n_2.r(view, 13, DmMyMsgBinding5.sIncludes, DmMyMsgBinding5.sViewsWithIds);
                MaterialTextView mappedTitle = (MaterialTextView) mapBindings9[7];
                DmMyMsgBinding5 binding = new DmMyMsgBinding5(null, view, (ConstraintLayout) mapBindings9[0], (LayoutBindingBase) mapBindings9[4], (ContainerBinding) mapBindings9[6], (ConstraintLayout) mapBindings9[1], (ShapeableImageView) mapBindings9[8], (ShapeableImageView) mapBindings9[9], (ShapeableImageView) mapBindings9[10], (ShapeableImageView) mapBindings9[11], (ShapeableImageView) mapBindings9[12], (LinearLayout) mapBindings9[2], (ConstraintRootBinding) mapBindings9[5], (IconRowBinding) mapBindings9[3]);
                binding.mDirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                ViewDataBinding layoutBinding = binding.layoutBinding;
                if (layoutBinding != null) {
                    binding.setContainedBinding(layoutBinding);
                }
                ViewDataBinding containerBinding = binding.containerBinding;
                if (containerBinding != null) {
                    binding.setContainedBinding(containerBinding);
                }
                binding.contentLayout.setTag(null);
                binding.contentRow.setTag(null);
                ViewDataBinding constraintRootBinding = binding.constraintRootBinding;
                if (constraintRootBinding != null) {
                    binding.setContainedBinding(constraintRootBinding);
                }
                ViewDataBinding iconRowBinding = binding.iconRowBinding;
                if (iconRowBinding != null) {
                    binding.setContainedBinding(iconRowBinding);
                }
                binding.y(view);
                binding.invalidateAll();
                return binding;
            }
            case 593: {
                if (!"layout/item_my_msg_image_6_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_my_msg_image_6 is invalid. Received: "));
                }
                // 14 slots; six images at 8 to 13.
                Object[] mapBindings10 = n_2.r(view, 14, MyMsgImage6Binding.sIncludes, MyMsgImage6Binding.sViewsWithIds);
                MaterialTextView mappedTitle = (MaterialTextView) mapBindings10[7];
                MyMsgImage6Binding binding = new MyMsgImage6Binding(null, view, (ConstraintLayout) mapBindings10[0], (LayoutBindingBase) mapBindings10[4], (ContainerBinding) mapBindings10[6], (ConstraintLayout) mapBindings10[1], (ShapeableImageView) mapBindings10[8], (ShapeableImageView) mapBindings10[9], (ShapeableImageView) mapBindings10[10], (ShapeableImageView) mapBindings10[11], (ShapeableImageView) mapBindings10[12], (ShapeableImageView) mapBindings10[13], (LinearLayout) mapBindings10[2], (ConstraintRootBinding) mapBindings10[5], (IconRowBinding) mapBindings10[3]);
                binding.mDirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                ViewDataBinding layoutBinding = binding.layoutBinding;
                if (layoutBinding != null) {
                    binding.setContainedBinding(layoutBinding);
                }
                ViewDataBinding containerBinding = binding.containerBinding;
                if (containerBinding != null) {
                    binding.setContainedBinding(containerBinding);
                }
                binding.contentLayout.setTag(null);
                binding.contentRow.setTag(null);
                ViewDataBinding constraintRootBinding = binding.constraintRootBinding;
                if (constraintRootBinding != null) {
                    binding.setContainedBinding(constraintRootBinding);
                }
                ViewDataBinding iconRowBinding = binding.iconRowBinding;
                if (iconRowBinding != null) {
                    binding.setContainedBinding(iconRowBinding);
                }
                binding.y(view);
                binding.invalidateAll();
                return binding;
            }
            case 594: {
                if (!"layout/item_my_msg_image_7_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_my_msg_image_7 is invalid. Received: "));
                }
                // 15 slots; seven images at 8 to 14.
                Object[] mapBindings11 = n_2.r(view, 15, ChatMessageFullBinding.sIncludes, ChatMessageFullBinding.sViewsWithIds);
                MaterialTextView mappedTitle = (MaterialTextView) mapBindings11[7];
                ChatMessageFullBinding binding = new ChatMessageFullBinding(null, view, (ConstraintLayout) mapBindings11[0], (LayoutBindingBase) mapBindings11[4], (ContainerBinding) mapBindings11[6], (ConstraintLayout) mapBindings11[1], (ShapeableImageView) mapBindings11[8], (ShapeableImageView) mapBindings11[9], (ShapeableImageView) mapBindings11[10], (ShapeableImageView) mapBindings11[11], (ShapeableImageView) mapBindings11[12], (ShapeableImageView) mapBindings11[13], (ShapeableImageView) mapBindings11[14], (LinearLayout) mapBindings11[2], (ConstraintRootBinding) mapBindings11[5], (IconRowBinding) mapBindings11[3]);
                binding.mDirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                ViewDataBinding layoutBinding = binding.layoutBinding;
                if (layoutBinding != null) {
                    binding.setContainedBinding(layoutBinding);
                }
                ViewDataBinding containerBinding = binding.containerBinding;
                if (containerBinding != null) {
                    binding.setContainedBinding(containerBinding);
                }
                binding.contentLayout.setTag(null);
                binding.contentRow.setTag(null);
                ViewDataBinding constraintRootBinding = binding.constraintRootBinding;
                if (constraintRootBinding != null) {
                    binding.setContainedBinding(constraintRootBinding);
                }
                ViewDataBinding iconRowBinding = binding.iconRowBinding;
                if (iconRowBinding != null) {
                    binding.setContainedBinding(iconRowBinding);
                }
                binding.y(view);
                binding.invalidateAll();
                return binding;
            }
            case 595: {
                if (!"layout/item_my_msg_image_8_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_my_msg_image_8 is invalid. Received: "));
                }
                // 16 slots; eight images at 8 to 15.
                Object[] mapBindings12 = n_2.r(view, 16, MyMessageBinding2.sIncludes, MyMessageBinding2.sViewsWithIds);
                MaterialTextView mappedTitle = (MaterialTextView) mapBindings12[7];
                MyMessageBinding2 binding = new MyMessageBinding2(null, view, (ConstraintLayout) mapBindings12[0], (LayoutBindingBase) mapBindings12[4], (ContainerBinding) mapBindings12[6], (ConstraintLayout) mapBindings12[1], (ShapeableImageView) mapBindings12[8], (ShapeableImageView) mapBindings12[9], (ShapeableImageView) mapBindings12[10], (ShapeableImageView) mapBindings12[11], (ShapeableImageView) mapBindings12[12], (ShapeableImageView) mapBindings12[13], (ShapeableImageView) mapBindings12[14], (ShapeableImageView) mapBindings12[15], (LinearLayout) mapBindings12[2], (ConstraintRootBinding) mapBindings12[5], (IconRowBinding) mapBindings12[3]);
                binding.mDirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                ViewDataBinding layoutBinding = binding.layoutBinding;
                if (layoutBinding != null) {
                    binding.setContainedBinding(layoutBinding);
                }
                ViewDataBinding containerBinding = binding.containerBinding;
                if (containerBinding != null) {
                    binding.setContainedBinding(containerBinding);
                }
                binding.contentLayout.setTag(null);
                binding.contentRow.setTag(null);
                ViewDataBinding constraintRootBinding = binding.constraintRootBinding;
                if (constraintRootBinding != null) {
                    binding.setContainedBinding(constraintRootBinding);
                }
                ViewDataBinding iconRowBinding = binding.iconRowBinding;
                if (iconRowBinding != null) {
                    binding.setContainedBinding(iconRowBinding);
                }
                binding.y(view);
                binding.invalidateAll();
                return binding;
            }
            case 596: {
                if (!"layout/item_my_msg_image_9_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_my_msg_image_9 is invalid. Received: "));
                }
                // 17 slots; nine images at 8 to 16. Unlike the cases above, slot 2 is not passed
                // to the constructor.
                Object[] mapBindings13 = n_2.r(view, 17, MyMsgImage9Binding.sIncludes, MyMsgImage9Binding.sViewsWithIds);
                MaterialTextView mappedTitle = (MaterialTextView) mapBindings13[7];
                // The argument list has no LinearLayout. Slot 2 is handled only by the direct tag
                // clear below.
                MyMsgImage9Binding binding = new MyMsgImage9Binding(null, view, (ConstraintLayout) mapBindings13[0], (LayoutBindingBase) mapBindings13[4], (ContainerBinding) mapBindings13[6], (ConstraintLayout) mapBindings13[1], (ShapeableImageView) mapBindings13[8], (ShapeableImageView) mapBindings13[9], (ShapeableImageView) mapBindings13[10], (ShapeableImageView) mapBindings13[11], (ShapeableImageView) mapBindings13[12], (ShapeableImageView) mapBindings13[13], (ShapeableImageView) mapBindings13[14], (ShapeableImageView) mapBindings13[15], (ShapeableImageView) mapBindings13[16], (ConstraintRootBinding) mapBindings13[5], (IconRowBinding) mapBindings13[3]);
                binding.mDirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                ViewDataBinding layoutBinding = binding.layoutBinding;
                if (layoutBinding != null) {
                    binding.setContainedBinding(layoutBinding);
                }
                ViewDataBinding containerBinding = binding.containerBinding;
                if (containerBinding != null) {
                    binding.setContainedBinding(containerBinding);
                }
                binding.contentLayout.setTag(null);
                ((LinearLayout) mapBindings13[2]).setTag(null);
                ViewDataBinding constraintRootBinding = binding.constraintRootBinding;
                if (constraintRootBinding != null) {
                    binding.setContainedBinding(constraintRootBinding);
                }
                ViewDataBinding iconRowBinding = binding.iconRowBinding;
                if (iconRowBinding != null) {
                    binding.setContainedBinding(iconRowBinding);
                }
                binding.y(view);
                binding.invalidateAll();
                return binding;
            }
            case 597: {
                if (!"layout/item_my_msg_link_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_my_msg_link is invalid. Received: "));
                }
                // 11 slots, but the include and view order differs from the image cases. The icon
                // row sits at 4 and the linear layout at 3.
                Object[] mapBindings14 = n_2.r(view, 11, ReplyMessageBinding.sIncludes, ReplyMessageBinding.sViewsWithIds);
                // Slots 7 and 8 are only type-checked; the binding does not keep them.
                ConstraintLayout mappedLayout = (ConstraintLayout) mapBindings14[8];
                MaterialTextView mappedTitle = (MaterialTextView) mapBindings14[7];
                // Text views are passed in the order 10, then 9.
                ReplyMessageBinding binding = new ReplyMessageBinding(null, view, (ConstraintLayout) mapBindings14[0], (ContainerBinding) mapBindings14[6], (ConstraintLayout) mapBindings14[1], (AppCompatImageView) mapBindings14[2], (LinearLayout) mapBindings14[3], (ConstraintRootBinding) mapBindings14[5], (IconRowBinding) mapBindings14[4], (AppCompatTextView) mapBindings14[10], (AppCompatTextView) mapBindings14[9]);
                binding.mDirtyFlags = -1L;
                // There is no layoutBinding include in this layout, so only three children are
                // linked.
                binding.rootLayout.setTag(null);
                ViewDataBinding containerBinding = binding.containerBinding;
                if (containerBinding != null) {
                    binding.setContainedBinding(containerBinding);
                }
                binding.contentLayout.setTag(null);
                binding.iconView.setTag(null);
                binding.contentRow.setTag(null);
                ViewDataBinding constraintRootBinding = binding.constraintRootBinding;
                if (constraintRootBinding != null) {
                    binding.setContainedBinding(constraintRootBinding);
                }
                ViewDataBinding iconRowBinding = binding.iconRowBinding;
                if (iconRowBinding != null) {
                    binding.setContainedBinding(iconRowBinding);
                }
                binding.y(view);
                binding.invalidateAll();
                return binding;
            }
            case 598: {
                if (!"layout/item_my_msg_live_event_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_my_msg_live_event is invalid. Received: "));
                }
                // 18 slots, covering indices 0 to 17; 17 is the highest one read.
                Object[] mapBindings15 = n_2.r(view, 18, MyMsgLiveEventBinding.sIncludes, MyMsgLiveEventBinding.sViewsWithIds);
                ConstraintLayout mappedLayout = (ConstraintLayout) mapBindings15[8];
                MaterialTextView mappedTitle = (MaterialTextView) mapBindings15[7];
                AppCompatTextView mappedText = (AppCompatTextView) mapBindings15[9];
                // The root at slot 0 is not a constructor argument. Its tag is cleared directly
                // below, before setRootTag.
                MyMsgLiveEventBinding binding = new MyMsgLiveEventBinding(null, view, (ContainerBinding) mapBindings15[6], (ConstraintLayout) mapBindings15[1], (AppCompatImageView) mapBindings15[2], (ShapeableImageView) mapBindings15[10], (AppCompatImageView) mapBindings15[12], (ExclusiveDetailView) mapBindings15[16], (LinearLayout) mapBindings15[3], (ConstraintRootBinding) mapBindings15[5], (IconRowBinding) mapBindings15[4], (AppCompatTextView) mapBindings15[17], (AppCompatTextView) mapBindings15[14], (AppCompatTextView) mapBindings15[15], (AppCompatTextView) mapBindings15[13], (AppCompatTextView) mapBindings15[11]);
                binding.mDirtyFlags = -1L;
                ViewDataBinding containerBinding = binding.containerBinding;
                if (containerBinding != null) {
                    binding.setContainedBinding(containerBinding);
                }
                binding.contentLayout.setTag(null);
                binding.iconView.setTag(null);
                binding.contentRow.setTag(null);
                ((ConstraintLayout) mapBindings15[0]).setTag(null);
                ViewDataBinding constraintRootBinding = binding.constraintRootBinding;
                if (constraintRootBinding != null) {
                    binding.setContainedBinding(constraintRootBinding);
                }
                ViewDataBinding iconRowBinding = binding.iconRowBinding;
                if (iconRowBinding != null) {
                    binding.setContainedBinding(iconRowBinding);
                }
                binding.y(view);
                binding.invalidateAll();
                return binding;
            }
            case 599: {
                if (!"layout/item_my_msg_mini_app_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_my_msg_mini_app is invalid. Received: "));
                }
                // 12 slots. Slots 7 to 11 are only type-checked and are not handed to the binding.
                Object[] mapBindings16 = n_2.r(view, 12, DmMyMsgReplyBinding.sIncludes, DmMyMsgReplyBinding.sViewsWithIds);
                ConstraintLayout mappedLayout = (ConstraintLayout) mapBindings16[8];
                AppCompatTextView mappedText1 = (AppCompatTextView) mapBindings16[11];
                AppCompatTextView mappedText2 = (AppCompatTextView) mapBindings16[10];
                MaterialTextView mappedTitle = (MaterialTextView) mapBindings16[7];
                AppCompatTextView mappedText3 = (AppCompatTextView) mapBindings16[9];
                DmMyMsgReplyBinding binding = new DmMyMsgReplyBinding(null, view, (ContainerBinding) mapBindings16[6], (ConstraintLayout) mapBindings16[1], (AppCompatImageView) mapBindings16[2], (LinearLayout) mapBindings16[3], (ConstraintRootBinding) mapBindings16[5], (IconRowBinding) mapBindings16[4]);
                binding.mDirtyFlags = -1L;
                ViewDataBinding containerBinding = binding.containerBinding;
                if (containerBinding != null) {
                    binding.setContainedBinding(containerBinding);
                }
                binding.contentLayout.setTag(null);
                binding.iconView.setTag(null);
                binding.contentRow.setTag(null);
                ((ConstraintLayout) mapBindings16[0]).setTag(null);
                ViewDataBinding constraintRootBinding = binding.constraintRootBinding;
                if (constraintRootBinding != null) {
                    binding.setContainedBinding(constraintRootBinding);
                }
                ViewDataBinding iconRowBinding = binding.iconRowBinding;
                if (iconRowBinding != null) {
                    binding.setContainedBinding(iconRowBinding);
                }
                binding.y(view);
                binding.invalidateAll();
                return binding;
            }
            case 600: {
                if (!"layout/item_my_msg_post_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_my_msg_post is invalid. Received: "));
                }
                // 14 slots. Slots 7 to 13 are cast for checking only; the binding keeps slots 1 to
                // 6.
                Object[] mapBindings17 = n_2.r(view, 14, DmMyMessageBinding2.sIncludes, DmMyMessageBinding2.sViewsWithIds);
                ConstraintLayout mappedLayout = (ConstraintLayout) mapBindings17[8];
                ShapeableImageView mappedImage = (ShapeableImageView) mapBindings17[10];
                AppCompatImageView mappedIcon = (AppCompatImageView) mapBindings17[12];
                MaterialTextView mappedTitle = (MaterialTextView) mapBindings17[7];
                AppCompatTextView mappedText1 = (AppCompatTextView) mapBindings17[13];
                AppCompatTextView mappedText2 = (AppCompatTextView) mapBindings17[11];
                AppCompatTextView mappedText3 = (AppCompatTextView) mapBindings17[9];
                DmMyMessageBinding2 binding = new DmMyMessageBinding2(null, view, (ContainerBinding) mapBindings17[6], (ConstraintLayout) mapBindings17[1], (AppCompatImageView) mapBindings17[2], (LinearLayout) mapBindings17[3], (ConstraintRootBinding) mapBindings17[5], (IconRowBinding) mapBindings17[4]);
                binding.mDirtyFlags = -1L;
                ViewDataBinding containerBinding = binding.containerBinding;
                if (containerBinding != null) {
                    binding.setContainedBinding(containerBinding);
                }
                binding.contentLayout.setTag(null);
                binding.iconView.setTag(null);
                binding.contentRow.setTag(null);
                ((ConstraintLayout) mapBindings17[0]).setTag(null);
                ViewDataBinding constraintRootBinding = binding.constraintRootBinding;
                if (constraintRootBinding != null) {
                    binding.setContainedBinding(constraintRootBinding);
                }
                ViewDataBinding iconRowBinding = binding.iconRowBinding;
                if (iconRowBinding != null) {
                    binding.setContainedBinding(iconRowBinding);
                }
                binding.y(view);
                binding.invalidateAll();
                return binding;
            }
            // Unknown ids yield null rather than an exception, so callers must handle a null
            // result.
            default:
                return null;
        }
    }
}
