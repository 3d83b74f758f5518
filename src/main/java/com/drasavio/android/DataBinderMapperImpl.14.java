package com.drasavio.android;

import util.HashCombiner;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.game.confetti.GameConfettiButtonAnswerView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.button.TeviButtonTextSub;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.input.TeviInputTextField;
import com.drasavio.commoncomponents.input.TeviSearchViewNew;
import com.drasavio.commoncomponents.luckywheel.LuckyWheel;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.commoncomponents.textview.TeviMagicTextView;
import com.drasavio.commoncomponents.toolbar.TeviToolBarDialog;
import com.drasavio.ds.components.DsAppBar;
import com.drasavio.ds.components.DsIcon;
import com.vanniktech.emoji.internal.EmojiImageView;
import app.ui.binding.ContentListBinding;
import app.ui.binding.ConfettiBuyItemBinding;
import app.ui.binding.SolidButtonBinding;
import app.ui.binding.LuckyMoneyBinding;
import app.ui.binding.EditFormBinding2;
import app.ui.binding.GameConfettiBinding2;
import app.ui.binding.SettingsFormBinding;
import app.ui.binding.ImageCaptionBinding;
import app.ui.binding.SettingsCardBinding;
import app.ui.binding.ProfileCardBinding;
import app.ui.binding.AvatarBannerBinding;
import app.ui.binding.FormBinding4;
import app.ui.binding.ImageTextBinding2;
import app.ui.binding.ListScreenBinding4;
import app.ui.binding.LuckyMoneyResultBinding;
import app.ui.binding.ProgressListBinding;
import app.ui.binding.LuckyWheelScreenBinding;
import app.ui.binding.ChannelNameBinding5;
import app.ui.binding.LuckyWheelBinding2;
import app.ui.binding.ProgressListBinding3;
import app.ui.binding.InputFormBinding6;
import app.ui.binding.ProgressListBinding4;
import app.ui.binding.InputFormBinding7;
import app.ui.binding.MainScreenBinding4;
import app.ui.binding.ProfileHeaderBinding6;
import app.ui.binding.PostDetailBinding3;
import app.ui.binding.PostItemBinding;
import app.ui.binding.ButtonTextSubBinding;
import app.ui.binding.EditTextAvatarBinding;
import app.ui.binding.ProfileHeaderBinding8;
import app.ui.binding.CardBinding4;
import app.ui.binding.ImageBinding3;
import app.ui.binding.BannerBinding2;
import app.ui.binding.LuckyWheelBinding4;
import app.ui.binding.SingleViewBinding3;
import app.ui.binding.LuckyWheelBinding5;
import app.ui.binding.GameConfettiBinding3;
import app.ui.binding.RefreshListBinding6;
import app.ui.binding.ToolbarDialogBinding2;
import app.ui.binding.ListRefreshBinding;
import app.ui.binding.BenefitListBinding;
import app.ui.binding.ProfileItemBinding;
import app.ui.binding.AvatarBinding3;
import app.ui.binding.DsAppBarBinding;
import app.ui.binding.GameResultBinding;
import app.ui.binding.EditProfileBinding2;
import app.ui.binding.GameConfettiRankingBinding;
import app.ui.binding.AppBarRecyclerBinding2;
import app.ui.binding.SettingsToolbarBinding;
import app.ui.binding.DialogBinding2;
import app.ui.binding.PinScreenBinding;
import app.ui.binding.ButtonRowBindingImpl;
import app.ui.binding.AccountEditBinding;
import app.ui.binding.SingleViewBinding4;
import app.ui.binding.BalanceBinding2;
import app.ui.binding.ListScreenBinding12;
import app.ui.binding.GameRoundBinding;
import app.ui.binding.VideoFeedBinding4;
import app.ui.binding.SimpleListBinding2;
import app.ui.binding.SearchTabsBinding4;
import app.ui.binding.ConfettiRankingBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Builds the binding for one layout id in the 401 to 450 range. The tag read from the inflated
     * root must match the layout name the id stands for, or an IllegalArgumentException is thrown.
     * Any id outside this range falls through and the method returns null, so callers must treat
     * null as "not handled here" rather than as a failure.
     */
    public static ViewDataBinding createLayoutBinding3(int resId, View view, Object tag) {
        Object tag2;
        // Each case checks the tag before building anything, so a view inflated from the wrong
        // layout is rejected instead of being cast into the wrong binding class.
        switch(resId) {
            case 401:
                {
                    // The comparison is written as literal.equals(tag), so a null tag gives false
                    // and is reported as invalid instead of throwing a NullPointerException.
                    tag2 = "layout/fragment_tier_list_0";
                    if (!(tag2.equals(tag))) {
                        // The received tag is passed to HashCombiner.concat with the message, so
                        // the exception text shows what was actually found on the view.
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_tier_list is invalid. Received: "));
                    }
                    return new BenefitListBinding(view);
                }
            case 402:
                {
                    tag2 = "layout/fragment_update_stripe_method_0";
                    if (!(tag2.equals(tag))) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_update_stripe_method is invalid. Received: "));
                    }
                    return new EditProfileBinding2(view);
                }
            case 403:
                {
                    tag2 = "layout/fragment_usdt_add_method_0";
                    if (!(tag2.equals(tag))) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_usdt_add_method is invalid. Received: "));
                    }
                    return new AppBarRecyclerBinding2(view);
                }
            case 404:
                {
                    tag2 = "layout/fragment_user_information_0";
                    if (!(tag2.equals(tag))) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_user_information is invalid. Received: "));
                    }
                    return new SettingsToolbarBinding(view);
                }
            case 405:
                {
                    tag2 = "layout/fragment_user_login_verification_0";
                    if (!(tag2.equals(tag))) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_user_login_verification is invalid. Received: "));
                    }
                    return new PinScreenBinding(view);
                }
            case 406:
                {
                    tag2 = "layout/fragment_vai_wallet_add_method_0";
                    if (!(tag2.equals(tag))) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_vai_wallet_add_method is invalid. Received: "));
                    }
                    return new AccountEditBinding(view);
                }
            case 407:
                {
                    tag2 = "layout/fragment_view_pager_live_info_0";
                    if (!(tag2.equals(tag))) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_view_pager_live_info is invalid. Received: "));
                    }
                    // The count passed with viewIds must be greater than the highest index read
                    // below. Here index 1 is the highest, so the count is 2. Adding a view to the
                    // layout means raising this count and adding its cast.
                    Object[] views = n_2.r(view, 2, null, SingleViewBinding4.viewIds);
                    // Each cast must match the view type at that index in the layout. A mismatch
                    // fails with a ClassCastException at bind time, not at build time.
                    ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                    ViewPager2 viewPager = (ViewPager2) views[1];
                    SingleViewBinding4 binding = new SingleViewBinding4(null, view, rootLayout);
                    // -1L sets all 64 bits, so every flag starts out dirty and the first pass
                    // touches every bound view.
                    binding.dirtyFlags = -1L;
                    // The root's layout tag is cleared once it has been matched, so the tag is not
                    // read again as a layout marker.
                    binding.rootLayout.setTag(null);
                    // These calls keep the order used in every case: fields are assigned, flags
                    // are set and tags are cleared before y and p run on the finished binding.
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 408:
                {
                    tag2 = "layout/fragment_viewer_following_0";
                    if (!(tag2.equals(tag))) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_viewer_following is invalid. Received: "));
                    }
                    return new ListScreenBinding12(view);
                }
            case 409:
                {
                    tag2 = "layout/fragment_viewer_home_0";
                    if (!(tag2.equals(tag))) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_viewer_home is invalid. Received: "));
                    }
                    return new VideoFeedBinding4(view);
                }
            case 410:
                {
                    tag2 = "layout/fragment_viewer_my_subscription_0";
                    if (!(tag2.equals(tag))) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_viewer_my_subscription is invalid. Received: "));
                    }
                    // The highest index read is 4, so the count is 5. Index 0 is the LinearLayout
                    // root, which is only used to clear its tag.
                    Object[] views = n_2.r(view, 5, null, SearchTabsBinding4.viewIds);
                    TeviSearchViewNew searchView = (TeviSearchViewNew) views[2];
                    TabLayout tabLayout = (TabLayout) views[3];
                    DsAppBar appBar = (DsAppBar) views[1];
                    ViewPager2 viewPager = (ViewPager2) views[4];
                    SearchTabsBinding4 binding = new SearchTabsBinding4(null, view, searchView, tabLayout, appBar, viewPager);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) views[0]).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 411:
                {
                    tag2 = "layout/fragment_viewer_search_channel_0";
                    if (!(tag2.equals(tag))) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_viewer_search_channel is invalid. Received: "));
                    }
                    // This is the largest layout in the method. The highest index is 19
                    // (emptyTitleText), so the count is 20. The index order does not follow the
                    // field order, so match each cast by index, not by position.
                    Object[] views = n_2.r(view, 20, null, ContentListBinding.viewIds);
                    DsIcon icon = (DsIcon) views[2];
                    TeviButton button = (TeviButton) views[5];
                    MaterialCardView cardView = (MaterialCardView) views[4];
                    LinearLayout rootLayout = (LinearLayout) views[0];
                    LinearLayout historyLayout = (LinearLayout) views[11];
                    LinearLayout emptyLayout = (LinearLayout) views[17];
                    LinearLayout suggestionLayout = (LinearLayout) views[12];
                    ConstraintLayout filterLayout = (ConstraintLayout) views[6];
                    LinearLayout headerLayout = (LinearLayout) views[7];
                    LinearLayout recentLayout = (LinearLayout) views[15];
                    AppCompatTextView emptyTitleText = (AppCompatTextView) views[19];
                    AppCompatTextView emptyMessageText = (AppCompatTextView) views[18];
                    TeviRecyclerView resultList = (TeviRecyclerView) views[1];
                    TeviRecyclerView recentList = (TeviRecyclerView) views[14];
                    TeviRecyclerView historyList = (TeviRecyclerView) views[10];
                    TeviSearchViewNew searchView = (TeviSearchViewNew) views[3];
                    MaterialTextView headerTitleText = (MaterialTextView) views[9];
                    AppCompatCheckedTextView suggestionToggle = (AppCompatCheckedTextView) views[13];
                    MaterialTextView headerSubtitleText = (MaterialTextView) views[8];
                    AppCompatCheckedTextView recentToggle = (AppCompatCheckedTextView) views[16];
                    // The constructor arguments are positional and do not follow the index order
                    // above. Reordering them silently swaps views of the same type, such as the
                    // three TeviRecyclerView lists. The final argument is null.
                    ContentListBinding binding = new ContentListBinding(view, rootLayout, emptyLayout, suggestionLayout,
                            headerLayout, recentLayout, filterLayout, cardView, headerTitleText, headerSubtitleText,
                            button, searchView, resultList, recentList, historyList, icon, null);
                    binding.dirtyFlags = -1L;
                    // Only headerLayout and actionButton have their tags cleared besides the
                    // binding setup. Other views keep whatever tag the layout gave them.
                    binding.headerLayout.setTag(null);
                    binding.actionButton.setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 412:
                {
                    tag2 = "layout/fragment_what_new_0";
                    if (!(tag2.equals(tag))) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_what_new is invalid. Received: "));
                    }
                    return new SolidButtonBinding(view);
                }
            case 413:
                {
                    tag2 = "layout/fragment_zalo_add_method_0";
                    if (!(tag2.equals(tag))) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_zalo_add_method is invalid. Received: "));
                    }
                    return new EditFormBinding2(view);
                }
            case 414:
                {
                    tag2 = "layout/fragment_zelle_add_method_0";
                    if (!(tag2.equals(tag))) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_zelle_add_method is invalid. Received: "));
                    }
                    return new SettingsFormBinding(view);
                }
            case 415:
                {
                    // This layout has portrait and landscape variants that map to different
                    // binding classes. The tag says which variant was inflated, so the same id can
                    // yield either class.
                    tag2 = tag;
                    // The portrait tag is checked first. Anything that is neither variant,
                    // including null, reaches the throw below.
                    if ("layout/game_callgift_custom_dialog_0".equals(tag2)) {
                        return new SettingsCardBinding(view);
                    }
                    if (!"layout-land/game_callgift_custom_dialog_0".equals(tag2)) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_callgift_custom_dialog is invalid. Received: "));
                    }
                    return new ProfileCardBinding(view);
                }
            case 416:
                {
                    tag2 = "layout/game_callgift_custom_time_dialog_0";
                    if (!(tag2.equals(tag))) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_callgift_custom_time_dialog is invalid. Received: "));
                    }
                    return new FormBinding4(view);
                }
            case 417:
                {
                    // Here the landscape tag is tested first. The order only decides which check
                    // runs first, since both tags are exact matches and cannot both be true.
                    tag2 = tag;
                    if ("layout-land/game_callgift_inprogress_dialog_0".equals(tag2)) {
                        return new ProgressListBinding(view);
                    }
                    if (!"layout/game_callgift_inprogress_dialog_0".equals(tag2)) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_callgift_inprogress_dialog is invalid. Received: "));
                    }
                    return new ListScreenBinding4(view);
                }
            case 418:
                {
                    tag2 = "layout/game_callgift_leaderboard_viewholder_0";
                    if (!(tag2.equals(tag))) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_callgift_leaderboard_viewholder is invalid. Received: "));
                    }
                    // The highest index read is 3, so the count is 4. The ConstraintLayout root at
                    // index 0 is not passed to the constructor. It is only used to clear its tag.
                    Object[] views = n_2.r(view, 4, null, ChannelNameBinding5.viewIds);
                    ChannelNameCommonView channelNameView = (ChannelNameCommonView) views[2];
                    ShapeableImageView avatarImage = (ShapeableImageView) views[1];
                    MaterialTextView scoreText = (MaterialTextView) views[3];
                    ChannelNameBinding5 binding = new ChannelNameBinding5(null, view, channelNameView, avatarImage, scoreText);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 419:
                {
                    tag2 = tag;
                    if ("layout/game_callgift_result_dialog_0".equals(tag2)) {
                        return new ProgressListBinding3(view);
                    }
                    if (!"layout-land/game_callgift_result_dialog_0".equals(tag2)) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_callgift_result_dialog is invalid. Received: "));
                    }
                    return new ProgressListBinding4(view);
                }
            case 420:
                {
                    tag2 = tag;
                    if ("layout/game_callgift_setting_dialog_0".equals(tag2)) {
                        return new MainScreenBinding4(view);
                    }
                    if (!"layout-land/game_callgift_setting_dialog_0".equals(tag2)) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_callgift_setting_dialog is invalid. Received: "));
                    }
                    return new PostDetailBinding3(view);
                }
            case 421:
                {
                    tag2 = "layout/game_confetti_button_answer_view_0";
                    if (!(tag2.equals(tag))) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_confetti_button_answer_view is invalid. Received: "));
                    }
                    Object[] views = n_2.r(view, 3, null, ButtonTextSubBinding.viewIds);
                    TeviButtonTextSub answerButton = (TeviButtonTextSub) views[2];
                    MaterialTextView labelText = (MaterialTextView) views[1];
                    ButtonTextSubBinding binding = new ButtonTextSubBinding(null, view, answerButton, labelText);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) views[0]).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 422:
                {
                    tag2 = "layout/game_confetti_dialog_alert_game_play_0";
                    if (!(tag2.equals(tag))) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_confetti_dialog_alert_game_play is invalid. Received: "));
                    }
                    // Nine entries, with indices 0 to 8. headerImage and contentLayout are passed
                    // to the binding and have their tags cleared below, along with the root.
                    Object[] views = n_2.r(view, 9, null, ProfileHeaderBinding8.viewIds);
                    ShapeableImageView bottomImage = (ShapeableImageView) views[8];
                    ShapeableImageView middleImage = (ShapeableImageView) views[7];
                    ShapeableImageView headerImage = (ShapeableImageView) views[2];
                    ConstraintLayout contentLayout = (ConstraintLayout) views[1];
                    MaterialTextView messageText = (MaterialTextView) views[5];
                    MaterialTextView subtitleText = (MaterialTextView) views[4];
                    MaterialTextView noteText = (MaterialTextView) views[6];
                    MaterialTextView titleText = (MaterialTextView) views[3];
                    ProfileHeaderBinding8 binding = new ProfileHeaderBinding8(null, view, bottomImage, middleImage,
                            headerImage, contentLayout, messageText, subtitleText, noteText, titleText);
                    binding.dirtyFlags = -1L;
                    binding.headerImage.setTag(null);
                    binding.contentLayout.setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 423:
                {
                    tag2 = "layout/game_confetti_dialog_buy_item_0";
                    if (!(tag2.equals(tag))) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_confetti_dialog_buy_item is invalid. Received: "));
                    }
                    // Nine entries, but headerImage at index 2 is read and not passed to the
                    // constructor. Only the views handed over are reachable through the binding.
                    Object[] views = n_2.r(view, 9, null, BannerBinding2.viewIds);
                    TeviButtonSolidMain buyButton = (TeviButtonSolidMain) views[6];
                    ShapeableImageView closeImage = (ShapeableImageView) views[8];
                    ShapeableImageView headerImage = (ShapeableImageView) views[2];
                    ShapeableImageView itemImage = (ShapeableImageView) views[7];
                    ConstraintLayout contentLayout = (ConstraintLayout) views[1];
                    RecyclerView itemList = (RecyclerView) views[5];
                    MaterialTextView descriptionText = (MaterialTextView) views[4];
                    MaterialTextView titleText = (MaterialTextView) views[3];
                    BannerBinding2 binding = new BannerBinding2(null, view, buyButton, closeImage, itemImage,
                            contentLayout, itemList, descriptionText, titleText);
                    binding.dirtyFlags = -1L;
                    binding.contentLayout.setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 424:
                {
                    tag2 = "layout/game_confetti_dialog_count_down_0";
                    if (!(tag2.equals(tag))) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_confetti_dialog_count_down is invalid. Received: "));
                    }
                    // Two entries: the root at index 0 and countDownText at index 1. The
                    // constructor takes 0, the view and null instead of the text view.
                    Object[] views = n_2.r(view, 2, null, SingleViewBinding3.viewIds);
                    AppCompatTextView countDownText = (AppCompatTextView) views[1];
                    SingleViewBinding3 binding = new SingleViewBinding3(0, view, null);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 425:
                {
                    tag2 = "layout/game_confetti_dialog_game_play_view_0";
                    if (!(tag2.equals(tag))) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_confetti_dialog_game_play_view is invalid. Received: "));
                    }
                    return new GameConfettiBinding3(view);
                }
            case 426:
                {
                    tag2 = "layout/game_confetti_dialog_game_rule_0";
                    if (!(tag2.equals(tag))) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_confetti_dialog_game_rule is invalid. Received: "));
                    }
                    // Index 4 is the highest read, so the count is 5. loadingView is read but not
                    // passed to the binding.
                    Object[] views = n_2.r(view, 5, null, ToolbarDialogBinding2.viewIds);
                    LottieAnimationView loadingView = (LottieAnimationView) views[4];
                    LinearLayout contentLayout = (LinearLayout) views[3];
                    TeviToolBarDialog toolbar = (TeviToolBarDialog) views[1];
                    WebView webView = (WebView) views[2];
                    ToolbarDialogBinding2 binding = new ToolbarDialogBinding2(null, view, contentLayout, toolbar, webView);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) views[0]).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 427:
                {
                    tag2 = "layout/game_confetti_dialog_invite_friend_0";
                    if (!(tag2.equals(tag))) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_confetti_dialog_invite_friend is invalid. Received: "));
                    }
                    return new ProfileItemBinding(view);
                }
            case 428:
                {
                    tag2 = "layout/game_confetti_dialog_leader_board_0";
                    if (!(tag2.equals(tag))) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_confetti_dialog_leader_board is invalid. Received: "));
                    }
                    return new GameResultBinding(view);
                }
            case 429:
                {
                    tag2 = "layout/game_confetti_dialog_my_reward_0";
                    if (!(tag2.equals(tag))) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_confetti_dialog_my_reward is invalid. Received: "));
                    }
                    // Fifteen entries, with indices 0 to 14. Ten views, including the root, have
                    // their tags cleared below. Those are the ones the layout binds with
                    // expressions.
                    Object[] views = n_2.r(view, 15, null, GameConfettiRankingBinding.viewIds);
                    TeviButtonSolidMain mainButton = (TeviButtonSolidMain) views[9];
                    TeviButton actionButton = (TeviButton) views[3];
                    ConstraintLayout contentLayout = (ConstraintLayout) views[1];
                    FrameLayout topFrame = (FrameLayout) views[5];
                    ShapeableImageView thirdRewardImage = (ShapeableImageView) views[14];
                    ShapeableImageView secondRewardImage = (ShapeableImageView) views[13];
                    ShapeableImageView firstRewardImage = (ShapeableImageView) views[12];
                    FrameLayout bottomFrame = (FrameLayout) views[6];
                    LottieAnimationView animationView = (LottieAnimationView) views[2];
                    ShapeableImageView backgroundImage = (ShapeableImageView) views[10];
                    TeviMagicTextView magicText = (TeviMagicTextView) views[4];
                    MaterialTextView descriptionText = (MaterialTextView) views[8];
                    MaterialTextView titleText = (MaterialTextView) views[7];
                    TeviButton shareButton = (TeviButton) views[11];
                    // The constructor takes fourteen views in a fixed positional order. Several
                    // neighbours share a type (three ShapeableImageViews, three TeviButton-family
                    // views), so a swap would compile but bind the wrong view.
                    GameConfettiRankingBinding binding = new GameConfettiRankingBinding(null, view, mainButton,
                            actionButton, contentLayout, topFrame, thirdRewardImage, secondRewardImage,
                            firstRewardImage, bottomFrame, animationView, magicText, descriptionText, titleText,
                            shareButton);
                    binding.dirtyFlags = -1L;
                    binding.mainButton.setTag(null);
                    binding.actionButton.setTag(null);
                    binding.contentLayout.setTag(null);
                    binding.topFrame.setTag(null);
                    binding.bottomFrame.setTag(null);
                    binding.animationView.setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.magicText.setTag(null);
                    binding.descriptionText.setTag(null);
                    binding.titleText.setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 430:
                {
                    tag2 = "layout/game_confetti_dialog_out_of_turn_0";
                    if (!(tag2.equals(tag))) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_confetti_dialog_out_of_turn is invalid. Received: "));
                    }
                    // Seven entries. headerImage and titleText are read but not passed to
                    // DialogBinding2.
                    Object[] views = n_2.r(view, 7, null, DialogBinding2.viewIds);
                    TeviButton confirmButton = (TeviButton) views[5];
                    TeviButton cancelButton = (TeviButton) views[4];
                    ShapeableImageView closeImage = (ShapeableImageView) views[6];
                    ShapeableImageView headerImage = (ShapeableImageView) views[2];
                    ConstraintLayout contentLayout = (ConstraintLayout) views[1];
                    MaterialTextView titleText = (MaterialTextView) views[3];
                    DialogBinding2 binding = new DialogBinding2(null, view, confirmButton, cancelButton, closeImage, contentLayout);
                    binding.dirtyFlags = -1L;
                    binding.contentLayout.setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 431:
                {
                    tag2 = "layout/game_confetti_dialog_update_0";
                    if (!(tag2.equals(tag))) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_confetti_dialog_update is invalid. Received: "));
                    }
                    return new ButtonRowBindingImpl(view);
                }
            case 432:
                {
                    tag2 = "layout/game_confetti_fragment_always_on_0";
                    if (!(tag2.equals(tag))) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_confetti_fragment_always_on is invalid. Received: "));
                    }
                    // Seven entries. The fragment container, header layout and settings image are
                    // read for their casts only. The binding receives three views.
                    Object[] views = n_2.r(view, 7, null, BalanceBinding2.viewIds);
                    FragmentContainerView fragmentContainer = (FragmentContainerView) views[6];
                    ConstraintLayout headerLayout = (ConstraintLayout) views[3];
                    ShapeableImageView closeImage = (ShapeableImageView) views[5];
                    ShapeableImageView settingsImage = (ShapeableImageView) views[4];
                    ShapeableImageView avatarImage = (ShapeableImageView) views[1];
                    MaterialTextView titleText = (MaterialTextView) views[2];
                    BalanceBinding2 binding = new BalanceBinding2(null, view, closeImage, avatarImage, titleText);
                    binding.dirtyFlags = -1L;
                    binding.avatarImage.setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.titleText.setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 433:
                {
                    tag2 = "layout/game_confetti_fragment_main_0";
                    if (!(tag2.equals(tag))) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_confetti_fragment_main is invalid. Received: "));
                    }
                    return new GameRoundBinding(view);
                }
            case 434:
                {
                    tag2 = "layout/game_confetti_fragment_tab_chat_0";
                    if (!(tag2.equals(tag))) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_confetti_fragment_tab_chat is invalid. Received: "));
                    }
                    // Seven entries. emojiButton at index 4 is read but not passed to the binding.
                    Object[] views = n_2.r(view, 7, null, SimpleListBinding2.viewIds);
                    EmojiImageView emojiButton = (EmojiImageView) views[4];
                    LinearLayout inputLayout = (LinearLayout) views[3];
                    LinearLayout messageLayout = (LinearLayout) views[1];
                    RecyclerView messageList = (RecyclerView) views[2];
                    MaterialTextView sendText = (MaterialTextView) views[6];
                    MaterialTextView hintText = (MaterialTextView) views[5];
                    SimpleListBinding2 binding = new SimpleListBinding2(null, view, inputLayout, messageLayout,
                            messageList, sendText, hintText);
                    binding.dirtyFlags = -1L;
                    binding.messageLayout.setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 435:
                {
                    tag2 = "layout/game_confetti_fragment_tab_reward_0";
                    if (!(tag2.equals(tag))) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_confetti_fragment_tab_reward is invalid. Received: "));
                    }
                    return new ConfettiRankingBinding(view);
                }
            case 436:
                {
                    tag2 = "layout/game_confetti_item_buy_0";
                    if (!(tag2.equals(tag))) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_confetti_item_buy is invalid. Received: "));
                    }
                    return new ConfettiBuyItemBinding(view);
                }
            case 437:
                {
                    tag2 = "layout/game_confetti_lucky_money_dialog_0";
                    if (!(tag2.equals(tag))) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_confetti_lucky_money_dialog is invalid. Received: "));
                    }
                    return new LuckyMoneyBinding(view);
                }
            case 438:
                {
                    tag2 = "layout/game_confetti_play_game_view_0";
                    if (!(tag2.equals(tag))) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_confetti_play_game_view is invalid. Received: "));
                    }
                    // Nineteen entries, with indices 0 to 18. overlayView is cast only to View, so
                    // any view type at index 18 is accepted.
                    Object[] views = n_2.r(view, 19, null, GameConfettiBinding2.viewIds);
                    GameConfettiButtonAnswerView firstAnswerView = (GameConfettiButtonAnswerView) views[3];
                    GameConfettiButtonAnswerView secondAnswerView = (GameConfettiButtonAnswerView) views[4];
                    GameConfettiButtonAnswerView thirdAnswerView = (GameConfettiButtonAnswerView) views[5];
                    GameConfettiButtonAnswerView fourthAnswerView = (GameConfettiButtonAnswerView) views[6];
                    ConstraintLayout contentLayout = (ConstraintLayout) views[1];
                    ConstraintLayout resultLayout = (ConstraintLayout) views[9];
                    FrameLayout answerFrame = (FrameLayout) views[8];
                    Group resultGroup = (Group) views[10];
                    ShapeableImageView resultImage = (ShapeableImageView) views[11];
                    ShapeableImageView iconImage = (ShapeableImageView) views[12];
                    ShapeableImageView timerImage = (ShapeableImageView) views[14];
                    LottieAnimationView animationView = (LottieAnimationView) views[17];
                    CircularProgressIndicator timerProgress = (CircularProgressIndicator) views[15];
                    MaterialTextView statusText = (MaterialTextView) views[7];
                    MaterialTextView questionText = (MaterialTextView) views[2];
                    MaterialTextView timerText = (MaterialTextView) views[16];
                    MaterialTextView resultText = (MaterialTextView) views[13];
                    View overlayView = (View) views[18];
                    // The four answer views share one type and are passed in index order 3, 4, 5
                    // and 6. Keeping that order keeps the first to fourth fields aligned with the
                    // layout.
                    GameConfettiBinding2 binding = new GameConfettiBinding2(null, view, firstAnswerView,
                            secondAnswerView, thirdAnswerView, fourthAnswerView, contentLayout, answerFrame,
                            resultGroup, resultImage, iconImage, animationView, timerProgress, statusText,
                            questionText, timerText, resultText, overlayView);
                    binding.dirtyFlags = -1L;
                    // These tags are cleared in addition to the root's. They mark the views the
                    // layout binds with expressions.
                    binding.firstAnswerView.setTag(null);
                    binding.secondAnswerView.setTag(null);
                    binding.thirdAnswerView.setTag(null);
                    binding.fourthAnswerView.setTag(null);
                    binding.contentLayout.setTag(null);
                    binding.answerFrame.setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.statusText.setTag(null);
                    binding.questionText.setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 439:
                {
                    tag2 = "layout/game_confetti_viewholder_message_gift_0";
                    if (!(tag2.equals(tag))) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_confetti_viewholder_message_gift is invalid. Received: "));
                    }
                    Object[] views = n_2.r(view, 3, null, ImageCaptionBinding.viewIds);
                    ShapeableImageView giftImage = (ShapeableImageView) views[1];
                    AppCompatTextView messageText = (AppCompatTextView) views[2];
                    ImageCaptionBinding binding = new ImageCaptionBinding(null, view, giftImage, messageText);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 440:
                {
                    tag2 = "layout/game_confetti_viewholder_message_host_0";
                    if (!(tag2.equals(tag))) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_confetti_viewholder_message_host is invalid. Received: "));
                    }
                    // Four entries. The RelativeLayout at index 1 is read but not passed to the
                    // binding.
                    Object[] views = n_2.r(view, 4, null, AvatarBannerBinding.viewIds);
                    ShapeableImageView avatarImage = (ShapeableImageView) views[2];
                    RelativeLayout messageLayout = (RelativeLayout) views[1];
                    MaterialTextView messageText = (MaterialTextView) views[3];
                    AvatarBannerBinding binding = new AvatarBannerBinding(null, view, avatarImage, messageText);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 441:
                {
                    tag2 = "layout/game_confetti_viewholder_message_normal_0";
                    if (!(tag2.equals(tag))) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_confetti_viewholder_message_normal is invalid. Received: "));
                    }
                    Object[] views = n_2.r(view, 3, null, ImageTextBinding2.viewIds);
                    ShapeableImageView avatarImage = (ShapeableImageView) views[1];
                    MaterialTextView messageText = (MaterialTextView) views[2];
                    ImageTextBinding2 binding = new ImageTextBinding2(null, view, avatarImage, messageText);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 442:
                {
                    tag2 = "layout/game_lucky_money_dialog_0";
                    if (!(tag2.equals(tag))) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_lucky_money_dialog is invalid. Received: "));
                    }
                    return new LuckyMoneyResultBinding(view);
                }
            case 443:
                {
                    // Both orientations build a binding from the same six indices, with one class
                    // per variant. The landscape tag is matched first.
                    tag2 = tag;
                    if ("layout-land/game_mini_turntable_dialog_0".equals(tag2)) {
                        // The landscape variant is built through LuckyWheelBinding2's viewIds. The
                        // portrait path below uses LuckyWheelScreenBinding's, so each variant
                        // resolves ids against its own table.
                        Object[] views = n_2.r(view, 6, null, LuckyWheelBinding2.viewIds);
                        TeviButton spinButton = (TeviButton) views[3];
                        ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                        ShapeableImageView closeImage = (ShapeableImageView) views[4];
                        LuckyWheel luckyWheel = (LuckyWheel) views[2];
                        MaterialTextView resultText = (MaterialTextView) views[5];
                        MaterialTextView titleText = (MaterialTextView) views[1];
                        LuckyWheelBinding2 binding = new LuckyWheelBinding2(null, view, spinButton, rootLayout,
                                closeImage, luckyWheel, resultText, titleText);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        binding.y(view);
                        binding.p();
                        return binding;
                    }
                    if (!"layout/game_mini_turntable_dialog_0".equals(tag2)) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_mini_turntable_dialog is invalid. Received: "));
                    }
                    // Reached only when the tag is the portrait one. The landscape case has
                    // already returned, and any other tag has thrown.
                    Object[] views = n_2.r(view, 6, null, LuckyWheelScreenBinding.viewIds);
                    TeviButton spinButton = (TeviButton) views[3];
                    ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                    ShapeableImageView closeImage = (ShapeableImageView) views[4];
                    LuckyWheel luckyWheel = (LuckyWheel) views[2];
                    MaterialTextView resultText = (MaterialTextView) views[5];
                    MaterialTextView titleText = (MaterialTextView) views[1];
                    LuckyWheelScreenBinding binding = new LuckyWheelScreenBinding(null, view, spinButton, rootLayout,
                            closeImage, luckyWheel, resultText, titleText);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 444:
                {
                    tag2 = tag;
                    if ("layout-land/game_mini_turntable_edit_dialog_0".equals(tag2)) {
                        // Both orientations have ten entries with the same index layout.
                        // footerLayout and hintText are read but not passed to either binding.
                        Object[] views = n_2.r(view, 10, null, InputFormBinding7.viewIds);
                        MaterialButton saveButton = (MaterialButton) views[9];
                        ConstraintLayout footerLayout = (ConstraintLayout) views[8];
                        TeviInputTextField inputField = (TeviInputTextField) views[3];
                        LinearLayout contentLayout = (LinearLayout) views[1];
                        LinearLayout itemsLayout = (LinearLayout) views[5];
                        NestedScrollView scrollView = (NestedScrollView) views[4];
                        DsAppBar appBar = (DsAppBar) views[2];
                        MaterialTextView countText = (MaterialTextView) views[6];
                        MaterialTextView hintText = (MaterialTextView) views[7];
                        InputFormBinding7 binding = new InputFormBinding7(null, view, saveButton, inputField,
                                contentLayout, itemsLayout, scrollView, appBar, countText);
                        binding.dirtyFlags = -1L;
                        binding.contentLayout.setTag(null);
                        ((LinearLayout) views[0]).setTag(null);
                        binding.y(view);
                        binding.p();
                        return binding;
                    }
                    if (!"layout/game_mini_turntable_edit_dialog_0".equals(tag2)) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_mini_turntable_edit_dialog is invalid. Received: "));
                    }
                    Object[] views = n_2.r(view, 10, null, InputFormBinding6.viewIds);
                    MaterialButton saveButton = (MaterialButton) views[9];
                    ConstraintLayout footerLayout = (ConstraintLayout) views[8];
                    TeviInputTextField inputField = (TeviInputTextField) views[3];
                    LinearLayout contentLayout = (LinearLayout) views[1];
                    LinearLayout itemsLayout = (LinearLayout) views[5];
                    NestedScrollView scrollView = (NestedScrollView) views[4];
                    DsAppBar appBar = (DsAppBar) views[2];
                    MaterialTextView countText = (MaterialTextView) views[6];
                    MaterialTextView hintText = (MaterialTextView) views[7];
                    InputFormBinding6 binding = new InputFormBinding6(null, view, saveButton, inputField,
                            contentLayout, itemsLayout, scrollView, appBar, countText);
                    binding.dirtyFlags = -1L;
                    binding.contentLayout.setTag(null);
                    ((LinearLayout) views[0]).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 445:
                {
                    // The portrait variant has twelve entries, including previewFrame at index 10.
                    // The landscape variant below has eleven and no preview frame.
                    tag2 = tag;
                    if ("layout/game_mini_turntable_setting_dialog_0".equals(tag2)) {
                        Object[] views = n_2.r(view, 12, null, ProfileHeaderBinding6.viewIds);
                        MaterialButton saveButton = (MaterialButton) views[11];
                        ConstraintLayout headerLayout = (ConstraintLayout) views[3];
                        FrameLayout previewFrame = (FrameLayout) views[10];
                        ConstraintLayout optionLayout = (ConstraintLayout) views[7];
                        ShapeableImageView wheelImage = (ShapeableImageView) views[4];
                        ShapeableImageView editImage = (ShapeableImageView) views[5];
                        ShapeableImageView optionImage = (ShapeableImageView) views[8];
                        DsAppBar appBar = (DsAppBar) views[1];
                        MaterialTextView titleText = (MaterialTextView) views[2];
                        MaterialTextView descriptionText = (MaterialTextView) views[6];
                        MaterialTextView optionText = (MaterialTextView) views[9];
                        ProfileHeaderBinding6 binding = new ProfileHeaderBinding6(null, view, saveButton, headerLayout,
                                previewFrame, optionLayout, wheelImage, editImage, optionImage, appBar,
                                titleText, descriptionText, optionText);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) views[0]).setTag(null);
                        binding.y(view);
                        binding.p();
                        return binding;
                    }
                    if (!"layout-land/game_mini_turntable_setting_dialog_0".equals(tag2)) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_mini_turntable_setting_dialog is invalid. Received: "));
                    }
                    // The landscape layout has no preview frame, so saveButton moves to index 10
                    // and null is passed in the previewFrame slot of the constructor.
                    Object[] views = n_2.r(view, 11, null, PostItemBinding.viewIds);
                    MaterialButton saveButton = (MaterialButton) views[10];
                    ConstraintLayout headerLayout = (ConstraintLayout) views[3];
                    ConstraintLayout optionLayout = (ConstraintLayout) views[7];
                    ShapeableImageView wheelImage = (ShapeableImageView) views[4];
                    ShapeableImageView editImage = (ShapeableImageView) views[5];
                    ShapeableImageView optionImage = (ShapeableImageView) views[8];
                    DsAppBar appBar = (DsAppBar) views[1];
                    MaterialTextView titleText = (MaterialTextView) views[2];
                    MaterialTextView descriptionText = (MaterialTextView) views[6];
                    MaterialTextView optionText = (MaterialTextView) views[9];
                    // The null in the fifth position stands in for the preview frame that only the
                    // portrait layout has. Any code reading that field must handle null.
                    PostItemBinding binding = new PostItemBinding(null, view, saveButton, headerLayout, null,
                            optionLayout, wheelImage, editImage, optionImage, appBar, titleText,
                            descriptionText, optionText);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 446:
                {
                    tag2 = "layout/game_mini_turntable_viewholder_0";
                    if (!(tag2.equals(tag))) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_mini_turntable_viewholder is invalid. Received: "));
                    }
                    return new EditTextAvatarBinding(view);
                }
            case 447:
                {
                    tag2 = tag;
                    if ("layout/game_mini_wheel_of_fortune_confirm_dialog_0".equals(tag2)) {
                        // The portrait layout has seven entries. The landscape layout below has
                        // nine, because it wraps the text in a ScrollView and a LinearLayout,
                        // which shifts the buttons to indices 7 and 8.
                        Object[] views = n_2.r(view, 7, null, CardBinding4.viewIds);
                        ShapeableImageView iconImage = (ShapeableImageView) views[1];
                        MaterialButton confirmButton = (MaterialButton) views[5];
                        MaterialButton cancelButton = (MaterialButton) views[6];
                        MaterialTextView titleText = (MaterialTextView) views[2];
                        MaterialTextView messageText = (MaterialTextView) views[4];
                        MaterialTextView subtitleText = (MaterialTextView) views[3];
                        CardBinding4 binding = new CardBinding4(null, view, iconImage, confirmButton, cancelButton,
                                titleText, messageText, subtitleText);
                        binding.dirtyFlags = -1L;
                        binding.iconImage.setTag(null);
                        ((ConstraintLayout) views[0]).setTag(null);
                        binding.y(view);
                        binding.p();
                        return binding;
                    }
                    if (!"layout-land/game_mini_wheel_of_fortune_confirm_dialog_0".equals(tag2)) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_mini_wheel_of_fortune_confirm_dialog is invalid. Received: "));
                    }
                    // The indices differ from the portrait branch: titleText is 4, subtitleText is
                    // 5, messageText is 6, and confirmButton and cancelButton are 7 and 8. The
                    // binding's constructor receives the same kinds of views in the same order.
                    Object[] views = n_2.r(view, 9, null, ImageBinding3.viewIds);
                    ShapeableImageView iconImage = (ShapeableImageView) views[1];
                    MaterialButton confirmButton = (MaterialButton) views[7];
                    MaterialButton cancelButton = (MaterialButton) views[8];
                    LinearLayout contentLayout = (LinearLayout) views[3];
                    ScrollView scrollView = (ScrollView) views[2];
                    MaterialTextView titleText = (MaterialTextView) views[4];
                    MaterialTextView messageText = (MaterialTextView) views[6];
                    MaterialTextView subtitleText = (MaterialTextView) views[5];
                    ImageBinding3 binding = new ImageBinding3(null, view, iconImage, confirmButton, cancelButton,
                            titleText, messageText, subtitleText);
                    binding.dirtyFlags = -1L;
                    binding.iconImage.setTag(null);
                    ((LinearLayout) views[0]).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 448:
                {
                    tag2 = tag;
                    if ("layout/game_mini_wheel_of_fortune_dialog_0".equals(tag2)) {
                        // The portrait variant has five entries, with the ConstraintLayout at
                        // index 0 as the root. The landscape variant has seven and a LinearLayout
                        // root, so the same logical views sit one index later.
                        Object[] views = n_2.r(view, 5, null, LuckyWheelBinding4.viewIds);
                        ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                        LuckyWheel luckyWheel = (LuckyWheel) views[2];
                        MaterialTextView resultText = (MaterialTextView) views[3];
                        MaterialTextView hintText = (MaterialTextView) views[4];
                        MaterialTextView titleText = (MaterialTextView) views[1];
                        LuckyWheelBinding4 binding = new LuckyWheelBinding4(null, view, rootLayout, luckyWheel,
                                resultText, hintText, titleText);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        binding.y(view);
                        binding.p();
                        return binding;
                    }
                    if (!"layout-land/game_mini_wheel_of_fortune_dialog_0".equals(tag2)) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_mini_wheel_of_fortune_dialog is invalid. Received: "));
                    }
                    // In the landscape layout, luckyWheel is at index 3 rather than 2, and the
                    // extra wheelLayout at index 4 is read but not passed to the binding.
                    Object[] views = n_2.r(view, 7, null, LuckyWheelBinding5.viewIds);
                    ConstraintLayout contentLayout = (ConstraintLayout) views[1];
                    LinearLayout wheelLayout = (LinearLayout) views[4];
                    LuckyWheel luckyWheel = (LuckyWheel) views[3];
                    MaterialTextView resultText = (MaterialTextView) views[5];
                    MaterialTextView hintText = (MaterialTextView) views[6];
                    MaterialTextView titleText = (MaterialTextView) views[2];
                    LuckyWheelBinding5 binding = new LuckyWheelBinding5(null, view, contentLayout, luckyWheel,
                            resultText, hintText, titleText);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) views[0]).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
            case 449:
                {
                    // Each orientation maps to its own binding class. Only the exact portrait and
                    // landscape tags are accepted.
                    tag2 = tag;
                    if ("layout/game_mini_wheel_of_fortune_history_dialog_0".equals(tag2)) {
                        return new RefreshListBinding6(view);
                    }
                    if (!"layout-land/game_mini_wheel_of_fortune_history_dialog_0".equals(tag2)) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_mini_wheel_of_fortune_history_dialog is invalid. Received: "));
                    }
                    return new ListRefreshBinding(view);
                }
            case 450:
                {
                    tag2 = tag;
                    if ("layout-land/game_mini_wheel_of_fortune_home_dialog_0".equals(tag2)) {
                        return new DsAppBarBinding(view);
                    }
                    if (!"layout/game_mini_wheel_of_fortune_home_dialog_0".equals(tag2)) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_mini_wheel_of_fortune_home_dialog is invalid. Received: "));
                    }
                    return new AvatarBinding3(view);
                }
        }
        // Reached for any id without a case here, so callers receive null rather than an
        // exception.
        return null;
    }
}
