package com.drasavio.android;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;
import binding.ItemMyMsgSpaceBinding;
import binding.ItemMyPremiumBinding;
import binding.ItemNewMeetingRoomManagementParticipantsBinding;
import binding.ItemNewMeetingRoomManagementViewersBinding;
import binding.ItemNewMemberBinding;
import binding.ItemOnboardingSpaceSugestionBinding;
import binding.ItemPaymentHistoryBinding;
import binding.ItemPayoutMethodBinding;
import binding.ItemPhotoViewChildBinding;
import binding.ItemPhotoViewNsfwBinding;
import binding.ItemPhotoViewParentBinding;
import binding.ItemPickUserChangeSeatsBinding;
import binding.ItemPkRankingBinding;
import binding.ItemPnMsgBecomeAMemberBinding;
import binding.ItemPnMsgCollectionBinding;
import binding.ItemPnMsgImage10Binding;
import binding.ItemPnMsgImage11016Binding;
import binding.ItemPnMsgImage111Binding;
import binding.ItemPnMsgImage11610Binding;
import binding.ItemPnMsgImage1169Binding;
import binding.ItemPnMsgImage134Binding;
import binding.ItemPnMsgImage143Binding;
import binding.ItemPnMsgImage1916Binding;
import binding.ItemPnMsgImage1Binding;
import binding.ItemPnMsgImage2Binding;
import binding.ItemPnMsgImage3Binding;
import binding.ItemPnMsgImage4Binding;
import binding.ItemPnMsgImage5Binding;
import binding.ItemPnMsgImage6Binding;
import binding.ItemPnMsgImage7Binding;
import binding.ItemPnMsgImage8Binding;
import binding.ItemPnMsgImage9Binding;
import binding.ItemPnMsgLinkBinding;
import binding.ItemPnMsgLiveEventBinding;
import binding.ItemPnMsgPostBinding;
import binding.ItemPnMsgSpaceBinding;
import binding.ItemPnPremiumBinding;
import binding.ItemPostMediaBinding;
import binding.ItemPostNsfwBinding;
import binding.ItemPremiumBenefitBinding;
import binding.ItemPremiumGiftPackageBinding;
import binding.ItemPremiumPackageBinding;
import binding.ItemPromoteBannerBinding;
import binding.ItemRemoveParticipantBinding;
import binding.ItemReportPostContentBinding;
import binding.ItemRewardHistoryBinding;
import binding.ItemSearchKeyBinding;
import binding.ItemSearchRecentBinding;
import binding.ItemSelectCategoryBinding;
import binding.ItemSendGiftParticipantsBinding;
import binding.PnMsgBottomIncludeBinding;
import binding.PnMsgExtraIncludeBinding;
import binding.PnMsgMiddleIncludeBinding;
import binding.PnMsgTopIncludeBinding;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.exclusive.ExclusiveDetailView;
import util.HashCombiner;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 601 to 650 after checking that the root tag matches the layout.
    public static ViewDataBinding createBinding(int layoutId, View view, Object tag) {
        // Each case owns exactly one layout id and one expected root tag; the tag string must
        // match the layout name plus the "layout/" prefix and "_0" suffix, or the case throws
        // instead of binding.
        switch (layoutId) {
            case 601:
                // The literal goes first in equals, so a null tag fails the comparison and throws
                // IllegalArgumentException rather than NullPointerException.
                if (!"layout/item_my_msg_space_0".equals(tag)) {
                    // The message ends with "Received: " so that describeTag can append the
                    // offending tag after it; keep the trailing space if the wording changes.
                    String message = HashCombiner.describeTag(tag, "The tag for item_my_msg_space is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ItemMyMsgSpaceBinding(view);
            case 602:
                if (!"layout/item_my_premium_0".equals(tag)) {
                    String message = HashCombiner.describeTag(tag, "The tag for item_my_premium is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ItemMyPremiumBinding(view);
            case 603:
                if (!"layout/item_new_meeting_room_management_participants_0".equals(tag)) {
                    String message = HashCombiner.describeTag(tag,
                            "The tag for item_new_meeting_room_management_participants is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ItemNewMeetingRoomManagementParticipantsBinding(view);
            case 604:
                if (!"layout/item_new_meeting_room_management_viewers_0".equals(tag)) {
                    String message = HashCombiner.describeTag(tag, "The tag for item_new_meeting_room_management_viewers is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ItemNewMeetingRoomManagementViewersBinding(view);
            case 605:
                if (!"layout/item_new_member_0".equals(tag)) {
                    String message = HashCombiner.describeTag(tag, "The tag for item_new_member is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ItemNewMemberBinding(view);
            case 606:
                if (!"layout/item_onboarding_space_sugestion_0".equals(tag)) {
                    String message = HashCombiner.describeTag(tag, "The tag for item_onboarding_space_sugestion is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ItemOnboardingSpaceSugestionBinding(view);
            case 607:
                if (!"layout/item_payment_history_0".equals(tag)) {
                    String message = HashCombiner.describeTag(tag, "The tag for item_payment_history is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ItemPaymentHistoryBinding(view);
            case 608:
                if (!"layout/item_payout_method_0".equals(tag)) {
                    String message = HashCombiner.describeTag(tag, "The tag for item_payout_method is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ItemPayoutMethodBinding(view);
            case 609:
                {
                    if (!"layout/item_photo_view_child_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_photo_view_child is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // The array length 1 means only slot 0, the root, is collected, and both
                    // include and id tables are null; slot 0 is taken as the PhotoView itself, so
                    // the layout root must stay a PhotoView or this cast fails.
                    PhotoView photoView = (PhotoView) n_2.r(view, 1, null, null)[0];
                    ItemPhotoViewChildBinding binding = new ItemPhotoViewChildBinding(null, view, photoView);
                    // -1L sets all 64 bits of dirtyFlags, so every flag reads as dirty before the
                    // first p() call; a smaller value would leave some bindings unset on first
                    // display.
                    binding.dirtyFlags = -1L;
                    // The tag is cleared only after the binding holds the view, and before y(view)
                    // runs; later steps see the view untagged.
                    binding.photoView.setTag(null);
                    // y(view) runs only after every child tag is cleared and every include is
                    // linked, so these two calls must stay last in each case.
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 610:
                if (!"layout/item_photo_view_nsfw_0".equals(tag)) {
                    String message = HashCombiner.describeTag(tag, "The tag for item_photo_view_nsfw is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ItemPhotoViewNsfwBinding(view);
            case 611:
                if (!"layout/item_photo_view_parent_0".equals(tag)) {
                    String message = HashCombiner.describeTag(tag, "The tag for item_photo_view_parent is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ItemPhotoViewParentBinding(view);
            case 612:
                if (!"layout/item_pick_user_change_seats_0".equals(tag)) {
                    String message = HashCombiner.describeTag(tag, "The tag for item_pick_user_change_seats is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ItemPickUserChangeSeatsBinding(view);
            case 613:
                {
                    if (!"layout/item_pk_ranking_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_pk_ranking is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // The length 6 must cover the highest index read below, views[5]; a shorter
                    // array would throw ArrayIndexOutOfBoundsException on that read.
                    Object viewsWithIds = ItemPkRankingBinding.sViewsWithIds;
                    Object[] views = n_2.r(view, 6, null, ItemPkRankingBinding.sViewsWithIds);
                    // Indexes are fixed by the layout order, not by type; for example image2 reads
                    // slot 2 and text3 reads slot 3, so reordering the layout means renumbering
                    // these reads.
                    ShapeableImageView image2 = (ShapeableImageView) views[2];
                    // icon4 is read and cast but not passed to the constructor, so a wrong type in
                    // slot 4 still throws ClassCastException here.
                    AppCompatImageView icon4 = (AppCompatImageView) views[4];
                    AppCompatTextView text3 = (AppCompatTextView) views[3];
                    AppCompatTextView text1 = (AppCompatTextView) views[1];
                    AppCompatTextView text5 = (AppCompatTextView) views[5];
                    // Constructor argument order differs from slot order: text3 comes before text1
                    // and text5, so match parameters by position, not by index.
                    ItemPkRankingBinding binding = new ItemPkRankingBinding(null, view, image2, text3, text1, text5);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 614:
                if (!"layout/item_pn_msg_become_a_member_0".equals(tag)) {
                    String message = HashCombiner.describeTag(tag, "The tag for item_pn_msg_become_a_member is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ItemPnMsgBecomeAMemberBinding(view);
            case 615:
                if (!"layout/item_pn_msg_collection_0".equals(tag)) {
                    String message = HashCombiner.describeTag(tag, "The tag for item_pn_msg_collection is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ItemPnMsgCollectionBinding(view);
            case 616:
                if (!"layout/item_pn_msg_image_1_0".equals(tag)) {
                    String message = HashCombiner.describeTag(tag, "The tag for item_pn_msg_image_1 is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ItemPnMsgImage1Binding(view);
            case 617:
                if (!"layout/item_pn_msg_image_10_0".equals(tag)) {
                    String message = HashCombiner.describeTag(tag, "The tag for item_pn_msg_image_10 is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ItemPnMsgImage10Binding(view);
            case 618:
                if (!"layout/item_pn_msg_image_1_10_16_0".equals(tag)) {
                    String message = HashCombiner.describeTag(tag, "The tag for item_pn_msg_image_1_10_16 is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ItemPnMsgImage11016Binding(view);
            case 619:
                if (!"layout/item_pn_msg_image_1_16_10_0".equals(tag)) {
                    String message = HashCombiner.describeTag(tag, "The tag for item_pn_msg_image_1_16_10 is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ItemPnMsgImage11610Binding(view);
            case 620:
                if (!"layout/item_pn_msg_image_1_16_9_0".equals(tag)) {
                    String message = HashCombiner.describeTag(tag, "The tag for item_pn_msg_image_1_16_9 is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ItemPnMsgImage1169Binding(view);
            case 621:
                if (!"layout/item_pn_msg_image_1_1_1_0".equals(tag)) {
                    String message = HashCombiner.describeTag(tag, "The tag for item_pn_msg_image_1_1_1 is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ItemPnMsgImage111Binding(view);
            case 622:
                if (!"layout/item_pn_msg_image_1_3_4_0".equals(tag)) {
                    String message = HashCombiner.describeTag(tag, "The tag for item_pn_msg_image_1_3_4 is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ItemPnMsgImage134Binding(view);
            case 623:
                if (!"layout/item_pn_msg_image_1_4_3_0".equals(tag)) {
                    String message = HashCombiner.describeTag(tag, "The tag for item_pn_msg_image_1_4_3 is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ItemPnMsgImage143Binding(view);
            case 624:
                if (!"layout/item_pn_msg_image_1_9_16_0".equals(tag)) {
                    String message = HashCombiner.describeTag(tag, "The tag for item_pn_msg_image_1_9_16 is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ItemPnMsgImage1916Binding(view);
            case 625:
                if (!"layout/item_pn_msg_image_2_0".equals(tag)) {
                    String message = HashCombiner.describeTag(tag, "The tag for item_pn_msg_image_2 is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ItemPnMsgImage2Binding(view);
            case 626:
                if (!"layout/item_pn_msg_image_3_0".equals(tag)) {
                    String message = HashCombiner.describeTag(tag, "The tag for item_pn_msg_image_3 is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ItemPnMsgImage3Binding(view);
            case 627:
                if (!"layout/item_pn_msg_image_4_0".equals(tag)) {
                    String message = HashCombiner.describeTag(tag, "The tag for item_pn_msg_image_4 is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ItemPnMsgImage4Binding(view);
            case 628:
                {
                    if (!"layout/item_pn_msg_image_5_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_pn_msg_image_5 is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = ItemPnMsgImage5Binding.sIncludes;
                    // Length 14 covers slots 0 to 13, the highest read being list13; unlike the
                    // id-only cases, the include table is passed too, so slots 3 to 6 hold include
                    // bindings rather than views.
                    Object[] views = n_2.r(view, 14, ItemPnMsgImage5Binding.sIncludes, ItemPnMsgImage5Binding.sViewsWithIds);
                    ConstraintLayout layout0 = (ConstraintLayout) views[0];
                    // Slots holding include layouts are cast to their binding types, not to View;
                    // changing an include into a plain view changes these casts.
                    PnMsgExtraIncludeBinding extraInclude4 = (PnMsgExtraIncludeBinding) views[4];
                    PnMsgMiddleIncludeBinding middleInclude5 = (PnMsgMiddleIncludeBinding) views[5];
                    ConstraintLayout layout1 = (ConstraintLayout) views[1];
                    ShapeableImageView image8 = (ShapeableImageView) views[8];
                    ShapeableImageView image9 = (ShapeableImageView) views[9];
                    ShapeableImageView image10 = (ShapeableImageView) views[10];
                    ShapeableImageView image11 = (ShapeableImageView) views[11];
                    ShapeableImageView image12 = (ShapeableImageView) views[12];
                    LinearLayout linear2 = (LinearLayout) views[2];
                    PnMsgBottomIncludeBinding bottomInclude6 = (PnMsgBottomIncludeBinding) views[6];
                    RecyclerView list13 = (RecyclerView) views[13];
                    PnMsgTopIncludeBinding topInclude3 = (PnMsgTopIncludeBinding) views[3];
                    MaterialTextView label7 = (MaterialTextView) views[7];
                    // This layout has four includes: extra, middle, bottom and top; image_6 to
                    // image_9 drop the extra include and shift the following slots down by one.
                    ItemPnMsgImage5Binding binding = new ItemPnMsgImage5Binding(null, view, layout0, extraInclude4, middleInclude5, layout1, image8, image9, image10, image11, image12, linear2,
                            bottomInclude6, topInclude3);
                    binding.dirtyFlags = -1L;
                    binding.rootConstraintLayout.setTag(null);
                    // Each include field is checked for null before its j_2 is set to this
                    // binding, so a layout variant without that include still binds.
                    ViewDataBinding extraInclude = binding.extraInclude;
                    if (extraInclude != null) {
                        // Every include present is linked back to this binding; skipping one
                        // leaves that include's j_2 unset while its siblings are linked.
                        binding.setContainedBinding(extraInclude);
                    }
                    ViewDataBinding middleInclude = binding.middleInclude;
                    if (middleInclude != null) {
                        binding.setContainedBinding(middleInclude);
                    }
                    binding.innerConstraintLayout.setTag(null);
                    binding.linearLayout.setTag(null);
                    ViewDataBinding bottomInclude = binding.bottomInclude;
                    if (bottomInclude != null) {
                        binding.setContainedBinding(bottomInclude);
                    }
                    ViewDataBinding topInclude = binding.topInclude;
                    if (topInclude != null) {
                        binding.setContainedBinding(topInclude);
                    }
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 629:
                {
                    if (!"layout/item_pn_msg_image_6_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_pn_msg_image_6 is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = ItemPnMsgImage6Binding.sIncludes;
                    // Same shape as image_5 without the extra include, so middle is slot 4, bottom
                    // slot 5 and the label slot 6; the images start at slot 7.
                    Object[] views = n_2.r(view, 14, ItemPnMsgImage6Binding.sIncludes, ItemPnMsgImage6Binding.sViewsWithIds);
                    ConstraintLayout layout0 = (ConstraintLayout) views[0];
                    PnMsgMiddleIncludeBinding middleInclude4 = (PnMsgMiddleIncludeBinding) views[4];
                    ConstraintLayout layout1 = (ConstraintLayout) views[1];
                    ShapeableImageView image7 = (ShapeableImageView) views[7];
                    ShapeableImageView image8 = (ShapeableImageView) views[8];
                    ShapeableImageView image9 = (ShapeableImageView) views[9];
                    ShapeableImageView image10 = (ShapeableImageView) views[10];
                    ShapeableImageView image11 = (ShapeableImageView) views[11];
                    ShapeableImageView image12 = (ShapeableImageView) views[12];
                    LinearLayout linear2 = (LinearLayout) views[2];
                    PnMsgBottomIncludeBinding bottomInclude5 = (PnMsgBottomIncludeBinding) views[5];
                    RecyclerView list13 = (RecyclerView) views[13];
                    PnMsgTopIncludeBinding topInclude3 = (PnMsgTopIncludeBinding) views[3];
                    MaterialTextView label6 = (MaterialTextView) views[6];
                    ItemPnMsgImage6Binding binding = new ItemPnMsgImage6Binding(null, view, layout0, middleInclude4, layout1, image7, image8, image9, image10, image11, image12, linear2,
                            bottomInclude5, topInclude3);
                    binding.dirtyFlags = -1L;
                    binding.rootConstraintLayout.setTag(null);
                    ViewDataBinding middleInclude = binding.middleInclude;
                    if (middleInclude != null) {
                        binding.setContainedBinding(middleInclude);
                    }
                    binding.innerConstraintLayout.setTag(null);
                    binding.linearLayout.setTag(null);
                    ViewDataBinding bottomInclude = binding.bottomInclude;
                    if (bottomInclude != null) {
                        binding.setContainedBinding(bottomInclude);
                    }
                    ViewDataBinding topInclude = binding.topInclude;
                    if (topInclude != null) {
                        binding.setContainedBinding(topInclude);
                    }
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 630:
                {
                    if (!"layout/item_pn_msg_image_7_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_pn_msg_image_7 is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = ItemPnMsgImage7Binding.sIncludes;
                    // Length grows by one per extra image: 14 for six images, 15 for seven, 16 for
                    // eight, 17 for nine, with the list always in the last slot.
                    Object[] views = n_2.r(view, 15, ItemPnMsgImage7Binding.sIncludes, ItemPnMsgImage7Binding.sViewsWithIds);
                    ConstraintLayout layout0 = (ConstraintLayout) views[0];
                    PnMsgMiddleIncludeBinding middleInclude4 = (PnMsgMiddleIncludeBinding) views[4];
                    ConstraintLayout layout1 = (ConstraintLayout) views[1];
                    ShapeableImageView image7 = (ShapeableImageView) views[7];
                    ShapeableImageView image8 = (ShapeableImageView) views[8];
                    ShapeableImageView image9 = (ShapeableImageView) views[9];
                    ShapeableImageView image10 = (ShapeableImageView) views[10];
                    ShapeableImageView image11 = (ShapeableImageView) views[11];
                    ShapeableImageView image12 = (ShapeableImageView) views[12];
                    ShapeableImageView image13 = (ShapeableImageView) views[13];
                    LinearLayout linear2 = (LinearLayout) views[2];
                    PnMsgBottomIncludeBinding bottomInclude5 = (PnMsgBottomIncludeBinding) views[5];
                    // The list sits in the last slot, 14 here, and is read but not passed to the
                    // constructor.
                    RecyclerView list14 = (RecyclerView) views[14];
                    PnMsgTopIncludeBinding topInclude3 = (PnMsgTopIncludeBinding) views[3];
                    MaterialTextView label6 = (MaterialTextView) views[6];
                    ItemPnMsgImage7Binding binding = new ItemPnMsgImage7Binding(null, view, layout0, middleInclude4, layout1, image7, image8, image9, image10, image11, image12, image13,
                            linear2, bottomInclude5, topInclude3);
                    binding.dirtyFlags = -1L;
                    binding.rootConstraintLayout.setTag(null);
                    ViewDataBinding middleInclude = binding.middleInclude;
                    if (middleInclude != null) {
                        binding.setContainedBinding(middleInclude);
                    }
                    binding.innerConstraintLayout.setTag(null);
                    binding.linearLayout.setTag(null);
                    ViewDataBinding bottomInclude = binding.bottomInclude;
                    if (bottomInclude != null) {
                        binding.setContainedBinding(bottomInclude);
                    }
                    ViewDataBinding topInclude = binding.topInclude;
                    if (topInclude != null) {
                        binding.setContainedBinding(topInclude);
                    }
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 631:
                {
                    if (!"layout/item_pn_msg_image_8_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_pn_msg_image_8 is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = ItemPnMsgImage8Binding.sIncludes;
                    // Eight images fill slots 7 to 14, so the list moves to slot 15 and the length
                    // to 16.
                    Object[] views = n_2.r(view, 16, ItemPnMsgImage8Binding.sIncludes, ItemPnMsgImage8Binding.sViewsWithIds);
                    ConstraintLayout layout0 = (ConstraintLayout) views[0];
                    PnMsgMiddleIncludeBinding middleInclude4 = (PnMsgMiddleIncludeBinding) views[4];
                    ConstraintLayout layout1 = (ConstraintLayout) views[1];
                    ShapeableImageView image7 = (ShapeableImageView) views[7];
                    ShapeableImageView image8 = (ShapeableImageView) views[8];
                    ShapeableImageView image9 = (ShapeableImageView) views[9];
                    ShapeableImageView image10 = (ShapeableImageView) views[10];
                    ShapeableImageView image11 = (ShapeableImageView) views[11];
                    ShapeableImageView image12 = (ShapeableImageView) views[12];
                    ShapeableImageView image13 = (ShapeableImageView) views[13];
                    ShapeableImageView image14 = (ShapeableImageView) views[14];
                    LinearLayout linear2 = (LinearLayout) views[2];
                    PnMsgBottomIncludeBinding bottomInclude5 = (PnMsgBottomIncludeBinding) views[5];
                    RecyclerView list15 = (RecyclerView) views[15];
                    PnMsgTopIncludeBinding topInclude3 = (PnMsgTopIncludeBinding) views[3];
                    MaterialTextView label6 = (MaterialTextView) views[6];
                    ItemPnMsgImage8Binding binding = new ItemPnMsgImage8Binding(null, view, layout0, middleInclude4, layout1, image7, image8, image9, image10, image11, image12, image13,
                            image14, linear2, bottomInclude5, topInclude3);
                    binding.dirtyFlags = -1L;
                    binding.rootConstraintLayout.setTag(null);
                    ViewDataBinding middleInclude = binding.middleInclude;
                    if (middleInclude != null) {
                        binding.setContainedBinding(middleInclude);
                    }
                    binding.innerConstraintLayout.setTag(null);
                    binding.linearLayout.setTag(null);
                    ViewDataBinding bottomInclude = binding.bottomInclude;
                    if (bottomInclude != null) {
                        binding.setContainedBinding(bottomInclude);
                    }
                    ViewDataBinding topInclude = binding.topInclude;
                    if (topInclude != null) {
                        binding.setContainedBinding(topInclude);
                    }
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 632:
                {
                    if (!"layout/item_pn_msg_image_9_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_pn_msg_image_9 is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = ItemPnMsgImage9Binding.sIncludes;
                    // Nine images fill slots 7 to 15, so the list moves to slot 16 and the length
                    // to 17.
                    Object[] views = n_2.r(view, 17, ItemPnMsgImage9Binding.sIncludes, ItemPnMsgImage9Binding.sViewsWithIds);
                    ConstraintLayout layout0 = (ConstraintLayout) views[0];
                    PnMsgMiddleIncludeBinding middleInclude4 = (PnMsgMiddleIncludeBinding) views[4];
                    ConstraintLayout layout1 = (ConstraintLayout) views[1];
                    ShapeableImageView image7 = (ShapeableImageView) views[7];
                    ShapeableImageView image8 = (ShapeableImageView) views[8];
                    ShapeableImageView image9 = (ShapeableImageView) views[9];
                    ShapeableImageView image10 = (ShapeableImageView) views[10];
                    ShapeableImageView image11 = (ShapeableImageView) views[11];
                    ShapeableImageView image12 = (ShapeableImageView) views[12];
                    ShapeableImageView image13 = (ShapeableImageView) views[13];
                    ShapeableImageView image14 = (ShapeableImageView) views[14];
                    ShapeableImageView image15 = (ShapeableImageView) views[15];
                    LinearLayout linear2 = (LinearLayout) views[2];
                    PnMsgBottomIncludeBinding bottomInclude5 = (PnMsgBottomIncludeBinding) views[5];
                    RecyclerView list16 = (RecyclerView) views[16];
                    PnMsgTopIncludeBinding topInclude3 = (PnMsgTopIncludeBinding) views[3];
                    MaterialTextView label6 = (MaterialTextView) views[6];
                    ItemPnMsgImage9Binding binding = new ItemPnMsgImage9Binding(null, view, layout0, middleInclude4, layout1, image7, image8, image9, image10, image11, image12, image13,
                            image14, image15, linear2, bottomInclude5, topInclude3);
                    binding.dirtyFlags = -1L;
                    binding.rootConstraintLayout.setTag(null);
                    ViewDataBinding middleInclude = binding.middleInclude;
                    if (middleInclude != null) {
                        binding.setContainedBinding(middleInclude);
                    }
                    binding.innerConstraintLayout.setTag(null);
                    binding.linearLayout.setTag(null);
                    ViewDataBinding bottomInclude = binding.bottomInclude;
                    if (bottomInclude != null) {
                        binding.setContainedBinding(bottomInclude);
                    }
                    ViewDataBinding topInclude = binding.topInclude;
                    if (topInclude != null) {
                        binding.setContainedBinding(topInclude);
                    }
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 633:
                {
                    if (!"layout/item_pn_msg_link_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_pn_msg_link is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = ItemPnMsgLinkBinding.sIncludes;
                    // Length 12 covers slots 0 to 11; here the top include is slot 4 and middle
                    // slot 5, one later than in the image cases because the icon takes slot 2.
                    Object[] views = n_2.r(view, 12, ItemPnMsgLinkBinding.sIncludes, ItemPnMsgLinkBinding.sViewsWithIds);
                    ConstraintLayout layout0 = (ConstraintLayout) views[0];
                    ConstraintLayout layout8 = (ConstraintLayout) views[8];
                    PnMsgMiddleIncludeBinding middleInclude5 = (PnMsgMiddleIncludeBinding) views[5];
                    ConstraintLayout layout1 = (ConstraintLayout) views[1];
                    AppCompatImageView icon2 = (AppCompatImageView) views[2];
                    LinearLayout linear3 = (LinearLayout) views[3];
                    PnMsgBottomIncludeBinding bottomInclude6 = (PnMsgBottomIncludeBinding) views[6];
                    RecyclerView list11 = (RecyclerView) views[11];
                    PnMsgTopIncludeBinding topInclude4 = (PnMsgTopIncludeBinding) views[4];
                    MaterialTextView label7 = (MaterialTextView) views[7];
                    AppCompatTextView text10 = (AppCompatTextView) views[10];
                    AppCompatTextView text9 = (AppCompatTextView) views[9];
                    // text10 is passed before text9, opposite to slot order; the constructor order
                    // is what counts.
                    ItemPnMsgLinkBinding binding = new ItemPnMsgLinkBinding(null, view, layout0, middleInclude5, layout1, icon2, linear3, bottomInclude6, topInclude4, text10, text9);
                    binding.dirtyFlags = -1L;
                    binding.rootConstraintLayout.setTag(null);
                    ViewDataBinding middleInclude = binding.middleInclude;
                    if (middleInclude != null) {
                        binding.setContainedBinding(middleInclude);
                    }
                    binding.innerConstraintLayout.setTag(null);
                    // The link layout also clears the tag on imageView, which the image cases do
                    // not do.
                    binding.imageView.setTag(null);
                    binding.linearLayout.setTag(null);
                    ViewDataBinding bottomInclude = binding.bottomInclude;
                    if (bottomInclude != null) {
                        binding.setContainedBinding(bottomInclude);
                    }
                    ViewDataBinding topInclude = binding.topInclude;
                    if (topInclude != null) {
                        binding.setContainedBinding(topInclude);
                    }
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 634:
                {
                    if (!"layout/item_pn_msg_live_event_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_pn_msg_live_event is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = ItemPnMsgLiveEventBinding.sIncludes;
                    // Length 19 covers slots 0 to 18; the list is the last slot.
                    Object[] views = n_2.r(view, 19, ItemPnMsgLiveEventBinding.sIncludes, ItemPnMsgLiveEventBinding.sViewsWithIds);
                    ConstraintLayout layout8 = (ConstraintLayout) views[8];
                    PnMsgMiddleIncludeBinding middleInclude5 = (PnMsgMiddleIncludeBinding) views[5];
                    ConstraintLayout layout1 = (ConstraintLayout) views[1];
                    AppCompatImageView icon2 = (AppCompatImageView) views[2];
                    ShapeableImageView image10 = (ShapeableImageView) views[10];
                    AppCompatImageView icon12 = (AppCompatImageView) views[12];
                    // The ExclusiveDetailView cast means slot 16 must hold that component; a plain
                    // view there throws ClassCastException.
                    ExclusiveDetailView exclusiveDetail16 = (ExclusiveDetailView) views[16];
                    LinearLayout linear3 = (LinearLayout) views[3];
                    PnMsgBottomIncludeBinding bottomInclude6 = (PnMsgBottomIncludeBinding) views[6];
                    RecyclerView list18 = (RecyclerView) views[18];
                    PnMsgTopIncludeBinding topInclude4 = (PnMsgTopIncludeBinding) views[4];
                    AppCompatTextView text17 = (AppCompatTextView) views[17];
                    AppCompatTextView text14 = (AppCompatTextView) views[14];
                    AppCompatTextView text15 = (AppCompatTextView) views[15];
                    MaterialTextView label7 = (MaterialTextView) views[7];
                    AppCompatTextView text13 = (AppCompatTextView) views[13];
                    AppCompatTextView text11 = (AppCompatTextView) views[11];
                    AppCompatTextView text9 = (AppCompatTextView) views[9];
                    // The root is not passed to this constructor, so it is cleared below through
                    // views[0] instead of a field.
                    ItemPnMsgLiveEventBinding binding = new ItemPnMsgLiveEventBinding(null, view, middleInclude5, layout1, icon2, image10, icon12, exclusiveDetail16, linear3, bottomInclude6, topInclude4, text17,
                            text14, text15, text13, text11);
                    binding.dirtyFlags = -1L;
                    ViewDataBinding middleInclude = binding.middleInclude;
                    if (middleInclude != null) {
                        binding.setContainedBinding(middleInclude);
                    }
                    binding.innerConstraintLayout.setTag(null);
                    binding.imageView.setTag(null);
                    binding.linearLayout.setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    ViewDataBinding bottomInclude = binding.bottomInclude;
                    if (bottomInclude != null) {
                        binding.setContainedBinding(bottomInclude);
                    }
                    ViewDataBinding topInclude = binding.topInclude;
                    if (topInclude != null) {
                        binding.setContainedBinding(topInclude);
                    }
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 635:
                {
                    if (!"layout/item_pn_msg_post_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_pn_msg_post is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = ItemPnMsgPostBinding.sIncludes;
                    // Length 15 covers slots 0 to 14; slots 8 to 13 are read but only eight views
                    // reach the constructor.
                    Object[] views = n_2.r(view, 15, ItemPnMsgPostBinding.sIncludes, ItemPnMsgPostBinding.sViewsWithIds);
                    ConstraintLayout layout8 = (ConstraintLayout) views[8];
                    PnMsgMiddleIncludeBinding middleInclude5 = (PnMsgMiddleIncludeBinding) views[5];
                    ConstraintLayout layout1 = (ConstraintLayout) views[1];
                    AppCompatImageView icon2 = (AppCompatImageView) views[2];
                    ShapeableImageView image10 = (ShapeableImageView) views[10];
                    AppCompatImageView icon12 = (AppCompatImageView) views[12];
                    LinearLayout linear3 = (LinearLayout) views[3];
                    PnMsgBottomIncludeBinding bottomInclude6 = (PnMsgBottomIncludeBinding) views[6];
                    RecyclerView list14 = (RecyclerView) views[14];
                    PnMsgTopIncludeBinding topInclude4 = (PnMsgTopIncludeBinding) views[4];
                    MaterialTextView label7 = (MaterialTextView) views[7];
                    AppCompatTextView text13 = (AppCompatTextView) views[13];
                    AppCompatTextView text11 = (AppCompatTextView) views[11];
                    AppCompatTextView text9 = (AppCompatTextView) views[9];
                    ItemPnMsgPostBinding binding = new ItemPnMsgPostBinding(null, view, middleInclude5, layout1, icon2, linear3, bottomInclude6, topInclude4);
                    binding.dirtyFlags = -1L;
                    // The field is cast to its include binding type before being widened back; the
                    // null check still guards layouts without this include.
                    ViewDataBinding middleInclude = (PnMsgMiddleIncludeBinding) binding.middleInclude;
                    if (middleInclude != null) {
                        binding.setContainedBinding(middleInclude);
                    }
                    ((ConstraintLayout) binding.innerConstraintLayout).setTag(null);
                    ((AppCompatImageView) binding.imageView).setTag(null);
                    ((LinearLayout) binding.linearLayout).setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    ViewDataBinding bottomInclude = (PnMsgBottomIncludeBinding) binding.bottomInclude;
                    if (bottomInclude != null) {
                        binding.setContainedBinding(bottomInclude);
                    }
                    ViewDataBinding topInclude = (PnMsgTopIncludeBinding) binding.topInclude;
                    if (topInclude != null) {
                        binding.setContainedBinding(topInclude);
                    }
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 636:
                {
                    if (!"layout/item_pn_msg_space_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_pn_msg_space is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = ItemPnMsgSpaceBinding.sIncludes;
                    // Length 18 covers slots 0 to 17; the button in slot 12 is the first argument
                    // after the root.
                    Object[] views = n_2.r(view, 18, ItemPnMsgSpaceBinding.sIncludes, ItemPnMsgSpaceBinding.sViewsWithIds);
                    TeviButton button12 = (TeviButton) views[12];
                    ConstraintLayout layout0 = (ConstraintLayout) views[0];
                    ConstraintLayout layout7 = (ConstraintLayout) views[7];
                    PnMsgMiddleIncludeBinding middleInclude4 = (PnMsgMiddleIncludeBinding) views[4];
                    ConstraintLayout layout1 = (ConstraintLayout) views[1];
                    ShapeableImageView image9 = (ShapeableImageView) views[9];
                    AppCompatImageView icon11 = (AppCompatImageView) views[11];
                    LinearLayout linear2 = (LinearLayout) views[2];
                    PnMsgBottomIncludeBinding bottomInclude5 = (PnMsgBottomIncludeBinding) views[5];
                    RecyclerView list17 = (RecyclerView) views[17];
                    PnMsgTopIncludeBinding topInclude3 = (PnMsgTopIncludeBinding) views[3];
                    AppCompatTextView text13 = (AppCompatTextView) views[13];
                    AppCompatTextView text14 = (AppCompatTextView) views[14];
                    AppCompatTextView text15 = (AppCompatTextView) views[15];
                    AppCompatTextView text16 = (AppCompatTextView) views[16];
                    MaterialTextView label6 = (MaterialTextView) views[6];
                    AppCompatTextView text10 = (AppCompatTextView) views[10];
                    AppCompatTextView text8 = (AppCompatTextView) views[8];
                    // Only some text slots reach the constructor: 13, 15 and 10, in that order;
                    // slots 14, 16 and 8 are read and dropped.
                    ItemPnMsgSpaceBinding binding = new ItemPnMsgSpaceBinding(null, view, button12, layout0, middleInclude4, layout1, image9, icon11, linear2, bottomInclude5, topInclude3, text13,
                            text15, text10);
                    binding.dirtyFlags = -1L;
                    binding.rootConstraintLayout.setTag(null);
                    ViewDataBinding middleInclude = binding.middleInclude;
                    if (middleInclude != null) {
                        binding.setContainedBinding(middleInclude);
                    }
                    binding.innerConstraintLayout.setTag(null);
                    binding.linearLayout.setTag(null);
                    ViewDataBinding bottomInclude = binding.bottomInclude;
                    if (bottomInclude != null) {
                        binding.setContainedBinding(bottomInclude);
                    }
                    ViewDataBinding topInclude = binding.topInclude;
                    if (topInclude != null) {
                        binding.setContainedBinding(topInclude);
                    }
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 637:
                {
                    if (!"layout/item_pn_premium_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_pn_premium is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = ItemPnPremiumBinding.sIncludes;
                    // Length 12 covers slots 0 to 11; premium uses the same top, middle and bottom
                    // include slots 3, 4 and 5 as the image cases.
                    Object[] views = n_2.r(view, 12, ItemPnPremiumBinding.sIncludes, ItemPnPremiumBinding.sViewsWithIds);
                    ConstraintLayout layout0 = (ConstraintLayout) views[0];
                    ConstraintLayout layout6 = (ConstraintLayout) views[6];
                    PnMsgMiddleIncludeBinding middleInclude4 = (PnMsgMiddleIncludeBinding) views[4];
                    ConstraintLayout layout1 = (ConstraintLayout) views[1];
                    ShapeableImageView image8 = (ShapeableImageView) views[8];
                    LinearLayout linear2 = (LinearLayout) views[2];
                    PnMsgBottomIncludeBinding bottomInclude5 = (PnMsgBottomIncludeBinding) views[5];
                    RecyclerView list11 = (RecyclerView) views[11];
                    PnMsgTopIncludeBinding topInclude3 = (PnMsgTopIncludeBinding) views[3];
                    AppCompatTextView text9 = (AppCompatTextView) views[9];
                    AppCompatTextView text10 = (AppCompatTextView) views[10];
                    AppCompatTextView text7 = (AppCompatTextView) views[7];
                    ItemPnPremiumBinding binding = new ItemPnPremiumBinding(null, view, layout0, middleInclude4, layout1, linear2, bottomInclude5, topInclude3, text9, text10);
                    binding.dirtyFlags = -1L;
                    binding.rootConstraintLayout.setTag(null);
                    ViewDataBinding middleInclude = binding.middleInclude;
                    if (middleInclude != null) {
                        binding.setContainedBinding(middleInclude);
                    }
                    binding.innerConstraintLayout.setTag(null);
                    binding.linearLayout.setTag(null);
                    ViewDataBinding bottomInclude = binding.bottomInclude;
                    if (bottomInclude != null) {
                        binding.setContainedBinding(bottomInclude);
                    }
                    ViewDataBinding topInclude = binding.topInclude;
                    if (topInclude != null) {
                        binding.setContainedBinding(topInclude);
                    }
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 638:
                {
                    if (!"layout/item_post_media_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_post_media is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ItemPostMediaBinding.sViewsWithIds;
                    // Without includes the include table is null and only the id table is passed;
                    // length 7 covers slots 0 to 6.
                    Object[] views = n_2.r(view, 7, null, ItemPostMediaBinding.sViewsWithIds);
                    TeviButton button4 = (TeviButton) views[4];
                    TeviButton button5 = (TeviButton) views[5];
                    FrameLayout frame2 = (FrameLayout) views[2];
                    ShapeableImageView image6 = (ShapeableImageView) views[6];
                    ShapeableImageView image3 = (ShapeableImageView) views[3];
                    ShapeableImageView image1 = (ShapeableImageView) views[1];
                    // image3 is read but not passed; image6 and image1 are, in that order.
                    ItemPostMediaBinding binding = new ItemPostMediaBinding(null, view, button4, button5, frame2, image6, image1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 639:
                {
                    if (!"layout/item_post_nsfw_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_post_nsfw is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ItemPostNsfwBinding.sViewsWithIds;
                    // Length 10 covers slots 0 to 9; button9 precedes button2 in the constructor.
                    Object[] views = n_2.r(view, 10, null, ItemPostNsfwBinding.sViewsWithIds);
                    TeviButton button9 = (TeviButton) views[9];
                    TeviButton button2 = (TeviButton) views[2];
                    ShapeableImageView image1 = (ShapeableImageView) views[1];
                    ShapeableImageView image6 = (ShapeableImageView) views[6];
                    LinearLayout linear3 = (LinearLayout) views[3];
                    MaterialTextView label8 = (MaterialTextView) views[8];
                    MaterialTextView label5 = (MaterialTextView) views[5];
                    MaterialTextView label7 = (MaterialTextView) views[7];
                    MaterialTextView label4 = (MaterialTextView) views[4];
                    ItemPostNsfwBinding binding = new ItemPostNsfwBinding(null, view, button9, button2, image1, image6, label8, label5, label7, label4);
                    binding.dirtyFlags = -1L;
                    // Only imageView and the root are cleared here; the labels keep whatever tags
                    // they carry.
                    binding.imageView.setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 640:
                {
                    if (!"layout/item_premium_benefit_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_premium_benefit is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ItemPremiumBenefitBinding.sViewsWithIds;
                    Object[] views = n_2.r(view, 7, null, ItemPremiumBenefitBinding.sViewsWithIds);
                    TeviButton button3 = (TeviButton) views[3];
                    TeviDivider divider6 = (TeviDivider) views[6];
                    ShapeableImageView image1 = (ShapeableImageView) views[1];
                    ShapeableImageView image5 = (ShapeableImageView) views[5];
                    ConstraintLayout layout0 = (ConstraintLayout) views[0];
                    MaterialTextView label4 = (MaterialTextView) views[4];
                    MaterialTextView label2 = (MaterialTextView) views[2];
                    // This constructor takes the view first and a trailing null, unlike most cases
                    // where null comes first.
                    ItemPremiumBenefitBinding binding = new ItemPremiumBenefitBinding(view, layout0, image1, label4, label2, button3, divider6, null);
                    // The flags are set after construction, so any value the constructor stored is
                    // replaced by all bits set.
                    binding.dirtyFlags = -1L;
                    binding.rootConstraintLayout.setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 641:
                {
                    if (!"layout/item_premium_gift_package_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_premium_gift_package is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ItemPremiumGiftPackageBinding.sViewsWithIds;
                    Object[] views = n_2.r(view, 6, null, ItemPremiumGiftPackageBinding.sViewsWithIds);
                    TeviButton button4 = (TeviButton) views[4];
                    ConstraintLayout layout0 = (ConstraintLayout) views[0];
                    TeviDivider divider1 = (TeviDivider) views[1];
                    ShapeableImageView image2 = (ShapeableImageView) views[2];
                    MaterialTextView label5 = (MaterialTextView) views[5];
                    MaterialTextView label3 = (MaterialTextView) views[3];
                    // Same argument shape as the benefit case: view first, root next, null last.
                    ItemPremiumGiftPackageBinding binding = new ItemPremiumGiftPackageBinding(view, layout0, image2, label5, label3, button4, divider1, null);
                    binding.dirtyFlags = -1L;
                    binding.rootConstraintLayout.setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 642:
                {
                    if (!"layout/item_premium_package_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_premium_package is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ItemPremiumPackageBinding.sViewsWithIds;
                    Object[] views = n_2.r(view, 8, null, ItemPremiumPackageBinding.sViewsWithIds);
                    TeviButton button4 = (TeviButton) views[4];
                    ConstraintLayout layout0 = (ConstraintLayout) views[0];
                    TeviDivider divider1 = (TeviDivider) views[1];
                    ShapeableImageView image2 = (ShapeableImageView) views[2];
                    MaterialTextView label5 = (MaterialTextView) views[5];
                    MaterialTextView label6 = (MaterialTextView) views[6];
                    MaterialTextView label7 = (MaterialTextView) views[7];
                    MaterialTextView label3 = (MaterialTextView) views[3];
                    // Length 8 covers slots 0 to 7; labels 5, 6 and 7 come before label3 in the
                    // argument list.
                    ItemPremiumPackageBinding binding = new ItemPremiumPackageBinding(null, view, button4, layout0, divider1, image2, label5, label6, label7, label3);
                    binding.dirtyFlags = -1L;
                    binding.rootConstraintLayout.setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 643:
                {
                    if (!"layout/item_promote_banner_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_promote_banner is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ItemPromoteBannerBinding.sViewsWithIds;
                    // Length 11 covers slots 0 to 10; the root in slot 0 is a LinearLayout here,
                    // not a ConstraintLayout.
                    Object[] views = n_2.r(view, 11, null, ItemPromoteBannerBinding.sViewsWithIds);
                    TeviButton button8 = (TeviButton) views[8];
                    TeviButton button5 = (TeviButton) views[5];
                    ConstraintLayout layout3 = (ConstraintLayout) views[3];
                    ShapeableImageView image4 = (ShapeableImageView) views[4];
                    ShapeableImageView image10 = (ShapeableImageView) views[10];
                    LinearLayout linear1 = (LinearLayout) views[1];
                    MaterialTextView label7 = (MaterialTextView) views[7];
                    MaterialTextView label2 = (MaterialTextView) views[2];
                    MaterialTextView label9 = (MaterialTextView) views[9];
                    MaterialTextView label6 = (MaterialTextView) views[6];
                    ItemPromoteBannerBinding binding = new ItemPromoteBannerBinding(null, view, button8, button5, layout3, image4, image10, linear1, label7, label2, label9,
                            label6);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) views[0]).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 644:
                if (!"layout/item_remove_participant_0".equals(tag)) {
                    String message = HashCombiner.describeTag(tag, "The tag for item_remove_participant is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ItemRemoveParticipantBinding(view);
            case 645:
                if (!"layout/item_report_post_content_0".equals(tag)) {
                    String message = HashCombiner.describeTag(tag, "The tag for item_report_post_content is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ItemReportPostContentBinding(view);
            case 646:
                {
                    if (!"layout/item_reward_history_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_reward_history is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ItemRewardHistoryBinding.sViewsWithIds;
                    // Length 8 covers slots 0 to 7; the ChannelNameCommonView cast requires that
                    // component in slot 5.
                    Object[] views = n_2.r(view, 8, null, ItemRewardHistoryBinding.sViewsWithIds);
                    ChannelNameCommonView channelName5 = (ChannelNameCommonView) views[5];
                    FrameLayout frame2 = (FrameLayout) views[2];
                    ShapeableImageView image3 = (ShapeableImageView) views[3];
                    AppCompatImageView icon7 = (AppCompatImageView) views[7];
                    ConstraintLayout layout0 = (ConstraintLayout) views[0];
                    AppCompatTextView text1 = (AppCompatTextView) views[1];
                    AppCompatTextView text4 = (AppCompatTextView) views[4];
                    AppCompatTextView text6 = (AppCompatTextView) views[6];
                    ItemRewardHistoryBinding binding = new ItemRewardHistoryBinding(null, view, channelName5, frame2, image3, layout0, text1, text4, text6);
                    binding.dirtyFlags = -1L;
                    // Five views are cleared here, more than in most cases; each must be a
                    // non-null field or setTag throws NullPointerException.
                    binding.frameLayout.setTag(null);
                    binding.imageView.setTag(null);
                    binding.rootConstraintLayout.setTag(null);
                    binding.firstTextView.setTag(null);
                    binding.secondTextView.setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 647:
                {
                    if (!"layout/item_search_key_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_search_key is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ItemSearchKeyBinding.sViewsWithIds;
                    // Length 3 covers slots 0 to 2; the two child views are read and cast even
                    // though the constructor receives neither.
                    Object[] views = n_2.r(view, 3, null, ItemSearchKeyBinding.sViewsWithIds);
                    AppCompatImageView icon1 = (AppCompatImageView) views[1];
                    AppCompatTextView text2 = (AppCompatTextView) views[2];
                    // The first argument here is 0, not null, and no child views are passed.
                    ItemSearchKeyBinding binding = new ItemSearchKeyBinding(0, view, null);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 648:
                {
                    if (!"layout/item_search_recent_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_search_recent is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ItemSearchRecentBinding.sViewsWithIds;
                    // Length 4 covers slots 0 to 3; image1 is read but only image3 and label2
                    // reach the constructor.
                    Object[] views = n_2.r(view, 4, null, ItemSearchRecentBinding.sViewsWithIds);
                    ShapeableImageView image3 = (ShapeableImageView) views[3];
                    ShapeableImageView image1 = (ShapeableImageView) views[1];
                    MaterialTextView label2 = (MaterialTextView) views[2];
                    ItemSearchRecentBinding binding = new ItemSearchRecentBinding(null, view, image3, label2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 649:
                {
                    if (!"layout/item_select_category_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_select_category is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ItemSelectCategoryBinding.sViewsWithIds;
                    // Length 3 covers slots 0 to 2; image2 is passed before label1.
                    Object[] views = n_2.r(view, 3, null, ItemSelectCategoryBinding.sViewsWithIds);
                    ShapeableImageView image2 = (ShapeableImageView) views[2];
                    MaterialTextView label1 = (MaterialTextView) views[1];
                    ItemSelectCategoryBinding binding = new ItemSelectCategoryBinding(null, view, image2, label1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 650:
                {
                    if (!"layout/item_send_gift_participants_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_send_gift_participants is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ItemSendGiftParticipantsBinding.sViewsWithIds;
                    // Length 5 covers slots 0 to 4; the divider in slot 4 is read but not passed.
                    Object[] views = n_2.r(view, 5, null, ItemSendGiftParticipantsBinding.sViewsWithIds);
                    TeviDivider divider4 = (TeviDivider) views[4];
                    ShapeableImageView image3 = (ShapeableImageView) views[3];
                    ShapeableImageView image1 = (ShapeableImageView) views[1];
                    MaterialTextView label2 = (MaterialTextView) views[2];
                    ItemSendGiftParticipantsBinding binding = new ItemSendGiftParticipantsBinding(null, view, image3, image1, label2);
                    binding.dirtyFlags = -1L;
                    // Trailing, leading and text views plus the root are cleared before y(view);
                    // each field must be set by the constructor for these calls to succeed.
                    binding.trailingImageView.setTag(null);
                    binding.leadingImageView.setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.textView.setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            // Any id outside 601 to 650 returns null rather than throwing, so callers must treat
            // null as "not handled here"; only a wrong tag for a known id raises an exception.
            default:
                return null;
        }
    }
}
