package com.drasavio.android;

import util.HashCombiner;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.utils.player.TeviAvatarView;
import com.drasavio.commoncomponents.NavigationBarPadding;
import com.drasavio.commoncomponents.StatusBarPadding;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.button.TeviButtonTextSub;
import com.drasavio.commoncomponents.chip.TeviExtendedChipGroup;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.horizontalPicker.HorizontalPicker;
import com.drasavio.commoncomponents.input.TeviSearchViewNew;
import com.drasavio.commoncomponents.itemmenu.TeviItemMenuArtwork;
import com.drasavio.commoncomponents.pinview.PinView;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;
import com.drasavio.ds.components.DsAppBar;
import binding.FragmentMembershipOverviewContentBinding;
import binding.FragmentMenuNewBinding;
import binding.FragmentMessagingSettingBinding;
import binding.FragmentMetricsBinding;
import binding.FragmentMiniappContentBinding;
import binding.FragmentMomoAddMethodBinding;
import binding.FragmentMyAssetsBinding;
import binding.FragmentMyBookmarksBinding;
import binding.FragmentMyChannelAboutBinding;
import binding.FragmentMyChannelBinding;
import binding.FragmentMyChannelHomeBinding;
import binding.FragmentMySubscriptionContentBinding;
import binding.FragmentNewMainLiveBindingImpl;
import binding.FragmentNewMainLiveBindingLandImpl;
import binding.FragmentNewMeetingRoomManagementParticipantsBinding;
import binding.FragmentNewMeetingRoomManagementPendingInvitationBinding;
import binding.FragmentNewMeetingRoomManagementViewerBinding;
import binding.FragmentNewMemberListBinding;
import binding.FragmentObsLiveBinding;
import binding.FragmentOnboardingBinding;
import binding.FragmentOverviewDialogPppBinding;
import binding.FragmentOverviewPppBinding;
import binding.FragmentOverviewPppDetailBinding;
import binding.FragmentOverviewPppEstimatedRevenueBinding;
import binding.FragmentPagerLiveBinding;
import binding.FragmentPayoneerAddMethodBinding;
import binding.FragmentPayoutMethodDetailBinding;
import binding.FragmentPayoutTrackingBinding;
import binding.FragmentPaypalAddMethodBinding;
import binding.FragmentPkGameManageBinding;
import binding.FragmentPostCollectionsBinding;
import binding.FragmentPreCheckLiveBinding;
import binding.FragmentPrivacySafetyBinding;
import binding.FragmentRedeemcodeBinding;
import binding.FragmentRedeemcodeSuccessBinding;
import binding.FragmentResumeLiveBindingImpl;
import binding.FragmentResumeLiveBindingLandImpl;
import binding.FragmentSelectPayoutMethodBinding;
import binding.FragmentSettingLanguageBinding;
import binding.FragmentSettingTfaBinding;
import binding.FragmentSettingTfaPasswordBinding;
import binding.FragmentSettingTfaPasswordHintBinding;
import binding.FragmentSettingTfaRecoveryEmailBinding;
import binding.FragmentSettingTfaSuccessBinding;
import binding.FragmentSettingTfaVerifyPasscodeBinding;
import binding.FragmentSettingTfaVerifyRecoveryEmailBinding;
import binding.FragmentSettingsNotificationBinding;
import binding.FragmentSignupBinding;
import binding.FragmentSubMemberListBinding;
import binding.FragmentSwitchUserBinding;
import binding.FragmentSystemNotificationBinding;
import binding.FragmentSystemNotificationFilterBinding;
import binding.PayoutMethodDetailRowBinding;
import binding.PreCheckLiveIncludeBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 351 to 400 after checking that the view's tag matches the layout.
    public static ViewDataBinding createBinding351To400(int layoutId, View view, Object tag) {
        // Only ids 351 to 400 are handled here; any other id falls to the default branch and
        // yields null instead of throwing.
        switch (layoutId) {
            case 351:
                {
                    // Every case checks the view's tag before touching any child view, so a view
                    // inflated from a different layout fails here with an IllegalArgumentException
                    // rather than with a ClassCastException further down. A null tag also fails
                    // this check, because the literal's equals returns false for null.
                    if (!"layout/fragment_membership_overview_content_0".equals(tag)) {
                        // The received tag goes into the message so the mismatching layout can be
                        // identified from the exception alone.
                        String message = HashCombiner.withPrefix(tag, "The tag for fragment_membership_overview_content is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentMembershipOverviewContentBinding.sViewsWithIds;
                    // The count passed here is the number of slots in the returned array: 4 means
                    // indices 0 to 3, and every index read below must stay under it.
                    Object[] bindings = n_2.r(view, 4, null, FragmentMembershipOverviewContentBinding.sViewsWithIds);
                    // Each cast must match the widget type at that slot for this layout; a layout
                    // edit that changes a view's type or order has to be mirrored here, or the
                    // cast throws a ClassCastException.
                    LinearLayout layout = (LinearLayout) bindings[3];
                    TeviRecyclerView view1 = (TeviRecyclerView) bindings[2];
                    TeviSearchViewNew searchView = (TeviSearchViewNew) bindings[1];
                    // Slot 0 holds the root view in this layout, so the swipe refresh layout is
                    // the root.
                    SwipeRefreshLayout layout1 = (SwipeRefreshLayout) bindings[0];
                    FragmentMembershipOverviewContentBinding binding = new FragmentMembershipOverviewContentBinding(null, view, layout, view1, searchView, layout1);
                    // All bits are set so that every binding expression is treated as dirty on the
                    // first evaluation.
                    binding.mDirtyFlags = -1L;
                    // The view's own tag is cleared before the root tag is set, so only the root
                    // view carries the layout tag afterward.
                    binding.swipeRefreshLayout.setTag(null);
                    binding.y(view);
                    // This schedules the first full evaluation after all fields and tags are in
                    // place; moving it earlier would evaluate a binding whose root tag is not yet
                    // set.
                    binding.invalidateAll();
                    return binding;
                }
            case 352:
                {
                    if (!"layout/fragment_menu_new_0".equals(tag)) {
                        String message = HashCombiner.withPrefix(tag, "The tag for fragment_menu_new is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentMenuNewBinding.sViewsWithIds;
                    // 58 slots are read here, indices 0 to 57; the highest index used below is 57.
                    Object[] bindings = n_2.r(view, 58, null, FragmentMenuNewBinding.sViewsWithIds);
                    TeviButton button = (TeviButton) bindings[20];
                    TeviButtonTextSub subButton = (TeviButtonTextSub) bindings[19];
                    MaterialCardView view1 = (MaterialCardView) bindings[5];
                    MaterialCardView view2 = (MaterialCardView) bindings[17];
                    ConstraintLayout layout = (ConstraintLayout) bindings[6];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[18];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[0];
                    View view3 = (View) bindings[3];
                    ShapeableImageView view4 = (ShapeableImageView) bindings[16];
                    TeviAvatarView view5 = (TeviAvatarView) bindings[8];
                    ShapeableImageView view6 = (ShapeableImageView) bindings[7];
                    ShapeableImageView view7 = (ShapeableImageView) bindings[15];
                    ShapeableImageView view8 = (ShapeableImageView) bindings[11];
                    TeviItemMenuArtwork artwork = (TeviItemMenuArtwork) bindings[49];
                    TeviItemMenuArtwork artwork1 = (TeviItemMenuArtwork) bindings[52];
                    TeviItemMenuArtwork artwork2 = (TeviItemMenuArtwork) bindings[34];
                    TeviItemMenuArtwork artwork3 = (TeviItemMenuArtwork) bindings[46];
                    TeviItemMenuArtwork artwork4 = (TeviItemMenuArtwork) bindings[53];
                    TeviItemMenuArtwork artwork5 = (TeviItemMenuArtwork) bindings[39];
                    TeviItemMenuArtwork artwork6 = (TeviItemMenuArtwork) bindings[30];
                    TeviItemMenuArtwork artwork7 = (TeviItemMenuArtwork) bindings[44];
                    TeviItemMenuArtwork artwork8 = (TeviItemMenuArtwork) bindings[50];
                    TeviItemMenuArtwork artwork9 = (TeviItemMenuArtwork) bindings[57];
                    TeviItemMenuArtwork artwork10 = (TeviItemMenuArtwork) bindings[37];
                    TeviItemMenuArtwork artwork11 = (TeviItemMenuArtwork) bindings[35];
                    TeviItemMenuArtwork artwork12 = (TeviItemMenuArtwork) bindings[41];
                    TeviItemMenuArtwork artwork13 = (TeviItemMenuArtwork) bindings[40];
                    TeviItemMenuArtwork artwork14 = (TeviItemMenuArtwork) bindings[31];
                    TeviItemMenuArtwork artwork15 = (TeviItemMenuArtwork) bindings[47];
                    TeviItemMenuArtwork artwork16 = (TeviItemMenuArtwork) bindings[29];
                    TeviItemMenuArtwork artwork17 = (TeviItemMenuArtwork) bindings[45];
                    TeviItemMenuArtwork artwork18 = (TeviItemMenuArtwork) bindings[43];
                    TeviItemMenuArtwork artwork19 = (TeviItemMenuArtwork) bindings[55];
                    TeviItemMenuArtwork artwork20 = (TeviItemMenuArtwork) bindings[54];
                    TeviItemMenuArtwork artwork21 = (TeviItemMenuArtwork) bindings[51];
                    TeviItemMenuArtwork artwork22 = (TeviItemMenuArtwork) bindings[56];
                    TeviItemMenuArtwork artwork23 = (TeviItemMenuArtwork) bindings[33];
                    View view9 = (View) bindings[22];
                    TeviDivider divider = (TeviDivider) bindings[48];
                    TeviDivider divider1 = (TeviDivider) bindings[38];
                    TeviDivider divider2 = (TeviDivider) bindings[36];
                    TeviDivider divider3 = (TeviDivider) bindings[32];
                    LinearLayout layout3 = (LinearLayout) bindings[26];
                    LinearLayout layout4 = (LinearLayout) bindings[13];
                    LinearLayout layout5 = (LinearLayout) bindings[25];
                    LinearLayout layout6 = (LinearLayout) bindings[9];
                    RecyclerView view10 = (RecyclerView) bindings[42];
                    NestedScrollView view11 = (NestedScrollView) bindings[4];
                    MaterialTextView view12 = (MaterialTextView) bindings[28];
                    MaterialTextView view13 = (MaterialTextView) bindings[27];
                    AppCompatTextView view14 = (AppCompatTextView) bindings[23];
                    MaterialTextView view15 = (MaterialTextView) bindings[14];
                    MaterialTextView view16 = (MaterialTextView) bindings[10];
                    MaterialTextView view17 = (MaterialTextView) bindings[12];
                    MaterialTextView view18 = (MaterialTextView) bindings[1];
                    MaterialTextView view19 = (MaterialTextView) bindings[2];
                    MaterialTextView view20 = (MaterialTextView) bindings[21];
                    AppCompatTextView view21 = (AppCompatTextView) bindings[24];
                    // Only some of the views read above are passed to the constructor, and the
                    // argument order must match the constructor's parameters exactly, since many
                    // arguments share a type and a swapped pair would still compile.
                    FragmentMenuNewBinding binding = new FragmentMenuNewBinding(null, view, button, subButton, layout, layout2, view3, view4, view5, view7, view8,
                            artwork, artwork1, artwork2, artwork3, artwork4, artwork5, artwork6, artwork7, artwork8,
                            artwork9, artwork10, artwork11, artwork12, artwork13, artwork14, artwork15, artwork16,
                            artwork17, artwork18, artwork21, artwork22, artwork23, view9, divider1, divider2, divider3,
                            layout3, view10, view14, view15, view16, view17, view18, view19, view20, view21);
                    binding.mDirtyFlags = -1L;
                    // Three views carry binding tags in this layout and each one is cleared before
                    // the root tag is set.
                    binding.rootLayout.setTag(null);
                    binding.primaryTextView.setTag(null);
                    binding.secondaryTextView.setTag(null);
                    binding.y(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 353:
                if (!"layout/fragment_messaging_setting_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag, "The tag for fragment_messaging_setting is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // Layouts with no extra setup build the binding straight from the root view once
                // the tag matches.
                return new FragmentMessagingSettingBinding(view);
            case 354:
                if (!"layout/fragment_metrics_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag, "The tag for fragment_metrics is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentMetricsBinding(view);
            case 355:
                {
                    if (!"layout/fragment_miniapp_content_0".equals(tag)) {
                        String message = HashCombiner.withPrefix(tag, "The tag for fragment_miniapp_content is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentMiniappContentBinding.sViewsWithIds;
                    // Three slots are read: the root at 0, a frame layout at 1 and a text view at
                    // 2.
                    Object[] bindings = n_2.r(view, 3, null, FragmentMiniappContentBinding.sViewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    FrameLayout layout1 = (FrameLayout) bindings[1];
                    MaterialTextView view1 = (MaterialTextView) bindings[2];
                    FragmentMiniappContentBinding binding = new FragmentMiniappContentBinding(null, view, layout, layout1, view1);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.y(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 356:
                if (!"layout/fragment_momo_add_method_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag, "The tag for fragment_momo_add_method is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentMomoAddMethodBinding(view);
            case 357:
                if (!"layout/fragment_my_assets_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag, "The tag for fragment_my_assets is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentMyAssetsBinding(view);
            case 358:
                if (!"layout/fragment_my_bookmarks_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag, "The tag for fragment_my_bookmarks is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentMyBookmarksBinding(view);
            case 359:
                if (!"layout/fragment_my_channel_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag, "The tag for fragment_my_channel is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentMyChannelBinding(view);
            case 360:
                {
                    if (!"layout/fragment_my_channel_about_0".equals(tag)) {
                        String message = HashCombiner.withPrefix(tag, "The tag for fragment_my_channel_about is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentMyChannelAboutBinding.sViewsWithIds;
                    // 32 slots are read here, indices 0 to 31; the highest index used below is 31.
                    Object[] bindings = n_2.r(view, 32, null, FragmentMyChannelAboutBinding.sViewsWithIds);
                    TeviButton button = (TeviButton) bindings[12];
                    TeviButton button1 = (TeviButton) bindings[4];
                    SwitchCompat switchView = (SwitchCompat) bindings[28];
                    TeviExtendedChipGroup chipGroup = (TeviExtendedChipGroup) bindings[9];
                    TeviDivider divider = (TeviDivider) bindings[3];
                    TeviDivider divider1 = (TeviDivider) bindings[8];
                    TeviDivider divider2 = (TeviDivider) bindings[6];
                    ShapeableImageView view1 = (ShapeableImageView) bindings[20];
                    AppCompatImageView view2 = (AppCompatImageView) bindings[23];
                    ShapeableImageView view3 = (ShapeableImageView) bindings[5];
                    ConstraintLayout layout = (ConstraintLayout) bindings[13];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[16];
                    View view4 = (View) bindings[24];
                    LinearLayout layout2 = (LinearLayout) bindings[10];
                    LinearLayout layout3 = (LinearLayout) bindings[27];
                    ConstraintLayout layout4 = (ConstraintLayout) bindings[19];
                    LinearLayout layout5 = (LinearLayout) bindings[1];
                    LinearLayout layout6 = (LinearLayout) bindings[7];
                    RecyclerView view5 = (RecyclerView) bindings[11];
                    RecyclerView view6 = (RecyclerView) bindings[31];
                    RecyclerView view7 = (RecyclerView) bindings[30];
                    RecyclerView view8 = (RecyclerView) bindings[15];
                    SwipeRefreshLayout layout7 = (SwipeRefreshLayout) bindings[0];
                    AppCompatTextView view9 = (AppCompatTextView) bindings[14];
                    MaterialTextView view10 = (MaterialTextView) bindings[22];
                    MaterialTextView view11 = (MaterialTextView) bindings[29];
                    MaterialTextView view12 = (MaterialTextView) bindings[2];
                    MaterialTextView view13 = (MaterialTextView) bindings[21];
                    AppCompatTextView view14 = (AppCompatTextView) bindings[17];
                    AppCompatTextView view15 = (AppCompatTextView) bindings[25];
                    AppCompatTextView view16 = (AppCompatTextView) bindings[18];
                    AppCompatTextView view17 = (AppCompatTextView) bindings[26];
                    // As in the other large cases, this argument list is a subset of the views
                    // read above, in constructor order.
                    FragmentMyChannelAboutBinding binding = new FragmentMyChannelAboutBinding(null, view, button, button1, switchView, chipGroup, divider, divider1, divider2, view2,
                            view3, layout, layout1, view4, layout2, layout3, layout4, layout5, layout6, view5, view6,
                            view7, view8, layout7, view10, view11, view12, view13, view16, view17);
                    binding.mDirtyFlags = -1L;
                    // Both the content layout and the root swipe refresh layout carry binding
                    // tags, so both are cleared.
                    binding.contentLayout.setTag(null);
                    binding.swipeRefreshLayout.setTag(null);
                    binding.y(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 361:
                if (!"layout/fragment_my_channel_home_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag, "The tag for fragment_my_channel_home is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentMyChannelHomeBinding(view);
            case 362:
                if (!"layout/fragment_my_subscription_content_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag, "The tag for fragment_my_subscription_content is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentMySubscriptionContentBinding(view);
            case 363:
                // This layout has portrait and landscape variants; the portrait tag is tried first
                // and selects the default implementation.
                if ("layout/fragment_new_main_live_0".equals(tag)) {
                    return new FragmentNewMainLiveBindingImpl(view);
                }
                // Any tag that is neither the portrait nor the landscape variant is rejected.
                if (!"layout-land/fragment_new_main_live_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag, "The tag for fragment_new_main_live is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // Reaching this line means the tag is the landscape variant, which has its own
                // implementation class.
                return new FragmentNewMainLiveBindingLandImpl(view);
            case 364:
                if (!"layout/fragment_new_meeting_room_management_participants_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag,
                            "The tag for fragment_new_meeting_room_management_participants is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentNewMeetingRoomManagementParticipantsBinding(view);
            case 365:
                if (!"layout/fragment_new_meeting_room_management_pending_invitation_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag,
                            "The tag for fragment_new_meeting_room_management_pending_invitation is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentNewMeetingRoomManagementPendingInvitationBinding(view);
            case 366:
                if (!"layout/fragment_new_meeting_room_management_viewer_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag,
                            "The tag for fragment_new_meeting_room_management_viewer is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentNewMeetingRoomManagementViewerBinding(view);
            case 367:
                if (!"layout/fragment_new_member_list_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag, "The tag for fragment_new_member_list is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentNewMemberListBinding(view);
            case 368:
                if (!"layout/fragment_obs_live_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag, "The tag for fragment_obs_live is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentObsLiveBinding(view);
            case 369:
                if (!"layout/fragment_onboarding_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag, "The tag for fragment_onboarding is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentOnboardingBinding(view);
            case 370:
                if (!"layout/fragment_overview_dialog_ppp_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag, "The tag for fragment_overview_dialog_ppp is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentOverviewDialogPppBinding(view);
            case 371:
                if (!"layout/fragment_overview_ppp_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag, "The tag for fragment_overview_ppp is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentOverviewPppBinding(view);
            case 372:
                if (!"layout/fragment_overview_ppp_detail_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag, "The tag for fragment_overview_ppp_detail is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentOverviewPppDetailBinding(view);
            case 373:
                if (!"layout/fragment_overview_ppp_estimated_revenue_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag, "The tag for fragment_overview_ppp_estimated_revenue is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentOverviewPppEstimatedRevenueBinding(view);
            case 374:
                {
                    if (!"layout/fragment_pager_live_0".equals(tag)) {
                        String message = HashCombiner.withPrefix(tag, "The tag for fragment_pager_live is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentPagerLiveBinding.sViewsWithIds;
                    // Four slots are read; slot 0 is the root and is cleared below without being
                    // kept as a field.
                    Object[] bindings = n_2.r(view, 4, null, FragmentPagerLiveBinding.sViewsWithIds);
                    NavigationBarPadding padding = (NavigationBarPadding) bindings[3];
                    HorizontalPicker picker = (HorizontalPicker) bindings[2];
                    ViewPager2 pager = (ViewPager2) bindings[1];
                    // Only the picker and the pager are handed to the constructor.
                    FragmentPagerLiveBinding binding = new FragmentPagerLiveBinding(null, view, picker, pager);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.y(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 375:
                if (!"layout/fragment_payoneer_add_method_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag, "The tag for fragment_payoneer_add_method is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentPayoneerAddMethodBinding(view);
            case 376:
                {
                    if (!"layout/fragment_payout_method_detail_0".equals(tag)) {
                        String message = HashCombiner.withPrefix(tag, "The tag for fragment_payout_method_detail is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = FragmentPayoutMethodDetailBinding.sIncludes;
                    // This layout contains included layouts, so the includes table is passed
                    // alongside the ids table; those slots hold bindings rather than views.
                    Object[] bindings = n_2.r(view, 23, FragmentPayoutMethodDetailBinding.sIncludes, FragmentPayoutMethodDetailBinding.sViewsWithIds);
                    TeviButton button = (TeviButton) bindings[2];
                    TeviButton button1 = (TeviButton) bindings[3];
                    // Included layouts appear in the array as their own bindings, so these casts
                    // are to the row binding type rather than to a view type.
                    PayoutMethodDetailRowBinding row1 = (PayoutMethodDetailRowBinding) bindings[7];
                    PayoutMethodDetailRowBinding row2 = (PayoutMethodDetailRowBinding) bindings[5];
                    PayoutMethodDetailRowBinding row3 = (PayoutMethodDetailRowBinding) bindings[15];
                    PayoutMethodDetailRowBinding row4 = (PayoutMethodDetailRowBinding) bindings[12];
                    PayoutMethodDetailRowBinding row5 = (PayoutMethodDetailRowBinding) bindings[11];
                    PayoutMethodDetailRowBinding row6 = (PayoutMethodDetailRowBinding) bindings[20];
                    PayoutMethodDetailRowBinding row7 = (PayoutMethodDetailRowBinding) bindings[19];
                    PayoutMethodDetailRowBinding row8 = (PayoutMethodDetailRowBinding) bindings[9];
                    PayoutMethodDetailRowBinding row9 = (PayoutMethodDetailRowBinding) bindings[10];
                    PayoutMethodDetailRowBinding row10 = (PayoutMethodDetailRowBinding) bindings[21];
                    PayoutMethodDetailRowBinding row11 = (PayoutMethodDetailRowBinding) bindings[18];
                    PayoutMethodDetailRowBinding row12 = (PayoutMethodDetailRowBinding) bindings[14];
                    PayoutMethodDetailRowBinding row13 = (PayoutMethodDetailRowBinding) bindings[8];
                    PayoutMethodDetailRowBinding row14 = (PayoutMethodDetailRowBinding) bindings[17];
                    PayoutMethodDetailRowBinding row15 = (PayoutMethodDetailRowBinding) bindings[4];
                    PayoutMethodDetailRowBinding row16 = (PayoutMethodDetailRowBinding) bindings[13];
                    PayoutMethodDetailRowBinding row17 = (PayoutMethodDetailRowBinding) bindings[16];
                    PayoutMethodDetailRowBinding row18 = (PayoutMethodDetailRowBinding) bindings[6];
                    TeviToolbarBack back = (TeviToolbarBack) bindings[22];
                    // The 18 row bindings must be passed in constructor order; each becomes one of
                    // the detailRow fields read below.
                    FragmentPayoutMethodDetailBinding binding = new FragmentPayoutMethodDetailBinding(null, view, button, button1, row1, row2, row3, row4, row5, row6, row7, row8,
                            row9, row10, row11, row12, row13, row14, row15, row16, row17, row18);
                    binding.mDirtyFlags = -1L;
                    binding.primaryButton.setTag(null);
                    binding.secondaryButton.setTag(null);
                    // Each included row gets this binding as its containing binding
                    ViewDataBinding includedRow1 = binding.detailRow1;
                    // The null check covers an included row that was not produced; only an
                    // existing row is linked back to this binding.
                    if (includedRow1 != null) {
                        binding.setContainedBinding(includedRow1);
                    }
                    ViewDataBinding includedRow2 = binding.detailRow2;
                    if (includedRow2 != null) {
                        binding.setContainedBinding(includedRow2);
                    }
                    ViewDataBinding includedRow3 = binding.detailRow3;
                    if (includedRow3 != null) {
                        binding.setContainedBinding(includedRow3);
                    }
                    ViewDataBinding includedRow4 = binding.detailRow4;
                    if (includedRow4 != null) {
                        binding.setContainedBinding(includedRow4);
                    }
                    ViewDataBinding includedRow5 = binding.detailRow5;
                    if (includedRow5 != null) {
                        binding.setContainedBinding(includedRow5);
                    }
                    ViewDataBinding includedRow6 = binding.detailRow6;
                    if (includedRow6 != null) {
                        binding.setContainedBinding(includedRow6);
                    }
                    ViewDataBinding includedRow7 = binding.detailRow7;
                    if (includedRow7 != null) {
                        binding.setContainedBinding(includedRow7);
                    }
                    ViewDataBinding includedRow8 = binding.detailRow8;
                    if (includedRow8 != null) {
                        binding.setContainedBinding(includedRow8);
                    }
                    ViewDataBinding includedRow9 = binding.detailRow9;
                    if (includedRow9 != null) {
                        binding.setContainedBinding(includedRow9);
                    }
                    ViewDataBinding includedRow10 = binding.detailRow10;
                    if (includedRow10 != null) {
                        binding.setContainedBinding(includedRow10);
                    }
                    ViewDataBinding includedRow11 = binding.detailRow11;
                    if (includedRow11 != null) {
                        binding.setContainedBinding(includedRow11);
                    }
                    ViewDataBinding includedRow12 = binding.detailRow12;
                    if (includedRow12 != null) {
                        binding.setContainedBinding(includedRow12);
                    }
                    ViewDataBinding includedRow13 = binding.detailRow13;
                    if (includedRow13 != null) {
                        binding.setContainedBinding(includedRow13);
                    }
                    ViewDataBinding includedRow14 = binding.detailRow14;
                    if (includedRow14 != null) {
                        binding.setContainedBinding(includedRow14);
                    }
                    ViewDataBinding includedRow15 = binding.detailRow15;
                    if (includedRow15 != null) {
                        binding.setContainedBinding(includedRow15);
                    }
                    ViewDataBinding includedRow16 = binding.detailRow16;
                    if (includedRow16 != null) {
                        binding.setContainedBinding(includedRow16);
                    }
                    ViewDataBinding includedRow17 = binding.detailRow17;
                    if (includedRow17 != null) {
                        binding.setContainedBinding(includedRow17);
                    }
                    ViewDataBinding includedRow18 = binding.detailRow18;
                    if (includedRow18 != null) {
                        binding.setContainedBinding(includedRow18);
                    }
                    ((CoordinatorLayout) bindings[0]).setTag(null);
                    ((LinearLayout) bindings[1]).setTag(null);
                    binding.y(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 377:
                if (!"layout/fragment_payout_tracking_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag, "The tag for fragment_payout_tracking is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentPayoutTrackingBinding(view);
            case 378:
                if (!"layout/fragment_paypal_add_method_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag, "The tag for fragment_paypal_add_method is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentPaypalAddMethodBinding(view);
            case 379:
                if (!"layout/fragment_pk_game_manage_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag, "The tag for fragment_pk_game_manage is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentPkGameManageBinding(view);
            case 380:
                if (!"layout/fragment_post_collections_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag, "The tag for fragment_post_collections is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentPostCollectionsBinding(view);
            case 381:
                {
                    if (!"layout/fragment_pre_check_live_0".equals(tag)) {
                        String message = HashCombiner.withPrefix(tag, "The tag for fragment_pre_check_live is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = FragmentPreCheckLiveBinding.sIncludes;
                    // This layout has one included layout, at slot 3, alongside plain views; 23
                    // slots are read, indices 0 to 22.
                    Object[] bindings = n_2.r(view, 23, FragmentPreCheckLiveBinding.sIncludes, FragmentPreCheckLiveBinding.sViewsWithIds);
                    AppCompatTextView view1 = (AppCompatTextView) bindings[9];
                    AppCompatTextView view2 = (AppCompatTextView) bindings[8];
                    TeviButton button = (TeviButton) bindings[21];
                    TeviButton button1 = (TeviButton) bindings[11];
                    TeviButton button2 = (TeviButton) bindings[10];
                    TeviButtonSolidMain mainButton = (TeviButtonSolidMain) bindings[16];
                    TeviButtonSolidMain mainButton1 = (TeviButtonSolidMain) bindings[2];
                    AppCompatImageView view3 = (AppCompatImageView) bindings[5];
                    AppCompatImageView view4 = (AppCompatImageView) bindings[6];
                    AppCompatImageView view5 = (AppCompatImageView) bindings[18];
                    AppCompatImageView view6 = (AppCompatImageView) bindings[13];
                    // The included layout is held as its own binding, not as a view.
                    PreCheckLiveIncludeBinding includeBinding = (PreCheckLiveIncludeBinding) bindings[3];
                    ConstraintLayout layout = (ConstraintLayout) bindings[1];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[17];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[12];
                    NavigationBarPadding padding = (NavigationBarPadding) bindings[22];
                    StatusBarPadding padding1 = (StatusBarPadding) bindings[4];
                    AppCompatTextView view7 = (AppCompatTextView) bindings[7];
                    AppCompatTextView view8 = (AppCompatTextView) bindings[15];
                    AppCompatTextView view9 = (AppCompatTextView) bindings[20];
                    AppCompatTextView view10 = (AppCompatTextView) bindings[19];
                    AppCompatTextView view11 = (AppCompatTextView) bindings[14];
                    FragmentPreCheckLiveBinding binding = new FragmentPreCheckLiveBinding(null, view, button, button1, button2, mainButton, mainButton1, view3, view4, includeBinding, layout,
                            layout1, layout2, view7);
                    binding.mDirtyFlags = -1L;
                    binding.primaryButton.setTag(null);
                    ViewDataBinding includedLayout = binding.includedLayout;
                    // The included layout is linked back to this binding only when it exists.
                    if (includedLayout != null) {
                        binding.setContainedBinding(includedLayout);
                    }
                    binding.contentLayout.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.y(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 382:
                {
                    if (!"layout/fragment_privacy_safety_0".equals(tag)) {
                        String message = HashCombiner.withPrefix(tag, "The tag for fragment_privacy_safety is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentPrivacySafetyBinding.sViewsWithIds;
                    // 16 slots are read, indices 0 to 15; only the three image views are passed to
                    // the constructor.
                    Object[] bindings = n_2.r(view, 16, null, FragmentPrivacySafetyBinding.sViewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) bindings[8];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[5];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[12];
                    AppCompatImageView view1 = (AppCompatImageView) bindings[2];
                    AppCompatImageView view2 = (AppCompatImageView) bindings[1];
                    AppCompatImageView view3 = (AppCompatImageView) bindings[3];
                    DsAppBar appBar = (DsAppBar) bindings[4];
                    MaterialTextView view4 = (MaterialTextView) bindings[10];
                    MaterialTextView view5 = (MaterialTextView) bindings[7];
                    MaterialTextView view6 = (MaterialTextView) bindings[14];
                    MaterialTextView view7 = (MaterialTextView) bindings[11];
                    MaterialTextView view8 = (MaterialTextView) bindings[15];
                    MaterialTextView view9 = (MaterialTextView) bindings[9];
                    MaterialTextView view10 = (MaterialTextView) bindings[6];
                    MaterialTextView view11 = (MaterialTextView) bindings[13];
                    FragmentPrivacySafetyBinding binding = new FragmentPrivacySafetyBinding(null, view, view1, view2, view3);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    ((AppCompatImageView) binding.firstImageView).setTag(null);
                    ((AppCompatImageView) binding.secondImageView).setTag(null);
                    ((AppCompatImageView) binding.thirdImageView).setTag(null);
                    binding.y(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 383:
                {
                    if (!"layout/fragment_redeemcode_0".equals(tag)) {
                        String message = HashCombiner.withPrefix(tag, "The tag for fragment_redeemcode is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentRedeemcodeBinding.sViewsWithIds;
                    // Seven slots are read, indices 0 to 6.
                    Object[] bindings = n_2.r(view, 7, null, FragmentRedeemcodeBinding.sViewsWithIds);
                    TeviButtonSolidMain mainButton = (TeviButtonSolidMain) bindings[6];
                    AppCompatEditText editText = (AppCompatEditText) bindings[5];
                    ShapeableImageView view1 = (ShapeableImageView) bindings[2];
                    TeviToolbarBack back = (TeviToolbarBack) bindings[1];
                    MaterialTextView view2 = (MaterialTextView) bindings[4];
                    MaterialTextView view3 = (MaterialTextView) bindings[3];
                    // This binding is built from the root view alone; the views read above are not
                    // passed to it.
                    FragmentRedeemcodeBinding binding = new FragmentRedeemcodeBinding(0, view, null);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.y(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 384:
                {
                    if (!"layout/fragment_redeemcode_success_0".equals(tag)) {
                        String message = HashCombiner.withPrefix(tag, "The tag for fragment_redeemcode_success is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentRedeemcodeSuccessBinding.sViewsWithIds;
                    Object[] bindings = n_2.r(view, 6, null, FragmentRedeemcodeSuccessBinding.sViewsWithIds);
                    TeviButton button = (TeviButton) bindings[5];
                    ShapeableImageView view1 = (ShapeableImageView) bindings[2];
                    DsAppBar appBar = (DsAppBar) bindings[1];
                    MaterialTextView view2 = (MaterialTextView) bindings[4];
                    MaterialTextView view3 = (MaterialTextView) bindings[3];
                    // As in the previous case, only the root view goes to the constructor.
                    FragmentRedeemcodeSuccessBinding binding = new FragmentRedeemcodeSuccessBinding(0, view, null);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.y(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 385:
                // Like the live screen above, this layout has portrait and landscape variants,
                // each with its own implementation class.
                if ("layout/fragment_resume_live_0".equals(tag)) {
                    return new FragmentResumeLiveBindingImpl(view);
                }
                // Only the landscape tag reaches the line after this check; anything else throws.
                if (!"layout-land/fragment_resume_live_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag, "The tag for fragment_resume_live is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentResumeLiveBindingLandImpl(view);
            case 386:
                {
                    if (!"layout/fragment_select_payout_method_0".equals(tag)) {
                        String message = HashCombiner.withPrefix(tag, "The tag for fragment_select_payout_method is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentSelectPayoutMethodBinding.sViewsWithIds;
                    // Seven slots are read, indices 0 to 6, and all of them except the root are
                    // passed to the constructor.
                    Object[] bindings = n_2.r(view, 7, null, FragmentSelectPayoutMethodBinding.sViewsWithIds);
                    MaterialButton button = (MaterialButton) bindings[6];
                    AppCompatImageView view1 = (AppCompatImageView) bindings[1];
                    RecyclerView view2 = (RecyclerView) bindings[5];
                    DsAppBar appBar = (DsAppBar) bindings[4];
                    AppCompatTextView view3 = (AppCompatTextView) bindings[2];
                    AppCompatTextView view4 = (AppCompatTextView) bindings[3];
                    FragmentSelectPayoutMethodBinding binding = new FragmentSelectPayoutMethodBinding(null, view, button, view1, view2, appBar, view3, view4);
                    binding.mDirtyFlags = -1L;
                    // The icon, the root and both text views carry binding tags, so all four are
                    // cleared before the root tag is set.
                    binding.iconView.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.titleTextView.setTag(null);
                    binding.subtitleTextView.setTag(null);
                    binding.y(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 387:
                if (!"layout/fragment_setting_language_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag, "The tag for fragment_setting_language is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentSettingLanguageBinding(view);
            case 388:
                {
                    if (!"layout/fragment_setting_tfa_0".equals(tag)) {
                        String message = HashCombiner.withPrefix(tag, "The tag for fragment_setting_tfa is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentSettingTfaBinding.sViewsWithIds;
                    // Ten slots are read, indices 0 to 9.
                    Object[] bindings = n_2.r(view, 10, null, FragmentSettingTfaBinding.sViewsWithIds);
                    TeviButton button = (TeviButton) bindings[3];
                    TeviButton button1 = (TeviButton) bindings[5];
                    TeviButtonSolidMain mainButton = (TeviButtonSolidMain) bindings[9];
                    TeviButton button2 = (TeviButton) bindings[4];
                    ShapeableImageView view1 = (ShapeableImageView) bindings[7];
                    LinearLayout layout = (LinearLayout) bindings[6];
                    LinearLayout layout1 = (LinearLayout) bindings[1];
                    DsAppBar appBar = (DsAppBar) bindings[2];
                    MaterialTextView view2 = (MaterialTextView) bindings[8];
                    FragmentSettingTfaBinding binding = new FragmentSettingTfaBinding(null, view, button, button1, mainButton, button2, layout, layout1, appBar);
                    binding.mDirtyFlags = -1L;
                    binding.contentLayout.setTag(null);
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.y(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 389:
                {
                    if (!"layout/fragment_setting_tfa_password_0".equals(tag)) {
                        String message = HashCombiner.withPrefix(tag, "The tag for fragment_setting_tfa_password is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentSettingTfaPasswordBinding.sViewsWithIds;
                    // Six slots are read, indices 0 to 5.
                    Object[] bindings = n_2.r(view, 6, null, FragmentSettingTfaPasswordBinding.sViewsWithIds);
                    PinView view1 = (PinView) bindings[4];
                    DsAppBar appBar = (DsAppBar) bindings[1];
                    MaterialTextView view2 = (MaterialTextView) bindings[3];
                    MaterialTextView view3 = (MaterialTextView) bindings[5];
                    MaterialTextView view4 = (MaterialTextView) bindings[2];
                    FragmentSettingTfaPasswordBinding binding = new FragmentSettingTfaPasswordBinding(null, view, view1, appBar, view2, view3, view4);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.y(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 390:
                if (!"layout/fragment_setting_tfa_password_hint_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag, "The tag for fragment_setting_tfa_password_hint is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentSettingTfaPasswordHintBinding(view);
            case 391:
                {
                    if (!"layout/fragment_setting_tfa_recovery_email_0".equals(tag)) {
                        String message = HashCombiner.withPrefix(tag, "The tag for fragment_setting_tfa_recovery_email is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentSettingTfaRecoveryEmailBinding.sViewsWithIds;
                    // Five slots are read, indices 0 to 4.
                    Object[] bindings = n_2.r(view, 5, null, FragmentSettingTfaRecoveryEmailBinding.sViewsWithIds);
                    TeviButtonSolidMain mainButton = (TeviButtonSolidMain) bindings[4];
                    TextInputLayout layout = (TextInputLayout) bindings[3];
                    DsAppBar appBar = (DsAppBar) bindings[1];
                    MaterialTextView view1 = (MaterialTextView) bindings[2];
                    FragmentSettingTfaRecoveryEmailBinding binding = new FragmentSettingTfaRecoveryEmailBinding(null, view, mainButton, layout, appBar, view1);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.y(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 392:
                {
                    if (!"layout/fragment_setting_tfa_success_0".equals(tag)) {
                        String message = HashCombiner.withPrefix(tag, "The tag for fragment_setting_tfa_success is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentSettingTfaSuccessBinding.sViewsWithIds;
                    // Five slots are read; the root at slot 0 is also kept as a field and cleared
                    // through it below.
                    Object[] bindings = n_2.r(view, 5, null, FragmentSettingTfaSuccessBinding.sViewsWithIds);
                    TeviButtonSolidMain mainButton = (TeviButtonSolidMain) bindings[4];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    ShapeableImageView view1 = (ShapeableImageView) bindings[1];
                    MaterialTextView view2 = (MaterialTextView) bindings[3];
                    MaterialTextView view3 = (MaterialTextView) bindings[2];
                    FragmentSettingTfaSuccessBinding binding = new FragmentSettingTfaSuccessBinding(null, view, mainButton, layout);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.y(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 393:
                {
                    if (!"layout/fragment_setting_tfa_verify_passcode_0".equals(tag)) {
                        String message = HashCombiner.withPrefix(tag, "The tag for fragment_setting_tfa_verify_passcode is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentSettingTfaVerifyPasscodeBinding.sViewsWithIds;
                    // Six slots are read, indices 0 to 5.
                    Object[] bindings = n_2.r(view, 6, null, FragmentSettingTfaVerifyPasscodeBinding.sViewsWithIds);
                    TeviButton button = (TeviButton) bindings[5];
                    PinView view1 = (PinView) bindings[2];
                    DsAppBar appBar = (DsAppBar) bindings[1];
                    MaterialTextView view2 = (MaterialTextView) bindings[3];
                    MaterialTextView view3 = (MaterialTextView) bindings[4];
                    FragmentSettingTfaVerifyPasscodeBinding binding = new FragmentSettingTfaVerifyPasscodeBinding(null, view, button, view1, appBar, view2, view3);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.y(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 394:
                {
                    if (!"layout/fragment_setting_tfa_verify_recovery_email_0".equals(tag)) {
                        String message = HashCombiner.withPrefix(tag,
                                "The tag for fragment_setting_tfa_verify_recovery_email is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentSettingTfaVerifyRecoveryEmailBinding.sViewsWithIds;
                    // Seven slots are read, indices 0 to 6; the root at slot 0 is passed to the
                    // constructor as a field.
                    Object[] bindings = n_2.r(view, 7, null, FragmentSettingTfaVerifyRecoveryEmailBinding.sViewsWithIds);
                    TeviButton button = (TeviButton) bindings[6];
                    LinearLayout layout = (LinearLayout) bindings[0];
                    PinView view1 = (PinView) bindings[3];
                    DsAppBar appBar = (DsAppBar) bindings[1];
                    MaterialTextView view2 = (MaterialTextView) bindings[5];
                    MaterialTextView view3 = (MaterialTextView) bindings[2];
                    MaterialTextView view4 = (MaterialTextView) bindings[4];
                    FragmentSettingTfaVerifyRecoveryEmailBinding binding = new FragmentSettingTfaVerifyRecoveryEmailBinding(null, view, button, layout, view1, appBar, view2, view3, view4);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.y(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 395:
                {
                    if (!"layout/fragment_settings_notification_0".equals(tag)) {
                        String message = HashCombiner.withPrefix(tag, "The tag for fragment_settings_notification is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentSettingsNotificationBinding.sViewsWithIds;
                    // 17 slots are read, indices 0 to 16.
                    Object[] bindings = n_2.r(view, 17, null, FragmentSettingsNotificationBinding.sViewsWithIds);
                    SwitchCompat switchView = (SwitchCompat) bindings[6];
                    SwitchCompat switchView1 = (SwitchCompat) bindings[10];
                    ConstraintLayout layout = (ConstraintLayout) bindings[7];
                    ShapeableImageView view1 = (ShapeableImageView) bindings[16];
                    ShapeableImageView view2 = (ShapeableImageView) bindings[3];
                    ShapeableImageView view3 = (ShapeableImageView) bindings[13];
                    ShapeableImageView view4 = (ShapeableImageView) bindings[8];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[2];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[12];
                    RecyclerView view5 = (RecyclerView) bindings[11];
                    TeviToolbarBack back = (TeviToolbarBack) bindings[1];
                    MaterialTextView view6 = (MaterialTextView) bindings[4];
                    MaterialTextView view7 = (MaterialTextView) bindings[5];
                    MaterialTextView view8 = (MaterialTextView) bindings[14];
                    MaterialTextView view9 = (MaterialTextView) bindings[9];
                    MaterialTextView view10 = (MaterialTextView) bindings[15];
                    // Only the root view goes to this constructor, so the root's tag is cleared
                    // through slot 0 below.
                    FragmentSettingsNotificationBinding binding = new FragmentSettingsNotificationBinding(0, view, null);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.y(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 396:
                if (!"layout/fragment_signup_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag, "The tag for fragment_signup is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentSignupBinding(view);
            case 397:
                if (!"layout/fragment_sub_member_list_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag, "The tag for fragment_sub_member_list is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentSubMemberListBinding(view);
            case 398:
                if (!"layout/fragment_switch_user_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag, "The tag for fragment_switch_user is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentSwitchUserBinding(view);
            case 399:
                if (!"layout/fragment_system_notification_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag, "The tag for fragment_system_notification is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentSystemNotificationBinding(view);
            case 400:
                {
                    if (!"layout/fragment_system_notification_filter_0".equals(tag)) {
                        String message = HashCombiner.withPrefix(tag, "The tag for fragment_system_notification_filter is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentSystemNotificationFilterBinding.sViewsWithIds;
                    // Four slots are read: the root at 0, the app bar at 1, the list at 2 and the
                    // button at 3.
                    Object[] bindings = n_2.r(view, 4, null, FragmentSystemNotificationFilterBinding.sViewsWithIds);
                    TeviButtonSolidMain mainButton = (TeviButtonSolidMain) bindings[3];
                    LinearLayout layout = (LinearLayout) bindings[0];
                    RecyclerView view1 = (RecyclerView) bindings[2];
                    DsAppBar appBar = (DsAppBar) bindings[1];
                    FragmentSystemNotificationFilterBinding binding = new FragmentSystemNotificationFilterBinding(null, view, mainButton, layout, view1, appBar);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.y(view);
                    binding.invalidateAll();
                    return binding;
                }
            default:
                // An id outside 351 to 400 is not handled by this method, and the caller receives
                // null.
                return null;
        }
    }
}
