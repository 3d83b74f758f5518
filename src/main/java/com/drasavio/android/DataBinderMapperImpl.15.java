package com.drasavio.android;

import util.HashCombiner;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.ui.home.dm.RotatingProgressBar;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;
import app.ui.binding.TextQuadBinding;
import app.ui.binding.ImageListItemBinding;
import app.ui.binding.ItemRowBinding;
import app.ui.binding.SectionBinding;
import app.ui.binding.ContainerBinding;
import app.ui.binding.SimpleLayoutBinding;
import app.ui.binding.CardBinding2;
import app.ui.binding.ConstraintRootBinding;
import app.ui.binding.GridItemBinding2;
import app.ui.binding.ThumbnailBinding;
import app.ui.binding.IconRowBinding;
import app.ui.binding.ImageCardBinding2;
import app.ui.binding.ButtonCardBinding;
import app.ui.binding.ContainerBinding2;
import app.ui.binding.ItemRowBinding2;
import app.ui.binding.LayoutBinding;
import app.ui.binding.SingleViewBinding2;
import app.ui.binding.HeaderBindingBase;
import binding.PnMsgPartBinding;
import app.ui.binding.GridItemBinding3;
import app.ui.binding.SimpleTextBinding;
import app.ui.binding.ImageContainerBinding;
import app.ui.binding.IconItemBinding;
import app.ui.binding.DmMyMsgBinding4;
import app.ui.binding.SelectableItemBinding;
import app.ui.binding.GridItemBinding4;
import app.ui.binding.TopSponsorItemBinding;
import app.ui.binding.PnMsgReplyBinding;
import app.ui.binding.TitleStatsBinding;
import app.ui.binding.TitleTextBinding2;
import app.ui.binding.LuckyMoneyGameBinding2;
import app.ui.binding.PlaceholderBinding2;
import app.ui.binding.TitleImageBinding;
import app.ui.binding.MeetingInvitationItemBinding;
import app.ui.binding.CountBinding;
import app.ui.binding.ReferralRewardBinding;
import app.ui.binding.ButtonBinding3;
import app.ui.binding.StatsCardBinding;
import app.ui.binding.BenefitListBinding;
import app.ui.binding.LabelBinding;
import app.ui.binding.AvatarTextBinding2;
import app.ui.binding.SettingsFormBinding3;
import app.ui.binding.FormEditBinding;
import app.ui.binding.ImageTextBinding5;
import app.ui.binding.ChatInfoBinding;
import app.ui.binding.ListItemBinding7;
import app.ui.binding.ChannelHeaderBindingImpl;
import app.ui.binding.ImageTextItemBinding5;
import app.ui.binding.TextStatsBinding;
import app.ui.binding.AvatarTextBinding5;
import app.ui.binding.LoadingOverlayBinding;
import app.ui.binding.ShapeImageBinding4;
import app.ui.binding.ShapeImageBinding5;
import app.ui.binding.ProfileHeaderBinding14;
import app.ui.binding.BenefitItemBinding;
import app.ui.binding.ImageUrlBinding;
import app.ui.binding.ImageBannerBinding;
import app.ui.binding.ConversationItemBinding;

/**
 * Maps a layout id plus the tag found on the inflated root view to the matching generated binding
 * class. Each id covers one layout, and some layouts have more than one resource variant.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Creates the binding for the given layout id; the root view's tag tells which layout variant was inflated.
     * A dirty flag of -1 marks every binding expression for the first evaluation.
     */
    public static ViewDataBinding bindLayoutByTag(int tag, View root, Object value) {
        // Ids 451 through 500 are handled here; any other id returns null and not an exception, so
        // a caller can tell an id this mapper does not own from a bad tag.
        switch (tag) {
            // This layout has two variants, and the tag decides between them. "layout/" selects
            // the default binding and "layout-land/" selects the landscape binding. Each variant
            // binds to a different class.
            case    451:
                // The literal goes first in the equals call, so a null tag fails the check and
                // falls through to the exception rather than throwing a NullPointerException here.
                if ("layout/game_mini_wheel_of_fortune_setting_dialog_0".equals(value)) {
                    // The one-argument binding constructors do their own view lookup and setup.
                    // This branch skips the dirty-flag and rebind steps that the expanded cases
                    // perform.
                    return new SettingsFormBinding3(root);
                }
                if ("layout-land/game_mini_wheel_of_fortune_setting_dialog_0".equals(value)) {
                    return new FormEditBinding(root);
                }
                // A tag that matches no variant means the inflated view does not belong to this
                // layout id. Failing here stops a binding from being built over the wrong view
                // tree. The received tag goes into the message.
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for game_mini_wheel_of_fortune_setting_dialog is invalid. Received: "));
            case    452:
                // The trailing "_0" in the tag is part of the exact string match. A tag with any
                // other suffix, or a layout folder other than "layout/", is rejected for this id.
                if ("layout/game_mini_wheel_of_fortune_tab_funny_game_fragment_0".equals(value)) {
                    // The count passed to r must match the number of slots the binding reads. Here
                    // it is 6, so the highest index read is bindings[5]. If the layout gains a
                    // view with an id, this count and the static id table both have to grow
                    // together.
                    Object[] bindings = n_2.r(root, 6, null, ChatInfoBinding.sViewsWithIds);
                    LinearLayout headerView = (LinearLayout) bindings[2];
                    ConstraintLayout mboundView0 = (ConstraintLayout) bindings[4];
                    ListView listView = (ListView) bindings[3];
                    // Slot positions come from the order r fills the array, not from the order of
                    // these locals. A slot is only safe to cast to the type the layout declares at
                    // that position.
                    LinearLayout footerView = (LinearLayout) bindings[0];
                    MaterialTextView titleText = (MaterialTextView) bindings[5];
                    MaterialTextView wofSpinCountTextView = (MaterialTextView) bindings[1];
                    // The constructor receives only some of the slots it pulled out, and slot 4 is
                    // left out. A slot that is cast but never passed on is still read, so its cast
                    // will still throw if the view type changes.
                    ChatInfoBinding binding = new ChatInfoBinding(null, root, headerView, listView, footerView, titleText, wofSpinCountTextView);
                    // A dirty flag of -1 sets every bit of the long, so the first pass evaluates
                    // all binding expressions no matter which bit each one uses. A smaller value
                    // would leave some views unbound until their variable changed.
                    binding.dirtyFlags = -1L;
                    // The views that carry binding expressions are tagged during inflation so r
                    // can find them. The tag is then cleared so the views don't keep the generated
                    // marker.
                    binding.headerView.setTag(null);
                    binding.footerView.setTag(null);
                    binding.wofSpinCountTextView.setTag(null);
                    // y must run after the fields are assigned and the tags cleared; it ties the
                    // binding to the root view. p then requests the first rebind, and it has to
                    // come last so the full dirty mask is already set.
                    binding.y(root);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for game_mini_wheel_of_fortune_tab_funny_game_fragment is invalid. Received: "));
            case    453:
                if ("layout/game_mini_wheel_of_fortune_user_spun_view_0".equals(value)) {
                    // The view count is 7, so this case reads up to bindings[6]. The id table
                    // belongs to the binding class being built, and the mapper uses it to find
                    // each view's slot.
                    Object[] bindings = n_2.r(root, 7, null, ChannelHeaderBindingImpl.sViewsWithIds);
                    ChannelNameCommonView channelNameCommonView = (ChannelNameCommonView) bindings[4];
                    ConstraintLayout root0 = (ConstraintLayout) bindings[0];
                    ShapeableImageView shapeableImageView = (ShapeableImageView) bindings[3];
                    ShapeableImageView shapeableImageView2 = (ShapeableImageView) bindings[1];
                    ConstraintLayout container = (ConstraintLayout) bindings[2];
                    MaterialTextView wofTitleView = (MaterialTextView) bindings[6];
                    MaterialTextView wofTotalTimeView = (MaterialTextView) bindings[5];
                    // The container, the second image view and the total-time view are read from
                    // their slots but not handed to the constructor. A null is passed in the last
                    // argument position.
                    ChannelHeaderBindingImpl binding = new ChannelHeaderBindingImpl(root, root0, shapeableImageView, wofTitleView, channelNameCommonView, null);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.y(root);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for game_mini_wheel_of_fortune_user_spun_view is invalid. Received: "));
            case    454:
                if ("layout/game_mini_wheel_of_fortune_view_holder_0".equals(value)) {
                    Object[] bindings = n_2.r(root, 8, null, TextStatsBinding.viewIdMap);
                    // This layout has 8 slots. Slot 0 holds the root ConstraintLayout, which is
                    // cast inline below instead of being kept as a local.
                    TeviDivider wofDividerView = (TeviDivider) bindings[7];
                    ShapeableImageView wofIconView = (ShapeableImageView) bindings[2];
                    LinearLayout wofContainerView = (LinearLayout) bindings[4];
                    MaterialTextView wofCountDownTextView = (MaterialTextView) bindings[1];
                    MaterialTextView wofDescriptionTextView = (MaterialTextView) bindings[6];
                    MaterialTextView wofHighestGiftTextView = (MaterialTextView) bindings[5];
                    MaterialTextView wofUserCountTextView = (MaterialTextView) bindings[3];
                    TextStatsBinding binding = new TextStatsBinding(null, root, wofIconView, wofCountDownTextView, wofDescriptionTextView, wofHighestGiftTextView, wofUserCountTextView);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.wofCountDownTextView.setTag(null);
                    binding.y(root);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for game_mini_wheel_of_fortune_view_holder is invalid. Received: "));
            case    455:
                if ("layout/gift_toolbar_view_0".equals(value)) {
                    // This layout has 10 slots. The loadingProgress and rootLayout fields cleared
                    // below are set inside the constructor from the arguments it receives.
                    Object[] bindings = n_2.r(root, 10, null, LoadingOverlayBinding.sViewsWithIds);
                    ConstraintLayout errorLayout = (ConstraintLayout) bindings[5];
                    AppCompatImageView errorIcon = (AppCompatImageView) bindings[4];
                    ShapeableImageView errorBg = (ShapeableImageView) bindings[6];
                    AppCompatImageView loadingIndicator = (AppCompatImageView) bindings[3];
                    ConstraintLayout contentView = (ConstraintLayout) bindings[2];
                    LinearLayout progressBar = (LinearLayout) bindings[7];
                    // The type at each slot is fixed by the layout. This slot holds a ProgressBar
                    // even though the local is named btnRetry, and the cast follows the slot type
                    // rather than the name.
                    ProgressBar btnRetry = (ProgressBar) bindings[1];
                    ConstraintLayout rechargeBar = (ConstraintLayout) bindings[0];
                    MaterialTextView rechargeTitle = (MaterialTextView) bindings[8];
                    MaterialTextView shopButton = (MaterialTextView) bindings[9];
                    LoadingOverlayBinding binding = new LoadingOverlayBinding(null, root, errorLayout, contentView, btnRetry, rechargeBar, rechargeTitle, shopButton);
                    binding.dirtyFlags = -1L;
                    binding.loadingProgress.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.y(root);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for gift_toolbar_view is invalid. Received: "));
            case    456:
                if ("layout/include_add_birthday_0".equals(value)) {
                    // This layout has 13 slots, so the highest index read is bindings[12]. Its id
                    // table lives on the binding class under its own field name.
                    Object[] bindings = n_2.r(root, 13, null, ProfileHeaderBinding14.viewIndices);
                    TeviButtonSolidMain saveButton = (TeviButtonSolidMain) bindings[12];
                    AppCompatImageView backButton = (AppCompatImageView) bindings[2];
                    AppCompatImageView moreButton = (AppCompatImageView) bindings[3];
                    ConstraintLayout inputContainer = (ConstraintLayout) bindings[6];
                    ConstraintLayout root0 = (ConstraintLayout) bindings[8];
                    ConstraintLayout infoContainer = (ConstraintLayout) bindings[10];
                    ConstraintLayout view = (ConstraintLayout) bindings[1];
                    AppCompatTextView nameText = (AppCompatTextView) bindings[7];
                    AppCompatTextView groupAvatar = (AppCompatTextView) bindings[5];
                    AppCompatTextView btnSave = (AppCompatTextView) bindings[9];
                    AppCompatTextView btnSend = (AppCompatTextView) bindings[4];
                    AppCompatTextView btnRegister = (AppCompatTextView) bindings[11];
                    ProfileHeaderBinding14 binding = new ProfileHeaderBinding14(null, root, saveButton, inputContainer, root0, infoContainer, nameText, groupAvatar, btnSave, btnRegister);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.y(root);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for include_add_birthday is invalid. Received: "));
            case    457:
                if ("layout/include_channel_avatar_blur_0".equals(value)) {
                    return new ImageUrlBinding(root);
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for include_channel_avatar_blur is invalid. Received: "));
            case    458:
                if ("layout/include_conversation_item_0".equals(value)) {
                    // This layout has 12 slots. Of all the views read, only the root at slot 0 has
                    // no local that is passed on; it is reached through the rootLayout field.
                    Object[] bindings = n_2.r(root, 12, null, ConversationItemBinding.viewIdIndex);
                    ChannelNameCommonView nameView = (ChannelNameCommonView) bindings[7];
                    ConstraintLayout iconContainer = (ConstraintLayout) bindings[2];
                    TeviStatusAvatarViewV2 iconImage = (TeviStatusAvatarViewV2) bindings[3];
                    AppCompatImageView iconBorder = (AppCompatImageView) bindings[6];
                    AppCompatImageView animBg = (AppCompatImageView) bindings[1];
                    ShapeableImageView content = (ShapeableImageView) bindings[8];
                    ConstraintLayout container = (ConstraintLayout) bindings[0];
                    AppCompatTextView unreadCount = (AppCompatTextView) bindings[4];
                    AppCompatTextView avatarContainer = (AppCompatTextView) bindings[5];
                    AppCompatTextView iconContainer2 = (AppCompatTextView) bindings[9];
                    MaterialTextView iconImage2 = (MaterialTextView) bindings[10];
                    MaterialTextView title = (MaterialTextView) bindings[11];
                    ConversationItemBinding binding = new ConversationItemBinding(null, root, nameView, iconImage, iconBorder, animBg, content, container, unreadCount, avatarContainer, iconContainer2, iconImage2, title);
                    binding.dirtyFlags = -1L;
                    binding.backgroundView.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.y(root);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for include_conversation_item is invalid. Received: "));
            case    459:
                if ("layout/include_counter_time_0".equals(value)) {
                    return new TextQuadBinding(root);
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for include_counter_time is invalid. Received: "));
            case    460:
                if ("layout/include_dm_image_uploading_0".equals(value)) {
                    // This layout has 4 slots. The views read into locals here are not passed to
                    // the constructor, which takes an int of 0 and a null instead.
                    Object[] bindings = n_2.r(root, 4, null, ItemRowBinding.viewIdToIndex);
                    AppCompatImageView ivThumbnail = (AppCompatImageView) bindings[1];
                    AppCompatImageView btnClose = (AppCompatImageView) bindings[2];
                    RotatingProgressBar itemProgress = (RotatingProgressBar) bindings[3];
                    // This constructor's first argument is an int, 0, not a component object, and
                    // no views are passed to it. Only the root slot is used afterward, through the
                    // array.
                    ItemRowBinding binding = new ItemRowBinding(0, root, null);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.y(root);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for include_dm_image_uploading is invalid. Received: "));
            case    461:
                if ("layout/include_dm_my_msg_action_time_0".equals(value)) {
                    // This layout has 5 slots, and only slot 0 reaches the binding. The other
                    // reads still cast their slots, so a view type change in the layout breaks
                    // here first.
                    Object[] bindings = n_2.r(root, 5, null, SimpleLayoutBinding.viewIds);
                    LinearLayout mboundView0 = (LinearLayout) bindings[0];
                    ShapeableImageView statusIcon = (ShapeableImageView) bindings[1];
                    CircularProgressIndicator circularProgress = (CircularProgressIndicator) bindings[2];
                    MaterialTextView timeText = (MaterialTextView) bindings[3];
                    MaterialTextView senderId = (MaterialTextView) bindings[4];
                    SimpleLayoutBinding binding = new SimpleLayoutBinding(null, root, mboundView0);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.y(root);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for include_dm_my_msg_action_time is invalid. Received: "));
            case    462:
                if ("layout/include_dm_my_msg_react_view_0".equals(value)) {
                    // Both reaction layouts, the "my" one and the partner one, use 9 slots with
                    // the same type at each index. They still read from separate id tables on
                    // separate binding classes and must not be merged.
                    Object[] bindings = n_2.r(root, 9, null, GridItemBinding2.viewIdMap);
                    LottieAnimationView effectView = (LottieAnimationView) bindings[4];
                    ShapeableImageView iconView = (ShapeableImageView) bindings[2];
                    ShapeableImageView counterView = (ShapeableImageView) bindings[3];
                    LottieAnimationView heartView = (LottieAnimationView) bindings[8];
                    ShapeableImageView likeView = (ShapeableImageView) bindings[6];
                    ShapeableImageView dislikeView = (ShapeableImageView) bindings[7];
                    LinearLayout headerLayout = (LinearLayout) bindings[1];
                    LinearLayout container = (LinearLayout) bindings[5];
                    ConstraintLayout badgeText = (ConstraintLayout) bindings[0];
                    GridItemBinding2 binding = new GridItemBinding2(null, root, badgeText);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.y(root);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for include_dm_my_msg_react_view is invalid. Received: "));
            case    463:
                if ("layout/include_dm_my_msg_reply_item_0".equals(value)) {
                    Object[] bindings = n_2.r(root, 5, null, ImageCardBinding2.viewIdMap);
                    AppCompatImageView headerLayout = (AppCompatImageView) bindings[2];
                    AppCompatImageView headerLayout2 = (AppCompatImageView) bindings[1];
                    ConstraintLayout container = (ConstraintLayout) bindings[0];
                    AppCompatTextView imageContainer = (AppCompatTextView) bindings[3];
                    AppCompatTextView badgeText = (AppCompatTextView) bindings[4];
                    ImageCardBinding2 binding = new ImageCardBinding2(null, root, headerLayout2, container);
                    binding.dirtyFlags = -1L;
                    binding.iconView.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.y(root);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for include_dm_my_msg_reply_item is invalid. Received: "));
            case    464:
                if ("layout/include_dm_pn_msg_action_time_0".equals(value)) {
                    // This is the smallest layout with an id table, at 3 slots. Slot 0 is the root
                    // LinearLayout and is the only view passed on.
                    Object[] bindings = n_2.r(root, 3, null, LayoutBinding.sViewIdMap);
                    LinearLayout mboundView0 = (LinearLayout) bindings[0];
                    MaterialTextView lockIconView = (MaterialTextView) bindings[1];
                    MaterialTextView timeText = (MaterialTextView) bindings[2];
                    LayoutBinding binding = new LayoutBinding(null, root, mboundView0);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.y(root);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for include_dm_pn_msg_action_time is invalid. Received: "));
            case    465:
                if ("layout/include_dm_pn_msg_react_view_0".equals(value)) {
                    Object[] bindings = n_2.r(root, 9, null, GridItemBinding3.viewIds);
                    LottieAnimationView effectView = (LottieAnimationView) bindings[4];
                    ShapeableImageView iconView = (ShapeableImageView) bindings[2];
                    ShapeableImageView counterView = (ShapeableImageView) bindings[3];
                    LottieAnimationView heartView = (LottieAnimationView) bindings[8];
                    ShapeableImageView likeView = (ShapeableImageView) bindings[6];
                    ShapeableImageView dislikeView = (ShapeableImageView) bindings[7];
                    LinearLayout headerLayout = (LinearLayout) bindings[1];
                    LinearLayout container = (LinearLayout) bindings[5];
                    ConstraintLayout badgeText = (ConstraintLayout) bindings[0];
                    GridItemBinding3 binding = new GridItemBinding3(null, root, badgeText);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.y(root);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for include_dm_pn_msg_react_view is invalid. Received: "));
            case    466:
                if ("layout/include_dm_pn_msg_reply_item_0".equals(value)) {
                    Object[] bindings = n_2.r(root, 5, null, IconItemBinding.viewIdMap);
                    AppCompatImageView headerLayout = (AppCompatImageView) bindings[2];
                    AppCompatImageView headerLayout2 = (AppCompatImageView) bindings[1];
                    ConstraintLayout container = (ConstraintLayout) bindings[0];
                    AppCompatTextView imageContainer = (AppCompatTextView) bindings[3];
                    AppCompatTextView badgeText = (AppCompatTextView) bindings[4];
                    IconItemBinding binding = new IconItemBinding(null, root, headerLayout2, container);
                    binding.dirtyFlags = -1L;
                    binding.iconView.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.y(root);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for include_dm_pn_msg_reply_item is invalid. Received: "));
            case    467:
                if ("layout/include_item_date_range_analytics_0".equals(value)) {
                    return new SelectableItemBinding(root);
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for include_item_date_range_analytics is invalid. Received: "));
            case    468:
                if ("layout/include_leader_board_top_0".equals(value)) {
                    return new TopSponsorItemBinding(root);
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for include_leader_board_top is invalid. Received: "));
            case    469:
                if ("layout/include_live_channel_comming_time_new_0".equals(value)) {
                    return new TitleStatsBinding(root);
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for include_live_channel_comming_time_new is invalid. Received: "));
            case    470:
                if ("layout/include_lucky_money_game_0".equals(value)) {
                    return new LuckyMoneyGameBinding2(root);
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for include_lucky_money_game is invalid. Received: "));
            case    471:
                if ("layout/include_lucky_money_game_opened_0".equals(value)) {
                    // With 2 slots, slot 0 is the root and slot 1 the single inner view. The
                    // binding is built with an int of 0 and a null, the same shape as the other
                    // int-taking constructors.
                    Object[] bindings = n_2.r(root, 2, null, PlaceholderBinding2.viewIndices);
                    AppCompatImageView openView = (AppCompatImageView) bindings[1];
                    PlaceholderBinding2 binding = new PlaceholderBinding2(0, root, null);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.y(root);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for include_lucky_money_game_opened is invalid. Received: "));
            case    472:
                if ("layout/include_method_detail_item_0".equals(value)) {
                    return new TitleImageBinding(root);
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for include_method_detail_item is invalid. Received: "));
            case    473:
                if ("layout/include_participant_invite_0".equals(value)) {
                    return new MeetingInvitationItemBinding(root);
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for include_participant_invite is invalid. Received: "));
            case    474:
                if ("layout/include_recording_view_0".equals(value)) {
                    return new CountBinding(root);
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for include_recording_view is invalid. Received: "));
            case    475:
                if ("layout/include_referral_joined_0".equals(value)) {
                    return new ReferralRewardBinding(root);
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for include_referral_joined is invalid. Received: "));
            case    476:
                if ("layout/include_referral_un_join_0".equals(value)) {
                    return new ButtonBinding3(root);
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for include_referral_un_join is invalid. Received: "));
            case    477:
                if ("layout/include_see_translate_view_0".equals(value)) {
                    Object[] bindings = n_2.r(root, 10, null, StatsCardBinding.VIEW_IDS);
                    ConstraintLayout root0 = (ConstraintLayout) bindings[2];
                    ConstraintLayout linearLayout = (ConstraintLayout) bindings[5];
                    AppCompatImageView logoView = (AppCompatImageView) bindings[6];
                    AppCompatImageView imageView = (AppCompatImageView) bindings[8];
                    MaterialTextView title = (MaterialTextView) bindings[4];
                    MaterialTextView previewText = (MaterialTextView) bindings[7];
                    MaterialTextView textView = (MaterialTextView) bindings[1];
                    MaterialTextView originalLabel = (MaterialTextView) bindings[9];
                    View divider = (View) bindings[3];
                    // The binding receives six of the ten slots. The slots that are left out are
                    // still cast, at indexes 5, 6 and 8.
                    StatsCardBinding binding = new StatsCardBinding(null, root, root0, title, previewText, textView, originalLabel, divider);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.y(root);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for include_see_translate_view is invalid. Received: "));
            case    478:
                if ("layout/include_stream_key_item_0".equals(value)) {
                    Object[] bindings = n_2.r(root, 5, null, LabelBinding.sViewIds);
                    AppCompatImageView keyIcon = (AppCompatImageView) bindings[4];
                    AppCompatImageView iconView = (AppCompatImageView) bindings[1];
                    ConstraintLayout container = (ConstraintLayout) bindings[0];
                    MaterialTextView streamTitle = (MaterialTextView) bindings[3];
                    MaterialTextView streamDesc = (MaterialTextView) bindings[2];
                    // This layout clears tags on four bound views, more than most cases here. Each
                    // view that has a binding expression must have its tag cleared before y runs.
                    LabelBinding binding = new LabelBinding(null, root, keyIcon, iconView, container, streamTitle, streamDesc);
                    binding.dirtyFlags = -1L;
                    binding.iconView.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.titleView.setTag(null);
                    binding.descriptionView.setTag(null);
                    binding.y(root);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for include_stream_key_item is invalid. Received: "));
            case    479:
                if ("layout/item_account_0".equals(value)) {
                    Object[] bindings = n_2.r(root, 6, null, AvatarTextBinding2.VIEWS_WITH_IDS);
                    TeviDivider dividerView = (TeviDivider) bindings[5];
                    ShapeableImageView checkView = (ShapeableImageView) bindings[4];
                    ShapeableImageView avatarView = (ShapeableImageView) bindings[1];
                    MaterialTextView titleView = (MaterialTextView) bindings[3];
                    MaterialTextView descriptionView = (MaterialTextView) bindings[2];
                    AvatarTextBinding2 binding = new AvatarTextBinding2(null, root, checkView, avatarView, titleView, descriptionView);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.y(root);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for item_account is invalid. Received: "));
            case    480:
                if ("layout/item_add_account_0".equals(value)) {
                    Object[] bindings = n_2.r(root, 4, null, ImageTextBinding5.viewIds);
                    ShapeableImageView iconView = (ShapeableImageView) bindings[1];
                    MaterialTextView titleView = (MaterialTextView) bindings[2];
                    MaterialTextView descriptionView = (MaterialTextView) bindings[3];
                    ImageTextBinding5 binding = new ImageTextBinding5(null, root, iconView, titleView, descriptionView);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.y(root);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for item_add_account is invalid. Received: "));
            case    481:
                if ("layout/item_affiliate_program_0".equals(value)) {
                    return new ListItemBinding7(root);
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for item_affiliate_program is invalid. Received: "));
            case    482:
                if ("layout/item_analytic_metric_search_0".equals(value)) {
                    Object[] bindings = n_2.r(root, 3, null, ImageTextItemBinding5.viewIdMap);
                    ShapeableImageView closeIcon = (ShapeableImageView) bindings[2];
                    LinearLayout resultCount = (LinearLayout) bindings[0];
                    MaterialTextView searchQuery = (MaterialTextView) bindings[1];
                    ImageTextItemBinding5 binding = new ImageTextItemBinding5(null, root, closeIcon, resultCount, searchQuery);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.y(root);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for item_analytic_metric_search is invalid. Received: "));
            case    483:
                if ("layout/item_analytics_top_earn_0".equals(value)) {
                    Object[] bindings = n_2.r(root, 6, null, AvatarTextBinding5.viewIdMap);
                    ShapeableImageView rankIcon = (ShapeableImageView) bindings[1];
                    MaterialTextView nameText = (MaterialTextView) bindings[4];
                    MaterialTextView rankText = (MaterialTextView) bindings[3];
                    MaterialTextView dateDayText = (MaterialTextView) bindings[5];
                    MaterialTextView amountText = (MaterialTextView) bindings[2];
                    AvatarTextBinding5 binding = new AvatarTextBinding5(null, root, rankIcon, nameText, rankText, dateDayText, amountText);
                    binding.dirtyFlags = -1L;
                    binding.iconView.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.amountText.setTag(null);
                    binding.y(root);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for item_analytics_top_earn is invalid. Received: "));
            case    484:
                if ("layout/item_appearance_0".equals(value)) {
                    Object[] bindings = n_2.r(root, 5, null, ShapeImageBinding4.idToIndex);
                    ShapeableImageView imageMyMessages = (ShapeableImageView) bindings[1];
                    ShapeableImageView imagePmOther = (ShapeableImageView) bindings[2];
                    ShapeableImageView imageThis = (ShapeableImageView) bindings[3];
                    MaterialTextView button = (MaterialTextView) bindings[4];
                    ShapeImageBinding4 binding = new ShapeImageBinding4(null, root, imageMyMessages, imagePmOther, imageThis, button);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.y(root);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for item_appearance is invalid. Received: "));
            case    485:
                if ("layout/item_badge_about_channel_0".equals(value)) {
                    // This layout has a single slot and no id table, since its only view is the
                    // root and needs no id lookup. Index 0 is read straight off the returned
                    // array.
                    ShapeableImageView imageView = (ShapeableImageView) n_2.r(root, 1, null, null)[0];
                    ShapeImageBinding5 binding = new ShapeImageBinding5(null, root, imageView);
                    binding.dirtyFlags = -1L;
                    binding.imageView.setTag(null);
                    binding.y(root);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for item_badge_about_channel is invalid. Received: "));
            case    486:
                if ("layout/item_benefit_0".equals(value)) {
                    // A null id table means every view in this layout is found through its binding
                    // tag and none by id. That works only because all six slots are bound views.
                    Object[] bindings = n_2.r(root, 6, null, null);
                    AppCompatImageView copyButton = (AppCompatImageView) bindings[5];
                    ConstraintLayout root0 = (ConstraintLayout) bindings[0];
                    AppCompatTextView remaining = (AppCompatTextView) bindings[2];
                    AppCompatTextView used = (AppCompatTextView) bindings[3];
                    AppCompatTextView couponCode = (AppCompatTextView) bindings[4];
                    AppCompatTextView limit = (AppCompatTextView) bindings[1];
                    BenefitListBinding binding = new BenefitListBinding(null, root, copyButton, root0, remaining, used, couponCode, limit);
                    binding.dirtyFlags = -1L;
                    ((AppCompatImageView) binding.copyButton).setTag(null);
                    ((ConstraintLayout) binding.rootLayout).setTag(null);
                    ((AppCompatTextView) binding.remainingText).setTag(null);
                    ((AppCompatTextView) binding.usedText).setTag(null);
                    binding.couponCodeText.setTag(null);
                    ((AppCompatTextView) binding.limitText).setTag(null);
                    binding.y(root);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for item_benefit is invalid. Received: "));
            case    487:
                if ("layout/item_benefit_delete_0".equals(value)) {
                    // This layout has 5 slots. The image view at slot 4 is read but not passed on.
                    // The four views whose tags are cleared below are the ones the constructor
                    // took.
                    Object[] bindings = n_2.r(root, 5, null, BenefitItemBinding.viewIndices);
                    AppCompatImageView ivBenefitPreview = (AppCompatImageView) bindings[4];
                    ConstraintLayout root0 = (ConstraintLayout) bindings[0];
                    AppCompatTextView tvBenefitName = (AppCompatTextView) bindings[2];
                    AppCompatTextView tvDateValid = (AppCompatTextView) bindings[3];
                    AppCompatTextView tvUsedQuantity = (AppCompatTextView) bindings[1];
                    BenefitItemBinding binding = new BenefitItemBinding(null, root, root0, tvBenefitName, tvDateValid, tvUsedQuantity);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) binding.rootLayout).setTag(null);
                    ((AppCompatTextView) binding.benefitNameText).setTag(null);
                    ((AppCompatTextView) binding.dateValidText).setTag(null);
                    ((AppCompatTextView) binding.usedQuantityText).setTag(null);
                    binding.y(root);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for item_benefit_delete is invalid. Received: "));
            case    488:
                if ("layout/item_benefit_detail_banner_0".equals(value)) {
                    Object[] bindings = n_2.r(root, 6, null, ImageBannerBinding.idIndexMap);
                    TeviButton actionButton = (TeviButton) bindings[4];
                    ShapeableImageView descriptionView = (ShapeableImageView) bindings[1];
                    ShapeableImageView mboundView02 = (ShapeableImageView) bindings[2];
                    MaterialTextView titleView = (MaterialTextView) bindings[5];
                    MaterialTextView mboundView03 = (MaterialTextView) bindings[3];
                    ImageBannerBinding binding = new ImageBannerBinding(null, root, actionButton, descriptionView, mboundView02, titleView, mboundView03);
                    binding.dirtyFlags = -1L;
                    binding.bannerImage.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.y(root);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for item_benefit_detail_banner is invalid. Received: "));
            case    489:
                if ("layout/item_benefit_detail_enhance_0".equals(value)) {
                    Object[] bindings = n_2.r(root, 4, null, ImageListItemBinding.viewIds);
                    ShapeableImageView closeContainer = (ShapeableImageView) bindings[2];
                    RecyclerView emptyView = (RecyclerView) bindings[3];
                    MaterialTextView errorText = (MaterialTextView) bindings[1];
                    ImageListItemBinding binding = new ImageListItemBinding(null, root, closeContainer, emptyView, errorText);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.y(root);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for item_benefit_detail_enhance is invalid. Received: "));
            case    490:
                if ("layout/item_benefit_enhance_view_holder_0".equals(value)) {
                    Object[] bindings = n_2.r(root, 9, null, SectionBinding.viewIdToIndex);
                    View stampContainer = (View) bindings[1];
                    View stampIcon = (View) bindings[2];
                    MaterialTextView qualityText = (MaterialTextView) bindings[6];
                    MaterialTextView dimensionText = (MaterialTextView) bindings[8];
                    MaterialTextView imageLink = (MaterialTextView) bindings[4];
                    MaterialTextView stampName = (MaterialTextView) bindings[3];
                    MaterialTextView statusText = (MaterialTextView) bindings[5];
                    MaterialTextView stampId = (MaterialTextView) bindings[7];
                    SectionBinding binding = new SectionBinding(null, root, stampContainer, stampIcon, qualityText, dimensionText, imageLink, stampName);
                    binding.dirtyFlags = -1L;
                    binding.stampContainer.setTag(null);
                    binding.stampIcon.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.y(root);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for item_benefit_enhance_view_holder is invalid. Received: "));
            case    491:
                if ("layout/item_box_miniapp_in_create_0".equals(value)) {
                    Object[] bindings = n_2.r(root, 5, null, CardBinding2.viewIds);
                    MaterialCardView closeIcon = (MaterialCardView) bindings[0];
                    ShapeableImageView mboundView03 = (ShapeableImageView) bindings[4];
                    ShapeableImageView imageView = (ShapeableImageView) bindings[1];
                    MaterialTextView mboundView02 = (MaterialTextView) bindings[3];
                    MaterialTextView mboundView04 = (MaterialTextView) bindings[2];
                    CardBinding2 binding = new CardBinding2(null, root, closeIcon, mboundView03, imageView, mboundView02, mboundView04);
                    binding.dirtyFlags = -1L;
                    // In this layout, slot 0 is a MaterialCardView rather than a ConstraintLayout.
                    // The cardView field clears the root's tag.
                    binding.cardView.setTag(null);
                    binding.y(root);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for item_box_miniapp_in_create is invalid. Received: "));
            case    492:
                if ("layout/item_candidate_collection_0".equals(value)) {
                    Object[] bindings = n_2.r(root, 8, null, ThumbnailBinding.viewIdMap);
                    TeviButton button = (TeviButton) bindings[5];
                    TeviButton button2 = (TeviButton) bindings[6];
                    ShapeableImageView btnPlayPause = (ShapeableImageView) bindings[2];
                    ShapeableImageView ivStatus = (ShapeableImageView) bindings[1];
                    ShapeableImageView imageView = (ShapeableImageView) bindings[7];
                    MaterialTextView streamerName = (MaterialTextView) bindings[3];
                    MaterialTextView collectionName = (MaterialTextView) bindings[4];
                    ThumbnailBinding binding = new ThumbnailBinding(null, root, button, button2, btnPlayPause, ivStatus, imageView, streamerName, collectionName);
                    binding.dirtyFlags = -1L;
                    binding.statusImage.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.y(root);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for item_candidate_collection is invalid. Received: "));
            case    493:
                if ("layout/item_card_open_app_0".equals(value)) {
                    // This layout has 11 slots, the largest in this range after the 13-slot
                    // layout. The constructor takes every slot except index 3, which holds the
                    // account holder view.
                    Object[] bindings = n_2.r(root, 11, null, ButtonCardBinding.viewIdMap);
                    TeviButton acceptButton = (TeviButton) bindings[10];
                    MaterialButton button = (MaterialButton) bindings[5];
                    MaterialCardView cardView = (MaterialCardView) bindings[0];
                    ConstraintLayout root0 = (ConstraintLayout) bindings[1];
                    ConstraintLayout nicknameView = (ConstraintLayout) bindings[6];
                    ShapeableImageView paymentTypeView = (ShapeableImageView) bindings[2];
                    ShapeableImageView bankIconView = (ShapeableImageView) bindings[7];
                    MaterialTextView bankCodeView = (MaterialTextView) bindings[9];
                    MaterialTextView accountView = (MaterialTextView) bindings[4];
                    MaterialTextView bankNameView = (MaterialTextView) bindings[8];
                    MaterialTextView accountHolderView = (MaterialTextView) bindings[3];
                    ButtonCardBinding binding = new ButtonCardBinding(null, root, acceptButton, button, cardView, root0, nicknameView, paymentTypeView, bankIconView, bankCodeView, accountView, bankNameView);
                    binding.dirtyFlags = -1L;
                    binding.cardView.setTag(null);
                    binding.y(root);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for item_card_open_app is invalid. Received: "));
            case    494:
                if ("layout/item_challenge_0".equals(value)) {
                    Object[] bindings = n_2.r(root, 3, null, ItemRowBinding2.sViewsWithIds);
                    TeviButton button = (TeviButton) bindings[2];
                    ShapeableImageView mediaTypeTextView = (ShapeableImageView) bindings[1];
                    ItemRowBinding2 binding = new ItemRowBinding2(0, root, null);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.y(root);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for item_challenge is invalid. Received: "));
            case    495:
                if ("layout/item_chat_divider_unread_msg_0".equals(value)) {
                    Object[] bindings = n_2.r(root, 2, null, SingleViewBinding2.sViewIdMap);
                    MaterialTextView mboundView0 = (MaterialTextView) bindings[1];
                    SingleViewBinding2 binding = new SingleViewBinding2(0, root, null);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.y(root);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for item_chat_divider_unread_msg is invalid. Received: "));
            case    496:
                if ("layout/item_chat_header_0".equals(value)) {
                    Object[] bindings = n_2.r(root, 2, null, HeaderBindingBase.viewIds);
                    AppCompatTextView mboundView0 = (AppCompatTextView) bindings[1];
                    // The cast repeats the local's declared type. Slot 1 is the only child view
                    // passed to the header binding.
                    HeaderBindingBase binding = new HeaderBindingBase(null, root, (AppCompatTextView) mboundView0);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.y(root);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for item_chat_header is invalid. Received: "));
            case    497:
                if ("layout/item_chat_my_msg_text_only_0".equals(value)) {
                    // This layout includes other layouts, so r is given a non-null includes table.
                    // Slots for included layouts hold their child bindings, not plain views, which
                    // is why slots 3, 4 and 5 are cast to binding classes.
                    Object[] bindings = n_2.r(root, 7, DmMyMsgBinding4.INCLUDES, DmMyMsgBinding4.VIEW_IDS);
                    ConstraintLayout chatLayout = (ConstraintLayout) bindings[0];
                    ContainerBinding iconView = (ContainerBinding) bindings[5];
                    ConstraintLayout textContainer = (ConstraintLayout) bindings[1];
                    LinearLayout bubble = (LinearLayout) bindings[2];
                    ConstraintRootBinding root0 = (ConstraintRootBinding) bindings[4];
                    IconRowBinding textContent = (IconRowBinding) bindings[3];
                    MaterialTextView messageText = (MaterialTextView) bindings[6];
                    DmMyMsgBinding4 binding = new DmMyMsgBinding4(null, root, chatLayout, iconView, textContainer, bubble, root0, textContent);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    // included bindings get this binding as their container
                    ViewDataBinding containerBinding = binding.containerBinding;
                    if (containerBinding != null) {
                        binding.setContainedBinding(containerBinding);
                    }
                    binding.textContainer.setTag(null);
                    binding.bubbleLayout.setTag(null);
                    ViewDataBinding constraintRootBinding = binding.constraintRootBinding;
                    if (constraintRootBinding != null) {
                        binding.setContainedBinding(constraintRootBinding);
                    }
                    ViewDataBinding iconRowBinding = binding.iconRowBinding;
                    if (iconRowBinding != null) {
                        binding.setContainedBinding(iconRowBinding);
                    }
                    // The back-links are set before y and p, so the first rebind already sees its
                    // included children linked to this binding.
                    binding.y(root);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for item_chat_my_msg_text_only is invalid. Received: "));
            case    498:
                if ("layout/item_chat_partner_text_only_0".equals(value)) {
                    // This layout has 8 slots and no includes table, so every slot holds a plain
                    // view. The constructor gets only the root ConstraintLayout and the
                    // FrameLayout at slot 5.
                    Object[] bindings = n_2.r(root, 8, null, GridItemBinding4.sViewIds);
                    FlexboxLayout root0 = (FlexboxLayout) bindings[2];
                    ConstraintLayout expandedView = (ConstraintLayout) bindings[0];
                    FrameLayout mboundView0 = (FrameLayout) bindings[5];
                    TeviStatusAvatarViewV2 imageView = (TeviStatusAvatarViewV2) bindings[1];
                    ShapeableImageView mboundView02 = (ShapeableImageView) bindings[6];
                    LottieAnimationView scoreText = (LottieAnimationView) bindings[7];
                    MaterialTextView badgeText = (MaterialTextView) bindings[3];
                    MaterialTextView titleText = (MaterialTextView) bindings[4];
                    GridItemBinding4 binding = new GridItemBinding4(null, root, expandedView, mboundView0);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) binding.rootLayout).setTag(null);
                    binding.y(root);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for item_chat_partner_text_only is invalid. Received: "));
            case    499:
                if ("layout/item_chat_pn_msg_text_only_0".equals(value)) {
                    // This layout includes others as well: slots 3, 4 and 5 hold child bindings
                    // and get the same parent back-link as the "my" text-only layout above.
                    Object[] bindings = n_2.r(root, 9, PnMsgReplyBinding.includedLayouts, PnMsgReplyBinding.viewsWithIds);
                    ConstraintLayout root0 = (ConstraintLayout) bindings[0];
                    ContainerBinding2 avatarView = (ContainerBinding2) bindings[4];
                    ConstraintLayout iconView = (ConstraintLayout) bindings[1];
                    LinearLayout imageLayout = (LinearLayout) bindings[2];
                    PnMsgPartBinding senderIcon = (PnMsgPartBinding) bindings[5];
                    RecyclerView reactIcon = (RecyclerView) bindings[8];
                    ImageContainerBinding webView = (ImageContainerBinding) bindings[3];
                    // Slot 7 holds a WebView, so this binding shares the view's lifetime. The
                    // binding is handed to the constructor along with it.
                    WebView bodyText = (WebView) bindings[7];
                    MaterialTextView mboundView0 = (MaterialTextView) bindings[6];
                    PnMsgReplyBinding binding = new PnMsgReplyBinding(null, root, root0, avatarView, iconView, imageLayout, senderIcon, webView, bodyText, mboundView0);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    // included bindings get this binding as their container
                    ViewDataBinding containerBinding = binding.containerBinding;
                    if (containerBinding != null) {
                        binding.setContainedBinding(containerBinding);
                    }
                    binding.iconLayout.setTag(null);
                    binding.imageLayout.setTag(null);
                    // The included part and image container at slots 5 and 3 are linked to this
                    // binding as their parent. A null child is skipped.
                    ViewDataBinding partBinding = binding.partBinding;
                    if (partBinding != null) {
                        binding.setContainedBinding(partBinding);
                    }
                    ViewDataBinding imageContainerBinding = binding.imageContainerBinding;
                    if (imageContainerBinding != null) {
                        binding.setContainedBinding(imageContainerBinding);
                    }
                    binding.y(root);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for item_chat_pn_msg_text_only is invalid. Received: "));
            case    500:
                if ("layout/item_chat_time_center_0".equals(value)) {
                    return new TitleTextBinding2(root);
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for item_chat_time_center is invalid. Received: "));
            // Returning null tells the caller that this mapper does not handle the id, so other
            // mappers or ranges can try it.
            default:
                return null;
        }
    }

}
