package com.drasavio.android;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;
import app.ui.binding.SwipeRefreshBinding3;
import app.ui.binding.SwipeListBinding2;
import app.ui.binding.SwipeRefreshBinding2;
import app.ui.binding.RecyclerRefreshBinding;
import app.ui.binding.CountryItemBinding;
import app.ui.binding.CardButtonsBinding;
import app.ui.binding.CardRecyclerBinding;
import app.ui.binding.SpaceProfileBinding;
import app.ui.binding.PublisherItemBinding4;
import app.ui.binding.PublisherItemBinding2;
import app.ui.binding.DirectMessageBinding;
import app.ui.binding.DmReplyBinding;
import app.ui.binding.DmPnMessageBinding2;
import app.ui.binding.ChatMessageBinding;
import app.ui.binding.ChatMessageBinding3;
import app.ui.binding.DmPnMessageBinding9;
import app.ui.binding.DmMessageBinding4;
import app.ui.binding.DirectMessageBinding3;
import app.ui.binding.MenuItemBinding;
import app.ui.binding.NewMemberBinding;
import app.ui.binding.PlaceholderBinding;
import app.ui.binding.TitleBinding2;
import app.ui.binding.ScreenDataBinding;
import app.ui.binding.DirectMessageBinding4;
import app.ui.binding.AvatarTextBinding4;
import app.ui.binding.ItemImageBinding;
import app.ui.binding.ImageTextItemBinding3;
import app.ui.binding.ImageTitleBinding;
import app.ui.binding.DividerListBinding;
import app.ui.binding.ChatSettingsBinding;
import app.ui.binding.PublisherBinding3;
import app.ui.binding.ItemHeaderBinding2;
import app.ui.binding.TitleItemBinding;
import app.ui.binding.ListItemBinding5;
import app.ui.binding.ButtonCardBinding4;
import app.ui.binding.ProfileActionsBinding;
import app.ui.binding.SubscriptionHeaderBindingImpl;
import app.ui.binding.SettingsBinding5;
import app.ui.binding.SettingsBinding4;
import app.ui.binding.DmPnMsgBinding2;
import app.ui.binding.ExclusiveMessageBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.utils.player.TeviAvatarView;
import com.drasavio.commoncomponents.NavigationBarPadding;
import com.drasavio.commoncomponents.StatusBarPadding;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.button.TeviButtonTextSub;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.voting.VotingItemView;
import com.drasavio.ds.components.DsAppBar;
import app.ui.binding.VotingItemBinding;
import app.ui.binding.VideoPlayerBindingImpl;
import app.ui.binding.TextOverlayBinding;
import app.ui.binding.ViewPagerBinding;
import app.ui.binding.RadioOptionBinding;
import app.ui.binding.WebViewBinding;
import app.ui.binding.DividerItemBinding;
import app.ui.binding.RefreshFeedBinding;
import app.ui.binding.ChannelNameBinding;
import app.ui.binding.WalletBalanceBinding;
import app.ui.binding.ProfileDetailBinding2;
import app.ui.binding.MainPagerBinding;
import app.ui.binding.TwoButtonBinding2;
import app.ui.binding.ScannerBinding2;
import app.ui.binding.ImageItemBinding;
import app.ui.binding.WebViewBinding6;
import app.ui.binding.ButtonPairBinding4;
import app.ui.binding.ToolbarListBinding2;
import binding.ChannelInfoSheetBinding;
import app.ui.binding.AppBarLayoutBinding;
import app.ui.binding.SpaceHeaderBinding;
import app.ui.binding.ArticleBannerBinding;
import app.ui.binding.SpaceHeaderBinding2;
import app.ui.binding.ProfileCardBinding7;
import app.ui.binding.SingleLayoutBinding3;
import app.ui.binding.WebViewBinding9;
import app.ui.binding.FormScreenBinding;
import app.ui.binding.ContestDetailBinding;
import app.ui.binding.ContestDetailBinding2;
import app.ui.binding.DetailSheetBinding2;
import app.ui.binding.FragmentContainerBinding;
import app.ui.binding.ContestDetailBinding3;
import app.ui.binding.ChannelInfoBinding;
import app.ui.binding.RefreshableListBinding3;
import app.ui.binding.EventDetailBindingImpl;
import app.ui.binding.ContestDetailBinding4;
import app.ui.binding.ContestDetailBinding5;
import app.ui.binding.EventDetailBindingImpl2;
import app.ui.binding.EventDetailBinding2;
import app.ui.binding.ContestListBinding;
import app.ui.binding.SingleIdBinding;
import app.ui.binding.ContestCreateVoteBinding;
import app.ui.binding.EventDetailBindingImpl3;
import app.ui.binding.ContestCreateVoteBinding2;
import app.ui.binding.MultiStateBinding;
import app.ui.binding.DualButtonBinding3;
import app.ui.binding.ConversationBinding2;
import app.ui.binding.MediaStatusItemBinding;
import app.ui.binding.MainButtonBinding;
import app.ui.binding.FormScreenBinding6;
import app.ui.binding.ButtonBarBinding8;
import app.ui.binding.ChannelItemBaseBinding;
import app.ui.binding.ImageTitleBinding2;
import app.ui.binding.PagerBinding2;
import app.ui.binding.PagerScreenBinding;
import util.HashCombiner;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drasavio.android.utils.linkpreview.TeviPreviewLinkView;
import com.drasavio.commoncomponents.blanceView.TvsBalanceView;
import com.drasavio.commoncomponents.button.TeviButtonSolidSub;
import com.drasavio.commoncomponents.input.TeviSearchViewNew;
import com.drasavio.commoncomponents.itemmenu.TeviItemMenuView;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import app.ui.binding.ButtonPanelBindingImpl;
import app.ui.binding.SimpleListItemBinding;
import app.ui.binding.SwipeTabsBinding;
import app.ui.binding.WebPageBinding;
import app.ui.binding.SimpleItemBinding;
import app.ui.binding.VideoDetailBinding;
import app.ui.binding.SimpleItemBinding3;
import app.ui.binding.SearchTabsBinding;
import app.ui.binding.AppBarBinding;
import app.ui.binding.SimpleListItemBinding2;
import app.ui.binding.SpaceDetailBindingImpl;
import app.ui.binding.ScrollableBinding;
import app.ui.binding.RevenueOrderingBinding;
import app.ui.binding.SingleLayoutBinding;
import app.ui.binding.ScreenContentBinding;
import app.ui.binding.SearchResultsBinding2;
import app.ui.binding.PromoDialogBinding;
import app.ui.binding.InputFormBinding3;
import app.ui.binding.SelectableItemBinding;
import app.ui.binding.InputFormBinding4;
import app.ui.binding.RadioGroupBinding;
import app.ui.binding.PerformanceRevenueBinding;
import app.ui.binding.TicketButtonsBinding;
import app.ui.binding.ChartScreenBinding2;
import app.ui.binding.DialogFragmentAnalyticsDateRangeBinding;
import app.ui.binding.RecyclerAppBarBinding4;
import app.ui.binding.SearchListBinding8;
import app.ui.binding.TextButtonBinding;
import app.ui.binding.RecyclerScreenBinding2;
import app.ui.binding.ActionRowBinding;
import app.ui.binding.InputFormBinding8;
import app.ui.binding.DialogButtonsBinding;
import app.ui.binding.ToolbarListBinding5;
import app.ui.binding.ButtonItemBinding2;
import app.ui.binding.SettingsBinding7;
import app.ui.binding.MenuItemBinding3;
import app.ui.binding.ActionPanelBinding;
import app.ui.binding.ItemMenuPairBinding;
import app.ui.binding.BalanceWebBinding2;
import app.ui.binding.ContestItemBinding;
import app.ui.binding.FormScreenBinding3;
import app.ui.binding.ChatScreenBinding;
import app.ui.binding.ConversationScreenBinding;
import app.ui.binding.EditAppBarBinding;
import app.ui.binding.ListItemBinding8;
import app.ui.binding.ButtonInputFormBinding;
import app.ui.binding.FormBinding13;
import app.ui.binding.ButtonCardBinding3;
import app.ui.binding.SingleSwitchBinding;
import app.ui.binding.ItemTextButtonBinding;
import app.ui.binding.ImageCardBinding7;
import app.ui.binding.ButtonCardBinding5;
import app.ui.binding.ItemHeaderBinding6;
import app.ui.binding.ButtonTextBinding8;
import app.ui.binding.ActionButtonsBinding2;
import app.ui.binding.AvatarCardBinding2;
import app.ui.binding.AvatarTextBinding;
import app.ui.binding.ButtonRowBinding3;
import app.ui.binding.CardLayoutBinding;
import app.ui.binding.CarouselBinding2;
import app.ui.binding.ChannelFeedItemBinding;
import app.ui.binding.ChannelItemBinding9;
import app.ui.binding.ChannelPostBinding;
import app.ui.binding.ChannelPostBinding2;
import app.ui.binding.ChatItemBinding;
import app.ui.binding.DonationListBinding;
import app.ui.binding.EstimatedRevenueItemBinding2;
import app.ui.binding.EventCardBinding2;
import app.ui.binding.EventItemBinding3;
import app.ui.binding.EventItemBinding5;
import app.ui.binding.FeedCardBinding;
import app.ui.binding.FeedCardBinding2;
import app.ui.binding.FeedItemBinding5;
import app.ui.binding.FeedItemBinding6;
import app.ui.binding.FeedItemBinding7;
import app.ui.binding.FeedItemCardBinding;
import app.ui.binding.FollowerItemBinding2;
import app.ui.binding.FragmentCallBinding;
import app.ui.binding.FullscreenPostBinding;
import app.ui.binding.IconLabelBinding;
import app.ui.binding.IconTextBinding;
import app.ui.binding.ImageBinding2;
import app.ui.binding.ImageOverlayBinding;
import app.ui.binding.ItemFeedCardBinding;
import app.ui.binding.ItemHeaderBinding3;
import app.ui.binding.ItemTitleBinding2;
import app.ui.binding.MetricsDetailBinding;
import app.ui.binding.NativeAdItemBinding;
import app.ui.binding.FeedItemBinding4;
import app.ui.binding.OverlayImageBinding;
import app.ui.binding.PageHeaderBinding;
import app.ui.binding.PostDetailBinding7;
import app.ui.binding.ProfileDetailBinding;
import app.ui.binding.RecyclerBinding2;
import app.ui.binding.RecyclerLayoutBinding2;
import binding.ReplyMultipleImageBinding;
import app.ui.binding.ShapeImageBinding;
import app.ui.binding.SpaceItemBinding2;
import app.ui.binding.SpaceItemBinding3;
import app.ui.binding.SwipeRevealItemBinding2;
import app.ui.binding.TextRowsBinding;
import app.ui.binding.TripleImageBinding;
import app.ui.binding.TwoTextItemBinding;
import app.ui.binding.UserHeaderBinding;
import app.ui.binding.UserHeaderBinding2;
import app.ui.binding.AvatarCardBinding;
import app.ui.binding.AvatarImageBinding2;
import app.ui.binding.AvatarItemBinding2;
import app.ui.binding.AvatarItemBinding3;
import app.ui.binding.AvatarTitleBinding3;
import app.ui.binding.ButtonBarBinding5;
import app.ui.binding.TeviButtonDividerBinding;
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
import app.ui.binding.ChatMessageBinding2;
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
import app.ui.binding.ParticipantItemBinding;
import app.ui.binding.ParticipantItemBinding2;
import app.ui.binding.ProfileAvatarBinding;
import app.ui.binding.PublisherAvatarBinding;
import app.ui.binding.ReplyMessageBinding;
import app.ui.binding.SingleButtonBinding3;
import com.drasavio.commoncomponents.exclusive.ExclusiveDetailView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.DmMyMsgBinding;
import binding.ItemPaymentHistoryBinding;
import app.ui.binding.PaymentMethodItemBinding;
import app.ui.binding.PhotoViewBinding;
import binding.ItemPhotoViewNsfwBinding;
import app.ui.binding.PostDetailBinding2;
import binding.ItemPickUserChangeSeatsBinding;
import app.ui.binding.ConfettiLeaderboardItemBinding;
import binding.ItemPnMsgImage11016Binding;
import binding.ItemPnMsgImage111Binding;
import binding.ItemPnMsgImage11610Binding;
import binding.ItemPnMsgImage1169Binding;
import binding.ItemPnMsgImage134Binding;
import binding.ItemPnMsgImage143Binding;
import binding.ItemPnMsgImage1916Binding;
import binding.ItemPnMsgImage1Binding;
import app.ui.binding.PushMessageBinding;
import app.ui.binding.DmPnMsgBinding;
import app.ui.binding.DmPnMessageBinding;
import app.ui.binding.DmPnMsgItemBinding;
import app.ui.binding.MessageBinding;
import binding.ItemPnMsgPostBinding;
import app.ui.binding.PnMessageBinding2;
import app.ui.binding.PnMsgTextBinding;
import app.ui.binding.ActionSheetBinding;
import app.ui.binding.ShortcutBinding;
import binding.ItemPremiumPackageBinding;
import app.ui.binding.ProfileEditBinding4;
import binding.ItemRemoveParticipantBinding;
import binding.ItemReportPostContentBinding;
import app.ui.binding.UserRankItemBinding;
import binding.ItemSearchKeyBinding;
import com.github.chrisbanes.photoview.PhotoView;
import android.widget.TextView;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;
import com.drasavio.commoncomponents.swipelayout.SwipeRevealLayout;
import com.drasavio.commoncomponents.textview.TeviReadMoreTextView;
import bindings.PopupMeetingMoreSettingViewerBinding;
import app.ui.binding.ItemCardButtonsBinding;
import app.ui.binding.ButtonGroupBinding6;
import bindings.PopupMoreConversationBinding;
import bindings.PopupMoreConversationNewBinding;
import bindings.PopupMoreImageBinding;
import bindings.PopupMoreInboxBinding;
import app.ui.binding.ButtonPairBinding;
import bindings.PopupMoreMessageInChatBinding;
import bindings.PopupSendImageAlbumsBinding;
import bindings.PopupTransactionFilterBinding;
import app.ui.binding.VideoPlayerBinding;
import app.ui.binding.ButtonItemBinding;
import app.ui.binding.SingleLayoutBinding2;
import app.ui.binding.ProgressButtonBinding;
import app.ui.binding.TextPairBinding2;
import app.ui.binding.SwipeItemBinding3;
import bindings.ViewHolderSocialPlatformItemBinding;
import bindings.ViewPostNeedToUnlockBinding;
import app.ui.binding.MediaCardBinding2;
import app.ui.binding.ProgressItemBinding2;
import app.ui.binding.VideoPlayerBinding2;
import app.ui.binding.NotificationHeaderBinding;
import app.ui.binding.ImagePairBinding;
import app.ui.binding.ImageCardBinding6;
import app.ui.binding.ImageCardsBinding2;
import bindings.ViewholderGameRevenueBinding;
import bindings.ViewholderItemSelectCountryBinding;
import app.ui.binding.SingleTextBinding4;
import app.ui.binding.ChannelCardBinding;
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
import android.widget.HorizontalScrollView;
import android.widget.VideoView;
import androidx.appcompat.app.TwoWayTextListener;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.drasavio.android.ui.home.feed.video.TeviVideoRecyclerView;
import com.drasavio.commoncomponents.toolbar.TeviToolBarDialog;
import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;
import com.drasavio.commoncomponents.toolbar.TeviToolbarClose;
import app.ui.binding.SettingsScreenBindingImpl;
import app.ui.binding.AppBarItemBinding;
import app.ui.binding.OpenAppCardBinding;
import app.ui.binding.AvatarAppBarBinding;
import app.ui.binding.CardBinding;
import app.ui.binding.RefreshListBinding;
import app.ui.binding.RecyclerLayoutBinding;
import app.ui.binding.SwipeRefreshListBinding;
import app.ui.binding.WebViewBinding3;
import app.ui.binding.SearchResultsBinding;
import app.ui.binding.SettingsBinding2;
import app.ui.binding.WebViewBinding4;
import app.ui.binding.VideoFeedBinding3;
import app.ui.binding.ButtonGroupBinding;
import app.ui.binding.ProfileDetailBinding3;
import app.ui.binding.ToggleScreenBinding;
import app.ui.binding.SettingsRowBinding;
import app.ui.binding.LoadingStateBinding;
import app.ui.binding.DetailScreenBinding3;
import app.ui.binding.VideoTitleBinding;
import app.ui.binding.VideoBinding;
import app.ui.binding.DividerMenuBinding;
import app.ui.binding.RefreshScreenBinding;
import app.ui.binding.ScrollableDetailBinding;
import app.ui.binding.RefreshableListBinding;
import app.ui.binding.FormSettingsBinding;
import app.ui.binding.DonationSummaryBinding;
import app.ui.binding.RecyclerToolbarBinding;
import app.ui.binding.TextInputPageBinding;
import app.ui.binding.PhotoTileBinding;
import app.ui.binding.SolidButtonItemBinding;
import app.ui.binding.ProgressListBinding6;
import app.ui.binding.RecyclerScreenBinding4;
import app.ui.binding.RecyclerListBinding3;
import app.ui.binding.ReviewFormBinding;
import app.ui.binding.RecyclerScreenBinding6;
import app.ui.binding.SolidButtonBinding4;
import app.ui.binding.RecyclerAppBarBinding7;
import app.ui.binding.CardListBinding4;
import app.ui.binding.ButtonLabelBinding;
import app.ui.binding.WebPageBinding2;
import app.ui.binding.OptionsMenuBinding;
import app.ui.binding.MiniAppCreateBinding;
import app.ui.binding.ButtonPanelBinding;
import app.ui.binding.MiniAppCreateBinding2;
import app.ui.binding.WebViewBinding15;
import app.ui.binding.AppBarListBinding5;
import app.ui.binding.WithdrawAmountBinding;
import app.ui.binding.FeedFragmentBinding;
import app.ui.binding.LuckyMoneyResultBinding2;
import app.ui.binding.StargazerSearchBinding;
import app.ui.binding.LuckyMoneyResultBinding3;
import app.ui.binding.MainPageBinding;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.drasavio.android.ui.home.feed.creator.videoeditor.RangeSliderView;
import com.drasavio.android.widget.gift.GiftToolBarView;
import com.drasavio.commoncomponents.image.TopCropImageView;
import com.drasavio.ds.components.DsIcon;
import app.ui.binding.DialogProfileBindingImpl;
import app.ui.binding.ListScreenBindingImpl;
import app.ui.binding.DetailBinding;
import app.ui.binding.InputFormBinding;
import app.ui.binding.VideoEditorBinding2;
import app.ui.binding.ScrollFormBinding;
import app.ui.binding.ShapeWebBinding2;
import app.ui.binding.EditFormBinding4;
import app.ui.binding.ButtonImageBinding3;
import app.ui.binding.LiveRoomBinding;
import app.ui.binding.SearchBarBinding;
import app.ui.binding.MainScreenBinding2;
import app.ui.binding.ItemMenuBinding;
import app.ui.binding.ConfirmButtonBinding;
import app.ui.binding.SwitchSettingsBinding;
import app.ui.binding.SubscriptionDetailBinding;
import app.ui.binding.DonationFragmentBinding;
import app.ui.binding.CardItemBinding;
import app.ui.binding.SearchListBinding6;
import app.ui.binding.ArtworkMenuItemBinding;
import app.ui.binding.ProfileBinding3;
import app.ui.binding.RefreshListBinding4;
import app.ui.binding.BillingDetailBinding;
import app.ui.binding.ProfileBinding4;
import app.ui.binding.ItemGridBinding;
import app.ui.binding.MethodDetailBinding;
import app.ui.binding.ShapeImageBinding3;
import app.ui.binding.SettingsDetailBinding;
import app.ui.binding.SimpleListBinding;
import app.ui.binding.ProductDetailBinding;
import app.ui.binding.CounterCardBinding;
import app.ui.binding.PayoutDetailBinding;
import app.ui.binding.AppBarTextBinding2;
import app.ui.binding.SimpleItemBinding5;
import app.ui.binding.TransactionDetailBinding2;
import app.ui.binding.ActionBarItemBinding;
import app.ui.binding.AppBarListBinding4;
import app.ui.binding.SearchPanelBinding;
import app.ui.binding.PagerTabsBinding2;
import app.ui.binding.ProfileMenuBinding;
import app.ui.binding.FrameButtonBinding;
import app.ui.binding.PrivacyBinding;
import app.ui.binding.TabsBinding2;
import app.ui.binding.SettingsBinding9;
import app.ui.binding.ListPageBinding;
import app.ui.binding.BlurNavBarBinding;
import app.ui.binding.SearchResultsBinding4;
import app.ui.binding.CheckableItemBinding;
import app.ui.binding.SubPackageItemBinding4;
import app.ui.binding.VotingInputBinding;
import app.ui.binding.AppBarButtonBinding5;
import app.binding.LayoutVariantBinding;
import com.google.android.material.tabs.TabItem;
import com.drasavio.commoncomponents.pinview.PinView;
import app.ui.binding.ViewTwoButtonBindingImpl;
import app.ui.binding.EmptyStateBindingImpl;
import app.ui.binding.RadioOptionsBinding;
import app.ui.binding.RadioOptionsBinding2;
import app.ui.binding.SearchListBinding2;
import app.ui.binding.CohostStreamKeyBinding;
import app.ui.binding.EmptyStateBinding2;
import app.ui.binding.TabbedPagerBinding;
import app.ui.binding.TabsPagerBinding;
import app.ui.binding.DividerHeaderBinding;
import app.ui.binding.ImageListBinding;
import app.ui.binding.ItemWrapperBinding;
import app.ui.binding.TextPairBinding;
import app.ui.binding.PinEntryBinding3;
import app.ui.binding.ScrollFormBinding2;
import app.ui.binding.SwitchItemBinding;
import app.ui.binding.ShareCardBinding;
import app.ui.binding.TabbedSearchBinding;
import app.ui.binding.PlainViewBinding;
import app.ui.binding.RecyclerBinding3;
import app.ui.binding.AnimatedCardBinding;
import app.ui.binding.SeatItemBinding2;
import app.ui.binding.TitleBinding;
import app.ui.binding.SeatItemBinding3;
import app.ui.binding.RecyclerListBinding2;
import app.ui.binding.AvatarBinding2;
import app.ui.binding.HeaderBinding2;
import app.ui.binding.ImageOverlayBinding4;
import app.ui.binding.HeaderBinding3;
import app.ui.binding.TierBinding;
import app.ui.binding.ButtonTextBinding5;
import app.ui.binding.FormLayoutBinding;
import app.ui.binding.ProfileSettingsBinding;
import app.ui.binding.ChannelListBinding2;
import app.ui.binding.SearchInputBinding3;
import app.ui.binding.ChannelSearchBinding;
import app.ui.binding.RefreshableListBinding2;
import app.ui.binding.AppBarDetailBinding;
import app.ui.binding.PinnedCommentBinding2;
import app.ui.binding.TransactionStatusBinding;
import app.ui.binding.PinCommentBinding;
import app.ui.binding.LeaderBoardGiftDialogBinding;
import app.ui.binding.EditTextFormBinding2;
import app.ui.binding.GiftDialogBinding;
import app.ui.binding.ProfileEditBinding7;
import app.ui.binding.EmptyStateBinding5;
import app.ui.binding.AppBarBinding4;
import app.ui.binding.RefreshListBinding8;
import app.ui.binding.ProfileHeaderBinding12;
import app.ui.binding.RefreshListBinding9;
import app.ui.binding.DialogButtonsBinding4;
import app.ui.binding.MeetingInvitationBinding4;
import app.ui.binding.MeetingInvitationBinding5;
import app.ui.binding.ListScreenBinding13;
import app.ui.binding.PkInvitationBinding;
import app.ui.binding.RecyclerScreenBinding7;
import app.ui.binding.PkInvitationItemBinding;
import app.ui.binding.AudienceSettingsBinding;
import com.google.android.material.chip.ChipGroup;
import com.drasavio.commoncomponents.scrollView.MaxHeightNestedScrollView;
import app.ui.binding.SimpleCardBindingImpl;
import app.ui.binding.ConversationBindingImpl;
import app.ui.binding.RecyclerListBinding;
import app.ui.binding.FormInputBinding;
import app.ui.binding.CardListBinding;
import app.ui.binding.SettingRadioBinding;
import app.ui.binding.FragmentSubscriptionSummaryBindingImpl;
import app.ui.binding.DialogSettingBlockViewerBinding;
import app.ui.binding.ButtonPairBinding3;
import app.ui.binding.ChannelListBinding;
import app.ui.binding.ProfileHeaderBinding3;
import app.ui.binding.SearchBinding2;
import app.ui.binding.SearchInputBinding;
import app.ui.binding.ImageCardBinding3;
import app.ui.binding.QualitySettingBinding;
import app.ui.binding.ProgressStateBinding;
import app.ui.binding.QualitySettingsBinding;
import app.ui.binding.ItemCardBinding;
import app.ui.binding.TabPagerBinding3;
import app.ui.binding.TabsBinding;
import app.ui.binding.DetailBinding3;
import app.ui.binding.ArticleBinding;
import app.ui.binding.ProfileEditBinding2;
import app.ui.binding.AvatarImageBinding;
import app.ui.binding.ButtonGroupBinding2;
import app.ui.binding.EditProfileBinding;
import app.ui.binding.MaxHeightFormBinding;
import app.ui.binding.ChipEditBinding;
import app.ui.binding.EditFormBinding7;
import app.ui.binding.ChannelBinding;
import app.ui.binding.ChannelNameItemBinding2;
import app.ui.binding.ChannelNameBinding7;
import app.ui.binding.FormScreenBinding2;
import app.ui.binding.SocialActionBinding;
import app.ui.binding.SocialDetailBinding;
import app.ui.binding.WebViewBinding10;
import app.ui.binding.AppBarListBinding3;
import app.ui.binding.WebViewBinding12;
import app.ui.binding.ImageRowBindingImpl;
import app.ui.binding.RefreshRecyclerBinding;
import app.ui.binding.ButtonFrameBinding2;
import app.ui.binding.InputFormBinding9;
import app.ui.binding.ButtonGroupBinding4;
import app.ui.binding.TextTripleBinding;
import app.ui.binding.SettingsBinding8;
import app.ui.binding.VoteSettingBinding;
import app.ui.binding.ContestAudienceBinding;
import app.ui.binding.ContestAudienceAltBinding;
import app.ui.binding.MessageDetailBinding2;
import app.ui.binding.ButtonPairBinding10;
import app.ui.binding.LiveRoomBinding3;
import app.ui.binding.TextButtonBinding2;
import app.ui.binding.LiveRoomBinding4;
import app.ui.binding.FormBinding12;
import app.ui.binding.SingleButtonBinding4;
import app.ui.binding.SearchBinding5;
import app.ui.binding.ConversationBinding3;
import binding.DialogTransactionHistoryBinding;
import android.view.TextureView;
import android.widget.RelativeLayout;
import com.drasavio.android.ui.account.menu.identification.MaskOverlay;
import com.drasavio.commoncomponents.chip.TeviExtendedChipGroup;
import com.drasavio.commoncomponents.image.TeviStatusAvatarView;
import com.drasavio.commoncomponents.input.TeviInputTextField;
import app.ui.binding.VideoFeedBindingImpl;
import app.ui.binding.ProfileNameBinding;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.SearchResultBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.binding.LuckyMoneyFragmentBinding;
import app.ui.binding.LuckyMoneyGameBinding;
import app.ui.binding.ListItemBinding2;
import app.ui.binding.ToolbarButtonBinding;
import app.ui.binding.DashboardReportBinding;
import app.ui.binding.FilterChipsBinding;
import app.ui.binding.PagerTabsBinding;
import app.ui.binding.SwipeListBinding;
import app.ui.binding.SwipeRefreshBinding;
import app.ui.binding.ReferralBinding;
import app.ui.binding.EmptyListBinding;
import app.ui.binding.SpaceHomeBinding;
import app.ui.binding.ProfileCardBinding4;
import bindings.TemplateSubscriptionBinding;
import app.ui.binding.PinVerifyBinding;
import app.ui.binding.RecyclerBinding4;
import app.ui.binding.ChannelBannerBinding;
import app.ui.binding.SearchResultsBinding3;
import app.ui.binding.SimpleLayoutBinding2;
import app.ui.binding.FormBinding6;
import app.ui.binding.ButtonBinding2;
import app.ui.binding.ProfileEditBinding3;
import app.ui.binding.SummaryBinding;
import app.ui.binding.SimpleLayoutBinding3;
import app.ui.binding.EditTextBinding;
import app.ui.binding.ProfileEditBinding5;
import app.ui.binding.ChannelAvatarBinding;
import app.ui.binding.AppBarButtonBinding3;
import app.ui.binding.TabSearchBinding;
import app.ui.binding.MaskedButtonBinding;
import app.ui.binding.DashboardBinding2;
import app.ui.binding.ChannelAvatarBinding2;
import app.ui.binding.EventDetailBinding3;
import app.ui.binding.SettingsBindingImpl;
import app.ui.binding.VoteSwitchBinding;
import app.ui.binding.ActionSheetBinding3;
import app.ui.binding.SettingsBinding10;
import app.ui.binding.FormScreenBinding5;
import app.ui.binding.RecyclerBinding5;
import app.ui.binding.SimpleItemBinding6;
import app.ui.binding.HomeScreenBinding2;
import app.ui.binding.DividerLayoutBinding;
import app.ui.binding.InBoxItemBinding2;
import app.ui.binding.VideoFeedBinding6;
import com.drasavio.commoncomponents.horizontalPicker.HorizontalPicker;
import com.drasavio.commoncomponents.itemmenu.TeviItemMenuArtwork;
import app.ui.binding.FragmentSearchViewBindingImpl;
import binding.FragmentMenuNewBinding;
import binding.FragmentMessagingSettingBinding;
import binding.FragmentMetricsBinding;
import app.ui.binding.BadgeBinding;
import app.ui.binding.PasswordFormBinding;
import binding.FragmentMyAssetsBinding;
import binding.FragmentMyBookmarksBinding;
import app.ui.binding.SettingsScreenBinding2;
import binding.FragmentMyChannelBinding;
import binding.FragmentMyChannelHomeBinding;
import binding.FragmentMySubscriptionContentBinding;
import binding.FragmentNewMeetingRoomManagementParticipantsBinding;
import binding.FragmentNewMeetingRoomManagementPendingInvitationBinding;
import app.ui.binding.ListSearchBinding;
import app.ui.binding.LiveSettingBinding;
import app.ui.binding.NameValidationBinding;
import app.ui.binding.RefreshListBinding7;
import binding.FragmentOverviewPppBinding;
import binding.FragmentOverviewPppDetailBinding;
import binding.FragmentOverviewPppEstimatedRevenueBinding;
import app.ui.binding.PickerPagerBinding;
import app.ui.binding.EditFormBinding10;
import app.ui.binding.MethodDetailBindingImpl;
import binding.FragmentPayoutTrackingBinding;
import app.ui.binding.FormBinding11;
import app.ui.binding.PkBattleBinding;
import app.ui.binding.FragmentEventDetailBindingImpl;
import app.ui.binding.VisibilityOptionsBinding;
import binding.FragmentRedeemcodeBinding;
import binding.FragmentRedeemcodeSuccessBinding;
import app.ui.binding.ContactListBinding;
import binding.FragmentSettingLanguageBinding;
import app.ui.binding.ButtonBarBinding3;
import app.ui.binding.PinEntryBinding4;
import app.ui.binding.TextInputBinding2;
import app.ui.binding.EditFormBinding6;
import app.ui.binding.SimpleButtonBinding;
import app.ui.binding.PinEntryBinding6;
import app.ui.binding.PinVerificationBinding;
import binding.FragmentSignupBinding;
import binding.FragmentSwitchUserBinding;
import app.ui.binding.AppBarListBinding2;
import app.ui.binding.TitleImageBinding;
import app.ui.binding.ImageUrlBinding;
import androidx.constraintlayout.widget.Group;
import com.drasavio.android.game.confetti.GameConfettiButtonAnswerView;
import com.drasavio.commoncomponents.luckywheel.LuckyWheel;
import com.drasavio.commoncomponents.textview.TeviMagicTextView;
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
import android.widget.ListView;
import com.google.android.flexbox.FlexboxLayout;
import com.drasavio.android.ui.home.dm.RotatingProgressBar;
import app.ui.binding.TextQuadBinding;
import app.ui.binding.ImageListItemBinding;
import app.ui.binding.ItemRowBinding;
import app.ui.binding.SectionBinding;
import app.ui.binding.SimpleLayoutBinding;
import app.ui.binding.CardBinding2;
import app.ui.binding.GridItemBinding2;
import app.ui.binding.ThumbnailBinding;
import app.ui.binding.ImageCardBinding2;
import app.ui.binding.ButtonCardBinding;
import app.ui.binding.ContainerBinding2;
import app.ui.binding.ItemRowBinding2;
import app.ui.binding.LayoutBinding;
import app.ui.binding.SingleViewBinding2;
import app.ui.binding.HeaderBindingBase;
import app.ui.binding.GridItemBinding3;
import app.ui.binding.SimpleTextBinding;
import app.ui.binding.ImageContainerBinding;
import app.ui.binding.IconItemBinding;
import app.ui.binding.DmMyMsgBinding4;
import app.ui.binding.GridItemBinding4;
import app.ui.binding.TopSponsorItemBinding;
import app.ui.binding.PnMsgReplyBinding;
import app.ui.binding.TitleStatsBinding;
import app.ui.binding.TitleTextBinding2;
import app.ui.binding.LuckyMoneyGameBinding2;
import app.ui.binding.PlaceholderBinding2;
import app.ui.binding.MeetingInvitationItemBinding;
import app.ui.binding.CountBinding;
import app.ui.binding.ReferralRewardBinding;
import app.ui.binding.ButtonBinding3;
import app.ui.binding.StatsCardBinding;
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
import app.ui.binding.ImageBannerBinding;
import app.ui.binding.ConversationItemBinding;
import java.util.ArrayList;
import java.util.List;
import com.drasavio.ds.components.DsToolButton;
import app.ui.binding.ChannelNameItemBinding;
import app.ui.binding.LuckyNumberChoiceItemBinding;
import app.ui.binding.RadioOptionItemBinding;
import app.ui.binding.ImageButtonBinding;
import app.ui.binding.RecyclerSectionBinding;
import app.ui.binding.VotingOptionBinding;
import app.ui.binding.SimpleActionItemBinding;
import app.ui.binding.TagListBinding;
import app.ui.binding.VotingVotesBinding;
import app.ui.binding.ChannelSearchItemBinding;
import app.ui.binding.TagListBinding2;
import app.ui.binding.VotingCardBinding2;
import app.ui.binding.SingleTextBinding;
import app.ui.binding.LuckyNumberBinding;
import app.ui.binding.VotingItemBinding3;
import app.ui.binding.ProfileRowBinding;
import app.ui.binding.ProfileActionBinding;
import app.ui.binding.VotingUserBinding2;
import app.ui.binding.LottieRewardBinding;
import app.ui.binding.LuckyNumberTransactionBinding;
import app.ui.binding.RadioProgressBinding;
import app.ui.binding.VotingVotesItemBinding;
import app.ui.binding.SwipeItemBinding2;
import app.ui.binding.TextOnlyBinding;
import app.ui.binding.FrameTextBinding;
import app.ui.binding.BankSelectSheetBinding;
import app.ui.binding.FragmentChannelOptionBinding;
import app.ui.binding.MainScreenBinding3Impl;
import app.ui.binding.ImageFrameBinding;
import app.ui.binding.DetailListBinding;
import app.ui.binding.SubPackageItemBinding;
import app.ui.binding.PackageCountBinding;
import app.ui.binding.ToolButtonBinding;
import app.ui.binding.SubPackageItemBinding3;
import app.ui.binding.ChannelNameBinding6;
import app.ui.binding.SeatAvatarBinding;
import app.ui.binding.SponsorItemBinding;
import app.ui.binding.LottieLoaderBinding;
import app.ui.binding.BannerBinding;
import app.ui.binding.SolidButtonBinding3;
import app.ui.binding.StatusAvatarBinding;
import app.ui.binding.RadioGroupBinding2;
import app.ui.binding.TextGroupBinding;
import app.ui.binding.LevelSelectionBinding;
import app.ui.binding.ChannelHeaderBinding7;
import app.ui.binding.MediaCardBinding;
import app.ui.binding.ActionButtonBinding;
import app.ui.binding.ChatListFragmentBinding;
import app.ui.binding.ToggleItemBinding;
import app.ui.binding.PublisherItemBinding5;
import app.ui.binding.ListItemBinding6;
import app.ui.binding.FeedHeaderBinding;
import app.ui.binding.MethodItemBinding;
import app.ui.binding.PublisherItemBinding7;
import app.ui.binding.InfoGridBinding;
import app.ui.binding.ButtonItemBinding3;
import app.ui.binding.CardTextBinding;
import app.ui.binding.ImageTextItemBinding4;
import app.ui.binding.PillBarBinding;
import app.ui.binding.FilterItemBinding;
import app.ui.binding.SectionDividerBinding;
import app.ui.binding.SingleItemLinearBinding;
import app.ui.binding.TextButtonsBinding;
import app.ui.binding.VotingCreateBinding;
import app.ui.binding.LuckyNumberResultBinding;
import app.ui.binding.LuckyNumberBinding2;
import app.ui.binding.VotingDetailBinding;
import app.ui.binding.VotingVotesItemBinding2;
import app.ui.binding.WalletDetailBinding;
import app.ui.binding.BalanceFormBinding;
import app.ui.binding.VotingBinding;
import app.ui.binding.ChannelAvatarBinding4;
import app.ui.binding.WalletWithdrawBinding;
import app.ui.binding.WalletFormBinding;
import app.ui.binding.ChannelAvatarBinding6;
import app.ui.binding.VotingBinding2;
import app.ui.binding.WalletBalanceBinding2;
import app.ui.binding.AvatarTextBinding6;
import app.ui.binding.WalletBalanceBinding3;
import app.ui.binding.VotingResultBinding;
import app.ui.binding.CardItemBinding2;
import app.ui.binding.FloatingButtonBinding;
import app.ui.binding.LuckyNumberResultBinding2;
import app.ui.binding.VotingCardBinding;
import app.ui.binding.TabbedPagerBinding3Impl;

/**
 * Looks up a binding index for a layout resource id. Every lookup goes through the static
 * layoutIds table, so a layout that is absent from it gets no index.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to internal binding indices.
    public static final SparseIntArray layoutIds = new SparseIntArray(777);

    static {
        // This must run first. It fills the entries numbered below 501, and this block carries on
        // from 501. If it ran later, or a later put reused one of its keys, SparseIntArray.put
        // would keep only the last value written for that key.
        registerLayoutIds();
        // Each key must appear once, and each value must be one more than the line before. The
        // indices run densely from 501 to 777 with no gaps, even where the keys skip, for example
        // from 2131559092 to 2131559094. Code that maps an index back to a layout depends on that
        // numbering, so a new layout has to take the next free index rather than be slotted in by
        // its key.
        layoutIds.put(2131559091, 501);
        layoutIds.put(2131559092, 502);
        layoutIds.put(2131559094, 503);
        layoutIds.put(2131559095, 504);
        layoutIds.put(2131559096, 505);
        layoutIds.put(2131559097, 506);
        layoutIds.put(2131559098, 507);
        layoutIds.put(2131559099, 508);
        layoutIds.put(2131559100, 509);
        layoutIds.put(2131559101, 510);
        layoutIds.put(2131559102, 511);
        layoutIds.put(2131559103, 512);
        layoutIds.put(2131559104, 513);
        layoutIds.put(2131559105, 514);
        layoutIds.put(2131559106, 515);
        layoutIds.put(2131559108, 516);
        layoutIds.put(2131559109, 517);
        layoutIds.put(2131559110, 518);
        layoutIds.put(2131559111, 519);
        layoutIds.put(2131559112, 520);
        layoutIds.put(2131559113, 521);
        layoutIds.put(2131559114, 522);
        layoutIds.put(2131559115, 523);
        layoutIds.put(2131559116, 524);
        layoutIds.put(2131559117, 525);
        layoutIds.put(2131559118, 526);
        layoutIds.put(2131559119, 527);
        layoutIds.put(2131559120, 528);
        layoutIds.put(2131559121, 529);
        layoutIds.put(2131559122, 530);
        layoutIds.put(2131559123, 531);
        layoutIds.put(2131559124, 532);
        layoutIds.put(2131559125, 533);
        layoutIds.put(2131559126, 534);
        layoutIds.put(2131559127, 535);
        layoutIds.put(2131559128, 536);
        layoutIds.put(2131559129, 537);
        layoutIds.put(2131559130, 538);
        layoutIds.put(2131559131, 539);
        layoutIds.put(2131559132, 540);
        layoutIds.put(2131559133, 541);
        layoutIds.put(2131559134, 542);
        layoutIds.put(2131559135, 543);
        layoutIds.put(2131559138, 544);
        layoutIds.put(2131559139, 545);
        layoutIds.put(2131559140, 546);
        layoutIds.put(2131559141, 547);
        layoutIds.put(2131559142, 548);
        layoutIds.put(2131559143, 549);
        layoutIds.put(2131559144, 550);
        layoutIds.put(2131559145, 551);
        layoutIds.put(2131559146, 552);
        layoutIds.put(2131559147, 553);
        layoutIds.put(2131559148, 554);
        layoutIds.put(2131559149, 555);
        layoutIds.put(2131559151, 556);
        layoutIds.put(2131559152, 557);
        layoutIds.put(2131559153, 558);
        layoutIds.put(2131559157, 559);
        layoutIds.put(2131559158, 560);
        layoutIds.put(2131559161, 561);
        layoutIds.put(2131559162, 562);
        layoutIds.put(2131559163, 563);
        layoutIds.put(2131559165, 564);
        layoutIds.put(2131559166, 565);
        layoutIds.put(2131559167, 566);
        layoutIds.put(2131559168, 567);
        layoutIds.put(2131559169, 568);
        layoutIds.put(2131559170, 569);
        layoutIds.put(2131559171, 570);
        layoutIds.put(2131559173, 571);
        layoutIds.put(2131559175, 572);
        layoutIds.put(2131559176, 573);
        layoutIds.put(2131559177, 574);
        layoutIds.put(2131559178, 575);
        layoutIds.put(2131559179, 576);
        layoutIds.put(2131559180, 577);
        layoutIds.put(2131559181, 578);
        layoutIds.put(2131559182, 579);
        layoutIds.put(2131559183, 580);
        layoutIds.put(2131559184, 581);
        layoutIds.put(2131559185, 582);
        layoutIds.put(2131559186, 583);
        layoutIds.put(2131559187, 584);
        layoutIds.put(2131559188, 585);
        layoutIds.put(2131559189, 586);
        layoutIds.put(2131559190, 587);
        layoutIds.put(2131559191, 588);
        layoutIds.put(2131559192, 589);
        layoutIds.put(2131559193, 590);
        layoutIds.put(2131559194, 591);
        layoutIds.put(2131559195, 592);
        layoutIds.put(2131559196, 593);
        layoutIds.put(2131559197, 594);
        layoutIds.put(2131559198, 595);
        layoutIds.put(2131559199, 596);
        layoutIds.put(2131559200, 597);
        layoutIds.put(2131559201, 598);
        layoutIds.put(2131559202, 599);
        layoutIds.put(2131559203, 600);
        layoutIds.put(2131559204, 601);
        layoutIds.put(2131559205, 602);
        layoutIds.put(2131559206, 603);
        layoutIds.put(2131559207, 604);
        layoutIds.put(2131559208, 605);
        layoutIds.put(2131559209, 606);
        layoutIds.put(2131559210, 607);
        layoutIds.put(2131559211, 608);
        layoutIds.put(2131559212, 609);
        layoutIds.put(2131559213, 610);
        layoutIds.put(2131559214, 611);
        layoutIds.put(2131559215, 612);
        layoutIds.put(2131559216, 613);
        layoutIds.put(2131559217, 614);
        layoutIds.put(2131559218, 615);
        layoutIds.put(2131559219, 616);
        layoutIds.put(2131559220, 617);
        layoutIds.put(2131559221, 618);
        layoutIds.put(2131559222, 619);
        layoutIds.put(2131559223, 620);
        layoutIds.put(2131559224, 621);
        layoutIds.put(2131559225, 622);
        layoutIds.put(2131559226, 623);
        layoutIds.put(2131559227, 624);
        layoutIds.put(2131559228, 625);
        layoutIds.put(2131559229, 626);
        layoutIds.put(2131559230, 627);
        layoutIds.put(2131559231, 628);
        layoutIds.put(2131559232, 629);
        layoutIds.put(2131559233, 630);
        layoutIds.put(2131559234, 631);
        layoutIds.put(2131559235, 632);
        layoutIds.put(2131559236, 633);
        layoutIds.put(2131559237, 634);
        layoutIds.put(2131559238, 635);
        layoutIds.put(2131559239, 636);
        layoutIds.put(2131559240, 637);
        layoutIds.put(2131559241, 638);
        layoutIds.put(2131559242, 639);
        layoutIds.put(2131559243, 640);
        layoutIds.put(2131559244, 641);
        layoutIds.put(2131559245, 642);
        layoutIds.put(2131559246, 643);
        layoutIds.put(2131559247, 644);
        layoutIds.put(2131559248, 645);
        layoutIds.put(2131559249, 646);
        layoutIds.put(2131559250, 647);
        layoutIds.put(2131559251, 648);
        layoutIds.put(2131559252, 649);
        layoutIds.put(2131559253, 650);
        layoutIds.put(2131559255, 651);
        layoutIds.put(2131559256, 652);
        layoutIds.put(2131559257, 653);
        layoutIds.put(2131559258, 654);
        layoutIds.put(2131559259, 655);
        layoutIds.put(2131559260, 656);
        layoutIds.put(2131559261, 657);
        layoutIds.put(2131559262, 658);
        layoutIds.put(2131559264, 659);
        layoutIds.put(2131559267, 660);
        layoutIds.put(2131559269, 661);
        layoutIds.put(2131559270, 662);
        layoutIds.put(2131559271, 663);
        layoutIds.put(2131559272, 664);
        layoutIds.put(2131559273, 665);
        layoutIds.put(2131559274, 666);
        layoutIds.put(2131559275, 667);
        layoutIds.put(2131559276, 668);
        layoutIds.put(2131559277, 669);
        layoutIds.put(2131559279, 670);
        layoutIds.put(2131559280, 671);
        layoutIds.put(2131559281, 672);
        layoutIds.put(2131559283, 673);
        layoutIds.put(2131559284, 674);
        layoutIds.put(2131559287, 675);
        layoutIds.put(2131559299, 676);
        layoutIds.put(2131559300, 677);
        layoutIds.put(2131559301, 678);
        layoutIds.put(2131559302, 679);
        layoutIds.put(2131559303, 680);
        layoutIds.put(2131559304, 681);
        layoutIds.put(2131559305, 682);
        layoutIds.put(2131559306, 683);
        layoutIds.put(2131559307, 684);
        layoutIds.put(2131559308, 685);
        layoutIds.put(2131559309, 686);
        layoutIds.put(2131559310, 687);
        layoutIds.put(2131559311, 688);
        layoutIds.put(2131559312, 689);
        layoutIds.put(2131559313, 690);
        layoutIds.put(2131559314, 691);
        layoutIds.put(2131559347, 692);
        layoutIds.put(2131559348, 693);
        layoutIds.put(2131559384, 694);
        layoutIds.put(2131559385, 695);
        layoutIds.put(2131559386, 696);
        layoutIds.put(2131559387, 697);
        layoutIds.put(2131559411, 698);
        layoutIds.put(2131559412, 699);
        layoutIds.put(2131559415, 700);
        layoutIds.put(2131559416, 701);
        layoutIds.put(2131559417, 702);
        layoutIds.put(2131559418, 703);
        layoutIds.put(2131559419, 704);
        layoutIds.put(2131559420, 705);
        layoutIds.put(2131559421, 706);
        layoutIds.put(2131559422, 707);
        layoutIds.put(2131559423, 708);
        layoutIds.put(2131559424, 709);
        layoutIds.put(2131559425, 710);
        layoutIds.put(2131559426, 711);
        layoutIds.put(2131559428, 712);
        layoutIds.put(2131559429, 713);
        layoutIds.put(2131559568, 714);
        layoutIds.put(2131559581, 715);
        layoutIds.put(2131559590, 716);
        layoutIds.put(2131559592, 717);
        layoutIds.put(2131559593, 718);
        layoutIds.put(2131559594, 719);
        layoutIds.put(2131559595, 720);
        layoutIds.put(2131559599, 721);
        layoutIds.put(2131559605, 722);
        layoutIds.put(2131559606, 723);
        layoutIds.put(2131559607, 724);
        layoutIds.put(2131559608, 725);
        layoutIds.put(2131559615, 726);
        layoutIds.put(2131559616, 727);
        layoutIds.put(2131559617, 728);
        layoutIds.put(2131559618, 729);
        layoutIds.put(2131559622, 730);
        layoutIds.put(2131559624, 731);
        layoutIds.put(2131559625, 732);
        layoutIds.put(2131559627, 733);
        layoutIds.put(2131559628, 734);
        layoutIds.put(2131559629, 735);
        layoutIds.put(2131559630, 736);
        layoutIds.put(2131559631, 737);
        layoutIds.put(2131559632, 738);
        layoutIds.put(2131559633, 739);
        layoutIds.put(2131559634, 740);
        layoutIds.put(2131559635, 741);
        layoutIds.put(2131559636, 742);
        layoutIds.put(2131559637, 743);
        layoutIds.put(2131559638, 744);
        layoutIds.put(2131559639, 745);
        layoutIds.put(2131559640, 746);
        layoutIds.put(2131559641, 747);
        layoutIds.put(2131559642, 748);
        layoutIds.put(2131559643, 749);
        layoutIds.put(2131559645, 750);
        layoutIds.put(2131559646, 751);
        layoutIds.put(2131559647, 752);
        layoutIds.put(2131559649, 753);
        layoutIds.put(2131559650, 754);
        layoutIds.put(2131559654, 755);
        layoutIds.put(2131559655, 756);
        layoutIds.put(2131559656, 757);
        layoutIds.put(2131559658, 758);
        layoutIds.put(2131559659, 759);
        layoutIds.put(2131559660, 760);
        layoutIds.put(2131559661, 761);
        layoutIds.put(2131559662, 762);
        layoutIds.put(2131559663, 763);
        layoutIds.put(2131559664, 764);
        layoutIds.put(2131559665, 765);
        layoutIds.put(2131559666, 766);
        layoutIds.put(2131559667, 767);
        layoutIds.put(2131559668, 768);
        layoutIds.put(2131559669, 769);
        layoutIds.put(2131559670, 770);
        layoutIds.put(2131559671, 771);
        layoutIds.put(2131559672, 772);
        layoutIds.put(2131559673, 773);
        layoutIds.put(2131559674, 774);
        layoutIds.put(2131559675, 775);
        layoutIds.put(2131559676, 776);
        // 777 is the last index given out and matches the initial capacity of 777 above. The table
        // then holds exactly as many entries as it was sized for, so it never has to grow while
        // the class loads. Adding a layout past 777 still works, but the array will be
        // reallocated.
        layoutIds.put(2131559677, 777);
        layoutIds.put(R.layout.fragment_game_confetti, 778);
        layoutIds.put(R.layout.activity_new_live_player, 779);
        layoutIds.put(R.layout.bank_select_sheet, 780);
        layoutIds.put(R.layout.fragment_channel_option, 781);
        layoutIds.put(R.layout.list_item_with_empty_view, 782);
        layoutIds.put(R.layout.fragment_space, 783);
        layoutIds.put(R.layout.list_2, 784); // the chat search dropdown (app.chat2.PopupTriggerListener)
        layoutIds.put(R.layout.channel2_home_fragment, 785); // the home screen's channel tab (app.channel2.ChannelHomeFragment)
        layoutIds.put(R.layout.fragment_live_event_list, 786); // the live events list (app.eventlist.EventListFragment)
        layoutIds.put(R.layout.fragment_identification_verification_code_kyc, 787); // identity verification: code (IdentificationCodeVerificationFragment)
        layoutIds.put(R.layout.fragment_kyc_input_email_address, 788); // identity verification: email (IdentificationInputEmailFragment)
        layoutIds.put(R.layout.fragment_identification_input_phone_number_kyc, 789); // identity verification: phone (IdentificationInputPhoneNumberFragment)
        layoutIds.put(R.layout.fragment_identification_inform_take_photo_kyc, 790); // identity verification: photo notice (IdentificationInformTakePhotoFragment)
        layoutIds.put(R.layout.fragment_kyc_level_extended, 791); // identity verification: extended level (IdentificationLevelExtendedFragment)
        layoutIds.put(R.layout.filter_sheet, 792); // the event editor's live settings sheet (SettingLiveBottomSheetDialog)
        layoutIds.put(R.layout.fragment_report, 793); // the report dialog (app.report.ReportDialogFragment)
        layoutIds.put(R.layout.layout_update_cohost_navigation, 794); // the co-host spotlight list (app.adapter.SpotlightFragment)
        layoutIds.put(R.layout.channel_activity, 795); // the live room's space screen (app.live.ui.SpaceFragment)
        layoutIds.put(R.layout.edit_profile_5, 796); // the live setup screen (app.live.create.LiveSettingsFragment)
        layoutIds.put(R.layout.show_corner_ticker, 797); // the password login screens (Create/ResetPasswordLoginFragment)
        layoutIds.put(R.layout.recycler_app_bar, 798); // the voting respondent list (VotingRespondentListFragment)
        layoutIds.put(R.layout.profile, 799); // the channel's event list (app.event.list.EventListFragment)
        layoutIds.put(R.layout.search_list, 800); // the home search screen (app.channels.SearchFragment)
        layoutIds.put(R.layout.fragment_channel_detail_mcn, 801); // the MCN detail screen (app.channelinfo.McnDetailFragment)
        layoutIds.put(R.layout.form_binding_10, 802); // the collections sheet (app.collections2.CollectionsBottomSheet)
        layoutIds.put(R.layout.fragment_live_room, 803); // the live room screen (app.golive.LiveRoomFragment)
        layoutIds.put(R.layout.fragment_transaction_history, 804); // the transaction history screen (app.wallet.TransactionHistoryFragment)
        layoutIds.put(R.layout.payment_transact_history_fragment, 805); // the transaction history list (app.wallet.TransactionHistoryListFragment)
        layoutIds.put(R.layout.fragment_identification_center_kyc, 806); // identity verification: center (IdentificationCenterFragment)
        layoutIds.put(R.layout.recycler_app_bar_5, 807); // the social links list (app.social.SocialFeedFragment)
        layoutIds.put(R.layout.dialog_confetti_bonus_info, 808); // the confetti game's bonus info dialog (app.confetti.BonusInfoDialog)
        layoutIds.put(R.layout.layout_share_link, 809); // the share link screen (app.chat2.ShareLinkFragment)
        layoutIds.put(R.layout.item_banned, 810); // meeting participant rows (app.adapter.MeetingViewHolder)
        layoutIds.put(R.layout.loading_item_vertical, 811); // membership payment rows (app.analytics.AnalyticsListAdapter)
        layoutIds.put(R.layout.fragment_delete_account, 830); // the older delete-account screen (ui.account.deleteaccount.DeleteAccountFragment)
        layoutIds.put(R.layout.fragment_settings_preferences, 831); // the older preferences screen (ui.account.settings.PreferencesFragment)
        layoutIds.put(R.layout.fragment_create_channel, 832); // the older channel-creation screen (ui.creatorMode.createchannel.CreateChannelFragment)
        layoutIds.put(R.layout.fragment_messaging_blocked_lists, 840); // the older blocked-users screen (ui.creatorMode.tool.MessagingBlockedListsFragment)
        layoutIds.put(R.layout.fragment_my_wallet, 841); // the older wallet screen (ui.account.mywallet.MyWalletFragment)
        layoutIds.put(R.layout.fragment_payout_method_list, 842); // its list of saved payout methods (ui.account.mywallet.PayoutMethodListFragment)
        layoutIds.put(R.layout.fragment_usdt_payout_request_success, 843); // the older wallet's payout request result (ui.account.mywallet.PayoutRequestSuccessDetailFragment)
        layoutIds.put(R.layout.fragment_available_method, 844); // the older wallet's payout methods of a country (ui.account.mywallet.AvailableMethodFragment)
        layoutIds.put(R.layout.fragment_viewer_shop, 871); // the older star shop (ui.viewerMode.ViewerShopFragment)
        layoutIds.put(R.layout.dialog_fragment_become_stagazer, 848); // the older in-app package list (ui.creatorMode.subscriptionNew.BecomeStargazerInAppFragment)
        layoutIds.put(R.layout.fragment_schdule_event_price, 849); // the older schedule-event price step (ui.creatorMode.createScheduleEvent.ScheduleEventPriceFragment)
        layoutIds.put(R.layout.fragment_schdule_event_info, 850); // the older schedule-event info step (ui.creatorMode.createScheduleEvent.ScheduleEventInfoFragment)
        layoutIds.put(R.layout.fragment_about, 851); // the about screen (app.about.AboutFragment)
        layoutIds.put(R.layout.swipe_refresh_list_light_bg, 889); // the guest sheet's spotlight tab (app.meeting.spotlight.SpotlightFragment)
        layoutIds.put(R.layout.fragment_settings, 880); // the older settings screen (ui.account.settings.SettingsFragment)
        layoutIds.put(R.layout.fragment_edit_profile, 881); // the older edit-profile screen (ui.account.profile.EditProfileFragment)
        layoutIds.put(R.layout.fragment_payout_request, 882); // the older payout request screen (ui.account.mywallet.PayoutRequestFragment)
        layoutIds.put(R.layout.fragment_my_games, 883); // the older games list of the user's channel (ui.account.mygames.MyGamesFragment)
        layoutIds.put(R.layout.activity_player_view, 872); // the older post video player (ui.feed.video.PlayerViewActivity)
        layoutIds.put(R.layout.fragment_tool, 941); // the creator tools screen (ui.creatorMode.tool.ToolFragment)
        layoutIds.put(R.layout.fragment_main_creator, 942); // the creator's main screen (ui.creatorMode.CreatorMainFragment)
        layoutIds.put(R.layout.dialog_storage_data, 918); // the storage screen (app.storage.IntentSenderFragment)
    }

    // ---- from piece 2 ----
    // Maps layout ids and their root tags to the generated binding for each layout.
  /**
   * Layout keys run 1 to 50 with no gaps, one per layout file; a new layout needs a new unused key
   * and a matching case below, or its lookup falls through to null.
   */
  private static final int LAYOUT_ACTIVITYADDSTRIPEPAYOUT = 1;

  /**
   * Keys are plain ints compared only inside this class, so renumbering is safe as long as each
   * constant stays unique.
   */
  private static final int LAYOUT_ACTIVITYCHATPHOTOVIEW = 2;

  private static final int LAYOUT_ACTIVITYCONFIRMLOGINWEB = 3;

  private static final int LAYOUT_ACTIVITYDETAILCHANNELV2 = 4;

  private static final int LAYOUT_ACTIVITYENDLIVE = 5;

  private static final int LAYOUT_ACTIVITYGOLIVE = 6;

  private static final int LAYOUT_ACTIVITYGOLIVEANONYMOUS = 7;

  private static final int LAYOUT_ACTIVITYLIVEDETAILCREATOR = 8;

  private static final int LAYOUT_ACTIVITYLIVEDETAILVIEWER = 9;

  private static final int LAYOUT_ACTIVITYLOGINTIKTOK = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYNOAVAILABLE = 12;

  private static final int LAYOUT_ACTIVITYPERMISSION = 13;

  private static final int LAYOUT_ACTIVITYPHOTOVIEW = 14;

  private static final int LAYOUT_ACTIVITYPLAYERVIDEOFULLSCREEN = 15;

  private static final int LAYOUT_ACTIVITYPLAYERVIEWV2 = 16;

  private static final int LAYOUT_ACTIVITYPLAYERWEBVIEW = 17;

  private static final int LAYOUT_ACTIVITYPOSTCOLLECTIONSDETAIL = 18;

  private static final int LAYOUT_ACTIVITYPOSTCOLLECTIONSDETAILVIEWER = 19;

  private static final int LAYOUT_ACTIVITYPOSTPHOTOVIEW = 20;

  private static final int LAYOUT_ACTIVITYQRSCAN = 21;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 22;

  /**
   * Keys 23 to 25 cover the bottom-sheet layouts; their cases build the binding through a
   * single-argument constructor.
   */
  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTCHANNELINFO = 23;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTCHANNELINFONEW = 24;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTSENDGIFTMULTIGUEST = 25;

  private static final int LAYOUT_CAMPAIGNBANNERFRAGMENT = 26;

  private static final int LAYOUT_CONTESTDIALOG = 27;

  private static final int LAYOUT_CONTESTFRAGMENTCREATORCREATE = 28;

  private static final int LAYOUT_CONTESTFRAGMENTCREATORDETAIL = 29;

  private static final int LAYOUT_CONTESTFRAGMENTCREATORHOME = 30;

  private static final int LAYOUT_CONTESTFRAGMENTSUPPORTERLIST = 31;

  private static final int LAYOUT_CONTESTFRAGMENTVIEWERDETAIL = 32;

  private static final int LAYOUT_CONTESTFRAGMENTVIEWERHOME = 33;

  private static final int LAYOUT_CONTESTFRAGMENTVIEWERVOTE = 34;

  private static final int LAYOUT_CONTESTPOPUPCANDIDATEMORE = 35;

  private static final int LAYOUT_CONTESTPOPUPFILTER = 36;

  private static final int LAYOUT_CONTESTVIEWHOLDERITEMCANDIDATE = 37;

  private static final int LAYOUT_CONTESTVIEWHOLDERITEMCANDIDATEINDETAIL = 38;

  private static final int LAYOUT_CONTESTVIEWHOLDERITEMCONTESTDETAILRESULT = 39;

  private static final int LAYOUT_CONTESTVIEWHOLDERITEMHOME = 40;

  private static final int LAYOUT_CONTESTVIEWHOLDERITEMLISTOPTIONVOTE = 41;

  private static final int LAYOUT_CONTESTVIEWHOLDERITEMSUPPORTER = 42;

  private static final int LAYOUT_CONVERSATIONITEM = 43;

  private static final int LAYOUT_DIALOGADDBIRTHDAY = 44;

  private static final int LAYOUT_DIALOGADDEVENTCALENDAR = 45;

  private static final int LAYOUT_DIALOGADDPAYOUT = 46;

  private static final int LAYOUT_DIALOGAFFILIATECONFIRMSWITCH = 47;

  private static final int LAYOUT_DIALOGAFFILIATEMANAGE = 48;

  private static final int LAYOUT_DIALOGAFFILIATEPROGRAMDETAIL = 49;

  /**
   * Key 50 is the highest, so a switch on any larger id reaches the final null return.
   */
  private static final int LAYOUT_DIALOGAFFILIATEPROGRAMDETAILJOIN = 50;

  // Checks the root tag for the layout id, then creates its binding with every flag dirty.
  public static ViewDataBinding createBinding0(int layoutId, View view,
      Object tag) {
    // Each case accepts only the exact tag strings listed for its layout; a null or mismatched tag
    // always throws IllegalArgumentException, never returns null.
    switch(layoutId) {
      // Every inline case follows one order: look up the bound views, build the binding, set every
      // dirty flag, clear the root tag, then call y and p before returning.
      case  LAYOUT_ACTIVITYADDSTRIPEPAYOUT: {
        // The "_0" suffix and the "layout/" prefix must match the tag string exactly, since the
        // check uses String.equals with no trimming or case folding.
        if ("layout/activity_add_stripe_payout_0".equals(tag)) {
          // The count passed to mapBindings is one more than the highest index read from the returned array:
          // 4 here covers indexes 0 to 3.
          Object[] bindings = n_2.mapBindings(view, 4, null, WebViewBinding9.viewIndexes);
          ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          DsAppBar appBar1 = (DsAppBar) bindings[1];
          WebView webView2 = (WebView) bindings[2];
          WebViewBinding9 binding = new WebViewBinding9(null, view, layout3, layout0, appBar1, webView2);
          // -1L has all 64 bits set, so every flag the binding tracks starts out dirty.
          binding.pendingFlags = -1L;
          // The root tag is cleared only after the tag has been checked and the binding built.
          binding.content.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        // The error text is built from the fixed prefix and the received tag, so a wrong or null
        // tag shows up in the message.
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_add_stripe_payout is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYCHATPHOTOVIEW: {
        if ("layout/activity_chat_photo_view_0".equals(tag)) {
          // 13 covers indexes 0 to 12, the highest index read below.
          Object[] bindings = n_2.mapBindings(view, 13, null, PagerScreenBinding.sViewsWithIds);
          ConstraintLayout layout7 = (ConstraintLayout) bindings[7];
          ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          AppCompatImageView image4 = (AppCompatImageView) bindings[4];
          AppCompatImageView image12 = (AppCompatImageView) bindings[12];
          AppCompatImageView image5 = (AppCompatImageView) bindings[5];
          NavigationBarPadding navPadding8 = (NavigationBarPadding) bindings[8];
          StatusBarPadding statusPadding3 = (StatusBarPadding) bindings[3];
          AppCompatTextView text9 = (AppCompatTextView) bindings[9];
          AppCompatTextView text10 = (AppCompatTextView) bindings[10];
          AppCompatTextView text11 = (AppCompatTextView) bindings[11];
          AppCompatTextView text6 = (AppCompatTextView) bindings[6];
          ViewPager2 pager1 = (ViewPager2) bindings[1];
          // The constructor takes the views in its own parameter order, not array order;
          // reordering these arguments changes which view each field holds.
          PagerScreenBinding binding = new PagerScreenBinding(null, view, layout7, layout2, layout0, image4, image5,
              text9, text10, text11, text6, pager1);
          binding.mDirtyFlags = -1L;
          binding.layoutThird.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_chat_photo_view is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYCONFIRMLOGINWEB: {
        if ("layout/activity_confirm_login_web_0".equals(tag)) {
          // 11 covers indexes 0 to 10.
          Object[] bindings = n_2.mapBindings(view, 11, null, DetailSheetBinding2.sViewsWithIds);
          MaterialButton button10 = (MaterialButton) bindings[10];
          MaterialButton button9 = (MaterialButton) bindings[9];
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          AppCompatImageView image2 = (AppCompatImageView) bindings[2];
          DsAppBar appBar1 = (DsAppBar) bindings[1];
          AppCompatTextView text6 = (AppCompatTextView) bindings[6];
          AppCompatTextView text8 = (AppCompatTextView) bindings[8];
          AppCompatTextView text4 = (AppCompatTextView) bindings[4];
          AppCompatTextView text3 = (AppCompatTextView) bindings[3];
          AppCompatTextView text5 = (AppCompatTextView) bindings[5];
          AppCompatTextView text7 = (AppCompatTextView) bindings[7];
          // Argument order follows the constructor, not the array index; the two buttons at 10 and
          // 9 come first.
          DetailSheetBinding2 binding = new DetailSheetBinding2(null, view, button10, button9, layout0, appBar1,
              text6, text8, text4, text3, text5, text7);
          binding.mDirtyFlags = -1L;
          binding.contentLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_confirm_login_web is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYDETAILCHANNELV2: {
        if ("layout/activity_detail_channel_v2_0".equals(tag)) {
          // A count of 1 yields a one-element array, so index 0 is the only valid read.
          FragmentContainerView container0 = (FragmentContainerView) n_2.mapBindings(view, 1, null, null)[0];
          FragmentContainerBinding binding = new FragmentContainerBinding(null, view, container0);
          binding.mDirtyFlags = -1L;
          // For this layout the container at index 0 is also the view whose tag is cleared.
          binding.fragmentContainer.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_detail_channel_v2 is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYENDLIVE: {
        if ("layout/activity_end_live_0".equals(tag)) {
          // For this layout the binding takes only the root view and does its own setup, so none
          // of the flag or tag steps run here.
          return new ChannelInfoBinding(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_end_live is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYGOLIVE: {
        // The portrait tag is checked first; either match returns, so only one binding is ever
        // built.
        if ("layout/activity_go_live_0".equals(tag)) {
          return new EventDetailBindingImpl2(view);
        }
        // The landscape tag maps to a different binding class; a caller must not assume one
        // binding type for this layout id.
        if ("layout-land/activity_go_live_0".equals(tag)) {
          return new EventDetailBinding2(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_go_live is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYGOLIVEANONYMOUS: {
        if ("layout/activity_go_live_anonymous_0".equals(tag)) {
          return new EventDetailBindingImpl(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_go_live_anonymous is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYLIVEDETAILCREATOR: {
        if ("layout/activity_live_detail_creator_0".equals(tag)) {
          // 2 covers indexes 0 and 1.
          Object[] bindings = n_2.mapBindings(view, 2, null, SingleIdBinding.viewIdMap);
          FragmentContainerView container1 = (FragmentContainerView) bindings[1];
          // This binding is built with 0 and a null third argument instead of the looked-up views.
          SingleIdBinding binding = new SingleIdBinding(0, view, null);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_live_detail_creator is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYLIVEDETAILVIEWER: {
        if ("layout/activity_live_detail_viewer_0".equals(tag)) {
          return new EventDetailBindingImpl3(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_live_detail_viewer is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYLOGINTIKTOK: {
        if ("layout/activity_login_tiktok_0".equals(tag)) {
          // A count of 1 allows only index 0, the root.
          ConstraintLayout layout0 = (ConstraintLayout) n_2.mapBindings(view, 1, null, null)[0];
          // The root passed here is the same view whose tag is cleared two lines below.
          MultiStateBinding binding = new MultiStateBinding(null, view, layout0, 0);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) binding.container).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_login_tiktok is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          // This is the only layout here that passes an includes table, since it holds an included
          // layout at index 2.
          Object[] bindings = n_2.mapBindings(view, 8, ConversationBinding2.sIncludes,
              ConversationBinding2.sViewsWithIds);
          // 8 covers indexes 0 to 7.
          FragmentContainerView container6 = (FragmentContainerView) bindings[6];
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          LinearLayout linear4 = (LinearLayout) bindings[4];
          FragmentContainerView container3 = (FragmentContainerView) bindings[3];
          // Index 2 holds a binding object for the included layout, not a View, so it is cast to
          // the binding type.
          ChannelItemBaseBinding includedLayout2 = (ChannelItemBaseBinding) bindings[2];
          StatusBarPadding statusPadding7 = (StatusBarPadding) bindings[7];
          TeviButton button5 = (TeviButton) bindings[5];
          AppCompatTextView text1 = (AppCompatTextView) bindings[1];
          ConversationBinding2 binding = new ConversationBinding2(null, view, layout0, linear4, container3,
              includedLayout2, text1);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          // Link the included layout's binding back to this one.
          ViewDataBinding containedBinding = binding.headerLayout;
          if (containedBinding != null) {
            binding.setContainedBinding(containedBinding);
          }
          // The tag on titleLabel is cleared as well as the root tag, after the include link is
          // made.
          binding.titleLabel.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_main is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYNOAVAILABLE: {
        if ("layout/activity_no_available_0".equals(tag)) {
          // 4 covers indexes 0 to 3; only the button at index 2 goes into the binding.
          Object[] bindings = n_2.mapBindings(view, 4, null, MainButtonBinding.sViewsWithIds);
          TeviButtonSolidMain button2 = (TeviButtonSolidMain) bindings[2];
          ShapeableImageView image1 = (ShapeableImageView) bindings[1];
          NavigationBarPadding navPadding3 = (NavigationBarPadding) bindings[3];
          MainButtonBinding binding = new MainButtonBinding(null, view, button2);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_no_available is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPERMISSION: {
        if ("layout/activity_permission_0".equals(tag)) {
          // 8 covers indexes 0 to 7.
          Object[] bindings = n_2.mapBindings(view, 8, null, ButtonBarBinding8.sViewsWithIds);
          TeviButtonSolidMain button7 = (TeviButtonSolidMain) bindings[7];
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          ShapeableImageView image2 = (ShapeableImageView) bindings[2];
          LinearLayout linear5 = (LinearLayout) bindings[5];
          DsAppBar appBar1 = (DsAppBar) bindings[1];
          MaterialTextView text4 = (MaterialTextView) bindings[4];
          MaterialTextView text3 = (MaterialTextView) bindings[3];
          MaterialTextView text6 = (MaterialTextView) bindings[6];
          ButtonBarBinding8 binding = new ButtonBarBinding8(null, view, button7, layout0, image2, appBar1, text4,
              text3, text6);
          binding.dirtyFlags = -1L;
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_permission is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPHOTOVIEW: {
        if ("layout/activity_photo_view_0".equals(tag)) {
          // 4 covers indexes 0 to 3.
          Object[] bindings = n_2.mapBindings(view, 4, null, PagerBinding2.viewIdIndexMap);
          ShapeableImageView image2 = (ShapeableImageView) bindings[2];
          MaterialTextView text3 = (MaterialTextView) bindings[3];
          ViewPager2 pager1 = (ViewPager2) bindings[1];
          PagerBinding2 binding = new PagerBinding2(null, view, image2, text3, pager1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_photo_view is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPLAYERVIDEOFULLSCREEN: {
        if ("layout/activity_player_video_fullscreen_0".equals(tag)) {
          return new VideoPlayerBindingImpl(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_player_video_fullscreen is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPLAYERVIEWV2: {
        if ("layout/activity_player_view_v2_0".equals(tag)) {
          // 12 covers indexes 0 to 11.
          Object[] bindings = n_2.mapBindings(view, 12, null, ViewPagerBinding.sViewsWithIds);
          FrameLayout frame0 = (FrameLayout) bindings[0];
          ConstraintLayout layout8 = (ConstraintLayout) bindings[8];
          ShapeableImageView image6 = (ShapeableImageView) bindings[6];
          LinearLayout linear1 = (LinearLayout) bindings[1];
          LottieAnimationView animation9 = (LottieAnimationView) bindings[9];
          CircularProgressIndicator progress5 = (CircularProgressIndicator) bindings[5];
          ViewPager2 pager3 = (ViewPager2) bindings[3];
          SwipeRefreshLayout refresh2 = (SwipeRefreshLayout) bindings[2];
          DsAppBar appBar4 = (DsAppBar) bindings[4];
          MaterialTextView text11 = (MaterialTextView) bindings[11];
          MaterialTextView text7 = (MaterialTextView) bindings[7];
          MaterialTextView text10 = (MaterialTextView) bindings[10];
          // The constructor takes the root frame and the content layout separately, and both tags
          // are cleared after construction.
          ViewPagerBinding binding = new ViewPagerBinding(null, view, frame0, layout8, image6, linear1, progress5,
              pager3, refresh2, appBar4, text11, text7, text10);
          binding.mDirtyFlags = -1L;
          binding.contentFrame.setTag(null);
          // Two tags are cleared here, so both contentFrame and rootLayout must be non-null once
          // the constructor returns.
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_player_view_v2 is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPLAYERWEBVIEW: {
        if ("layout/activity_player_webview_0".equals(tag)) {
          // This binding takes only the root view and handles its own setup.
          return new WebViewBinding(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_player_webview is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPOSTCOLLECTIONSDETAIL: {
        if ("layout/activity_post_collections_detail_0".equals(tag)) {
          return new RefreshFeedBinding(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_post_collections_detail is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPOSTCOLLECTIONSDETAILVIEWER: {
        if ("layout/activity_post_collections_detail_viewer_0".equals(tag)) {
          return new WalletBalanceBinding(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_post_collections_detail_viewer is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPOSTPHOTOVIEW: {
        if ("layout/activity_post_photo_view_0".equals(tag)) {
          // 11 covers indexes 0 to 10; this layout has the same view set as the player view above
          // minus index 11.
          Object[] bindings = n_2.mapBindings(view, 11, null, MainPagerBinding.sViewsWithIds);
          ConstraintLayout layout8 = (ConstraintLayout) bindings[8];
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          ShapeableImageView image6 = (ShapeableImageView) bindings[6];
          LinearLayout linear1 = (LinearLayout) bindings[1];
          LottieAnimationView animation9 = (LottieAnimationView) bindings[9];
          CircularProgressIndicator progress5 = (CircularProgressIndicator) bindings[5];
          SwipeRefreshLayout refresh2 = (SwipeRefreshLayout) bindings[2];
          DsAppBar appBar4 = (DsAppBar) bindings[4];
          MaterialTextView text7 = (MaterialTextView) bindings[7];
          MaterialTextView text10 = (MaterialTextView) bindings[10];
          ViewPager2 pager3 = (ViewPager2) bindings[3];
          // Argument order differs from the player-view case: the pager comes last here.
          MainPagerBinding binding = new MainPagerBinding(null, view, layout8, layout0, image6, linear1, progress5,
              refresh2, appBar4, text7, pager3);
          binding.mDirtyFlags = -1L;
          binding.header.setTag(null);
          binding.content.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_post_photo_view is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYQRSCAN: {
        if ("layout/activity_qr_scan_0".equals(tag)) {
          return new ScannerBinding2(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_qr_scan is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new WebViewBinding6(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_webview is invalid. Received: "));
      }
      case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTCHANNELINFO: {
        if ("layout/bottomsheet_dialog_fragment_channel_info_0".equals(tag)) {
          return new ChannelInfoSheetBinding(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for bottomsheet_dialog_fragment_channel_info is invalid. Received: "));
      }
      case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTCHANNELINFONEW: {
        if ("layout/bottomsheet_dialog_fragment_channel_info_new_0".equals(tag)) {
          return new SpaceHeaderBinding(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for bottomsheet_dialog_fragment_channel_info_new is invalid. Received: "));
      }
      case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTSENDGIFTMULTIGUEST: {
        if ("layout/bottomsheet_dialog_fragment_send_gift_multi_guest_0".equals(tag)) {
          return new SpaceHeaderBinding2(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for bottomsheet_dialog_fragment_send_gift_multi_guest is invalid. Received: "));
      }
      case  LAYOUT_CAMPAIGNBANNERFRAGMENT: {
        if ("layout/campaign_banner_fragment_0".equals(tag)) {
          // 10 covers indexes 0 to 9.
          Object[] bindings = n_2.mapBindings(view, 10, null, ProfileCardBinding7.viewIndexes);
          FrameLayout frame7 = (FrameLayout) bindings[7];
          TeviButton button9 = (TeviButton) bindings[9];
          TeviDivider divider5 = (TeviDivider) bindings[5];
          ShapeableImageView image3 = (ShapeableImageView) bindings[3];
          ShapeableImageView image1 = (ShapeableImageView) bindings[1];
          MaterialTextView text8 = (MaterialTextView) bindings[8];
          MaterialTextView text4 = (MaterialTextView) bindings[4];
          MaterialTextView text6 = (MaterialTextView) bindings[6];
          MaterialTextView text2 = (MaterialTextView) bindings[2];
          ProfileCardBinding7 binding = new ProfileCardBinding7(null, view, frame7, button9, image3, image1, text8,
              text4, text6, text2);
          binding.dirtyFlags = -1L;
          ((MaterialCardView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for campaign_banner_fragment is invalid. Received: "));
      }
      case  LAYOUT_CONTESTDIALOG: {
        if ("layout/contest_dialog_0".equals(tag)) {
          // 2 covers indexes 0 and 1.
          Object[] bindings = n_2.mapBindings(view, 2, null, SingleLayoutBinding3.viewIdMap);
          LinearLayout linear0 = (LinearLayout) bindings[0];
          FragmentContainerView container1 = (FragmentContainerView) bindings[1];
          SingleLayoutBinding3 binding = new SingleLayoutBinding3(null, view, linear0);
          binding.dirtyFlags = -1L;
          binding.listContainer.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for contest_dialog is invalid. Received: "));
      }
      case  LAYOUT_CONTESTFRAGMENTCREATORCREATE: {
        if ("layout/contest_fragment_creator_create_0".equals(tag)) {
          return new FormScreenBinding(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for contest_fragment_creator_create is invalid. Received: "));
      }
      case  LAYOUT_CONTESTFRAGMENTCREATORDETAIL: {
        if ("layout/contest_fragment_creator_detail_0".equals(tag)) {
          // The portrait and landscape tags for this layout map to two different binding classes.
          return new ContestDetailBinding(view);
        }
        if ("layout-land/contest_fragment_creator_detail_0".equals(tag)) {
          return new ContestDetailBinding2(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for contest_fragment_creator_detail is invalid. Received: "));
      }
      case  LAYOUT_CONTESTFRAGMENTCREATORHOME: {
        if ("layout/contest_fragment_creator_home_0".equals(tag)) {
          return new ContestDetailBinding3(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for contest_fragment_creator_home is invalid. Received: "));
      }
      case  LAYOUT_CONTESTFRAGMENTSUPPORTERLIST: {
        if ("layout/contest_fragment_supporter_list_0".equals(tag)) {
          return new RefreshableListBinding3(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for contest_fragment_supporter_list is invalid. Received: "));
      }
      case  LAYOUT_CONTESTFRAGMENTVIEWERDETAIL: {
        if ("layout/contest_fragment_viewer_detail_0".equals(tag)) {
          return new ContestDetailBinding4(view);
        }
        // A landscape tag only matches after the portrait check fails; both end the case with a
        // return.
        if ("layout-land/contest_fragment_viewer_detail_0".equals(tag)) {
          return new ContestDetailBinding5(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for contest_fragment_viewer_detail is invalid. Received: "));
      }
      case  LAYOUT_CONTESTFRAGMENTVIEWERHOME: {
        if ("layout/contest_fragment_viewer_home_0".equals(tag)) {
          return new ContestListBinding(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for contest_fragment_viewer_home is invalid. Received: "));
      }
      case  LAYOUT_CONTESTFRAGMENTVIEWERVOTE: {
        if ("layout/contest_fragment_viewer_vote_0".equals(tag)) {
          // Here the landscape tag maps to the class without the numeric suffix, the reverse of
          // the portrait and landscape pairs above.
          return new ContestCreateVoteBinding2(view);
        }
        if ("layout-land/contest_fragment_viewer_vote_0".equals(tag)) {
          return new ContestCreateVoteBinding(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for contest_fragment_viewer_vote is invalid. Received: "));
      }
      case  LAYOUT_CONTESTPOPUPCANDIDATEMORE: {
        if ("layout/contest_popup_candidate_more_0".equals(tag)) {
          // 4 covers indexes 0 to 3.
          Object[] bindings = n_2.mapBindings(view, 4, null, DualButtonBinding3.sViewsWithIds);
          TeviButtonTextSub button2 = (TeviButtonTextSub) bindings[2];
          TeviButtonTextSub button3 = (TeviButtonTextSub) bindings[3];
          MaterialCardView card1 = (MaterialCardView) bindings[1];
          DualButtonBinding3 binding = new DualButtonBinding3(null, view, button2, button3);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for contest_popup_candidate_more is invalid. Received: "));
      }
      case  LAYOUT_CONTESTPOPUPFILTER: {
        if ("layout/contest_popup_filter_0".equals(tag)) {
          return new MediaStatusItemBinding(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for contest_popup_filter is invalid. Received: "));
      }
      case  LAYOUT_CONTESTVIEWHOLDERITEMCANDIDATE: {
        if ("layout/contest_viewholder_item_candidate_0".equals(tag)) {
          return new FormScreenBinding6(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for contest_viewholder_item_candidate is invalid. Received: "));
      }
      case  LAYOUT_CONTESTVIEWHOLDERITEMCANDIDATEINDETAIL: {
        if ("layout/contest_viewholder_item_candidate_in_detail_0".equals(tag)) {
          // 6 covers indexes 0 to 5.
          Object[] bindings = n_2.mapBindings(view, 6, null, ImageTitleBinding2.sViewsWithIds);
          ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
          TeviDivider divider5 = (TeviDivider) bindings[5];
          ShapeableImageView image1 = (ShapeableImageView) bindings[1];
          MaterialTextView text3 = (MaterialTextView) bindings[3];
          MaterialTextView text4 = (MaterialTextView) bindings[4];
          ImageTitleBinding2 binding = new ImageTitleBinding2(null, view, layout2, divider5, image1, text3, text4);
          binding.mDirtyFlags = -1L;
          // Both the item layout and the root at index 0 have their tags cleared.
          binding.image.setTag(null);
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for contest_viewholder_item_candidate_in_detail is invalid. Received: "));
      }
      case  LAYOUT_CONTESTVIEWHOLDERITEMCONTESTDETAILRESULT: {
        if ("layout/contest_viewholder_item_contest_detail_result_0".equals(tag)) {
          // 3 covers indexes 0 to 2.
          Object[] bindings = n_2.mapBindings(view, 3, null, VotingItemBinding.viewIdIndex);
          TeviDivider divider2 = (TeviDivider) bindings[2];
          VotingItemView voting1 = (VotingItemView) bindings[1];
          VotingItemBinding binding = new VotingItemBinding(null, view, divider2, voting1);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for contest_viewholder_item_contest_detail_result is invalid. Received: "));
      }
      case  LAYOUT_CONTESTVIEWHOLDERITEMHOME: {
        if ("layout/contest_viewholder_item_home_0".equals(tag)) {
          // 3 covers indexes 0 to 2.
          Object[] bindings = n_2.mapBindings(view, 3, null, TextOverlayBinding.viewIdIndex);
          LinearLayout linear0 = (LinearLayout) bindings[0];
          MaterialTextView text1 = (MaterialTextView) bindings[1];
          MaterialTextView text2 = (MaterialTextView) bindings[2];
          // This constructor takes the view first and a null last, unlike the other constructors,
          // which take null first.
          TextOverlayBinding binding = new TextOverlayBinding(view, linear0, text1, text2, null);
          binding.timerHandler = -1L;
          binding.container.setTag(null);
          binding.titleText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for contest_viewholder_item_home is invalid. Received: "));
      }
      case  LAYOUT_CONTESTVIEWHOLDERITEMLISTOPTIONVOTE: {
        if ("layout/contest_viewholder_item_list_option_vote_0".equals(tag)) {
          // 6 covers indexes 0 to 5.
          Object[] bindings = n_2.mapBindings(view, 6, null, RadioOptionBinding.sViewsWithIds);
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          TeviDivider divider5 = (TeviDivider) bindings[5];
          ShapeableImageView image1 = (ShapeableImageView) bindings[1];
          RadioButton radio2 = (RadioButton) bindings[2];
          MaterialTextView text3 = (MaterialTextView) bindings[3];
          MaterialTextView text4 = (MaterialTextView) bindings[4];
          RadioOptionBinding binding = new RadioOptionBinding(null, view, layout0, divider5, image1, radio2, text3,
              text4);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          // The image view's tag is cleared along with the root's.
          binding.iconImage.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for contest_viewholder_item_list_option_vote is invalid. Received: "));
      }
      case  LAYOUT_CONTESTVIEWHOLDERITEMSUPPORTER: {
        if ("layout/contest_viewholder_item_supporter_0".equals(tag)) {
          // 6 covers indexes 0 to 5.
          Object[] bindings = n_2.mapBindings(view, 6, null, DividerItemBinding.sViewsWithIds);
          TeviDivider divider5 = (TeviDivider) bindings[5];
          ShapeableImageView image2 = (ShapeableImageView) bindings[2];
          MaterialTextView text4 = (MaterialTextView) bindings[4];
          MaterialTextView text3 = (MaterialTextView) bindings[3];
          MaterialTextView text1 = (MaterialTextView) bindings[1];
          DividerItemBinding binding = new DividerItemBinding(null, view, divider5, image2, text4, text3, text1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          // The root is cleared through the array and the text view through the binding field.
          binding.timeText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for contest_viewholder_item_supporter is invalid. Received: "));
      }
      case  LAYOUT_CONVERSATIONITEM: {
        if ("layout/conversation_item_0".equals(tag)) {
          // 12 covers indexes 0 to 11.
          Object[] bindings = n_2.mapBindings(view, 12, null, ChannelNameBinding.sViewsWithIds);
          ChannelNameCommonView channelName7 = (ChannelNameCommonView) bindings[7];
          ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          AppCompatImageView image6 = (AppCompatImageView) bindings[6];
          AppCompatImageView image1 = (AppCompatImageView) bindings[1];
          ShapeableImageView image8 = (ShapeableImageView) bindings[8];
          TeviAvatarView avatar3 = (TeviAvatarView) bindings[3];
          AppCompatTextView text4 = (AppCompatTextView) bindings[4];
          AppCompatTextView text5 = (AppCompatTextView) bindings[5];
          AppCompatTextView text9 = (AppCompatTextView) bindings[9];
          MaterialTextView text10 = (MaterialTextView) bindings[10];
          MaterialTextView text11 = (MaterialTextView) bindings[11];
          ChannelNameBinding binding = new ChannelNameBinding(null, view, channelName7, layout0, image6, image1,
              image8, avatar3, text4, text5, text9, text10, text11);
          binding.dirtyFlags = -1L;
          binding.container.setTag(null);
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for conversation_item is invalid. Received: "));
      }
      case  LAYOUT_DIALOGADDBIRTHDAY: {
        if ("layout/dialog_add_birth_day_0".equals(tag)) {
          // 14 covers indexes 0 to 13.
          Object[] bindings = n_2.mapBindings(view, 14, null, ProfileDetailBinding2.viewIdMap);
          TeviButtonSolidMain button11 = (TeviButtonSolidMain) bindings[11];
          AppCompatImageView image1 = (AppCompatImageView) bindings[1];
          AppCompatImageView image2 = (AppCompatImageView) bindings[2];
          ConstraintLayout layout5 = (ConstraintLayout) bindings[5];
          ConstraintLayout layout7 = (ConstraintLayout) bindings[7];
          ConstraintLayout layout9 = (ConstraintLayout) bindings[9];
          NavigationBarPadding navPadding13 = (NavigationBarPadding) bindings[13];
          AppCompatTextView text6 = (AppCompatTextView) bindings[6];
          AppCompatTextView text4 = (AppCompatTextView) bindings[4];
          AppCompatTextView text8 = (AppCompatTextView) bindings[8];
          AppCompatTextView text12 = (AppCompatTextView) bindings[12];
          AppCompatTextView text3 = (AppCompatTextView) bindings[3];
          AppCompatTextView text10 = (AppCompatTextView) bindings[10];
          // As with the live-detail creator case, this binding is built with 0 and null instead of
          // the looked-up views.
          ProfileDetailBinding2 binding = new ProfileDetailBinding2(0, view, null);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for dialog_add_birth_day is invalid. Received: "));
      }
      case  LAYOUT_DIALOGADDEVENTCALENDAR: {
        if ("layout/dialog_add_event_calendar_0".equals(tag)) {
          // 3 covers indexes 0 to 2.
          Object[] bindings = n_2.mapBindings(view, 3, null, TwoButtonBinding2.viewIds);
          TeviButton button1 = (TeviButton) bindings[1];
          TeviButton button2 = (TeviButton) bindings[2];
          TwoButtonBinding2 binding = new TwoButtonBinding2(null, view, button1, button2);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for dialog_add_event_calendar is invalid. Received: "));
      }
      case  LAYOUT_DIALOGADDPAYOUT: {
        if ("layout/dialog_add_payout_0".equals(tag)) {
          // 3 covers indexes 0 to 2; index 2 is read as a plain View, so any view type passes the
          // cast.
          Object[] bindings = n_2.mapBindings(view, 3, null, ImageItemBinding.sViewsWithIds);
          AppCompatImageView image1 = (AppCompatImageView) bindings[1];
          View child2 = (View) bindings[2];
          ImageItemBinding binding = new ImageItemBinding(null, view, image1, child2);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for dialog_add_payout is invalid. Received: "));
      }
      case  LAYOUT_DIALOGAFFILIATECONFIRMSWITCH: {
        if ("layout/dialog_affiliate_confirm_switch_0".equals(tag)) {
          // 12 covers indexes 0 to 11.
          Object[] bindings = n_2.mapBindings(view, 12, null, ButtonPairBinding4.sViewsWithIds);
          TeviButton button10 = (TeviButton) bindings[10];
          TeviButton button11 = (TeviButton) bindings[11];
          MaterialCardView card8 = (MaterialCardView) bindings[8];
          ShapeableImageView image3 = (ShapeableImageView) bindings[3];
          ShapeableImageView image5 = (ShapeableImageView) bindings[5];
          ShapeableImageView image4 = (ShapeableImageView) bindings[4];
          AppCompatTextView text7 = (AppCompatTextView) bindings[7];
          MaterialTextView text9 = (MaterialTextView) bindings[9];
          MaterialTextView text1 = (MaterialTextView) bindings[1];
          MaterialTextView text2 = (MaterialTextView) bindings[2];
          AppCompatTextView text6 = (AppCompatTextView) bindings[6];
          ButtonPairBinding4 binding = new ButtonPairBinding4(null, view, button10, button11, image3, image5, text7,
              text9, text1, text2);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          // Title and subtitle tags are cleared after the root, each through its binding field.
          binding.metaView.setTag(null);
          binding.footerView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for dialog_affiliate_confirm_switch is invalid. Received: "));
      }
      case  LAYOUT_DIALOGAFFILIATEMANAGE: {
        if ("layout/dialog_affiliate_manage_0".equals(tag)) {
          return new ToolbarListBinding2(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for dialog_affiliate_manage is invalid. Received: "));
      }
      case  LAYOUT_DIALOGAFFILIATEPROGRAMDETAIL: {
        if ("layout/dialog_affiliate_program_detail_0".equals(tag)) {
          // 16 covers indexes 0 to 15, the largest array used in this class.
          Object[] bindings = n_2.mapBindings(view, 16, null, AppBarLayoutBinding.sViewsWithIds);
          MaterialButton button14 = (MaterialButton) bindings[14];
          MaterialButton button3 = (MaterialButton) bindings[3];
          MaterialCardView card6 = (MaterialCardView) bindings[6];
          TeviDivider divider12 = (TeviDivider) bindings[12];
          ShapeableImageView image2 = (ShapeableImageView) bindings[2];
          DsAppBar appBar1 = (DsAppBar) bindings[1];
          MaterialTextView text5 = (MaterialTextView) bindings[5];
          MaterialTextView text10 = (MaterialTextView) bindings[10];
          MaterialTextView text15 = (MaterialTextView) bindings[15];
          MaterialTextView text13 = (MaterialTextView) bindings[13];
          MaterialTextView text11 = (MaterialTextView) bindings[11];
          MaterialTextView text9 = (MaterialTextView) bindings[9];
          MaterialTextView text4 = (MaterialTextView) bindings[4];
          MaterialTextView text8 = (MaterialTextView) bindings[8];
          MaterialTextView text7 = (MaterialTextView) bindings[7];
          AppBarLayoutBinding binding = new AppBarLayoutBinding(null, view, button14, button3, image2, appBar1,
              text5, text10, text15, text13, text9, text4);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for dialog_affiliate_program_detail is invalid. Received: "));
      }
      case  LAYOUT_DIALOGAFFILIATEPROGRAMDETAILJOIN: {
        if ("layout/dialog_affiliate_program_detail_join_0".equals(tag)) {
          // 13 covers indexes 0 to 12.
          Object[] bindings = n_2.mapBindings(view, 13, null, ArticleBannerBinding.sViewsWithIds);
          MaterialButton button11 = (MaterialButton) bindings[11];
          MaterialButton button7 = (MaterialButton) bindings[7];
          ShapeableImageView image4 = (ShapeableImageView) bindings[4];
          ShapeableImageView image5 = (ShapeableImageView) bindings[5];
          ShapeableImageView image6 = (ShapeableImageView) bindings[6];
          DsAppBar appBar3 = (DsAppBar) bindings[3];
          MaterialTextView text12 = (MaterialTextView) bindings[12];
          MaterialTextView text9 = (MaterialTextView) bindings[9];
          MaterialTextView text10 = (MaterialTextView) bindings[10];
          MaterialTextView text2 = (MaterialTextView) bindings[2];
          MaterialTextView text1 = (MaterialTextView) bindings[1];
          MaterialTextView text8 = (MaterialTextView) bindings[8];
          ArticleBannerBinding binding = new ArticleBannerBinding(null, view, button11, button7, image4, image6,
              appBar3, text12, text9, text10, text2, text1, text8);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.titleView.setTag(null);
          binding.subtitleView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for dialog_affiliate_program_detail_join is invalid. Received: "));
      }
    }
    // Reached only for an id with no case above; an id that matches a case never returns null,
    // because a tag mismatch throws instead.
    return null;
  }


    // ---- from piece 3 ----
    /**
     * Maps a layout id and the tag read from that layout's root view to the matching ViewDataBinding
     * class. This mapper only knows layout ids 51 to 100; any other id falls through to the default
     * branch and gets null rather than an exception.
     */

    // Builds the binding for layout ids 51 to 100 after checking the root view's tag.
    public static ViewDataBinding createBinding(int i, View view, Object obj) {
        // Each case compares the tag to one or more exact "layout/..._0" or "layout-land/..._0"
        // strings. A tag that matches none of them, including a null tag, throws
        // IllegalArgumentException, and the message carries the tag that was received.
        switch (i) {
            // The tag strings are plain string literals. Renaming a layout file or adding a
            // configuration-qualified copy of it means editing the matching case, otherwise
            // inflation fails with the invalid-tag exception.
            case 51:
                if ("layout/dialog_affiliate_programs_list_0".equals(obj)) {
                    return new RecyclerAppBarBinding4(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_affiliate_programs_list is invalid. Received: "));
            case 52:
                if ("layout/dialog_aleart_0".equals(obj)) {
                    return new TextButtonBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_aleart is invalid. Received: "));
            case 53:
                if ("layout/dialog_aleart_center_0".equals(obj)) {
                    return new ActionRowBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_aleart_center is invalid. Received: "));
            case 54:
                if ("layout/dialog_alert_info_center_0".equals(obj)) {
                    return new DialogButtonsBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_alert_info_center is invalid. Received: "));
            case 55:
                if ("layout/dialog_ban_account_0".equals(obj)) {
                    return new ButtonItemBinding2(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_ban_account is invalid. Received: "));
            case 56:
                // Layout id 56 has two variants, and the landscape tag is checked first. The two
                // tags build different binding classes (ItemMenuPairBinding and MenuItemBinding3),
                // so callers must not assume one concrete type for this id.
                if ("layout-land/dialog_chooser_image_0".equals(obj)) {
                    Object obj2 = ItemMenuPairBinding.viewIds;
                    // Collects 3 views into an array from the root, using the class's id table.
                    // Index 0 is the root ConstraintLayout and indexes 1 and 2 are the two menu
                    // item views; the casts below rely on this index order.
                    Object[] mapBindings = n_2.mapBindings(view, 3, null, ItemMenuPairBinding.viewIds);
                    TeviItemMenuView teviItemMenuView = (TeviItemMenuView) mapBindings[1];
                    TeviItemMenuView teviItemMenuView2 = (TeviItemMenuView) mapBindings[2];
                    ItemMenuPairBinding itemMenuPairBinding = new ItemMenuPairBinding(null, view, teviItemMenuView, teviItemMenuView2);
                    // Setting the flags to -1 sets every bit, so every binding expression starts
                    // out dirty and the first executePendingBindings pass evaluates all of them.
                    itemMenuPairBinding.dirtyFlags = -1;
                    ((ConstraintLayout) mapBindings[0]).setTag(null);
                    // Links the root view to this binding, so later lookups from the view find
                    // this instance. invalidateAll, which follows, needs that link in place and
                    // schedules the first bind.
                    itemMenuPairBinding.setRootTag(view);
                    itemMenuPairBinding.invalidateAll();
                    return itemMenuPairBinding;
                } else if ("layout/dialog_chooser_image_0".equals(obj)) {
                    return new MenuItemBinding3(view);
                } else {
                    throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_chooser_image is invalid. Received: "));
                }
            case 57:
                if ("layout/dialog_complete_0".equals(obj)) {
                    return new ContestItemBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_complete is invalid. Received: "));
            case 58:
                if ("layout/dialog_confirm_0".equals(obj)) {
                    return new ButtonCardBinding3(view);
                }
                // Portrait is tested before landscape here, the reverse of case 56. The order
                // makes no difference because the two strings are distinct, but both branches must
                // stay before the throw.
                if ("layout-land/dialog_confirm_0".equals(obj)) {
                    return new SingleSwitchBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_confirm is invalid. Received: "));
            case 59:
                if ("layout/dialog_confirm_bottom_0".equals(obj)) {
                    return new ItemTextButtonBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_confirm_bottom is invalid. Received: "));
            case 60:
                if ("layout/dialog_confirm_buy_event_0".equals(obj)) {
                    return new ImageCardBinding7(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_confirm_buy_event is invalid. Received: "));
            case 61:
                if ("layout/dialog_confirm_center_0".equals(obj)) {
                    return new ButtonCardBinding5(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_confirm_center is invalid. Received: "));
            case 62:
                if ("layout/dialog_confirm_center_portrait_0".equals(obj)) {
                    return new ItemHeaderBinding6(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_confirm_center_portrait is invalid. Received: "));
            case 63:
                if ("layout/dialog_confirm_delete_0".equals(obj)) {
                    Object obj3 = ButtonTextBinding8.viewIds;
                    // 6 slots: index 0 is the root ConstraintLayout. Slot 1, a LinearLayout, is
                    // cast but never handed to the constructor, so the binding keeps no field for
                    // it.
                    Object[] mapBindings2 = n_2.mapBindings(view, 6, null, ButtonTextBinding8.viewIds);
                    TeviButton teviButton = (TeviButton) mapBindings2[5];
                    LinearLayout linearLayout = (LinearLayout) mapBindings2[1];
                    View view2 = (View) mapBindings2[3];
                    AppCompatTextView appCompatTextView = (AppCompatTextView) mapBindings2[2];
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) mapBindings2[4];
                    // Constructor argument order differs from array index order. The button comes
                    // from slot 5, the divider-like view from slot 3, and the texts from slots 2
                    // and 4; keep this mapping if the layout changes.
                    ButtonTextBinding8 buttonTextBinding8 = new ButtonTextBinding8(null, view, teviButton, view2, appCompatTextView, appCompatTextView2);
                    buttonTextBinding8.dirtyFlags = -1;
                    ((ConstraintLayout) mapBindings2[0]).setTag(null);
                    buttonTextBinding8.setRootTag(view);
                    buttonTextBinding8.invalidateAll();
                    return buttonTextBinding8;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_confirm_delete is invalid. Received: "));
            case 64:
                if ("layout/dialog_confirm_payout_0".equals(obj)) {
                    Object obj4 = ButtonPanelBindingImpl.sViewIds;
                    // 13 slots. The constructor takes only a subset of the cast views, and slot 0,
                    // the root ConstraintLayout, is also passed in as container and cleared
                    // through that field.
                    Object[] mapBindings3 = n_2.mapBindings(view, 13, null, ButtonPanelBindingImpl.sViewIds);
                    MaterialButton materialButton = (MaterialButton) mapBindings3[11];
                    MaterialButton materialButton2 = (MaterialButton) mapBindings3[12];
                    ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings3[0];
                    AppCompatImageView appCompatImageView = (AppCompatImageView) mapBindings3[7];
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) mapBindings3[4];
                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) mapBindings3[5];
                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) mapBindings3[3];
                    AppCompatTextView appCompatTextView6 = (AppCompatTextView) mapBindings3[2];
                    AppCompatTextView appCompatTextView7 = (AppCompatTextView) mapBindings3[10];
                    AppCompatTextView appCompatTextView8 = (AppCompatTextView) mapBindings3[9];
                    AppCompatTextView appCompatTextView9 = (AppCompatTextView) mapBindings3[8];
                    AppCompatTextView appCompatTextView10 = (AppCompatTextView) mapBindings3[6];
                    AppCompatTextView appCompatTextView11 = (AppCompatTextView) mapBindings3[1];
                    ButtonPanelBindingImpl buttonPanelBindingImpl = new ButtonPanelBindingImpl(null, view, materialButton, materialButton2, constraintLayout, appCompatImageView, appCompatTextView3, appCompatTextView5, appCompatTextView7, appCompatTextView9);
                    buttonPanelBindingImpl.mDirtyFlags = -1;
                    // The root tag is cleared through the container field rather than the array
                    // slot. Both refer to the same slot 0 object.
                    buttonPanelBindingImpl.container.setTag(null);
                    buttonPanelBindingImpl.setRootTag(view);
                    buttonPanelBindingImpl.invalidateAll();
                    return buttonPanelBindingImpl;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_confirm_payout is invalid. Received: "));
            case 65:
                if ("layout/dialog_creator_add_option_0".equals(obj)) {
                    Object obj5 = SimpleListItemBinding.viewIdIndex;
                    // 4 slots are read, but the constructor gets neither the buttons nor the card.
                    // This binding receives only the root view and a leading 0, so the casts serve
                    // only to check the view types.
                    Object[] mapBindings4 = n_2.mapBindings(view, 4, null, SimpleListItemBinding.viewIdIndex);
                    TeviButton teviButton2 = (TeviButton) mapBindings4[2];
                    TeviButton teviButton3 = (TeviButton) mapBindings4[3];
                    MaterialCardView materialCardView = (MaterialCardView) mapBindings4[1];
                    SimpleListItemBinding simpleListItemBinding = new SimpleListItemBinding(0, view, null);
                    simpleListItemBinding.dirtyFlags = -1;
                    ((LinearLayout) mapBindings4[0]).setTag(null);
                    simpleListItemBinding.setRootTag(view);
                    simpleListItemBinding.invalidateAll();
                    return simpleListItemBinding;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_creator_add_option is invalid. Received: "));
            case 66:
                if ("layout/dialog_creator_extension_detail_0".equals(obj)) {
                    return new WebPageBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_creator_extension_detail is invalid. Received: "));
            case 67:
                if ("layout/dialog_daily_gifts_new_0".equals(obj)) {
                    return new VideoDetailBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_daily_gifts_new is invalid. Received: "));
            case 68:
                if ("layout/dialog_dm_attachment_0".equals(obj)) {
                    return new SearchTabsBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_dm_attachment is invalid. Received: "));
            case 69:
                if ("layout/dialog_edit_my_channel_0".equals(obj)) {
                    return new SpaceDetailBindingImpl(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_edit_my_channel is invalid. Received: "));
            case 70:
                if ("layout/dialog_estimated_revenue_voting_detail_0".equals(obj)) {
                    Object obj6 = RevenueOrderingBinding.viewIdMap;
                    // 15 slots. After construction the content layout, the root at slot 0 and five
                    // child views have their tags cleared. Those children are bound views whose
                    // layout tags must not survive, while the other cast views are only looked up.
                    Object[] mapBindings5 = n_2.mapBindings(view, 15, null, RevenueOrderingBinding.viewIdMap);
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) mapBindings5[1];
                    ShapeableImageView shapeableImageView = (ShapeableImageView) mapBindings5[7];
                    View view3 = (View) mapBindings5[13];
                    MaterialTextView materialTextView = (MaterialTextView) mapBindings5[2];
                    MaterialTextView materialTextView2 = (MaterialTextView) mapBindings5[5];
                    MaterialTextView materialTextView3 = (MaterialTextView) mapBindings5[6];
                    MaterialTextView materialTextView4 = (MaterialTextView) mapBindings5[8];
                    MaterialTextView materialTextView5 = (MaterialTextView) mapBindings5[12];
                    MaterialTextView materialTextView6 = (MaterialTextView) mapBindings5[14];
                    MaterialTextView materialTextView7 = (MaterialTextView) mapBindings5[9];
                    MaterialTextView materialTextView8 = (MaterialTextView) mapBindings5[11];
                    MaterialTextView materialTextView9 = (MaterialTextView) mapBindings5[10];
                    MaterialTextView materialTextView10 = (MaterialTextView) mapBindings5[4];
                    MaterialTextView materialTextView11 = (MaterialTextView) mapBindings5[3];
                    RevenueOrderingBinding revenueOrderingBinding = new RevenueOrderingBinding(null, view, constraintLayout3, shapeableImageView, view3, materialTextView, materialTextView2, materialTextView3, materialTextView10, materialTextView11);
                    revenueOrderingBinding.dirtyFlags = -1;
                    revenueOrderingBinding.rootLayout.setTag(null);
                    ((ConstraintLayout) mapBindings5[0]).setTag(null);
                    revenueOrderingBinding.titleView.setTag(null);
                    revenueOrderingBinding.timeView.setTag(null);
                    revenueOrderingBinding.nameView.setTag(null);
                    revenueOrderingBinding.countView.setTag(null);
                    revenueOrderingBinding.statusView.setTag(null);
                    revenueOrderingBinding.setRootTag(view);
                    revenueOrderingBinding.invalidateAll();
                    return revenueOrderingBinding;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_estimated_revenue_voting_detail is invalid. Received: "));
            case 71:
                if ("layout/dialog_fragment_account_0".equals(obj)) {
                    Object obj7 = SingleLayoutBinding.viewIdMap;
                    // 2 slots: slot 0 is the root LinearLayout, passed as listContainer. Slot 1, a
                    // FragmentContainerView, is cast but not kept.
                    Object[] mapBindings6 = n_2.mapBindings(view, 2, null, SingleLayoutBinding.viewIdMap);
                    LinearLayout linearLayout4 = (LinearLayout) mapBindings6[0];
                    FragmentContainerView fragmentContainerView2 = (FragmentContainerView) mapBindings6[1];
                    SingleLayoutBinding singleLayoutBinding = new SingleLayoutBinding(null, view, linearLayout4);
                    singleLayoutBinding.dirtyFlags = -1;
                    singleLayoutBinding.listContainer.setTag(null);
                    singleLayoutBinding.setRootTag(view);
                    singleLayoutBinding.invalidateAll();
                    return singleLayoutBinding;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_account is invalid. Received: "));
            case 72:
                if ("layout/dialog_fragment_add_candidate_collection_0".equals(obj)) {
                    Object obj8 = SearchResultsBinding2.viewIdMap;
                    // 11 slots. Four container views have their tags cleared through binding
                    // fields instead of array slots, and the root is slot 0, passed in as the
                    // ConstraintLayout argument.
                    Object[] mapBindings7 = n_2.mapBindings(view, 11, null, SearchResultsBinding2.viewIdMap);
                    MaterialButton materialButton3 = (MaterialButton) mapBindings7[10];
                    TeviButton teviButton4 = (TeviButton) mapBindings7[7];
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) mapBindings7[0];
                    TeviDivider teviDivider = (TeviDivider) mapBindings7[9];
                    AppCompatEditText appCompatEditText = (AppCompatEditText) mapBindings7[6];
                    FrameLayout frameLayout2 = (FrameLayout) mapBindings7[1];
                    ShapeableImageView shapeableImageView2 = (ShapeableImageView) mapBindings7[5];
                    LinearLayout linearLayout6 = (LinearLayout) mapBindings7[3];
                    TeviRecyclerView teviRecyclerView = (TeviRecyclerView) mapBindings7[2];
                    DsAppBar dsAppBar = (DsAppBar) mapBindings7[4];
                    MaterialTextView materialTextView12 = (MaterialTextView) mapBindings7[8];
                    SearchResultsBinding2 searchResultsBinding2 = new SearchResultsBinding2(null, view, materialButton3, teviButton4, constraintLayout4, appCompatEditText, frameLayout2, shapeableImageView2, linearLayout6, teviRecyclerView, dsAppBar, materialTextView12);
                    // This binding names its dirty mask pendingFlags, but it is set to -1 the same
                    // way as dirtyFlags elsewhere.
                    searchResultsBinding2.pendingFlags = -1;
                    searchResultsBinding2.rootLayout.setTag(null);
                    searchResultsBinding2.contentFrame.setTag(null);
                    searchResultsBinding2.emptyState.setTag(null);
                    searchResultsBinding2.listView.setTag(null);
                    searchResultsBinding2.setRootTag(view);
                    searchResultsBinding2.invalidateAll();
                    return searchResultsBinding2;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_add_candidate_collection is invalid. Received: "));
            case 73:
                if ("layout/dialog_fragment_add_event_title_0".equals(obj)) {
                    return new InputFormBinding3(view);
                }
                // The landscape variant for id 73 produces InputFormBinding4, and the default
                // variant produces InputFormBinding3.
                if ("layout-land/dialog_fragment_add_event_title_0".equals(obj)) {
                    return new InputFormBinding4(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_add_event_title is invalid. Received: "));
            case 74:
                if ("layout/dialog_fragment_analytics_0".equals(obj)) {
                    return new PerformanceRevenueBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_analytics is invalid. Received: "));
            case 75:
                if ("layout/dialog_fragment_analytics_container_0".equals(obj)) {
                    Object obj9 = ChartScreenBinding2.viewIndexMap;
                    // 22 slots, the largest table in this range. Several casts (slots 7, 8 and 11)
                    // are not handed to the constructor. The root at slot 0 and statusText are
                    // the only tags cleared.
                    Object[] mapBindings8 = n_2.mapBindings(view, 22, null, ChartScreenBinding2.viewIndexMap);
                    TeviButtonSolidMain teviButtonSolidMain = (TeviButtonSolidMain) mapBindings8[4];
                    LineChart lineChart = (LineChart) mapBindings8[17];
                    LinearLayout linearLayout10 = (LinearLayout) mapBindings8[6];
                    ShapeableImageView shapeableImageView3 = (ShapeableImageView) mapBindings8[7];
                    LinearLayout linearLayout11 = (LinearLayout) mapBindings8[3];
                    LinearLayout linearLayout12 = (LinearLayout) mapBindings8[18];
                    LinearLayout linearLayout13 = (LinearLayout) mapBindings8[8];
                    LinearLayout linearLayout14 = (LinearLayout) mapBindings8[19];
                    LinearLayout linearLayout15 = (LinearLayout) mapBindings8[21];
                    LinearLayout linearLayout16 = (LinearLayout) mapBindings8[5];
                    TeviRecyclerView teviRecyclerView2 = (TeviRecyclerView) mapBindings8[20];
                    NestedScrollView nestedScrollView = (NestedScrollView) mapBindings8[11];
                    TabLayout tabLayout = (TabLayout) mapBindings8[12];
                    DsAppBar dsAppBar2 = (DsAppBar) mapBindings8[2];
                    MaterialTextView materialTextView13 = (MaterialTextView) mapBindings8[10];
                    MaterialTextView materialTextView14 = (MaterialTextView) mapBindings8[9];
                    MaterialTextView materialTextView15 = (MaterialTextView) mapBindings8[15];
                    MaterialTextView materialTextView16 = (MaterialTextView) mapBindings8[16];
                    MaterialTextView materialTextView17 = (MaterialTextView) mapBindings8[14];
                    MaterialTextView materialTextView18 = (MaterialTextView) mapBindings8[1];
                    MaterialTextView materialTextView19 = (MaterialTextView) mapBindings8[13];
                    ChartScreenBinding2 chartScreenBinding2 = new ChartScreenBinding2(null, view, teviButtonSolidMain, lineChart, linearLayout10, linearLayout11, linearLayout12, linearLayout14, linearLayout15, linearLayout16, teviRecyclerView2, tabLayout, dsAppBar2, materialTextView13, materialTextView14, materialTextView15, materialTextView16, materialTextView17, materialTextView18, materialTextView19);
                    chartScreenBinding2.dirtyFlags = -1;
                    ((LinearLayout) mapBindings8[0]).setTag(null);
                    chartScreenBinding2.statusText.setTag(null);
                    chartScreenBinding2.setRootTag(view);
                    chartScreenBinding2.invalidateAll();
                    return chartScreenBinding2;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_analytics_container is invalid. Received: "));
            case 76:
                if ("layout/dialog_fragment_analytics_date_range_0".equals(obj)) {
                    Object obj10 = DialogFragmentAnalyticsDateRangeBinding.viewIds;
                    // This is the only case here that passes a non-null include table (viewIds) as
                    // the third argument. Slots 2 to 6 therefore come back as nested
                    // SelectableItemBinding objects, not raw views.
                    Object[] mapBindings9 = n_2.mapBindings(view, 13, DialogFragmentAnalyticsDateRangeBinding.viewIds, DialogFragmentAnalyticsDateRangeBinding.viewIndexes);
                    MaterialButton materialButton4 = (MaterialButton) mapBindings9[8];
                    SwitchCompat switchCompat = (SwitchCompat) mapBindings9[12];
                    SelectableItemBinding selectableItemBinding = (SelectableItemBinding) mapBindings9[4];
                    SelectableItemBinding selectableItemBinding2 = (SelectableItemBinding) mapBindings9[3];
                    SelectableItemBinding selectableItemBinding3 = (SelectableItemBinding) mapBindings9[5];
                    SelectableItemBinding selectableItemBinding4 = (SelectableItemBinding) mapBindings9[6];
                    SelectableItemBinding selectableItemBinding5 = (SelectableItemBinding) mapBindings9[2];
                    DsAppBar dsAppBar3 = (DsAppBar) mapBindings9[7];
                    MaterialTextView materialTextView20 = (MaterialTextView) mapBindings9[11];
                    MaterialTextView materialTextView21 = (MaterialTextView) mapBindings9[10];
                    MaterialTextView materialTextView22 = (MaterialTextView) mapBindings9[9];
                    DialogFragmentAnalyticsDateRangeBinding dialogFragmentAnalyticsDateRangeBinding = new DialogFragmentAnalyticsDateRangeBinding(null, view, materialButton4, switchCompat, selectableItemBinding, selectableItemBinding2, selectableItemBinding3, selectableItemBinding4, selectableItemBinding5, dsAppBar3, materialTextView21, materialTextView22);
                    dialogFragmentAnalyticsDateRangeBinding.dirtyFlags = -1;
                    // Each included child binding gets this binding as its container, so a refresh
                    // of the parent can reach the children. The null checks cover include slots
                    // that were not found in the inflated tree.
                    ViewDataBinding earningsFragment = dialogFragmentAnalyticsDateRangeBinding.firstItem;
                    if (earningsFragment != null) {
                        dialogFragmentAnalyticsDateRangeBinding.setContainedBinding(earningsFragment);
                    }
                    ViewDataBinding earningsFragment2 = dialogFragmentAnalyticsDateRangeBinding.secondItem;
                    if (earningsFragment2 != null) {
                        dialogFragmentAnalyticsDateRangeBinding.setContainedBinding(earningsFragment2);
                    }
                    ViewDataBinding earningsFragment3 = dialogFragmentAnalyticsDateRangeBinding.thirdItem;
                    if (earningsFragment3 != null) {
                        dialogFragmentAnalyticsDateRangeBinding.setContainedBinding(earningsFragment3);
                    }
                    ViewDataBinding earningsFragment4 = dialogFragmentAnalyticsDateRangeBinding.fourthItem;
                    if (earningsFragment4 != null) {
                        dialogFragmentAnalyticsDateRangeBinding.setContainedBinding(earningsFragment4);
                    }
                    ViewDataBinding earningsFragment5 = dialogFragmentAnalyticsDateRangeBinding.fifthItem;
                    if (earningsFragment5 != null) {
                        dialogFragmentAnalyticsDateRangeBinding.setContainedBinding(earningsFragment5);
                    }
                    ((LinearLayout) mapBindings9[0]).setTag(null);
                    ((LinearLayout) mapBindings9[1]).setTag(null);
                    dialogFragmentAnalyticsDateRangeBinding.setRootTag(view);
                    dialogFragmentAnalyticsDateRangeBinding.invalidateAll();
                    return dialogFragmentAnalyticsDateRangeBinding;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_analytics_date_range is invalid. Received: "));
            case 77:
                if ("layout/dialog_fragment_anylytics_metric_0".equals(obj)) {
                    Object obj11 = SearchListBinding8.viewIndexes;
                    // 4 slots: the root at index 0, a view at 1, the search view at 2 and the list
                    // at 3. The constructor takes them in the order 1, 3, 2.
                    Object[] mapBindings10 = n_2.mapBindings(view, 4, null, SearchListBinding8.viewIndexes);
                    View view4 = (View) mapBindings10[1];
                    TeviRecyclerView teviRecyclerView3 = (TeviRecyclerView) mapBindings10[3];
                    TeviSearchViewNew teviSearchViewNew = (TeviSearchViewNew) mapBindings10[2];
                    SearchListBinding8 searchListBinding8 = new SearchListBinding8(null, view, view4, teviRecyclerView3, teviSearchViewNew);
                    searchListBinding8.dirtyFlags = -1;
                    ((LinearLayout) mapBindings10[0]).setTag(null);
                    searchListBinding8.setRootTag(view);
                    searchListBinding8.invalidateAll();
                    return searchListBinding8;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_anylytics_metric is invalid. Received: "));
            case 78:
                if ("layout/dialog_fragment_appeal_nsfw_0".equals(obj)) {
                    Object obj12 = RecyclerScreenBinding2.viewIdMap;
                    // 11 slots. The image at slot 7 and the text at slot 8 are cast but not passed
                    // on.
                    Object[] mapBindings11 = n_2.mapBindings(view, 11, null, RecyclerScreenBinding2.viewIdMap);
                    MaterialButton materialButton5 = (MaterialButton) mapBindings11[9];
                    MaterialButton materialButton6 = (MaterialButton) mapBindings11[5];
                    ConstraintLayout constraintLayout6 = (ConstraintLayout) mapBindings11[6];
                    ShapeableImageView shapeableImageView4 = (ShapeableImageView) mapBindings11[7];
                    LinearLayout linearLayout21 = (LinearLayout) mapBindings11[4];
                    LinearLayout linearLayout22 = (LinearLayout) mapBindings11[2];
                    TeviRecyclerView teviRecyclerView4 = (TeviRecyclerView) mapBindings11[3];
                    DsAppBar dsAppBar4 = (DsAppBar) mapBindings11[1];
                    MaterialTextView materialTextView23 = (MaterialTextView) mapBindings11[8];
                    RecyclerScreenBinding2 recyclerScreenBinding2 = new RecyclerScreenBinding2(null, view, materialButton5, materialButton6, constraintLayout6, linearLayout21, linearLayout22, teviRecyclerView4, dsAppBar4, (appeal.SkipAppealPlaceholderView) mapBindings11[10]);
                    recyclerScreenBinding2.dirtyFlags = -1;
                    ((LinearLayout) mapBindings11[0]).setTag(null);
                    recyclerScreenBinding2.setRootTag(view);
                    recyclerScreenBinding2.invalidateAll();
                    return recyclerScreenBinding2;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_appeal_nsfw is invalid. Received: "));
            case 79:
                if ("layout/dialog_fragment_appeal_suspended_account_0".equals(obj)) {
                    Object obj13 = InputFormBinding8.sViewsWithIds;
                    Object[] mapBindings12 = n_2.mapBindings(view, 14, null, InputFormBinding8.sViewsWithIds);
                    TeviButton teviButton5 = (TeviButton) mapBindings12[12];
                    TeviButtonSolidMain teviButtonSolidMain2 = (TeviButtonSolidMain) mapBindings12[8];
                    ConstraintLayout constraintLayout7 = (ConstraintLayout) mapBindings12[9];
                    AppCompatEditText appCompatEditText2 = (AppCompatEditText) mapBindings12[3];
                    AppCompatEditText appCompatEditText3 = (AppCompatEditText) mapBindings12[2];
                    AppCompatEditText appCompatEditText4 = (AppCompatEditText) mapBindings12[1];
                    ShapeableImageView shapeableImageView5 = (ShapeableImageView) mapBindings12[10];
                    ShapeableImageView shapeableImageView6 = (ShapeableImageView) mapBindings12[5];
                    LinearLayout linearLayout24 = (LinearLayout) mapBindings12[6];
                    MaterialTextView materialTextView24 = (MaterialTextView) mapBindings12[11];
                    MaterialTextView materialTextView25 = (MaterialTextView) mapBindings12[7];
                    MaterialTextView materialTextView26 = (MaterialTextView) mapBindings12[4];
                    // Three edit fields are passed to the constructor in slot order 3, 2, 1. Their
                    // tags are cleared through the titleInput, subtitleInput and bodyInput fields,
                    // and the root tag through slot 0.
                    InputFormBinding8 inputFormBinding8 = new InputFormBinding8(null, view, teviButton5, teviButtonSolidMain2, constraintLayout7, appCompatEditText2, appCompatEditText3, appCompatEditText4, shapeableImageView6, linearLayout24, materialTextView25, (ProgressBar) mapBindings12[13]);
                    inputFormBinding8.dirtyFlags = -1;
                    inputFormBinding8.titleInput.setTag(null);
                    inputFormBinding8.subtitleInput.setTag(null);
                    inputFormBinding8.bodyInput.setTag(null);
                    ((LinearLayout) mapBindings12[0]).setTag(null);
                    inputFormBinding8.setRootTag(view);
                    inputFormBinding8.invalidateAll();
                    return inputFormBinding8;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_appeal_suspended_account is invalid. Received: "));
            case 80:
                if ("layout/dialog_fragment_appearance_0".equals(obj)) {
                    Object obj14 = ToolbarListBinding5.viewsWithIds;
                    // 9 slots: three row containers (2, 4, 6) each pair with a RadioButton (3, 5,
                    // 7). The constructor keeps this row-then-button order.
                    Object[] mapBindings13 = n_2.mapBindings(view, 9, null, ToolbarListBinding5.viewsWithIds);
                    DsAppBar dsAppBar5 = (DsAppBar) mapBindings13[1];
                    LinearLayout linearLayout26 = (LinearLayout) mapBindings13[2];
                    LinearLayout linearLayout27 = (LinearLayout) mapBindings13[4];
                    LinearLayout linearLayout28 = (LinearLayout) mapBindings13[6];
                    RadioButton radioButton = (RadioButton) mapBindings13[3];
                    RadioButton radioButton2 = (RadioButton) mapBindings13[5];
                    RadioButton radioButton3 = (RadioButton) mapBindings13[7];
                    TeviRecyclerView teviRecyclerView5 = (TeviRecyclerView) mapBindings13[8];
                    ToolbarListBinding5 toolbarListBinding5 = new ToolbarListBinding5(null, view, dsAppBar5, linearLayout26, linearLayout27, linearLayout28, radioButton, radioButton2, radioButton3, teviRecyclerView5);
                    toolbarListBinding5.dirtyFlags = -1;
                    ((LinearLayout) mapBindings13[0]).setTag(null);
                    toolbarListBinding5.setRootTag(view);
                    toolbarListBinding5.invalidateAll();
                    return toolbarListBinding5;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_appearance is invalid. Received: "));
            case 81:
                if ("layout/dialog_fragment_become_stagazer_new_0".equals(obj)) {
                    return new SettingsBinding7(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_become_stagazer_new is invalid. Received: "));
            case 82:
                if ("layout/dialog_fragment_campaign_promote_0".equals(obj)) {
                    return new ActionPanelBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_campaign_promote is invalid. Received: "));
            case 83:
                if ("layout/dialog_fragment_challenge_detail_0".equals(obj)) {
                    Object obj15 = BalanceWebBinding2.idIndexMap;
                    // The root at slot 0 is a FrameLayout passed as container. Both the container
                    // and the web view at slot 2 have their tags cleared.
                    Object[] mapBindings14 = n_2.mapBindings(view, 4, null, BalanceWebBinding2.idIndexMap);
                    FrameLayout frameLayout3 = (FrameLayout) mapBindings14[0];
                    DsAppBar dsAppBar6 = (DsAppBar) mapBindings14[3];
                    TvsBalanceView tvsBalanceView = (TvsBalanceView) mapBindings14[1];
                    WebView webView = (WebView) mapBindings14[2];
                    BalanceWebBinding2 balanceWebBinding2 = new BalanceWebBinding2(null, view, frameLayout3, dsAppBar6, tvsBalanceView, webView);
                    balanceWebBinding2.dirtyFlags = -1;
                    balanceWebBinding2.container.setTag(null);
                    balanceWebBinding2.webView.setTag(null);
                    balanceWebBinding2.setRootTag(view);
                    balanceWebBinding2.invalidateAll();
                    return balanceWebBinding2;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_challenge_detail is invalid. Received: "));
            case 84:
                if ("layout/dialog_fragment_change_password_login_0".equals(obj)) {
                    Object obj16 = FormScreenBinding3.sViewsWithIds;
                    // 16 slots. Three TextInputLayout and edit-text pairs come from slots (13,
                    // 14), (6, 7) and (9, 10). The constructor orders the edit texts 14, 7, 10 and
                    // the layouts 13, 6, 9 to keep each pair aligned.
                    Object[] mapBindings15 = n_2.mapBindings(view, 16, null, FormScreenBinding3.sViewsWithIds);
                    TeviButton teviButton6 = (TeviButton) mapBindings15[11];
                    TeviButton teviButton7 = (TeviButton) mapBindings15[12];
                    TeviButtonSolidMain teviButtonSolidMain3 = (TeviButtonSolidMain) mapBindings15[15];
                    TextInputEditText textInputEditText = (TextInputEditText) mapBindings15[14];
                    TextInputEditText textInputEditText2 = (TextInputEditText) mapBindings15[7];
                    TextInputEditText textInputEditText3 = (TextInputEditText) mapBindings15[10];
                    ShapeableImageView shapeableImageView7 = (ShapeableImageView) mapBindings15[2];
                    TextInputLayout textInputLayout = (TextInputLayout) mapBindings15[13];
                    TextInputLayout textInputLayout2 = (TextInputLayout) mapBindings15[6];
                    TextInputLayout textInputLayout3 = (TextInputLayout) mapBindings15[9];
                    DsAppBar dsAppBar7 = (DsAppBar) mapBindings15[1];
                    MaterialTextView materialTextView27 = (MaterialTextView) mapBindings15[4];
                    MaterialTextView materialTextView28 = (MaterialTextView) mapBindings15[5];
                    MaterialTextView materialTextView29 = (MaterialTextView) mapBindings15[8];
                    MaterialTextView materialTextView30 = (MaterialTextView) mapBindings15[3];
                    FormScreenBinding3 formScreenBinding3 = new FormScreenBinding3(null, view, teviButton6, teviButton7, teviButtonSolidMain3, textInputEditText, textInputEditText2, textInputEditText3, textInputLayout, textInputLayout2, textInputLayout3, dsAppBar7, materialTextView28, materialTextView29);
                    // This binding's dirty field is named mDirtyFlags, and it is given the same
                    // all-bits -1 value.
                    formScreenBinding3.mDirtyFlags = -1;
                    ((LinearLayout) mapBindings15[0]).setTag(null);
                    formScreenBinding3.setRootTag(view);
                    formScreenBinding3.invalidateAll();
                    return formScreenBinding3;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_change_password_login is invalid. Received: "));
            case 85:
                if ("layout/dialog_fragment_chat_0".equals(obj)) {
                    return new ChatScreenBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_chat is invalid. Received: "));
            case 86:
                if ("layout/dialog_fragment_chat_leo_ai_0".equals(obj)) {
                    return new ConversationScreenBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_chat_leo_ai is invalid. Received: "));
            case 87:
                if ("layout/dialog_fragment_collection_create_0".equals(obj)) {
                    Object obj17 = EditAppBarBinding.VIEW_IDS;
                    Object[] mapBindings16 = n_2.mapBindings(view, 6, null, EditAppBarBinding.VIEW_IDS);
                    TeviButtonSolidMain teviButtonSolidMain4 = (TeviButtonSolidMain) mapBindings16[5];
                    AppCompatEditText appCompatEditText5 = (AppCompatEditText) mapBindings16[4];
                    DsAppBar dsAppBar8 = (DsAppBar) mapBindings16[1];
                    MaterialTextView materialTextView31 = (MaterialTextView) mapBindings16[2];
                    MaterialTextView materialTextView32 = (MaterialTextView) mapBindings16[3];
                    EditAppBarBinding editAppBarBinding = new EditAppBarBinding(null, view, teviButtonSolidMain4, appCompatEditText5, dsAppBar8, materialTextView32);
                    // The -1L literal suggests the flag field is a long here. Either way every bit
                    // starts set.
                    editAppBarBinding.dirtyFlags = -1L;
                    ((LinearLayout) mapBindings16[0]).setTag(null);
                    editAppBarBinding.setRootTag(view);
                    editAppBarBinding.invalidateAll();
                    return editAppBarBinding;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_collection_create is invalid. Received: "));
            case 88:
                if ("layout/dialog_fragment_convert_membership_0".equals(obj)) {
                    Object obj18 = ListItemBinding8.viewIdMap;
                    Object[] mapBindings17 = n_2.mapBindings(view, 6, null, ListItemBinding8.viewIdMap);
                    TeviButtonSolidMain teviButtonSolidMain5 = (TeviButtonSolidMain) mapBindings17[5];
                    ConstraintLayout constraintLayout8 = (ConstraintLayout) mapBindings17[4];
                    View view5 = (View) mapBindings17[2];
                    LinearLayout linearLayout32 = (LinearLayout) mapBindings17[0];
                    LinearLayout linearLayout33 = (LinearLayout) mapBindings17[3];
                    DsAppBar dsAppBar9 = (DsAppBar) mapBindings17[1];
                    // Only slot 2 and slot 0, the root, are kept. The root tag is cleared through
                    // the extra field, which is cast to LinearLayout.
                    ListItemBinding8 listItemBinding8 = new ListItemBinding8(null, view, view5, linearLayout32);
                    listItemBinding8.dirtyFlags = -1L;
                    ((LinearLayout) listItemBinding8.extra).setTag(null);
                    listItemBinding8.setRootTag(view);
                    listItemBinding8.invalidateAll();
                    return listItemBinding8;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_convert_membership is invalid. Received: "));
            case 89:
                if ("layout/dialog_fragment_create_password_login_0".equals(obj)) {
                    Object obj19 = ButtonInputFormBinding.sViewsWithIds;
                    Object[] mapBindings18 = n_2.mapBindings(view, 14, null, ButtonInputFormBinding.sViewsWithIds);
                    TeviButton teviButton8 = (TeviButton) mapBindings18[8];
                    TeviButton teviButton9 = (TeviButton) mapBindings18[9];
                    MaterialButton materialButton7 = (MaterialButton) mapBindings18[13];
                    TextInputEditText textInputEditText4 = (TextInputEditText) mapBindings18[12];
                    TextInputEditText textInputEditText5 = (TextInputEditText) mapBindings18[7];
                    ShapeableImageView shapeableImageView8 = (ShapeableImageView) mapBindings18[2];
                    TextInputLayout textInputLayout4 = (TextInputLayout) mapBindings18[11];
                    TextInputLayout textInputLayout5 = (TextInputLayout) mapBindings18[6];
                    DsAppBar dsAppBar10 = (DsAppBar) mapBindings18[1];
                    MaterialTextView materialTextView33 = (MaterialTextView) mapBindings18[4];
                    MaterialTextView materialTextView34 = (MaterialTextView) mapBindings18[5];
                    MaterialTextView materialTextView35 = (MaterialTextView) mapBindings18[10];
                    MaterialTextView materialTextView36 = (MaterialTextView) mapBindings18[3];
                    ButtonInputFormBinding buttonInputFormBinding = new ButtonInputFormBinding(null, view, teviButton8, teviButton9, materialButton7, textInputEditText4, textInputEditText5, textInputLayout4, textInputLayout5, dsAppBar10, materialTextView33, materialTextView34, materialTextView35, materialTextView36);
                    buttonInputFormBinding.dirtyFlags = -1;
                    ((LinearLayout) mapBindings18[0]).setTag(null);
                    buttonInputFormBinding.setRootTag(view);
                    buttonInputFormBinding.invalidateAll();
                    return buttonInputFormBinding;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_create_password_login is invalid. Received: "));
            case 90:
                if ("layout/dialog_fragment_create_reply_a_reply_0".equals(obj)) {
                    Object obj20 = FormBinding13.viewIdMap;
                    // 18 slots, with the root at slot 0 passed in and cleared through rootLayout.
                    // Slots 7, 8 and 11 are cast but not kept.
                    Object[] mapBindings19 = n_2.mapBindings(view, 18, null, FormBinding13.viewIdMap);
                    MaterialButton materialButton8 = (MaterialButton) mapBindings19[2];
                    LinearLayout linearLayout36 = (LinearLayout) mapBindings19[3];
                    TextInputEditText textInputEditText6 = (TextInputEditText) mapBindings19[13];
                    FrameLayout frameLayout5 = (FrameLayout) mapBindings19[9];
                    ShapeableImageView shapeableImageView9 = (ShapeableImageView) mapBindings19[17];
                    ShapeableImageView shapeableImageView10 = (ShapeableImageView) mapBindings19[10];
                    ShapeableImageView shapeableImageView11 = (ShapeableImageView) mapBindings19[14];
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) mapBindings19[6];
                    TextInputLayout textInputLayout6 = (TextInputLayout) mapBindings19[12];
                    LinearLayout linearLayout37 = (LinearLayout) mapBindings19[8];
                    LinearLayout linearLayout38 = (LinearLayout) mapBindings19[11];
                    LinearLayout linearLayout39 = (LinearLayout) mapBindings19[0];
                    NestedScrollView nestedScrollView2 = (NestedScrollView) mapBindings19[7];
                    TeviPreviewLinkView teviPreviewLinkView = (TeviPreviewLinkView) mapBindings19[16];
                    TeviRecyclerView teviRecyclerView6 = (TeviRecyclerView) mapBindings19[15];
                    FrameLayout frameLayout6 = (FrameLayout) mapBindings19[1];
                    AppCompatTextView appCompatTextView12 = (AppCompatTextView) mapBindings19[4];
                    AppCompatTextView appCompatTextView13 = (AppCompatTextView) mapBindings19[5];
                    FormBinding13 formBinding13 = new FormBinding13(null, view, materialButton8, linearLayout36, textInputEditText6, frameLayout5, shapeableImageView9, shapeableImageView10, shapeableImageView11, appCompatImageView2, textInputLayout6, linearLayout39, teviPreviewLinkView, teviRecyclerView6, frameLayout6, appCompatTextView12, appCompatTextView13);
                    formBinding13.mDirtyFlags = -1L;
                    formBinding13.rootLayout.setTag(null);
                    formBinding13.setRootTag(view);
                    formBinding13.invalidateAll();
                    return formBinding13;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_create_reply_a_reply is invalid. Received: "));
            case 91:
                if ("layout/dialog_fragment_creator_all_active_subscribers_0".equals(obj)) {
                    return new SwipeTabsBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_creator_all_active_subscribers is invalid. Received: "));
            case 92:
                if ("layout/dialog_fragment_creator_campaign_mini_0".equals(obj)) {
                    Object obj21 = SimpleItemBinding.sViewIndexes;
                    // As in case 65, the constructor receives only 0, the root and null. The casts
                    // to slots 1 to 3 only check the view types.
                    Object[] mapBindings20 = n_2.mapBindings(view, 4, null, SimpleItemBinding.sViewIndexes);
                    MaterialTextView materialTextView37 = (MaterialTextView) mapBindings20[2];
                    ShapeableImageView shapeableImageView12 = (ShapeableImageView) mapBindings20[1];
                    ShapeableImageView shapeableImageView13 = (ShapeableImageView) mapBindings20[3];
                    SimpleItemBinding simpleItemBinding = new SimpleItemBinding(0, view, null);
                    simpleItemBinding.dirtyFlags = -1;
                    ((LinearLayout) mapBindings20[0]).setTag(null);
                    simpleItemBinding.setRootTag(view);
                    simpleItemBinding.invalidateAll();
                    return simpleItemBinding;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_creator_campaign_mini is invalid. Received: "));
            case 93:
                if ("layout/dialog_fragment_creator_setup_subscription_0".equals(obj)) {
                    Object obj22 = SimpleItemBinding3.viewIds;
                    // 2 slots. Slot 1, a FragmentContainerView, is cast but not kept, and only the
                    // root tag is cleared.
                    Object[] mapBindings21 = n_2.mapBindings(view, 2, null, SimpleItemBinding3.viewIds);
                    FragmentContainerView fragmentContainerView = (FragmentContainerView) mapBindings21[1];
                    SimpleItemBinding3 simpleItemBinding3 = new SimpleItemBinding3(0, view, null);
                    simpleItemBinding3.dirtyFlags = -1;
                    ((LinearLayout) mapBindings21[0]).setTag(null);
                    simpleItemBinding3.setRootTag(view);
                    simpleItemBinding3.invalidateAll();
                    return simpleItemBinding3;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_creator_setup_subscription is invalid. Received: "));
            case 94:
                if ("layout/dialog_fragment_creator_setup_subscription_new_0".equals(obj)) {
                    return new AppBarBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_creator_setup_subscription_new is invalid. Received: "));
            case 95:
                if ("layout/dialog_fragment_creator_subsciption_tos_0".equals(obj)) {
                    Object obj23 = SimpleListItemBinding2.sViewsWithIds;
                    // 3 slots. Only the WebView at slot 2 is passed in, while the image at slot 1
                    // is not.
                    Object[] mapBindings22 = n_2.mapBindings(view, 3, null, SimpleListItemBinding2.sViewsWithIds);
                    ShapeableImageView shapeableImageView14 = (ShapeableImageView) mapBindings22[1];
                    WebView webView2 = (WebView) mapBindings22[2];
                    SimpleListItemBinding2 simpleListItemBinding2 = new SimpleListItemBinding2(null, view, webView2);
                    simpleListItemBinding2.dirtyFlags = -1;
                    ((LinearLayout) mapBindings22[0]).setTag(null);
                    simpleListItemBinding2.setRootTag(view);
                    simpleListItemBinding2.invalidateAll();
                    return simpleListItemBinding2;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_creator_subsciption_tos is invalid. Received: "));
            case 96:
                if ("layout/dialog_fragment_creator_subscriptions_campaign_0".equals(obj)) {
                    return new ScrollableBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_creator_subscriptions_campaign is invalid. Received: "));
            case 97:
                if ("layout/dialog_fragment_data_storage_0".equals(obj)) {
                    Object obj24 = ScreenContentBinding.viewIdMap;
                    // 15 slots. Several cast views (slots 2, 4, 6, 7, 10, 11 and 12) are not
                    // passed to the constructor.
                    Object[] mapBindings23 = n_2.mapBindings(view, 15, null, ScreenContentBinding.viewIdMap);
                    TeviButton teviButton10 = (TeviButton) mapBindings23[9];
                    TeviButton teviButton11 = (TeviButton) mapBindings23[14];
                    TeviButton teviButton12 = (TeviButton) mapBindings23[6];
                    MaterialCardView materialCardView2 = (MaterialCardView) mapBindings23[7];
                    TeviDivider teviDivider2 = (TeviDivider) mapBindings23[11];
                    ShapeableImageView shapeableImageView15 = (ShapeableImageView) mapBindings23[13];
                    ProgressBar progressBar = (ProgressBar) mapBindings23[5];
                    DsAppBar dsAppBar11 = (DsAppBar) mapBindings23[1];
                    MaterialTextView materialTextView38 = (MaterialTextView) mapBindings23[8];
                    MaterialTextView materialTextView39 = (MaterialTextView) mapBindings23[10];
                    MaterialTextView materialTextView40 = (MaterialTextView) mapBindings23[12];
                    MaterialTextView materialTextView41 = (MaterialTextView) mapBindings23[4];
                    MaterialTextView materialTextView42 = (MaterialTextView) mapBindings23[2];
                    MaterialTextView materialTextView43 = (MaterialTextView) mapBindings23[3];
                    ScreenContentBinding screenContentBinding = new ScreenContentBinding(null, view, teviButton10, teviButton11, shapeableImageView15, progressBar, dsAppBar11, materialTextView38, materialTextView40, materialTextView43);
                    screenContentBinding.dirtyFlags = -1;
                    ((LinearLayout) mapBindings23[0]).setTag(null);
                    screenContentBinding.setRootTag(view);
                    screenContentBinding.invalidateAll();
                    return screenContentBinding;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_data_storage is invalid. Received: "));
            case 98:
                if ("layout/dialog_fragment_delete_account_0".equals(obj)) {
                    Object obj25 = PromoDialogBinding.viewIdMap;
                    Object[] mapBindings24 = n_2.mapBindings(view, 7, null, PromoDialogBinding.viewIdMap);
                    TeviButton teviButton13 = (TeviButton) mapBindings24[6];
                    TeviDivider teviDivider3 = (TeviDivider) mapBindings24[3];
                    ScrollView scrollView = (ScrollView) mapBindings24[4];
                    DsAppBar dsAppBar12 = (DsAppBar) mapBindings24[1];
                    MaterialTextView materialTextView44 = (MaterialTextView) mapBindings24[5];
                    MaterialTextView materialTextView45 = (MaterialTextView) mapBindings24[2];
                    PromoDialogBinding promoDialogBinding = new PromoDialogBinding(null, view, teviButton13, dsAppBar12, materialTextView44);
                    // As in case 72, the dirty mask here is the field pendingFlags.
                    promoDialogBinding.pendingFlags = -1;
                    ((LinearLayout) mapBindings24[0]).setTag(null);
                    promoDialogBinding.setRootTag(view);
                    promoDialogBinding.invalidateAll();
                    return promoDialogBinding;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_delete_account is invalid. Received: "));
            case 99:
                if ("layout/dialog_fragment_delete_account_reason_0".equals(obj)) {
                    Object obj26 = RadioGroupBinding.sViewsWithIds;
                    // 7 slots. The action button at slot 2 and the RadioGroup at slot 6 are bound,
                    // so their tags are cleared along with the root.
                    Object[] mapBindings25 = n_2.mapBindings(view, 7, null, RadioGroupBinding.sViewsWithIds);
                    TeviButton teviButton14 = (TeviButton) mapBindings25[2];
                    RadioGroup radioGroup = (RadioGroup) mapBindings25[6];
                    ScrollView scrollView2 = (ScrollView) mapBindings25[4];
                    DsAppBar dsAppBar13 = (DsAppBar) mapBindings25[1];
                    MaterialTextView materialTextView46 = (MaterialTextView) mapBindings25[5];
                    AppCompatTextView appCompatTextView14 = (AppCompatTextView) mapBindings25[3];
                    RadioGroupBinding radioGroupBinding = new RadioGroupBinding(null, view, teviButton14, radioGroup, dsAppBar13);
                    radioGroupBinding.mDirtyFlags = -1;
                    radioGroupBinding.nextButton.setTag(null);
                    ((LinearLayout) mapBindings25[0]).setTag(null);
                    radioGroupBinding.optionGroup.setTag(null);
                    radioGroupBinding.setRootTag(view);
                    radioGroupBinding.invalidateAll();
                    return radioGroupBinding;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_delete_account_reason is invalid. Received: "));
            case 100:
                if ("layout/dialog_fragment_des_badge_0".equals(obj)) {
                    Object obj27 = TicketButtonsBinding.sViewsWithIds;
                    // 6 slots. The constructor order (4, 2, 5, 3, 1) differs from slot order, so
                    // keep it when the layout changes.
                    Object[] mapBindings26 = n_2.mapBindings(view, 6, null, TicketButtonsBinding.sViewsWithIds);
                    TeviButtonSolidMain teviButtonSolidMain6 = (TeviButtonSolidMain) mapBindings26[4];
                    TeviButton teviButton16 = (TeviButton) mapBindings26[2];
                    TeviButtonSolidSub teviButtonSolidSub = (TeviButtonSolidSub) mapBindings26[5];
                    MaterialTextView materialTextView47 = (MaterialTextView) mapBindings26[3];
                    MaterialTextView materialTextView48 = (MaterialTextView) mapBindings26[1];
                    TicketButtonsBinding ticketButtonsBinding = new TicketButtonsBinding(null, view, teviButtonSolidMain6, teviButton16, teviButtonSolidSub, materialTextView47, materialTextView48);
                    ticketButtonsBinding.mDirtyFlags = -1;
                    ((LinearLayout) mapBindings26[0]).setTag(null);
                    ticketButtonsBinding.setRootTag(view);
                    ticketButtonsBinding.invalidateAll();
                    return ticketButtonsBinding;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_des_badge is invalid. Received: "));
            // Layout ids this mapper does not cover return null here instead of throwing.
            default:
                return null;
        }
    }


    // ---- from piece 4 ----
    /**
     * Maps a layout id and the root view's tag to the generated binding for that layout, for the ids
     * 501 through 550 only.
     */

  // Builds the binding for layout ids 501 to 550 after checking the root view's layout tag.
  public static ViewDataBinding getLayoutBinding(int layoutId, View view, Object tag) {
    // Any id outside 501 to 550 returns null from the default branch, so a caller must be ready
    // for null rather than an exception.
    switch(layoutId) {
      case 501: {
        // The tag must be exactly the expected "layout/<name>_0" string. A null or different tag
        // never matches and throws, so a view inflated from another layout cannot be bound by
        // mistake.
        if (!"layout/item_chat_unread_0".equals(tag)) {
          // The message is built by HashCombiner.concat from the received tag and a fixed text. A
          // null tag still reaches this line and does not stop the exception from being thrown.
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_chat_unread is invalid. Received: ")));
        }
        // This local is read and never used afterwards. The call below passes the same static map
        // directly.
        Object idIndexMap = ChatItemBinding.idToLayoutMap;
        // The second argument is the number of slots in the returned array, here 2, covering index
        // 0 and index 1. Every cast below must use an index below that count, or the array access
        // fails.
        Object[] objs = n_2.mapBindings(view, 2, null, ChatItemBinding.idToLayoutMap);
        // This cast runs for its type check, and the variable is never passed on. A layout whose
        // view at index 1 has a different class fails here with ClassCastException.
        androidx.appcompat.widget.AppCompatTextView binding_1 = (androidx.appcompat.widget.AppCompatTextView) objs[1];
        // Only the root view is given to this constructor. The text view read just above is not
        // handed to the binding in this branch.
        ChatItemBinding r = new ChatItemBinding(0, view, null);
        // Setting every bit of the dirty mask (-1L) marks all bindings pending, so the first
        // execution evaluates every expression.
        r.dirtyFlags = (long) -1L;
        ((androidx.constraintlayout.widget.ConstraintLayout) objs[0]).setTag(null);
        // The binding has to be attached to the root before invalidateAll. Otherwise the root
        // cannot be traced back to this binding when the pending work runs.
        r.setRootTag(view);
        // Invalidating only after the mask and the tags are in place makes the first scheduled
        // pass see a fully built binding.
        r.invalidateAll();
        return r;
      }
      // This case has no block of its own because the binding's constructor does all view lookup
      // from the root itself.
      case 502:
        if (!"layout/item_collection_post_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_collection_post is invalid. Received: ")));
        }
        return new UserHeaderBinding(view);
      case 503: {
        if (!"layout/item_condition_reply_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_condition_reply is invalid. Received: ")));
        }
        Object viewIdMap = IconTextBinding.viewIdMap;
        // The slot count of 3 requires the array to have room for indices 0 through 2. All three
        // are read below.
        Object[] objs = n_2.mapBindings(view, 3, null, IconTextBinding.viewIdMap);
        com.google.android.material.textview.MaterialTextView binding_1 = (com.google.android.material.textview.MaterialTextView) objs[2];
        android.widget.LinearLayout binding_0 = (android.widget.LinearLayout) objs[0];
        com.google.android.material.textview.MaterialTextView binding5 = (com.google.android.material.textview.MaterialTextView) objs[1];
        // The constructor takes the root, the view at slot 2 and then the view at slot 1. The
        // order must match the constructor's parameters, not the array order.
        IconTextBinding r = new IconTextBinding(view, binding_0, binding_1, binding5, null);
        r.pendingFlags = (long) -1L;
        // Only the container keeps its tag cleared here. The two text views are passed in with
        // their tags untouched.
        r.iconLayout.setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 504:
        if (!"layout/item_content_video_player_viewholder_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_content_video_player_viewholder is invalid. Received: ")));
        }
        return new FullscreenPostBinding(view);
      case 505:
        if (!"layout/item_creator_activities_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_creator_activities is invalid. Received: ")));
        }
        return new UserHeaderBinding2(view);
      case 506: {
        if (!"layout/item_detail_live_schedule_viewholder_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_detail_live_schedule_viewholder is invalid. Received: ")));
        }
        // This local is read and never used afterwards. The array call below reads the same static
        // map again.
        Object sViewsWithIds = RecyclerLayoutBinding2.sViewsWithIds;
        // Two slots are used: slot 0 holds the linear layout and slot 1 holds the recycler view.
        Object[] objs = n_2.mapBindings(view, 2, null, RecyclerLayoutBinding2.sViewsWithIds);
        android.widget.LinearLayout binding8 = (android.widget.LinearLayout) objs[0];
        com.drasavio.commoncomponents.recyclerview.TeviRecyclerView binding2 = (com.drasavio.commoncomponents.recyclerview.TeviRecyclerView) objs[1];
        // The recycler view is passed as-is. This case does not clear its tag.
        RecyclerLayoutBinding2 r = new RecyclerLayoutBinding2(null, view, binding8, binding2);
        r.mDirtyFlags = (long) -1L;
        r.container.setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 507:
        if (!"layout/item_detail_live_viewholder_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_detail_live_viewholder is invalid. Received: ")));
        }
        return new EventItemBinding5(view);
      case 508: {
        if (!"layout/item_detail_metrics_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_detail_metrics is invalid. Received: ")));
        }
        // Both maps are null, so the views are located only by their tag-based positions. There
        // are no included layouts and no extra id-only views.
        Object[] objs = n_2.mapBindings(view, 5, null, null);
        androidx.constraintlayout.widget.ConstraintLayout binding_0 = (androidx.constraintlayout.widget.ConstraintLayout) objs[0];
        android.widget.ProgressBar binding3 = (android.widget.ProgressBar) objs[2];
        androidx.appcompat.widget.AppCompatTextView binding_1 = (androidx.appcompat.widget.AppCompatTextView) objs[1];
        androidx.appcompat.widget.AppCompatTextView binding5 = (androidx.appcompat.widget.AppCompatTextView) objs[3];
        androidx.appcompat.widget.AppCompatTextView binding7 = (androidx.appcompat.widget.AppCompatTextView) objs[4];
        // The five views are passed in the order 0, 2, 1, 3, 4. This differs from their array
        // positions, so the arguments must follow the constructor's order.
        MetricsDetailBinding r = new MetricsDetailBinding(null, view, binding_0, binding3, binding_1, binding5, binding7);
        // Here the pending-bit mask field is named dirtyFlags, and it gets the same all-ones value as
        // the dirty fields in the other cases.
        r.dirtyFlags = (long) -1L;
        // All five bound views have their tags cleared, because each one carries a binding tag in
        // this layout.
        r.rootLayout.setTag(null);
        r.progressBar.setTag(null);
        r.nameText.setTag(null);
        r.numberText.setTag(null);
        r.percentText.setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 509: {
        if (!"layout/item_device_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_device is invalid. Received: ")));
        }
        Object sViewsWithIds = SwipeRevealItemBinding2.sViewsWithIds;
        // Six slots are used. Index 0 is the swipe layout root, and indices 1 to 5 are its
        // children.
        Object[] objs = n_2.mapBindings(view, 6, null, SwipeRevealItemBinding2.sViewsWithIds);
        com.drasavio.commoncomponents.button.TeviButton binding2 = (com.drasavio.commoncomponents.button.TeviButton) objs[2];
        com.google.android.material.imageview.ShapeableImageView binding3 = (com.google.android.material.imageview.ShapeableImageView) objs[1];
        com.drasavio.commoncomponents.swipelayout.SwipeRevealLayout binding_0 = (com.drasavio.commoncomponents.swipelayout.SwipeRevealLayout) objs[0];
        com.google.android.material.textview.MaterialTextView binding5 = (com.google.android.material.textview.MaterialTextView) objs[3];
        com.google.android.material.textview.MaterialTextView binding7 = (com.google.android.material.textview.MaterialTextView) objs[4];
        com.google.android.material.textview.MaterialTextView binding9 = (com.google.android.material.textview.MaterialTextView) objs[5];
        // The arguments are in the order 2, 1, 0, 3, 4, 5, matching constructor positions rather
        // than array order.
        SwipeRevealItemBinding2 r = new SwipeRevealItemBinding2(null, view, binding2, binding3, binding_0, binding5, binding7, binding9);
        r.mDirtyFlags = (long) -1L;
        // Only the title and subtitle views carry binding expressions that need their tags
        // cleared. The root and buttons keep theirs.
        r.titleView.setTag(null);
        r.subtitleView.setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 510: {
        if (!"layout/item_dm_gallery_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_dm_gallery is invalid. Received: ")));
        }
        Object viewIdMap = TripleImageBinding.viewIds;
        Object[] objs = n_2.mapBindings(view, 4, null, TripleImageBinding.viewIds);
        androidx.appcompat.widget.AppCompatImageView binding3 = (androidx.appcompat.widget.AppCompatImageView) objs[2];
        androidx.appcompat.widget.AppCompatImageView binding_1 = (androidx.appcompat.widget.AppCompatImageView) objs[1];
        androidx.appcompat.widget.AppCompatImageView binding5 = (androidx.appcompat.widget.AppCompatImageView) objs[3];
        androidx.constraintlayout.widget.ConstraintLayout binding_0 = (androidx.constraintlayout.widget.ConstraintLayout) objs[0];
        // The image views go in as slots 2, 1 and 3, followed by the root at slot 0. The
        // constructor's parameter order decides this sequence.
        TripleImageBinding r = new TripleImageBinding(null, view, binding3, binding_1, binding5, binding_0);
        r.dirtyFlags = (long) -1L;
        // Here the field named optRow holds the root view whose tag is cleared.
        r.optRow.setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 511: {
        if (!"layout/item_dm_gallery_albums_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_dm_gallery_albums is invalid. Received: ")));
        }
        // Here the id map field is named VIEWS_WITH_IDS instead of the sViewsWithIds or viewIdMap
        // used by the neighbouring cases.
        Object viewIdMap = IconLabelBinding.VIEWS_WITH_IDS;
        Object[] objs = n_2.mapBindings(view, 4, null, IconLabelBinding.VIEWS_WITH_IDS);
        androidx.appcompat.widget.AppCompatImageView binding_1 = (androidx.appcompat.widget.AppCompatImageView) objs[1];
        androidx.appcompat.widget.AppCompatImageView binding5 = (androidx.appcompat.widget.AppCompatImageView) objs[3];
        androidx.constraintlayout.widget.ConstraintLayout binding_0 = (androidx.constraintlayout.widget.ConstraintLayout) objs[0];
        androidx.appcompat.widget.AppCompatTextView binding3 = (androidx.appcompat.widget.AppCompatTextView) objs[2];
        // The arguments are slots 1, 3, 0 and 2, in constructor order.
        IconLabelBinding r = new IconLabelBinding(null, view, binding_1, binding5, binding_0, binding3);
        r.mDirtyFlags = (long) -1L;
        r.rootLayout.setTag(null);
        r.labelText.setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 512:
        if (!"layout/item_dm_send_collection_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_dm_send_collection is invalid. Received: ")));
        }
        return new ItemTitleBinding2(view);
      case 513: {
        if (!"layout/item_dm_send_mini_app_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_dm_send_mini_app is invalid. Received: ")));
        }
        Object viewsWithIds = PageHeaderBinding.sViewsWithIds;
        // Five slots are used. The text views sit at 3, 2 and 4, so their array order does not
        // match their declaration order.
        Object[] objs = n_2.mapBindings(view, 5, null, PageHeaderBinding.sViewsWithIds);
        androidx.appcompat.widget.AppCompatImageView binding_1 = (androidx.appcompat.widget.AppCompatImageView) objs[1];
        androidx.constraintlayout.widget.ConstraintLayout binding_0 = (androidx.constraintlayout.widget.ConstraintLayout) objs[0];
        androidx.appcompat.widget.AppCompatTextView binding3 = (androidx.appcompat.widget.AppCompatTextView) objs[3];
        androidx.appcompat.widget.AppCompatTextView binding5 = (androidx.appcompat.widget.AppCompatTextView) objs[2];
        androidx.appcompat.widget.AppCompatTextView binding7 = (androidx.appcompat.widget.AppCompatTextView) objs[4];
        PageHeaderBinding r = new PageHeaderBinding(null, view, binding_1, binding_0, binding3, binding5, binding7);
        r.dirtyFlags = (long) -1L;
        // Only the root and the icon image clear their tags. The three text views keep theirs.
        r.rootLayout.setTag(null);
        r.iconImage.setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 514:
        if (!"layout/item_dm_send_post_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_dm_send_post is invalid. Received: ")));
        }
        return new ItemHeaderBinding3(view);
      case 515: {
        if (!"layout/item_donation_list_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_donation_list is invalid. Received: ")));
        }
        Object idIndexMap = DonationListBinding.sViewsWithIds;
        // Eight slots are used, 0 to 7. Slot 4 is cast and then not passed to the binding.
        Object[] objs = n_2.mapBindings(view, 8, null, DonationListBinding.sViewsWithIds);
        com.google.android.material.imageview.ShapeableImageView binding7 = (com.google.android.material.imageview.ShapeableImageView) objs[1];
        com.google.android.material.textview.MaterialTextView binding_1 = (com.google.android.material.textview.MaterialTextView) objs[7];
        androidx.appcompat.widget.AppCompatTextView binding5 = (androidx.appcompat.widget.AppCompatTextView) objs[2];
        androidx.appcompat.widget.AppCompatTextView binding9 = (androidx.appcompat.widget.AppCompatTextView) objs[5];
        androidx.appcompat.widget.AppCompatTextView binding3 = (androidx.appcompat.widget.AppCompatTextView) objs[3];
        // The view at slot 4 is checked as a text view but dropped. Any change to the layout that
        // moves or retypes it still has to keep this cast valid.
        androidx.appcompat.widget.AppCompatTextView binding11 = (androidx.appcompat.widget.AppCompatTextView) objs[4];
        android.view.View binding15 = (android.view.View) objs[6];
        // Seven of the eight views are passed, in the order 1, 7, 2, 5, 3, 6. The root at slot 0
        // is reached only through the cast below.
        DonationListBinding r = new DonationListBinding(null, view, binding7, binding_1, binding5, binding9, binding3, binding15);
        r.dirtyFlags = (long) -1L;
        ((androidx.constraintlayout.widget.ConstraintLayout) objs[0]).setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 516:
        if (!"layout/item_empty_feed_space_detail_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_empty_feed_space_detail is invalid. Received: ")));
        }
        return new ButtonRowBinding3(view);
      case 517: {
        if (!"layout/item_estimated_revenue_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_estimated_revenue is invalid. Received: ")));
        }
        Object idIndexMap = EstimatedRevenueItemBinding2.sViewsWithIds;
        // Ten slots are used. The frame layout sits at slot 1, not 0, because slot 0 is the
        // constraint layout root.
        Object[] objs = n_2.mapBindings(view, 10, null, EstimatedRevenueItemBinding2.sViewsWithIds);
        com.drasavio.commoncomponents.button.TeviButtonTextSub binding_1 = (com.drasavio.commoncomponents.button.TeviButtonTextSub) objs[2];
        // The button at slot 8 is cast for its type check but is not passed to the constructor.
        com.drasavio.commoncomponents.button.TeviButton binding6 = (com.drasavio.commoncomponents.button.TeviButton) objs[8];
        com.drasavio.commoncomponents.divider.TeviDivider binding8 = (com.drasavio.commoncomponents.divider.TeviDivider) objs[9];
        android.widget.FrameLayout binding_0 = (android.widget.FrameLayout) objs[1];
        com.google.android.material.imageview.ShapeableImageView binding3 = (com.google.android.material.imageview.ShapeableImageView) objs[3];
        com.google.android.material.imageview.ShapeableImageView binding5 = (com.google.android.material.imageview.ShapeableImageView) objs[4];
        // The linear layout at slot 7 is cast and then dropped, in the same way as slot 8 above.
        android.widget.LinearLayout binding11 = (android.widget.LinearLayout) objs[7];
        com.google.android.material.textview.MaterialTextView binding_2 = (com.google.android.material.textview.MaterialTextView) objs[6];
        com.google.android.material.textview.MaterialTextView binding10 = (com.google.android.material.textview.MaterialTextView) objs[5];
        // Nine views are passed. They skip slots 0, 7 and 8, and the order is 2, 9, 1, 3, 4, 6, 5.
        EstimatedRevenueItemBinding2 r = new EstimatedRevenueItemBinding2(null, view, binding_1, binding8, binding_0, binding3, binding5, binding_2, binding10);
        r.dirtyFlags = (long) -1L;
        r.actionButton.setTag(null);
        r.container.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) objs[0]).setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 518: {
        if (!"layout/item_event_my_channel_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_event_my_channel is invalid. Received: ")));
        }
        Object idIndexMap = ProfileDetailBinding.sViewsWithIds;
        // Eleven slots are used. Slot 9 is cast for its type and then left out of the constructor.
        Object[] objs = n_2.mapBindings(view, 11, null, ProfileDetailBinding.sViewsWithIds);
        androidx.constraintlayout.widget.ConstraintLayout binding_0 = (androidx.constraintlayout.widget.ConstraintLayout) objs[0];
        androidx.appcompat.widget.AppCompatImageView binding11 = (androidx.appcompat.widget.AppCompatImageView) objs[9];
        com.google.android.material.imageview.ShapeableImageView binding3 = (com.google.android.material.imageview.ShapeableImageView) objs[5];
        com.google.android.material.imageview.ShapeableImageView binding7 = (com.google.android.material.imageview.ShapeableImageView) objs[10];
        androidx.appcompat.widget.AppCompatTextView binding13 = (androidx.appcompat.widget.AppCompatTextView) objs[8];
        com.google.android.material.textview.MaterialTextView binding_1 = (com.google.android.material.textview.MaterialTextView) objs[2];
        com.google.android.material.textview.MaterialTextView binding5 = (com.google.android.material.textview.MaterialTextView) objs[6];
        com.google.android.material.textview.MaterialTextView binding9 = (com.google.android.material.textview.MaterialTextView) objs[1];
        com.google.android.material.textview.MaterialTextView binding15 = (com.google.android.material.textview.MaterialTextView) objs[3];
        com.google.android.material.textview.MaterialTextView binding17 = (com.google.android.material.textview.MaterialTextView) objs[4];
        androidx.appcompat.widget.AppCompatTextView binding19 = (androidx.appcompat.widget.AppCompatTextView) objs[7];
        // Ten views are passed in constructor order: 0, 5, 10, 8, 2, 6, 1, 3, 4, 7.
        ProfileDetailBinding r = new ProfileDetailBinding(null, view, binding_0, binding3, binding7, binding13, binding_1, binding5, binding9, binding15, binding17, binding19);
        r.mDirtyFlags = (long) -1L;
        // Exactly five views have their tags cleared. They are the root and the four text fields
        // named here.
        r.consp.setTag(null);
        r.time.setTag(null);
        r.tvState.setTag(null);
        r.tvLikeCount.setTag(null);
        r.tvDate.setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 519:
        if (!"layout/item_events_live_viewholder_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_events_live_viewholder is invalid. Received: ")));
        }
        return new EventCardBinding2(view);
      case 520: {
        if (!"layout/item_exchange_currency_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_exchange_currency is invalid. Received: ")));
        }
        Object viewsWithIds = AvatarCardBinding2.sViewsWithIds;
        // Five slots are used. The divider at slot 4 is cast and then not passed to the binding.
        Object[] objs = n_2.mapBindings(view, 5, null, AvatarCardBinding2.sViewsWithIds);
        com.drasavio.commoncomponents.divider.TeviDivider binding2 = (com.drasavio.commoncomponents.divider.TeviDivider) objs[4];
        com.google.android.material.imageview.ShapeableImageView binding4 = (com.google.android.material.imageview.ShapeableImageView) objs[3];
        com.google.android.material.textview.MaterialTextView binding_1 = (com.google.android.material.textview.MaterialTextView) objs[2];
        com.google.android.material.textview.MaterialTextView binding6 = (com.google.android.material.textview.MaterialTextView) objs[1];
        // Only slots 3, 2 and 1 go to the constructor. The root is handled by the cast below.
        AvatarCardBinding2 r = new AvatarCardBinding2(null, view, binding4, binding_1, binding6);
        r.dirtyFlags = (long) -1L;
        ((androidx.constraintlayout.widget.ConstraintLayout) objs[0]).setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 521:
        if (!"layout/item_feed_event_live_now_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_event_live_now is invalid. Received: ")));
        }
        return new EventItemBinding3(view);
      case 522: {
        if (!"layout/item_feed_image_display_multiple_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_image_display_multiple is invalid. Received: ")));
        }
        Object viewsWithIds = ImageOverlayBinding.sViewsWithIds;
        // Three slots are used: the image at 1, the root at 0 and an overlay view at 2.
        Object[] objs = n_2.mapBindings(view, 3, null, ImageOverlayBinding.sViewsWithIds);
        com.google.android.material.imageview.ShapeableImageView binding3 = (com.google.android.material.imageview.ShapeableImageView) objs[1];
        androidx.constraintlayout.widget.ConstraintLayout binding_0 = (androidx.constraintlayout.widget.ConstraintLayout) objs[0];
        android.view.View binding6 = (android.view.View) objs[2];
        ImageOverlayBinding r = new ImageOverlayBinding(null, view, binding3, binding_0, binding6);
        r.dirtyFlags = (long) -1L;
        // The image tag is cleared before the root's. Each of the two carries a binding tag.
        r.mImage.setTag(null);
        r.mContainer.setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 523: {
        if (!"layout/item_feed_image_display_single_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_image_display_single is invalid. Received: ")));
        }
        Object sViewsWithIds = ShapeImageBinding.sViewIdMap;
        // Slot 0 is not declared as a local. It is reached only by the cast that clears the root's
        // tag.
        Object[] objs = n_2.mapBindings(view, 3, null, ShapeImageBinding.sViewIdMap);
        com.google.android.material.imageview.ShapeableImageView binding3 = (com.google.android.material.imageview.ShapeableImageView) objs[1];
        android.view.View binding6 = (android.view.View) objs[2];
        ShapeImageBinding r = new ShapeImageBinding(null, view, binding3, binding6);
        r.dirtyFlags = (long) -1L;
        r.thumbnailImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) objs[0]).setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 524: {
        if (!"layout/item_feed_image_nsfw_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_image_nsfw is invalid. Received: ")));
        }
        Object viewsWithIds = CardLayoutBinding.sViewsWithIds;
        // Five slots are read, but only the root at slot 0 reaches the binding. Slots 1 to 4 serve
        // only as type checks.
        Object[] objs = n_2.mapBindings(view, 5, null, CardLayoutBinding.sViewsWithIds);
        androidx.constraintlayout.widget.ConstraintLayout binding_0 = (androidx.constraintlayout.widget.ConstraintLayout) objs[0];
        com.google.android.material.imageview.ShapeableImageView binding5 = (com.google.android.material.imageview.ShapeableImageView) objs[2];
        com.google.android.material.card.MaterialCardView binding9 = (com.google.android.material.card.MaterialCardView) objs[1];
        com.google.android.material.imageview.ShapeableImageView binding6 = (com.google.android.material.imageview.ShapeableImageView) objs[3];
        com.google.android.material.textview.MaterialTextView binding7 = (com.google.android.material.textview.MaterialTextView) objs[4];
        // Only one view is passed, so the other children are found through the root by the binding
        // itself, if it needs them.
        CardLayoutBinding r = new CardLayoutBinding(null, view, binding_0);
        r.dirtyFlags = (long) -1L;
        r.btnBack.setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 525: {
        if (!"layout/item_feed_image_picked_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_image_picked is invalid. Received: ")));
        }
        Object viewsWithIds = OverlayImageBinding.VIEW_IDS;
        // The image view passed second comes from slot 2, and the one passed third comes from slot
        // 1. This is the reverse of case 526.
        Object[] objs = n_2.mapBindings(view, 3, null, OverlayImageBinding.VIEW_IDS);
        android.widget.FrameLayout binding_0 = (android.widget.FrameLayout) objs[0];
        com.google.android.material.imageview.ShapeableImageView binding3 = (com.google.android.material.imageview.ShapeableImageView) objs[2];
        com.google.android.material.imageview.ShapeableImageView binding5 = (com.google.android.material.imageview.ShapeableImageView) objs[1];
        OverlayImageBinding r = new OverlayImageBinding(null, view, binding_0, binding3, binding5);
        r.dirtyFlags = (long) -1L;
        r.frame.setTag(null);
        r.imageTwo.setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 526: {
        if (!"layout/item_feed_image_reply_picked_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_image_reply_picked is invalid. Received: ")));
        }
        Object viewsWithIds = ImageBinding2.sViewsWithIds;
        // This case matches case 525 except that its images come from slots 1 and 2 in array
        // order.
        Object[] objs = n_2.mapBindings(view, 3, null, ImageBinding2.sViewsWithIds);
        android.widget.FrameLayout binding_0 = (android.widget.FrameLayout) objs[0];
        com.google.android.material.imageview.ShapeableImageView binding3 = (com.google.android.material.imageview.ShapeableImageView) objs[1];
        com.google.android.material.imageview.ShapeableImageView binding5 = (com.google.android.material.imageview.ShapeableImageView) objs[2];
        ImageBinding2 r = new ImageBinding2(null, view, binding_0, binding3, binding5);
        r.mDirtyFlags = (long) -1L;
        r.frameContainer.setTag(null);
        r.primaryImage.setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 527: {
        if (!"layout/item_feed_live_now_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_live_now is invalid. Received: ")));
        }
        Object sViewsWithIds = CarouselBinding2.sViewsWithIds;
        // Two slots are used: the carousel at 1 and the linear layout root at 0.
        Object[] objs = n_2.mapBindings(view, 2, null, CarouselBinding2.sViewsWithIds);
        com.drasavio.commoncomponents.carousel.CarouselView binding2 = (com.drasavio.commoncomponents.carousel.CarouselView) objs[1];
        android.widget.LinearLayout binding_0 = (android.widget.LinearLayout) objs[0];
        CarouselBinding2 r = new CarouselBinding2(null, view, binding2, binding_0);
        r.dirtyFlags = (long) -1L;
        r.container.setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 528: {
        if (!"layout/item_feed_native_ad_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_native_ad is invalid. Received: ")));
        }
        Object idIndexMap = NativeAdItemBinding.sViewsWithIds;
        // Ten slots are used. The divider at 9 and the text at 5 are cast but not passed.
        Object[] objs = n_2.mapBindings(view, 10, null, NativeAdItemBinding.sViewsWithIds);
        com.google.android.material.button.MaterialButton binding_1 = (com.google.android.material.button.MaterialButton) objs[8];
        com.drasavio.commoncomponents.divider.TeviDivider binding10 = (com.drasavio.commoncomponents.divider.TeviDivider) objs[9];
        com.google.android.material.imageview.ShapeableImageView binding3 = (com.google.android.material.imageview.ShapeableImageView) objs[1];
        // The media view and the native ad view come from a library outside the UI toolkit, so the
        // layout must declare these exact classes for the casts to succeed.
        com.google.android.gms.ads.nativead.MediaView binding7 = (com.google.android.gms.ads.nativead.MediaView) objs[7];
        com.google.android.gms.ads.nativead.NativeAdView binding5 = (com.google.android.gms.ads.nativead.NativeAdView) objs[2];
        com.google.android.material.textview.MaterialTextView binding13 = (com.google.android.material.textview.MaterialTextView) objs[4];
        com.google.android.material.textview.MaterialTextView binding9 = (com.google.android.material.textview.MaterialTextView) objs[3];
        com.google.android.material.textview.MaterialTextView binding11 = (com.google.android.material.textview.MaterialTextView) objs[5];
        com.google.android.material.textview.MaterialTextView binding15 = (com.google.android.material.textview.MaterialTextView) objs[6];
        // Eight views are passed in the order 8, 1, 7, 2, 4, 3, 6.
        NativeAdItemBinding r = new NativeAdItemBinding(null, view, binding_1, binding3, binding7, binding5, binding13, binding9, binding15);
        r.mDirtyFlags = (long) -1L;
        r.actionButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) objs[0]).setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 529:
        // This case, like its neighbours from 529 to 537, relies on a constructor that takes the
        // root alone.
        if (!"layout/item_feed_need_unlock_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_need_unlock is invalid. Received: ")));
        }
        return new FeedItemCardBinding(view);
      case 530:
        if (!"layout/item_feed_nsfw_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_nsfw is invalid. Received: ")));
        }
        return new FeedItemBinding4(view);
      case 531:
        if (!"layout/item_feed_post_multiple_image_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_post_multiple_image is invalid. Received: ")));
        }
        return new FeedCardBinding(view);
      case 532:
        if (!"layout/item_feed_post_quote_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_post_quote is invalid. Received: ")));
        }
        return new ItemFeedCardBinding(view);
      case 533:
        if (!"layout/item_feed_post_quote_a_quote_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_post_quote_a_quote is invalid. Received: ")));
        }
        return new ChannelFeedItemBinding(view);
      case 534:
        if (!"layout/item_feed_post_quote_privacy_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_post_quote_privacy is invalid. Received: ")));
        }
        return new FeedItemBinding5(view);
      case 535:
        if (!"layout/item_feed_post_single_image_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_post_single_image is invalid. Received: ")));
        }
        return new FeedCardBinding2(view);
      case 536:
        if (!"layout/item_feed_post_text_only_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_post_text_only is invalid. Received: ")));
        }
        return new FeedItemBinding6(view);
      case 537:
        if (!"layout/item_feed_post_video_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_post_video is invalid. Received: ")));
        }
        return new FeedItemBinding7(view);
      case 538: {
        if (!"layout/item_feed_reaction_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_reaction is invalid. Received: ")));
        }
        Object idIndexMap = FragmentCallBinding.sViewsWithIds;
        // Thirteen slots are used, 0 to 12. Slot 10 is cast and then not passed.
        Object[] objs = n_2.mapBindings(view, 13, null, FragmentCallBinding.sViewsWithIds);
        com.drasavio.commoncomponents.button.TeviButton binding_1 = (com.drasavio.commoncomponents.button.TeviButton) objs[11];
        com.drasavio.commoncomponents.button.TeviButton binding3 = (com.drasavio.commoncomponents.button.TeviButton) objs[8];
        android.widget.FrameLayout binding_0 = (android.widget.FrameLayout) objs[5];
        com.google.android.material.imageview.ShapeableImageView binding7 = (com.google.android.material.imageview.ShapeableImageView) objs[3];
        com.google.android.material.imageview.ShapeableImageView binding10 = (com.google.android.material.imageview.ShapeableImageView) objs[10];
        com.google.android.material.imageview.ShapeableImageView binding5 = (com.google.android.material.imageview.ShapeableImageView) objs[2];
        com.google.android.material.imageview.ShapeableImageView binding12 = (com.google.android.material.imageview.ShapeableImageView) objs[6];
        com.google.android.material.imageview.ShapeableImageView binding15 = (com.google.android.material.imageview.ShapeableImageView) objs[1];
        com.google.android.material.imageview.ShapeableImageView binding17 = (com.google.android.material.imageview.ShapeableImageView) objs[4];
        androidx.constraintlayout.widget.ConstraintLayout binding_2 = (androidx.constraintlayout.widget.ConstraintLayout) objs[0];
        com.airbnb.lottie.LottieAnimationView binding9 = (com.airbnb.lottie.LottieAnimationView) objs[7];
        com.google.android.material.textview.MaterialTextView binding21 = (com.google.android.material.textview.MaterialTextView) objs[12];
        com.google.android.material.textview.MaterialTextView binding13 = (com.google.android.material.textview.MaterialTextView) objs[9];
        // Twelve views are passed. The arguments wrap across two lines but form one continuous
        // list in constructor order.
        FragmentCallBinding r = new FragmentCallBinding(null, view, binding_1, binding3, binding_0, binding7, binding5, binding12, binding15
                , binding17, binding_2, binding9, binding21, binding13);
        r.dirtyFlags = (long) -1L;
        // Only the root layout, which the binding holds, has its tag cleared here. The root at
        // slot 0 is the same view as binding_2.
        r.rootLayout.setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 539: {
        if (!"layout/item_feed_reply_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_reply is invalid. Received: ")));
        }
        Object idIndexMap = ChannelPostBinding.sIncludes;
        // This is the first case with an includes map. The array call also creates the included
        // layout's binding at slot 2, which is why that slot is cast to TextRowsBinding.
        Object[] objs = n_2.mapBindings(view, 20, ChannelPostBinding.sIncludes, ChannelPostBinding.sViewsWithIds);
        // Twenty slots are used. Slots 0, 17, 14, 16 and 18 are read but not all of them reach the
        // constructor.
        com.drasavio.commoncomponents.button.TeviButton binding_1 = (com.drasavio.commoncomponents.button.TeviButton) objs[17];
        com.drasavio.commoncomponents.button.TeviButton binding3 = (com.drasavio.commoncomponents.button.TeviButton) objs[14];
        com.drasavio.commoncomponents.channelName.ChannelNameCommonView binding_0 = (com.drasavio.commoncomponents.channelName.ChannelNameCommonView) objs[4];
        com.drasavio.commoncomponents.divider.TeviDivider binding14 = (com.drasavio.commoncomponents.divider.TeviDivider) objs[19];
        android.widget.FrameLayout binding15 = (android.widget.FrameLayout) objs[11];
        com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2 binding5 = (com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2) objs[3];
        com.google.android.material.imageview.ShapeableImageView binding22 = (com.google.android.material.imageview.ShapeableImageView) objs[16];
        com.google.android.material.imageview.ShapeableImageView binding9 = (com.google.android.material.imageview.ShapeableImageView) objs[6];
        com.google.android.material.imageview.ShapeableImageView binding17 = (com.google.android.material.imageview.ShapeableImageView) objs[12];
        // The included TextRowsBinding is a binding object, not a view. A wrong includes map would
        // put a view here and fail the cast.
        TextRowsBinding binding7 = (TextRowsBinding) objs[2];
        android.widget.LinearLayout binding_2 = (android.widget.LinearLayout) objs[1];
        android.widget.LinearLayout binding20 = (android.widget.LinearLayout) objs[10];
        com.airbnb.lottie.LottieAnimationView binding12 = (com.airbnb.lottie.LottieAnimationView) objs[13];
        com.drasavio.android.utils.linkpreview.TeviPreviewLinkView binding11 = (com.drasavio.android.utils.linkpreview.TeviPreviewLinkView) objs[9];
        com.drasavio.commoncomponents.recyclerview.TeviRecyclerView binding19 = (com.drasavio.commoncomponents.recyclerview.TeviRecyclerView) objs[8];
        com.google.android.material.textview.MaterialTextView binding27 = (com.google.android.material.textview.MaterialTextView) objs[18];
        com.google.android.material.textview.MaterialTextView binding13 = (com.google.android.material.textview.MaterialTextView) objs[7];
        com.google.android.material.textview.MaterialTextView binding25 = (com.google.android.material.textview.MaterialTextView) objs[15];
        com.google.android.material.textview.MaterialTextView binding21 = (com.google.android.material.textview.MaterialTextView) objs[5];
        ChannelPostBinding r = new ChannelPostBinding(null, view, binding_0, binding14, binding15, binding5, binding9, binding17, binding7
                , binding_2, binding20, binding12, binding11, binding19, binding13, binding25, binding21);
        r.dirtyFlags = (long) -1L;
        // The included binding is linked back to this one so that its changes can reach the
        // containing binding. The null check covers a layout variant where the include is absent.
        ViewDataBinding includedBinding = r.includeLayout;
        if (includedBinding != null) {
          r.setContainedBinding(includedBinding);
        }
        // The container and the root both carry tags and are cleared separately, because slot 0
        // has no field of its own.
        r.container.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) objs[0]).setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 540: {
        if (!"layout/item_feed_reply_links_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_reply_links is invalid. Received: ")));
        }
        Object idIndexMap = ChannelPostBinding2.sIncludes;
        // Twenty-two slots are used, with the included TextRowsBinding again at slot 2.
        Object[] objs = n_2.mapBindings(view, 22, ChannelPostBinding2.sIncludes, ChannelPostBinding2.sViewsWithIds);
        com.drasavio.commoncomponents.button.TeviButton binding_1 = (com.drasavio.commoncomponents.button.TeviButton) objs[16];
        com.drasavio.commoncomponents.button.TeviButton binding5 = (com.drasavio.commoncomponents.button.TeviButton) objs[13];
        com.drasavio.commoncomponents.button.TeviButton binding15 = (com.drasavio.commoncomponents.button.TeviButton) objs[19];
        com.drasavio.commoncomponents.channelName.ChannelNameCommonView binding_0 = (com.drasavio.commoncomponents.channelName.ChannelNameCommonView) objs[4];
        com.drasavio.commoncomponents.divider.TeviDivider binding16 = (com.drasavio.commoncomponents.divider.TeviDivider) objs[21];
        android.widget.FrameLayout binding17 = (android.widget.FrameLayout) objs[10];
        com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2 binding6 = (com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2) objs[3];
        com.google.android.material.imageview.ShapeableImageView binding24 = (com.google.android.material.imageview.ShapeableImageView) objs[15];
        com.google.android.material.imageview.ShapeableImageView binding9 = (com.google.android.material.imageview.ShapeableImageView) objs[6];
        com.google.android.material.imageview.ShapeableImageView binding20 = (com.google.android.material.imageview.ShapeableImageView) objs[11];
        TextRowsBinding binding10 = (TextRowsBinding) objs[2];
        android.widget.LinearLayout binding_2 = (android.widget.LinearLayout) objs[1];
        android.widget.LinearLayout binding19 = (android.widget.LinearLayout) objs[9];
        android.widget.LinearLayout binding21 = (android.widget.LinearLayout) objs[18];
        // The progress indicator at slot 20 is cast and then not passed to the binding.
        com.google.android.material.progressindicator.CircularProgressIndicator binding28 = (com.google.android.material.progressindicator.CircularProgressIndicator) objs[20];
        com.airbnb.lottie.LottieAnimationView binding14 = (com.airbnb.lottie.LottieAnimationView) objs[12];
        com.drasavio.android.utils.linkpreview.TeviPreviewLinkView binding12 = (com.drasavio.android.utils.linkpreview.TeviPreviewLinkView) objs[8];
        com.google.android.material.textview.MaterialTextView binding_3 = (com.google.android.material.textview.MaterialTextView) objs[17];
        com.google.android.material.textview.MaterialTextView binding18 = (com.google.android.material.textview.MaterialTextView) objs[7];
        com.google.android.material.textview.MaterialTextView binding30 = (com.google.android.material.textview.MaterialTextView) objs[14];
        com.google.android.material.textview.MaterialTextView binding23 = (com.google.android.material.textview.MaterialTextView) objs[5];
        ChannelPostBinding2 r = new ChannelPostBinding2(null, view, binding_1, binding5, binding15, binding_0, binding16, binding17, binding6, binding9, binding20
                , binding10, binding_2, binding19, binding21, binding14, binding12, binding18, binding30, binding23);
        r.dirtyFlags = (long) -1L;
        // The same parent link as in case 539 is needed for the included text rows.
        ViewDataBinding includedBinding = r.previewBinding;
        if (includedBinding != null) {
          r.setContainedBinding(includedBinding);
        }
        r.actionsLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) objs[0]).setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 541:
        if (!"layout/item_feed_reply_multiple_image_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_reply_multiple_image is invalid. Received: ")));
        }
        return new ReplyMultipleImageBinding(view);
      case 542: {
        if (!"layout/item_feed_reply_single_image_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_reply_single_image is invalid. Received: ")));
        }
        Object idIndexMap = PostDetailBinding7.includedLayouts;
        // Twenty-four slots are used. The included binding is at slot 3 here, not 2, so the
        // includes map for this layout is different.
        Object[] objs = n_2.mapBindings(view, 24, PostDetailBinding7.includedLayouts, PostDetailBinding7.viewIndices);
        com.drasavio.commoncomponents.button.TeviButton binding_1 = (com.drasavio.commoncomponents.button.TeviButton) objs[18];
        com.drasavio.commoncomponents.button.TeviButton binding5 = (com.drasavio.commoncomponents.button.TeviButton) objs[15];
        com.drasavio.commoncomponents.button.TeviButton binding16 = (com.drasavio.commoncomponents.button.TeviButton) objs[21];
        com.drasavio.commoncomponents.channelName.ChannelNameCommonView binding_0 = (com.drasavio.commoncomponents.channelName.ChannelNameCommonView) objs[5];
        androidx.constraintlayout.widget.ConstraintLayout binding_2 = (androidx.constraintlayout.widget.ConstraintLayout) objs[8];
        com.drasavio.commoncomponents.divider.TeviDivider binding17 = (com.drasavio.commoncomponents.divider.TeviDivider) objs[23];
        android.widget.FrameLayout binding18 = (android.widget.FrameLayout) objs[12];
        com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2 binding6 = (com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2) objs[4];
        com.google.android.material.imageview.ShapeableImageView binding25 = (com.google.android.material.imageview.ShapeableImageView) objs[17];
        com.google.android.material.imageview.ShapeableImageView binding9 = (com.google.android.material.imageview.ShapeableImageView) objs[2];
        com.google.android.material.imageview.ShapeableImageView binding20 = (com.google.android.material.imageview.ShapeableImageView) objs[7];
        com.google.android.material.imageview.ShapeableImageView binding22 = (com.google.android.material.imageview.ShapeableImageView) objs[13];
        TextRowsBinding binding10 = (TextRowsBinding) objs[3];
        android.widget.LinearLayout binding_3 = (android.widget.LinearLayout) objs[11];
        android.widget.LinearLayout binding21 = (android.widget.LinearLayout) objs[20];
        android.widget.LinearLayout binding_4 = (android.widget.LinearLayout) objs[1];
        com.google.android.material.progressindicator.CircularProgressIndicator binding29 = (com.google.android.material.progressindicator.CircularProgressIndicator) objs[22];
        com.airbnb.lottie.LottieAnimationView binding14 = (com.airbnb.lottie.LottieAnimationView) objs[14];
        com.drasavio.android.utils.linkpreview.TeviPreviewLinkView binding12 = (com.drasavio.android.utils.linkpreview.TeviPreviewLinkView) objs[10];
        com.google.android.material.textview.MaterialTextView binding_5 = (com.google.android.material.textview.MaterialTextView) objs[19];
        com.google.android.material.textview.MaterialTextView binding4 = (com.google.android.material.textview.MaterialTextView) objs[9];
        com.google.android.material.textview.MaterialTextView binding32 = (com.google.android.material.textview.MaterialTextView) objs[16];
        com.google.android.material.textview.MaterialTextView binding24 = (com.google.android.material.textview.MaterialTextView) objs[6];
        PostDetailBinding7 r = new PostDetailBinding7(null, view, binding_1, binding5, binding16, binding_0, binding17, binding18, binding6
                , binding9, binding20, binding22, binding10, binding_3, binding21, binding_4, binding14, binding12, binding4, binding32, binding24);
        r.dirtyFlags = (long) -1L;
        // The media layout at slot 8 has its tag cleared before the included binding is linked.
        // Its position in this order does not depend on the link.
        r.rowContainer3.setTag(null);
        // The parent link is made before invalidateAll, so the first pass can already reach the
        // included rows.
        ViewDataBinding includedBinding = r.headerBinding;
        if (includedBinding != null) {
          r.setContainedBinding(includedBinding);
        }
        r.container.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) objs[0]).setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 543: {
        if (!"layout/item_feed_reply_text_only_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_reply_text_only is invalid. Received: ")));
        }
        Object idIndexMap = ChannelItemBinding9.sIncludes;
        // Twenty-one slots are used, with the included binding at slot 2, as in cases 539 and 540.
        Object[] objs = n_2.mapBindings(view, 21, ChannelItemBinding9.sIncludes, ChannelItemBinding9.sViewsWithIds);
        com.drasavio.commoncomponents.button.TeviButton binding_1 = (com.drasavio.commoncomponents.button.TeviButton) objs[15];
        com.drasavio.commoncomponents.button.TeviButton binding5 = (com.drasavio.commoncomponents.button.TeviButton) objs[12];
        com.drasavio.commoncomponents.button.TeviButton binding15 = (com.drasavio.commoncomponents.button.TeviButton) objs[18];
        com.drasavio.commoncomponents.channelName.ChannelNameCommonView binding_0 = (com.drasavio.commoncomponents.channelName.ChannelNameCommonView) objs[4];
        com.drasavio.commoncomponents.divider.TeviDivider binding16 = (com.drasavio.commoncomponents.divider.TeviDivider) objs[20];
        android.widget.FrameLayout binding17 = (android.widget.FrameLayout) objs[9];
        com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2 binding6 = (com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2) objs[3];
        com.google.android.material.imageview.ShapeableImageView binding24 = (com.google.android.material.imageview.ShapeableImageView) objs[14];
        com.google.android.material.imageview.ShapeableImageView binding9 = (com.google.android.material.imageview.ShapeableImageView) objs[6];
        com.google.android.material.imageview.ShapeableImageView binding20 = (com.google.android.material.imageview.ShapeableImageView) objs[10];
        TextRowsBinding binding10 = (TextRowsBinding) objs[2];
        android.widget.LinearLayout binding_2 = (android.widget.LinearLayout) objs[1];
        android.widget.LinearLayout binding19 = (android.widget.LinearLayout) objs[8];
        android.widget.LinearLayout binding21 = (android.widget.LinearLayout) objs[17];
        com.google.android.material.progressindicator.CircularProgressIndicator binding28 = (com.google.android.material.progressindicator.CircularProgressIndicator) objs[19];
        com.airbnb.lottie.LottieAnimationView binding14 = (com.airbnb.lottie.LottieAnimationView) objs[11];
        com.google.android.material.textview.MaterialTextView binding_3 = (com.google.android.material.textview.MaterialTextView) objs[16];
        com.google.android.material.textview.MaterialTextView binding18 = (com.google.android.material.textview.MaterialTextView) objs[7];
        com.google.android.material.textview.MaterialTextView binding30 = (com.google.android.material.textview.MaterialTextView) objs[13];
        com.google.android.material.textview.MaterialTextView binding23 = (com.google.android.material.textview.MaterialTextView) objs[5];
        ChannelItemBinding9 r = new ChannelItemBinding9(null, view, binding_1, binding5, binding15, binding_0, binding16, binding17, binding6
                , binding9, binding20, binding10, binding_2, binding19, binding21, binding14, binding18, binding30, binding23);
        r.mDirtyFlags = (long) -1L;
        // The parent link here follows the same rule as in the other cases that use an include.
        ViewDataBinding includedBinding = r.includedLayout;
        if (includedBinding != null) {
          r.setContainedBinding(includedBinding);
        }
        r.framelayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) objs[0]).setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 544: {
        if (!"layout/item_filter_reply_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_filter_reply is invalid. Received: ")));
        }
        Object viewsWithIds = TwoTextItemBinding.sViewsWithIds;
        // Four slots are used. The image at slot 2 is cast but not passed.
        Object[] objs = n_2.mapBindings(view, 4, null, TwoTextItemBinding.sViewsWithIds);
        androidx.constraintlayout.widget.ConstraintLayout binding_0 = (androidx.constraintlayout.widget.ConstraintLayout) objs[0];
        com.google.android.material.imageview.ShapeableImageView binding3 = (com.google.android.material.imageview.ShapeableImageView) objs[2];
        com.google.android.material.textview.MaterialTextView binding_1 = (com.google.android.material.textview.MaterialTextView) objs[3];
        com.google.android.material.textview.MaterialTextView binding5 = (com.google.android.material.textview.MaterialTextView) objs[1];
        // The text views are passed as slot 3, then slot 1, after the root at slot 0.
        TwoTextItemBinding r = new TwoTextItemBinding(null, view, binding_0, binding_1, binding5);
        r.mDirtyFlags = (long) -1L;
        r.layout.setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 545: {
        if (!"layout/item_follow_request_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_follow_request is invalid. Received: ")));
        }
        Object viewsWithIds = ActionButtonsBinding2.sViewsWithIds;
        // Six slots are used. The root at slot 0 has no field, so its tag is cleared by a cast.
        Object[] objs = n_2.mapBindings(view, 6, null, ActionButtonsBinding2.sViewsWithIds);
        com.drasavio.commoncomponents.button.TeviButton binding3 = (com.drasavio.commoncomponents.button.TeviButton) objs[5];
        com.drasavio.commoncomponents.button.TeviButton binding5 = (com.drasavio.commoncomponents.button.TeviButton) objs[4];
        com.google.android.material.imageview.ShapeableImageView binding_0 = (com.google.android.material.imageview.ShapeableImageView) objs[1];
        com.google.android.material.textview.MaterialTextView binding7 = (com.google.android.material.textview.MaterialTextView) objs[2];
        com.google.android.material.textview.MaterialTextView binding9 = (com.google.android.material.textview.MaterialTextView) objs[3];
        // The buttons come from slots 5 and 4, and the image and texts from 1, 2 and 3.
        ActionButtonsBinding2 r = new ActionButtonsBinding2(null, view, binding3, binding5, binding_0, binding7, binding9);
        r.localFieldId = (long) -1L;
        ((androidx.constraintlayout.widget.ConstraintLayout) objs[0]).setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 546: {
        if (!"layout/item_follower_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_follower is invalid. Received: ")));
        }
        Object idIndexMap = FollowerItemBinding2.sViewsWithIds;
        // Seven slots are used. The constraint layout at slot 4 is cast but not passed, and the
        // root is a LinearLayout at slot 0.
        Object[] objs = n_2.mapBindings(view, 7, null, FollowerItemBinding2.sViewsWithIds);
        com.drasavio.commoncomponents.channelName.ChannelNameCommonView binding2 = (com.drasavio.commoncomponents.channelName.ChannelNameCommonView) objs[2];
        androidx.constraintlayout.widget.ConstraintLayout binding_0 = (androidx.constraintlayout.widget.ConstraintLayout) objs[4];
        com.drasavio.commoncomponents.divider.TeviDivider binding5 = (com.drasavio.commoncomponents.divider.TeviDivider) objs[6];
        com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2 binding7 = (com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2) objs[1];
        com.google.android.material.textview.MaterialTextView binding9 = (com.google.android.material.textview.MaterialTextView) objs[3];
        com.google.android.material.textview.MaterialTextView binding11 = (com.google.android.material.textview.MaterialTextView) objs[5];
        FollowerItemBinding2 r = new FollowerItemBinding2(null, view, binding2, binding5, binding7, binding9, binding11);
        r.dirtyFlags = (long) -1L;
        r.channelName.setTag(null);
        r.avatarView.setTag(null);
        ((android.widget.LinearLayout) objs[0]).setTag(null);
        r.nameText.setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 547: {
        if (!"layout/item_following_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_following is invalid. Received: ")));
        }
        Object idIndexMap = SpaceItemBinding2.viewIdMap;
        // Thirteen slots are used. Slots 8 and 4 hold views that are read but not all are stored.
        Object[] objs = n_2.mapBindings(view, 13, null, SpaceItemBinding2.viewIdMap);
        com.drasavio.commoncomponents.button.TeviButton binding_1 = (com.drasavio.commoncomponents.button.TeviButton) objs[5];
        com.drasavio.commoncomponents.button.TeviButton binding5 = (com.drasavio.commoncomponents.button.TeviButton) objs[2];
        com.drasavio.commoncomponents.button.TeviButton binding15 = (com.drasavio.commoncomponents.button.TeviButton) objs[1];
        com.drasavio.commoncomponents.button.TeviButton binding18 = (com.drasavio.commoncomponents.button.TeviButton) objs[10];
        com.drasavio.commoncomponents.channelName.ChannelNameCommonView binding_0 = (com.drasavio.commoncomponents.channelName.ChannelNameCommonView) objs[3];
        androidx.constraintlayout.widget.ConstraintLayout binding14 = (androidx.constraintlayout.widget.ConstraintLayout) objs[6];
        com.drasavio.commoncomponents.divider.TeviDivider binding19 = (com.drasavio.commoncomponents.divider.TeviDivider) objs[11];
        com.google.android.material.imageview.ShapeableImageView binding9 = (com.google.android.material.imageview.ShapeableImageView) objs[9];
        com.google.android.material.imageview.ShapeableImageView binding21 = (com.google.android.material.imageview.ShapeableImageView) objs[12];
        // The linear layout at slot 8 is cast and then not passed to the constructor.
        android.widget.LinearLayout binding7 = (android.widget.LinearLayout) objs[8];
        com.drasavio.commoncomponents.swipelayout.SwipeRevealLayout binding_2 = (com.drasavio.commoncomponents.swipelayout.SwipeRevealLayout) objs[0];
        com.drasavio.android.utils.player.TeviAvatarView binding12 = (com.drasavio.android.utils.player.TeviAvatarView) objs[7];
        com.google.android.material.textview.MaterialTextView binding_3 = (com.google.android.material.textview.MaterialTextView) objs[4];
        SpaceItemBinding2 r = new SpaceItemBinding2(null, view, binding_1, binding5, binding15, binding18, binding_0, binding14, binding9
                , binding21, binding_2, binding12, binding_3);
        r.dirtyFlags = (long) -1L;
        // Five views carry binding tags here: two buttons, the channel name view, the swipe root
        // and the avatar view.
        r.secondButton.setTag(null);
        r.thirdButton.setTag(null);
        r.channelName.setTag(null);
        r.swipeLayout.setTag(null);
        r.avatarView.setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 548: {
        if (!"layout/item_following_horizontal_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_following_horizontal is invalid. Received: ")));
        }
        Object idIndexMap = SpaceItemBinding3.VIEW_ID_MAP;
        // Six slots are used. The linear layout container is at slot 2, and the root constraint
        // layout is at slot 0.
        Object[] objs = n_2.mapBindings(view, 6, null, SpaceItemBinding3.VIEW_ID_MAP);
        com.drasavio.commoncomponents.channelName.ChannelNameCommonView binding2 = (com.drasavio.commoncomponents.channelName.ChannelNameCommonView) objs[4];
        androidx.appcompat.widget.LinearLayoutCompat binding_0 = (androidx.appcompat.widget.LinearLayoutCompat) objs[2];
        com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2 binding5 = (com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2) objs[1];
        com.google.android.material.imageview.ShapeableImageView binding7 = (com.google.android.material.imageview.ShapeableImageView) objs[3];
        com.google.android.material.textview.MaterialTextView binding9 = (com.google.android.material.textview.MaterialTextView) objs[5];
        SpaceItemBinding3 r = new SpaceItemBinding3(null, view, binding2, binding_0, binding5, binding7, binding9);
        r.dirtyFlags = (long) -1L;
        r.mAvatar.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) objs[0]).setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 549: {
        if (!"layout/item_following_jumping_back_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_following_jumping_back is invalid. Received: ")));
        }
        Object sViewsWithIds = RecyclerBinding2.sViewIdMap;
        // Three slots are used. The text at slot 1 is cast but not passed.
        Object[] objs = n_2.mapBindings(view, 3, null, RecyclerBinding2.sViewIdMap);
        android.widget.LinearLayout binding_1 = (android.widget.LinearLayout) objs[0];
        androidx.recyclerview.widget.RecyclerView binding_2 = (androidx.recyclerview.widget.RecyclerView) objs[2];
        androidx.appcompat.widget.AppCompatTextView binding5 = (androidx.appcompat.widget.AppCompatTextView) objs[1];
        // The root at slot 0 and the recycler view at slot 2 are the only views handed to the
        // binding.
        RecyclerBinding2 r = new RecyclerBinding2(null, view, binding_1, binding_2);
        r.dirtyFlags = (long) -1L;
        r.containerLayout.setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 550: {
        if (!"layout/item_following_jumping_back_item_small_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_following_jumping_back_item_small is invalid. Received: ")));
        }
        Object sViewsWithIds = AvatarTextBinding.sViewsWithIds;
        // Three slots are used. The root LinearLayout at slot 0 is cleared only through the cast
        // below.
        Object[] objs = n_2.mapBindings(view, 3, null, AvatarTextBinding.sViewsWithIds);
        com.google.android.material.imageview.ShapeableImageView binding2 = (com.google.android.material.imageview.ShapeableImageView) objs[1];
        com.google.android.material.textview.MaterialTextView binding_0 = (com.google.android.material.textview.MaterialTextView) objs[2];
        AvatarTextBinding r = new AvatarTextBinding(null, view, binding2, binding_0);
        r.dirtyFlags = (long) -1L;
        // The avatar is cleared before the root. The text at slot 2 keeps its tag.
        r.imageThumbnail.setTag(null);
        ((android.widget.LinearLayout) objs[0]).setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      // Unknown ids fall through to null, so this method alone cannot tell an unsupported id from
      // a supported layout.
      default:
        return null;
    }
  }


    // ---- from piece 5 ----
    /**
     * Maps a data-binding layout id to the binding class that wraps an inflated view of that layout.
     * Each case accepts only the tag string its layout carries, so a view inflated from one layout can
     * never be wrapped by another layout's binding.
     */

    /**
     * Returns null for any id outside the handled cases. Throws IllegalArgumentException when
     * tagObj is not exactly the expected string; a null tag also fails, since the check calls
     * equals on the literal. The error message includes the tag that was received.
     */
    public static ViewDataBinding createBinding2(int layoutId, View view, Object tagObj) {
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
                return new TeviButtonDividerBinding(view);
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
                Object[] mapBindings = n_2.mapBindings(view, 4, null, ImageTextBinding.sViewsWithIds);
                // The constructor argument order does not follow array order: index 3 comes before
                // index 1. The casts throw ClassCastException if the layout's view types change.
                ImageTextBinding binding = new ImageTextBinding(null, view, (ConstraintLayout) mapBindings[0], (ShapeableImageView) mapBindings[3], (ShapeableImageView) mapBindings[1], (MaterialTextView) mapBindings[2]);
                // All bits set (-1L), so every bound property counts as changed and the first pass
                // refreshes all of them.
                binding.timerHandler = -1L;
                // Clears the marker tag on the mapped view once it has been found. The root is
                // cleared before setRootTag, so the binding written there is not erased
                // afterwards.
                binding.container.setTag(null);
                // Must come after the tag clears above. If container is the root view, clearing
                // it later would remove the binding stored on it.
                binding.setRootTag(view);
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
                Object[] mapBindings2 = n_2.mapBindings(view, 4, null, ImageBinding.sViewsWithIds);
                ShapeableImageView iconImage = (ShapeableImageView) mapBindings2[1];
                // Views the binding does not keep are still type-checked here.
                ShapeableImageView mappedImage = (ShapeableImageView) mapBindings2[3];
                MaterialTextView mappedTitle = (MaterialTextView) mapBindings2[2];
                // Only the icon view is kept; indices 0, 2 and 3 are mapped but not stored in the
                // binding.
                ImageBinding binding = new ImageBinding(null, view, iconImage);
                binding.dirtyFlags = -1L;
                binding.shapeImage.setTag(null);
                ((ConstraintLayout) mapBindings2[0]).setTag(null);
                binding.setRootTag(view);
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
                Object[] mapBindings3 = n_2.mapBindings(view, 9, CommentBinding.sIncludes, CommentBinding.sViewsWithIds);
                // A mapping or type error in slot 7 is thrown here even though the value is
                // unused.
                MaterialTextView mappedTitle = (MaterialTextView) mapBindings3[7];
                // The slots are not in constructor order: 4, 6, 1, 8, 2, 5, 3. Cases 587 to 596
                // share this layout of slots 0 to 8 and add images from slot 8 upward.
                CommentBinding binding = new CommentBinding(null, view, (ConstraintLayout) mapBindings3[0], (LayoutBindingBase) mapBindings3[4], (ContainerBinding) mapBindings3[6], (ConstraintLayout) mapBindings3[1], (ShapeableImageView) mapBindings3[8], (LinearLayout) mapBindings3[2], (ConstraintRootBinding) mapBindings3[5], (IconRowBinding) mapBindings3[3]);
                binding.mDirtyFlags = -1L;
                binding.layoutContent.setTag(null);
                ViewDataBinding layoutBinding = binding.viewLeftAction;
                // An include can be absent in some layout variant, so its binding may be null.
                // Each child is linked to this parent only when present, so that changes can reach
                // the containing binding.
                if (layoutBinding != null) {
                    binding.setContainedBinding(layoutBinding);
                }
                ViewDataBinding containerBinding = binding.viewRightAction;
                if (containerBinding != null) {
                    binding.setContainedBinding(containerBinding);
                }
                // The views' tags are cleared between linking the children. The order among these
                // steps does not matter, but all of them must finish before setRootTag.
                binding.layoutDetails.setTag(null);
                binding.layoutFooter.setTag(null);
                ViewDataBinding constraintRootBinding = binding.viewStatus;
                if (constraintRootBinding != null) {
                    binding.setContainedBinding(constraintRootBinding);
                }
                ViewDataBinding iconRowBinding = binding.viewBadge;
                if (iconRowBinding != null) {
                    binding.setContainedBinding(iconRowBinding);
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 587: {
                if (!"layout/item_my_msg_image_1_4_3_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_my_msg_image_1_4_3 is invalid. Received: "));
                }
                // Same slot scheme as 586, with 9 slots.
                Object[] mapBindings4 = n_2.mapBindings(view, 9, DmMessageBinding2.sIncludes, DmMessageBinding2.sViewsWithIds);
                MaterialTextView mappedTitle = (MaterialTextView) mapBindings4[7];
                DmMessageBinding2 binding = new DmMessageBinding2(null, view, (ConstraintLayout) mapBindings4[0], (LayoutBindingBase) mapBindings4[4], (ContainerBinding) mapBindings4[6], (ConstraintLayout) mapBindings4[1], (ShapeableImageView) mapBindings4[8], (LinearLayout) mapBindings4[2], (ConstraintRootBinding) mapBindings4[5], (IconRowBinding) mapBindings4[3]);
                binding.pendingFlags = -1L;
                binding.containerInfo.setTag(null);
                ViewDataBinding layoutBinding = binding.cardActionButtons;
                if (layoutBinding != null) {
                    binding.setContainedBinding(layoutBinding);
                }
                ViewDataBinding containerBinding = binding.containerIdDetailFields;
                if (containerBinding != null) {
                    binding.setContainedBinding(containerBinding);
                }
                binding.rootView.setTag(null);
                binding.fragmentContainer.setTag(null);
                ViewDataBinding constraintRootBinding = binding.guideline;
                if (constraintRootBinding != null) {
                    binding.setContainedBinding(constraintRootBinding);
                }
                ViewDataBinding iconRowBinding = binding.fragment;
                if (iconRowBinding != null) {
                    binding.setContainedBinding(iconRowBinding);
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 588: {
                if (!"layout/item_my_msg_image_1_9_16_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_my_msg_image_1_9_16 is invalid. Received: "));
                }
                // Same slot scheme as 586, with 9 slots.
                Object[] mapBindings5 = n_2.mapBindings(view, 9, DmChatBinding.sIncludes, DmChatBinding.sViewsWithIds);
                MaterialTextView mappedTitle = (MaterialTextView) mapBindings5[7];
                DmChatBinding binding = new DmChatBinding(null, view, (ConstraintLayout) mapBindings5[0], (LayoutBindingBase) mapBindings5[4], (ContainerBinding) mapBindings5[6], (ConstraintLayout) mapBindings5[1], (ShapeableImageView) mapBindings5[8], (LinearLayout) mapBindings5[2], (ConstraintRootBinding) mapBindings5[5], (IconRowBinding) mapBindings5[3]);
                binding.mDirtyFlags = -1L;
                binding.contentLayout.setTag(null);
                ViewDataBinding layoutBinding = binding.headerBinding;
                if (layoutBinding != null) {
                    binding.setContainedBinding(layoutBinding);
                }
                ViewDataBinding containerBinding = binding.footerBinding;
                if (containerBinding != null) {
                    binding.setContainedBinding(containerBinding);
                }
                binding.containerLayout.setTag(null);
                binding.infoLayout.setTag(null);
                ViewDataBinding constraintRootBinding = binding.actionBinding;
                if (constraintRootBinding != null) {
                    binding.setContainedBinding(constraintRootBinding);
                }
                ViewDataBinding iconRowBinding = binding.statusBinding;
                if (iconRowBinding != null) {
                    binding.setContainedBinding(iconRowBinding);
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 589: {
                if (!"layout/item_my_msg_image_2_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_my_msg_image_2 is invalid. Received: "));
                }
                // 10 slots: the shared 0 to 8 plus one more image at 9. The count grows by one per
                // image in each case that follows.
                Object[] mapBindings6 = n_2.mapBindings(view, 10, DmMessageBinding5.sIncludes, DmMessageBinding5.sViewsWithIds);
                MaterialTextView mappedTitle = (MaterialTextView) mapBindings6[7];
                // Images at slots 8 and 9 are passed in index order.
                DmMessageBinding5 binding = new DmMessageBinding5(null, view, (ConstraintLayout) mapBindings6[0], (LayoutBindingBase) mapBindings6[4], (ContainerBinding) mapBindings6[6], (ConstraintLayout) mapBindings6[1], (ShapeableImageView) mapBindings6[8], (ShapeableImageView) mapBindings6[9], (LinearLayout) mapBindings6[2], (ConstraintRootBinding) mapBindings6[5], (IconRowBinding) mapBindings6[3]);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                ViewDataBinding layoutBinding = binding.avatarBinding;
                if (layoutBinding != null) {
                    binding.setContainedBinding(layoutBinding);
                }
                ViewDataBinding containerBinding = binding.titleBinding;
                if (containerBinding != null) {
                    binding.setContainedBinding(containerBinding);
                }
                binding.actionLayout.setTag(null);
                binding.footerLayout.setTag(null);
                ViewDataBinding constraintRootBinding = binding.statsBinding;
                if (constraintRootBinding != null) {
                    binding.setContainedBinding(constraintRootBinding);
                }
                ViewDataBinding iconRowBinding = binding.actionsBinding;
                if (iconRowBinding != null) {
                    binding.setContainedBinding(iconRowBinding);
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 590: {
                if (!"layout/item_my_msg_image_3_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_my_msg_image_3 is invalid. Received: "));
                }
                // 11 slots; three images at 8 to 10.
                Object[] mapBindings7 = n_2.mapBindings(view, 11, DmMyMessageBinding.sIncludes, DmMyMessageBinding.sViewsWithIds);
                MaterialTextView mappedTitle = (MaterialTextView) mapBindings7[7];
                DmMyMessageBinding binding = new DmMyMessageBinding(null, view, (ConstraintLayout) mapBindings7[0], (LayoutBindingBase) mapBindings7[4], (ContainerBinding) mapBindings7[6], (ConstraintLayout) mapBindings7[1], (ShapeableImageView) mapBindings7[8], (ShapeableImageView) mapBindings7[9], (ShapeableImageView) mapBindings7[10], (LinearLayout) mapBindings7[2], (ConstraintRootBinding) mapBindings7[5], (IconRowBinding) mapBindings7[3]);
                binding.mDirtyFlags = -1L;
                binding.constraintRoot.setTag(null);
                ViewDataBinding layoutBinding = binding.headerBinding;
                if (layoutBinding != null) {
                    binding.setContainedBinding(layoutBinding);
                }
                ViewDataBinding containerBinding = binding.actionBinding;
                if (containerBinding != null) {
                    binding.setContainedBinding(containerBinding);
                }
                binding.contentLayout.setTag(null);
                binding.reactionLayout.setTag(null);
                ViewDataBinding constraintRootBinding = binding.reactionBinding;
                if (constraintRootBinding != null) {
                    binding.setContainedBinding(constraintRootBinding);
                }
                ViewDataBinding iconRowBinding = binding.translateBinding;
                if (iconRowBinding != null) {
                    binding.setContainedBinding(iconRowBinding);
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 591: {
                if (!"layout/item_my_msg_image_4_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_my_msg_image_4 is invalid. Received: "));
                }
                // 12 slots; four images at 8 to 11.
                Object[] mapBindings8 = n_2.mapBindings(view, 12, DirectMessageBinding3.includedLayouts, DirectMessageBinding3.viewIdMap);
                MaterialTextView mappedTitle = (MaterialTextView) mapBindings8[7];
                DirectMessageBinding3 binding = new DirectMessageBinding3(null, view, (ConstraintLayout) mapBindings8[0], (LayoutBindingBase) mapBindings8[4], (ContainerBinding) mapBindings8[6], (ConstraintLayout) mapBindings8[1], (ShapeableImageView) mapBindings8[8], (ShapeableImageView) mapBindings8[9], (ShapeableImageView) mapBindings8[10], (ShapeableImageView) mapBindings8[11], (LinearLayout) mapBindings8[2], (ConstraintRootBinding) mapBindings8[5], (IconRowBinding) mapBindings8[3]);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                ViewDataBinding layoutBinding = binding.header;
                if (layoutBinding != null) {
                    binding.setContainedBinding(layoutBinding);
                }
                ViewDataBinding containerBinding = binding.footer;
                if (containerBinding != null) {
                    binding.setContainedBinding(containerBinding);
                }
                binding.content.setTag(null);
                binding.actions.setTag(null);
                ViewDataBinding constraintRootBinding = binding.actionBar;
                if (constraintRootBinding != null) {
                    binding.setContainedBinding(constraintRootBinding);
                }
                ViewDataBinding iconRowBinding = binding.menu;
                if (iconRowBinding != null) {
                    binding.setContainedBinding(iconRowBinding);
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 592: {
                if (!"layout/item_my_msg_image_5_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_my_msg_image_5 is invalid. Received: "));
                }
                // 13 slots; five images at 8 to 12.
                Object[] mapBindings9 = n_2.mapBindings(view, 13, ChatMessageBinding2.includes, ChatMessageBinding2.idIndexMap);
                MaterialTextView mappedTitle = (MaterialTextView) mapBindings9[7];
                ChatMessageBinding2 binding = new ChatMessageBinding2(null, view, (ConstraintLayout) mapBindings9[0], (LayoutBindingBase) mapBindings9[4], (ContainerBinding) mapBindings9[6], (ConstraintLayout) mapBindings9[1], (ShapeableImageView) mapBindings9[8], (ShapeableImageView) mapBindings9[9], (ShapeableImageView) mapBindings9[10], (ShapeableImageView) mapBindings9[11], (ShapeableImageView) mapBindings9[12], (LinearLayout) mapBindings9[2], (ConstraintRootBinding) mapBindings9[5], (IconRowBinding) mapBindings9[3]);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                ViewDataBinding layoutBinding = binding.bodyBinding;
                if (layoutBinding != null) {
                    binding.setContainedBinding(layoutBinding);
                }
                ViewDataBinding containerBinding = binding.actionContainerBinding;
                if (containerBinding != null) {
                    binding.setContainedBinding(containerBinding);
                }
                binding.seatsLayout.setTag(null);
                binding.seatRow.setTag(null);
                ViewDataBinding constraintRootBinding = binding.footerBinding;
                if (constraintRootBinding != null) {
                    binding.setContainedBinding(constraintRootBinding);
                }
                ViewDataBinding iconRowBinding = binding.reactionBinding;
                if (iconRowBinding != null) {
                    binding.setContainedBinding(iconRowBinding);
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 593: {
                if (!"layout/item_my_msg_image_6_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_my_msg_image_6 is invalid. Received: "));
                }
                // 14 slots; six images at 8 to 13.
                Object[] mapBindings10 = n_2.mapBindings(view, 14, DirectMessageBinding4.INCLUDES, DirectMessageBinding4.VIEW_IDS);
                MaterialTextView mappedTitle = (MaterialTextView) mapBindings10[7];
                DirectMessageBinding4 binding = new DirectMessageBinding4(null, view, (ConstraintLayout) mapBindings10[0], (LayoutBindingBase) mapBindings10[4], (ContainerBinding) mapBindings10[6], (ConstraintLayout) mapBindings10[1], (ShapeableImageView) mapBindings10[8], (ShapeableImageView) mapBindings10[9], (ShapeableImageView) mapBindings10[10], (ShapeableImageView) mapBindings10[11], (ShapeableImageView) mapBindings10[12], (ShapeableImageView) mapBindings10[13], (LinearLayout) mapBindings10[2], (ConstraintRootBinding) mapBindings10[5], (IconRowBinding) mapBindings10[3]);
                binding.mDirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                ViewDataBinding layoutBinding = binding.avatarBinding;
                if (layoutBinding != null) {
                    binding.setContainedBinding(layoutBinding);
                }
                ViewDataBinding containerBinding = binding.statusBinding;
                if (containerBinding != null) {
                    binding.setContainedBinding(containerBinding);
                }
                binding.bannerLayout.setTag(null);
                binding.tagsLayout.setTag(null);
                ViewDataBinding constraintRootBinding = binding.infoBinding;
                if (constraintRootBinding != null) {
                    binding.setContainedBinding(constraintRootBinding);
                }
                ViewDataBinding iconRowBinding = binding.statsBinding;
                if (iconRowBinding != null) {
                    binding.setContainedBinding(iconRowBinding);
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 594: {
                if (!"layout/item_my_msg_image_7_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_my_msg_image_7 is invalid. Received: "));
                }
                // 15 slots; seven images at 8 to 14.
                Object[] mapBindings11 = n_2.mapBindings(view, 15, ChatMessageFullBinding.sIncludes, ChatMessageFullBinding.sViewsWithIds);
                MaterialTextView mappedTitle = (MaterialTextView) mapBindings11[7];
                ChatMessageFullBinding binding = new ChatMessageFullBinding(null, view, (ConstraintLayout) mapBindings11[0], (LayoutBindingBase) mapBindings11[4], (ContainerBinding) mapBindings11[6], (ConstraintLayout) mapBindings11[1], (ShapeableImageView) mapBindings11[8], (ShapeableImageView) mapBindings11[9], (ShapeableImageView) mapBindings11[10], (ShapeableImageView) mapBindings11[11], (ShapeableImageView) mapBindings11[12], (ShapeableImageView) mapBindings11[13], (ShapeableImageView) mapBindings11[14], (LinearLayout) mapBindings11[2], (ConstraintRootBinding) mapBindings11[5], (IconRowBinding) mapBindings11[3]);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                ViewDataBinding layoutBinding = binding.leftPanel;
                if (layoutBinding != null) {
                    binding.setContainedBinding(layoutBinding);
                }
                ViewDataBinding containerBinding = binding.rightPanel;
                if (containerBinding != null) {
                    binding.setContainedBinding(containerBinding);
                }
                binding.contentLayout.setTag(null);
                binding.actionRow.setTag(null);
                ViewDataBinding constraintRootBinding = binding.includeFirst;
                if (constraintRootBinding != null) {
                    binding.setContainedBinding(constraintRootBinding);
                }
                ViewDataBinding iconRowBinding = binding.includeSecond;
                if (iconRowBinding != null) {
                    binding.setContainedBinding(iconRowBinding);
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 595: {
                if (!"layout/item_my_msg_image_8_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_my_msg_image_8 is invalid. Received: "));
                }
                // 16 slots; eight images at 8 to 15.
                Object[] mapBindings12 = n_2.mapBindings(view, 16, MyMessageBinding2.sIncludes, MyMessageBinding2.sViewsWithIds);
                MaterialTextView mappedTitle = (MaterialTextView) mapBindings12[7];
                MyMessageBinding2 binding = new MyMessageBinding2(null, view, (ConstraintLayout) mapBindings12[0], (LayoutBindingBase) mapBindings12[4], (ContainerBinding) mapBindings12[6], (ConstraintLayout) mapBindings12[1], (ShapeableImageView) mapBindings12[8], (ShapeableImageView) mapBindings12[9], (ShapeableImageView) mapBindings12[10], (ShapeableImageView) mapBindings12[11], (ShapeableImageView) mapBindings12[12], (ShapeableImageView) mapBindings12[13], (ShapeableImageView) mapBindings12[14], (ShapeableImageView) mapBindings12[15], (LinearLayout) mapBindings12[2], (ConstraintRootBinding) mapBindings12[5], (IconRowBinding) mapBindings12[3]);
                binding.mDirtyFlags = -1L;
                binding.root.setTag(null);
                ViewDataBinding layoutBinding = binding.layoutBinding;
                if (layoutBinding != null) {
                    binding.setContainedBinding(layoutBinding);
                }
                ViewDataBinding containerBinding = binding.containerBinding;
                if (containerBinding != null) {
                    binding.setContainedBinding(containerBinding);
                }
                binding.contentLayout.setTag(null);
                binding.actionsLayout.setTag(null);
                ViewDataBinding constraintRootBinding = binding.constraintRoot;
                if (constraintRootBinding != null) {
                    binding.setContainedBinding(constraintRootBinding);
                }
                ViewDataBinding iconRowBinding = binding.iconRow;
                if (iconRowBinding != null) {
                    binding.setContainedBinding(iconRowBinding);
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 596: {
                if (!"layout/item_my_msg_image_9_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_my_msg_image_9 is invalid. Received: "));
                }
                // 17 slots; nine images at 8 to 16. Unlike the cases above, slot 2 is not passed
                // to the constructor.
                Object[] mapBindings13 = n_2.mapBindings(view, 17, DmMessageBinding6.sIncludes, DmMessageBinding6.sViewsWithIds);
                MaterialTextView mappedTitle = (MaterialTextView) mapBindings13[7];
                // The argument list has no LinearLayout. Slot 2 is handled only by the direct tag
                // clear below.
                DmMessageBinding6 binding = new DmMessageBinding6(null, view, (ConstraintLayout) mapBindings13[0], (LayoutBindingBase) mapBindings13[4], (ContainerBinding) mapBindings13[6], (ConstraintLayout) mapBindings13[1], (ShapeableImageView) mapBindings13[8], (ShapeableImageView) mapBindings13[9], (ShapeableImageView) mapBindings13[10], (ShapeableImageView) mapBindings13[11], (ShapeableImageView) mapBindings13[12], (ShapeableImageView) mapBindings13[13], (ShapeableImageView) mapBindings13[14], (ShapeableImageView) mapBindings13[15], (ShapeableImageView) mapBindings13[16], (ConstraintRootBinding) mapBindings13[5], (IconRowBinding) mapBindings13[3]);
                binding.dirtyFlags = -1L;
                binding.headerLayout.setTag(null);
                ViewDataBinding layoutBinding = binding.headerInclude;
                if (layoutBinding != null) {
                    binding.setContainedBinding(layoutBinding);
                }
                ViewDataBinding containerBinding = binding.statsInclude;
                if (containerBinding != null) {
                    binding.setContainedBinding(containerBinding);
                }
                binding.contentLayout.setTag(null);
                ((LinearLayout) mapBindings13[2]).setTag(null);
                ViewDataBinding constraintRootBinding = binding.actionsInclude;
                if (constraintRootBinding != null) {
                    binding.setContainedBinding(constraintRootBinding);
                }
                ViewDataBinding iconRowBinding = binding.footerInclude;
                if (iconRowBinding != null) {
                    binding.setContainedBinding(iconRowBinding);
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 597: {
                if (!"layout/item_my_msg_link_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_my_msg_link is invalid. Received: "));
                }
                // 11 slots, but the include and view order differs from the image cases. The icon
                // row sits at 4 and the linear layout at 3.
                Object[] mapBindings14 = n_2.mapBindings(view, 11, ReplyMessageBinding.INCLUDES, ReplyMessageBinding.VIEW_IDS);
                // Slots 7 and 8 are only type-checked; the binding does not keep them.
                ConstraintLayout mappedLayout = (ConstraintLayout) mapBindings14[8];
                MaterialTextView mappedTitle = (MaterialTextView) mapBindings14[7];
                // Text views are passed in the order 10, then 9.
                ReplyMessageBinding binding = new ReplyMessageBinding(null, view, (ConstraintLayout) mapBindings14[0], (ContainerBinding) mapBindings14[6], (ConstraintLayout) mapBindings14[1], (AppCompatImageView) mapBindings14[2], (LinearLayout) mapBindings14[3], (ConstraintRootBinding) mapBindings14[5], (IconRowBinding) mapBindings14[4], (AppCompatTextView) mapBindings14[10], (AppCompatTextView) mapBindings14[9]);
                binding.pendingFlags = -1L;
                // There is no layoutBinding include in this layout, so only three children are
                // linked.
                binding.container.setTag(null);
                ViewDataBinding containerBinding = binding.headerView;
                if (containerBinding != null) {
                    binding.setContainedBinding(containerBinding);
                }
                binding.bodyLayout.setTag(null);
                binding.iconView.setTag(null);
                binding.tagsLayout.setTag(null);
                ViewDataBinding constraintRootBinding = binding.footerView;
                if (constraintRootBinding != null) {
                    binding.setContainedBinding(constraintRootBinding);
                }
                ViewDataBinding iconRowBinding = binding.statusView;
                if (iconRowBinding != null) {
                    binding.setContainedBinding(iconRowBinding);
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 598: {
                if (!"layout/item_my_msg_live_event_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_my_msg_live_event is invalid. Received: "));
                }
                // 18 slots, covering indices 0 to 17; 17 is the highest one read.
                Object[] mapBindings15 = n_2.mapBindings(view, 18, DmMyMsgBinding5.sIncludes, DmMyMsgBinding5.sViewsWithIds);
                ConstraintLayout mappedLayout = (ConstraintLayout) mapBindings15[8];
                MaterialTextView mappedTitle = (MaterialTextView) mapBindings15[7];
                AppCompatTextView mappedText = (AppCompatTextView) mapBindings15[9];
                // The root at slot 0 is not a constructor argument. Its tag is cleared directly
                // below, before setRootTag.
                DmMyMsgBinding5 binding = new DmMyMsgBinding5(null, view, (ContainerBinding) mapBindings15[6], (ConstraintLayout) mapBindings15[1], (AppCompatImageView) mapBindings15[2], (ShapeableImageView) mapBindings15[10], (AppCompatImageView) mapBindings15[12], (ExclusiveDetailView) mapBindings15[16], (LinearLayout) mapBindings15[3], (ConstraintRootBinding) mapBindings15[5], (IconRowBinding) mapBindings15[4], (AppCompatTextView) mapBindings15[17], (AppCompatTextView) mapBindings15[14], (AppCompatTextView) mapBindings15[15], (AppCompatTextView) mapBindings15[13], (AppCompatTextView) mapBindings15[11]);
                binding.dirtyFlags = -1L;
                ViewDataBinding containerBinding = binding.includedHeader;
                if (containerBinding != null) {
                    binding.setContainedBinding(containerBinding);
                }
                binding.rootLayout.setTag(null);
                binding.iconView.setTag(null);
                binding.actionRow.setTag(null);
                ((ConstraintLayout) mapBindings15[0]).setTag(null);
                ViewDataBinding constraintRootBinding = binding.includedFooter;
                if (constraintRootBinding != null) {
                    binding.setContainedBinding(constraintRootBinding);
                }
                ViewDataBinding iconRowBinding = binding.includedInfo;
                if (iconRowBinding != null) {
                    binding.setContainedBinding(iconRowBinding);
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 599: {
                if (!"layout/item_my_msg_mini_app_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_my_msg_mini_app is invalid. Received: "));
                }
                // 12 slots. Slots 7 to 11 are only type-checked and are not handed to the binding.
                Object[] mapBindings16 = n_2.mapBindings(view, 12, DmMyMsgReplyBinding.sIncludes, DmMyMsgReplyBinding.sViewsWithIds);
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
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 600: {
                if (!"layout/item_my_msg_post_0".equals(tagObj)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for item_my_msg_post is invalid. Received: "));
                }
                // 14 slots. Slots 7 to 13 are cast for checking only; the binding keeps slots 1 to
                // 6.
                Object[] mapBindings17 = n_2.mapBindings(view, 14, DmMyMessageBinding2.sIncludes, DmMyMessageBinding2.sViewsWithIds);
                ConstraintLayout mappedLayout = (ConstraintLayout) mapBindings17[8];
                ShapeableImageView mappedImage = (ShapeableImageView) mapBindings17[10];
                AppCompatImageView mappedIcon = (AppCompatImageView) mapBindings17[12];
                MaterialTextView mappedTitle = (MaterialTextView) mapBindings17[7];
                AppCompatTextView mappedText1 = (AppCompatTextView) mapBindings17[13];
                AppCompatTextView mappedText2 = (AppCompatTextView) mapBindings17[11];
                AppCompatTextView mappedText3 = (AppCompatTextView) mapBindings17[9];
                DmMyMessageBinding2 binding = new DmMyMessageBinding2(null, view, (ContainerBinding) mapBindings17[6], (ConstraintLayout) mapBindings17[1], (AppCompatImageView) mapBindings17[2], (LinearLayout) mapBindings17[3], (ConstraintRootBinding) mapBindings17[5], (IconRowBinding) mapBindings17[4]);
                binding.mDirtyFlags = -1L;
                ViewDataBinding containerBinding = binding.header;
                if (containerBinding != null) {
                    binding.setContainedBinding(containerBinding);
                }
                binding.container.setTag(null);
                binding.icon.setTag(null);
                binding.actions.setTag(null);
                ((ConstraintLayout) mapBindings17[0]).setTag(null);
                ViewDataBinding constraintRootBinding = binding.footer;
                if (constraintRootBinding != null) {
                    binding.setContainedBinding(constraintRootBinding);
                }
                ViewDataBinding iconRowBinding = binding.footerActions;
                if (iconRowBinding != null) {
                    binding.setContainedBinding(iconRowBinding);
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            // Unknown ids yield null rather than an exception, so callers must handle a null
            // result.
            default:
                return null;
        }
    }

    // ---- from piece 6 ----

    // Creates the binding for layout ids 601 to 650 after checking that the root tag matches the layout.
    public static ViewDataBinding createBinderForLayout(int layoutId, View view, Object tag) {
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
                return new DirectMessageBinding(view);
            case 602:
                if (!"layout/item_my_premium_0".equals(tag)) {
                    String message = HashCombiner.describeTag(tag, "The tag for item_my_premium is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new DmMyMsgBinding(view);
            case 603:
                if (!"layout/item_new_meeting_room_management_participants_0".equals(tag)) {
                    String message = HashCombiner.describeTag(tag,
                            "The tag for item_new_meeting_room_management_participants is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new PublisherItemBinding2(view);
            case 604:
                if (!"layout/item_new_meeting_room_management_viewers_0".equals(tag)) {
                    String message = HashCombiner.describeTag(tag, "The tag for item_new_meeting_room_management_viewers is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new PublisherItemBinding4(view);
            case 605:
                if (!"layout/item_new_member_0".equals(tag)) {
                    String message = HashCombiner.describeTag(tag, "The tag for item_new_member is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new NewMemberBinding(view);
            case 606:
                if (!"layout/item_onboarding_space_sugestion_0".equals(tag)) {
                    String message = HashCombiner.describeTag(tag, "The tag for item_onboarding_space_sugestion is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new CardButtonsBinding(view);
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
                return new PaymentMethodItemBinding(view);
            case 609:
                {
                    if (!"layout/item_photo_view_child_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_photo_view_child is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // The array length 1 means only slot 0, the root, is collected, and both
                    // include and id tables are null; slot 0 is taken as the PhotoView itself, so
                    // the layout root must stay a PhotoView or this cast fails.
                    PhotoView photoView = (PhotoView) n_2.mapBindings(view, 1, null, null)[0];
                    PhotoViewBinding binding = new PhotoViewBinding(null, view, photoView);
                    // -1L sets all 64 bits of mDirtyFlags, so every flag reads as dirty before the
                    // first invalidateAll() call; a smaller value would leave some bindings unset on first
                    // display.
                    binding.mDirtyFlags = -1L;
                    // The tag is cleared only after the binding holds the view, and before setRootTag(view)
                    // runs; later steps see the view untagged.
                    binding.photo.setTag(null);
                    // setRootTag(view) runs only after every child tag is cleared and every include is
                    // linked, so these two calls must stay last in each case.
                    binding.setRootTag(view);
                    binding.invalidateAll();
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
                return new PostDetailBinding2(view);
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
                    Object viewsWithIds = ConfettiLeaderboardItemBinding.viewsWithIds;
                    Object[] views = n_2.mapBindings(view, 6, null, ConfettiLeaderboardItemBinding.viewsWithIds);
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
                    ConfettiLeaderboardItemBinding binding = new ConfettiLeaderboardItemBinding(null, view, image2, text3, text1, text5);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 614:
                if (!"layout/item_pn_msg_become_a_member_0".equals(tag)) {
                    String message = HashCombiner.describeTag(tag, "The tag for item_pn_msg_become_a_member is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ChatMessageBinding(view);
            case 615:
                if (!"layout/item_pn_msg_collection_0".equals(tag)) {
                    String message = HashCombiner.describeTag(tag, "The tag for item_pn_msg_collection is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new DmPnMessageBinding2(view);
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
                return new DmMessageBinding4(view);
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
                return new DmReplyBinding(view);
            case 626:
                if (!"layout/item_pn_msg_image_3_0".equals(tag)) {
                    String message = HashCombiner.describeTag(tag, "The tag for item_pn_msg_image_3 is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ChatMessageBinding3(view);
            case 627:
                if (!"layout/item_pn_msg_image_4_0".equals(tag)) {
                    String message = HashCombiner.describeTag(tag, "The tag for item_pn_msg_image_4 is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new DmPnMessageBinding9(view);
            case 628:
                {
                    if (!"layout/item_pn_msg_image_5_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_pn_msg_image_5 is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = PushMessageBinding.sIncludes;
                    // Length 14 covers slots 0 to 13, the highest read being list13; unlike the
                    // id-only cases, the include table is passed too, so slots 3 to 6 hold include
                    // bindings rather than views.
                    Object[] views = n_2.mapBindings(view, 14, PushMessageBinding.sIncludes, PushMessageBinding.sViewsWithIds);
                    ConstraintLayout layout0 = (ConstraintLayout) views[0];
                    // Slots holding include layouts are cast to their binding types, not to View;
                    // changing an include into a plain view changes these casts.
                    LayoutBindingBase extraInclude4 = (LayoutBindingBase) views[4];
                    ContainerBinding2 middleInclude5 = (ContainerBinding2) views[5];
                    ConstraintLayout layout1 = (ConstraintLayout) views[1];
                    ShapeableImageView image8 = (ShapeableImageView) views[8];
                    ShapeableImageView image9 = (ShapeableImageView) views[9];
                    ShapeableImageView image10 = (ShapeableImageView) views[10];
                    ShapeableImageView image11 = (ShapeableImageView) views[11];
                    ShapeableImageView image12 = (ShapeableImageView) views[12];
                    LinearLayout linear2 = (LinearLayout) views[2];
                    HeaderBindingBase bottomInclude6 = (HeaderBindingBase) views[6];
                    RecyclerView list13 = (RecyclerView) views[13];
                    ImageContainerBinding topInclude3 = (ImageContainerBinding) views[3];
                    MaterialTextView label7 = (MaterialTextView) views[7];
                    // This layout has four includes: extra, middle, bottom and top; image_6 to
                    // image_9 drop the extra include and shift the following slots down by one.
                    PushMessageBinding binding = new PushMessageBinding(null, view, layout0, extraInclude4, middleInclude5, layout1, image8, image9, image10, image11, image12, linear2,
                            bottomInclude6, topInclude3);
                    binding.mDirtyFlags = -1L;
                    binding.conspMsg.setTag(null);
                    // Each include field is checked for null before its j_2 is set to this
                    // binding, so a layout variant without that include still binds.
                    ViewDataBinding extraInclude = binding.headerView;
                    if (extraInclude != null) {
                        // Every include present is linked back to this binding; skipping one
                        // leaves that include's j_2 unset while its siblings are linked.
                        binding.setContainedBinding(extraInclude);
                    }
                    ViewDataBinding middleInclude = binding.footerView;
                    if (middleInclude != null) {
                        binding.setContainedBinding(middleInclude);
                    }
                    binding.conspPhoto.setTag(null);
                    binding.tagHolder.setTag(null);
                    ViewDataBinding bottomInclude = binding.actionView;
                    if (bottomInclude != null) {
                        binding.setContainedBinding(bottomInclude);
                    }
                    ViewDataBinding topInclude = binding.summaryView;
                    if (topInclude != null) {
                        binding.setContainedBinding(topInclude);
                    }
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 629:
                {
                    if (!"layout/item_pn_msg_image_6_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_pn_msg_image_6 is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = DmPnMsgBinding.includedLayouts;
                    // Same shape as image_5 without the extra include, so middle is slot 4, bottom
                    // slot 5 and the label slot 6; the images start at slot 7.
                    Object[] views = n_2.mapBindings(view, 14, DmPnMsgBinding.includedLayouts, DmPnMsgBinding.viewIdIndex);
                    ConstraintLayout layout0 = (ConstraintLayout) views[0];
                    ContainerBinding2 middleInclude4 = (ContainerBinding2) views[4];
                    ConstraintLayout layout1 = (ConstraintLayout) views[1];
                    ShapeableImageView image7 = (ShapeableImageView) views[7];
                    ShapeableImageView image8 = (ShapeableImageView) views[8];
                    ShapeableImageView image9 = (ShapeableImageView) views[9];
                    ShapeableImageView image10 = (ShapeableImageView) views[10];
                    ShapeableImageView image11 = (ShapeableImageView) views[11];
                    ShapeableImageView image12 = (ShapeableImageView) views[12];
                    LinearLayout linear2 = (LinearLayout) views[2];
                    HeaderBindingBase bottomInclude5 = (HeaderBindingBase) views[5];
                    RecyclerView list13 = (RecyclerView) views[13];
                    ImageContainerBinding topInclude3 = (ImageContainerBinding) views[3];
                    MaterialTextView label6 = (MaterialTextView) views[6];
                    DmPnMsgBinding binding = new DmPnMsgBinding(null, view, layout0, middleInclude4, layout1, image7, image8, image9, image10, image11, image12, linear2,
                            bottomInclude5, topInclude3);
                    binding.timerHandler = -1L;
                    binding.root.setTag(null);
                    ViewDataBinding middleInclude = binding.header;
                    if (middleInclude != null) {
                        binding.setContainedBinding(middleInclude);
                    }
                    binding.container.setTag(null);
                    binding.infoLayout.setTag(null);
                    ViewDataBinding bottomInclude = binding.footer;
                    if (bottomInclude != null) {
                        binding.setContainedBinding(bottomInclude);
                    }
                    ViewDataBinding topInclude = binding.toolbar;
                    if (topInclude != null) {
                        binding.setContainedBinding(topInclude);
                    }
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 630:
                {
                    if (!"layout/item_pn_msg_image_7_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_pn_msg_image_7 is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = DmPnMessageBinding.sIncludes;
                    // Length grows by one per extra image: 14 for six images, 15 for seven, 16 for
                    // eight, 17 for nine, with the list always in the last slot.
                    Object[] views = n_2.mapBindings(view, 15, DmPnMessageBinding.sIncludes, DmPnMessageBinding.sViewsWithIds);
                    ConstraintLayout layout0 = (ConstraintLayout) views[0];
                    ContainerBinding2 middleInclude4 = (ContainerBinding2) views[4];
                    ConstraintLayout layout1 = (ConstraintLayout) views[1];
                    ShapeableImageView image7 = (ShapeableImageView) views[7];
                    ShapeableImageView image8 = (ShapeableImageView) views[8];
                    ShapeableImageView image9 = (ShapeableImageView) views[9];
                    ShapeableImageView image10 = (ShapeableImageView) views[10];
                    ShapeableImageView image11 = (ShapeableImageView) views[11];
                    ShapeableImageView image12 = (ShapeableImageView) views[12];
                    ShapeableImageView image13 = (ShapeableImageView) views[13];
                    LinearLayout linear2 = (LinearLayout) views[2];
                    HeaderBindingBase bottomInclude5 = (HeaderBindingBase) views[5];
                    // The list sits in the last slot, 14 here, and is read but not passed to the
                    // constructor.
                    RecyclerView list14 = (RecyclerView) views[14];
                    ImageContainerBinding topInclude3 = (ImageContainerBinding) views[3];
                    MaterialTextView label6 = (MaterialTextView) views[6];
                    DmPnMessageBinding binding = new DmPnMessageBinding(null, view, layout0, middleInclude4, layout1, image7, image8, image9, image10, image11, image12, image13,
                            linear2, bottomInclude5, topInclude3);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    ViewDataBinding middleInclude = binding.toolbar;
                    if (middleInclude != null) {
                        binding.setContainedBinding(middleInclude);
                    }
                    binding.contentLayout.setTag(null);
                    binding.footerLayout.setTag(null);
                    ViewDataBinding bottomInclude = binding.infoInclude;
                    if (bottomInclude != null) {
                        binding.setContainedBinding(bottomInclude);
                    }
                    ViewDataBinding topInclude = binding.statsInclude;
                    if (topInclude != null) {
                        binding.setContainedBinding(topInclude);
                    }
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 631:
                {
                    if (!"layout/item_pn_msg_image_8_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_pn_msg_image_8 is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = DmPnMsgItemBinding.sIncludes;
                    // Eight images fill slots 7 to 14, so the list moves to slot 15 and the length
                    // to 16.
                    Object[] views = n_2.mapBindings(view, 16, DmPnMsgItemBinding.sIncludes, DmPnMsgItemBinding.sViewsWithIds);
                    ConstraintLayout layout0 = (ConstraintLayout) views[0];
                    ContainerBinding2 middleInclude4 = (ContainerBinding2) views[4];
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
                    HeaderBindingBase bottomInclude5 = (HeaderBindingBase) views[5];
                    RecyclerView list15 = (RecyclerView) views[15];
                    ImageContainerBinding topInclude3 = (ImageContainerBinding) views[3];
                    MaterialTextView label6 = (MaterialTextView) views[6];
                    DmPnMsgItemBinding binding = new DmPnMsgItemBinding(null, view, layout0, middleInclude4, layout1, image7, image8, image9, image10, image11, image12, image13,
                            image14, linear2, bottomInclude5, topInclude3);
                    binding.dirtyFlags = -1L;
                    binding.headerLayout.setTag(null);
                    ViewDataBinding middleInclude = binding.headerBinding;
                    if (middleInclude != null) {
                        binding.setContainedBinding(middleInclude);
                    }
                    binding.contentLayout.setTag(null);
                    binding.bottomLayout.setTag(null);
                    ViewDataBinding bottomInclude = binding.bottomBinding;
                    if (bottomInclude != null) {
                        binding.setContainedBinding(bottomInclude);
                    }
                    ViewDataBinding topInclude = binding.trailingBinding;
                    if (topInclude != null) {
                        binding.setContainedBinding(topInclude);
                    }
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 632:
                {
                    if (!"layout/item_pn_msg_image_9_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_pn_msg_image_9 is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = DmPnMsgBinding2.INCLUDES;
                    // Nine images fill slots 7 to 15, so the list moves to slot 16 and the length
                    // to 17.
                    Object[] views = n_2.mapBindings(view, 17, DmPnMsgBinding2.INCLUDES, DmPnMsgBinding2.VIEW_INDEXES);
                    ConstraintLayout layout0 = (ConstraintLayout) views[0];
                    ContainerBinding2 middleInclude4 = (ContainerBinding2) views[4];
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
                    HeaderBindingBase bottomInclude5 = (HeaderBindingBase) views[5];
                    RecyclerView list16 = (RecyclerView) views[16];
                    ImageContainerBinding topInclude3 = (ImageContainerBinding) views[3];
                    MaterialTextView label6 = (MaterialTextView) views[6];
                    DmPnMsgBinding2 binding = new DmPnMsgBinding2(null, view, layout0, middleInclude4, layout1, image7, image8, image9, image10, image11, image12, image13,
                            image14, image15, linear2, bottomInclude5, topInclude3);
                    binding.mDirtyFlags = -1L;
                    binding.root.setTag(null);
                    ViewDataBinding middleInclude = binding.container;
                    if (middleInclude != null) {
                        binding.setContainedBinding(middleInclude);
                    }
                    binding.innerLayout.setTag(null);
                    binding.gridContainer.setTag(null);
                    ViewDataBinding bottomInclude = binding.header;
                    if (bottomInclude != null) {
                        binding.setContainedBinding(bottomInclude);
                    }
                    ViewDataBinding topInclude = binding.imageContainer;
                    if (topInclude != null) {
                        binding.setContainedBinding(topInclude);
                    }
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 633:
                {
                    if (!"layout/item_pn_msg_link_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_pn_msg_link is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = MessageBinding.sIncludes;
                    // Length 12 covers slots 0 to 11; here the top include is slot 4 and middle
                    // slot 5, one later than in the image cases because the icon takes slot 2.
                    Object[] views = n_2.mapBindings(view, 12, MessageBinding.sIncludes, MessageBinding.sViewIdMap);
                    ConstraintLayout layout0 = (ConstraintLayout) views[0];
                    ConstraintLayout layout8 = (ConstraintLayout) views[8];
                    ContainerBinding2 middleInclude5 = (ContainerBinding2) views[5];
                    ConstraintLayout layout1 = (ConstraintLayout) views[1];
                    AppCompatImageView icon2 = (AppCompatImageView) views[2];
                    LinearLayout linear3 = (LinearLayout) views[3];
                    HeaderBindingBase bottomInclude6 = (HeaderBindingBase) views[6];
                    RecyclerView list11 = (RecyclerView) views[11];
                    ImageContainerBinding topInclude4 = (ImageContainerBinding) views[4];
                    MaterialTextView label7 = (MaterialTextView) views[7];
                    AppCompatTextView text10 = (AppCompatTextView) views[10];
                    AppCompatTextView text9 = (AppCompatTextView) views[9];
                    // text10 is passed before text9, opposite to slot order; the constructor order
                    // is what counts.
                    MessageBinding binding = new MessageBinding(null, view, layout0, middleInclude5, layout1, icon2, linear3, bottomInclude6, topInclude4, text10, text9);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    ViewDataBinding middleInclude = binding.containerBinding;
                    if (middleInclude != null) {
                        binding.setContainedBinding(middleInclude);
                    }
                    binding.contentLayout.setTag(null);
                    // The link layout also clears the tag on iconView, which the image cases do
                    // not do.
                    binding.iconView.setTag(null);
                    binding.infoLayout.setTag(null);
                    ViewDataBinding bottomInclude = binding.headerBinding;
                    if (bottomInclude != null) {
                        binding.setContainedBinding(bottomInclude);
                    }
                    ViewDataBinding topInclude = binding.imageBinding;
                    if (topInclude != null) {
                        binding.setContainedBinding(topInclude);
                    }
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 634:
                {
                    if (!"layout/item_pn_msg_live_event_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_pn_msg_live_event is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = ExclusiveMessageBinding.includedLayouts;
                    // Length 19 covers slots 0 to 18; the list is the last slot.
                    Object[] views = n_2.mapBindings(view, 19, ExclusiveMessageBinding.includedLayouts, ExclusiveMessageBinding.viewIds);
                    ConstraintLayout layout8 = (ConstraintLayout) views[8];
                    ContainerBinding2 middleInclude5 = (ContainerBinding2) views[5];
                    ConstraintLayout layout1 = (ConstraintLayout) views[1];
                    AppCompatImageView icon2 = (AppCompatImageView) views[2];
                    ShapeableImageView image10 = (ShapeableImageView) views[10];
                    AppCompatImageView icon12 = (AppCompatImageView) views[12];
                    // The ExclusiveDetailView cast means slot 16 must hold that component; a plain
                    // view there throws ClassCastException.
                    ExclusiveDetailView exclusiveDetail16 = (ExclusiveDetailView) views[16];
                    LinearLayout linear3 = (LinearLayout) views[3];
                    HeaderBindingBase bottomInclude6 = (HeaderBindingBase) views[6];
                    RecyclerView list18 = (RecyclerView) views[18];
                    ImageContainerBinding topInclude4 = (ImageContainerBinding) views[4];
                    AppCompatTextView text17 = (AppCompatTextView) views[17];
                    AppCompatTextView text14 = (AppCompatTextView) views[14];
                    AppCompatTextView text15 = (AppCompatTextView) views[15];
                    MaterialTextView label7 = (MaterialTextView) views[7];
                    AppCompatTextView text13 = (AppCompatTextView) views[13];
                    AppCompatTextView text11 = (AppCompatTextView) views[11];
                    AppCompatTextView text9 = (AppCompatTextView) views[9];
                    // The root is not passed to this constructor, so it is cleared below through
                    // views[0] instead of a field.
                    ExclusiveMessageBinding binding = new ExclusiveMessageBinding(null, view, middleInclude5, layout1, icon2, image10, icon12, exclusiveDetail16, linear3, bottomInclude6, topInclude4, text17,
                            text14, text15, text13, text11);
                    binding.dirtyFlags = -1L;
                    ViewDataBinding middleInclude = binding.header;
                    if (middleInclude != null) {
                        binding.setContainedBinding(middleInclude);
                    }
                    binding.container.setTag(null);
                    binding.icon.setTag(null);
                    binding.actionRow.setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    ViewDataBinding bottomInclude = binding.footer;
                    if (bottomInclude != null) {
                        binding.setContainedBinding(bottomInclude);
                    }
                    ViewDataBinding topInclude = binding.info;
                    if (topInclude != null) {
                        binding.setContainedBinding(topInclude);
                    }
                    binding.setRootTag(view);
                    binding.invalidateAll();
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
                    Object[] views = n_2.mapBindings(view, 15, ItemPnMsgPostBinding.sIncludes, ItemPnMsgPostBinding.sViewsWithIds);
                    ConstraintLayout layout8 = (ConstraintLayout) views[8];
                    ContainerBinding2 middleInclude5 = (ContainerBinding2) views[5];
                    ConstraintLayout layout1 = (ConstraintLayout) views[1];
                    AppCompatImageView icon2 = (AppCompatImageView) views[2];
                    ShapeableImageView image10 = (ShapeableImageView) views[10];
                    AppCompatImageView icon12 = (AppCompatImageView) views[12];
                    LinearLayout linear3 = (LinearLayout) views[3];
                    HeaderBindingBase bottomInclude6 = (HeaderBindingBase) views[6];
                    RecyclerView list14 = (RecyclerView) views[14];
                    ImageContainerBinding topInclude4 = (ImageContainerBinding) views[4];
                    MaterialTextView label7 = (MaterialTextView) views[7];
                    AppCompatTextView text13 = (AppCompatTextView) views[13];
                    AppCompatTextView text11 = (AppCompatTextView) views[11];
                    AppCompatTextView text9 = (AppCompatTextView) views[9];
                    ItemPnMsgPostBinding binding = new ItemPnMsgPostBinding(null, view, middleInclude5, layout1, icon2, linear3, bottomInclude6, topInclude4);
                    binding.dirtyFlags = -1L;
                    // The field is cast to its include binding type before being widened back; the
                    // null check still guards layouts without this include.
                    ViewDataBinding middleInclude = (ContainerBinding2) binding.middleInclude;
                    if (middleInclude != null) {
                        binding.setContainedBinding(middleInclude);
                    }
                    ((ConstraintLayout) binding.innerConstraintLayout).setTag(null);
                    ((AppCompatImageView) binding.imageView).setTag(null);
                    ((LinearLayout) binding.linearLayout).setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    ViewDataBinding bottomInclude = (HeaderBindingBase) binding.bottomInclude;
                    if (bottomInclude != null) {
                        binding.setContainedBinding(bottomInclude);
                    }
                    ViewDataBinding topInclude = (ImageContainerBinding) binding.topInclude;
                    if (topInclude != null) {
                        binding.setContainedBinding(topInclude);
                    }
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 636:
                {
                    if (!"layout/item_pn_msg_space_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_pn_msg_space is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = PnMessageBinding2.INCLUDES;
                    // Length 18 covers slots 0 to 17; the button in slot 12 is the first argument
                    // after the root.
                    Object[] views = n_2.mapBindings(view, 18, PnMessageBinding2.INCLUDES, PnMessageBinding2.sViewsWithIds);
                    TeviButton button12 = (TeviButton) views[12];
                    ConstraintLayout layout0 = (ConstraintLayout) views[0];
                    ConstraintLayout layout7 = (ConstraintLayout) views[7];
                    ContainerBinding2 middleInclude4 = (ContainerBinding2) views[4];
                    ConstraintLayout layout1 = (ConstraintLayout) views[1];
                    ShapeableImageView image9 = (ShapeableImageView) views[9];
                    AppCompatImageView icon11 = (AppCompatImageView) views[11];
                    LinearLayout linear2 = (LinearLayout) views[2];
                    HeaderBindingBase bottomInclude5 = (HeaderBindingBase) views[5];
                    RecyclerView list17 = (RecyclerView) views[17];
                    ImageContainerBinding topInclude3 = (ImageContainerBinding) views[3];
                    AppCompatTextView text13 = (AppCompatTextView) views[13];
                    AppCompatTextView text14 = (AppCompatTextView) views[14];
                    AppCompatTextView text15 = (AppCompatTextView) views[15];
                    AppCompatTextView text16 = (AppCompatTextView) views[16];
                    MaterialTextView label6 = (MaterialTextView) views[6];
                    AppCompatTextView text10 = (AppCompatTextView) views[10];
                    AppCompatTextView text8 = (AppCompatTextView) views[8];
                    // Only some text slots reach the constructor: 13, 15 and 10, in that order;
                    // slots 14, 16 and 8 are read and dropped.
                    PnMessageBinding2 binding = new PnMessageBinding2(null, view, button12, layout0, middleInclude4, layout1, image9, icon11, linear2, bottomInclude5, topInclude3, text13,
                            text15, text10);
                    binding.mDirtyFlags = -1L;
                    binding.contentLayout.setTag(null);
                    ViewDataBinding middleInclude = binding.reactBinding;
                    if (middleInclude != null) {
                        binding.setContainedBinding(middleInclude);
                    }
                    binding.headerLayout.setTag(null);
                    binding.footerLayout.setTag(null);
                    ViewDataBinding bottomInclude = binding.actionItem;
                    if (bottomInclude != null) {
                        binding.setContainedBinding(bottomInclude);
                    }
                    ViewDataBinding topInclude = binding.actionTimeItem;
                    if (topInclude != null) {
                        binding.setContainedBinding(topInclude);
                    }
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 637:
                {
                    if (!"layout/item_pn_premium_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_pn_premium is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = PnMsgTextBinding.includedLayouts;
                    // Length 12 covers slots 0 to 11; premium uses the same top, middle and bottom
                    // include slots 3, 4 and 5 as the image cases.
                    Object[] views = n_2.mapBindings(view, 12, PnMsgTextBinding.includedLayouts, PnMsgTextBinding.viewsWithIds);
                    ConstraintLayout layout0 = (ConstraintLayout) views[0];
                    ConstraintLayout layout6 = (ConstraintLayout) views[6];
                    ContainerBinding2 middleInclude4 = (ContainerBinding2) views[4];
                    ConstraintLayout layout1 = (ConstraintLayout) views[1];
                    ShapeableImageView image8 = (ShapeableImageView) views[8];
                    LinearLayout linear2 = (LinearLayout) views[2];
                    HeaderBindingBase bottomInclude5 = (HeaderBindingBase) views[5];
                    RecyclerView list11 = (RecyclerView) views[11];
                    ImageContainerBinding topInclude3 = (ImageContainerBinding) views[3];
                    AppCompatTextView text9 = (AppCompatTextView) views[9];
                    AppCompatTextView text10 = (AppCompatTextView) views[10];
                    AppCompatTextView text7 = (AppCompatTextView) views[7];
                    PnMsgTextBinding binding = new PnMsgTextBinding(null, view, layout0, middleInclude4, layout1, linear2, bottomInclude5, topInclude3, text9, text10);
                    binding.dirtyFlags = -1L;
                    binding.root.setTag(null);
                    ViewDataBinding middleInclude = binding.iconBinding;
                    if (middleInclude != null) {
                        binding.setContainedBinding(middleInclude);
                    }
                    binding.detailLayout.setTag(null);
                    binding.actionLayout.setTag(null);
                    ViewDataBinding bottomInclude = binding.actionBinding;
                    if (bottomInclude != null) {
                        binding.setContainedBinding(bottomInclude);
                    }
                    ViewDataBinding topInclude = binding.amountBinding;
                    if (topInclude != null) {
                        binding.setContainedBinding(topInclude);
                    }
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 638:
                {
                    if (!"layout/item_post_media_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_post_media is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ActionSheetBinding.viewIdMap;
                    // Without includes the include table is null and only the id table is passed;
                    // length 7 covers slots 0 to 6.
                    Object[] views = n_2.mapBindings(view, 7, null, ActionSheetBinding.viewIdMap);
                    TeviButton button4 = (TeviButton) views[4];
                    TeviButton button5 = (TeviButton) views[5];
                    FrameLayout frame2 = (FrameLayout) views[2];
                    ShapeableImageView image6 = (ShapeableImageView) views[6];
                    ShapeableImageView image3 = (ShapeableImageView) views[3];
                    ShapeableImageView image1 = (ShapeableImageView) views[1];
                    // image3 is read but not passed; image6 and image1 are, in that order.
                    ActionSheetBinding binding = new ActionSheetBinding(null, view, button4, button5, frame2, image6, image1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 639:
                {
                    if (!"layout/item_post_nsfw_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_post_nsfw is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ShortcutBinding.sViewsWithIds;
                    // Length 10 covers slots 0 to 9; button9 precedes button2 in the constructor.
                    Object[] views = n_2.mapBindings(view, 10, null, ShortcutBinding.sViewsWithIds);
                    TeviButton button9 = (TeviButton) views[9];
                    TeviButton button2 = (TeviButton) views[2];
                    ShapeableImageView image1 = (ShapeableImageView) views[1];
                    ShapeableImageView image6 = (ShapeableImageView) views[6];
                    LinearLayout linear3 = (LinearLayout) views[3];
                    MaterialTextView label8 = (MaterialTextView) views[8];
                    MaterialTextView label5 = (MaterialTextView) views[5];
                    MaterialTextView label7 = (MaterialTextView) views[7];
                    MaterialTextView label4 = (MaterialTextView) views[4];
                    ShortcutBinding binding = new ShortcutBinding(null, view, button9, button2, image1, image6, label8, label5, label7, label4);
                    binding.mDirtyFlags = -1L;
                    // Only imageIcon and the root are cleared here; the labels keep whatever tags
                    // they carry.
                    binding.imageIcon.setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 640:
                {
                    if (!"layout/item_premium_benefit_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_premium_benefit is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ListItemBinding5.sViewsWithIds;
                    Object[] views = n_2.mapBindings(view, 7, null, ListItemBinding5.sViewsWithIds);
                    TeviButton button3 = (TeviButton) views[3];
                    TeviDivider divider6 = (TeviDivider) views[6];
                    ShapeableImageView image1 = (ShapeableImageView) views[1];
                    ShapeableImageView image5 = (ShapeableImageView) views[5];
                    ConstraintLayout layout0 = (ConstraintLayout) views[0];
                    MaterialTextView label4 = (MaterialTextView) views[4];
                    MaterialTextView label2 = (MaterialTextView) views[2];
                    // This constructor takes the view first and a trailing null, unlike most cases
                    // where null comes first.
                    ListItemBinding5 binding = new ListItemBinding5(view, layout0, image1, label4, label2, button3, divider6, null);
                    // The flags are set after construction, so any value the constructor stored is
                    // replaced by all bits set.
                    binding.pendingFlags = -1L;
                    binding.imageView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 641:
                {
                    if (!"layout/item_premium_gift_package_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_premium_gift_package is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = TitleItemBinding.VIEW_ID_TO_INDEX;
                    Object[] views = n_2.mapBindings(view, 6, null, TitleItemBinding.VIEW_ID_TO_INDEX);
                    TeviButton button4 = (TeviButton) views[4];
                    ConstraintLayout layout0 = (ConstraintLayout) views[0];
                    TeviDivider divider1 = (TeviDivider) views[1];
                    ShapeableImageView image2 = (ShapeableImageView) views[2];
                    MaterialTextView label5 = (MaterialTextView) views[5];
                    MaterialTextView label3 = (MaterialTextView) views[3];
                    // Same argument shape as the benefit case: view first, root next, null last.
                    TitleItemBinding binding = new TitleItemBinding(view, layout0, image2, label5, label3, button4, divider1, null);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 642:
                {
                    if (!"layout/item_premium_package_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_premium_package is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ItemPremiumPackageBinding.sViewsWithIds;
                    Object[] views = n_2.mapBindings(view, 8, null, ItemPremiumPackageBinding.sViewsWithIds);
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
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 643:
                {
                    if (!"layout/item_promote_banner_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_promote_banner is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ProfileEditBinding4.viewsWithIds;
                    // Length 11 covers slots 0 to 10; the root in slot 0 is a LinearLayout here,
                    // not a ConstraintLayout.
                    Object[] views = n_2.mapBindings(view, 11, null, ProfileEditBinding4.viewsWithIds);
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
                    ProfileEditBinding4 binding = new ProfileEditBinding4(null, view, button8, button5, layout3, image4, image10, linear1, label7, label2, label9,
                            label6);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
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
                    Object viewsWithIds = UserRankItemBinding.idIndexMap;
                    // Length 8 covers slots 0 to 7; the ChannelNameCommonView cast requires that
                    // component in slot 5.
                    Object[] views = n_2.mapBindings(view, 8, null, UserRankItemBinding.idIndexMap);
                    ChannelNameCommonView channelName5 = (ChannelNameCommonView) views[5];
                    FrameLayout frame2 = (FrameLayout) views[2];
                    ShapeableImageView image3 = (ShapeableImageView) views[3];
                    AppCompatImageView icon7 = (AppCompatImageView) views[7];
                    ConstraintLayout layout0 = (ConstraintLayout) views[0];
                    AppCompatTextView text1 = (AppCompatTextView) views[1];
                    AppCompatTextView text4 = (AppCompatTextView) views[4];
                    AppCompatTextView text6 = (AppCompatTextView) views[6];
                    UserRankItemBinding binding = new UserRankItemBinding(null, view, channelName5, frame2, image3, layout0, text1, text4, text6);
                    binding.dirtyFlags = -1L;
                    // Five views are cleared here, more than in most cases; each must be a
                    // non-null field or setTag throws NullPointerException.
                    binding.containerFrame.setTag(null);
                    binding.avatarView.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.nameText.setTag(null);
                    binding.subtitleText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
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
                    Object[] views = n_2.mapBindings(view, 3, null, ItemSearchKeyBinding.sViewsWithIds);
                    AppCompatImageView icon1 = (AppCompatImageView) views[1];
                    AppCompatTextView text2 = (AppCompatTextView) views[2];
                    // The first argument here is 0, not null, and no child views are passed.
                    ItemSearchKeyBinding binding = new ItemSearchKeyBinding(0, view, null);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 648:
                {
                    if (!"layout/item_search_recent_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_search_recent is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = AvatarTextBinding4.idIndexMap;
                    // Length 4 covers slots 0 to 3; image1 is read but only image3 and label2
                    // reach the constructor.
                    Object[] views = n_2.mapBindings(view, 4, null, AvatarTextBinding4.idIndexMap);
                    ShapeableImageView image3 = (ShapeableImageView) views[3];
                    ShapeableImageView image1 = (ShapeableImageView) views[1];
                    MaterialTextView label2 = (MaterialTextView) views[2];
                    AvatarTextBinding4 binding = new AvatarTextBinding4(null, view, image3, label2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 649:
                {
                    if (!"layout/item_select_category_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_select_category is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ItemImageBinding.sViewsWithIds;
                    // Length 3 covers slots 0 to 2; image2 is passed before label1.
                    Object[] views = n_2.mapBindings(view, 3, null, ItemImageBinding.sViewsWithIds);
                    ShapeableImageView image2 = (ShapeableImageView) views[2];
                    MaterialTextView label1 = (MaterialTextView) views[1];
                    ItemImageBinding binding = new ItemImageBinding(null, view, image2, label1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 650:
                {
                    if (!"layout/item_send_gift_participants_0".equals(tag)) {
                        String message = HashCombiner.describeTag(tag, "The tag for item_send_gift_participants is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = PublisherBinding3.sViewsWithIds;
                    // Length 5 covers slots 0 to 4; the divider in slot 4 is read but not passed.
                    Object[] views = n_2.mapBindings(view, 5, null, PublisherBinding3.sViewsWithIds);
                    TeviDivider divider4 = (TeviDivider) views[4];
                    ShapeableImageView image3 = (ShapeableImageView) views[3];
                    ShapeableImageView image1 = (ShapeableImageView) views[1];
                    MaterialTextView label2 = (MaterialTextView) views[2];
                    PublisherBinding3 binding = new PublisherBinding3(null, view, image3, image1, label2);
                    binding.dirtyFlags = -1L;
                    // Trailing, leading and text views plus the root are cleared before setRootTag(view);
                    // each field must be set by the constructor for these calls to succeed.
                    binding.avatarImage.setTag(null);
                    binding.bannerImage.setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.nameText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            // Any id outside 601 to 650 returns null rather than throwing, so callers must treat
            // null as "not handled here"; only a wrong tag for a known id raises an exception.
            default:
                return null;
        }
    }

    // ---- from piece 7 ----

  // Creates the binding for layout ids 701 to 750 after checking the view's layout tag.
  public static ViewDataBinding createBinding14(int layoutId, View view, Object tagObj) {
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
                  return new ButtonGroupBinding6(view);
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for popup_more is invalid. Received: "));
          }
          case 703: {
              if("layout/popup_more_affiliate_manage_0".equals(tagObj)) {
                  return new ItemCardButtonsBinding(view);
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for popup_more_affiliate_manage is invalid. Received: "));
          }
          case 704: {
              if("layout/popup_more_chat_0".equals(tagObj)) {
                  return new ButtonCardBinding4(view);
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
                  return new ButtonPairBinding(view);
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
                  return new MenuItemBinding(view);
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
                  Object[] bindings = n_2.mapBindings(view, 6, null, VideoPlayerBinding.viewIds);
                  // Each cast relies on the view at that index having this type in the layout. If
                  // the layout changes a view's type, this cast throws ClassCastException at
                  // inflation time.
                  AspectRatioFrameLayout frame2 = (AspectRatioFrameLayout) bindings[2];
                  FrameLayout layout0 = (FrameLayout) bindings[0];
                  ShapeableImageView image3 = (ShapeableImageView) bindings[3];
                  ShapeableImageView image1 = (ShapeableImageView) bindings[1];
                  ShapeableImageView image5 = (ShapeableImageView) bindings[5];
                  PlayerView player4 = (PlayerView) bindings[4];
                  VideoPlayerBinding binding = new VideoPlayerBinding(null, view, frame2, layout0, image3, image1, image5, player4);
                  // -1L sets all 64 dirty bits, so every bound expression counts as changed and
                  // the first pass evaluates all of them.
                  binding.dirtyFlags = -1L;
                  // mapBindings reads the views' tags to find them, so tags may only be cleared
                  // after the mapping is done. Clearing them leaves the views with no tag left
                  // over from the layout.
                  binding.playerContainer.setTag(null);
                  // This registers the binding on the root view, so the binding can be looked up
                  // again from that view later.
                  binding.setRootTag(view);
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
                  TeviButton button0 = (TeviButton) n_2.mapBindings(view, 1, null, null)[0];
                  ButtonItemBinding binding = new ButtonItemBinding(null, view, button0);
                  binding.dirtyFlags = -1L;
                  binding.button.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for view_bookmark_toast is invalid. Received: "));
          }
          case 716: {
              if("layout/view_holder_add_social_footer_0".equals(tagObj)) {
                  LinearLayout layout0 = (LinearLayout) n_2.mapBindings(view, 1, null, null)[0];
                  SingleLayoutBinding2 binding = new SingleLayoutBinding2(null, view, layout0);
                  binding.mDirtyFlags = -1L;
                  binding.root.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for view_holder_add_social_footer is invalid. Received: "));
          }
          case 717: {
              if("layout/view_holder_earning_report_0".equals(tagObj)) {
                  return new ProgressButtonBinding(view);
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for view_holder_earning_report is invalid. Received: "));
          }
          case 718: {
              if("layout/view_holder_earning_report_detail_0".equals(tagObj)) {
                  return new TextPairBinding2(view);
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for view_holder_earning_report_detail is invalid. Received: "));
          }
          case 719: {
              if("layout/view_holder_item_social_0".equals(tagObj)) {
                  // Seven slots cover indices 0 to 6. Index 0 is the root and is reached through
                  // the array, not through a field.
                  Object[] bindings = n_2.mapBindings(view, 7, null, SwipeItemBinding3.sViewsWithIds);
                  TeviButton button2 = (TeviButton) bindings[2];
                  ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
                  ShapeableImageView image4 = (ShapeableImageView) bindings[4];
                  SwipeRevealLayout swipe1 = (SwipeRevealLayout) bindings[1];
                  MaterialTextView text6 = (MaterialTextView) bindings[6];
                  MaterialTextView text5 = (MaterialTextView) bindings[5];
                  SwipeItemBinding3 binding = new SwipeItemBinding3(null, view, button2, layout3, image4, swipe1, text6, text5);
                  binding.mDirtyFlags = -1L;
                  ((LinearLayout) bindings[0]).setTag(null);
                  binding.layoutSwipe.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for view_holder_item_social is invalid. Received: "));
          }
          case 720: {
              if("layout/view_holder_language_0".equals(tagObj)) {
                  // Three slots cover the root at index 0 plus the two views read below.
                  Object[] bindings = n_2.mapBindings(view, 3, null, ImageTextItemBinding3.viewIndexes);
                  ShapeableImageView image2 = (ShapeableImageView) bindings[2];
                  MaterialTextView text1 = (MaterialTextView) bindings[1];
                  ImageTextItemBinding3 binding = new ImageTextItemBinding3(null, view, image2, text1);
                  binding.dirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for view_holder_language is invalid. Received: "));
          }
          case 721: {
              if("layout/view_holder_social_platform_item_0".equals(tagObj)) {
                  // Four slots cover indices 0 to 3. Index 0 is the root and gets its tag cleared
                  // below.
                  Object[] bindings = n_2.mapBindings(view, 4, null, ViewHolderSocialPlatformItemBinding.viewIdMap);
                  ShapeableImageView image1 = (ShapeableImageView) bindings[1];
                  ShapeableImageView image3 = (ShapeableImageView) bindings[3];
                  MaterialTextView text2 = (MaterialTextView) bindings[2];
                  ViewHolderSocialPlatformItemBinding binding = new ViewHolderSocialPlatformItemBinding(null, view, image1, image3, text2);
                  binding.mDirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  binding.setRootTag(view);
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
                  return new MediaCardBinding2(view);
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for view_post_need_to_unlock_fullscreen is invalid. Received: "));
          }
          case 724: {
              if("layout/view_post_progressing_0".equals(tagObj)) {
                  // Six slots cover indices 0 to 5. The progress layout and the root are the only
                  // views whose tags are cleared.
                  Object[] bindings = n_2.mapBindings(view, 6, null, ProgressItemBinding2.sViewsWithIds);
                  ShapeableImageView image3 = (ShapeableImageView) bindings[3];
                  LinearLayout layout1 = (LinearLayout) bindings[1];
                  CircularProgressIndicator indicator2 = (CircularProgressIndicator) bindings[2];
                  MaterialTextView text4 = (MaterialTextView) bindings[4];
                  MaterialTextView text5 = (MaterialTextView) bindings[5];
                  ProgressItemBinding2 binding = new ProgressItemBinding2(null, view, image3, layout1, indicator2, text4, text5);
                  binding.mDirtyFlags = -1L;
                  binding.loadingContainer.setTag(null);
                  ((LinearLayout) bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for view_post_progressing is invalid. Received: "));
          }
          case 725: {
              if("layout/view_post_quote_0".equals(tagObj)) {
                  // 43 slots cover indices 0 to 42. This is the largest count in this method, and
                  // it must grow if the layout gains views with higher indices.
                  Object[] bindings = n_2.mapBindings(view, 43, null, VideoPlayerBinding2.VIEW_IDS);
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
                  VideoPlayerBinding2 binding = new VideoPlayerBinding2(null, view, frame4, layout0, image2, image3, image5, image1, layout6);
                  binding.dirtyFlags = -1L;
                  ((AspectRatioFrameLayout) frame4).setTag(null);
                  ((ConstraintLayout) layout0).setTag(null);
                  ((ShapeableImageView) image2).setTag(null);
                  ((ShapeableImageView) image3).setTag(null);
                  ((ShapeableImageView) image5).setTag(null);
                  ((ShapeableImageView) image1).setTag(null);
                  ((LinearLayout) layout6).setTag(null);
                  // The tags of the views held by the binding are cleared before the binding is
                  // attached to the root.
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for view_post_quote is invalid. Received: "));
          }
          case 726: {
              if("layout/viewholder_channel_activity_feed_0".equals(tagObj)) {
                  // Five slots cover indices 0 to 4. The root at index 0 is also the binding's
                  // rootLayout.
                  Object[] bindings = n_2.mapBindings(view, 5, null, NotificationHeaderBinding.sViewsWithIds);
                  ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                  ShapeableImageView image1 = (ShapeableImageView) bindings[1];
                  MaterialTextView text4 = (MaterialTextView) bindings[4];
                  MaterialTextView text3 = (MaterialTextView) bindings[3];
                  MaterialTextView text2 = (MaterialTextView) bindings[2];
                  NotificationHeaderBinding binding = new NotificationHeaderBinding(null, view, layout0, image1, text4, text3, text2);
                  binding.mDirtyFlags = -1L;
                  binding.container.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_channel_activity_feed is invalid. Received: "));
          }
          case 727: {
              if("layout/viewholder_channel_donation_0".equals(tagObj)) {
                  // Ten slots cover indices 0 to 9. Every index must be a view of the cast type in
                  // the layout.
                  Object[] bindings = n_2.mapBindings(view, 10, null, ChatSettingsBinding.idIndexMap);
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
                  ChatSettingsBinding binding = new ChatSettingsBinding(null, view, layout0);
                  binding.dirtyFlags = -1L;
                  binding.rootLayout.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_channel_donation is invalid. Received: "));
          }
          case 728: {
              if("layout/viewholder_channel_panel_order_0".equals(tagObj)) {
                  // Five slots cover indices 0 to 4. Both images and the root have their layout
                  // tags cleared.
                  Object[] bindings = n_2.mapBindings(view, 5, null, ImagePairBinding.sViewsWithIds);
                  ShapeableImageView image1 = (ShapeableImageView) bindings[1];
                  ShapeableImageView image2 = (ShapeableImageView) bindings[2];
                  MaterialTextView text4 = (MaterialTextView) bindings[4];
                  MaterialTextView text3 = (MaterialTextView) bindings[3];
                  ImagePairBinding binding = new ImagePairBinding(null, view, image1, image2, text4, text3);
                  binding.mDirtyFlags = -1L;
                  binding.firstImage.setTag(null);
                  binding.secondImage.setTag(null);
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_channel_panel_order is invalid. Received: "));
          }
          case 729: {
              if("layout/viewholder_channel_pannel_0".equals(tagObj)) {
                  // Seven slots cover indices 0 to 6.
                  Object[] bindings = n_2.mapBindings(view, 7, null, ImageCardBinding6.sViewsWithIds);
                  ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                  ShapeableImageView image4 = (ShapeableImageView) bindings[4];
                  ShapeableImageView image2 = (ShapeableImageView) bindings[2];
                  ShapeableImageView image1 = (ShapeableImageView) bindings[1];
                  LinearLayout layout6 = (LinearLayout) bindings[6];
                  MaterialTextView text5 = (MaterialTextView) bindings[5];
                  MaterialTextView text3 = (MaterialTextView) bindings[3];
                  ImageCardBinding6 binding = new ImageCardBinding6(null, view, layout0, image4, image2, image1, layout6, text5, text3);
                  binding.mDirtyFlags = -1L;
                  binding.rootLayout.setTag(null);
                  binding.avatarTwo.setTag(null);
                  binding.avatarThree.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_channel_pannel is invalid. Received: "));
          }
          case 730: {
              if("layout/viewholder_extension_0".equals(tagObj)) {
                  // Ten slots cover indices 0 to 9. The tags of four views held by the binding and
                  // of the root are cleared below.
                  Object[] bindings = n_2.mapBindings(view, 10, null, ItemHeaderBinding2.sViewsWithIds);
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
                  ItemHeaderBinding2 binding = new ItemHeaderBinding2(view, image1, text3, text4, text2, null);
                  binding.dirtyFlags = -1L;
                  ((MaterialTextView) binding.card).setTag(null);
                  ((MaterialTextView) binding.imageCard).setTag(null);
                  ((ShapeableImageView) binding.rightProfileCard).setTag(null);
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  ((MaterialTextView) binding.follow).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_extension is invalid. Received: "));
          }
          case 731: {
              if("layout/viewholder_game_campaign_0".equals(tagObj)) {
                  // Six slots cover indices 0 to 5.
                  Object[] bindings = n_2.mapBindings(view, 6, null, ImageCardsBinding2.viewIndexes);
                  ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                  ShapeableImageView image1 = (ShapeableImageView) bindings[1];
                  ShapeableImageView image3 = (ShapeableImageView) bindings[3];
                  MaterialTextView text4 = (MaterialTextView) bindings[4];
                  MaterialTextView text5 = (MaterialTextView) bindings[5];
                  MaterialTextView text2 = (MaterialTextView) bindings[2];
                  ImageCardsBinding2 binding = new ImageCardsBinding2(null, view, layout0, image1, image3, text4, text5, text2);
                  binding.mDirtyFlags = -1L;
                  binding.rootLayout.setTag(null);
                  binding.primaryIcon.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_game_campaign is invalid. Received: "));
          }
          case 732: {
              if("layout/viewholder_game_revenue_0".equals(tagObj)) {
                  // Four slots cover indices 0 to 3. The root at index 0 is reached only through
                  // the array.
                  Object[] bindings = n_2.mapBindings(view, 4, null, ViewholderGameRevenueBinding.VIEW_IDS);
                  MaterialTextView text2 = (MaterialTextView) bindings[2];
                  MaterialTextView text3 = (MaterialTextView) bindings[3];
                  MaterialTextView text1 = (MaterialTextView) bindings[1];
                  ViewholderGameRevenueBinding binding = new ViewholderGameRevenueBinding(null, view, text2, text3);
                  binding.mDirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_game_revenue is invalid. Received: "));
          }
          case 733: {
              if("layout/viewholder_interactive_game_item_0".equals(tagObj)) {
                  // Three slots cover the root plus an image and a text.
                  Object[] bindings = n_2.mapBindings(view, 3, null, ImageTitleBinding.viewIdMap);
                  ShapeableImageView image1 = (ShapeableImageView) bindings[1];
                  AppCompatTextView text2 = (AppCompatTextView) bindings[2];
                  ImageTitleBinding binding = new ImageTitleBinding(null, view, image1, text2);
                  binding.dirtyFlags = -1L;
                  ((LinearLayout) bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_interactive_game_item is invalid. Received: "));
          }
          case 734: {
              if("layout/viewholder_item_milestone_campaign_0".equals(tagObj)) {
                  // Twelve slots cover indices 0 to 11. Indices 1 and 2 are plain View instances,
                  // so their casts accept any view type.
                  Object[] bindings = n_2.mapBindings(view, 12, null, DividerListBinding.viewIdMap);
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
                  DividerListBinding binding = new DividerListBinding(null, view, connector2, marker1);
                  binding.dirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  binding.contentView.setTag(null);
                  ((View) binding.extra).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_item_milestone_campaign is invalid. Received: "));
          }
          case 735: {
              if("layout/viewholder_item_phone_country_code_0".equals(tagObj)) {
                  return new CountryItemBinding(view);
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_item_phone_country_code is invalid. Received: "));
          }
          case 736: {
              if("layout/viewholder_item_select_country_0".equals(tagObj)) {
                  // With a null id table, only views tagged in the layout are found. All three
                  // indices 0 to 2 must be tagged views.
                  Object[] bindings = n_2.mapBindings(view, 3, null, null);
                  ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                  AppCompatImageView image1 = (AppCompatImageView) bindings[1];
                  AppCompatTextView text2 = (AppCompatTextView) bindings[2];
                  ViewholderItemSelectCountryBinding binding = new ViewholderItemSelectCountryBinding(null, view, layout0, image1, text2);
                  binding.mDirtyFlags = -1L;
                  binding.rootLayout.setTag(null);
                  binding.flagImage.setTag(null);
                  binding.countryText.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_item_select_country is invalid. Received: "));
          }
          case 737: {
              if("layout/viewholder_item_subscribers_0".equals(tagObj)) {
                  // Eight slots cover indices 0 to 7.
                  Object[] bindings = n_2.mapBindings(view, 8, null, SingleTextBinding4.sViews);
                  TeviDivider divider7 = (TeviDivider) bindings[7];
                  ShapeableImageView image2 = (ShapeableImageView) bindings[2];
                  LinearLayout layout5 = (LinearLayout) bindings[5];
                  MaterialTextView text6 = (MaterialTextView) bindings[6];
                  MaterialTextView text1 = (MaterialTextView) bindings[1];
                  MaterialTextView text4 = (MaterialTextView) bindings[4];
                  MaterialTextView text3 = (MaterialTextView) bindings[3];
                  SingleTextBinding4 binding = new SingleTextBinding4(null, view, text1);
                  binding.mDirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  binding.captionText.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_item_subscribers is invalid. Received: "));
          }
          case 738: {
              if("layout/viewholder_item_subscription_faq_0".equals(tagObj)) {
                  // Four slots cover indices 0 to 3.
                  Object[] bindings = n_2.mapBindings(view, 4, null, TitleBinding2.viewIdIndex);
                  TeviDivider divider3 = (TeviDivider) bindings[3];
                  ShapeableImageView image2 = (ShapeableImageView) bindings[2];
                  MaterialTextView text1 = (MaterialTextView) bindings[1];
                  // This constructor takes an int first instead of a component, unlike most cases
                  // in this method.
                  TitleBinding2 binding = new TitleBinding2(0, view, null);
                  binding.dirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_item_subscription_faq is invalid. Received: "));
          }
          case 739: {
              if("layout/viewholder_item_viewer_subscription_0".equals(tagObj)) {
                  // Ten slots cover indices 0 to 9. Only the root has its tag cleared.
                  Object[] bindings = n_2.mapBindings(view, 10, null, ChannelCardBinding.sViewIndexes);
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
                  ChannelCardBinding binding = new ChannelCardBinding(null, view, button8, channelName2, image1, layout0, text4, text6, text9, text3, text5);
                  binding.dirtyFlags = -1L;
                  binding.rootLayout.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_item_viewer_subscription is invalid. Received: "));
          }
          case 740: {
              if("layout/viewholder_message_gift_0".equals(tagObj)) {
                  // Ten slots cover indices 0 to 9. The background view at index 1 is the
                  // binding's field.
                  Object[] bindings = n_2.mapBindings(view, 10, null, ViewholderMessageGiftBinding.viewIdIndex);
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
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_message_gift is invalid. Received: "));
          }
          case 741: {
              if("layout/viewholder_message_join_0".equals(tagObj)) {
                  // Six slots cover indices 0 to 5. Index 5 is cast to the plain TextView type.
                  Object[] bindings = n_2.mapBindings(view, 6, null, ViewholderMessageJoinBinding.viewIds);
                  ChannelNameCommonView channelName4 = (ChannelNameCommonView) bindings[4];
                  TeviStatusAvatarViewV2 avatar2 = (TeviStatusAvatarViewV2) bindings[2];
                  ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
                  TextView text5 = (TextView) bindings[5];
                  View background1 = (View) bindings[1];
                  ViewholderMessageJoinBinding binding = new ViewholderMessageJoinBinding(null, view, background1);
                  binding.mDirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  binding.backgroundView.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_message_join is invalid. Received: "));
          }
          case 742: {
              if("layout/viewholder_message_kick_out_all_0".equals(tagObj)) {
                  // Four slots cover indices 0 to 3.
                  Object[] bindings = n_2.mapBindings(view, 4, null, ViewholderMessageKickOutAllBinding.sViewsWithIds);
                  ShapeableImageView image2 = (ShapeableImageView) bindings[2];
                  AppCompatTextView text3 = (AppCompatTextView) bindings[3];
                  View background1 = (View) bindings[1];
                  ViewholderMessageKickOutAllBinding binding = new ViewholderMessageKickOutAllBinding(null, view, background1);
                  binding.mDirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  binding.backgroundView.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_message_kick_out_all is invalid. Received: "));
          }
          case 743: {
              if("layout/viewholder_message_kick_out_minimum_donation_0".equals(tagObj)) {
                  // Four slots cover indices 0 to 3. The text at index 3 and the background at
                  // index 1 are passed to the binding.
                  Object[] bindings = n_2.mapBindings(view, 4, null, ViewholderMessageKickOutMinimumDonationBinding.sViewsWithIds);
                  ShapeableImageView image2 = (ShapeableImageView) bindings[2];
                  AppCompatTextView text3 = (AppCompatTextView) bindings[3];
                  View background1 = (View) bindings[1];
                  ViewholderMessageKickOutMinimumDonationBinding binding = new ViewholderMessageKickOutMinimumDonationBinding(null, view, text3, background1);
                  binding.mDirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  binding.backgroundView.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_message_kick_out_minimum_donation is invalid. Received: "));
          }
          case 744: {
              if("layout/viewholder_message_live_0".equals(tagObj)) {
                  // Six slots cover indices 0 to 5.
                  Object[] bindings = n_2.mapBindings(view, 6, null, ViewholderMessageLiveBinding.VIEW_INDEXES);
                  ChannelNameCommonView channelName4 = (ChannelNameCommonView) bindings[4];
                  TeviStatusAvatarViewV2 avatar2 = (TeviStatusAvatarViewV2) bindings[2];
                  ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
                  AppCompatTextView text5 = (AppCompatTextView) bindings[5];
                  View background1 = (View) bindings[1];
                  ViewholderMessageLiveBinding binding = new ViewholderMessageLiveBinding(null, view, background1);
                  binding.mDirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  binding.backgroundView.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_message_live is invalid. Received: "));
          }
          case 745: {
              if("layout/viewholder_message_live_host_0".equals(tagObj)) {
                  // Seven slots cover indices 0 to 6. The channel name is at index 5 here, not at
                  // index 4 as in the other message layouts.
                  Object[] bindings = n_2.mapBindings(view, 7, null, ViewholderMessageLiveHostBinding.viewIdMap);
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
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_message_live_host is invalid. Received: "));
          }
          case 746: {
              if("layout/viewholder_message_new_subcription_0".equals(tagObj)) {
                  // Six slots cover indices 0 to 5.
                  Object[] bindings = n_2.mapBindings(view, 6, null, ViewholderMessageNewSubcriptionBinding.viewIds);
                  ChannelNameCommonView channelName4 = (ChannelNameCommonView) bindings[4];
                  ShapeableImageView image2 = (ShapeableImageView) bindings[2];
                  ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
                  AppCompatTextView text5 = (AppCompatTextView) bindings[5];
                  View background1 = (View) bindings[1];
                  ViewholderMessageNewSubcriptionBinding binding = new ViewholderMessageNewSubcriptionBinding(null, view, channelName4, image2, text5, background1);
                  binding.mDirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  binding.backgroundView.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_message_new_subcription is invalid. Received: "));
          }
          case 747: {
              if("layout/viewholder_message_subscription_0".equals(tagObj)) {
                  // Six slots cover indices 0 to 5.
                  Object[] bindings = n_2.mapBindings(view, 6, null, ViewholderMessageSubscriptionBinding.viewIdMap);
                  ChannelNameCommonView channelName4 = (ChannelNameCommonView) bindings[4];
                  ShapeableImageView image2 = (ShapeableImageView) bindings[2];
                  ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
                  AppCompatTextView text5 = (AppCompatTextView) bindings[5];
                  View background1 = (View) bindings[1];
                  ViewholderMessageSubscriptionBinding binding = new ViewholderMessageSubscriptionBinding(null, view, background1);
                  binding.mDirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  binding.backgroundView.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_message_subscription is invalid. Received: "));
          }
          case 748: {
              if("layout/viewholder_message_user_spun_0".equals(tagObj)) {
                  // Six slots cover indices 0 to 5.
                  Object[] bindings = n_2.mapBindings(view, 6, null, ViewholderMessageUserSpunBinding.VIEW_IDS);
                  ChannelNameCommonView channelName4 = (ChannelNameCommonView) bindings[4];
                  ShapeableImageView image2 = (ShapeableImageView) bindings[2];
                  ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
                  AppCompatTextView text5 = (AppCompatTextView) bindings[5];
                  View background1 = (View) bindings[1];
                  ViewholderMessageUserSpunBinding binding = new ViewholderMessageUserSpunBinding(null, view, channelName4, image2, text5, background1);
                  binding.mDirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  binding.backgroundView.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_message_user_spun is invalid. Received: "));
          }
          case 749: {
              if("layout/viewholder_my_extension_0".equals(tagObj)) {
                  // Eight slots cover indices 0 to 7. Index 4 must be a SwitchCompat.
                  Object[] bindings = n_2.mapBindings(view, 8, null, ViewholderMyExtensionBinding.VIEW_IDS);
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
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              throw new IllegalArgumentException(HashCombiner.concat(tagObj, "The tag for viewholder_my_extension is invalid. Received: "));
          }
          case 750: {
              if("layout/viewholder_new_live_tool_header_0".equals(tagObj)) {
                  // Two slots cover the root and one text.
                  Object[] bindings = n_2.mapBindings(view, 2, null, PlaceholderBinding.viewsWithIds);
                  AppCompatTextView text1 = (AppCompatTextView) bindings[1];
                  // This constructor takes an int first, as in the subscription FAQ case.
                  PlaceholderBinding binding = new PlaceholderBinding(0, view, null);
                  binding.dirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  binding.setRootTag(view);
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

    // ---- from piece 8 ----

  /**
   * Creates the binding for the dialog fragment layouts numbered 101 to 150 after checking
   * the view's layout tag; returns null for any other number.
   */
  public static ViewDataBinding createLayoutBinding(int layoutId, View view, Object tag) {
    // Each case first checks that the layout tag matches the expected resource name, then builds
    // the binding class for that layout, so a view inflated from the wrong layout fails here
    // rather than later in a binding cast.
    switch (layoutId) {
      case 101:
        if (!"layout/dialog_fragment_description_channel_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_description_channel is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Simple cases hand the whole view to the binding's own constructor after the tag check.
        // Any view collection or tag clearing for them happens inside that class.
        return new VideoTitleBinding(view);
      case 102:
        // This is the only case that passes an include table, so index 8 holds a nested
        // CardBinding and not a plain view. The view count of 40 covers indexes 0 to 39, with 39
        // being the highest index read below.
        if (!"layout/dialog_fragment_detail_channel_more_option_0".equals(tag)) {
          String message = HashCombiner.combine(tag,
              "The tag for dialog_fragment_detail_channel_more_option is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new DividerMenuBinding(view);
      case 103:
        if (!"layout/dialog_fragment_devices_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_devices is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // This is one of two layout numbers that accept two tags. The landscape tag is tested
        // first and builds LoadingStateBinding; any other tag falls through to the portrait check
        // and builds SettingsRowBinding instead. Reordering the checks keeps the result the same
        // only while the two tags stay distinct.
        return new ScrollableDetailBinding(view);
      case 104:
        {
          if (!"layout/dialog_fragment_donation_overview_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_donation_overview is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = DonationSummaryBinding.sViewsWithIds;
          // The second argument must be larger than the highest index read from the result. Here
          // the top index is 13, so the value is 14, and lowering it would make boundViews[13]
          // throw ArrayIndexOutOfBoundsException.
          Object[] boundViews = n_2.mapBindings(view, 14, null, DonationSummaryBinding.sViewsWithIds);
          MaterialButton materialButton = (MaterialButton) boundViews[1];
          AppCompatImageView imageView = (AppCompatImageView) boundViews[11];
          // Unlike 124, the portrait tag is tested first here and the landscape tag second. Each
          // orientation builds its own binding class over a different number of views, 4 for
          // portrait and 5 for landscape.
          ConstraintLayout constraintLayout7 = (ConstraintLayout) boundViews[7];
          ConstraintLayout constraintLayout10 = (ConstraintLayout) boundViews[10];
          ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
          TeviRecyclerView recyclerView = (TeviRecyclerView) boundViews[4];
          DsAppBar appBar = (DsAppBar) boundViews[5];
          AppCompatTextView textView13 = (AppCompatTextView) boundViews[13];
          AppCompatTextView textView8 = (AppCompatTextView) boundViews[8];
          AppCompatTextView textView6 = (AppCompatTextView) boundViews[6];
          AppCompatTextView textView2 = (AppCompatTextView) boundViews[2];
          AppCompatTextView textView9 = (AppCompatTextView) boundViews[9];
          AppCompatTextView textView3 = (AppCompatTextView) boundViews[3];
          AppCompatTextView textView12 = (AppCompatTextView) boundViews[12];
          DonationSummaryBinding binding = new DonationSummaryBinding(null, view, materialButton, constraintLayout10,
              rootLayout, recyclerView, appBar, textView6, textView2, textView3, textView12);
          // Setting the flags to -1L turns on all 64 bits, so every binding field counts as dirty
          // until the first rebind.
          binding.dirtyFlags = -1L;
          // Views that take part in binding expressions have their tags cleared, and only then is
          // the root tagged. Later steps can therefore tell the binding's root apart from the
          // resource tags that inflation left on child views.
          binding.button.setTag(null);
          binding.constraintLayout2.setTag(null);
          binding.recyclerView.setTag(null);
          binding.viewModelTitleSubtitle.setTag(null);
          binding.infoView.setTag(null);
          // The root tag is set after the per-view tags are cleared and before invalidateAll. This
          // means the first pending rebind runs on a binding that is fully wired.
          binding.setRootTag(view);
          // invalidateAll comes last in every case, once all fields, tags and callbacks are
          // assigned, so the first rebind never sees a partly built binding.
          binding.invalidateAll();
          return binding;
        }
      case 105:
        {
          if (!"layout/dialog_fragment_donation_sendgift_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_donation_sendgift is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = TextInputPageBinding.viewIndexes;
          Object[] boundViews = n_2.mapBindings(view, 12, null, TextInputPageBinding.viewIndexes);
          AppCompatImageView imageView9 = (AppCompatImageView) boundViews[9];
          TeviButtonSolidMain solidMainButton = (TeviButtonSolidMain) boundViews[11];
          AppCompatEditText editText2 = (AppCompatEditText) boundViews[2];
          AppCompatEditText editText1 = (AppCompatEditText) boundViews[1];
          AppCompatImageView imageView5 = (AppCompatImageView) boundViews[5];
          AppCompatImageView imageView4 = (AppCompatImageView) boundViews[4];
          AppCompatImageView imageView7 = (AppCompatImageView) boundViews[7];
          ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[8];
          ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
          DsAppBar appBar = (DsAppBar) boundViews[3];
          AppCompatTextView textView6 = (AppCompatTextView) boundViews[6];
          AppCompatTextView textView10 = (AppCompatTextView) boundViews[10];
          TextInputPageBinding binding = new TextInputPageBinding(null, view, solidMainButton, editText2, editText1,
              imageView5, imageView4, imageView7, rootLayout, appBar, textView6);
          // Both callbacks are assigned before invalidateAll, so the first rebind can already
          // attach them to views. The numbers 21 and 23 are passed through unchanged and must stay
          // distinct from each other as they are given.
          binding.firstCallback = new listeners.BindingCallback(binding, 21);
          binding.secondCallback = new TwoWayTextListener(binding, 23);
          binding.pendingFlags = -1L;
          binding.editText1.setTag(null);
          binding.editText2.setTag(null);
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 106:
        {
          if (!"layout/dialog_fragment_donation_success_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_donation_success is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = SolidButtonItemBinding.sViewsWithIds;
          Object[] boundViews = n_2.mapBindings(view, 5, null, SolidButtonItemBinding.sViewsWithIds);
          TeviButtonSolidMain solidMainButton = (TeviButtonSolidMain) boundViews[4];
          AppCompatImageView imageView = (AppCompatImageView) boundViews[1];
          ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
          AppCompatTextView textView3 = (AppCompatTextView) boundViews[3];
          AppCompatTextView textView2 = (AppCompatTextView) boundViews[2];
          SolidButtonItemBinding binding = new SolidButtonItemBinding(null, view, solidMainButton, rootLayout, textView3);
          binding.mDirtyFlags = -1L;
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 107:
        if (!"layout/dialog_fragment_earning_report_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_earning_report is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new RecyclerScreenBinding4(view);
      case 108:
        if (!"layout/dialog_fragment_email_verification_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_email_verification is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ReviewFormBinding(view);
      case 109:
        if (!"layout/dialog_fragment_enable_donation_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_enable_donation is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new SolidButtonBinding4(view);
      case 110:
        if (!"layout/dialog_fragment_exchange_currency_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_exchange_currency is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CardListBinding4(view);
      case 111:
        {
          if (!"layout/dialog_fragment_external_link_webview_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_external_link_webview is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = WebPageBinding2.idIndexMap;
          Object[] boundViews = n_2.mapBindings(view, 3, null, WebPageBinding2.idIndexMap);
          TeviToolbarBack toolbarBack = (TeviToolbarBack) boundViews[1];
          WebView webView = (WebView) boundViews[2];
          WebPageBinding2 binding = new WebPageBinding2(null, view, toolbarBack, webView);
          binding.dirtyFlags = -1L;
          ((LinearLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 112:
        if (!"layout/dialog_fragment_feed_create_post_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_feed_create_post is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new MiniAppCreateBinding(view);
      case 113:
        {
          if (!"layout/dialog_fragment_feed_edit_post_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_feed_edit_post is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object includes = MiniAppCreateBinding2.INCLUDES;
          Object[] boundViews = n_2.mapBindings(view, 40, MiniAppCreateBinding2.INCLUDES,
              MiniAppCreateBinding2.VIEW_INDEXES);
          AspectRatioFrameLayout aspectRatioLayout = (AspectRatioFrameLayout) boundViews[3];
          TeviButton button36 = (TeviButton) boundViews[36];
          MaterialButton materialButton10 = (MaterialButton) boundViews[10];
          MaterialButton materialButton11 = (MaterialButton) boundViews[11];
          TeviButton button39 = (TeviButton) boundViews[39];
          MaterialCardView cardView = (MaterialCardView) boundViews[27];
          TextInputEditText editText = (TextInputEditText) boundViews[22];
          FrameLayout frameLayout33 = (FrameLayout) boundViews[33];
          FrameLayout frameLayout32 = (FrameLayout) boundViews[32];
          ShapeableImageView imageView24 = (ShapeableImageView) boundViews[24];
          ShapeableImageView imageView12 = (ShapeableImageView) boundViews[12];
          ShapeableImageView imageView23 = (ShapeableImageView) boundViews[23];
          ShapeableImageView imageView30 = (ShapeableImageView) boundViews[30];
          ShapeableImageView imageView38 = (ShapeableImageView) boundViews[38];
          ShapeableImageView imageView35 = (ShapeableImageView) boundViews[35];
          ShapeableImageView imageView5 = (ShapeableImageView) boundViews[5];
          ShapeableImageView imageView37 = (ShapeableImageView) boundViews[37];
          ShapeableImageView imageView15 = (ShapeableImageView) boundViews[15];
          ShapeableImageView imageView4 = (ShapeableImageView) boundViews[4];
          ShapeableImageView imageView28 = (ShapeableImageView) boundViews[28];
          ShapeableImageView imageView18 = (ShapeableImageView) boundViews[18];
          CardBinding includedCard = (CardBinding) boundViews[8];
          TextInputLayout textInputLayout = (TextInputLayout) boundViews[21];
          LinearLayout linearLayout20 = (LinearLayout) boundViews[20];
          LinearLayout linearLayout1 = (LinearLayout) boundViews[1];
          HorizontalScrollView scrollView = (HorizontalScrollView) boundViews[13];
          LinearLayout linearLayout7 = (LinearLayout) boundViews[7];
          LinearLayout linearLayout17 = (LinearLayout) boundViews[17];
          LinearLayout linearLayout14 = (LinearLayout) boundViews[14];
          LinearLayout linearLayout6 = (LinearLayout) boundViews[6];
          View plainView = (View) boundViews[34];
          PlayerView playerView = (PlayerView) boundViews[26];
          TeviPreviewLinkView previewLinkView = (TeviPreviewLinkView) boundViews[31];
          RecyclerView recyclerView = (RecyclerView) boundViews[25];
          DsAppBar appBar = (DsAppBar) boundViews[9];
          MaterialTextView textView29 = (MaterialTextView) boundViews[29];
          MaterialTextView textView2 = (MaterialTextView) boundViews[2];
          MaterialTextView textView19 = (MaterialTextView) boundViews[19];
          MaterialTextView textView16 = (MaterialTextView) boundViews[16];
          MiniAppCreateBinding2 binding = new MiniAppCreateBinding2(null, view, aspectRatioLayout, button36,
              materialButton10, materialButton11, button39, editText, frameLayout33, frameLayout32,
              imageView24, imageView12, imageView23, imageView38, imageView35, imageView5, imageView37,
              imageView15, imageView4, includedCard, textInputLayout, linearLayout20, linearLayout1,
              linearLayout7, linearLayout17, linearLayout14, linearLayout6, plainView, playerView,
              previewLinkView, recyclerView, appBar, textView2, textView16);
          binding.dirtyFlags = -1L;
          binding.playerFrame.setTag(null);
          binding.thumbnail6.setTag(null);
          binding.thumbnail9.setTag(null);
          // The included binding is linked back to its container so it belongs to this binding.
          // The null check lets the layout work when the include produced no binding.
          ViewDataBinding included = binding.overlayView;
          if (included != null) {
            binding.setContainedBinding(included);
          }
          binding.row2.setTag(null);
          binding.row3.setTag(null);
          binding.row6.setTag(null);
          ((LinearLayout) boundViews[0]).setTag(null);
          binding.titleText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 114:
        {
          if (!"layout/dialog_fragment_feed_post_collection_picker_0".equals(tag)) {
            String message = HashCombiner.combine(tag,
                "The tag for dialog_fragment_feed_post_collection_picker is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = AppBarListBinding5.sViewsWithIds;
          Object[] boundViews = n_2.mapBindings(view, 5, null, AppBarListBinding5.sViewsWithIds);
          DsAppBar appBar = (DsAppBar) boundViews[1];
          TeviButton button = (TeviButton) boundViews[2];
          TeviButtonSolidMain solidMainButton = (TeviButtonSolidMain) boundViews[4];
          TeviRecyclerView recyclerView = (TeviRecyclerView) boundViews[3];
          AppBarListBinding5 binding = new AppBarListBinding5(null, view, appBar, button, solidMainButton, recyclerView);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 115:
        if (!"layout/dialog_fragment_feed_post_detail_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_feed_post_detail is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FeedFragmentBinding(view);
      case 116:
        {
          if (!"layout/dialog_fragment_feed_post_setting_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_feed_post_setting is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = SettingsScreenBindingImpl.sViewIds;
          Object[] boundViews = n_2.mapBindings(view, 8, null, SettingsScreenBindingImpl.sViewIds);
          DsAppBar appBar = (DsAppBar) boundViews[4];
          TeviButtonSolidMain solidMainButton = (TeviButtonSolidMain) boundViews[7];
          SwitchCompat switchCompat = (SwitchCompat) boundViews[3];
          ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[5];
          TeviItemMenuView itemMenuView1 = (TeviItemMenuView) boundViews[1];
          TeviItemMenuView itemMenuView2 = (TeviItemMenuView) boundViews[2];
          MaterialTextView textView = (MaterialTextView) boundViews[6];
          SettingsScreenBindingImpl binding = new SettingsScreenBindingImpl(null, view, appBar, solidMainButton,
              switchCompat, constraintLayout, itemMenuView1, itemMenuView2);
          binding.mDirtyFlags = -1L;
          binding.toggleSwitch.setTag(null);
          binding.firstMenuItem.setTag(null);
          binding.secondMenuItem.setTag(null);
          ((LinearLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 117:
        if (!"layout/dialog_fragment_feed_post_setting_audience_0".equals(tag)) {
          String message = HashCombiner.combine(tag,
              "The tag for dialog_fragment_feed_post_setting_audience is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new StargazerSearchBinding(view);
      case 118:
        if (!"layout/dialog_fragment_feed_preview_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_feed_preview is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new OpenAppCardBinding(view);
      case 119:
        if (!"layout/dialog_fragment_feed_react_list_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_feed_react_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new RefreshListBinding(view);
      case 120:
        if (!"layout/dialog_fragment_follow_request_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_follow_request is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new SwipeRefreshListBinding(view);
      case 121:
        if (!"layout/dialog_fragment_follower_management_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_follower_management is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new SearchResultsBinding(view);
      case 122:
        {
          if (!"layout/dialog_fragment_game_sdk_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_game_sdk is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = WebViewBinding4.viewIdMap;
          Object[] boundViews = n_2.mapBindings(view, 13, null, WebViewBinding4.viewIdMap);
          TeviButtonSolidMain solidMainButton = (TeviButtonSolidMain) boundViews[11];
          ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
          ShapeableImageView imageView2 = (ShapeableImageView) boundViews[2];
          ShapeableImageView imageView7 = (ShapeableImageView) boundViews[7];
          ShapeableImageView imageView3 = (ShapeableImageView) boundViews[3];
          LinearLayout linearLayout8 = (LinearLayout) boundViews[8];
          LinearLayout linearLayout4 = (LinearLayout) boundViews[4];
          MaterialTextView textView5 = (MaterialTextView) boundViews[5];
          MaterialTextView textView6 = (MaterialTextView) boundViews[6];
          MaterialTextView textView12 = (MaterialTextView) boundViews[12];
          MaterialTextView textView9 = (MaterialTextView) boundViews[9];
          MaterialTextView textView10 = (MaterialTextView) boundViews[10];
          WebView webView = (WebView) boundViews[1];
          WebViewBinding4 binding = new WebViewBinding4(null, view, solidMainButton, rootLayout, imageView2, imageView7,
              imageView3, linearLayout8, linearLayout4, textView5, textView6, textView12, textView9, textView10,
              webView);
          binding.dirtyFlags = -1L;
          binding.backDrop.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 123:
        if (!"layout/dialog_fragment_game_sdk_menu_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_game_sdk_menu is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ButtonGroupBinding(view);
      case 124:
        {
          if ("layout-land/dialog_fragment_gift_0".equals(tag)) {
            Object viewsWithIds = LoadingStateBinding.sViewsWithIds;
            Object[] boundViews = n_2.mapBindings(view, 4, null, LoadingStateBinding.sViewsWithIds);
            TeviButtonSolidMain solidMainButton = (TeviButtonSolidMain) boundViews[3];
            ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[2];
            RecyclerView recyclerView = (RecyclerView) boundViews[1];
            // The collected views are not passed to this constructor, only 0, the root view and
            // null. The casts above still fail with ClassCastException if an index holds a
            // different widget type.
            LoadingStateBinding binding = new LoadingStateBinding(0, view, null);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) boundViews[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          // Portrait check for layout 124. Any tag that is neither this one nor the landscape tag
          // throws, and the message names only the portrait layout.
          if (!"layout/dialog_fragment_gift_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_gift is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = SettingsRowBinding.VIEW_IDS;
          Object[] boundViews = n_2.mapBindings(view, 11, null, SettingsRowBinding.VIEW_IDS);
          TeviButtonSolidMain solidMainButton = (TeviButtonSolidMain) boundViews[7];
          TeviButton button10 = (TeviButton) boundViews[10];
          TeviButton button9 = (TeviButton) boundViews[9];
          ConstraintLayout constraintLayout6 = (ConstraintLayout) boundViews[6];
          ConstraintLayout constraintLayout8 = (ConstraintLayout) boundViews[8];
          AppCompatImageView imageView = (AppCompatImageView) boundViews[2];
          ConstraintLayout constraintLayout1 = (ConstraintLayout) boundViews[1];
          AppCompatTextView textView4 = (AppCompatTextView) boundViews[4];
          RecyclerView recyclerView = (RecyclerView) boundViews[5];
          AppCompatTextView textView3 = (AppCompatTextView) boundViews[3];
          // As in the landscape branch, the constructor receives 0, the root view and null rather
          // than the views read from the array. The casts still enforce the expected widget types.
          SettingsRowBinding binding = new SettingsRowBinding(0, view, null);
          binding.dirtyFlags = -1L;
          ((LinearLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 125:
        {
          if (!"layout/dialog_fragment_gift_bag_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_gift_bag is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ToggleScreenBinding.viewIdMap;
          Object[] boundViews = n_2.mapBindings(view, 8, null, ToggleScreenBinding.viewIdMap);
          ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[1];
          ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
          AppCompatImageView imageView = (AppCompatImageView) boundViews[6];
          RecyclerView recyclerView = (RecyclerView) boundViews[5];
          DsAppBar appBar = (DsAppBar) boundViews[2];
          AppCompatTextView textView7 = (AppCompatTextView) boundViews[7];
          AppCompatTextView textView4 = (AppCompatTextView) boundViews[4];
          AppCompatTextView textView3 = (AppCompatTextView) boundViews[3];
          ToggleScreenBinding binding = new ToggleScreenBinding(null, view, constraintLayout, rootLayout, recyclerView,
              appBar, textView4);
          binding.dirtyFlags = -1L;
          binding.topPanel.setTag(null);
          binding.bottomPanel.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 126:
        if (!"layout/dialog_fragment_gift_tevi_premium_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_gift_tevi_premium is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new DetailScreenBinding3(view);
      case 127:
        {
          if (!"layout/dialog_fragment_guide_video_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_guide_video is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = VideoBinding.viewIndexMap;
          Object[] boundViews = n_2.mapBindings(view, 3, null, VideoBinding.viewIndexMap);
          TeviButton button = (TeviButton) boundViews[2];
          VideoView videoView = (VideoView) boundViews[1];
          VideoBinding binding = new VideoBinding(null, view, button, videoView);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 128:
        if (!"layout/dialog_fragment_interaction_revenue_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_interaction_revenue is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new RefreshScreenBinding(view);
      case 129:
        if (!"layout/dialog_fragment_interaction_revenue_new_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_interaction_revenue_new is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new RefreshableListBinding(view);
      case 130:
        if (!"layout/dialog_fragment_interaction_settings_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_interaction_settings is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FormSettingsBinding(view);
      case 131:
        {
          if (!"layout/dialog_fragment_leo_ai_history_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_leo_ai_history is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = RecyclerToolbarBinding.viewIdMap;
          Object[] boundViews = n_2.mapBindings(view, 3, null, RecyclerToolbarBinding.viewIdMap);
          TeviRecyclerView recyclerView = (TeviRecyclerView) boundViews[2];
          TeviToolbarClose toolbarClose = (TeviToolbarClose) boundViews[1];
          RecyclerToolbarBinding binding = new RecyclerToolbarBinding(null, view, recyclerView, toolbarClose);
          binding.dirtyFlags = -1L;
          ((LinearLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 132:
        if (!"layout/dialog_fragment_let_started_success_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_let_started_success is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new PhotoTileBinding(view);
      case 133:
        {
          if (!"layout/dialog_fragment_let_you_get_started_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_let_you_get_started is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ProgressListBinding6.viewsWithIds;
          Object[] boundViews = n_2.mapBindings(view, 6, null, ProgressListBinding6.viewsWithIds);
          LinearProgressIndicator progressIndicator = (LinearProgressIndicator) boundViews[4];
          RecyclerView recyclerView = (RecyclerView) boundViews[5];
          MaterialTextView textView3 = (MaterialTextView) boundViews[3];
          MaterialTextView textView2 = (MaterialTextView) boundViews[2];
          View plainView = (View) boundViews[1];
          ProgressListBinding6 binding = new ProgressListBinding6(null, view, progressIndicator, recyclerView, plainView);
          binding.dirtyFlags = -1L;
          ((LinearLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 134:
        {
          if (!"layout/dialog_fragment_live_game_interact_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_live_game_interact is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = RecyclerListBinding3.sViewsWithIds;
          Object[] boundViews = n_2.mapBindings(view, 7, null, RecyclerListBinding3.sViewsWithIds);
          TeviRecyclerView recyclerView6 = (TeviRecyclerView) boundViews[6];
          TeviRecyclerView recyclerView4 = (TeviRecyclerView) boundViews[4];
          DsAppBar appBar = (DsAppBar) boundViews[1];
          MaterialTextView textView2 = (MaterialTextView) boundViews[2];
          MaterialTextView textView5 = (MaterialTextView) boundViews[5];
          MaterialTextView textView3 = (MaterialTextView) boundViews[3];
          RecyclerListBinding3 binding = new RecyclerListBinding3(null, view, recyclerView6, recyclerView4, appBar);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 135:
        {
          if ("layout/dialog_fragment_live_tool_meeting_0".equals(tag)) {
            Object viewsWithIds = RecyclerScreenBinding6.viewsWithIds;
            Object[] boundViews = n_2.mapBindings(view, 4, null, RecyclerScreenBinding6.viewsWithIds);
            ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[1];
            RecyclerView recyclerView = (RecyclerView) boundViews[3];
            DsAppBar appBar = (DsAppBar) boundViews[2];
            // The fourth argument is null in the portrait branch. In the landscape branch the same
            // position receives the plain View at index 2, which only that layout provides.
            RecyclerScreenBinding6 binding = new RecyclerScreenBinding6(null, view, constraintLayout, null, recyclerView,
                appBar);
            binding.dirtyFlags = -1L;
            ((CoordinatorLayout) boundViews[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          // Any tag that matches neither orientation throws. The message names the layout without
          // its orientation prefix.
          if (!"layout-land/dialog_fragment_live_tool_meeting_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_live_tool_meeting is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = RecyclerAppBarBinding7.viewIds;
          Object[] boundViews = n_2.mapBindings(view, 5, null, RecyclerAppBarBinding7.viewIds);
          ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[1];
          View plainView = (View) boundViews[2];
          RecyclerView recyclerView = (RecyclerView) boundViews[4];
          DsAppBar appBar = (DsAppBar) boundViews[3];
          RecyclerAppBarBinding7 binding = new RecyclerAppBarBinding7(null, view, constraintLayout, plainView,
              recyclerView, appBar);
          binding.dirtyFlags = -1L;
          ((CoordinatorLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 136:
        if (!"layout/dialog_fragment_login_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_login is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new OptionsMenuBinding(view);
      case 137:
        {
          if (!"layout/dialog_fragment_login_base_full_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_login_base_full is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ButtonLabelBinding.sViewsWithIds;
          Object[] boundViews = n_2.mapBindings(view, 6, null, ButtonLabelBinding.sViewsWithIds);
          TeviButton button = (TeviButton) boundViews[4];
          AppCompatImageView imageView = (AppCompatImageView) boundViews[1];
          MaterialTextView materialTextView = (MaterialTextView) boundViews[5];
          AppCompatTextView textView3 = (AppCompatTextView) boundViews[3];
          AppCompatTextView textView2 = (AppCompatTextView) boundViews[2];
          ButtonLabelBinding binding = new ButtonLabelBinding(null, view, button, materialTextView);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 138:
        if (!"layout/dialog_fragment_login_bottom_sheet_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_login_bottom_sheet is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ButtonPanelBinding(view);
      case 139:
        {
          if (!"layout/dialog_fragment_login_telegram_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_login_telegram is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = WebViewBinding15.VIEW_INDEXES;
          Object[] boundViews = n_2.mapBindings(view, 4, null, WebViewBinding15.VIEW_INDEXES);
          ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
          ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[3];
          TeviToolbarClose toolbarClose = (TeviToolbarClose) boundViews[1];
          WebView webView = (WebView) boundViews[2];
          WebViewBinding15 binding = new WebViewBinding15(null, view, rootLayout, constraintLayout, toolbarClose, webView);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 140:
        if (!"layout/dialog_fragment_lucky_money_add_config_new_0".equals(tag)) {
          String message = HashCombiner.combine(tag,
              "The tag for dialog_fragment_lucky_money_add_config_new is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new WithdrawAmountBinding(view);
      case 141:
        {
          if (!"layout/dialog_fragment_lucky_money_info_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_lucky_money_info is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = LuckyMoneyResultBinding2.viewIdMap;
          Object[] boundViews = n_2.mapBindings(view, 6, null, LuckyMoneyResultBinding2.viewIdMap);
          TeviToolBarDialog toolBarDialog = (TeviToolBarDialog) boundViews[3];
          AppCompatTextView textView2 = (AppCompatTextView) boundViews[2];
          AppCompatTextView textView5 = (AppCompatTextView) boundViews[5];
          AppCompatTextView textView1 = (AppCompatTextView) boundViews[1];
          AppCompatTextView textView4 = (AppCompatTextView) boundViews[4];
          LuckyMoneyResultBinding2 binding = new LuckyMoneyResultBinding2(null, view, toolBarDialog, textView2, textView1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.confirmButton.setTag(null);
          binding.cancelButton.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 142:
        {
          if (!"layout/dialog_fragment_lucky_money_playnow_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_lucky_money_playnow is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = LuckyMoneyResultBinding3.sViewsWithIds;
          Object[] boundViews = n_2.mapBindings(view, 9, null, LuckyMoneyResultBinding3.sViewsWithIds);
          TeviButton button = (TeviButton) boundViews[8];
          ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[3];
          View plainView = (View) boundViews[6];
          AppCompatTextView textView7 = (AppCompatTextView) boundViews[7];
          AppCompatTextView textView2 = (AppCompatTextView) boundViews[2];
          AppCompatTextView textView5 = (AppCompatTextView) boundViews[5];
          AppCompatTextView textView1 = (AppCompatTextView) boundViews[1];
          AppCompatTextView textView4 = (AppCompatTextView) boundViews[4];
          LuckyMoneyResultBinding3 binding = new LuckyMoneyResultBinding3(null, view, plainView, textView2, textView1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          ((AppCompatTextView) binding.imageCard).setTag(null);
          ((AppCompatTextView) binding.rightProfileCard).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 143:
        if (!"layout/dialog_fragment_lucky_wheel_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_lucky_wheel is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new MainPageBinding(view);
      case 144:
        {
          if (!"layout/dialog_fragment_maintenance_info_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_maintenance_info is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = AppBarItemBinding.sViewsWithIds;
          Object[] boundViews = n_2.mapBindings(view, 4, null, AppBarItemBinding.sViewsWithIds);
          DsAppBar appBar = (DsAppBar) boundViews[1];
          MaterialTextView textView2 = (MaterialTextView) boundViews[2];
          MaterialTextView textView3 = (MaterialTextView) boundViews[3];
          AppBarItemBinding binding = new AppBarItemBinding(null, view, appBar, textView2, textView3);
          binding.dirtyFlags = -1L;
          ((LinearLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 145:
        {
          if (!"layout/dialog_fragment_mcn_partnership_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_mcn_partnership is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = AvatarAppBarBinding.sViewsWithIds;
          Object[] boundViews = n_2.mapBindings(view, 24, null, AvatarAppBarBinding.sViewsWithIds);
          ConstraintLayout constraintLayout21 = (ConstraintLayout) boundViews[21];
          MaterialCardView cardView2 = (MaterialCardView) boundViews[2];
          MaterialCardView cardView10 = (MaterialCardView) boundViews[10];
          AppCompatImageView imageView8 = (AppCompatImageView) boundViews[8];
          ShapeableImageView shapeableImageView = (ShapeableImageView) boundViews[14];
          TeviAvatarView avatarView = (TeviAvatarView) boundViews[5];
          AppCompatImageView imageView22 = (AppCompatImageView) boundViews[22];
          TeviDivider divider4 = (TeviDivider) boundViews[4];
          TeviDivider divider12 = (TeviDivider) boundViews[12];
          ConstraintLayout constraintLayout13 = (ConstraintLayout) boundViews[13];
          DsAppBar appBar = (DsAppBar) boundViews[1];
          AppCompatTextView textView23 = (AppCompatTextView) boundViews[23];
          MaterialTextView materialTextView16 = (MaterialTextView) boundViews[16];
          MaterialTextView materialTextView15 = (MaterialTextView) boundViews[15];
          AppCompatTextView textView3 = (AppCompatTextView) boundViews[3];
          AppCompatTextView textView7 = (AppCompatTextView) boundViews[7];
          AppCompatTextView textView6 = (AppCompatTextView) boundViews[6];
          AppCompatTextView textView20 = (AppCompatTextView) boundViews[20];
          AppCompatTextView textView19 = (AppCompatTextView) boundViews[19];
          AppCompatTextView textView11 = (AppCompatTextView) boundViews[11];
          AppCompatTextView textView18 = (AppCompatTextView) boundViews[18];
          AppCompatTextView textView17 = (AppCompatTextView) boundViews[17];
          View plainView = (View) boundViews[9];
          AvatarAppBarBinding binding = new AvatarAppBarBinding(null, view, avatarView, constraintLayout13, appBar,
              textView23, materialTextView16, materialTextView15, textView7, textView6, textView20, textView18,
              plainView);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 146:
        if (!"layout/dialog_fragment_miniapp_jumping_inlive_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_miniapp_jumping_inlive is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new RecyclerLayoutBinding(view);
      case 147:
        {
          if (!"layout/dialog_fragment_minigame_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_minigame is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = WebViewBinding3.sViewsWithIds;
          Object[] boundViews = n_2.mapBindings(view, 2, null, WebViewBinding3.sViewsWithIds);
          // With only 2 views, index 0 is both the root and the stored container field. Clearing
          // its tag below therefore clears the root's tag before setRootTag runs.
          LinearLayout rootLayout = (LinearLayout) boundViews[0];
          WebView webView = (WebView) boundViews[1];
          WebViewBinding3 binding = new WebViewBinding3(null, view, rootLayout, webView);
          binding.dirtyFlags = -1L;
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 148:
        if (!"layout/dialog_fragment_monetization_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_monetization is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new SettingsBinding2(view);
      case 149:
        {
          if (!"layout/dialog_fragment_my_bookmarks_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_my_bookmarks is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = VideoFeedBinding3.viewIdMap;
          Object[] boundViews = n_2.mapBindings(view, 6, null, VideoFeedBinding3.viewIdMap);
          ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
          ShapeableImageView imageView = (ShapeableImageView) boundViews[5];
          LinearLayout linearLayout = (LinearLayout) boundViews[3];
          TeviVideoRecyclerView videoRecyclerView = (TeviVideoRecyclerView) boundViews[2];
          SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) boundViews[1];
          DsAppBar appBar = (DsAppBar) boundViews[4];
          VideoFeedBinding3 binding = new VideoFeedBinding3(null, view, rootLayout, linearLayout, videoRecyclerView,
              swipeRefreshLayout, appBar);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.container.setTag(null);
          binding.videoList.setTag(null);
          binding.swipeRefresh.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 150:
        {
          if (!"layout/dialog_fragment_my_subscription_detail_0".equals(tag)) {
            String message = HashCombiner.combine(tag,
                "The tag for dialog_fragment_my_subscription_detail is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ProfileDetailBinding3.viewIdMap;
          Object[] boundViews = n_2.mapBindings(view, 23, null, ProfileDetailBinding3.viewIdMap);
          TeviButton button15 = (TeviButton) boundViews[15];
          TeviButton button20 = (TeviButton) boundViews[20];
          TeviButton button10 = (TeviButton) boundViews[10];
          TeviDivider divider7 = (TeviDivider) boundViews[7];
          TeviDivider divider16 = (TeviDivider) boundViews[16];
          ShapeableImageView imageView2 = (ShapeableImageView) boundViews[2];
          ShapeableImageView imageView4 = (ShapeableImageView) boundViews[4];
          LinearLayout linearLayout18 = (LinearLayout) boundViews[18];
          LinearLayout linearLayout9 = (LinearLayout) boundViews[9];
          TeviRecyclerView recyclerView = (TeviRecyclerView) boundViews[21];
          DsAppBar appBar = (DsAppBar) boundViews[1];
          MaterialTextView textView17 = (MaterialTextView) boundViews[17];
          MaterialTextView textView3 = (MaterialTextView) boundViews[3];
          MaterialTextView textView13 = (MaterialTextView) boundViews[13];
          MaterialTextView textView11 = (MaterialTextView) boundViews[11];
          MaterialTextView textView19 = (MaterialTextView) boundViews[19];
          MaterialTextView textView5 = (MaterialTextView) boundViews[5];
          MaterialTextView textView6 = (MaterialTextView) boundViews[6];
          MaterialTextView textView8 = (MaterialTextView) boundViews[8];
          MaterialTextView textView12 = (MaterialTextView) boundViews[12];
          MaterialTextView textView14 = (MaterialTextView) boundViews[14];
          ProfileDetailBinding3 binding = new ProfileDetailBinding3(null, view, button15, button20, button10, imageView2,
              imageView4, linearLayout18, recyclerView, appBar, textView17, textView3, textView13, textView11,
              textView19, textView5, textView6, textView8, textView12, textView14, (ProgressBar) boundViews[22]);
          binding.pendingFlags = -1L;
          ((LinearLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      // Layout numbers outside 101 to 150 give null instead of throwing, so callers must check the
      // result.
      default:
        return null;
    }
  }

    // ---- from piece 9 ----
    /**
     * Maps layout ids in the range 151 to 200 to binding objects for one view hierarchy that has
     * already been inflated. Each id must stay unique within this mapper, because the switch in
     * createBinding3 picks exactly one case for it.
     */
  /**
   * The ids run in an unbroken sequence from 151 to 200, one per layout, in alphabetical order of
   * layout name. A layout added in the middle shifts every id after it, so each case label below
   * must keep using its named constant rather than a literal number.
   */
  private static final int LAYOUT_DIALOGFRAGMENTMYWALLET = 151;

  private static final int LAYOUT_DIALOGFRAGMENTNEWBENEFIT = 152;

  private static final int LAYOUT_DIALOGFRAGMENTNEWTIER = 153;

  private static final int LAYOUT_DIALOGFRAGMENTNSFW = 154;

  private static final int LAYOUT_DIALOGFRAGMENTOTHERSSETTING = 155;

  private static final int LAYOUT_DIALOGFRAGMENTOVERVIEWPPPDETAIL = 156;

  private static final int LAYOUT_DIALOGFRAGMENTOVERVIEWPPPESTIMATEDREVENUE = 157;

  private static final int LAYOUT_DIALOGFRAGMENTPAYOUTMETHODDETAIL = 158;

  private static final int LAYOUT_DIALOGFRAGMENTPAYOUTMETHODLIST = 159;

  private static final int LAYOUT_DIALOGFRAGMENTPAYOUTOPTION = 160;

  private static final int LAYOUT_DIALOGFRAGMENTPAYOUTREQUEST = 161;

  private static final int LAYOUT_DIALOGFRAGMENTPAYOUTREQUESTSUCCESS = 162;

  private static final int LAYOUT_DIALOGFRAGMENTPAYOUTREQUESTSUGGESTPREMIUM = 163;

  private static final int LAYOUT_DIALOGFRAGMENTPOSTCOLLECTIONEDIT = 164;

  private static final int LAYOUT_DIALOGFRAGMENTPOSTFILTER = 165;

  private static final int LAYOUT_DIALOGFRAGMENTPRIVACYSAFETY = 166;

  private static final int LAYOUT_DIALOGFRAGMENTPRIVACYSECURITY = 167;

  private static final int LAYOUT_DIALOGFRAGMENTRECENTMINIAPP = 168;

  private static final int LAYOUT_DIALOGFRAGMENTREDEEMCODE = 169;

  private static final int LAYOUT_DIALOGFRAGMENTREDEEMCODESUCCESS = 170;

  private static final int LAYOUT_DIALOGFRAGMENTREPLIES = 171;

  private static final int LAYOUT_DIALOGFRAGMENTREPORT = 172;

  private static final int LAYOUT_DIALOGFRAGMENTREPORTPOST = 173;

  private static final int LAYOUT_DIALOGFRAGMENTREPORTSPACE = 174;

  private static final int LAYOUT_DIALOGFRAGMENTREPOTPOSTSUBMITTED = 175;

  private static final int LAYOUT_DIALOGFRAGMENTSENDGIFT = 176;

  private static final int LAYOUT_DIALOGFRAGMENTSETTINGLANGUAGE = 177;

  private static final int LAYOUT_DIALOGFRAGMENTSETTINGPUSHNOTIFICATION = 178;

  private static final int LAYOUT_DIALOGFRAGMENTSETTINGSNOTIFICATION = 179;

  private static final int LAYOUT_DIALOGFRAGMENTSETUPDONATION = 180;

  private static final int LAYOUT_DIALOGFRAGMENTSHAREFOLLOWINGLIST = 181;

  private static final int LAYOUT_DIALOGFRAGMENTSHAREGROUPADDFOLLOW = 182;

  private static final int LAYOUT_DIALOGFRAGMENTSHARELIVE = 183;

  private static final int LAYOUT_DIALOGFRAGMENTSORTREPLIES = 184;

  private static final int LAYOUT_DIALOGFRAGMENTSPACELISTINGGAME = 185;

  private static final int LAYOUT_DIALOGFRAGMENTSTARNEW = 186;

  private static final int LAYOUT_DIALOGFRAGMENTSUSTAINEDINFO = 187;

  private static final int LAYOUT_DIALOGFRAGMENTSWITCHACCOUNTCONTAINER = 188;

  private static final int LAYOUT_DIALOGFRAGMENTSWITCHUSER = 189;

  private static final int LAYOUT_DIALOGFRAGMENTTEMPLATEFORCREATOR = 190;

  private static final int LAYOUT_DIALOGFRAGMENTTEMPLATEFORCREATORSUCCESS = 191;

  private static final int LAYOUT_DIALOGFRAGMENTTEVIBENEFITDETAIL = 192;

  private static final int LAYOUT_DIALOGFRAGMENTTEVIPREMIUM = 193;

  private static final int LAYOUT_DIALOGFRAGMENTTEVIPREMIUMGIFTSEARCHSPACE = 194;

  private static final int LAYOUT_DIALOGFRAGMENTTFACONTAINER = 195;

  private static final int LAYOUT_DIALOGFRAGMENTTIERDETAIL = 196;

  private static final int LAYOUT_DIALOGFRAGMENTTOPUPMINIAPP = 197;

  private static final int LAYOUT_DIALOGFRAGMENTTRANSACTIONDETAIL = 198;

  private static final int LAYOUT_DIALOGFRAGMENTTRIMMERVIDEO = 199;

  private static final int LAYOUT_DIALOGFRAGMENTTURNSTILE = 200;

  /**
   * Returns a binding for layoutId after checking that the root view's tag names the expected
   * layout file. An id outside 151 to 200 falls through the switch and returns null, not an
   * exception. A known id whose tag does not match throws IllegalArgumentException that includes
   * the received tag. A null tag also throws, because equals is called on the string literal and
   * never on tag.
   */
  public static ViewDataBinding createBinding3(int layoutId, View view, Object tag) {
    switch(layoutId) {
      case LAYOUT_DIALOGFRAGMENTMYWALLET : {
        // The tag is compared as a literal, including the "layout/" folder prefix and the "_0"
        // suffix. A root view tagged from another resource folder, or with another suffix, takes
        // the exception path instead.
        if ("layout/dialog_fragment_my_wallet_0".equals(tag)) {
          return new MainScreenBinding2(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_my_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTNEWBENEFIT : {
        if ("layout/dialog_fragment_new_benefit_0".equals(tag)) {
          // The viewsWithIds local is never read afterwards. The same static field is passed
          // directly to the next call.
          Object viewsWithIds = ConfirmButtonBinding.sViewsWithIds;
          // The count of 9 is the size of the returned array: slots 0 to 8 are read below, and
          // slot 0 is the root LinearLayout. Adding a view to this layout without raising the
          // count would make a higher index fall outside the array.
          Object[] bindings = n_2.mapBindings(view, 9, null, ConfirmButtonBinding.sViewsWithIds);
          // Each cast fixes the widget type expected at that slot. If the layout XML changes the
          // type of a view, this cast throws ClassCastException when the binding is created, not
          // at compile time.
          MaterialButton button6 = (MaterialButton) bindings[6];
          TeviButtonSolidMain solidButton1 = (TeviButtonSolidMain) bindings[1];
          ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[8];
          View childView3 = (View) bindings[3];
          LinearLayout linearLayout0 = (LinearLayout) bindings[0];
          TeviRecyclerView recyclerView7 = (TeviRecyclerView) bindings[7];
          TeviToolbarClose toolbar2 = (TeviToolbarClose) bindings[2];
          AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
          AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
          // Only four of the nine views collected above are handed to the constructor. The others
          // are cast and then dropped, so the cast is still a type check on them.
          ConfirmButtonBinding binding = new ConfirmButtonBinding(null, view, solidButton1, childView3, linearLayout0);
          // -1L has all 64 bits set, so every flag bit is marked dirty. This must come before the
          // invalidateAll() call below, which runs after the binding is fully built.
          binding.mDirtyFlags = -1L;
          ((TeviButtonSolidMain) binding.card).setTag(null);
          ((LinearLayout) binding.rightProfileCard).setTag(null);
          // setRootTag(view) receives the same root view that was scanned above. It is called only after
          // all fields are assigned and the dirty flags are set.
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_new_benefit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTNEWTIER : {
        if ("layout/dialog_fragment_new_tier_0".equals(tag)) {
          return new SubscriptionDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_new_tier is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTNSFW : {
        if ("layout/dialog_fragment_nsfw_0".equals(tag)) {
          return new CardItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_nsfw is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTOTHERSSETTING : {
        if ("layout/dialog_fragment_others_setting_0".equals(tag)) {
          return new ArtworkMenuItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_others_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTOVERVIEWPPPDETAIL : {
        if ("layout/dialog_fragment_overview_ppp_detail_0".equals(tag)) {
          return new RefreshListBinding4(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_overview_ppp_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTOVERVIEWPPPESTIMATEDREVENUE : {
        if ("layout/dialog_fragment_overview_ppp_estimated_revenue_0".equals(tag)) {
          return new BillingDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_overview_ppp_estimated_revenue is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPAYOUTMETHODDETAIL : {
        if ("layout/dialog_fragment_payout_method_detail_0".equals(tag)) {
          return new MethodDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_payout_method_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPAYOUTMETHODLIST : {
        if ("layout/dialog_fragment_payout_method_list_0".equals(tag)) {
          return new SettingsDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_payout_method_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPAYOUTOPTION : {
        if ("layout/dialog_fragment_payout_option_0".equals(tag)) {
          return new ProductDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_payout_option is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPAYOUTREQUEST : {
        if ("layout/dialog_fragment_payout_request_0".equals(tag)) {
          return new PayoutDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_payout_request is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPAYOUTREQUESTSUCCESS : {
        if ("layout/dialog_fragment_payout_request_success_0".equals(tag)) {
          return new TransactionDetailBinding2(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_payout_request_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPAYOUTREQUESTSUGGESTPREMIUM : {
        if ("layout/dialog_fragment_payout_request_suggest_premium_0".equals(tag)) {
          return new ActionBarItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_payout_request_suggest_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPOSTCOLLECTIONEDIT : {
        if ("layout/dialog_fragment_post_collection_edit_0".equals(tag)) {
          return new SearchPanelBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_post_collection_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPOSTFILTER : {
        if ("layout/dialog_fragment_post_filter_0".equals(tag)) {
          return new ProfileMenuBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_post_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPRIVACYSAFETY : {
        if ("layout/dialog_fragment_privacy_safety_0".equals(tag)) {
          return new PrivacyBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_privacy_safety is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPRIVACYSECURITY : {
        if ("layout/dialog_fragment_privacy_security_0".equals(tag)) {
          return new SettingsBinding9(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_privacy_security is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTRECENTMINIAPP : {
        if ("layout/dialog_fragment_recent_miniapp_0".equals(tag)) {
          return new BlurNavBarBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_recent_miniapp is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTREDEEMCODE : {
        if ("layout/dialog_fragment_redeemcode_0".equals(tag)) {
          return new VotingInputBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_redeemcode is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTREDEEMCODESUCCESS : {
        if ("layout/dialog_fragment_redeemcode_success_0".equals(tag)) {
          return new AppBarButtonBinding5(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_redeemcode_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTREPLIES : {
        if ("layout/dialog_fragment_replies_0".equals(tag)) {
          // Cases that just construct the binding with the root view do their view lookup inside
          // that class's own constructor, so no slot counts or casts appear here.
          return new ListScreenBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_replies is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTREPORT : {
        if ("layout/dialog_fragment_report_0".equals(tag)) {
          return new InputFormBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_report is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTREPORTPOST : {
        if ("layout/dialog_fragment_report_post_0".equals(tag)) {
          Object viewsWithIds = ScrollFormBinding.viewIdMap;
          // Nine slots again: 0 is the root LinearLayout, and 1 to 8 are passed straight to the
          // constructor in an order that does not follow their slot numbers. Keep the argument
          // order matching the constructor's parameter order, not the index order.
          Object[] bindings = n_2.mapBindings(view, 9, null, ScrollFormBinding.viewIdMap);
          TeviButtonSolidMain solidButton8 = (TeviButtonSolidMain) bindings[8];
          AppCompatEditText editText7 = (AppCompatEditText) bindings[7];
          ShapeableImageView imageView2 = (ShapeableImageView) bindings[2];
          RecyclerView recyclerView5 = (RecyclerView) bindings[5];
          NestedScrollView scrollView4 = (NestedScrollView) bindings[4];
          MaterialTextView textView6 = (MaterialTextView) bindings[6];
          MaterialTextView textView1 = (MaterialTextView) bindings[1];
          MaterialTextView textView3 = (MaterialTextView) bindings[3];
          ScrollFormBinding binding = new ScrollFormBinding(null, view, solidButton8, editText7, imageView2, recyclerView5, scrollView4, textView6, textView1, textView3);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_report_post is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTREPORTSPACE : {
        if ("layout/dialog_fragment_report_space_0".equals(tag)) {
          return new EditFormBinding4(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_report_space is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTREPOTPOSTSUBMITTED : {
        if ("layout/dialog_fragment_repot_post_submitted_0".equals(tag)) {
          Object viewsWithIds = ButtonImageBinding3.sViewsWithIds;
          // Three slots: root, image and button. The button is at slot 2 but is passed first.
          Object[] bindings = n_2.mapBindings(view, 3, null, ButtonImageBinding3.sViewsWithIds);
          TeviButtonSolidMain solidButton2 = (TeviButtonSolidMain) bindings[2];
          ShapeableImageView imageView1 = (ShapeableImageView) bindings[1];
          ButtonImageBinding3 binding = new ButtonImageBinding3(null, view, solidButton2, imageView1);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_repot_post_submitted is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSENDGIFT : {
        if ("layout/dialog_fragment_send_gift_0".equals(tag)) {
          Object viewsWithIds = LiveRoomBinding.viewIdMap;
          // Twenty-eight slots, 0 to 27. Slot 7 is cast and then not passed on. Slot 0, a
          // CoordinatorLayout, is the root, and it is passed into the constructor rather than
          // cleared through the array.
          Object[] bindings = n_2.mapBindings(view, 28, null, LiveRoomBinding.viewIdMap);
          ConstraintLayout constraintLayout15 = (ConstraintLayout) bindings[15];
          ConstraintLayout constraintLayout9 = (ConstraintLayout) bindings[9];
          CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
          ShapeableImageView imageView4 = (ShapeableImageView) bindings[4];
          AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
          ShapeableImageView imageView2 = (ShapeableImageView) bindings[2];
          AppCompatTextView textView11 = (AppCompatTextView) bindings[11];
          AppCompatTextView textView10 = (AppCompatTextView) bindings[10];
          ConstraintLayout constraintLayout14 = (ConstraintLayout) bindings[14];
          LinearLayout linearLayout7 = (LinearLayout) bindings[7];
          RecyclerView recyclerView16 = (RecyclerView) bindings[16];
          View childView12 = (View) bindings[12];
          TabLayout tabLayout8 = (TabLayout) bindings[8];
          GiftToolBarView giftToolBar6 = (GiftToolBarView) bindings[6];
          MaterialTextView textView3 = (MaterialTextView) bindings[3];
          TvsBalanceView balanceView1 = (TvsBalanceView) bindings[1];
          ViewPager2 viewPager13 = (ViewPager2) bindings[13];
          LiveRoomBinding binding = new LiveRoomBinding(null, view, constraintLayout15, constraintLayout9, coordinatorLayout0, imageView4, imageView5, imageView2, textView11, textView10,
              constraintLayout14, recyclerView16, childView12, tabLayout8, giftToolBar6, textView3, balanceView1, viewPager13,
              (AppCompatTextView) bindings[17], (ConstraintLayout) bindings[18], (AppCompatImageView) bindings[19],
              (ConstraintLayout) bindings[20], (View) bindings[21], (ConstraintLayout) bindings[22], (AppCompatImageView) bindings[23],
              (AppCompatImageView) bindings[24], (RecyclerView) bindings[25], (AppCompatImageView) bindings[26], (AppCompatTextView) bindings[27]);
          // Six of the views passed in have their tags cleared, including the root
          // coordinatorLayout. The remaining views keep whatever tag the layout gave them.
          binding.dirtyFlags = -1L;
          binding.coordinator.setTag(null);
          binding.avatarImage.setTag(null);
          binding.backButton.setTag(null);
          binding.roomCover.setTag(null);
          binding.countText.setTag(null);
          binding.balanceView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_send_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSETTINGLANGUAGE : {
        if ("layout/dialog_fragment_setting_language_0".equals(tag)) {
          Object viewsWithIds = SearchBarBinding.viewIdMap;
          // Five slots. Slot 0 is a ConstraintLayout root, not a LinearLayout, so the cast used
          // when its tag is cleared must follow the root type of this layout.
          Object[] bindings = n_2.mapBindings(view, 5, null, SearchBarBinding.viewIdMap);
          TeviButtonSolidMain solidButton4 = (TeviButtonSolidMain) bindings[4];
          RecyclerView recyclerView3 = (RecyclerView) bindings[3];
          TeviSearchViewNew searchView2 = (TeviSearchViewNew) bindings[2];
          DsAppBar appBar1 = (DsAppBar) bindings[1];
          SearchBarBinding binding = new SearchBarBinding(null, view, solidButton4, recyclerView3, searchView2, appBar1);
          binding.pendingFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_setting_language is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSETTINGPUSHNOTIFICATION : {
        if ("layout/dialog_fragment_setting_push_notification_0".equals(tag)) {
          Object viewsWithIds = ItemMenuBinding.sViewsWithIds;
          // Three slots: root, app bar and item menu. The constructor takes the menu before the
          // app bar.
          Object[] bindings = n_2.mapBindings(view, 3, null, ItemMenuBinding.sViewsWithIds);
          TeviItemMenuView itemMenu2 = (TeviItemMenuView) bindings[2];
          DsAppBar appBar1 = (DsAppBar) bindings[1];
          ItemMenuBinding binding = new ItemMenuBinding(null, view, itemMenu2, appBar1);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_setting_push_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSETTINGSNOTIFICATION : {
        if ("layout/dialog_fragment_settings_notification_0".equals(tag)) {
          Object viewsWithIds = SwitchSettingsBinding.sViewIds;
          // Seventeen slots. Only ten views reach the constructor, and several image and text
          // views are cast purely as type checks.
          Object[] bindings = n_2.mapBindings(view, 17, null, SwitchSettingsBinding.sViewIds);
          SwitchCompat switchCompat6 = (SwitchCompat) bindings[6];
          SwitchCompat switchCompat10 = (SwitchCompat) bindings[10];
          ConstraintLayout constraintLayout7 = (ConstraintLayout) bindings[7];
          ShapeableImageView imageView16 = (ShapeableImageView) bindings[16];
          ShapeableImageView imageView3 = (ShapeableImageView) bindings[3];
          ShapeableImageView imageView13 = (ShapeableImageView) bindings[13];
          ShapeableImageView imageView8 = (ShapeableImageView) bindings[8];
          ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
          ConstraintLayout constraintLayout12 = (ConstraintLayout) bindings[12];
          RecyclerView recyclerView11 = (RecyclerView) bindings[11];
          DsAppBar appBar1 = (DsAppBar) bindings[1];
          MaterialTextView textView4 = (MaterialTextView) bindings[4];
          MaterialTextView textView5 = (MaterialTextView) bindings[5];
          MaterialTextView textView14 = (MaterialTextView) bindings[14];
          MaterialTextView textView9 = (MaterialTextView) bindings[9];
          MaterialTextView textView15 = (MaterialTextView) bindings[15];
          // The constructor arguments skip textView4, textView14 and textView9. The trailing
          // textView15 is on the continuation line.
          SwitchSettingsBinding binding = new SwitchSettingsBinding(null, view, switchCompat6, switchCompat10, constraintLayout7, constraintLayout2, constraintLayout12, recyclerView11, appBar1, textView5,
              textView15);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_settings_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSETUPDONATION : {
        if ("layout/dialog_fragment_setup_donation_0".equals(tag)) {
          return new DonationFragmentBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_setup_donation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSHAREFOLLOWINGLIST : {
        if ("layout/dialog_fragment_share_following_list_0".equals(tag)) {
          Object viewsWithIds = SearchListBinding6.VIEW_IDS;
          // Ten slots. The recycler view sits at slot 1 but is cleared through the binding field
          // after the root is cleared through the array.
          Object[] bindings = n_2.mapBindings(view, 10, null, SearchListBinding6.VIEW_IDS);
          TeviButtonSolidMain solidButton9 = (TeviButtonSolidMain) bindings[9];
          LinearLayout linearLayout6 = (LinearLayout) bindings[6];
          AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
          AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
          TeviRecyclerView recyclerView1 = (TeviRecyclerView) bindings[1];
          TeviSearchViewNew searchView3 = (TeviSearchViewNew) bindings[3];
          DsAppBar appBar2 = (DsAppBar) bindings[2];
          MaterialTextView textView5 = (MaterialTextView) bindings[5];
          MaterialTextView textView4 = (MaterialTextView) bindings[4];
          SearchListBinding6 binding = new SearchListBinding6(null, view, solidButton9, linearLayout6, recyclerView1, searchView3, appBar2, textView5);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.recyclerView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_share_following_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSHAREGROUPADDFOLLOW : {
        if ("layout/dialog_fragment_share_group_add_follow_0".equals(tag)) {
          Object viewsWithIds = ProfileBinding3.viewIds;
          // Eleven slots, 0 to 10. Tags are cleared on linearLayout, the root and recyclerView, in
          // that order, before setRootTag(view).
          Object[] bindings = n_2.mapBindings(view, 11, null, ProfileBinding3.viewIds);
          LinearLayout linearLayout2 = (LinearLayout) bindings[2];
          ShapeableImageView imageView9 = (ShapeableImageView) bindings[9];
          LinearLayout linearLayout5 = (LinearLayout) bindings[5];
          AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
          AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
          TeviRecyclerView recyclerView1 = (TeviRecyclerView) bindings[1];
          TeviToolbarClose toolbar3 = (TeviToolbarClose) bindings[3];
          MaterialTextView textView4 = (MaterialTextView) bindings[4];
          MaterialTextView textView8 = (MaterialTextView) bindings[8];
          MaterialTextView textView10 = (MaterialTextView) bindings[10];
          ProfileBinding3 binding = new ProfileBinding3(null, view, linearLayout2, imageView9, recyclerView1, toolbar3, textView8, textView10);
          binding.dirtyFlags = -1L;
          binding.container.setTag(null);
          ((LinearLayout) bindings[0]).setTag(null);
          binding.recyclerView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_share_group_add_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSHARELIVE : {
        // This layout has two resource variants. The landscape tag is checked first and builds the
        // landscape binding. The default-folder tag then builds the portrait binding, and any
        // other tag throws. Both variants expect the same eleven slot types, so the two bodies
        // must change together if either XML changes.
        if ("layout-land/dialog_fragment_share_live_0".equals(tag)) {
          Object viewsWithIds = ItemGridBinding.VIEW_IDS;
          // Eleven slots, with the same indices and types as the portrait branch below. Slot 1 is
          // cast but not passed on.
          Object[] bindings = n_2.mapBindings(view, 11, null, ItemGridBinding.VIEW_IDS);
          AppCompatImageView imageView10 = (AppCompatImageView) bindings[10];
          ShapeableImageView imageView2 = (ShapeableImageView) bindings[2];
          View childView4 = (View) bindings[4];
          LinearLayout linearLayout5 = (LinearLayout) bindings[5];
          LinearLayout linearLayout7 = (LinearLayout) bindings[7];
          LinearLayout linearLayout8 = (LinearLayout) bindings[8];
          LinearLayout linearLayout6 = (LinearLayout) bindings[6];
          AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
          AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
          AppCompatTextView textView9 = (AppCompatTextView) bindings[9];
          // This constructor takes ten views, and textView1 is omitted. It must stay
          // argument-for-argument parallel with the portrait constructor call.
          ItemGridBinding binding = new ItemGridBinding(null, view, imageView10, imageView2, childView4, linearLayout5, linearLayout7, linearLayout8, linearLayout6, textView3,
              textView9);
          binding.dirtyFlags = -1L;
          ((CoordinatorLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        // This is reached only when the tag is not the landscape one. The order of the two checks
        // decides which binding class is returned.
        if ("layout/dialog_fragment_share_live_0".equals(tag)) {
          Object viewsWithIds = ProfileBinding4.viewIndexes;
          Object[] bindings = n_2.mapBindings(view, 11, null, ProfileBinding4.viewIndexes);
          AppCompatImageView imageView10 = (AppCompatImageView) bindings[10];
          ShapeableImageView imageView2 = (ShapeableImageView) bindings[2];
          View childView4 = (View) bindings[4];
          LinearLayout linearLayout5 = (LinearLayout) bindings[5];
          LinearLayout linearLayout7 = (LinearLayout) bindings[7];
          LinearLayout linearLayout8 = (LinearLayout) bindings[8];
          LinearLayout linearLayout6 = (LinearLayout) bindings[6];
          AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
          AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
          AppCompatTextView textView9 = (AppCompatTextView) bindings[9];
          ProfileBinding4 binding = new ProfileBinding4(null, view, imageView10, imageView2, childView4, linearLayout5, linearLayout7, linearLayout8, linearLayout6, textView3,
              textView9);
          binding.dirtyFlags = -1L;
          ((CoordinatorLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_share_live is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSORTREPLIES : {
        if ("layout/dialog_fragment_sort_replies_0".equals(tag)) {
          Object viewsWithIds = ShapeImageBinding3.VIEWS_WITH_IDS;
          // Fourteen slots. Only seven views reach the constructor, and all the text views are
          // dropped after their casts.
          Object[] bindings = n_2.mapBindings(view, 14, null, ShapeImageBinding3.VIEWS_WITH_IDS);
          ConstraintLayout constraintLayout10 = (ConstraintLayout) bindings[10];
          ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
          ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[6];
          ShapeableImageView imageView5 = (ShapeableImageView) bindings[5];
          ShapeableImageView imageView9 = (ShapeableImageView) bindings[9];
          ShapeableImageView imageView13 = (ShapeableImageView) bindings[13];
          DsAppBar appBar1 = (DsAppBar) bindings[1];
          MaterialTextView textView11 = (MaterialTextView) bindings[11];
          MaterialTextView textView12 = (MaterialTextView) bindings[12];
          MaterialTextView textView4 = (MaterialTextView) bindings[4];
          MaterialTextView textView8 = (MaterialTextView) bindings[8];
          MaterialTextView textView3 = (MaterialTextView) bindings[3];
          MaterialTextView textView7 = (MaterialTextView) bindings[7];
          ShapeImageBinding3 binding = new ShapeImageBinding3(null, view, constraintLayout10, constraintLayout2, constraintLayout6, imageView5, imageView9, imageView13, appBar1);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_sort_replies is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSPACELISTINGGAME : {
        if ("layout/dialog_fragment_space_listing_game_0".equals(tag)) {
          Object viewsWithIds = SimpleListBinding.viewsWithIds;
          // Four slots. The image at slot 3 is type-checked only.
          Object[] bindings = n_2.mapBindings(view, 4, null, SimpleListBinding.viewsWithIds);
          ShapeableImageView imageView3 = (ShapeableImageView) bindings[3];
          LinearLayout linearLayout2 = (LinearLayout) bindings[2];
          TeviRecyclerView recyclerView1 = (TeviRecyclerView) bindings[1];
          SimpleListBinding binding = new SimpleListBinding(null, view, linearLayout2, recyclerView1);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_space_listing_game is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSTARNEW : {
        if ("layout/dialog_fragment_star_new_0".equals(tag)) {
          return new CounterCardBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_star_new is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSUSTAINEDINFO : {
        if ("layout/dialog_fragment_sustained_info_0".equals(tag)) {
          Object viewsWithIds = AppBarTextBinding2.sViewsWithIds;
          // Five slots. textView4 at slot 4 is cast but not given to the binding.
          Object[] bindings = n_2.mapBindings(view, 5, null, AppBarTextBinding2.sViewsWithIds);
          DsAppBar appBar1 = (DsAppBar) bindings[1];
          MaterialTextView textView2 = (MaterialTextView) bindings[2];
          MaterialTextView textView3 = (MaterialTextView) bindings[3];
          MaterialTextView textView4 = (MaterialTextView) bindings[4];
          AppBarTextBinding2 binding = new AppBarTextBinding2(null, view, appBar1, textView2, textView3);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_sustained_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSWITCHACCOUNTCONTAINER : {
        if ("layout/dialog_fragment_switch_account_container_0".equals(tag)) {
          Object viewsWithIds = SimpleItemBinding5.viewIds;
          // Two slots: the root and a FragmentContainerView. The constructor here takes an int
          // first and null last, and the container found at slot 1 is not passed to it.
          Object[] bindings = n_2.mapBindings(view, 2, null, SimpleItemBinding5.viewIds);
          FragmentContainerView container1 = (FragmentContainerView) bindings[1];
          // The leading 0 and the trailing null are arguments to this class's own constructor.
          // Their meaning is defined there, not here.
          SimpleItemBinding5 binding = new SimpleItemBinding5(0, view, null);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_switch_account_container is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSWITCHUSER : {
        if ("layout/dialog_fragment_switch_user_0".equals(tag)) {
          return new AppBarListBinding4(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_switch_user is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTTEMPLATEFORCREATOR : {
        if ("layout/dialog_fragment_template_for_creator_0".equals(tag)) {
          Object viewsWithIds = PagerTabsBinding2.viewIdMap;
          // Seventeen slots. Tags are cleared on topLayout, bottomLayout, the root and
          // pager before setRootTag(view).
          Object[] bindings = n_2.mapBindings(view, 17, null, PagerTabsBinding2.viewIdMap);
          TeviButtonSolidMain solidButton15 = (TeviButtonSolidMain) bindings[15];
          TeviButton button16 = (TeviButton) bindings[16];
          ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
          ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
          ShapeableImageView imageView9 = (ShapeableImageView) bindings[9];
          ShapeableImageView imageView11 = (ShapeableImageView) bindings[11];
          LinearLayout linearLayout8 = (LinearLayout) bindings[8];
          NestedScrollView scrollView6 = (NestedScrollView) bindings[6];
          TabLayout tabLayout14 = (TabLayout) bindings[14];
          MaterialTextView textView12 = (MaterialTextView) bindings[12];
          MaterialTextView textView10 = (MaterialTextView) bindings[10];
          MaterialTextView textView5 = (MaterialTextView) bindings[5];
          MaterialTextView textView13 = (MaterialTextView) bindings[13];
          MaterialTextView textView4 = (MaterialTextView) bindings[4];
          MaterialTextView textView7 = (MaterialTextView) bindings[7];
          ViewPager2 viewPager3 = (ViewPager2) bindings[3];
          // Eleven views are passed, and the last argument, viewPager3, is on the continuation
          // line.
          PagerTabsBinding2 binding = new PagerTabsBinding2(null, view, solidButton15, button16, constraintLayout2, constraintLayout1, linearLayout8, tabLayout14, textView13, textView7,
              viewPager3);
          binding.mDirtyFlags = -1L;
          binding.topLayout.setTag(null);
          binding.bottomLayout.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.pager.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_template_for_creator is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTTEMPLATEFORCREATORSUCCESS : {
        if ("layout/dialog_fragment_template_for_creator_success_0".equals(tag)) {
          return new FrameButtonBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_template_for_creator_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTTEVIBENEFITDETAIL : {
        if ("layout/dialog_fragment_tevi_benefit_detail_0".equals(tag)) {
          Object viewsWithIds = TabsBinding2.VIEW_INDEXES;
          // Four slots: root, pager, tabs and button. The button is passed first.
          Object[] bindings = n_2.mapBindings(view, 4, null, TabsBinding2.VIEW_INDEXES);
          TeviButtonSolidMain solidButton3 = (TeviButtonSolidMain) bindings[3];
          TabLayout tabLayout2 = (TabLayout) bindings[2];
          ViewPager2 viewPager1 = (ViewPager2) bindings[1];
          TabsBinding2 binding = new TabsBinding2(null, view, solidButton3, tabLayout2, viewPager1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_tevi_benefit_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTTEVIPREMIUM : {
        if ("layout/dialog_fragment_tevi_premium_0".equals(tag)) {
          Object viewsWithIds = ListPageBinding.VIEW_IDS;
          // Twenty slots, 0 to 19. Slot 0 is the LinearLayout root, while slot 1 is a nested
          // CoordinatorLayout that is cast only.
          Object[] bindings = n_2.mapBindings(view, 20, null, ListPageBinding.VIEW_IDS);
          AppBarLayout appBarLayout2 = (AppBarLayout) bindings[2];
          TeviButtonSolidMain solidButton19 = (TeviButtonSolidMain) bindings[19];
          MaterialCardView card9 = (MaterialCardView) bindings[9];
          CollapsingToolbarLayout collapsingToolbar3 = (CollapsingToolbarLayout) bindings[3];
          CoordinatorLayout coordinatorLayout1 = (CoordinatorLayout) bindings[1];
          ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
          TopCropImageView topCropImage5 = (TopCropImageView) bindings[5];
          ShapeableImageView imageView6 = (ShapeableImageView) bindings[6];
          LinearLayout linearLayout18 = (LinearLayout) bindings[18];
          LinearLayout linearLayout11 = (LinearLayout) bindings[11];
          RecyclerView recyclerView14 = (RecyclerView) bindings[14];
          TeviRecyclerView recyclerView10 = (TeviRecyclerView) bindings[10];
          NestedScrollView scrollView13 = (NestedScrollView) bindings[13];
          DsAppBar appBar12 = (DsAppBar) bindings[12];
          MaterialTextView textView15 = (MaterialTextView) bindings[15];
          MaterialTextView textView8 = (MaterialTextView) bindings[8];
          MaterialTextView textView17 = (MaterialTextView) bindings[17];
          MaterialTextView textView16 = (MaterialTextView) bindings[16];
          MaterialTextView textView7 = (MaterialTextView) bindings[7];
          // Fourteen views are passed to the constructor. The collapsing toolbar, card, image,
          // top-crop image and scroll view are type-checked only.
          ListPageBinding binding = new ListPageBinding(null, view, appBarLayout2, solidButton19, linearLayout18, linearLayout11, recyclerView14, recyclerView10, appBar12, textView15, textView8,
              textView17, textView16, textView7);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_tevi_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTTEVIPREMIUMGIFTSEARCHSPACE : {
        if ("layout/dialog_fragment_tevi_premium_gift_search_space_0".equals(tag)) {
          Object viewsWithIds = SearchResultsBinding4.viewIdMap;
          // Twenty slots. Slot 0 is taken as linearLayout0 and passed as the first view argument,
          // so the root is cleared through container rather than through the array.
          Object[] bindings = n_2.mapBindings(view, 20, null, SearchResultsBinding4.viewIdMap);
          TeviButton button5 = (TeviButton) bindings[5];
          MaterialCardView card4 = (MaterialCardView) bindings[4];
          LinearLayout linearLayout0 = (LinearLayout) bindings[0];
          DsIcon icon2 = (DsIcon) bindings[2];
          LinearLayout linearLayout11 = (LinearLayout) bindings[11];
          LinearLayout linearLayout17 = (LinearLayout) bindings[17];
          LinearLayout linearLayout12 = (LinearLayout) bindings[12];
          ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[6];
          LinearLayout linearLayout7 = (LinearLayout) bindings[7];
          LinearLayout linearLayout15 = (LinearLayout) bindings[15];
          AppCompatTextView textView19 = (AppCompatTextView) bindings[19];
          AppCompatTextView textView18 = (AppCompatTextView) bindings[18];
          TeviRecyclerView recyclerView1 = (TeviRecyclerView) bindings[1];
          TeviRecyclerView recyclerView14 = (TeviRecyclerView) bindings[14];
          TeviRecyclerView recyclerView10 = (TeviRecyclerView) bindings[10];
          TeviSearchViewNew searchView3 = (TeviSearchViewNew) bindings[3];
          MaterialTextView textView9 = (MaterialTextView) bindings[9];
          AppCompatCheckedTextView checkedTextView13 = (AppCompatCheckedTextView) bindings[13];
          MaterialTextView textView8 = (MaterialTextView) bindings[8];
          AppCompatCheckedTextView checkedTextView16 = (AppCompatCheckedTextView) bindings[16];
          // This constructor takes the root view first, with no leading null, and ends with null.
          // Its argument list differs in shape from the other bindings built in this method.
          SearchResultsBinding4 binding = new SearchResultsBinding4(view, linearLayout0, linearLayout17, linearLayout12, linearLayout7, linearLayout15, constraintLayout6, card4, textView9, textView8,
              button5, searchView3, recyclerView1, recyclerView14, recyclerView10, icon2, null);
          binding.dirtyFlags = -1L;
          binding.container.setTag(null);
          binding.list1.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_tevi_premium_gift_search_space is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTTFACONTAINER : {
        if ("layout/dialog_fragment_tfa_container_0".equals(tag)) {
          Object viewsWithIds = CheckableItemBinding.sViewsWithIds;
          // Two slots, with the same shape as the switch-account container case: a
          // ConstraintLayout root and a FragmentContainerView that is not passed.
          Object[] bindings = n_2.mapBindings(view, 2, null, CheckableItemBinding.sViewsWithIds);
          FragmentContainerView container1 = (FragmentContainerView) bindings[1];
          CheckableItemBinding binding = new CheckableItemBinding(0, view, null);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_tfa_container is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTTIERDETAIL : {
        if ("layout/dialog_fragment_tier_detail_0".equals(tag)) {
          Object viewsWithIds = SubPackageItemBinding4.sViewsWithIds;
          // Ten slots. Six fields have their tags cleared, including headerView and footerView,
          // which are plain View fields and need no cast.
          Object[] bindings = n_2.mapBindings(view, 10, null, SubPackageItemBinding4.sViewsWithIds);
          ShapeableImageView imageView1 = (ShapeableImageView) bindings[1];
          LinearLayout linearLayout9 = (LinearLayout) bindings[9];
          View childView7 = (View) bindings[7];
          LinearLayout linearLayout0 = (LinearLayout) bindings[0];
          View childView2 = (View) bindings[2];
          DsAppBar appBar6 = (DsAppBar) bindings[6];
          AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
          AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
          AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
          AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
          SubPackageItemBinding4 binding = new SubPackageItemBinding4(null, view, imageView1, childView7, linearLayout0, childView2, textView5, textView3, textView4);
          binding.dirtyFlags = -1L;
          ((ShapeableImageView) binding.primaryView).setTag(null);
          ((LinearLayout) binding.secondaryView).setTag(null);
          binding.tertiaryView.setTag(null);
          ((AppCompatTextView) binding.labelView).setTag(null);
          ((AppCompatTextView) binding.titleView).setTag(null);
          binding.footerView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_tier_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTTOPUPMINIAPP : {
        if ("layout/dialog_fragment_topup_miniapp_0".equals(tag)) {
          Object viewsWithIds = DialogProfileBindingImpl.sViewsWithIds;
          // Nine slots. The divider and two of the text views are cast but not kept.
          Object[] bindings = n_2.mapBindings(view, 9, null, DialogProfileBindingImpl.sViewsWithIds);
          MaterialButton button7 = (MaterialButton) bindings[7];
          MaterialButton button8 = (MaterialButton) bindings[8];
          TeviDivider divider3 = (TeviDivider) bindings[3];
          ShapeableImageView imageView1 = (ShapeableImageView) bindings[1];
          MaterialTextView textView5 = (MaterialTextView) bindings[5];
          MaterialTextView textView6 = (MaterialTextView) bindings[6];
          MaterialTextView textView2 = (MaterialTextView) bindings[2];
          MaterialTextView textView4 = (MaterialTextView) bindings[4];
          DialogProfileBindingImpl binding = new DialogProfileBindingImpl(null, view, button7, button8, imageView1, textView6, textView4);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_topup_miniapp is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTTRANSACTIONDETAIL : {
        if ("layout/dialog_fragment_transaction_detail_0".equals(tag)) {
          return new DetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_transaction_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTTRIMMERVIDEO : {
        if ("layout/dialog_fragment_trimmer_video_0".equals(tag)) {
          Object viewsWithIds = VideoEditorBinding2.viewIds;
          // Eighteen slots, 0 to 17. Slot 1 and slot 3 are type-checked only. The player view and
          // range slider must keep their exact types at slots 6 and 11.
          Object[] bindings = n_2.mapBindings(view, 18, null, VideoEditorBinding2.viewIds);
          AspectRatioFrameLayout aspectFrame5 = (AspectRatioFrameLayout) bindings[5];
          TeviButton button2 = (TeviButton) bindings[2];
          TeviButton button17 = (TeviButton) bindings[17];
          TeviButton button4 = (TeviButton) bindings[4];
          TeviButton button14 = (TeviButton) bindings[14];
          MaterialCardView card15 = (MaterialCardView) bindings[15];
          View childView9 = (View) bindings[9];
          ShapeableImageView imageView8 = (ShapeableImageView) bindings[8];
          ShapeableImageView imageView7 = (ShapeableImageView) bindings[7];
          LinearLayout linearLayout12 = (LinearLayout) bindings[12];
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          PlayerView playerView6 = (PlayerView) bindings[6];
          RangeSliderView rangeSlider11 = (RangeSliderView) bindings[11];
          RecyclerView recyclerView10 = (RecyclerView) bindings[10];
          MaterialTextView textView16 = (MaterialTextView) bindings[16];
          MaterialTextView textView13 = (MaterialTextView) bindings[13];
          MaterialTextView textView3 = (MaterialTextView) bindings[3];
          VideoEditorBinding2 binding = new VideoEditorBinding2(null, view, aspectFrame5, button2, button17, button4, button14, card15, childView9, imageView8,
              imageView7, linearLayout12, playerView6, rangeSlider11, recyclerView10, textView16, textView13);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_trimmer_video is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTTURNSTILE : {
        if ("layout/dialog_fragment_turnstile_0".equals(tag)) {
          Object viewsWithIds = ShapeWebBinding2.VIEW_IDS;
          // Seven slots. The WebView at slot 5 is passed to the binding, while the second image
          // and both text views are cast only.
          Object[] bindings = n_2.mapBindings(view, 7, null, ShapeWebBinding2.VIEW_IDS);
          ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
          ShapeableImageView imageView1 = (ShapeableImageView) bindings[1];
          ShapeableImageView imageView2 = (ShapeableImageView) bindings[2];
          WebView webView5 = (WebView) bindings[5];
          MaterialTextView textView6 = (MaterialTextView) bindings[6];
          MaterialTextView textView3 = (MaterialTextView) bindings[3];
          ShapeWebBinding2 binding = new ShapeWebBinding2(null, view, constraintLayout4, imageView1, webView5);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_turnstile is invalid. Received: " + tag);
      }
    }
    // This is reached only for an id that matches no case. Callers get null rather than an
    // exception, unlike a known id with an unexpected tag.
    return null;
  }

    // ---- from piece 10 ----
    /**
     * Maps layout indices to bindings for the data binding runtime. Each index stands for one layout
     * file. Some indices have two configuration variants, "layout/" and "layout-land/", and each
     * variant gets its own binding class.
     */

  /**
   * The lookup is sized for 777 entries up front. This method only handles indices 201 to 250, so
   * other ranges are expected to be filled in through this shared table.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(777);

  // Builds the binding for layout indices 201 to 250, after checking the root view's tag.
  public static ViewDataBinding createBinding4(int layoutId, View view, Object tag) {
    // Every case first checks that the root view's tag names exactly the layout expected for that
    // index. A tag that does not match, including a null tag, throws IllegalArgumentException. It
    // does not fall through to another case. Indices outside 201 to 250 return null, so a caller
    // must treat null as "not handled here".
    switch (layoutId) {
      case 201: {
        // The trailing "_0" in each tag string is part of the expected tag. A tag without it, or
        // with any other suffix, is rejected here.
        if (!"layout/dialog_fragment_update_tevi_0".equals(tag)) {
          // The received tag goes into the message, so a mismatch shows what the inflated root
          // actually carried. String.valueOf-style concatenation would show a null tag as "null"
          // rather than throwing.
          String s = HashCombiner.concat(tag, "The tag for dialog_fragment_update_tevi is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = EmptyStateBinding2.sViewsWithIds;
        // The count passed here must equal the number of slots the layout defines: root at 0, then
        // one per bound or id'd view. Here 3 covers indices 0 to 2. If the count is too small, the
        // reads of os[2] below go out of bounds.
        Object[] os = n_2.mapBindings(view, 3, null, EmptyStateBinding2.sViewsWithIds);
        TeviButton button = (TeviButton) os[1];
        ShapeableImageView image = (ShapeableImageView) os[2];
        EmptyStateBinding2 binding = new EmptyStateBinding2(0, view, null);
        // Setting every bit of the dirty flags (-1L) marks all bindings as stale. The first pass
        // then evaluates every expression rather than only changed ones.
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        // The binding attaches to the root view before the pending-bindings request. The request
        // relies on the binding already being set up on that view.
        binding.setRootTag(view);
        // The initial binding pass is requested only after the dirty flags are set and the view is
        // attached. Reordering these steps could run a pass with no flags set or with the view not
        // yet attached.
        binding.invalidateAll();
        return binding;
      }
      case 202: {
        if (!"layout/dialog_fragment_user_information_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_fragment_user_information is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = DividerHeaderBinding.sViewsWithIds;
        // The root for this layout is a ConstraintLayout, cast below at index 0. Ten slots cover
        // indices 0 to 9. The titleText at os[2] is read but not passed to the constructor.
        Object[] os = n_2.mapBindings(view, 10, null, DividerHeaderBinding.sViewsWithIds);
        TeviDivider divider = (TeviDivider) os[7];
        LinearLayout layout = (LinearLayout) os[8];
        LinearLayout infoLayout = (LinearLayout) os[3];
        DsAppBar bar = (DsAppBar) os[1];
        MaterialTextView footerText = (MaterialTextView) os[9];
        MaterialTextView valueText = (MaterialTextView) os[6];
        MaterialTextView labelText = (MaterialTextView) os[5];
        MaterialTextView titleText = (MaterialTextView) os[2];
        MaterialTextView detailText = (MaterialTextView) os[4];
        // The argument order must match the binding constructor's field order. Swapping two views
        // of the same type, such as the MaterialTextViews, would compile but bind the wrong view.
        DividerHeaderBinding binding = new DividerHeaderBinding(null, view, divider, layout, infoLayout, bar, footerText, valueText, labelText, detailText);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 203: {
        if (!"layout/dialog_fragment_user_login_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_fragment_user_login is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = ItemWrapperBinding.sViewsWithIds;
        Object[] os = n_2.mapBindings(view, 2, null, ItemWrapperBinding.sViewsWithIds);
        FragmentContainerView container = (FragmentContainerView) os[1];
        ItemWrapperBinding binding = new ItemWrapperBinding(0, view, null);
        binding.dirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 204: {
        if (!"layout/dialog_fragment_user_login_verification_0".equals(tag)) {
          String s = HashCombiner.concat(tag,
              "The tag for dialog_fragment_user_login_verification is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = PinEntryBinding3.viewIdMap;
        Object[] os = n_2.mapBindings(view, 7, null, PinEntryBinding3.viewIdMap);
        ShapeableImageView image = (ShapeableImageView) os[2];
        PinView pinView = (PinView) os[4];
        DsAppBar bar = (DsAppBar) os[1];
        MaterialTextView titleText = (MaterialTextView) os[3];
        MaterialTextView messageText = (MaterialTextView) os[5];
        MaterialTextView resendText = (MaterialTextView) os[6];
        PinEntryBinding3 binding = new PinEntryBinding3(null, view, pinView, bar, titleText, messageText, resendText);
        binding.pendingFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 205:
        if (!"layout/dialog_fragment_viewer_live_tool_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_fragment_viewer_live_tool is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        // Here the binding class handles view lookup and setup itself from the root view. This
        // case only checks the tag.
        return new SwitchItemBinding(view);
      case 206: {
        if (!"layout/dialog_fragment_viewer_my_subscription_0".equals(tag)) {
          String s = HashCombiner.concat(tag,
              "The tag for dialog_fragment_viewer_my_subscription is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = TabbedSearchBinding.sViewIds;
        Object[] os = n_2.mapBindings(view, 5, null, TabbedSearchBinding.sViewIds);
        TeviSearchViewNew searchView = (TeviSearchViewNew) os[2];
        TabLayout layout = (TabLayout) os[3];
        DsAppBar bar = (DsAppBar) os[1];
        ViewPager2 pager = (ViewPager2) os[4];
        TabbedSearchBinding binding = new TabbedSearchBinding(null, view, searchView, layout, bar, pager);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 207: {
        if (!"layout/dialog_fragment_welcome_gift_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_fragment_welcome_gift is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = PlainViewBinding.viewIndexes;
        Object[] os = n_2.mapBindings(view, 5, null, PlainViewBinding.viewIndexes);
        TeviButtonSolidMain main = (TeviButtonSolidMain) os[1];
        ShapeableImageView image = (ShapeableImageView) os[3];
        MaterialTextView messageText = (MaterialTextView) os[4];
        MaterialTextView titleText = (MaterialTextView) os[2];
        // The casts on os[1] to os[4] still run even though the constructor does not take those
        // views. A layout change that altered their types would therefore throw ClassCastException
        // here.
        PlainViewBinding binding = new PlainViewBinding(0, view, null);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 208:
        if (!"layout/dialog_fragment_welcome_gift_new_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_fragment_welcome_gift_new is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        return new AnimatedCardBinding(view);
      case 209: {
        if (!"layout/dialog_fragment_what_new_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_fragment_what_new is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = TitleBinding.VIEW_IDS;
        Object[] os = n_2.mapBindings(view, 6, null, TitleBinding.VIEW_IDS);
        ShapeableImageView leftImage = (ShapeableImageView) os[3];
        ShapeableImageView rightImage = (ShapeableImageView) os[5];
        ShapeableImageView middleImage = (ShapeableImageView) os[4];
        MaterialTextView titleText = (MaterialTextView) os[1];
        ViewPager2 pager = (ViewPager2) os[2];
        TitleBinding binding = new TitleBinding(null, view, titleText);
        binding.dirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        // This text view carries a binding expression, so its layout tag is cleared as well as the
        // root's.
        binding.captionText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 210: {
        if (!"layout/dialog_fragment_who_can_reply_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_fragment_who_can_reply is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = RecyclerListBinding2.viewIds;
        Object[] os = n_2.mapBindings(view, 2, null, RecyclerListBinding2.viewIds);
        RecyclerView list = (RecyclerView) os[1];
        RecyclerListBinding2 binding = new RecyclerListBinding2(null, view, list);
        binding.dirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 211: {
        if (!"layout/dialog_get_paid_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_get_paid is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = ImageOverlayBinding4.sViewsWithIds;
        Object[] os = n_2.mapBindings(view, 3, null, ImageOverlayBinding4.sViewsWithIds);
        AppCompatImageView image = (AppCompatImageView) os[1];
        View overlay = (View) os[2];
        ImageOverlayBinding4 binding = new ImageOverlayBinding4(null, view, image, overlay);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 212: {
        if (!"layout/dialog_in_app_overlay_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_in_app_overlay is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = HeaderBinding3.sViewsWithIds;
        Object[] os = n_2.mapBindings(view, 5, null, HeaderBinding3.sViewsWithIds);
        AppCompatTextView actionText = (AppCompatTextView) os[4];
        AppCompatImageView icon = (AppCompatImageView) os[2];
        ConstraintLayout layout = (ConstraintLayout) os[1];
        AppCompatTextView messageText = (AppCompatTextView) os[3];
        HeaderBinding3 binding = new HeaderBinding3(0, view, null);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 213: {
        if (!"layout/dialog_information_center_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_information_center is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = ButtonTextBinding5.sViewsWithIds;
        Object[] os = n_2.mapBindings(view, 3, null, ButtonTextBinding5.sViewsWithIds);
        TeviButton button = (TeviButton) os[2];
        AppCompatTextView messageText = (AppCompatTextView) os[1];
        ButtonTextBinding5 binding = new ButtonTextBinding5(null, view, button, messageText);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 214: {
        if (!"layout/dialog_init_pk_mode_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_init_pk_mode is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = ProfileSettingsBinding.viewsWithIds;
        Object[] os = n_2.mapBindings(view, 11, null, ProfileSettingsBinding.viewsWithIds);
        MaterialButton button = (MaterialButton) os[9];
        MaterialButton secondButton = (MaterialButton) os[8];
        LinearLayout layout = (LinearLayout) os[0];
        LinearLayout optionsLayout = (LinearLayout) os[4];
        NavigationBarPadding padding = (NavigationBarPadding) os[10];
        DsAppBar bar = (DsAppBar) os[1];
        MaterialTextView titleText = (MaterialTextView) os[3];
        MaterialTextView firstOptionText = (MaterialTextView) os[6];
        MaterialTextView secondOptionText = (MaterialTextView) os[7];
        MaterialTextView descriptionText = (MaterialTextView) os[5];
        View separator = (View) os[2];
        ProfileSettingsBinding binding = new ProfileSettingsBinding(null, view, button, secondButton, layout, optionsLayout, bar, firstOptionText, secondOptionText, descriptionText, separator);
        binding.dirtyFlags = -1L;
        // The root sits at os[0] and is also passed to the constructor as a field, so its tag is
        // cleared through the field. Clearing it again through os[0] would be redundant.
        binding.firstLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 215: {
        if (!"layout/dialog_input_comment_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_input_comment is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = SearchInputBinding3.sViewsWithIds;
        Object[] os = n_2.mapBindings(view, 4, null, SearchInputBinding3.sViewsWithIds);
        AppCompatImageView sendIcon = (AppCompatImageView) os[3];
        TextInputEditText text = (TextInputEditText) os[2];
        TextInputLayout layout = (TextInputLayout) os[1];
        SearchInputBinding3 binding = new SearchInputBinding3(null, view, sendIcon, text, layout);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 216:
        if (!"layout/dialog_interaction_more_info_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_interaction_more_info is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        return new AppBarDetailBinding(view);
      case 217:
        if (!"layout/dialog_interaction_revenue_billing_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_interaction_revenue_billing is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        return new TransactionStatusBinding(view);
      case 218:
        // Landscape and portrait variants share index 218 but use different binding classes. The
        // landscape tag is tested first and returns early. Only the portrait tag reaches the
        // rejection check.
        if ("layout-land/dialog_leader_board_0".equals(tag)) {
          return new GiftDialogBinding(view);
        }
        if (!"layout/dialog_leader_board_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_leader_board is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        return new LeaderBoardGiftDialogBinding(view);
      case 219: {
        if (!"layout/dialog_loading_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_loading is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = EmptyStateBinding5.sViewsWithIds;
        Object[] os = n_2.mapBindings(view, 2, null, EmptyStateBinding5.sViewsWithIds);
        LottieAnimationView animation = (LottieAnimationView) os[1];
        EmptyStateBinding5 binding = new EmptyStateBinding5(0, view, null);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 220:
        if ("layout-land/dialog_meeting_in_this_0".equals(tag)) {
          return new RefreshListBinding9(view);
        }
        if (!"layout/dialog_meeting_in_this_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_meeting_in_this is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        return new RefreshListBinding8(view);
      case 221:
        // In this index the portrait tag is tested first and the landscape tag is validated
        // second. The order of the two checks does not change the outcome, because both tags are
        // exact matches.
        if ("layout/dialog_meeting_invite_by_host_0".equals(tag)) {
          return new MeetingInvitationBinding4(view);
        }
        if (!"layout-land/dialog_meeting_invite_by_host_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_meeting_invite_by_host is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        return new MeetingInvitationBinding5(view);
      case 222:
        if ("layout-land/dialog_meeting_invite_by_host_to_pk_0".equals(tag)) {
          return new PkInvitationItemBinding(view);
        }
        if (!"layout/dialog_meeting_invite_by_host_to_pk_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_meeting_invite_by_host_to_pk is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        return new PkInvitationBinding(view);
      case 223: {
        if (!"layout/dialog_meeting_no_seat_enough_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_meeting_no_seat_enough is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = ViewTwoButtonBindingImpl.sViewIds;
        Object[] os = n_2.mapBindings(view, 6, null, ViewTwoButtonBindingImpl.sViewIds);
        TeviButton button = (TeviButton) os[5];
        TeviButton secondButton = (TeviButton) os[4];
        ConstraintLayout layout = (ConstraintLayout) os[0];
        AppCompatImageView icon = (AppCompatImageView) os[1];
        AppCompatTextView messageText = (AppCompatTextView) os[3];
        AppCompatTextView titleText = (AppCompatTextView) os[2];
        ViewTwoButtonBindingImpl binding = new ViewTwoButtonBindingImpl(null, view, button, secondButton, layout);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 224:
        if ("layout-land/dialog_meeting_room_change_seats_0".equals(tag)) {
          return new RadioOptionsBinding2(view);
        }
        if (!"layout/dialog_meeting_room_change_seats_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_meeting_room_change_seats is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        return new RadioOptionsBinding(view);
      case 225:
        if (!"layout/dialog_meeting_room_companion_mode_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_meeting_room_companion_mode is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        return new CohostStreamKeyBinding(view);
      case 226: {
        if ("layout/dialog_meeting_room_mamagement_0".equals(tag)) {
          // Both variants of index 226 read 8 slots with the same index layout, but they build
          // different binding classes. Changing slot positions in one layout file requires
          // matching edits in only that branch.
          Object viewsWithIds = TabbedPagerBinding.sViewsWithIds;
          Object[] os = n_2.mapBindings(view, 8, null, TabbedPagerBinding.sViewsWithIds);
          View root = (View) os[0];
          NavigationBarPadding padding = (NavigationBarPadding) os[7];
          TabLayout layout = (TabLayout) os[2];
          TabItem firstTab = (TabItem) os[3];
          TabItem thirdTab = (TabItem) os[5];
          TabItem secondTab = (TabItem) os[4];
          DsAppBar bar = (DsAppBar) os[1];
          ViewPager2 pager = (ViewPager2) os[6];
          TabbedPagerBinding binding = new TabbedPagerBinding(null, view, root, layout, bar, pager);
          binding.mDirtyFlags = -1L;
          // The root is held as a field here, and its tag is cleared through that field.
          binding.anchorView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        if (!"layout-land/dialog_meeting_room_mamagement_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_meeting_room_mamagement is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = TabsPagerBinding.sViewsWithIds;
        Object[] os = n_2.mapBindings(view, 8, null, TabsPagerBinding.sViewsWithIds);
        View root = (View) os[0];
        NavigationBarPadding padding = (NavigationBarPadding) os[7];
        TabLayout layout = (TabLayout) os[2];
        TabItem firstTab = (TabItem) os[3];
        TabItem thirdTab = (TabItem) os[5];
        TabItem secondTab = (TabItem) os[4];
        DsAppBar bar = (DsAppBar) os[1];
        ViewPager2 pager = (ViewPager2) os[6];
        TabsPagerBinding binding = new TabsPagerBinding(null, view, root, layout, bar, pager);
        binding.mDirtyFlags = -1L;
        binding.anchorView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 227: {
        if (!"layout/dialog_multi_guest_inform_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_multi_guest_inform is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = ImageListBinding.sViewsWithIds;
        Object[] os = n_2.mapBindings(view, 8, null, ImageListBinding.sViewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) os[1];
        AppCompatImageView closeIcon = (AppCompatImageView) os[6];
        AppCompatImageView image = (AppCompatImageView) os[3];
        View background = (View) os[2];
        AppCompatTextView buttonText = (AppCompatTextView) os[7];
        AppCompatTextView messageText = (AppCompatTextView) os[5];
        AppCompatTextView titleText = (AppCompatTextView) os[4];
        ImageListBinding binding = new ImageListBinding(null, view, image, background);
        binding.dirtyFlags = -1L;
        ((CoordinatorLayout) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 228: {
        if (!"layout/dialog_multi_text_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_multi_text is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = TextPairBinding.viewIds;
        Object[] os = n_2.mapBindings(view, 3, null, TextPairBinding.viewIds);
        AppCompatTextView messageText = (AppCompatTextView) os[2];
        AppCompatTextView titleText = (AppCompatTextView) os[1];
        TextPairBinding binding = new TextPairBinding(null, view, messageText, titleText);
        binding.dirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 229: {
        if (!"layout/dialog_my_channel_panel_setting_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_my_channel_panel_setting is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = ScrollFormBinding2.viewIdMap;
        Object[] os = n_2.mapBindings(view, 12, null, ScrollFormBinding2.viewIdMap);
        TeviButtonSolidMain main = (TeviButtonSolidMain) os[6];
        TeviButtonSolidMain bottomMain = (TeviButtonSolidMain) os[10];
        ConstraintLayout layout = (ConstraintLayout) os[9];
        AppCompatEditText text = (AppCompatEditText) os[8];
        AppCompatEditText middleText = (AppCompatEditText) os[7];
        AppCompatEditText topText = (AppCompatEditText) os[5];
        ShapeableImageView cover = (ShapeableImageView) os[1];
        ShapeableImageView avatar = (ShapeableImageView) os[2];
        NavigationBarPadding padding = (NavigationBarPadding) os[11];
        ScrollView scroll = (ScrollView) os[4];
        MaterialTextView nameText = (MaterialTextView) os[3];
        ScrollFormBinding2 binding = new ScrollFormBinding2(null, view, main, bottomMain, text, middleText, topText, cover, avatar, padding, scroll,
            nameText);
        binding.dirtyFlags = -1L;
        // Two tags are cleared: one on a bound child view and one on the root at os[0]. Each
        // carries a binding expression.
        binding.avatarImage.setTag(null);
        ((LinearLayout) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 230:
        if (!"layout/dialog_my_channel_share_qr_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_my_channel_share_qr is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        return new ShareCardBinding(view);
      case 231: {
        if (!"layout/dialog_new_gift_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_new_gift is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = RecyclerBinding3.viewIndexes;
        Object[] os = n_2.mapBindings(view, 2, null, RecyclerBinding3.viewIndexes);
        ConstraintLayout layout = (ConstraintLayout) os[0];
        RecyclerView list = (RecyclerView) os[1];
        RecyclerBinding3 binding = new RecyclerBinding3(null, view, layout, list);
        binding.dirtyFlags = -1L;
        binding.root.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 232:
        if ("layout-land/dialog_new_quick_control_multi_guest_0".equals(tag)) {
          return new SeatItemBinding3(view);
        }
        if (!"layout/dialog_new_quick_control_multi_guest_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_new_quick_control_multi_guest is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        return new SeatItemBinding2(view);
      case 233:
        if (!"layout/dialog_notification_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_notification is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        // The second argument selects which layout variant this shared binding class wraps. It
        // must stay distinct for each layout that reuses LayoutVariantBinding.
        return new LayoutVariantBinding(view, 1);
      case 234: {
        if (!"layout/dialog_nsfw_warning_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_nsfw_warning is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = AvatarBinding2.sViewsWithIds;
        Object[] os = n_2.mapBindings(view, 3, null, AvatarBinding2.sViewsWithIds);
        ShapeableImageView image = (ShapeableImageView) os[1];
        MaterialTextView messageText = (MaterialTextView) os[2];
        AvatarBinding2 binding = new AvatarBinding2(null, view, image);
        binding.dirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 235: {
        if (!"layout/dialog_option_chat_message_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_option_chat_message is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = HeaderBinding2.sViewsWithIds;
        Object[] os = n_2.mapBindings(view, 6, null, HeaderBinding2.sViewsWithIds);
        TeviButton button = (TeviButton) os[2];
        TeviButton middleButton = (TeviButton) os[4];
        TeviButton bottomButton = (TeviButton) os[5];
        LinearLayout layout = (LinearLayout) os[3];
        MaterialTextView titleText = (MaterialTextView) os[1];
        HeaderBinding2 binding = new HeaderBinding2(0, view, null);
        binding.dirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 236: {
        if (!"layout/dialog_option_mute_notification_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_option_mute_notification is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = TierBinding.viewIndexes;
        Object[] os = n_2.mapBindings(view, 8, null, TierBinding.viewIndexes);
        DsAppBar bar = (DsAppBar) os[7];
        MaterialTextView firstLabel = (MaterialTextView) os[2];
        MaterialTextView secondLabel = (MaterialTextView) os[3];
        MaterialTextView thirdLabel = (MaterialTextView) os[4];
        MaterialTextView fourthLabel = (MaterialTextView) os[5];
        MaterialTextView fifthLabel = (MaterialTextView) os[1];
        MaterialTextView sixthLabel = (MaterialTextView) os[6];
        TierBinding binding = new TierBinding(null, view, bar, firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel, sixthLabel);
        binding.dirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        // All six labels carry binding expressions, so each one has its tag cleared. A label left
        // tagged would keep the layout tag after binding.
        binding.labelText1.setTag(null);
        binding.labelText2.setTag(null);
        binding.labelText3.setTag(null);
        binding.labelText4.setTag(null);
        binding.labelText5.setTag(null);
        binding.labelText6.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 237: {
        if (!"layout/dialog_pay_this_post_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_pay_this_post is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = FormLayoutBinding.sViewsWithIds;
        Object[] os = n_2.mapBindings(view, 8, null, FormLayoutBinding.sViewsWithIds);
        TeviButtonSolidMain main = (TeviButtonSolidMain) os[4];
        TeviButton button = (TeviButton) os[6];
        TeviButton secondButton = (TeviButton) os[7];
        DsAppBar bar = (DsAppBar) os[1];
        FrameLayout layout = (FrameLayout) os[5];
        MaterialTextView priceText = (MaterialTextView) os[3];
        MaterialTextView titleText = (MaterialTextView) os[2];
        FormLayoutBinding binding = new FormLayoutBinding(null, view, main, button, secondButton, bar, layout, priceText, titleText);
        binding.dirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 238:
        if (!"layout/dialog_payout_tracking_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_payout_tracking is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        return new ChannelListBinding2(view);
      case 239:
        if (!"layout/dialog_phone_country_code_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_phone_country_code is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        return new ChannelSearchBinding(view);
      case 240:
        if (!"layout/dialog_pick_user_change_seats_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_pick_user_change_seats is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        return new RefreshableListBinding2(view);
      case 241: {
        if ("layout/dialog_pin_comment_0".equals(tag)) {
          Object viewsWithIds = PinnedCommentBinding2.viewIds;
          // Both pin-comment variants use 13 slots at identical positions. Only the binding class
          // differs between portrait and landscape.
          Object[] os = n_2.mapBindings(view, 13, null, PinnedCommentBinding2.viewIds);
          TeviButtonTextSub sub = (TeviButtonTextSub) os[11];
          TeviButton button = (TeviButton) os[12];
          TeviButtonTextSub topSub = (TeviButtonTextSub) os[7];
          TeviButtonTextSub lowerSub = (TeviButtonTextSub) os[10];
          TeviButtonTextSub middleSub = (TeviButtonTextSub) os[8];
          ConstraintLayout layout = (ConstraintLayout) os[5];
          View separator = (View) os[4];
          ShapeableImageView avatar = (ShapeableImageView) os[2];
          LinearLayout actionsLayout = (LinearLayout) os[6];
          LinearLayout moreLayout = (LinearLayout) os[9];
          TeviReadMoreTextView commentText = (TeviReadMoreTextView) os[3];
          MaterialTextView titleText = (MaterialTextView) os[1];
          PinnedCommentBinding2 binding = new PinnedCommentBinding2(null, view, sub, button, topSub, lowerSub, middleSub, separator, avatar, actionsLayout, moreLayout,
              commentText, titleText);
          binding.dirtyFlags = -1L;
          ((LinearLayout) os[0]).setTag(null);
          // The comment container has its tag cleared along with the root, because it holds a
          // binding expression.
          layout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        if (!"layout-land/dialog_pin_comment_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_pin_comment is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = PinCommentBinding.sViewsWithIds;
        Object[] os = n_2.mapBindings(view, 13, null, PinCommentBinding.sViewsWithIds);
        TeviButtonTextSub sub = (TeviButtonTextSub) os[11];
        TeviButton button = (TeviButton) os[12];
        TeviButtonTextSub topSub = (TeviButtonTextSub) os[7];
        TeviButtonTextSub lowerSub = (TeviButtonTextSub) os[10];
        TeviButtonTextSub middleSub = (TeviButtonTextSub) os[8];
        ConstraintLayout layout = (ConstraintLayout) os[5];
        View separator = (View) os[4];
        ShapeableImageView avatar = (ShapeableImageView) os[2];
        LinearLayout actionsLayout = (LinearLayout) os[6];
        LinearLayout moreLayout = (LinearLayout) os[9];
        TeviReadMoreTextView commentText = (TeviReadMoreTextView) os[3];
        MaterialTextView titleText = (MaterialTextView) os[1];
        PinCommentBinding binding = new PinCommentBinding(null, view, sub, button, topSub, lowerSub, middleSub, separator, avatar, actionsLayout, moreLayout,
            commentText, titleText);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        layout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 242: {
        if ("layout-land/dialog_pin_message_0".equals(tag)) {
          Object viewsWithIds = ProfileEditBinding7.viewIdMap;
          // The landscape variant has 13 slots and the portrait variant has 10. Views sit at
          // different positions, for example the button at os[11] versus os[8], so the two
          // branches cannot share their index reads.
          Object[] os = n_2.mapBindings(view, 13, null, ProfileEditBinding7.viewIdMap);
          MaterialButton button = (MaterialButton) os[11];
          View separator = (View) os[4];
          ConstraintLayout layout = (ConstraintLayout) os[1];
          TeviDivider divider = (TeviDivider) os[5];
          AppCompatEditText text = (AppCompatEditText) os[10];
          ShapeableImageView avatar = (ShapeableImageView) os[2];
          ShapeableImageView pinnedImage = (ShapeableImageView) os[7];
          TextInputLayout inputLayout = (TextInputLayout) os[9];
          LinearLayout pinnedLayout = (LinearLayout) os[6];
          NavigationBarPadding padding = (NavigationBarPadding) os[12];
          MaterialTextView pinnedText = (MaterialTextView) os[8];
          MaterialTextView titleText = (MaterialTextView) os[3];
          // This landscape binding receives null where the portrait variant passes its app bar.
          // The landscape binding class must accept a missing app bar.
          ProfileEditBinding7 binding = new ProfileEditBinding7(null, view, button, separator, layout, text, pinnedLayout, null);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) os[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        if (!"layout/dialog_pin_message_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_pin_message is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = EditTextFormBinding2.sViewsWithIds;
        Object[] os = n_2.mapBindings(view, 10, null, EditTextFormBinding2.sViewsWithIds);
        MaterialButton button = (MaterialButton) os[8];
        View separator = (View) os[2];
        ConstraintLayout layout = (ConstraintLayout) os[0];
        AppCompatEditText text = (AppCompatEditText) os[7];
        ShapeableImageView pinnedImage = (ShapeableImageView) os[4];
        TextInputLayout inputLayout = (TextInputLayout) os[6];
        LinearLayout pinnedLayout = (LinearLayout) os[3];
        NavigationBarPadding padding = (NavigationBarPadding) os[9];
        DsAppBar bar = (DsAppBar) os[1];
        MaterialTextView pinnedText = (MaterialTextView) os[5];
        EditTextFormBinding2 binding = new EditTextFormBinding2(null, view, button, separator, layout, text, pinnedLayout, bar);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 243: {
        if (!"layout/dialog_pk_game_rule_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_pk_game_rule is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = AppBarBinding4.sViewsWithIds;
        Object[] os = n_2.mapBindings(view, 4, null, AppBarBinding4.sViewsWithIds);
        AppCompatTextView ruleText = (AppCompatTextView) os[2];
        DsAppBar bar = (DsAppBar) os[1];
        AppCompatTextView detailText = (AppCompatTextView) os[3];
        AppBarBinding4 binding = new AppBarBinding4(null, view, bar);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 244: {
        if (!"layout/dialog_pk_ranking_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_pk_ranking is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = ProfileHeaderBinding12.VIEW_INDEXES;
        Object[] os = n_2.mapBindings(view, 8, null, ProfileHeaderBinding12.VIEW_INDEXES);
        AppCompatImageView closeIcon = (AppCompatImageView) os[3];
        ShapeableImageView avatar = (ShapeableImageView) os[5];
        AppCompatImageView backIcon = (AppCompatImageView) os[2];
        ConstraintLayout layout = (ConstraintLayout) os[0];
        RecyclerView list = (RecyclerView) os[6];
        ConstraintLayout headerLayout = (ConstraintLayout) os[1];
        AppCompatTextView emptyText = (AppCompatTextView) os[7];
        MaterialTextView titleText = (MaterialTextView) os[4];
        ProfileHeaderBinding12 binding = new ProfileHeaderBinding12(null, view, closeIcon, avatar, backIcon, layout, list, emptyText, titleText);
        binding.dirtyFlags = -1L;
        binding.contentLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 245: {
        if (!"layout/dialog_reach_limit_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_reach_limit is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = DialogButtonsBinding4.sViewsWithIds;
        Object[] os = n_2.mapBindings(view, 6, null, DialogButtonsBinding4.sViewsWithIds);
        TeviButton button = (TeviButton) os[4];
        TeviButton secondButton = (TeviButton) os[5];
        AppCompatImageView icon = (AppCompatImageView) os[1];
        AppCompatTextView messageText = (AppCompatTextView) os[3];
        AppCompatTextView titleText = (AppCompatTextView) os[2];
        DialogButtonsBinding4 binding = new DialogButtonsBinding4(null, view, button, secondButton);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 246:
        if (!"layout/dialog_remove_guest_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_remove_guest is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        return new ListScreenBinding13(view);
      case 247:
        if (!"layout/dialog_reward_history_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_reward_history is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        return new RecyclerScreenBinding7(view);
      case 248:
        if (!"layout/dialog_schedule_event_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_schedule_event is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        return new AudienceSettingsBinding(view);
      case 249: {
        if (!"layout/dialog_select_categories_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_select_categories is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = EmptyStateBindingImpl.sViewsWithIds;
        Object[] os = n_2.mapBindings(view, 4, null, EmptyStateBindingImpl.sViewsWithIds);
        MaterialButton button = (MaterialButton) os[3];
        TeviRecyclerView list = (TeviRecyclerView) os[1];
        DsAppBar bar = (DsAppBar) os[2];
        EmptyStateBindingImpl binding = new EmptyStateBindingImpl(null, view, button, list, bar);
        binding.dirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        // The list view has its own binding expression, so its layout tag is cleared too.
        binding.list.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 250:
        if (!"layout/dialog_select_country_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_select_country is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        return new SearchListBinding2(view);
      // An index with no case here returns null and does not throw. The caller can then try other
      // ranges or report the index as unknown.
      default:
        return null;
    }
  }

    // ---- from piece 11 ----

    /**
     * Maps a layout id in the range 251 to 300 to a new binding for an already inflated view. Any
     * other id returns null rather than throwing, so callers must treat null as "not handled
     * here". For a known id, a tag that matches none of that layout's expected strings throws
     * IllegalArgumentException. A null tag also throws, because the string literal's equals(null)
     * is false.
     */
    public static ViewDataBinding createBinding5(final int layoutId, final View view, final Object tag) {
        switch (layoutId) {
            default:
                return null;
            // Single-variant layouts accept exactly one tag. The "_0" suffix and the "layout/"
            // prefix must match the inflated resource's tag character for character.
            case 251:
                if (!"layout/dialog_setting_block_room_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_setting_block_room is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new SettingRadioBinding(view);
            case 252:
                if (!"layout/dialog_setting_block_viewer_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_setting_block_viewer is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new DialogSettingBlockViewerBinding(view);
            case 253: {
                // The landscape tag is tested before the portrait one because each orientation
                // builds a different binding class. Swapping the order would not change results,
                // but dropping this branch would make every landscape inflation throw.
                if ("layout-land/dialog_setting_country_0".equals(tag)) {
                    return new SearchInputBinding(view);
                }
                if (!"layout/dialog_setting_country_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_setting_country is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // Each element of the returned array is cast to the exact widget type the
                // constructor expects. If the layout file changes a view's type or position, the
                // cast fails with ClassCastException at bind time, not at compile time. The count
                // passed here, 8, must be greater than every index read below (the highest is 6).
                final Object[] viewsAndIds = n_2.mapBindings(view, 8,
                        null, SearchBinding2.sViewsWithIds);
                // Null arguments are slots this variant does not fill. The constructor's argument
                // order is positional, so inserting a view shifts every later slot.
                SearchBinding2 binding = new SearchBinding2(null, view,
                        (TeviButtonSolidMain) viewsAndIds[6], null, null,
                        (View) viewsAndIds[0], null,
                        (RecyclerView) viewsAndIds[4],
                        (TeviSearchViewNew) viewsAndIds[3],
                        (DsAppBar) viewsAndIds[1],
                        (View) viewsAndIds[2], null);
                // All 64 bits set marks every bound field as dirty. This makes the first
                // executeBindings pass refresh everything, instead of skipping fields whose flag
                // was never raised.
                binding.mDirtyFlags = -1L;
                // The root's layout tag has already done its job of selecting this case. It is
                // cleared so the view is not later mistaken for an unbound root carrying the same
                // tag string.
                binding.mDivider.setTag(null);
                // Must run after the tag is cleared and before invalidateAll. The root is
                // associated with this binding here, so later lookups from the view find this
                // instance.
                binding.setRootTag(view);
                // Schedules the initial binding pass. Without it, views keep their XML defaults
                // until some property changes.
                binding.invalidateAll();
                return binding;
            }
            case 254: {
                if ("layout-land/dialog_setting_latency_0".equals(tag)) {
                    return new QualitySettingsBinding(view);
                }
                if (!"layout/dialog_setting_latency_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_setting_latency is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new QualitySettingBinding(view);
            }
            case 255: {
                if ("layout-land/dialog_setting_live_0".equals(tag)) {
                    // The landscape layout uses a count of 10 and its own index map. The portrait
                    // branch below uses 9 and a different map, so the two cannot share index
                    // constants.
                    final Object[] viewsAndIds = n_2.mapBindings(view, 10,
                            null, TabsBinding.idToIndex);
                    // The landscape constructor receives a null app bar slot, while the portrait
                    // one passes a DsAppBar from index 1.
                    TabsBinding binding = new TabsBinding(null, view,
                            (View) viewsAndIds[0],
                            (TabLayout) viewsAndIds[5], null,
                            (View) viewsAndIds[3],
                            (View) viewsAndIds[4],
                            (ViewPager2) viewsAndIds[9]);
                    binding.dirtyFlags = -1L;
                    binding.overlay.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                if (!"layout/dialog_setting_live_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_setting_live is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // The highest index read is 7, so the count 9 leaves room. Keep the count above
                // the largest index if views are added.
                final Object[] viewsAndIds = n_2.mapBindings(view, 9,
                        null, TabPagerBinding3.viewIdMap);
                TabPagerBinding3 binding = new TabPagerBinding3(null, view,
                        (View) viewsAndIds[0],
                        (TabLayout) viewsAndIds[3],
                        (DsAppBar) viewsAndIds[1],
                        (View) viewsAndIds[2], null,
                        (ViewPager2) viewsAndIds[7]);
                binding.dirtyFlags = -1L;
                binding.overlay.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 256: {
                if ("layout-land/dialog_setting_lock_room_0".equals(tag)) {
                    return new AvatarImageBinding(view);
                }
                if (!"layout/dialog_setting_lock_room_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_setting_lock_room is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ProfileEditBinding2(view);
            }
            case 257:
                if (!"layout/dialog_setting_more_item_event_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_setting_more_item_event is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ButtonGroupBinding2(view);
            case 258: {
                // This case inverts the usual order: the portrait tag is tested first and anything
                // else falls into the landscape check. The two orientations use the same array
                // indexes (3, 4, 8 to 11) but different counts (12 and 13) and different index
                // maps.
                if (!"layout/dialog_setting_viewer_invite_0".equals(tag)) {
                    if (!"layout-land/dialog_setting_viewer_invite_0".equals(tag)) {
                        String message = HashCombiner.concat(tag, "The tag for dialog_setting_viewer_invite is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }

                    // The landscape count is 12, so index 11 is the highest valid read here.
                    final Object[] viewsAndIds = n_2.mapBindings(view, 12,
                            null, ChipEditBinding.sViewsWithIds);
                    ChipEditBinding binding = new ChipEditBinding(null, view,
                            (TeviButtonSolidMain) viewsAndIds[11],
                            (MaxHeightNestedScrollView) viewsAndIds[8],
                            (ChipGroup) viewsAndIds[9],
                            (AppCompatEditText) viewsAndIds[10],
                            (ShapeableImageView) viewsAndIds[3],
                            (View) viewsAndIds[0],
                            (View) viewsAndIds[4]);
                    binding.dirtyFlags = -1L;
                    binding.rootContainer.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }

                // The portrait count is 13, one more than landscape, yet the indexes read are
                // identical to the landscape branch.
                final Object[] viewsAndIds = n_2.mapBindings(view, 13,
                        null, MaxHeightFormBinding.viewIdIndex);
                MaxHeightFormBinding binding = new MaxHeightFormBinding(null, view,
                        (TeviButtonSolidMain) viewsAndIds[11],
                        (MaxHeightNestedScrollView) viewsAndIds[8],
                        (ChipGroup) viewsAndIds[9],
                        (AppCompatEditText) viewsAndIds[10],
                        (ShapeableImageView) viewsAndIds[3],
                        (View) viewsAndIds[0],
                        (View) viewsAndIds[4]);
                binding.mDirtyFlags = -1L;
                binding.rootContainer.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 259: {
                if ("layout-land/dialog_share_qr_channel_0".equals(tag)) {
                    return new ChannelNameItemBinding2(view);
                }
                if (!"layout/dialog_share_qr_channel_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_share_qr_channel is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ChannelBinding(view);
            }
            case 260: {
                if (!"layout/dialog_share_qr_code_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_share_qr_code is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // 0x15 is 21, which covers the largest index read below, 0x14 (20). Index 0
                // supplies the root ConstraintLayout constructor argument.
                final Object[] param2 = n_2.mapBindings(view,
                        0x15, null, ChannelNameBinding7.viewIndexes);
                // Hex indexes map to decimal as follows: 0xc is 12, 0xd is 13, 0xe is 14, 0x10 is
                // 16, 0x11 is 17, 0x12 is 18, 0x13 is 19 and 0x14 is 20. The LinearLayout
                // arguments are not in index order, so match each one by position in the
                // constructor, not by number.
                ChannelNameBinding7 binding = new ChannelNameBinding7(null, view,
                        (ChannelNameCommonView) param2[5],
                        (ConstraintLayout) param2[3],
                        (ConstraintLayout) param2[0],
                        (FrameLayout) param2[8],
                        (ShapeableImageView) param2[9],
                        (ShapeableImageView) param2[1],
                        (ShapeableImageView) param2[7],
                        (LinearLayout) param2[0xc],
                        (LinearLayout) param2[0x12],
                        (LinearLayout) param2[0x13],
                        (LinearLayout) param2[0xe],
                        (LinearLayout) param2[0xd],
                        (LinearLayout) param2[0x14],
                        (LinearLayout) param2[0x10],
                        (LinearLayout) param2[0x11],
                        (DsAppBar) param2[2],
                        (MaterialTextView) param2[6]);
                binding.pendingFlags = -1L;
                // Both the content and root layouts carry layout tags, and both are cleared before
                // the root is attached.
                binding.body.setTag(null);
                binding.avatarMiddle.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 261:
                if (!"layout/dialog_social_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_social is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new RecyclerListBinding(view);
            case 262:
                if (!"layout/dialog_social_create_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_social_create is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new SocialDetailBinding(view);
            case 263:
                if (!"layout/dialog_social_platform_select_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_social_platform_select is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new AppBarListBinding3(view);
            case 264:
                if (!"layout/dialog_sort_following_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_sort_following is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ImageRowBindingImpl(view);
            case 265:
                if (!"layout/dialog_star_not_enough_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_star_not_enough is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ButtonFrameBinding2(view);
            case 266:
                if (!"layout/dialog_star_not_enough_in_live_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_star_not_enough_in_live is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ButtonGroupBinding4(view);
            case 267:
                if (!"layout/dialog_star_not_enough_viewer_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_star_not_enough_viewer is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new TextTripleBinding(view);
            case 268: {
                if ("layout-land/dialog_subscription_select_type_0".equals(tag)) {
                    return new ContestAudienceAltBinding(view);
                }
                if (!"layout/dialog_subscription_select_type_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_subscription_select_type is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ContestAudienceBinding(view);
            }
            case 269:
                if (!"layout/dialog_suggest_premium_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_suggest_premium is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ButtonPairBinding10(view);
            case 270:
                if (!"layout/dialog_switching_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_switching is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new TextButtonBinding2(view);
            case 271: {
                if (!"layout/dialog_tevi_share_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_tevi_share is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // The count of 20 covers index 19, the image view. Index 0 is not passed to the
                // constructor, so the root is cast and cleared directly below.
                final Object[] viewsAndIds = n_2.mapBindings(view, 20,
                        null, FormBinding12.viewIndices);
                FormBinding12 binding = new FormBinding12(null, view,
                        (TeviDivider) viewsAndIds[4],
                        (AppCompatEditText) viewsAndIds[18],
                        (HorizontalScrollView) viewsAndIds[11],
                        (HorizontalScrollView) viewsAndIds[5],
                        (ShapeableImageView) viewsAndIds[19],
                        (LinearLayout) viewsAndIds[8],
                        (LinearLayout) viewsAndIds[14],
                        (LinearLayout) viewsAndIds[17],
                        (LinearLayout) viewsAndIds[15],
                        (LinearLayout) viewsAndIds[6],
                        (LinearLayout) viewsAndIds[7],
                        (LinearLayout) viewsAndIds[9],
                        (LinearLayout) viewsAndIds[10],
                        (LinearLayout) viewsAndIds[16],
                        (LinearLayout) viewsAndIds[12],
                        (LinearLayout) viewsAndIds[13],
                        (TeviRecyclerView) viewsAndIds[2],
                        (DsAppBar) viewsAndIds[1],
                        (MaterialTextView) viewsAndIds[3]);
                // The root is taken from index 0 rather than from a binding field, so its type
                // must remain ConstraintLayout in the layout file.
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) viewsAndIds[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 272: {
                if (!"layout/dialog_tevi_share_send_to_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_tevi_share_send_to is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // The highest index read is 7 and the count is 8. Index 0 is again the root,
                // cleared separately below.
                final Object[] viewsAndIds = n_2.mapBindings(view, 8,
                        null, SearchBinding5.viewIdIndexMap);
                SearchBinding5 binding = new SearchBinding5(null, view,
                        (AppCompatEditText) viewsAndIds[6],
                        (ShapeableImageView) viewsAndIds[7],
                        (LinearLayout) viewsAndIds[3],
                        (LinearLayout) viewsAndIds[5],
                        (TeviRecyclerView) viewsAndIds[4],
                        (TeviSearchViewNew) viewsAndIds[2],
                        (DsAppBar) viewsAndIds[1]);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) viewsAndIds[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 273: {
                if (!"layout/dialog_text_only_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_text_only is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                final Object[] viewsAndIds = n_2.mapBindings(view, 5,
                        null, SimpleCardBindingImpl.viewIdIndices);
                SimpleCardBindingImpl binding = new SimpleCardBindingImpl(null, view,
                        (View) viewsAndIds[2],
                        (ConstraintLayout) viewsAndIds[1],
                        (AppCompatTextView) viewsAndIds[4],
                        (AppCompatTextView) viewsAndIds[3]);
                binding.dirtyFlags = -1L;
                // Both the card layout and the root ConstraintLayout at index 0 carry tags that
                // must be cleared.
                binding.container.setTag(null);
                ((ConstraintLayout) viewsAndIds[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 274:
                if (!"layout/dialog_transaction_history_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_transaction_history is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new DialogTransactionHistoryBinding(view);
            case 275: {
                if (!"layout/dialog_update_username_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_update_username is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // Only index 0 of the returned array is used here, to reach the root. The
                // constructor receives no child views.
                final Object[] viewsAndIds = n_2.mapBindings(view, 5,
                        null, CardListBinding.viewIds);
                // The constructor takes 0, the view and null, instead of the positional view list
                // used by the other cases.
                CardListBinding binding = new CardListBinding(0, view, null);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) viewsAndIds[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 276: {
                if (!"layout/dialog_verify_identification_confirm_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_verify_identification_confirm is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // Count 3 with indexes 1 and 2 read. The root at index 0 is a LinearLayout for
                // this layout, not a ConstraintLayout.
                final Object[] viewsAndIds = n_2.mapBindings(view, 3,
                        null, ButtonPairBinding3.buttonIds);
                ButtonPairBinding3 binding = new ButtonPairBinding3(null, view,
                        (TeviButton) viewsAndIds[2],
                        (TeviButtonSolidMain) viewsAndIds[1]);
                binding.dirtyFlags = -1L;
                ((LinearLayout) viewsAndIds[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 277: {
                if (!"layout/dialog_who_can_send_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_who_can_send is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // Only index 0 is read, and it is cast to LinearLayout. The constructor again
                // receives 0, the view and null.
                final Object[] viewsAndIds = n_2.mapBindings(view, 10,
                        null, ChannelListBinding.sViewsWithIds);
                // Same constructor shape as the case for dialog_update_username.
                ChannelListBinding binding = new ChannelListBinding(0, view, null);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) viewsAndIds[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 278: {
                if (!"layout/first_donate_view_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for first_donate_view is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                final Object[] viewsAndIds = n_2.mapBindings(view, 9,
                        null, ImageCardBinding3.sViewsWithIds);
                ImageCardBinding3 binding = new ImageCardBinding3(null, view,
                        (ConstraintLayout) viewsAndIds[6],
                        (AppCompatImageView) viewsAndIds[1],
                        (AppCompatImageView) viewsAndIds[3],
                        (ConstraintLayout) viewsAndIds[0],
                        (AppCompatTextView) viewsAndIds[8],
                        (AppCompatTextView) viewsAndIds[5]);
                // Index 0 is the root, passed as content. Both it and icon (index 6)
                // are cleared.
                binding.mDirtyFlags = -1L;
                binding.icon.setTag(null);
                binding.content.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 279: {
                if (!"layout/first_gift_view_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for first_gift_view is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // 0xa is 10, which covers index 9, the highest one read.
                final Object[] viewsAndIds = n_2.mapBindings(view, 0xa,
                        null, ProgressStateBinding.sViewsWithIds);
                // Index 0 is passed as the root ConstraintLayout and cleared through container
                // below.
                ProgressStateBinding binding = new ProgressStateBinding(null, view,
                        (ConstraintLayout) viewsAndIds[6],
                        (AppCompatImageView) viewsAndIds[1],
                        (AppCompatImageView) viewsAndIds[2],
                        (AppCompatImageView) viewsAndIds[8],
                        (ProgressBar) viewsAndIds[5],
                        (ConstraintLayout) viewsAndIds[0],
                        (AppCompatTextView) viewsAndIds[7],
                        (AppCompatTextView) viewsAndIds[9],
                        (AppCompatTextView) viewsAndIds[4],
                        (AppCompatTextView) viewsAndIds[3]);
                binding.mDirtyFlags = -1L;
                binding.container.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 280: {
                if (!"layout/first_premium_view_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for first_premium_view is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // The count is 7 and the highest index read is 6. Index 0 becomes actionLayout.
                final Object[] viewsAndIds = n_2.mapBindings(view, 7,
                        null, ItemCardBinding.viewIdMap);
                ItemCardBinding binding = new ItemCardBinding(null, view,
                        (ConstraintLayout) viewsAndIds[4],
                        (AppCompatImageView) viewsAndIds[1],
                        (ConstraintLayout) viewsAndIds[0],
                        (AppCompatTextView) viewsAndIds[6],
                        (AppCompatTextView) viewsAndIds[3]);
                binding.pendingFlags = -1L;
                binding.actionLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 281:
                if (!"layout/fragment_add_payout_method_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for fragment_add_payout_method is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new DetailBinding3(view);
            case 282: {
                if (!"layout/fragment_analytics_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for fragment_analytics is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // The count is 22, but only index 1 is passed to the constructor. Index 0 is cast
                // to LinearLayout for the root.
                final Object[] viewsAndIds = n_2.mapBindings(view, 22,
                        null, ArticleBinding.sViewsWithIds);
                ArticleBinding binding = new ArticleBinding(null, view,
                        (MaterialTextView) viewsAndIds[1]);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) viewsAndIds[0]).setTag(null);
                // The title text carries its own layout tag, so it is cleared alongside the root.
                binding.captionText.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 283:
                if (!"layout/fragment_bank_transfer_add_method_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for fragment_bank_transfer_add_method is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new EditProfileBinding(view);
            case 284:
                if (!"layout/fragment_bank_transfer_add_method_other_country_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for fragment_bank_transfer_add_method_other_country is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new EditFormBinding7(view);
            case 285:
                if (!"layout/fragment_bank_transfer_add_method_us_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for fragment_bank_transfer_add_method_us is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FormScreenBinding2(view);
            case 286: {
                if (!"layout/fragment_banned_account_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for fragment_banned_account is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // The highest index read is 7 and the count is 9.
                final Object[] viewsAndIds = n_2.mapBindings(view, 9,
                        null, SocialActionBinding.viewIdMap);
                SocialActionBinding binding = new SocialActionBinding(null, view,
                        (TeviButtonSolidMain) viewsAndIds[6],
                        (TeviButtonSolidSub) viewsAndIds[7],
                        (ShapeableImageView) viewsAndIds[2],
                        (MaterialTextView) viewsAndIds[5]);
                binding.pendingFlags = -1L;
                ((ConstraintLayout) viewsAndIds[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 287: {
                if (!"layout/fragment_become_stagazer_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for fragment_become_stagazer is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // The count is 5 and the highest index read is 4. Index 0 is both the
                // constructor's root argument and headerLayout.
                final Object[] viewsAndIds = n_2.mapBindings(view, 5,
                        null, WebViewBinding10.sViewsWithIds);
                WebViewBinding10 binding = new WebViewBinding10(null, view,
                        (ConstraintLayout) viewsAndIds[4],
                        (ConstraintLayout) viewsAndIds[0],
                        (AppCompatTextView) viewsAndIds[2],
                        (WebView) viewsAndIds[3]);
                binding.mDirtyFlags = -1L;
                binding.headerLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 288: {
                if (!"layout/fragment_blank_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for fragment_blank is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // The count is 1 and the index map is null, so only the root at index 0 is
                // available. It is cast to ConstraintLayout.
                ConstraintLayout layout = (ConstraintLayout) n_2.mapBindings(view, 1, null, null)[0];
                // The trailing 1 is a constructor argument of this binding, distinct from the
                // count passed above.
                MultiStateBinding binding = new MultiStateBinding(null, view, layout, 1);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) binding.container).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 289: {
                if (!"layout/fragment_campain_dialog_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for fragment_campain_dialog is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // Index 0 is the root and index 2 is the content view. Both carry tags that are
                // cleared below.
                final Object[] viewsAndIds = n_2.mapBindings(view, 3,
                        null, WebViewBinding12.sViewIds);
                WebViewBinding12 binding = new WebViewBinding12(null, view,
                        (ConstraintLayout) viewsAndIds[2],
                        (WebView) viewsAndIds[1]);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) viewsAndIds[0]).setTag(null);
                binding.webView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 290:
                if (!"layout/fragment_challenge_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for fragment_challenge is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new RefreshRecyclerBinding(view);
            case 291: {
                if (!"layout/fragment_change_password_login_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for fragment_change_password_login is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // 0x10 is 16, which covers index 0xf (15). The other hex indexes are 0xb for 11,
                // 0xc for 12, 0xd for 13 and 0xe for 14.
                final Object[] viewsAndIds = n_2.mapBindings(view, 0x10,
                        null, InputFormBinding9.sViewsWithIds);
                InputFormBinding9 binding = new InputFormBinding9(null, view,
                        (TeviButton) viewsAndIds[0xb],
                        (TeviButton) viewsAndIds[0xc],
                        (TeviButtonSolidMain) viewsAndIds[0xf],
                        (TextInputEditText) viewsAndIds[0xe],
                        (TextInputEditText) viewsAndIds[7],
                        (TextInputEditText) viewsAndIds[10],
                        (TextInputLayout) viewsAndIds[0xd],
                        (TextInputLayout) viewsAndIds[6],
                        (TextInputLayout) viewsAndIds[9],
                        (DsAppBar) viewsAndIds[1],
                        (MaterialTextView) viewsAndIds[5],
                        (MaterialTextView) viewsAndIds[8]);
                binding.dirtyFlags = -1L;
                ((LinearLayout) viewsAndIds[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 292: {
                // The landscape variant is checked first and returns a different binding class
                // from the portrait variant.
                if ("layout-land/fragment_chat_setting_0".equals(tag)) {
                    return new VoteSettingBinding(view);
                }
                if (!"layout/fragment_chat_setting_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for fragment_chat_setting is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new SettingsBinding8(view);
            }
            case 293: {
                if (!"layout/fragment_chat_visible_content_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for fragment_chat_visible_content is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // 0x14 is 20 and 0x15 is 21, so the count of 22 covers both. The other hex indexes
                // are 0xb for 11, 0xc for 12, 0xd for 13, 0xf for 15, 0x10 for 16, 0x12 for 18 and
                // 0x13 for 19.
                final Object[] viewsAndIds = n_2.mapBindings(view, 22,
                        null, MessageDetailBinding2.sViewsWithIds);
                MessageDetailBinding2 binding = new MessageDetailBinding2(null, view,
                        (TeviButton) viewsAndIds[0x14],
                        (AppCompatTextView) viewsAndIds[0xc],
                        (ChannelNameCommonView) viewsAndIds[2],
                        (ConstraintLayout) viewsAndIds[0xd],
                        (ConstraintLayout) viewsAndIds[0x10],
                        (ConstraintLayout) viewsAndIds[0x15],
                        (ShapeableImageView) viewsAndIds[4],
                        (ShapeableImageView) viewsAndIds[3],
                        (ShapeableImageView) viewsAndIds[0x13],
                        (ConstraintLayout) viewsAndIds[1],
                        (RecyclerView) viewsAndIds[6],
                        (AppCompatTextView) viewsAndIds[0xb],
                        (MaterialTextView) viewsAndIds[0x12],
                        (AppCompatTextView) viewsAndIds[0xf]);
                binding.dirtyFlags = -1L;
                // Four inner layouts carry layout tags in addition to the root. All five are
                // cleared before the root is attached.
                binding.headerLayout.setTag(null);
                binding.channelName.setTag(null);
                binding.contentLayout.setTag(null);
                binding.footerLayout.setTag(null);
                ((ConstraintLayout) viewsAndIds[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 294: {
                // The landscape tag selects LiveRoomBinding4, and the portrait tag selects
                // LiveRoomBinding3.
                if ("layout-land/fragment_container_live_0".equals(tag)) {
                    return new LiveRoomBinding4(view);
                }
                if (!"layout/fragment_container_live_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for fragment_container_live is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new LiveRoomBinding3(view);
            }
            case 295: {
                if (!"layout/fragment_contest_not_available_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for fragment_contest_not_available is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // Only index 2 is passed to the constructor. Index 0 is the root ConstraintLayout.
                final Object[] viewsAndIds = n_2.mapBindings(view, 3,
                        null, SingleButtonBinding4.viewIndices);
                SingleButtonBinding4 binding = new SingleButtonBinding4(null, view,
                        (TeviButtonSolidMain) viewsAndIds[2]);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) viewsAndIds[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 296:
                if (!"layout/fragment_conversation_tab_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for fragment_conversation_tab is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ConversationBinding3(view);
            case 297:
                if (!"layout/fragment_conversation_tab_unread_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for fragment_conversation_tab_unread is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ConversationBindingImpl(view);
            case 298: {
                if (!"layout/fragment_create_password_login_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for fragment_create_password_login is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // The count is 14 and the highest index read is 13.
                final Object[] viewsAndIds = n_2.mapBindings(view, 14,
                        null, FormInputBinding.viewIdMap);
                FormInputBinding binding = new FormInputBinding(null, view,
                        (TeviButton) viewsAndIds[8],
                        (TeviButton) viewsAndIds[9],
                        (TeviButtonSolidMain) viewsAndIds[13],
                        (TextInputEditText) viewsAndIds[12],
                        (TextInputEditText) viewsAndIds[7],
                        (TextInputLayout) viewsAndIds[11],
                        (TextInputLayout) viewsAndIds[6],
                        (DsAppBar) viewsAndIds[1],
                        (MaterialTextView) viewsAndIds[4],
                        (MaterialTextView) viewsAndIds[5],
                        (MaterialTextView) viewsAndIds[10],
                        (MaterialTextView) viewsAndIds[3]);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) viewsAndIds[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 299:
                if (!"layout/fragment_creator_live_subscription_info_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for fragment_creator_live_subscription_info is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // The creator's live subscription summary (LiveSubscriptionInformFragment) reads its views by id.
                return new databinding.FragmentCreatorLiveSubscriptionInfoBinding(view);
            case 300: {
                if (!"layout/fragment_creator_live_subscriptions_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for fragment_creator_live_subscriptions is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // The count is 15, but only the app bar at index 1 is passed. Index 0 is the root
                // ConstraintLayout.
                final Object[] viewsAndIds = n_2.mapBindings(view, 15,
                        null, ProfileHeaderBinding3.sViewsWithIds);
                ProfileHeaderBinding3 binding = new ProfileHeaderBinding3(null, view,
                        (DsAppBar) viewsAndIds[1]);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) viewsAndIds[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
        }
    }


    // ---- from piece 12 ----
    /**
     * Maps layout ids to data-binding classes. Each layout id has one or more accepted root tags, and
     * each tag selects one binding class.
     */
    // Builds the binding for layout ids 301 to 350; the root view's tag must name the expected layout.
    public static ViewDataBinding createLayoutBinding2(int i, View view, Object tagObject) {
        // Ids outside 301 to 350 fall through to the default branch and the method returns null.
        // The caller can then try another range or report that no binding exists.
        switch (i) {
            // Each case checks the root tag before building anything. A view inflated from a
            // different layout, or one with no tag, never gets bound to the wrong binding class.
            case 301 -> {
                // String.equals is called on the literal, so a null tagObject fails the check and
                // the case throws instead of raising a NullPointerException.
                if ("layout/fragment_creator_live_subscriptions_requested_0".equals(tagObject)) {
                    Object ids = ToolbarBinding.sViewsWithIds;
                    // The second argument is the number of tagged or id'd views in the layout, and
                    // it sizes the returned array. Here it is 6, so indices 0 to 5 are valid. If
                    // the layout gains a view without this count changing, that view is left out,
                    // and reading views[6] would throw.
                    Object[] views = n_2.mapBindings(view, 6, null, ToolbarBinding.sViewsWithIds);
                    // These casts fix the view type at each index. If the layout changes an
                    // element's type or order, the cast fails with ClassCastException during
                    // binding, not later.
                    TeviButton button5 = (TeviButton) views[5];
                    ShapeableImageView image2 = (ShapeableImageView) views[2];
                    TeviToolbarBack toolbar1 = (TeviToolbarBack) views[1];
                    MaterialTextView text3 = (MaterialTextView) views[3];
                    MaterialTextView text4 = (MaterialTextView) views[4];
                    ToolbarBinding binding = new ToolbarBinding(0, view, null, toolbar1, button5);
                    // Setting every bit of the dirty mask marks all bindable properties as
                    // changed. The first pass then writes every expression, not just the ones set
                    // after construction.
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    // This attaches the binding to the root view. It must run after the tags are
                    // cleared and before invalidateAll(), so that the first pass finds a fully wired binding.
                    binding.setRootTag(view);
                    // This schedules or runs the first binding pass now that the dirty mask is all
                    // ones.
                    binding.invalidateAll();
                    return binding;
                }
                // The received tag goes into the message, which makes it clear which layout was
                // passed in when the id and the inflated layout disagree.
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_creator_live_subscriptions_requested is invalid. Received: "));
            }
            case 302 -> {
                if ("layout/fragment_creator_subscription_fee_0".equals(tagObject)) {
                    Object ids = ListItemBinding2.sViewIdMap;
                    // The count is 15, so views has indices 0 to 14. Only spacer6 is passed on to
                    // the binding. The other locals keep the cast checks, so a type change in the
                    // layout still fails here.
                    Object[] views = n_2.mapBindings(view, 15, null, ListItemBinding2.sViewIdMap);
                    TeviButtonSolidMain button14 = (TeviButtonSolidMain) views[14];
                    View spacer6 = (View) views[6];
                    TextInputEditText input5 = (TextInputEditText) views[5];
                    TextInputLayout inputLayout4 = (TextInputLayout) views[4];
                    LinearLayout row9 = (LinearLayout) views[9];
                    LinearLayout row7 = (LinearLayout) views[7];
                    RecyclerView list12 = (RecyclerView) views[12];
                    TeviToolbarBack toolbar1 = (TeviToolbarBack) views[1];
                    MaterialTextView text13 = (MaterialTextView) views[13];
                    MaterialTextView text11 = (MaterialTextView) views[11];
                    MaterialTextView text3 = (MaterialTextView) views[3];
                    MaterialTextView text10 = (MaterialTextView) views[10];
                    MaterialTextView text2 = (MaterialTextView) views[2];
                    MaterialTextView text8 = (MaterialTextView) views[8];
                    // The binding keeps only the spacer. The other views listed above are checked
                    // for type but not stored.
                    ListItemBinding2 binding = new ListItemBinding2(null, view, spacer6);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_creator_subscription_fee is invalid. Received: "));
            }
            case 303 -> {
                if ("layout/fragment_delete_account_reason_0".equals(tagObject)) {
                    Object ids = ToolbarButtonBinding.sViewsWithIds;
                    // There are 7 slots. The button and the toolbar are stored and then untagged
                    // below through the binding's fields, so both must be non-null here.
                    Object[] views = n_2.mapBindings(view, 7, null, ToolbarButtonBinding.sViewsWithIds);
                    TeviButton button2 = (TeviButton) views[2];
                    RadioGroup radioGroup6 = (RadioGroup) views[6];
                    ScrollView scroll4 = (ScrollView) views[4];
                    TeviToolbarBack toolbar1 = (TeviToolbarBack) views[1];
                    MaterialTextView text5 = (MaterialTextView) views[5];
                    AppCompatTextView text3 = (AppCompatTextView) views[3];
                    ToolbarButtonBinding binding = new ToolbarButtonBinding(null, view, button2, toolbar1, radioGroup6, scroll4);
                    binding.mDirtyFlags = -1L;
                    ((TeviButton) binding.contentView).setTag(null);
                    ((LinearLayout) views[0]).setTag(null);
                    ((TeviToolbarBack) binding.refreshLayout).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_delete_account_reason is invalid. Received: "));
            }
            case 304 -> {
                if ("layout/fragment_detail_channel_about_0".equals(tagObject)) {
                    Object ids = FilterChipsBinding.viewsWithIds;
                    // This is the largest layout in this range, with 25 slots (indices 0 to 24).
                    // The constructor takes 24 views; views[0], the root, is the only one it does
                    // not take.
                    Object[] views = n_2.mapBindings(view, 25, null, FilterChipsBinding.viewsWithIds);
                    TeviButton button13 = (TeviButton) views[13];
                    TeviExtendedChipGroup chipGroup18 = (TeviExtendedChipGroup) views[18];
                    ConstraintLayout container1 = (ConstraintLayout) views[1];
                    TeviDivider divider12 = (TeviDivider) views[12];
                    TeviDivider divider17 = (TeviDivider) views[17];
                    TeviDivider divider15 = (TeviDivider) views[15];
                    AppCompatImageView icon5 = (AppCompatImageView) views[5];
                    AppCompatImageView icon7 = (AppCompatImageView) views[7];
                    AppCompatImageView icon3 = (AppCompatImageView) views[3];
                    ShapeableImageView image14 = (ShapeableImageView) views[14];
                    ConstraintLayout container19 = (ConstraintLayout) views[19];
                    ConstraintLayout container4 = (ConstraintLayout) views[4];
                    LinearLayout row16 = (LinearLayout) views[16];
                    View spacer24 = (View) views[24];
                    RecyclerView list23 = (RecyclerView) views[23];
                    RecyclerView list21 = (RecyclerView) views[21];
                    AppCompatTextView text20 = (AppCompatTextView) views[20];
                    MaterialTextView text11 = (MaterialTextView) views[11];
                    AppCompatTextView text6 = (AppCompatTextView) views[6];
                    AppCompatTextView text2 = (AppCompatTextView) views[2];
                    MaterialTextView text22 = (MaterialTextView) views[22];
                    AppCompatTextView text10 = (AppCompatTextView) views[10];
                    AppCompatTextView text9 = (AppCompatTextView) views[9];
                    AppCompatTextView text8 = (AppCompatTextView) views[8];
                    // The argument order must match the constructor's parameter order exactly.
                    // Several neighbours share a type, such as the three dividers and the two
                    // recycler lists, so a swap would still compile but wire the wrong views.
                    FilterChipsBinding binding = new FilterChipsBinding(null, view, button13, chipGroup18, container1,
                            divider12, divider17, divider15, icon5, icon7, icon3, image14, container19, container4,
                            row16, spacer24, list23, list21, text11, text6, text2, text22, text10, text9, text8);
                    binding.pendingFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_detail_channel_about is invalid. Received: "));
            }
            case 305 -> {
                if ("layout/fragment_detail_channel_game_0".equals(tagObject)) {
                    Object ids = SwipeListBinding.idToIndex;
                    Object[] views = n_2.mapBindings(view, 6, null, SwipeListBinding.idToIndex);
                    TeviButton button4 = (TeviButton) views[4];
                    LinearLayout row2 = (LinearLayout) views[2];
                    TeviRecyclerView list1 = (TeviRecyclerView) views[1];
                    // Here index 0 is the root itself, a SwipeRefreshLayout. Clearing the tag on
                    // refreshLayout below therefore clears the root tag.
                    SwipeRefreshLayout refresh0 = (SwipeRefreshLayout) views[0];
                    MaterialTextView text3 = (MaterialTextView) views[3];
                    SwipeListBinding binding = new SwipeListBinding(null, view, button4, row2, list1, refresh0, (TeviButton) views[5]);
                    binding.dirtyFlags = -1L;
                    binding.refreshLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_detail_channel_game is invalid. Received: "));
            }
            case 306 -> {
                if ("layout/fragment_detail_channel_referral_0".equals(tagObject)) {
                    // This binding's constructor does all the view lookup itself, so this case
                    // only checks the tag.
                    return new ReferralBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_detail_channel_referral is invalid. Received: "));
            }
            case 307 -> {
                if ("layout/fragment_detail_preview_0".equals(tagObject)) {
                    return new SpaceHomeBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_detail_preview is invalid. Received: "));
            }
            case 308 -> {
                if ("layout/fragment_detail_template_subscription_0".equals(tagObject)) {
                    return new TemplateSubscriptionBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_detail_template_subscription is invalid. Received: "));
            }
            case 309 -> {
                if ("layout/fragment_devices_0".equals(tagObject)) {
                    Object ids = RecyclerBinding4.viewIdIndex;
                    // The image and the list are stored on the binding and have their tags cleared
                    // with the root. The other views are only cast.
                    Object[] views = n_2.mapBindings(view, 12, null, RecyclerBinding4.viewIdIndex);
                    TeviButtonSolidMain button5 = (TeviButtonSolidMain) views[5];
                    TeviButton button10 = (TeviButton) views[10];
                    ConstraintLayout container6 = (ConstraintLayout) views[6];
                    TeviDivider divider9 = (TeviDivider) views[9];
                    ShapeableImageView image1 = (ShapeableImageView) views[1];
                    NestedScrollView scroll4 = (NestedScrollView) views[4];
                    TeviRecyclerView list2 = (TeviRecyclerView) views[2];
                    TeviToolbarBack toolbar3 = (TeviToolbarBack) views[3];
                    MaterialTextView text11 = (MaterialTextView) views[11];
                    MaterialTextView text7 = (MaterialTextView) views[7];
                    MaterialTextView text8 = (MaterialTextView) views[8];
                    RecyclerBinding4 binding = new RecyclerBinding4(null, view, image1, list2);
                    binding.dirtyFlags = -1L;
                    ((ShapeableImageView) binding.contentView).setTag(null);
                    ((CoordinatorLayout) views[0]).setTag(null);
                    ((TeviRecyclerView) binding.refreshLayout).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_devices is invalid. Received: "));
            }
            case 310 -> {
                if ("layout/fragment_dm_0".equals(tagObject)) {
                    return new SearchResultsBinding3(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_dm is invalid. Received: "));
            }
            case 311 -> {
                if ("layout/fragment_dm_collection_0".equals(tagObject)) {
                    // There is a single slot, so views has length 1 and the root is the only view
                    // pulled out. A null ids table means no id'd children are looked up.
                    ConstraintLayout container0 = (ConstraintLayout) n_2.mapBindings(view, 1, null, null)[0];
                    // The trailing argument picks a variant of the shared MultiStateBinding class.
                    // Cases 311, 313 and 314 pass 2, 3 and 4 to the same constructor.
                    MultiStateBinding binding = new MultiStateBinding(null, view, container0, 2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) binding.container).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_dm_collection is invalid. Received: "));
            }
            case 312 -> {
                if ("layout/fragment_dm_image_picker_0".equals(tagObject)) {
                    Object ids = SimpleLayoutBinding2.viewIndexes;
                    Object[] views = n_2.mapBindings(view, 5, null, SimpleLayoutBinding2.viewIndexes);
                    AppCompatImageView icon3 = (AppCompatImageView) views[3];
                    ConstraintLayout container0 = (ConstraintLayout) views[0];
                    RecyclerView list4 = (RecyclerView) views[4];
                    AppCompatTextView text2 = (AppCompatTextView) views[2];
                    AppCompatTextView text1 = (AppCompatTextView) views[1];
                    SimpleLayoutBinding2 binding = new SimpleLayoutBinding2(null, view, container0);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_dm_image_picker is invalid. Received: "));
            }
            case 313 -> {
                if ("layout/fragment_dm_mini_app_0".equals(tagObject)) {
                    ConstraintLayout container0 = (ConstraintLayout) n_2.mapBindings(view, 1, null, null)[0];
                    // This uses the same construction as case 311 but passes variant value 3.
                    MultiStateBinding binding = new MultiStateBinding(null, view, container0, 3);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) binding.container).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_dm_mini_app is invalid. Received: "));
            }
            case 314 -> {
                if ("layout/fragment_dm_post_0".equals(tagObject)) {
                    ConstraintLayout container0 = (ConstraintLayout) n_2.mapBindings(view, 1, null, null)[0];
                    // This uses the same construction as case 311 but passes variant value 4.
                    MultiStateBinding binding = new MultiStateBinding(null, view, container0, 4);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) binding.container).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_dm_post is invalid. Received: "));
            }
            case 315 -> {
                if ("layout/fragment_e_wallet_add_method_0".equals(tagObject)) {
                    return new ProfileEditBinding3(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_e_wallet_add_method is invalid. Received: "));
            }
            case 316 -> {
                if ("layout/fragment_edit_live_detail_0".equals(tagObject)) {
                    // The older event edit screen (ui.creatorMode.eventDetail.EditLiveDetailFragment) reads its fields by name.
                    return new databinding.EditLiveDetailBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_edit_live_detail is invalid. Received: "));
            }
            case 317 -> {
                if ("layout/fragment_email_verification_0".equals(tagObject)) {
                    Object ids = EditTextBinding.viewsWithIds;
                    Object[] views = n_2.mapBindings(view, 8, null, EditTextBinding.viewsWithIds);
                    TeviButtonSolidMain button7 = (TeviButtonSolidMain) views[7];
                    AppCompatEditText edit1 = (AppCompatEditText) views[1];
                    ShapeableImageView image3 = (ShapeableImageView) views[3];
                    TeviToolbarBack toolbar2 = (TeviToolbarBack) views[2];
                    MaterialTextView text5 = (MaterialTextView) views[5];
                    MaterialTextView text6 = (MaterialTextView) views[6];
                    MaterialTextView text4 = (MaterialTextView) views[4];
                    EditTextBinding binding = new EditTextBinding(null, view, edit1);
                    binding.pendingFlags = -1L;
                    ((AppCompatEditText) binding.divider).setTag(null);
                    ((LinearLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_email_verification is invalid. Received: "));
            }
            case 318 -> {
                if ("layout/fragment_end_live_0".equals(tagObject)) {
                    return new ChannelAvatarBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_end_live is invalid. Received: "));
            }
            case 319 -> {
                if ("layout/fragment_estimated_revenue_0".equals(tagObject)) {
                    return new TabSearchBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_estimated_revenue is invalid. Received: "));
            }
            case 320 -> {
                // Two tags are accepted for one id. The landscape resource ("layout-land/") gets
                // its own binding class. Any other qualifier, or a different suffix, throws.
                if ("layout-land/fragment_event_setting_0".equals(tagObject)) {
                    return new SettingsBinding10(view);
                }
                // This is the default-orientation form of the same layout, and it uses a separate
                // class from the landscape binding above.
                if ("layout/fragment_event_setting_0".equals(tagObject)) {
                    return new SettingsBindingImpl(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_event_setting is invalid. Received: "));
            }
            case 321 -> {
                if ("layout/fragment_execusive_gift_0".equals(tagObject)) {
                    Object ids = RecyclerBinding5.sViewsWithIds;
                    Object[] views = n_2.mapBindings(view, 2, null, RecyclerBinding5.sViewsWithIds);
                    ConstraintLayout container0 = (ConstraintLayout) views[0];
                    RecyclerView list1 = (RecyclerView) views[1];
                    RecyclerBinding5 binding = new RecyclerBinding5(null, view, container0, list1);
                    binding.mDirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_execusive_gift is invalid. Received: "));
            }
            case 322 -> {
                if ("layout/fragment_extension_banner_0".equals(tagObject)) {
                    Object ids = SimpleItemBinding6.sViewsWithIds;
                    // There are 2 slots, and the binding constructor gets null instead of the
                    // image view, so image1 is only type-checked.
                    Object[] views = n_2.mapBindings(view, 2, null, SimpleItemBinding6.sViewsWithIds);
                    ShapeableImageView image1 = (ShapeableImageView) views[1];
                    SimpleItemBinding6 binding = new SimpleItemBinding6(0, view, null);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_extension_banner is invalid. Received: "));
            }
            case 323 -> {
                if ("layout/fragment_extension_child_0".equals(tagObject)) {
                    Object ids = DividerLayoutBinding.viewsWithIds;
                    Object[] views = n_2.mapBindings(view, 5, null, DividerLayoutBinding.viewsWithIds);
                    AppCompatEditText edit2 = (AppCompatEditText) views[2];
                    LinearLayout row1 = (LinearLayout) views[1];
                    RecyclerView list3 = (RecyclerView) views[3];
                    MaterialTextView text4 = (MaterialTextView) views[4];
                    DividerLayoutBinding binding = new DividerLayoutBinding(null, view, row1);
                    binding.dirtyFlags = -1L;
                    // The content row is untagged through the binding's field, then the root
                    // through the array, so both markers are cleared before setRootTag(view).
                    binding.listContainer.setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_extension_child is invalid. Received: "));
            }
            case 324 -> {
                if ("layout/fragment_feed_channel_0".equals(tagObject)) {
                    Object ids = VideoFeedBinding6.viewIdIndexMap;
                    // There are 8 slots, with the SwipeRefreshLayout as the root at index 0. Every
                    // view except views[0] is passed to the constructor.
                    Object[] views = n_2.mapBindings(view, 8, null, VideoFeedBinding6.viewIdIndexMap);
                    TeviButton button3 = (TeviButton) views[3];
                    FrameLayout frame1 = (FrameLayout) views[1];
                    FrameLayout frame5 = (FrameLayout) views[5];
                    LinearLayout row2 = (LinearLayout) views[2];
                    View spacer7 = (View) views[7];
                    TeviVideoRecyclerView videoList6 = (TeviVideoRecyclerView) views[6];
                    TeviRecyclerView list4 = (TeviRecyclerView) views[4];
                    SwipeRefreshLayout refresh0 = (SwipeRefreshLayout) views[0];
                    VideoFeedBinding6 binding = new VideoFeedBinding6(null, view, button3, frame1, frame5, row2, spacer7,
                            videoList6, list4, refresh0);
                    binding.dirtyFlags = -1L;
                    binding.refreshLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_feed_channel is invalid. Received: "));
            }
            case 325 -> {
                if ("layout/fragment_feed_my_channel_new_0".equals(tagObject)) {
                    return new VideoFeedBindingImpl(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_feed_my_channel_new is invalid. Received: "));
            }
            case 326 -> {
                if ("layout/fragment_finish_sign_up_0".equals(tagObject)) {
                    Object ids = ProfileNameBinding.viewIds;
                    Object[] views = n_2.mapBindings(view, 6, null, ProfileNameBinding.viewIds);
                    TeviButtonSolidMain button5 = (TeviButtonSolidMain) views[5];
                    TeviInputTextField field2 = (TeviInputTextField) views[2];
                    TeviStatusAvatarView avatar1 = (TeviStatusAvatarView) views[1];
                    DsAppBar appBar3 = (DsAppBar) views[3];
                    MaterialTextView text4 = (MaterialTextView) views[4];
                    ProfileNameBinding binding = new ProfileNameBinding(null, view, button5, field2, avatar1, text4);
                    binding.dirtyFlags = -1L;
                    // Only the input field, the avatar and the root carried tags. The button and
                    // the text view are passed to the constructor, but their tags are not touched.
                    binding.inputField.setTag(null);
                    binding.statusAvatar.setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_finish_sign_up is invalid. Received: "));
            }
            case 327 -> {
                if ("layout/fragment_follow_request_0".equals(tagObject)) {
                    return new ListScreenBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_follow_request is invalid. Received: "));
            }
            case 328 -> {
                if ("layout/fragment_follower_management_0".equals(tagObject)) {
                    return new SearchResultBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_follower_management is invalid. Received: "));
            }
            case 329 -> {
                // The portrait tag is checked first here, the reverse of case 320. Order does not
                // matter, because exactly one string can match.
                if ("layout/fragment_game_manager_0".equals(tagObject)) {
                    return new LuckyMoneyFragmentBinding(view);
                }
                if ("layout-land/fragment_game_manager_0".equals(tagObject)) {
                    return new LuckyMoneyGameBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_game_manager is invalid. Received: "));
            }
            case 330 -> {
                if ("layout/fragment_game_overview_0".equals(tagObject)) {
                    return new DashboardReportBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_game_overview is invalid. Received: "));
            }
            case 331 -> {
                if ("layout/fragment_game_overview_detail_0".equals(tagObject)) {
                    Object ids = PagerTabsBinding.VIEW_INDEXES;
                    // There are 13 slots. Index 3 is cast but left out of the constructor, while
                    // the tab layout and the pager at 11 and 12 are kept.
                    Object[] views = n_2.mapBindings(view, 13, null, PagerTabsBinding.VIEW_INDEXES);
                    ConstraintLayout container3 = (ConstraintLayout) views[3];
                    ShapeableImageView image1 = (ShapeableImageView) views[1];
                    ShapeableImageView image8 = (ShapeableImageView) views[8];
                    LinearLayout row5 = (LinearLayout) views[5];
                    TabLayout tabs11 = (TabLayout) views[11];
                    DsAppBar appBar2 = (DsAppBar) views[2];
                    MaterialTextView text9 = (MaterialTextView) views[9];
                    MaterialTextView text4 = (MaterialTextView) views[4];
                    MaterialTextView text10 = (MaterialTextView) views[10];
                    MaterialTextView text7 = (MaterialTextView) views[7];
                    MaterialTextView text6 = (MaterialTextView) views[6];
                    ViewPager2 pager12 = (ViewPager2) views[12];
                    PagerTabsBinding binding = new PagerTabsBinding(null, view, image1, image8, row5, tabs11, appBar2,
                            text9, text4, text10, text7, text6, pager12);
                    binding.dirtyFlags = -1L;
                    binding.leftImage.setTag(null);
                    ((LinearLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_game_overview_detail is invalid. Received: "));
            }
            case 332 -> {
                if ("layout/fragment_game_revenue_0".equals(tagObject)) {
                    return new SwipeRefreshBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_game_revenue is invalid. Received: "));
            }
            case 333 -> {
                if ("layout/fragment_games_on_tevi_0".equals(tagObject)) {
                    Object ids = EmptyListBinding.viewsWithIds;
                    // There are 6 slots. The content row, the root and the list each carried a tag
                    // and are cleared in that order.
                    Object[] views = n_2.mapBindings(view, 6, null, EmptyListBinding.viewsWithIds);
                    ShapeableImageView image4 = (ShapeableImageView) views[4];
                    LinearLayout row2 = (LinearLayout) views[2];
                    RecyclerView list1 = (RecyclerView) views[1];
                    DsAppBar appBar3 = (DsAppBar) views[3];
                    MaterialTextView text5 = (MaterialTextView) views[5];
                    EmptyListBinding binding = new EmptyListBinding(null, view, row2, list1);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) binding.contentView).setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    ((RecyclerView) binding.refreshLayout).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_games_on_tevi is invalid. Received: "));
            }
            case 334 -> {
                if ("layout/fragment_identification_center_0".equals(tagObject)) {
                    Object ids = ProfileCardBinding4.viewIdIndex;
                    // There are 11 slots. The buttons at indices 2 to 4 are read but not passed
                    // on. Only the button at 10 reaches the binding.
                    Object[] views = n_2.mapBindings(view, 11, null, ProfileCardBinding4.viewIdIndex);
                    TeviButton button2 = (TeviButton) views[2];
                    TeviButton button3 = (TeviButton) views[3];
                    TeviButton button4 = (TeviButton) views[4];
                    TeviButtonSolidMain button10 = (TeviButtonSolidMain) views[10];
                    MaterialCardView card5 = (MaterialCardView) views[5];
                    ShapeableImageView image8 = (ShapeableImageView) views[8];
                    LinearLayout row7 = (LinearLayout) views[7];
                    DsAppBar appBar1 = (DsAppBar) views[1];
                    MaterialTextView text9 = (MaterialTextView) views[9];
                    MaterialTextView text6 = (MaterialTextView) views[6];
                    ProfileCardBinding4 binding = new ProfileCardBinding4(null, view, button10, card5, image8, row7,
                            appBar1, text9, text6);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_identification_center is invalid. Received: "));
            }
            case 335 -> {
                if ("layout/fragment_identification_code_verification_0".equals(tagObject)) {
                    Object ids = PinVerifyBinding.viewIdMap;
                    // There are 9 slots. Index 0 is the root LinearLayout, and the pin view at 6
                    // goes to the binding along with the app bar and five text views.
                    Object[] views = n_2.mapBindings(view, 9, null, PinVerifyBinding.viewIdMap);
                    ShapeableImageView image2 = (ShapeableImageView) views[2];
                    PinView pin6 = (PinView) views[6];
                    DsAppBar appBar1 = (DsAppBar) views[1];
                    MaterialTextView text3 = (MaterialTextView) views[3];
                    MaterialTextView text7 = (MaterialTextView) views[7];
                    MaterialTextView text5 = (MaterialTextView) views[5];
                    MaterialTextView text8 = (MaterialTextView) views[8];
                    MaterialTextView text4 = (MaterialTextView) views[4];
                    PinVerifyBinding binding = new PinVerifyBinding(null, view, pin6, appBar1, text3, text7, text5,
                            text8, text4);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_identification_code_verification is invalid. Received: "));
            }
            case 336 -> {
                if ("layout/fragment_identification_inform_take_photo_0".equals(tagObject)) {
                    Object ids = ChannelBannerBinding.viewsWithIds;
                    // There are 11 slots. Three buttons of two different types are passed in index
                    // order 10, 9, 7. Keep that order in line with the constructor's parameters.
                    Object[] views = n_2.mapBindings(view, 11, null, ChannelBannerBinding.viewsWithIds);
                    TeviButton button10 = (TeviButton) views[10];
                    TeviButtonSolidMain button9 = (TeviButtonSolidMain) views[9];
                    TeviButtonSolidMain button7 = (TeviButtonSolidMain) views[7];
                    ShapeableImageView image1 = (ShapeableImageView) views[1];
                    LinearLayout row8 = (LinearLayout) views[8];
                    DsAppBar appBar2 = (DsAppBar) views[2];
                    MaterialTextView text4 = (MaterialTextView) views[4];
                    MaterialTextView text5 = (MaterialTextView) views[5];
                    MaterialTextView text6 = (MaterialTextView) views[6];
                    MaterialTextView text3 = (MaterialTextView) views[3];
                    ChannelBannerBinding binding = new ChannelBannerBinding(null, view, button10, button9, button7,
                            image1, row8, appBar2, text4, text5, text6, text3);
                    binding.dirtyFlags = -1L;
                    binding.logoImage.setTag(null);
                    ((LinearLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_identification_inform_take_photo is invalid. Received: "));
            }
            case 337 -> {
                if ("layout/fragment_identification_input_email_0".equals(tagObject)) {
                    Object ids = FormBinding6.viewsWithIds;
                    Object[] views = n_2.mapBindings(view, 8, null, FormBinding6.viewsWithIds);
                    TeviButtonSolidMain button7 = (TeviButtonSolidMain) views[7];
                    AppCompatEditText edit1 = (AppCompatEditText) views[1];
                    ShapeableImageView image3 = (ShapeableImageView) views[3];
                    DsAppBar appBar2 = (DsAppBar) views[2];
                    MaterialTextView text5 = (MaterialTextView) views[5];
                    MaterialTextView text6 = (MaterialTextView) views[6];
                    MaterialTextView text4 = (MaterialTextView) views[4];
                    // Only the last text view, text6, is passed to the binding. text4 and text5
                    // are type-checked and then dropped.
                    FormBinding6 binding = new FormBinding6(null, view, button7, edit1, appBar2, text6);
                    binding.dirtyFlags = -1L;
                    binding.inputField.setTag(null);
                    ((LinearLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_identification_input_email is invalid. Received: "));
            }
            case 338 -> {
                if ("layout/fragment_identification_is_reviewing_0".equals(tagObject)) {
                    Object ids = ButtonBinding2.viewsWithIds;
                    // There are 5 slots. The sub-style button at index 4 and the app bar are kept,
                    // and the image and text are only cast.
                    Object[] views = n_2.mapBindings(view, 5, null, ButtonBinding2.viewsWithIds);
                    TeviButtonSolidSub button4 = (TeviButtonSolidSub) views[4];
                    ShapeableImageView image2 = (ShapeableImageView) views[2];
                    DsAppBar appBar1 = (DsAppBar) views[1];
                    MaterialTextView text3 = (MaterialTextView) views[3];
                    ButtonBinding2 binding = new ButtonBinding2(null, view, button4, appBar1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_identification_is_reviewing is invalid. Received: "));
            }
            case 339 -> {
                if ("layout/fragment_identification_level_0".equals(tagObject)) {
                    Object ids = SummaryBinding.viewIds;
                    Object[] views = n_2.mapBindings(view, 12, null, SummaryBinding.viewIds);
                    TeviButtonSolidMain button11 = (TeviButtonSolidMain) views[11];
                    TeviButton button7 = (TeviButton) views[7];
                    TeviDivider divider6 = (TeviDivider) views[6];
                    ShapeableImageView image8 = (ShapeableImageView) views[8];
                    DsAppBar appBar1 = (DsAppBar) views[1];
                    MaterialTextView text10 = (MaterialTextView) views[10];
                    MaterialTextView text3 = (MaterialTextView) views[3];
                    MaterialTextView text2 = (MaterialTextView) views[2];
                    MaterialTextView text4 = (MaterialTextView) views[4];
                    MaterialTextView text5 = (MaterialTextView) views[5];
                    MaterialTextView text9 = (MaterialTextView) views[9];
                    // Of the six text views, only indices 10, 4 and 5 are given to the binding, in
                    // that order.
                    SummaryBinding binding = new SummaryBinding(null, view, button11, button7, divider6, image8, appBar1,
                            text10, text4, text5);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_identification_level is invalid. Received: "));
            }
            case 340 -> {
                if ("layout/fragment_identification_phone_input_0".equals(tagObject)) {
                    Object ids = ProfileEditBinding5.viewIdMap;
                    // There are 10 slots. The edit text and the row are untagged through the
                    // binding, and the root through the array.
                    Object[] views = n_2.mapBindings(view, 10, null, ProfileEditBinding5.viewIdMap);
                    TeviButtonSolidMain button9 = (TeviButtonSolidMain) views[9];
                    AppCompatEditText edit2 = (AppCompatEditText) views[2];
                    ShapeableImageView image7 = (ShapeableImageView) views[7];
                    ShapeableImageView image4 = (ShapeableImageView) views[4];
                    LinearLayout row1 = (LinearLayout) views[1];
                    DsAppBar appBar3 = (DsAppBar) views[3];
                    MaterialTextView text8 = (MaterialTextView) views[8];
                    MaterialTextView text6 = (MaterialTextView) views[6];
                    MaterialTextView text5 = (MaterialTextView) views[5];
                    ProfileEditBinding5 binding = new ProfileEditBinding5(null, view, button9, edit2, image7, row1,
                            appBar3, text8);
                    binding.pendingFlags = -1L;
                    binding.inputField.setTag(null);
                    binding.container.setTag(null);
                    ((LinearLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_identification_phone_input is invalid. Received: "));
            }
            case 341 -> {
                if ("layout/fragment_identification_pre_get_level_0".equals(tagObject)) {
                    Object ids = AppBarButtonBinding3.viewsWithIds;
                    // There are 5 slots. Only text2 is passed on; text3 is cast but not kept.
                    Object[] views = n_2.mapBindings(view, 5, null, AppBarButtonBinding3.viewsWithIds);
                    TeviButtonSolidMain button4 = (TeviButtonSolidMain) views[4];
                    DsAppBar appBar1 = (DsAppBar) views[1];
                    MaterialTextView text3 = (MaterialTextView) views[3];
                    MaterialTextView text2 = (MaterialTextView) views[2];
                    AppBarButtonBinding3 binding = new AppBarButtonBinding3(null, view, button4, appBar1, text2);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_identification_pre_get_level is invalid. Received: "));
            }
            case 342 -> {
                if ("layout/fragment_identification_take_photo_0".equals(tagObject)) {
                    Object ids = MaskedButtonBinding.sViewIds;
                    // There are 10 slots with the root at index 0. The padding views at 4 and 5
                    // are only cast, and the camera preview at 1 and the overlay at 2 are stored.
                    Object[] views = n_2.mapBindings(view, 10, null, MaskedButtonBinding.sViewIds);
                    TeviButtonSolidMain button8 = (TeviButtonSolidMain) views[8];
                    TeviButtonSolidSub button9 = (TeviButtonSolidSub) views[9];
                    ShapeableImageView image6 = (ShapeableImageView) views[6];
                    LinearLayout row7 = (LinearLayout) views[7];
                    MaskOverlay overlay2 = (MaskOverlay) views[2];
                    NavigationBarPadding navigationPadding4 = (NavigationBarPadding) views[4];
                    ConstraintLayout container0 = (ConstraintLayout) views[0];
                    ShapeableImageView image3 = (ShapeableImageView) views[3];
                    StatusBarPadding statusPadding5 = (StatusBarPadding) views[5];
                    TextureView preview1 = (TextureView) views[1];
                    MaskedButtonBinding binding = new MaskedButtonBinding(null, view, button8, button9, image6, row7,
                            overlay2, container0, image3, preview1);
                    binding.dirtyFlags = -1L;
                    // contentLayout is views[0], so this one call clears the root tag.
                    binding.contentLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_identification_take_photo is invalid. Received: "));
            }
            case 343 -> {
                if ("layout/fragment_interaction_revenue_0".equals(tagObject)) {
                    return new DashboardBinding2(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_interaction_revenue is invalid. Received: "));
            }
            case 344 -> {
                if ("layout/fragment_kick_out_0".equals(tagObject)) {
                    return new ChannelAvatarBinding2(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_kick_out is invalid. Received: "));
            }
            case 345 -> {
                if ("layout/fragment_live_detail_creator_new_0".equals(tagObject)) {
                    return new EventDetailBinding3(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_live_detail_creator_new is invalid. Received: "));
            }
            case 346 -> {
                if ("layout/fragment_live_setting_0".equals(tagObject)) {
                    return new VoteSwitchBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_live_setting is invalid. Received: "));
            }
            case 347 -> {
                if ("layout/fragment_login_0".equals(tagObject)) {
                    return new ActionSheetBinding3(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_login is invalid. Received: "));
            }
            case 348 -> {
                if ("layout/fragment_login_email_0".equals(tagObject)) {
                    Object ids = FormScreenBinding5.viewsWithIds;
                    // There are 12 slots. The two MaterialButtons go in as 11 then 10, reversing
                    // their index order, to match the constructor.
                    Object[] views = n_2.mapBindings(view, 12, null, FormScreenBinding5.viewsWithIds);
                    MaterialButton button11 = (MaterialButton) views[11];
                    MaterialButton button10 = (MaterialButton) views[10];
                    TextInputEditText input8 = (TextInputEditText) views[8];
                    AppCompatEditText edit1 = (AppCompatEditText) views[1];
                    ShapeableImageView image3 = (ShapeableImageView) views[3];
                    TextInputLayout inputLayout7 = (TextInputLayout) views[7];
                    TeviToolbarBack toolbar2 = (TeviToolbarBack) views[2];
                    MaterialTextView text5 = (MaterialTextView) views[5];
                    MaterialTextView text9 = (MaterialTextView) views[9];
                    MaterialTextView text6 = (MaterialTextView) views[6];
                    MaterialTextView text4 = (MaterialTextView) views[4];
                    FormScreenBinding5 binding = new FormScreenBinding5(null, view, button11, button10, input8, edit1,
                            toolbar2, text9, text6);
                    binding.dirtyFlags = -1L;
                    binding.nameInput.setTag(null);
                    ((LinearLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_login_email is invalid. Received: "));
            }
            case 349 -> {
                if ("layout/fragment_main_viewer_0".equals(tagObject)) {
                    return new HomeScreenBinding2(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_main_viewer is invalid. Received: "));
            }
            case 350 -> {
                if ("layout/fragment_mcn_invitaion_inbox_0".equals(tagObject)) {
                    return new InBoxItemBinding2(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_mcn_invitaion_inbox is invalid. Received: "));
            }
            // Unknown ids are ignored here rather than raising an error.
            default -> {
            }
        }
        // This is reached only from the default branch, because every numbered case either returns
        // a binding or throws.
        return null;
    }

    // ---- from piece 13 ----

    // Creates the binding for layout ids 351 to 400 after checking that the view's tag matches the layout.
    public static ViewDataBinding createBinding6(int layoutId, View view, Object tag) {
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
                    Object viewsWithIds = FragmentSearchViewBindingImpl.sViewIds;
                    // The count passed here is the number of slots in the returned array: 4 means
                    // indices 0 to 3, and every index read below must stay under it.
                    Object[] bindings = n_2.mapBindings(view, 4, null, FragmentSearchViewBindingImpl.sViewIds);
                    // Each cast must match the widget type at that slot for this layout; a layout
                    // edit that changes a view's type or order has to be mirrored here, or the
                    // cast throws a ClassCastException.
                    LinearLayout layout = (LinearLayout) bindings[3];
                    TeviRecyclerView view1 = (TeviRecyclerView) bindings[2];
                    TeviSearchViewNew searchView = (TeviSearchViewNew) bindings[1];
                    // Slot 0 holds the root view in this layout, so the swipe refresh layout is
                    // the root.
                    SwipeRefreshLayout layout1 = (SwipeRefreshLayout) bindings[0];
                    FragmentSearchViewBindingImpl binding = new FragmentSearchViewBindingImpl(null, view, layout, view1, searchView, layout1);
                    // All bits are set so that every binding expression is treated as dirty on the
                    // first evaluation.
                    binding.mDirtyFlags = -1L;
                    // The view's own tag is cleared before the root tag is set, so only the root
                    // view carries the layout tag afterward.
                    binding.refreshLayout.setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = n_2.mapBindings(view, 58, null, FragmentMenuNewBinding.sViewsWithIds);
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
                    binding.setRootTag(view);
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
                    Object viewsWithIds = BadgeBinding.sViewsWithIds;
                    // Three slots are read: the root at 0, a frame layout at 1 and a text view at
                    // 2.
                    Object[] bindings = n_2.mapBindings(view, 3, null, BadgeBinding.sViewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    FrameLayout layout1 = (FrameLayout) bindings[1];
                    MaterialTextView view1 = (MaterialTextView) bindings[2];
                    BadgeBinding binding = new BadgeBinding(null, view, layout, layout1, view1);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 356:
                if (!"layout/fragment_momo_add_method_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag, "The tag for fragment_momo_add_method is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new PasswordFormBinding(view);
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
                    Object viewsWithIds = SettingsScreenBinding2.VIEW_INDEXES;
                    // 32 slots are read here, indices 0 to 31; the highest index used below is 31.
                    Object[] bindings = n_2.mapBindings(view, 32, null, SettingsScreenBinding2.VIEW_INDEXES);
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
                    SettingsScreenBinding2 binding = new SettingsScreenBinding2(null, view, button, button1, switchView, chipGroup, divider, divider1, divider2, view2,
                            view3, layout, layout1, view4, layout2, layout3, layout4, layout5, layout6, view5, view6,
                            view7, view8, layout7, view10, view11, view12, view13, view16, view17);
                    binding.dirtyFlags = -1L;
                    // Both the content layout and the root swipe refresh layout carry binding
                    // tags, so both are cleared.
                    binding.thirdRow.setTag(null);
                    binding.refreshLayout.setTag(null);
                    binding.setRootTag(view);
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
                    return new SettingsBinding4(view);
                }
                // Any tag that is neither the portrait nor the landscape variant is rejected.
                if (!"layout-land/fragment_new_main_live_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag, "The tag for fragment_new_main_live is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // Reaching this line means the tag is the landscape variant, which has its own
                // implementation class.
                return new SettingsBinding5(view);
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
                return new SwipeListBinding2(view);
            case 367:
                if (!"layout/fragment_new_member_list_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag, "The tag for fragment_new_member_list is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ListSearchBinding(view);
            case 368:
                if (!"layout/fragment_obs_live_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag, "The tag for fragment_obs_live is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new LiveSettingBinding(view);
            case 369:
                if (!"layout/fragment_onboarding_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag, "The tag for fragment_onboarding is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new NameValidationBinding(view);
            case 370:
                if (!"layout/fragment_overview_dialog_ppp_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag, "The tag for fragment_overview_dialog_ppp is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new RefreshListBinding7(view);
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
                    Object viewsWithIds = PickerPagerBinding.viewIds;
                    // Four slots are read; slot 0 is the root and is cleared below without being
                    // kept as a field.
                    Object[] bindings = n_2.mapBindings(view, 4, null, PickerPagerBinding.viewIds);
                    NavigationBarPadding padding = (NavigationBarPadding) bindings[3];
                    HorizontalPicker picker = (HorizontalPicker) bindings[2];
                    ViewPager2 pager = (ViewPager2) bindings[1];
                    // Only the picker and the pager are handed to the constructor.
                    PickerPagerBinding binding = new PickerPagerBinding(null, view, picker, pager);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 375:
                if (!"layout/fragment_payoneer_add_method_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag, "The tag for fragment_payoneer_add_method is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new EditFormBinding10(view);
            case 376:
                {
                    if (!"layout/fragment_payout_method_detail_0".equals(tag)) {
                        String message = HashCombiner.withPrefix(tag, "The tag for fragment_payout_method_detail is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = MethodDetailBindingImpl.sIncludes;
                    // This layout contains included layouts, so the includes table is passed
                    // alongside the ids table; those slots hold bindings rather than views.
                    Object[] bindings = n_2.mapBindings(view, 23, MethodDetailBindingImpl.sIncludes, MethodDetailBindingImpl.sViewsWithIds);
                    TeviButton button = (TeviButton) bindings[2];
                    TeviButton button1 = (TeviButton) bindings[3];
                    // Included layouts appear in the array as their own bindings, so these casts
                    // are to the row binding type rather than to a view type.
                    TitleImageBinding row1 = (TitleImageBinding) bindings[7];
                    TitleImageBinding row2 = (TitleImageBinding) bindings[5];
                    TitleImageBinding row3 = (TitleImageBinding) bindings[15];
                    TitleImageBinding row4 = (TitleImageBinding) bindings[12];
                    TitleImageBinding row5 = (TitleImageBinding) bindings[11];
                    TitleImageBinding row6 = (TitleImageBinding) bindings[20];
                    TitleImageBinding row7 = (TitleImageBinding) bindings[19];
                    TitleImageBinding row8 = (TitleImageBinding) bindings[9];
                    TitleImageBinding row9 = (TitleImageBinding) bindings[10];
                    TitleImageBinding row10 = (TitleImageBinding) bindings[21];
                    TitleImageBinding row11 = (TitleImageBinding) bindings[18];
                    TitleImageBinding row12 = (TitleImageBinding) bindings[14];
                    TitleImageBinding row13 = (TitleImageBinding) bindings[8];
                    TitleImageBinding row14 = (TitleImageBinding) bindings[17];
                    TitleImageBinding row15 = (TitleImageBinding) bindings[4];
                    TitleImageBinding row16 = (TitleImageBinding) bindings[13];
                    TitleImageBinding row17 = (TitleImageBinding) bindings[16];
                    TitleImageBinding row18 = (TitleImageBinding) bindings[6];
                    TeviToolbarBack back = (TeviToolbarBack) bindings[22];
                    // The 18 row bindings must be passed in constructor order; each becomes one of
                    // the detailRow fields read below.
                    MethodDetailBindingImpl binding = new MethodDetailBindingImpl(null, view, button, button1, row1, row2, row3, row4, row5, row6, row7, row8,
                            row9, row10, row11, row12, row13, row14, row15, row16, row17, row18);
                    binding.dirtyFlags = -1L;
                    binding.primaryButton.setTag(null);
                    binding.secondaryButton.setTag(null);
                    // Each included row gets this binding as its containing binding
                    ViewDataBinding includedRow1 = binding.methodCard1;
                    // The null check covers an included row that was not produced; only an
                    // existing row is linked back to this binding.
                    if (includedRow1 != null) {
                        binding.setContainedBinding(includedRow1);
                    }
                    ViewDataBinding includedRow2 = binding.methodCard2;
                    if (includedRow2 != null) {
                        binding.setContainedBinding(includedRow2);
                    }
                    ViewDataBinding includedRow3 = binding.methodCard3;
                    if (includedRow3 != null) {
                        binding.setContainedBinding(includedRow3);
                    }
                    ViewDataBinding includedRow4 = binding.methodCard4;
                    if (includedRow4 != null) {
                        binding.setContainedBinding(includedRow4);
                    }
                    ViewDataBinding includedRow5 = binding.methodCard5;
                    if (includedRow5 != null) {
                        binding.setContainedBinding(includedRow5);
                    }
                    ViewDataBinding includedRow6 = binding.methodText1;
                    if (includedRow6 != null) {
                        binding.setContainedBinding(includedRow6);
                    }
                    ViewDataBinding includedRow7 = binding.methodText2;
                    if (includedRow7 != null) {
                        binding.setContainedBinding(includedRow7);
                    }
                    ViewDataBinding includedRow8 = binding.methodText3;
                    if (includedRow8 != null) {
                        binding.setContainedBinding(includedRow8);
                    }
                    ViewDataBinding includedRow9 = binding.methodText4;
                    if (includedRow9 != null) {
                        binding.setContainedBinding(includedRow9);
                    }
                    ViewDataBinding includedRow10 = binding.methodText5;
                    if (includedRow10 != null) {
                        binding.setContainedBinding(includedRow10);
                    }
                    ViewDataBinding includedRow11 = binding.methodText6;
                    if (includedRow11 != null) {
                        binding.setContainedBinding(includedRow11);
                    }
                    ViewDataBinding includedRow12 = binding.methodText7;
                    if (includedRow12 != null) {
                        binding.setContainedBinding(includedRow12);
                    }
                    ViewDataBinding includedRow13 = binding.methodText8;
                    if (includedRow13 != null) {
                        binding.setContainedBinding(includedRow13);
                    }
                    ViewDataBinding includedRow14 = binding.methodText9;
                    if (includedRow14 != null) {
                        binding.setContainedBinding(includedRow14);
                    }
                    ViewDataBinding includedRow15 = binding.methodText10;
                    if (includedRow15 != null) {
                        binding.setContainedBinding(includedRow15);
                    }
                    ViewDataBinding includedRow16 = binding.methodText11;
                    if (includedRow16 != null) {
                        binding.setContainedBinding(includedRow16);
                    }
                    ViewDataBinding includedRow17 = binding.methodText12;
                    if (includedRow17 != null) {
                        binding.setContainedBinding(includedRow17);
                    }
                    ViewDataBinding includedRow18 = binding.methodText13;
                    if (includedRow18 != null) {
                        binding.setContainedBinding(includedRow18);
                    }
                    ((CoordinatorLayout) bindings[0]).setTag(null);
                    ((LinearLayout) bindings[1]).setTag(null);
                    binding.setRootTag(view);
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
                return new FormBinding11(view);
            case 379:
                if (!"layout/fragment_pk_game_manage_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag, "The tag for fragment_pk_game_manage is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new PkBattleBinding(view);
            case 380:
                if (!"layout/fragment_post_collections_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag, "The tag for fragment_post_collections is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new SwipeRefreshBinding3(view);
            case 381:
                {
                    if (!"layout/fragment_pre_check_live_0".equals(tag)) {
                        String message = HashCombiner.withPrefix(tag, "The tag for fragment_pre_check_live is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = FragmentEventDetailBindingImpl.sIncludes;
                    // This layout has one included layout, at slot 3, alongside plain views; 23
                    // slots are read, indices 0 to 22.
                    Object[] bindings = n_2.mapBindings(view, 23, FragmentEventDetailBindingImpl.sIncludes, FragmentEventDetailBindingImpl.sViewIds);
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
                    ImageUrlBinding includeBinding = (ImageUrlBinding) bindings[3];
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
                    FragmentEventDetailBindingImpl binding = new FragmentEventDetailBindingImpl(null, view, button, button1, button2, mainButton, mainButton1, view3, view4, includeBinding, layout,
                            layout1, layout2, view7);
                    binding.mDirtyFlags = -1L;
                    binding.primaryButton.setTag(null);
                    ViewDataBinding includedLayout = binding.contentBinding;
                    // The included layout is linked back to this binding only when it exists.
                    if (includedLayout != null) {
                        binding.setContainedBinding(includedLayout);
                    }
                    binding.headerLayout.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 382:
                {
                    if (!"layout/fragment_privacy_safety_0".equals(tag)) {
                        String message = HashCombiner.withPrefix(tag, "The tag for fragment_privacy_safety is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = VisibilityOptionsBinding.sViewIndexes;
                    // 16 slots are read, indices 0 to 15; only the three image views are passed to
                    // the constructor.
                    Object[] bindings = n_2.mapBindings(view, 16, null, VisibilityOptionsBinding.sViewIndexes);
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
                    VisibilityOptionsBinding binding = new VisibilityOptionsBinding(null, view, view1, view2, view3);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    ((AppCompatImageView) binding.card).setTag(null);
                    ((AppCompatImageView) binding.imageCard).setTag(null);
                    ((AppCompatImageView) binding.rightProfileCard).setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = n_2.mapBindings(view, 7, null, FragmentRedeemcodeBinding.sViewsWithIds);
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
                    binding.setRootTag(view);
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
                    Object[] bindings = n_2.mapBindings(view, 6, null, FragmentRedeemcodeSuccessBinding.sViewsWithIds);
                    TeviButton button = (TeviButton) bindings[5];
                    ShapeableImageView view1 = (ShapeableImageView) bindings[2];
                    DsAppBar appBar = (DsAppBar) bindings[1];
                    MaterialTextView view2 = (MaterialTextView) bindings[4];
                    MaterialTextView view3 = (MaterialTextView) bindings[3];
                    // As in the previous case, only the root view goes to the constructor.
                    FragmentRedeemcodeSuccessBinding binding = new FragmentRedeemcodeSuccessBinding(0, view, null);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 385:
                // Like the live screen above, this layout has portrait and landscape variants,
                // each with its own implementation class.
                if ("layout/fragment_resume_live_0".equals(tag)) {
                    return new SubscriptionHeaderBindingImpl(view);
                }
                // Only the landscape tag reaches the line after this check; anything else throws.
                if (!"layout-land/fragment_resume_live_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag, "The tag for fragment_resume_live is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ProfileActionsBinding(view);
            case 386:
                {
                    if (!"layout/fragment_select_payout_method_0".equals(tag)) {
                        String message = HashCombiner.withPrefix(tag, "The tag for fragment_select_payout_method is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ContactListBinding.VIEW_ID_MAP;
                    // Seven slots are read, indices 0 to 6, and all of them except the root are
                    // passed to the constructor.
                    Object[] bindings = n_2.mapBindings(view, 7, null, ContactListBinding.VIEW_ID_MAP);
                    MaterialButton button = (MaterialButton) bindings[6];
                    AppCompatImageView view1 = (AppCompatImageView) bindings[1];
                    RecyclerView view2 = (RecyclerView) bindings[5];
                    DsAppBar appBar = (DsAppBar) bindings[4];
                    AppCompatTextView view3 = (AppCompatTextView) bindings[2];
                    AppCompatTextView view4 = (AppCompatTextView) bindings[3];
                    ContactListBinding binding = new ContactListBinding(null, view, button, view1, view2, appBar, view3, view4);
                    binding.dirtyFlags = -1L;
                    // The icon, the root and both text views carry binding tags, so all four are
                    // cleared before the root tag is set.
                    binding.mIcon.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.mTitleText.setTag(null);
                    binding.mSubtitleText.setTag(null);
                    binding.setRootTag(view);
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
                    Object viewsWithIds = ButtonBarBinding3.sViewsWithIds;
                    // Ten slots are read, indices 0 to 9.
                    Object[] bindings = n_2.mapBindings(view, 10, null, ButtonBarBinding3.sViewsWithIds);
                    TeviButton button = (TeviButton) bindings[3];
                    TeviButton button1 = (TeviButton) bindings[5];
                    TeviButtonSolidMain mainButton = (TeviButtonSolidMain) bindings[9];
                    TeviButton button2 = (TeviButton) bindings[4];
                    ShapeableImageView view1 = (ShapeableImageView) bindings[7];
                    LinearLayout layout = (LinearLayout) bindings[6];
                    LinearLayout layout1 = (LinearLayout) bindings[1];
                    DsAppBar appBar = (DsAppBar) bindings[2];
                    MaterialTextView view2 = (MaterialTextView) bindings[8];
                    ButtonBarBinding3 binding = new ButtonBarBinding3(null, view, button, button1, mainButton, button2, layout, layout1, appBar);
                    binding.mDirtyFlags = -1L;
                    binding.rightContainer.setTag(null);
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 389:
                {
                    if (!"layout/fragment_setting_tfa_password_0".equals(tag)) {
                        String message = HashCombiner.withPrefix(tag, "The tag for fragment_setting_tfa_password is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = PinEntryBinding4.VIEW_INDEXES;
                    // Six slots are read, indices 0 to 5.
                    Object[] bindings = n_2.mapBindings(view, 6, null, PinEntryBinding4.VIEW_INDEXES);
                    PinView view1 = (PinView) bindings[4];
                    DsAppBar appBar = (DsAppBar) bindings[1];
                    MaterialTextView view2 = (MaterialTextView) bindings[3];
                    MaterialTextView view3 = (MaterialTextView) bindings[5];
                    MaterialTextView view4 = (MaterialTextView) bindings[2];
                    PinEntryBinding4 binding = new PinEntryBinding4(null, view, view1, appBar, view2, view3, view4);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 390:
                if (!"layout/fragment_setting_tfa_password_hint_0".equals(tag)) {
                    String message = HashCombiner.withPrefix(tag, "The tag for fragment_setting_tfa_password_hint is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new TextInputBinding2(view);
            case 391:
                {
                    if (!"layout/fragment_setting_tfa_recovery_email_0".equals(tag)) {
                        String message = HashCombiner.withPrefix(tag, "The tag for fragment_setting_tfa_recovery_email is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = EditFormBinding6.viewsWithIds;
                    // Five slots are read, indices 0 to 4.
                    Object[] bindings = n_2.mapBindings(view, 5, null, EditFormBinding6.viewsWithIds);
                    TeviButtonSolidMain mainButton = (TeviButtonSolidMain) bindings[4];
                    TextInputLayout layout = (TextInputLayout) bindings[3];
                    DsAppBar appBar = (DsAppBar) bindings[1];
                    MaterialTextView view1 = (MaterialTextView) bindings[2];
                    EditFormBinding6 binding = new EditFormBinding6(null, view, mainButton, layout, appBar, view1);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 392:
                {
                    if (!"layout/fragment_setting_tfa_success_0".equals(tag)) {
                        String message = HashCombiner.withPrefix(tag, "The tag for fragment_setting_tfa_success is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SimpleButtonBinding.sViewsWithIds;
                    // Five slots are read; the root at slot 0 is also kept as a field and cleared
                    // through it below.
                    Object[] bindings = n_2.mapBindings(view, 5, null, SimpleButtonBinding.sViewsWithIds);
                    TeviButtonSolidMain mainButton = (TeviButtonSolidMain) bindings[4];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    ShapeableImageView view1 = (ShapeableImageView) bindings[1];
                    MaterialTextView view2 = (MaterialTextView) bindings[3];
                    MaterialTextView view3 = (MaterialTextView) bindings[2];
                    SimpleButtonBinding binding = new SimpleButtonBinding(null, view, mainButton, layout);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 393:
                {
                    if (!"layout/fragment_setting_tfa_verify_passcode_0".equals(tag)) {
                        String message = HashCombiner.withPrefix(tag, "The tag for fragment_setting_tfa_verify_passcode is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = PinEntryBinding6.viewIdIndex;
                    // Six slots are read, indices 0 to 5.
                    Object[] bindings = n_2.mapBindings(view, 6, null, PinEntryBinding6.viewIdIndex);
                    TeviButton button = (TeviButton) bindings[5];
                    PinView view1 = (PinView) bindings[2];
                    DsAppBar appBar = (DsAppBar) bindings[1];
                    MaterialTextView view2 = (MaterialTextView) bindings[3];
                    MaterialTextView view3 = (MaterialTextView) bindings[4];
                    PinEntryBinding6 binding = new PinEntryBinding6(null, view, button, view1, appBar, view2, view3);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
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
                    Object viewsWithIds = PinVerificationBinding.sViewsWithIds;
                    // Seven slots are read, indices 0 to 6; the root at slot 0 is passed to the
                    // constructor as a field.
                    Object[] bindings = n_2.mapBindings(view, 7, null, PinVerificationBinding.sViewsWithIds);
                    TeviButton button = (TeviButton) bindings[6];
                    LinearLayout layout = (LinearLayout) bindings[0];
                    PinView view1 = (PinView) bindings[3];
                    DsAppBar appBar = (DsAppBar) bindings[1];
                    MaterialTextView view2 = (MaterialTextView) bindings[5];
                    MaterialTextView view3 = (MaterialTextView) bindings[2];
                    MaterialTextView view4 = (MaterialTextView) bindings[4];
                    PinVerificationBinding binding = new PinVerificationBinding(null, view, button, layout, view1, appBar, view2, view3, view4);
                    binding.pendingFlags = -1L;
                    binding.container.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 395:
                {
                    if (!"layout/fragment_settings_notification_0".equals(tag)) {
                        String message = HashCombiner.withPrefix(tag, "The tag for fragment_settings_notification is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ScreenDataBinding.sViewsWithIds;
                    // 17 slots are read, indices 0 to 16.
                    Object[] bindings = n_2.mapBindings(view, 17, null, ScreenDataBinding.sViewsWithIds);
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
                    ScreenDataBinding binding = new ScreenDataBinding(0, view, null);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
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
                return new RecyclerRefreshBinding(view);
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
                return new SwipeRefreshBinding2(view);
            case 400:
                {
                    if (!"layout/fragment_system_notification_filter_0".equals(tag)) {
                        String message = HashCombiner.withPrefix(tag, "The tag for fragment_system_notification_filter is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = AppBarListBinding2.sViewsWithIds;
                    // Four slots are read: the root at 0, the app bar at 1, the list at 2 and the
                    // button at 3.
                    Object[] bindings = n_2.mapBindings(view, 4, null, AppBarListBinding2.sViewsWithIds);
                    TeviButtonSolidMain mainButton = (TeviButtonSolidMain) bindings[3];
                    LinearLayout layout = (LinearLayout) bindings[0];
                    RecyclerView view1 = (RecyclerView) bindings[2];
                    DsAppBar appBar = (DsAppBar) bindings[1];
                    AppBarListBinding2 binding = new AppBarListBinding2(null, view, mainButton, layout, view1, appBar);
                    binding.mDirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            default:
                // An id outside 351 to 400 is not handled by this method, and the caller receives
                // null.
                return null;
        }
    }

    // ---- from piece 14 ----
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
                    // The older live info pager (ui.creatorMode.initLive.revise.ViewPagerLiveInfoFragment) reads its pager by name.
                    return new databinding.FragmentViewPagerLiveInfoBinding(view);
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
                    Object[] views = n_2.mapBindings(view, 5, null, SearchTabsBinding4.idIndexMap);
                    TeviSearchViewNew searchView = (TeviSearchViewNew) views[2];
                    TabLayout tabLayout = (TabLayout) views[3];
                    DsAppBar appBar = (DsAppBar) views[1];
                    ViewPager2 viewPager = (ViewPager2) views[4];
                    SearchTabsBinding4 binding = new SearchTabsBinding4(null, view, searchView, tabLayout, appBar, viewPager);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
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
                    Object[] views = n_2.mapBindings(view, 20, null, ContentListBinding.viewIds);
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
                    binding.mDirtyFlags = -1L;
                    // Only linearLayout4 and actionButton have their tags cleared besides the
                    // binding setup. Other views keep whatever tag the layout gave them.
                    binding.linearLayout4.setTag(null);
                    binding.teviButton.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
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
                    Object[] views = n_2.mapBindings(view, 4, null, ChannelNameBinding5.viewIds);
                    ChannelNameCommonView channelNameView = (ChannelNameCommonView) views[2];
                    ShapeableImageView avatarImage = (ShapeableImageView) views[1];
                    MaterialTextView scoreText = (MaterialTextView) views[3];
                    ChannelNameBinding5 binding = new ChannelNameBinding5(null, view, channelNameView, avatarImage, scoreText);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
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
                    Object[] views = n_2.mapBindings(view, 3, null, ButtonTextSubBinding.viewIds);
                    TeviButtonTextSub answerButton = (TeviButtonTextSub) views[2];
                    MaterialTextView labelText = (MaterialTextView) views[1];
                    ButtonTextSubBinding binding = new ButtonTextSubBinding(null, view, answerButton, labelText);
                    binding.pendingFlags = -1L;
                    ((LinearLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 422:
                {
                    tag2 = "layout/game_confetti_dialog_alert_game_play_0";
                    if (!(tag2.equals(tag))) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_confetti_dialog_alert_game_play is invalid. Received: "));
                    }
                    // Nine entries, with indices 0 to 8. badgeImage and contentLayout are passed
                    // to the binding and have their tags cleared below, along with the root.
                    Object[] views = n_2.mapBindings(view, 9, null, ProfileHeaderBinding8.VIEW_IDS);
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
                    binding.badgeImage.setTag(null);
                    binding.contentLayout.setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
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
                    Object[] views = n_2.mapBindings(view, 9, null, BannerBinding2.viewIds);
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
                    binding.pendingFlags = -1L;
                    binding.container.setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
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
                    Object[] views = n_2.mapBindings(view, 2, null, SingleViewBinding3.sViewsWithIds);
                    AppCompatTextView countDownText = (AppCompatTextView) views[1];
                    SingleViewBinding3 binding = new SingleViewBinding3(0, view, null);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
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
                    Object[] views = n_2.mapBindings(view, 5, null, ToolbarDialogBinding2.sViewsWithIds);
                    LottieAnimationView loadingView = (LottieAnimationView) views[4];
                    LinearLayout contentLayout = (LinearLayout) views[3];
                    TeviToolBarDialog toolbar = (TeviToolBarDialog) views[1];
                    WebView webView = (WebView) views[2];
                    ToolbarDialogBinding2 binding = new ToolbarDialogBinding2(null, view, contentLayout, toolbar, webView);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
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
                    Object[] views = n_2.mapBindings(view, 15, null, GameConfettiRankingBinding.viewIds);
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
                    binding.container.setTag(null);
                    binding.frameContainer.setTag(null);
                    binding.overlayFrame.setTag(null);
                    binding.animationView.setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.magicTitle.setTag(null);
                    binding.titleText.setTag(null);
                    binding.titleText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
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
                    Object[] views = n_2.mapBindings(view, 7, null, DialogBinding2.viewIds);
                    TeviButton confirmButton = (TeviButton) views[5];
                    TeviButton cancelButton = (TeviButton) views[4];
                    ShapeableImageView closeImage = (ShapeableImageView) views[6];
                    ShapeableImageView headerImage = (ShapeableImageView) views[2];
                    ConstraintLayout contentLayout = (ConstraintLayout) views[1];
                    MaterialTextView titleText = (MaterialTextView) views[3];
                    DialogBinding2 binding = new DialogBinding2(null, view, confirmButton, cancelButton, closeImage, contentLayout);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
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
                    Object[] views = n_2.mapBindings(view, 7, null, BalanceBinding2.viewIds);
                    FragmentContainerView fragmentContainer = (FragmentContainerView) views[6];
                    ConstraintLayout headerLayout = (ConstraintLayout) views[3];
                    ShapeableImageView closeImage = (ShapeableImageView) views[5];
                    ShapeableImageView settingsImage = (ShapeableImageView) views[4];
                    ShapeableImageView avatarImage = (ShapeableImageView) views[1];
                    MaterialTextView titleText = (MaterialTextView) views[2];
                    BalanceBinding2 binding = new BalanceBinding2(null, view, closeImage, avatarImage, titleText);
                    binding.dirtyFlags = -1L;
                    binding.rightImage.setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.titleText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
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
                    Object[] views = n_2.mapBindings(view, 7, null, SimpleListBinding2.sViewsWithIds);
                    EmojiImageView emojiButton = (EmojiImageView) views[4];
                    LinearLayout inputLayout = (LinearLayout) views[3];
                    LinearLayout messageLayout = (LinearLayout) views[1];
                    RecyclerView messageList = (RecyclerView) views[2];
                    MaterialTextView sendText = (MaterialTextView) views[6];
                    MaterialTextView hintText = (MaterialTextView) views[5];
                    SimpleListBinding2 binding = new SimpleListBinding2(null, view, inputLayout, messageLayout,
                            messageList, sendText, hintText);
                    binding.mDirtyFlags = -1L;
                    binding.footerView.setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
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
                    // Twenty entries, with indices 0 to 19. overlayView is cast only to View, so
                    // any view type at index 18 is accepted.
                    Object[] views = n_2.mapBindings(view, 20, null, GameConfettiBinding2.viewIds);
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
                            questionText, timerText, resultText, overlayView, (MaterialTextView) views[19]);
                    binding.dirtyFlags = -1L;
                    // These tags are cleared in addition to the root's. They mark the views the
                    // layout binds with expressions.
                    binding.btnAnswerA.setTag(null);
                    binding.btnAnswerB.setTag(null);
                    binding.btnAnswerC.setTag(null);
                    binding.btnAnswerD.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.frGlow.setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.tvPriceGoldenHand.setTag(null);
                    binding.tvQuestion.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 439:
                {
                    tag2 = "layout/game_confetti_viewholder_message_gift_0";
                    if (!(tag2.equals(tag))) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_confetti_viewholder_message_gift is invalid. Received: "));
                    }
                    Object[] views = n_2.mapBindings(view, 3, null, ImageCaptionBinding.viewIds);
                    ShapeableImageView giftImage = (ShapeableImageView) views[1];
                    AppCompatTextView messageText = (AppCompatTextView) views[2];
                    ImageCaptionBinding binding = new ImageCaptionBinding(null, view, giftImage, messageText);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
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
                    Object[] views = n_2.mapBindings(view, 4, null, AvatarBannerBinding.viewIds);
                    ShapeableImageView avatarImage = (ShapeableImageView) views[2];
                    RelativeLayout messageLayout = (RelativeLayout) views[1];
                    MaterialTextView messageText = (MaterialTextView) views[3];
                    AvatarBannerBinding binding = new AvatarBannerBinding(null, view, avatarImage, messageText);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 441:
                {
                    tag2 = "layout/game_confetti_viewholder_message_normal_0";
                    if (!(tag2.equals(tag))) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_confetti_viewholder_message_normal is invalid. Received: "));
                    }
                    Object[] views = n_2.mapBindings(view, 3, null, ImageTextBinding2.viewIds);
                    ShapeableImageView avatarImage = (ShapeableImageView) views[1];
                    MaterialTextView messageText = (MaterialTextView) views[2];
                    ImageTextBinding2 binding = new ImageTextBinding2(null, view, avatarImage, messageText);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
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
                        // The landscape variant is built through LuckyWheelBinding2's VIEWS_WITH_IDS. The
                        // portrait path below uses LuckyWheelScreenBinding's, so each variant
                        // resolves ids against its own table.
                        Object[] views = n_2.mapBindings(view, 6, null, LuckyWheelBinding2.VIEWS_WITH_IDS);
                        TeviButton spinButton = (TeviButton) views[3];
                        ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                        ShapeableImageView closeImage = (ShapeableImageView) views[4];
                        LuckyWheel luckyWheel = (LuckyWheel) views[2];
                        MaterialTextView resultText = (MaterialTextView) views[5];
                        MaterialTextView titleText = (MaterialTextView) views[1];
                        LuckyWheelBinding2 binding = new LuckyWheelBinding2(null, view, spinButton, rootLayout,
                                closeImage, luckyWheel, resultText, titleText);
                        binding.dirtyFlags = -1L;
                        binding.container.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    if (!"layout/game_mini_turntable_dialog_0".equals(tag2)) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_mini_turntable_dialog is invalid. Received: "));
                    }
                    // Reached only when the tag is the portrait one. The landscape case has
                    // already returned, and any other tag has thrown.
                    Object[] views = n_2.mapBindings(view, 6, null, LuckyWheelScreenBinding.viewIdMap);
                    TeviButton spinButton = (TeviButton) views[3];
                    ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                    ShapeableImageView closeImage = (ShapeableImageView) views[4];
                    LuckyWheel luckyWheel = (LuckyWheel) views[2];
                    MaterialTextView resultText = (MaterialTextView) views[5];
                    MaterialTextView titleText = (MaterialTextView) views[1];
                    LuckyWheelScreenBinding binding = new LuckyWheelScreenBinding(null, view, spinButton, rootLayout,
                            closeImage, luckyWheel, resultText, titleText);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 444:
                {
                    tag2 = tag;
                    if ("layout-land/game_mini_turntable_edit_dialog_0".equals(tag2)) {
                        // Both orientations have ten entries with the same index layout.
                        // footerLayout and hintText are read but not passed to either binding.
                        Object[] views = n_2.mapBindings(view, 10, null, InputFormBinding7.viewIds);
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
                        binding.mDirtyFlags = -1L;
                        binding.leftPanel.setTag(null);
                        ((LinearLayout) views[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    if (!"layout/game_mini_turntable_edit_dialog_0".equals(tag2)) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_mini_turntable_edit_dialog is invalid. Received: "));
                    }
                    Object[] views = n_2.mapBindings(view, 10, null, InputFormBinding6.viewIds);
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
                    binding.mDirtyFlags = -1L;
                    binding.leftPanel.setTag(null);
                    ((LinearLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 445:
                {
                    // The portrait variant has twelve entries, including previewFrame at index 10.
                    // The landscape variant below has eleven and no preview frame.
                    tag2 = tag;
                    if ("layout/game_mini_turntable_setting_dialog_0".equals(tag2)) {
                        Object[] views = n_2.mapBindings(view, 12, null, ProfileHeaderBinding6.sViewsWithIds);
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
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) views[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    if (!"layout-land/game_mini_turntable_setting_dialog_0".equals(tag2)) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_mini_turntable_setting_dialog is invalid. Received: "));
                    }
                    // The landscape layout has no preview frame, so saveButton moves to index 10
                    // and null is passed in the previewFrame slot of the constructor.
                    Object[] views = n_2.mapBindings(view, 11, null, PostItemBinding.sViewsWithIds);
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
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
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
                        Object[] views = n_2.mapBindings(view, 7, null, CardBinding4.viewIds);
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
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    if (!"layout-land/game_mini_wheel_of_fortune_confirm_dialog_0".equals(tag2)) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_mini_wheel_of_fortune_confirm_dialog is invalid. Received: "));
                    }
                    // The indices differ from the portrait branch: titleText is 4, subtitleText is
                    // 5, messageText is 6, and confirmButton and cancelButton are 7 and 8. The
                    // binding's constructor receives the same kinds of views in the same order.
                    Object[] views = n_2.mapBindings(view, 9, null, ImageBinding3.viewIds);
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
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 448:
                {
                    tag2 = tag;
                    if ("layout/game_mini_wheel_of_fortune_dialog_0".equals(tag2)) {
                        // The portrait variant has five entries, with the ConstraintLayout at
                        // index 0 as the root. The landscape variant has seven and a LinearLayout
                        // root, so the same logical views sit one index later.
                        Object[] views = n_2.mapBindings(view, 5, null, LuckyWheelBinding4.viewIds);
                        ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                        LuckyWheel luckyWheel = (LuckyWheel) views[2];
                        MaterialTextView resultText = (MaterialTextView) views[3];
                        MaterialTextView hintText = (MaterialTextView) views[4];
                        MaterialTextView titleText = (MaterialTextView) views[1];
                        LuckyWheelBinding4 binding = new LuckyWheelBinding4(null, view, rootLayout, luckyWheel,
                                resultText, hintText, titleText);
                        binding.dirtyFlags = -1L;
                        binding.container.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    if (!"layout-land/game_mini_wheel_of_fortune_dialog_0".equals(tag2)) {
                        throw new java.lang.IllegalArgumentException(HashCombiner.concat(tag, "The tag for game_mini_wheel_of_fortune_dialog is invalid. Received: "));
                    }
                    // In the landscape layout, luckyWheel is at index 3 rather than 2, and the
                    // extra wheelLayout at index 4 is read but not passed to the binding.
                    Object[] views = n_2.mapBindings(view, 7, null, LuckyWheelBinding5.sViewsWithIds);
                    ConstraintLayout contentLayout = (ConstraintLayout) views[1];
                    LinearLayout wheelLayout = (LinearLayout) views[4];
                    LuckyWheel luckyWheel = (LuckyWheel) views[3];
                    MaterialTextView resultText = (MaterialTextView) views[5];
                    MaterialTextView hintText = (MaterialTextView) views[6];
                    MaterialTextView titleText = (MaterialTextView) views[2];
                    LuckyWheelBinding5 binding = new LuckyWheelBinding5(null, view, contentLayout, luckyWheel,
                            resultText, hintText, titleText);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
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

    // ---- from piece 15 ----
    /**
     * Maps a layout id plus the tag found on the inflated root view to the matching generated binding
     * class. Each id covers one layout, and some layouts have more than one resource variant.
     */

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
                    // The count passed to mapBindings must match the number of slots the binding reads. Here
                    // it is 6, so the highest index read is bindings[5]. If the layout gains a
                    // view with an id, this count and the static id table both have to grow
                    // together.
                    Object[] bindings = n_2.mapBindings(root, 6, null, ChatInfoBinding.sViewsWithIds);
                    LinearLayout headerView = (LinearLayout) bindings[2];
                    ConstraintLayout mboundView0 = (ConstraintLayout) bindings[4];
                    ListView listView = (ListView) bindings[3];
                    // Slot positions come from the order mapBindings fills the array, not from the order of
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
                    // The views that carry binding expressions are tagged during inflation so mapBindings
                    // can find them. The tag is then cleared so the views don't keep the generated
                    // marker.
                    binding.headerLayout.setTag(null);
                    binding.footerLayout.setTag(null);
                    binding.countView.setTag(null);
                    // y must run after the fields are assigned and the tags cleared; it ties the
                    // binding to the root view. p then requests the first rebind, and it has to
                    // come last so the full dirty mask is already set.
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for game_mini_wheel_of_fortune_tab_funny_game_fragment is invalid. Received: "));
            case    453:
                if ("layout/game_mini_wheel_of_fortune_user_spun_view_0".equals(value)) {
                    // The view count is 7, so this case reads up to bindings[6]. The id table
                    // belongs to the binding class being built, and the mapper uses it to find
                    // each view's slot.
                    Object[] bindings = n_2.mapBindings(root, 7, null, ChannelHeaderBindingImpl.sViewsWithIds);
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
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for game_mini_wheel_of_fortune_user_spun_view is invalid. Received: "));
            case    454:
                if ("layout/game_mini_wheel_of_fortune_view_holder_0".equals(value)) {
                    Object[] bindings = n_2.mapBindings(root, 8, null, TextStatsBinding.viewIdMap);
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
                    binding.titleText.setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for game_mini_wheel_of_fortune_view_holder is invalid. Received: "));
            case    455:
                if ("layout/gift_toolbar_view_0".equals(value)) {
                    // This layout has 10 slots. The loadingProgress and rootLayout fields cleared
                    // below are set inside the constructor from the arguments it receives.
                    Object[] bindings = n_2.mapBindings(root, 10, null, LoadingOverlayBinding.sViewsWithIds);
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
                    binding.mDirtyFlags = -1L;
                    binding.progressBar.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for gift_toolbar_view is invalid. Received: "));
            case    456:
                if ("layout/include_add_birthday_0".equals(value)) {
                    // This layout has 13 slots, so the highest index read is bindings[12]. Its id
                    // table lives on the binding class under its own field name.
                    Object[] bindings = n_2.mapBindings(root, 13, null, ProfileHeaderBinding14.viewIndices);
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
                    binding.setRootTag(root);
                    binding.invalidateAll();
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
                    Object[] bindings = n_2.mapBindings(root, 12, null, ConversationItemBinding.viewIdIndex);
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
                    binding.iconView.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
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
                    Object[] bindings = n_2.mapBindings(root, 4, null, ItemRowBinding.viewIdToIndex);
                    AppCompatImageView ivThumbnail = (AppCompatImageView) bindings[1];
                    AppCompatImageView btnClose = (AppCompatImageView) bindings[2];
                    RotatingProgressBar itemProgress = (RotatingProgressBar) bindings[3];
                    // This constructor's first argument is an int, 0, not a component object, and
                    // no views are passed to it. Only the root slot is used afterward, through the
                    // array.
                    ItemRowBinding binding = new ItemRowBinding(0, root, null);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for include_dm_image_uploading is invalid. Received: "));
            case    461:
                if ("layout/include_dm_my_msg_action_time_0".equals(value)) {
                    // This layout has 5 slots, and only slot 0 reaches the binding. The other
                    // reads still cast their slots, so a view type change in the layout breaks
                    // here first.
                    Object[] bindings = n_2.mapBindings(root, 5, null, SimpleLayoutBinding.viewIds);
                    LinearLayout mboundView0 = (LinearLayout) bindings[0];
                    ShapeableImageView statusIcon = (ShapeableImageView) bindings[1];
                    CircularProgressIndicator circularProgress = (CircularProgressIndicator) bindings[2];
                    MaterialTextView timeText = (MaterialTextView) bindings[3];
                    MaterialTextView senderId = (MaterialTextView) bindings[4];
                    SimpleLayoutBinding binding = new SimpleLayoutBinding(null, root, mboundView0);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for include_dm_my_msg_action_time is invalid. Received: "));
            case    462:
                if ("layout/include_dm_my_msg_react_view_0".equals(value)) {
                    // Both reaction layouts, the "my" one and the partner one, use 9 slots with
                    // the same type at each index. They still read from separate id tables on
                    // separate binding classes and must not be merged.
                    Object[] bindings = n_2.mapBindings(root, 9, null, GridItemBinding2.viewIdMap);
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
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for include_dm_my_msg_react_view is invalid. Received: "));
            case    463:
                if ("layout/include_dm_my_msg_reply_item_0".equals(value)) {
                    Object[] bindings = n_2.mapBindings(root, 5, null, ImageCardBinding2.viewIdMap);
                    AppCompatImageView headerLayout = (AppCompatImageView) bindings[2];
                    AppCompatImageView headerLayout2 = (AppCompatImageView) bindings[1];
                    ConstraintLayout container = (ConstraintLayout) bindings[0];
                    AppCompatTextView imageContainer = (AppCompatTextView) bindings[3];
                    AppCompatTextView badgeText = (AppCompatTextView) bindings[4];
                    ImageCardBinding2 binding = new ImageCardBinding2(null, root, headerLayout2, container);
                    binding.dirtyFlags = -1L;
                    binding.mIcon.setTag(null);
                    binding.mContainer.setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for include_dm_my_msg_reply_item is invalid. Received: "));
            case    464:
                if ("layout/include_dm_pn_msg_action_time_0".equals(value)) {
                    // This is the smallest layout with an id table, at 3 slots. Slot 0 is the root
                    // LinearLayout and is the only view passed on.
                    Object[] bindings = n_2.mapBindings(root, 3, null, LayoutBinding.sViewIdMap);
                    LinearLayout mboundView0 = (LinearLayout) bindings[0];
                    MaterialTextView lockIconView = (MaterialTextView) bindings[1];
                    MaterialTextView timeText = (MaterialTextView) bindings[2];
                    LayoutBinding binding = new LayoutBinding(null, root, mboundView0);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for include_dm_pn_msg_action_time is invalid. Received: "));
            case    465:
                if ("layout/include_dm_pn_msg_react_view_0".equals(value)) {
                    Object[] bindings = n_2.mapBindings(root, 9, null, GridItemBinding3.viewIds);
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
                    binding.content.setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for include_dm_pn_msg_react_view is invalid. Received: "));
            case    466:
                if ("layout/include_dm_pn_msg_reply_item_0".equals(value)) {
                    Object[] bindings = n_2.mapBindings(root, 5, null, IconItemBinding.viewIdMap);
                    AppCompatImageView headerLayout = (AppCompatImageView) bindings[2];
                    AppCompatImageView headerLayout2 = (AppCompatImageView) bindings[1];
                    ConstraintLayout container = (ConstraintLayout) bindings[0];
                    AppCompatTextView imageContainer = (AppCompatTextView) bindings[3];
                    AppCompatTextView badgeText = (AppCompatTextView) bindings[4];
                    IconItemBinding binding = new IconItemBinding(null, root, headerLayout2, container);
                    binding.dirtyFlags = -1L;
                    binding.icon.setTag(null);
                    binding.container.setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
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
                    Object[] bindings = n_2.mapBindings(root, 2, null, PlaceholderBinding2.viewIndices);
                    AppCompatImageView openView = (AppCompatImageView) bindings[1];
                    PlaceholderBinding2 binding = new PlaceholderBinding2(0, root, null);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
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
                    Object[] bindings = n_2.mapBindings(root, 10, null, StatsCardBinding.VIEW_IDS);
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
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for include_see_translate_view is invalid. Received: "));
            case    478:
                if ("layout/include_stream_key_item_0".equals(value)) {
                    Object[] bindings = n_2.mapBindings(root, 5, null, LabelBinding.sViewIds);
                    AppCompatImageView keyIcon = (AppCompatImageView) bindings[4];
                    AppCompatImageView iconView = (AppCompatImageView) bindings[1];
                    ConstraintLayout container = (ConstraintLayout) bindings[0];
                    MaterialTextView streamTitle = (MaterialTextView) bindings[3];
                    MaterialTextView streamDesc = (MaterialTextView) bindings[2];
                    // This layout clears tags on four bound views, more than most cases here. Each
                    // view that has a binding expression must have its tag cleared before y runs.
                    LabelBinding binding = new LabelBinding(null, root, keyIcon, iconView, container, streamTitle, streamDesc);
                    binding.dirtyFlags = -1L;
                    binding.trailingIcon.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.titleView.setTag(null);
                    binding.descriptionView.setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for include_stream_key_item is invalid. Received: "));
            case    479:
                if ("layout/item_account_0".equals(value)) {
                    Object[] bindings = n_2.mapBindings(root, 6, null, AvatarTextBinding2.VIEWS_WITH_IDS);
                    TeviDivider dividerView = (TeviDivider) bindings[5];
                    ShapeableImageView checkView = (ShapeableImageView) bindings[4];
                    ShapeableImageView avatarView = (ShapeableImageView) bindings[1];
                    MaterialTextView titleView = (MaterialTextView) bindings[3];
                    MaterialTextView descriptionView = (MaterialTextView) bindings[2];
                    AvatarTextBinding2 binding = new AvatarTextBinding2(null, root, checkView, avatarView, titleView, descriptionView);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for item_account is invalid. Received: "));
            case    480:
                if ("layout/item_add_account_0".equals(value)) {
                    Object[] bindings = n_2.mapBindings(root, 4, null, ImageTextBinding5.viewIds);
                    ShapeableImageView iconView = (ShapeableImageView) bindings[1];
                    MaterialTextView titleView = (MaterialTextView) bindings[2];
                    MaterialTextView descriptionView = (MaterialTextView) bindings[3];
                    ImageTextBinding5 binding = new ImageTextBinding5(null, root, iconView, titleView, descriptionView);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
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
                    Object[] bindings = n_2.mapBindings(root, 3, null, ImageTextItemBinding5.viewIdMap);
                    ShapeableImageView closeIcon = (ShapeableImageView) bindings[2];
                    LinearLayout resultCount = (LinearLayout) bindings[0];
                    MaterialTextView searchQuery = (MaterialTextView) bindings[1];
                    ImageTextItemBinding5 binding = new ImageTextItemBinding5(null, root, closeIcon, resultCount, searchQuery);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for item_analytic_metric_search is invalid. Received: "));
            case    483:
                if ("layout/item_analytics_top_earn_0".equals(value)) {
                    Object[] bindings = n_2.mapBindings(root, 6, null, AvatarTextBinding5.viewIdMap);
                    ShapeableImageView rankIcon = (ShapeableImageView) bindings[1];
                    MaterialTextView nameText = (MaterialTextView) bindings[4];
                    MaterialTextView rankText = (MaterialTextView) bindings[3];
                    MaterialTextView dateDayText = (MaterialTextView) bindings[5];
                    MaterialTextView amountText = (MaterialTextView) bindings[2];
                    AvatarTextBinding5 binding = new AvatarTextBinding5(null, root, rankIcon, nameText, rankText, dateDayText, amountText);
                    binding.dirtyFlags = -1L;
                    binding.avatarImage.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.footerText.setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for item_analytics_top_earn is invalid. Received: "));
            case    484:
                if ("layout/item_appearance_0".equals(value)) {
                    Object[] bindings = n_2.mapBindings(root, 5, null, ShapeImageBinding4.idToIndex);
                    ShapeableImageView imageMyMessages = (ShapeableImageView) bindings[1];
                    ShapeableImageView imagePmOther = (ShapeableImageView) bindings[2];
                    ShapeableImageView imageThis = (ShapeableImageView) bindings[3];
                    MaterialTextView button = (MaterialTextView) bindings[4];
                    ShapeImageBinding4 binding = new ShapeImageBinding4(null, root, imageMyMessages, imagePmOther, imageThis, button);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for item_appearance is invalid. Received: "));
            case    485:
                if ("layout/item_badge_about_channel_0".equals(value)) {
                    // This layout has a single slot and no id table, since its only view is the
                    // root and needs no id lookup. Index 0 is read straight off the returned
                    // array.
                    ShapeableImageView imageView = (ShapeableImageView) n_2.mapBindings(root, 1, null, null)[0];
                    ShapeImageBinding5 binding = new ShapeImageBinding5(null, root, imageView);
                    binding.dirtyFlags = -1L;
                    binding.imageView.setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for item_badge_about_channel is invalid. Received: "));
            case    486:
                if ("layout/item_benefit_0".equals(value)) {
                    // A null id table means every view in this layout is found through its binding
                    // tag and none by id. That works only because all six slots are bound views.
                    Object[] bindings = n_2.mapBindings(root, 6, null, null);
                    AppCompatImageView copyButton = (AppCompatImageView) bindings[5];
                    ConstraintLayout root0 = (ConstraintLayout) bindings[0];
                    AppCompatTextView remaining = (AppCompatTextView) bindings[2];
                    AppCompatTextView used = (AppCompatTextView) bindings[3];
                    AppCompatTextView couponCode = (AppCompatTextView) bindings[4];
                    AppCompatTextView limit = (AppCompatTextView) bindings[1];
                    BenefitListBinding binding = new BenefitListBinding(null, root, copyButton, root0, remaining, used, couponCode, limit);
                    binding.dirtyFlags = -1L;
                    ((AppCompatImageView) binding.actionButton).setTag(null);
                    ((ConstraintLayout) binding.contentLayout).setTag(null);
                    ((AppCompatTextView) binding.recyclerView).setTag(null);
                    ((AppCompatTextView) binding.refreshLayout).setTag(null);
                    binding.titleView.setTag(null);
                    ((AppCompatTextView) binding.boundTarget).setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for item_benefit is invalid. Received: "));
            case    487:
                if ("layout/item_benefit_delete_0".equals(value)) {
                    // This layout has 5 slots. The image view at slot 4 is read but not passed on.
                    // The four views whose tags are cleared below are the ones the constructor
                    // took.
                    Object[] bindings = n_2.mapBindings(root, 5, null, BenefitItemBinding.viewIndices);
                    AppCompatImageView ivBenefitPreview = (AppCompatImageView) bindings[4];
                    ConstraintLayout root0 = (ConstraintLayout) bindings[0];
                    AppCompatTextView tvBenefitName = (AppCompatTextView) bindings[2];
                    AppCompatTextView tvDateValid = (AppCompatTextView) bindings[3];
                    AppCompatTextView tvUsedQuantity = (AppCompatTextView) bindings[1];
                    BenefitItemBinding binding = new BenefitItemBinding(null, root, root0, tvBenefitName, tvDateValid, tvUsedQuantity);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) binding.inputField).setTag(null);
                    ((AppCompatTextView) binding.avatarImage).setTag(null);
                    ((AppCompatTextView) binding.recyclerList).setTag(null);
                    ((AppCompatTextView) binding.titleText).setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for item_benefit_delete is invalid. Received: "));
            case    488:
                if ("layout/item_benefit_detail_banner_0".equals(value)) {
                    Object[] bindings = n_2.mapBindings(root, 6, null, ImageBannerBinding.idIndexMap);
                    TeviButton actionButton = (TeviButton) bindings[4];
                    ShapeableImageView descriptionView = (ShapeableImageView) bindings[1];
                    ShapeableImageView mboundView02 = (ShapeableImageView) bindings[2];
                    MaterialTextView titleView = (MaterialTextView) bindings[5];
                    MaterialTextView mboundView03 = (MaterialTextView) bindings[3];
                    ImageBannerBinding binding = new ImageBannerBinding(null, root, actionButton, descriptionView, mboundView02, titleView, mboundView03);
                    binding.dirtyFlags = -1L;
                    binding.bannerImage.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for item_benefit_detail_banner is invalid. Received: "));
            case    489:
                if ("layout/item_benefit_detail_enhance_0".equals(value)) {
                    Object[] bindings = n_2.mapBindings(root, 4, null, ImageListItemBinding.viewIds);
                    ShapeableImageView closeContainer = (ShapeableImageView) bindings[2];
                    RecyclerView emptyView = (RecyclerView) bindings[3];
                    MaterialTextView errorText = (MaterialTextView) bindings[1];
                    ImageListItemBinding binding = new ImageListItemBinding(null, root, closeContainer, emptyView, errorText);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for item_benefit_detail_enhance is invalid. Received: "));
            case    490:
                if ("layout/item_benefit_enhance_view_holder_0".equals(value)) {
                    Object[] bindings = n_2.mapBindings(root, 9, null, SectionBinding.viewIdToIndex);
                    View stampContainer = (View) bindings[1];
                    View stampIcon = (View) bindings[2];
                    MaterialTextView qualityText = (MaterialTextView) bindings[6];
                    MaterialTextView dimensionText = (MaterialTextView) bindings[8];
                    MaterialTextView imageLink = (MaterialTextView) bindings[4];
                    MaterialTextView stampName = (MaterialTextView) bindings[3];
                    MaterialTextView statusText = (MaterialTextView) bindings[5];
                    MaterialTextView stampId = (MaterialTextView) bindings[7];
                    SectionBinding binding = new SectionBinding(null, root, stampContainer, stampIcon, qualityText, dimensionText, imageLink, stampName);
                    binding.mDirtyFlags = -1L;
                    binding.dividerTop.setTag(null);
                    binding.dividerBottom.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for item_benefit_enhance_view_holder is invalid. Received: "));
            case    491:
                if ("layout/item_box_miniapp_in_create_0".equals(value)) {
                    Object[] bindings = n_2.mapBindings(root, 5, null, CardBinding2.viewIds);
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
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for item_box_miniapp_in_create is invalid. Received: "));
            case    492:
                if ("layout/item_candidate_collection_0".equals(value)) {
                    Object[] bindings = n_2.mapBindings(root, 8, null, ThumbnailBinding.viewIdMap);
                    TeviButton button = (TeviButton) bindings[5];
                    TeviButton button2 = (TeviButton) bindings[6];
                    ShapeableImageView btnPlayPause = (ShapeableImageView) bindings[2];
                    ShapeableImageView ivStatus = (ShapeableImageView) bindings[1];
                    ShapeableImageView imageView = (ShapeableImageView) bindings[7];
                    MaterialTextView streamerName = (MaterialTextView) bindings[3];
                    MaterialTextView collectionName = (MaterialTextView) bindings[4];
                    ThumbnailBinding binding = new ThumbnailBinding(null, root, button, button2, btnPlayPause, ivStatus, imageView, streamerName, collectionName);
                    binding.dirtyFlags = -1L;
                    binding.coverImage.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for item_candidate_collection is invalid. Received: "));
            case    493:
                if ("layout/item_card_open_app_0".equals(value)) {
                    // This layout has 13 slots; the content row and the loading view sit at 11 and
                    // 12. The constructor takes every slot except index 3, which holds the
                    // account holder view.
                    Object[] bindings = n_2.mapBindings(root, 13, null, ButtonCardBinding.viewIdMap);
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
                    ButtonCardBinding binding = new ButtonCardBinding(null, root, acceptButton, button, cardView, root0, nicknameView, paymentTypeView, bankIconView, bankCodeView, accountView, bankNameView, (android.widget.LinearLayout) bindings[11], (android.widget.ProgressBar) bindings[12]);
                    binding.dirtyFlags = -1L;
                    binding.mCard.setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for item_card_open_app is invalid. Received: "));
            case    494:
                if ("layout/item_challenge_0".equals(value)) {
                    Object[] bindings = n_2.mapBindings(root, 3, null, ItemRowBinding2.sViewsWithIds);
                    TeviButton button = (TeviButton) bindings[2];
                    ShapeableImageView mediaTypeTextView = (ShapeableImageView) bindings[1];
                    ItemRowBinding2 binding = new ItemRowBinding2(0, root, null);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for item_challenge is invalid. Received: "));
            case    495:
                if ("layout/item_chat_divider_unread_msg_0".equals(value)) {
                    Object[] bindings = n_2.mapBindings(root, 2, null, SingleViewBinding2.sViewIdMap);
                    MaterialTextView mboundView0 = (MaterialTextView) bindings[1];
                    SingleViewBinding2 binding = new SingleViewBinding2(0, root, null);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for item_chat_divider_unread_msg is invalid. Received: "));
            case    496:
                if ("layout/item_chat_header_0".equals(value)) {
                    Object[] bindings = n_2.mapBindings(root, 2, null, SimpleTextBinding.viewIds);
                    AppCompatTextView mboundView0 = (AppCompatTextView) bindings[1];
                    // The cast repeats the local's declared type. Slot 1 is the only child view
                    // passed to the header binding.
                    SimpleTextBinding binding = new SimpleTextBinding(null, root, (AppCompatTextView) mboundView0);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for item_chat_header is invalid. Received: "));
            case    497:
                if ("layout/item_chat_my_msg_text_only_0".equals(value)) {
                    // This layout includes other layouts, so mapBindings is given a non-null includes table.
                    // Slots for included layouts hold their child bindings, not plain views, which
                    // is why slots 3, 4 and 5 are cast to binding classes.
                    Object[] bindings = n_2.mapBindings(root, 7, DmMyMsgBinding4.INCLUDES, DmMyMsgBinding4.VIEW_IDS);
                    ConstraintLayout chatLayout = (ConstraintLayout) bindings[0];
                    ContainerBinding iconView = (ContainerBinding) bindings[5];
                    ConstraintLayout textContainer = (ConstraintLayout) bindings[1];
                    LinearLayout bubble = (LinearLayout) bindings[2];
                    ConstraintRootBinding root0 = (ConstraintRootBinding) bindings[4];
                    IconRowBinding textContent = (IconRowBinding) bindings[3];
                    MaterialTextView messageText = (MaterialTextView) bindings[6];
                    DmMyMsgBinding4 binding = new DmMyMsgBinding4(null, root, chatLayout, iconView, textContainer, bubble, root0, textContent);
                    binding.dirtyFlags = -1L;
                    binding.root.setTag(null);
                    // included bindings get this binding as their container
                    ViewDataBinding containerBinding = binding.headerItem;
                    if (containerBinding != null) {
                        binding.setContainedBinding(containerBinding);
                    }
                    binding.body.setTag(null);
                    binding.footer.setTag(null);
                    ViewDataBinding constraintRootBinding = binding.leadingItem;
                    if (constraintRootBinding != null) {
                        binding.setContainedBinding(constraintRootBinding);
                    }
                    ViewDataBinding iconRowBinding = binding.trailingItem;
                    if (iconRowBinding != null) {
                        binding.setContainedBinding(iconRowBinding);
                    }
                    // The back-links are set before y and p, so the first rebind already sees its
                    // included children linked to this binding.
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for item_chat_my_msg_text_only is invalid. Received: "));
            case    498:
                if ("layout/item_chat_partner_text_only_0".equals(value)) {
                    // This layout has 8 slots and no includes table, so every slot holds a plain
                    // view. The constructor gets only the root ConstraintLayout and the
                    // FrameLayout at slot 5.
                    Object[] bindings = n_2.mapBindings(root, 8, null, GridItemBinding4.sViewIds);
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
                    ((ConstraintLayout) binding.contentView).setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(value, "The tag for item_chat_partner_text_only is invalid. Received: "));
            case    499:
                if ("layout/item_chat_pn_msg_text_only_0".equals(value)) {
                    // This layout includes others as well: slots 3, 4 and 5 hold child bindings
                    // and get the same parent back-link as the "my" text-only layout above.
                    Object[] bindings = n_2.mapBindings(root, 9, PnMsgReplyBinding.includedLayouts, PnMsgReplyBinding.viewsWithIds);
                    ConstraintLayout root0 = (ConstraintLayout) bindings[0];
                    ContainerBinding2 avatarView = (ContainerBinding2) bindings[4];
                    ConstraintLayout iconView = (ConstraintLayout) bindings[1];
                    LinearLayout imageLayout = (LinearLayout) bindings[2];
                    HeaderBindingBase senderIcon = (HeaderBindingBase) bindings[5];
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
                    ViewDataBinding containerBinding = binding.toolbar;
                    if (containerBinding != null) {
                        binding.setContainedBinding(containerBinding);
                    }
                    binding.contentLayout.setTag(null);
                    binding.footerLayout.setTag(null);
                    // The included part and image container at slots 5 and 3 are linked to this
                    // binding as their parent. A null child is skipped.
                    ViewDataBinding partBinding = binding.header;
                    if (partBinding != null) {
                        binding.setContainedBinding(partBinding);
                    }
                    ViewDataBinding imageContainerBinding = binding.bottomNav;
                    if (imageContainerBinding != null) {
                        binding.setContainedBinding(imageContainerBinding);
                    }
                    binding.setRootTag(root);
                    binding.invalidateAll();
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


    // ---- from piece 16 ----
    /**
     * This mapper covers this module's own layouts. The mappers of the libraries listed in
     * collectDependencies cover the layouts those libraries own.
     */

  /**
   * The constructor argument only sets the starting capacity, so it places no limit on the number
   * of entries. Here 777 slots are reserved and 500 of them are filled, which leaves room to add
   * keys without the arrays growing.
   */


  // Maps layout resource ids to the internal layout indices 1..500.
  public static void registerLayoutIds() {
    // Keys go in strictly ascending order, which lets each put append at the end of the
    // SparseIntArray's sorted key array instead of shifting existing entries. A key placed out of
    // order still works, because the array re-sorts on insert, but the insert costs more. A
    // repeated key silently replaces the earlier value rather than adding a second entry.
    layoutIds.put(2131558428, 1);
    layoutIds.put(2131558429, 2);
    layoutIds.put(2131558430, 3);
    layoutIds.put(2131558432, 4);
    layoutIds.put(2131558439, 5);
    layoutIds.put(2131558442, 6);
    layoutIds.put(2131558443, 7);
    layoutIds.put(2131558444, 8);
    layoutIds.put(2131558445, 9);
    layoutIds.put(2131558446, 10);
    layoutIds.put(2131558447, 11);
    layoutIds.put(2131558450, 12);
    layoutIds.put(2131558451, 13);
    layoutIds.put(2131558453, 14);
    layoutIds.put(2131558454, 15);
    layoutIds.put(2131558455, 16);
    layoutIds.put(2131558456, 17);
    layoutIds.put(2131558457, 18);
    layoutIds.put(2131558458, 19);
    layoutIds.put(2131558459, 20);
    layoutIds.put(2131558460, 21);
    layoutIds.put(2131558463, 22);
    layoutIds.put(2131558472, 23);
    layoutIds.put(2131558473, 24);
    layoutIds.put(2131558474, 25);
    layoutIds.put(2131558482, 26);
    layoutIds.put(2131558493, 27);
    layoutIds.put(2131558494, 28);
    layoutIds.put(2131558495, 29);
    layoutIds.put(2131558496, 30);
    layoutIds.put(2131558497, 31);
    layoutIds.put(2131558498, 32);
    layoutIds.put(2131558499, 33);
    layoutIds.put(2131558500, 34);
    layoutIds.put(2131558501, 35);
    layoutIds.put(2131558502, 36);
    layoutIds.put(2131558503, 37);
    layoutIds.put(2131558504, 38);
    layoutIds.put(2131558505, 39);
    layoutIds.put(2131558506, 40);
    layoutIds.put(2131558507, 41);
    layoutIds.put(2131558508, 42);
    layoutIds.put(2131558509, 43);
    layoutIds.put(2131558532, 44);
    layoutIds.put(2131558533, 45);
    layoutIds.put(2131558534, 46);
    layoutIds.put(2131558535, 47);
    layoutIds.put(2131558536, 48);
    layoutIds.put(2131558537, 49);
    layoutIds.put(2131558538, 50);
    layoutIds.put(2131558539, 51);
    layoutIds.put(2131558540, 52);
    layoutIds.put(2131558541, 53);
    layoutIds.put(2131558542, 54);
    layoutIds.put(2131558543, 55);
    layoutIds.put(2131558544, 56);
    layoutIds.put(2131558545, 57);
    layoutIds.put(2131558546, 58);
    layoutIds.put(2131558547, 59);
    layoutIds.put(2131558548, 60);
    layoutIds.put(2131558549, 61);
    layoutIds.put(2131558550, 62);
    layoutIds.put(2131558551, 63);
    layoutIds.put(2131558552, 64);
    layoutIds.put(2131558553, 65);
    layoutIds.put(2131558554, 66);
    layoutIds.put(2131558555, 67);
    layoutIds.put(2131558556, 68);
    layoutIds.put(2131558557, 69);
    layoutIds.put(2131558558, 70);
    layoutIds.put(2131558559, 71);
    layoutIds.put(2131558560, 72);
    layoutIds.put(2131558561, 73);
    layoutIds.put(2131558562, 74);
    layoutIds.put(2131558563, 75);
    layoutIds.put(2131558564, 76);
    layoutIds.put(2131558565, 77);
    layoutIds.put(2131558566, 78);
    layoutIds.put(2131558567, 79);
    layoutIds.put(2131558568, 80);
    layoutIds.put(2131558569, 81);
    layoutIds.put(2131558570, 82);
    layoutIds.put(2131558571, 83);
    layoutIds.put(2131558572, 84);
    layoutIds.put(2131558573, 85);
    layoutIds.put(2131558574, 86);
    layoutIds.put(2131558576, 87);
    layoutIds.put(2131558577, 88);
    layoutIds.put(2131558578, 89);
    layoutIds.put(2131558579, 90);
    layoutIds.put(2131558580, 91);
    layoutIds.put(2131558581, 92);
    layoutIds.put(2131558582, 93);
    layoutIds.put(2131558583, 94);
    layoutIds.put(2131558584, 95);
    layoutIds.put(2131558585, 96);
    layoutIds.put(2131558586, 97);
    layoutIds.put(2131558587, 98);
    layoutIds.put(2131558588, 99);
    layoutIds.put(2131558589, 100);
    layoutIds.put(2131558590, 101);
    layoutIds.put(2131558591, 102);
    layoutIds.put(2131558592, 103);
    layoutIds.put(2131558593, 104);
    layoutIds.put(2131558594, 105);
    layoutIds.put(2131558595, 106);
    layoutIds.put(2131558596, 107);
    layoutIds.put(2131558597, 108);
    layoutIds.put(2131558598, 109);
    layoutIds.put(2131558599, 110);
    layoutIds.put(2131558600, 111);
    layoutIds.put(2131558601, 112);
    layoutIds.put(2131558602, 113);
    layoutIds.put(2131558603, 114);
    layoutIds.put(2131558604, 115);
    layoutIds.put(2131558605, 116);
    layoutIds.put(2131558606, 117);
    layoutIds.put(2131558607, 118);
    layoutIds.put(2131558608, 119);
    layoutIds.put(2131558609, 120);
    layoutIds.put(2131558610, 121);
    layoutIds.put(2131558611, 122);
    layoutIds.put(2131558612, 123);
    layoutIds.put(2131558613, 124);
    layoutIds.put(2131558614, 125);
    layoutIds.put(2131558615, 126);
    layoutIds.put(2131558616, 127);
    layoutIds.put(2131558617, 128);
    layoutIds.put(2131558618, 129);
    layoutIds.put(2131558619, 130);
    layoutIds.put(2131558620, 131);
    layoutIds.put(2131558621, 132);
    layoutIds.put(2131558622, 133);
    layoutIds.put(2131558623, 134);
    layoutIds.put(2131558624, 135);
    layoutIds.put(2131558625, 136);
    layoutIds.put(2131558626, 137);
    layoutIds.put(2131558627, 138);
    layoutIds.put(2131558628, 139);
    layoutIds.put(2131558629, 140);
    layoutIds.put(2131558630, 141);
    layoutIds.put(2131558631, 142);
    layoutIds.put(2131558632, 143);
    layoutIds.put(2131558633, 144);
    layoutIds.put(2131558634, 145);
    layoutIds.put(2131558635, 146);
    layoutIds.put(2131558636, 147);
    layoutIds.put(2131558637, 148);
    layoutIds.put(2131558638, 149);
    layoutIds.put(2131558639, 150);
    layoutIds.put(2131558640, 151);
    layoutIds.put(2131558641, 152);
    layoutIds.put(2131558642, 153);
    layoutIds.put(2131558643, 154);
    layoutIds.put(2131558644, 155);
    layoutIds.put(2131558645, 156);
    layoutIds.put(2131558646, 157);
    layoutIds.put(2131558647, 158);
    layoutIds.put(2131558648, 159);
    layoutIds.put(2131558649, 160);
    layoutIds.put(2131558650, 161);
    layoutIds.put(2131558651, 162);
    layoutIds.put(2131558652, 163);
    layoutIds.put(2131558653, 164);
    layoutIds.put(2131558654, 165);
    layoutIds.put(2131558655, 166);
    layoutIds.put(2131558656, 167);
    layoutIds.put(2131558657, 168);
    layoutIds.put(2131558658, 169);
    layoutIds.put(2131558659, 170);
    layoutIds.put(2131558660, 171);
    layoutIds.put(2131558661, 172);
    layoutIds.put(2131558662, 173);
    layoutIds.put(2131558663, 174);
    layoutIds.put(2131558664, 175);
    layoutIds.put(2131558665, 176);
    layoutIds.put(2131558666, 177);
    layoutIds.put(2131558667, 178);
    layoutIds.put(2131558668, 179);
    layoutIds.put(2131558669, 180);
    layoutIds.put(2131558670, 181);
    layoutIds.put(2131558671, 182);
    layoutIds.put(2131558672, 183);
    layoutIds.put(2131558673, 184);
    layoutIds.put(2131558674, 185);
    layoutIds.put(2131558675, 186);
    layoutIds.put(2131558676, 187);
    layoutIds.put(2131558677, 188);
    layoutIds.put(2131558678, 189);
    layoutIds.put(2131558679, 190);
    layoutIds.put(2131558680, 191);
    layoutIds.put(2131558681, 192);
    layoutIds.put(2131558682, 193);
    layoutIds.put(2131558683, 194);
    layoutIds.put(2131558684, 195);
    layoutIds.put(2131558685, 196);
    layoutIds.put(2131558686, 197);
    layoutIds.put(2131558687, 198);
    layoutIds.put(2131558688, 199);
    layoutIds.put(2131558689, 200);
    layoutIds.put(2131558690, 201);
    layoutIds.put(2131558691, 202);
    layoutIds.put(2131558692, 203);
    layoutIds.put(2131558693, 204);
    layoutIds.put(2131558694, 205);
    layoutIds.put(2131558695, 206);
    layoutIds.put(2131558696, 207);
    layoutIds.put(2131558697, 208);
    layoutIds.put(2131558698, 209);
    layoutIds.put(2131558699, 210);
    layoutIds.put(2131558700, 211);
    layoutIds.put(2131558701, 212);
    layoutIds.put(2131558702, 213);
    layoutIds.put(2131558703, 214);
    layoutIds.put(2131558704, 215);
    layoutIds.put(2131558705, 216);
    layoutIds.put(2131558706, 217);
    layoutIds.put(2131558707, 218);
    layoutIds.put(2131558708, 219);
    layoutIds.put(2131558709, 220);
    layoutIds.put(2131558710, 221);
    layoutIds.put(2131558711, 222);
    layoutIds.put(2131558712, 223);
    layoutIds.put(2131558713, 224);
    layoutIds.put(2131558714, 225);
    layoutIds.put(2131558715, 226);
    layoutIds.put(2131558716, 227);
    layoutIds.put(2131558717, 228);
    layoutIds.put(2131558718, 229);
    layoutIds.put(2131558719, 230);
    layoutIds.put(2131558720, 231);
    layoutIds.put(2131558721, 232);
    layoutIds.put(2131558722, 233);
    layoutIds.put(2131558723, 234);
    layoutIds.put(2131558724, 235);
    layoutIds.put(2131558725, 236);
    layoutIds.put(2131558726, 237);
    layoutIds.put(2131558727, 238);
    layoutIds.put(2131558728, 239);
    layoutIds.put(2131558729, 240);
    layoutIds.put(2131558730, 241);
    layoutIds.put(2131558731, 242);
    layoutIds.put(2131558732, 243);
    layoutIds.put(2131558733, 244);
    layoutIds.put(2131558734, 245);
    layoutIds.put(2131558735, 246);
    layoutIds.put(2131558736, 247);
    layoutIds.put(2131558737, 248);
    layoutIds.put(2131558738, 249);
    layoutIds.put(2131558739, 250);
    layoutIds.put(2131558741, 251);
    layoutIds.put(2131558742, 252);
    layoutIds.put(2131558743, 253);
    layoutIds.put(2131558744, 254);
    layoutIds.put(2131558745, 255);
    layoutIds.put(2131558746, 256);
    layoutIds.put(2131558747, 257);
    layoutIds.put(2131558748, 258);
    layoutIds.put(2131558749, 259);
    layoutIds.put(2131558750, 260);
    layoutIds.put(2131558751, 261);
    layoutIds.put(2131558752, 262);
    layoutIds.put(2131558753, 263);
    layoutIds.put(2131558754, 264);
    layoutIds.put(2131558755, 265);
    layoutIds.put(2131558756, 266);
    layoutIds.put(2131558757, 267);
    layoutIds.put(2131558758, 268);
    layoutIds.put(2131558759, 269);
    layoutIds.put(2131558760, 270);
    layoutIds.put(2131558761, 271);
    layoutIds.put(2131558762, 272);
    layoutIds.put(2131558763, 273);
    layoutIds.put(2131558764, 274);
    layoutIds.put(2131558765, 275);
    layoutIds.put(2131558766, 276);
    layoutIds.put(2131558767, 277);
    layoutIds.put(2131558844, 278);
    layoutIds.put(2131558845, 279);
    layoutIds.put(2131558846, 280);
    layoutIds.put(2131558848, 281);
    layoutIds.put(2131558849, 282);
    layoutIds.put(2131558850, 283);
    layoutIds.put(2131558851, 284);
    layoutIds.put(2131558852, 285);
    layoutIds.put(2131558853, 286);
    layoutIds.put(2131558854, 287);
    layoutIds.put(2131558855, 288);
    layoutIds.put(2131558858, 289);
    layoutIds.put(2131558859, 290);
    layoutIds.put(2131558860, 291);
    layoutIds.put(2131558861, 292);
    layoutIds.put(2131558862, 293);
    layoutIds.put(2131558863, 294);
    layoutIds.put(2131558864, 295);
    layoutIds.put(2131558865, 296);
    layoutIds.put(2131558866, 297);
    layoutIds.put(2131558867, 298);
    layoutIds.put(2131558868, 299);
    layoutIds.put(2131558869, 300);
    layoutIds.put(2131558870, 301);
    layoutIds.put(2131558871, 302);
    layoutIds.put(2131558872, 303);
    layoutIds.put(2131558873, 304);
    layoutIds.put(2131558874, 305);
    layoutIds.put(2131558875, 306);
    layoutIds.put(2131558876, 307);
    layoutIds.put(2131558877, 308);
    layoutIds.put(2131558878, 309);
    layoutIds.put(2131558879, 310);
    layoutIds.put(2131558880, 311);
    layoutIds.put(2131558881, 312);
    layoutIds.put(2131558882, 313);
    layoutIds.put(2131558883, 314);
    layoutIds.put(2131558884, 315);
    layoutIds.put(2131558885, 316);
    layoutIds.put(2131558887, 317);
    layoutIds.put(2131558888, 318);
    layoutIds.put(2131558889, 319);
    layoutIds.put(2131558890, 320);
    layoutIds.put(2131558891, 321);
    layoutIds.put(2131558892, 322);
    layoutIds.put(2131558893, 323);
    layoutIds.put(2131558894, 324);
    layoutIds.put(2131558895, 325);
    layoutIds.put(2131558897, 326);
    layoutIds.put(2131558898, 327);
    layoutIds.put(2131558899, 328);
    layoutIds.put(2131558900, 329);
    layoutIds.put(2131558901, 330);
    layoutIds.put(2131558902, 331);
    layoutIds.put(2131558903, 332);
    layoutIds.put(2131558904, 333);
    layoutIds.put(2131558905, 334);
    layoutIds.put(2131558906, 335);
    layoutIds.put(2131558907, 336);
    layoutIds.put(2131558908, 337);
    layoutIds.put(2131558909, 338);
    layoutIds.put(2131558910, 339);
    layoutIds.put(2131558911, 340);
    layoutIds.put(2131558912, 341);
    layoutIds.put(2131558913, 342);
    layoutIds.put(2131558914, 343);
    layoutIds.put(2131558916, 344);
    layoutIds.put(2131558917, 345);
    layoutIds.put(2131558918, 346);
    layoutIds.put(2131558919, 347);
    layoutIds.put(2131558920, 348);
    layoutIds.put(2131558921, 349);
    layoutIds.put(2131558922, 350);
    layoutIds.put(2131558924, 351);
    layoutIds.put(2131558925, 352);
    layoutIds.put(2131558926, 353);
    layoutIds.put(2131558927, 354);
    layoutIds.put(2131558928, 355);
    layoutIds.put(2131558929, 356);
    layoutIds.put(2131558930, 357);
    layoutIds.put(2131558931, 358);
    layoutIds.put(2131558932, 359);
    layoutIds.put(2131558933, 360);
    layoutIds.put(2131558934, 361);
    layoutIds.put(2131558935, 362);
    layoutIds.put(2131558936, 363);
    layoutIds.put(2131558937, 364);
    layoutIds.put(2131558938, 365);
    layoutIds.put(2131558939, 366);
    layoutIds.put(2131558940, 367);
    layoutIds.put(2131558942, 368);
    layoutIds.put(2131558943, 369);
    layoutIds.put(2131558944, 370);
    layoutIds.put(2131558945, 371);
    layoutIds.put(2131558946, 372);
    layoutIds.put(2131558947, 373);
    layoutIds.put(2131558948, 374);
    layoutIds.put(2131558949, 375);
    layoutIds.put(2131558950, 376);
    layoutIds.put(2131558951, 377);
    layoutIds.put(2131558952, 378);
    layoutIds.put(2131558953, 379);
    layoutIds.put(2131558954, 380);
    layoutIds.put(2131558955, 381);
    layoutIds.put(2131558957, 382);
    layoutIds.put(2131558958, 383);
    layoutIds.put(2131558959, 384);
    layoutIds.put(2131558960, 385);
    layoutIds.put(2131558961, 386);
    layoutIds.put(2131558962, 387);
    layoutIds.put(2131558963, 388);
    layoutIds.put(2131558964, 389);
    layoutIds.put(2131558965, 390);
    layoutIds.put(2131558966, 391);
    layoutIds.put(2131558967, 392);
    layoutIds.put(2131558968, 393);
    layoutIds.put(2131558969, 394);
    layoutIds.put(2131558970, 395);
    layoutIds.put(2131558971, 396);
    layoutIds.put(2131558972, 397);
    layoutIds.put(2131558973, 398);
    layoutIds.put(2131558974, 399);
    layoutIds.put(2131558975, 400);
    layoutIds.put(2131558976, 401);
    layoutIds.put(2131558977, 402);
    layoutIds.put(2131558978, 403);
    layoutIds.put(2131558979, 404);
    layoutIds.put(2131558980, 405);
    layoutIds.put(2131558981, 406);
    layoutIds.put(2131558982, 407);
    layoutIds.put(2131558983, 408);
    layoutIds.put(2131558984, 409);
    layoutIds.put(2131558985, 410);
    layoutIds.put(2131558986, 411);
    layoutIds.put(2131558987, 412);
    layoutIds.put(2131558988, 413);
    layoutIds.put(2131558989, 414);
    layoutIds.put(2131558991, 415);
    layoutIds.put(2131558992, 416);
    layoutIds.put(2131558993, 417);
    layoutIds.put(2131558994, 418);
    layoutIds.put(2131558995, 419);
    layoutIds.put(2131558996, 420);
    layoutIds.put(2131558997, 421);
    layoutIds.put(2131558998, 422);
    layoutIds.put(2131558999, 423);
    layoutIds.put(2131559000, 424);
    layoutIds.put(2131559001, 425);
    layoutIds.put(2131559002, 426);
    layoutIds.put(2131559003, 427);
    layoutIds.put(2131559004, 428);
    layoutIds.put(2131559005, 429);
    layoutIds.put(2131559006, 430);
    layoutIds.put(2131559007, 431);
    layoutIds.put(2131559008, 432);
    layoutIds.put(2131559009, 433);
    layoutIds.put(2131559010, 434);
    layoutIds.put(2131559011, 435);
    layoutIds.put(2131559012, 436);
    layoutIds.put(2131559013, 437);
    layoutIds.put(2131559014, 438);
    layoutIds.put(2131559015, 439);
    layoutIds.put(2131559016, 440);
    layoutIds.put(2131559017, 441);
    layoutIds.put(2131559018, 442);
    layoutIds.put(2131559019, 443);
    layoutIds.put(2131559020, 444);
    layoutIds.put(2131559021, 445);
    layoutIds.put(2131559022, 446);
    layoutIds.put(2131559023, 447);
    layoutIds.put(2131559024, 448);
    layoutIds.put(2131559025, 449);
    layoutIds.put(2131559026, 450);
    layoutIds.put(2131559028, 451);
    layoutIds.put(2131559029, 452);
    layoutIds.put(2131559030, 453);
    layoutIds.put(2131559031, 454);
    layoutIds.put(2131559037, 455);
    layoutIds.put(2131559043, 456);
    layoutIds.put(2131559044, 457);
    layoutIds.put(2131559045, 458);
    layoutIds.put(2131559046, 459);
    layoutIds.put(2131559047, 460);
    layoutIds.put(2131559048, 461);
    layoutIds.put(2131559049, 462);
    layoutIds.put(2131559050, 463);
    layoutIds.put(2131559051, 464);
    layoutIds.put(2131559052, 465);
    layoutIds.put(2131559053, 466);
    layoutIds.put(2131559054, 467);
    layoutIds.put(2131559055, 468);
    layoutIds.put(2131559056, 469);
    layoutIds.put(2131559057, 470);
    layoutIds.put(2131559058, 471);
    layoutIds.put(2131559060, 472);
    layoutIds.put(2131559061, 473);
    layoutIds.put(2131559062, 474);
    layoutIds.put(2131559063, 475);
    layoutIds.put(2131559064, 476);
    layoutIds.put(2131559065, 477);
    layoutIds.put(2131559066, 478);
    layoutIds.put(2131559067, 479);
    layoutIds.put(2131559068, 480);
    layoutIds.put(2131559069, 481);
    layoutIds.put(2131559070, 482);
    layoutIds.put(2131559071, 483);
    layoutIds.put(2131559072, 484);
    layoutIds.put(2131559073, 485);
    layoutIds.put(2131559074, 486);
    layoutIds.put(2131559075, 487);
    layoutIds.put(2131559076, 488);
    layoutIds.put(2131559077, 489);
    layoutIds.put(2131559078, 490);
    layoutIds.put(2131559080, 491);
    layoutIds.put(2131559082, 492);
    layoutIds.put(2131559083, 493);
    layoutIds.put(2131559084, 494);
    layoutIds.put(2131559085, 495);
    layoutIds.put(2131559086, 496);
    layoutIds.put(2131559087, 497);
    layoutIds.put(2131559088, 498);
    layoutIds.put(2131559089, 499);
    layoutIds.put(2131559090, 500);
  }

  /**
   * The data binding framework calls this method to find the other mappers it should also consult.
   * That lets layouts declared in the listed libraries resolve even though this class does not map
   * them.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 matches the four adds below. If another dependency is added, the
    // list simply grows, so the number is only a sizing hint.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Each call to this method builds a new list and new mapper instances, so nothing is shared
    // between calls. A caller may change the returned list without affecting later calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.linecorp.almerio.DataBinderMapperImpl());
    result.add(new com.drasavio.commoncomponents.DataBinderMapperImpl());
    result.add(new com.drasavio.tevi_ds.DataBinderMapperImpl());
    // The result is never null and never empty. It always holds exactly the four mappers
    // constructed above.
    return result;
  }

    // ---- from piece 17 ----
    /**
     * Maps a layout id to the binding object for its inflated view, choosing the binding class from
     * the string tag stored on the root view. Every layout id resolves to one case inside a group, and
     * every case accepts only the tags listed for it.
     */

    /**
     * Keyed by layout id; the value is the internal index (1..777) used by the switches below. The
     * initial capacity of 777 matches the highest index handled here.
     */


    /**
     * Returns null when the layout id has no entry. Throws when the view has no tag, or when its
     * tag is not one the matching case accepts.
     */
    public final ViewDataBinding b(int layoutId, View view) {
        // SparseIntArray.get returns 0 for a missing key, so 0 means "not a data-binding layout".
        // This is why the indices start at 1.
        int tagViewLayoutId = layoutIds.get(layoutId);
        // Only positive indices are dispatched; anything else falls through to the final return
        // null.
        if (tagViewLayoutId > 0) {
            // The tag is the only way to tell which layout variant, such as a landscape one, was
            // inflated, so it must be read before any binding is built.
            final Object tag = view.getTag();
            // A mapped layout whose root has no tag cannot be matched to a variant, so this fails
            // at once instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            // Layouts are dispatched in groups of 50 ids, one factory per group.
            int layoutGroup = (tagViewLayoutId - 1) / 50;

            // Example: index 651 gives (651 - 1) / 50 = 13, which is handled inline below. Index
            // 751 gives 750 / 50 = 15. Index 50 still lands in group 0 because of the minus one.
            // An index in a group with no case below (above 950) returns null.
            switch (layoutGroup) {
                case 0: {
                    return createBinding0(tagViewLayoutId, view, tag);
                }
                case 1: {
                    return createBinding(tagViewLayoutId, view, tag);
                }
                case 2: {
                    return createLayoutBinding(tagViewLayoutId, view, tag);
                }
                case 3: {
                    return createBinding3(tagViewLayoutId, view, tag);
                }
                case 4: {
                    return createBinding4(tagViewLayoutId, view, tag);
                }
                case 5: {
                    return createBinding5(tagViewLayoutId, view, tag);
                }
                case 6: {
                    return createLayoutBinding2(tagViewLayoutId, view, tag);
                }
                case 7: {
                    return createBinding6(tagViewLayoutId, view, tag);
                }
                case 8: {
                    return createLayoutBinding3(tagViewLayoutId, view, tag);
                }
                case 9: {
                    return bindLayoutByTag(tagViewLayoutId, view, tag);
                }
                case 10: {
                    return getLayoutBinding(tagViewLayoutId, view, tag);
                }
                case 11: {
                    return createBinding2(tagViewLayoutId, view, tag);
                }
                case 12: {
                    return createBinderForLayout(tagViewLayoutId, view, tag);
                }
                case 13: {
                    // Stays null only if the index matches no inner case. Every matched case
                    // either assigns a binding or throws.
                    ViewDataBinding localizedBinding = null;
                    // Group 13 covers indices 651 to 700.
                    switch(tagViewLayoutId) {
                        case 651: {
                            if ("layout/item_share_item_conversation_send_to_0".equals(tag)) {
                                // The view count and the id table tell the library how many child
                                // views to collect. Each bindings[i] cast below depends on the
                                // slot order produced for this layout, and a mismatch fails with a
                                // ClassCastException.
                                final Object[] bindings = n_2.mapBindings(
                                        /* root = */ view,
                                        /* numViews = */ 6,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ ChannelAvatarBinding4.VIEW_IDS);
                                TeviDivider dividerTop = (TeviDivider) bindings[5];
                                // The constructor arguments are positional, so the order of the
                                // casts must follow the order of the constructor's parameters, not
                                // the order of the slot indices.
                                ChannelAvatarBinding4 binding = new ChannelAvatarBinding4(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* avatar = */ (ChannelNameCommonView) bindings[2],
                                        /* conversationSendToLayout = */ (ConstraintLayout) bindings[0],
                                        /* groupAvatar = */ (TeviStatusAvatarViewV2) bindings[1],
                                        /* seatAvatar = */ (ShapeableImageView) bindings[4],
                                        /* seatName = */ (MaterialTextView) bindings[3]);
                                localizedBinding = binding;
                                // -1L sets every bit of the dirty mask, so all bound expressions
                                // count as changed and are evaluated on the first pass.
                                binding.mDirtyFlags = -1L;
                                // Clears the layout tag on the bound root so it is not read again
                                // as a layout marker.
                                binding.conversationSendToLayout.setTag(null);
                                // The tag is cleared first and only then is setRootTag(view) called with
                                // the root view, matching the sequence used in every inline case.
                                binding.setRootTag(view);
                                // invalidateAll() is always the last call on a new binding.
                                binding.invalidateAll();
                                break;
                            }
                            // Reached only when the tag is non-null but names a different layout,
                            // for example a view inflated from another file under the same id. The
                            // message includes the received tag.
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_share_item_conversation_send_to is invalid. Received: "));
                        }
                        case 652: {
                            if ("layout/item_share_to_conversation_0".equals(tag)) {
                                // Single-argument constructors handle view collection themselves,
                                // so no work is done here for this case.
                                localizedBinding = new ChannelAvatarBinding6(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_share_to_conversation is invalid. Received: "));
                        }
                        case 653: {
                            if ("layout/item_social_0".equals(tag)) {
                                final Object[] bindings = n_2.mapBindings(
                                        /* root = */ view,
                                        /* numViews = */ 3,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ AvatarTextBinding6.viewIndices);
                                AvatarTextBinding6 binding = new AvatarTextBinding6(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* groupSocialImage = */ (ShapeableImageView) bindings[1],
                                        /* container = */ (LinearLayout) bindings[0],
                                        /* textGroupSocialNameGroup = */ (MaterialTextView) bindings[2]);
                                // Here the binding is initialised before it is assigned to the
                                // result. The order does not matter, because nothing reads the
                                // result until the break.
                                binding.dirtyFlags = -1L;
                                binding.container.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                localizedBinding = binding;
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_social is invalid. Received: "));
                        }
                        case 654: {
                            if ("layout/item_space_detail_game_0".equals(tag)) {
                                localizedBinding = new CardItemBinding2(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_space_detail_game is invalid. Received: "));
                        }
                        case 655: {
                            if ("layout/item_space_detail_game_in_feed_0".equals(tag)) {
                                final Object[] bindings = n_2.mapBindings(
                                        /* root = */ view,
                                        /* numViews = */ 1,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ null);
                                // The trailing 5 is passed as a fixed constructor argument for
                                // this layout. The value is taken as given.
                                MultiStateBinding binding = new MultiStateBinding(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* rvGame = */ (TeviRecyclerView) bindings[0],
                                        /* variant = */ 5);
                                localizedBinding = binding;
                                binding.dirtyFlags = -1L;
                                ((TeviRecyclerView) binding.container).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_space_detail_game_in_feed is invalid. Received: "));
                        }
                        case 656: {
                            if ("layout/item_space_detail_game_viewmore_0".equals(tag)) {
                                localizedBinding = new FloatingButtonBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_space_detail_game_viewmore is invalid. Received: "));
                        }
                        case 657: {
                            if ("layout/item_space_following_share_0".equals(tag)) {
                                localizedBinding = new ChannelNameItemBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_space_following_share is invalid. Received: "));
                        }
                        case 658: {
                            if ("layout/item_space_game_listing_0".equals(tag)) {
                                localizedBinding = new ImageButtonBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_space_game_listing is invalid. Received: "));
                        }
                        case 659: {
                            if ("layout/item_started_step_0".equals(tag)) {
                                localizedBinding = new SimpleActionItemBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_started_step is invalid. Received: "));
                        }
                        case 660: {
                            if ("layout/item_sub_member_0".equals(tag)) {
                                final Object[] bindings = n_2.mapBindings(
                                        /* root = */ view,
                                        /* numViews = */ 8,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ ChannelSearchItemBinding.sViewsWithIds);
                                ChannelSearchItemBinding binding = new ChannelSearchItemBinding(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* btnConfirm = */ (TeviButton) bindings[5],
                                        /* btnDecline = */ (TeviButton) bindings[7],
                                        /* cncvItemSub = */ (ChannelNameCommonView) bindings[2],
                                        /* ivAvatar = */ (ShapeableImageView) bindings[1],
                                        /* infoLayout = */ (ConstraintLayout) bindings[0],
                                        /* tvAlphabet = */ (MaterialTextView) bindings[6],
                                        /* tvDes = */ (MaterialTextView) bindings[4],
                                        /* tvTime = */ (MaterialTextView) bindings[3]);
                                localizedBinding = binding;
                                binding.dirtyFlags = -1L;
                                binding.infoLayout.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_sub_member is invalid. Received: "));
                        }
                        case 661: {
                            if ("layout/item_suggest_slug_0".equals(tag)) {
                                localizedBinding = new SingleTextBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_suggest_slug is invalid. Received: "));
                        }
                        case 662: {
                            if ("layout/item_tablayout_metric_analytics_0".equals(tag)) {
                                localizedBinding = new ProfileRowBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_tablayout_metric_analytics is invalid. Received: "));
                        }
                        case 663: {
                            if ("layout/item_template_creator_active_0".equals(tag)) {
                                localizedBinding = new LottieRewardBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_template_creator_active is invalid. Received: "));
                        }
                        case 664: {
                            if ("layout/item_thread_conversation_0".equals(tag)) {
                                final Object[] bindings = n_2.mapBindings(
                                        /* root = */ view,
                                        /* numViews = */ 5,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ SwipeItemBinding2.VIEW_IDS);
                                SwipeItemBinding2 binding = new SwipeItemBinding2(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* delete = */ (TeviButton) bindings[1],
                                        /* foreground = */ (ConstraintLayout) bindings[2],
                                        /* swipeLayout = */ (SwipeRevealLayout) bindings[0],
                                        /* textConversationName = */ (MaterialTextView) bindings[4],
                                        /* textThreadTime = */ (MaterialTextView) bindings[3]);
                                localizedBinding = binding;
                                binding.dirtyFlags = -1L;
                                binding.swipeLayout.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_thread_conversation is invalid. Received: "));
                        }
                        case 665: {
                            if ("layout/item_thumbnail_0".equals(tag)) {
                                final Object[] bindings = n_2.mapBindings(
                                        /* root = */ view,
                                        /* numViews = */ 2,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ ImageFrameBinding.sViewsWithIds);
                                ImageFrameBinding binding = new ImageFrameBinding(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* container = */ (FrameLayout) bindings[0],
                                        /* thumbnail = */ (ShapeableImageView) bindings[1]);
                                localizedBinding = binding;
                                binding.mDirtyFlags = -1L;
                                binding.container.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_thumbnail is invalid. Received: "));
                        }
                        case 666: {
                            if ("layout/item_tier_0".equals(tag)) {
                                final Object[] bindings = n_2.mapBindings(
                                        /* root = */ view,
                                        /* numViews = */ 11,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ SubPackageItemBinding.viewsWithIds);
                                MaterialButton tvSubscribeSupport = (MaterialButton) bindings[10];
                                AppCompatImageView accountIcon = (AppCompatImageView) bindings[8];
                                AppCompatTextView statsCount4 = (AppCompatTextView) bindings[9];
                                SubPackageItemBinding binding = new SubPackageItemBinding(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* topView = */ (ShapeableImageView) bindings[1],
                                        /* iconView = */ (AppCompatImageView) bindings[7],
                                        /* container = */ (ConstraintLayout) bindings[0],
                                        /* divider = */ (View) bindings[2],
                                        /* labelText = */ (AppCompatTextView) bindings[3],
                                        /* rightView = */ (AppCompatTextView) bindings[5],
                                        /* leftView = */ (AppCompatTextView) bindings[4],
                                        /* extraView = */ (AppCompatTextView) bindings[6]);
                                localizedBinding = binding;
                                binding.dirtyFlags = -1L;
                                ((ShapeableImageView) binding.topView).setTag(null);
                                binding.iconView.setTag(null);
                                ((ConstraintLayout) binding.dividerView).setTag(null);
                                binding.bodyView.setTag(null);
                                binding.labelText.setTag(null);
                                ((AppCompatTextView) binding.rightView).setTag(null);
                                ((AppCompatTextView) binding.leftView).setTag(null);
                                ((AppCompatTextView) binding.extraView).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_tier is invalid. Received: "));
                        }
                        case 667: {
                            if ("layout/item_tier_setting_0".equals(tag)) {
                                final Object[] bindings = n_2.mapBindings(
                                        /* root = */ view,
                                        /* numViews = */ 4,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ SubPackageItemBinding3.viewIdMap);
                                SubPackageItemBinding3 binding = new SubPackageItemBinding3(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* avatar = */ (AppCompatImageView) bindings[1],
                                        /* container = */ (ConstraintLayout) bindings[0],
                                        /* desc = */ (AppCompatTextView) bindings[3],
                                        /* title = */ (AppCompatTextView) bindings[2]);
                                binding.dirtyFlags = -1L;
                                binding.iconImage.setTag(null);
                                binding.itemLayout.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                localizedBinding = binding;
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_tier_setting is invalid. Received: "));
                        }
                        case 668: {
                            if ("layout/item_top_viewer_0".equals(tag)) {
                                localizedBinding = new SponsorItemBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_top_viewer is invalid. Received: "));
                        }
                        case 669: {
                            if ("layout/item_try_dashboard_report_0".equals(tag)) {
                                localizedBinding = new SolidButtonBinding3(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_try_dashboard_report is invalid. Received: "));
                        }
                        case 670: {
                            if ("layout/item_user_blocked_0".equals(tag)) {
                                localizedBinding = new StatusAvatarBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_user_blocked is invalid. Received: "));
                        }
                        case 671: {
                            if ("layout/item_user_reaction_0".equals(tag)) {
                                final Object[] bindings = n_2.mapBindings(
                                        /* root = */ view,
                                        /* numViews = */ 6,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ ChannelHeaderBinding7.viewsWithIds);
                                TeviDivider divider = (TeviDivider) bindings[5];
                                ConstraintLayout cvContainer = (ConstraintLayout) bindings[1];
                                // This constructor takes the root first and the binding component
                                // last, unlike its neighbours, so the argument order must not be
                                // copied from other cases.
                                ChannelHeaderBinding7 binding = new ChannelHeaderBinding7(
                                        /* root = */ view,
                                        /* rootLayout = */ (ConstraintLayout) bindings[0],
                                        /* ivAvatar = */ (ShapeableImageView) bindings[2],
                                        /* textTime = */ (MaterialTextView) bindings[4],
                                        /* textName = */ (ChannelNameCommonView) bindings[3],
                                        /* bindingComponent = */ null);
                                localizedBinding = binding;
                                binding.dirtyFlags = -1L;
                                binding.rootLayout.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_user_reaction is invalid. Received: "));
                        }
                        case 672: {
                            if ("layout/item_viewer_collection_0".equals(tag)) {
                                final Object[] bindings = n_2.mapBindings(
                                        /* root = */ view,
                                        /* numViews = */ 1,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ null);
                                ActionButtonBinding binding = new ActionButtonBinding(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* button = */ (TeviButton) bindings[0]);
                                localizedBinding = binding;
                                binding.dirtyFlags = -1L;
                                binding.button.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_viewer_collection is invalid. Received: "));
                        }
                        case 673: {
                            if ("layout/item_who_can_reply_0".equals(tag)) {
                                localizedBinding = new FeedHeaderBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_who_can_reply is invalid. Received: "));
                        }
                        case 674: {
                            if ("layout/item_withdrawal_method_0".equals(tag)) {
                                localizedBinding = new MethodItemBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_withdrawal_method is invalid. Received: "));
                        }
                        case 675: {
                            if ("layout/layout_ds_notification_warning_card_0".equals(tag)) {
                                localizedBinding = new ButtonItemBinding3(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for layout_ds_notification_warning_card is invalid. Received: "));
                        }
                        case 676: {
                            if ("layout/lucky_number_dialog_0".equals(tag)) {
                                final Object[] bindings = n_2.mapBindings(
                                        /* root = */ view,
                                        /* numViews = */ 2,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ SingleItemLinearBinding.VIEWS);
                                FragmentContainerView fragmentView = (FragmentContainerView) bindings[1];
                                SingleItemLinearBinding binding = new SingleItemLinearBinding(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* container = */ (LinearLayout) bindings[0]);
                                localizedBinding = binding;
                                binding.dirtyFlags = -1L;
                                binding.container.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for lucky_number_dialog is invalid. Received: "));
                        }
                        case 677: {
                            // Two resource directories share this index. The tag prefix
                            // ("layout-land/" or "layout/") decides which binding class wraps the
                            // view, and the two classes are not interchangeable.
                            if ("layout-land/lucky_number_dialog_confirm_buy_number_0".equals(tag)) {
                                localizedBinding = new LuckyNumberBinding2(view);
                                break;
                            }
                            if ("layout/lucky_number_dialog_confirm_buy_number_0".equals(tag)) {
                                localizedBinding = new LuckyNumberResultBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for lucky_number_dialog_confirm_buy_number is invalid. Received: "));
                        }
                        case 678: {
                            // The two branches are tested in sequence. Only an exact tag match
                            // selects a class.
                            if ("layout/lucky_number_fragment_home_0".equals(tag)) {
                                localizedBinding = new WalletDetailBinding(view);
                                break;
                            } else if ("layout-land/lucky_number_fragment_home_0".equals(tag)) {
                                localizedBinding = new BalanceFormBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for lucky_number_fragment_home is invalid. Received: "));
                        }
                        case 679: {
                            if ("layout-land/lucky_number_fragment_home_vn_0".equals(tag)) {
                                localizedBinding = new WalletFormBinding(view);
                                break;
                            } else if ("layout/lucky_number_fragment_home_vn_0".equals(tag)) {
                                localizedBinding = new WalletWithdrawBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for lucky_number_fragment_home_vn is invalid. Received: "));
                        }
                        case 680: {
                            if ("layout/lucky_number_fragment_pick_type_0".equals(tag)) {
                                localizedBinding = new WalletBalanceBinding2(view);
                                break;
                            } else if ("layout-land/lucky_number_fragment_pick_type_0".equals(tag)) {
                                localizedBinding = new WalletBalanceBinding3(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for lucky_number_fragment_pick_type is invalid. Received: "));
                        }
                        case 681: {
                            if ("layout/lucky_number_fragment_result_0".equals(tag)) {
                                localizedBinding = new LuckyNumberResultBinding2(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for lucky_number_fragment_result is invalid. Received: "));
                        }
                        case 682: {
                            if ("layout/lucky_number_fragment_transaction_detail_0".equals(tag)) {
                                localizedBinding = new LuckyNumberChoiceItemBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for lucky_number_fragment_transaction_detail is invalid. Received: "));
                        }
                        case 683: {
                            if ("layout/lucky_number_fragment_transaction_history_0".equals(tag)) {
                                localizedBinding = new RecyclerSectionBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for lucky_number_fragment_transaction_history is invalid. Received: "));
                        }
                        case 684: {
                            if ("layout/lucky_number_include_table_row_count_3_0".equals(tag)) {
                                localizedBinding = new TagListBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for lucky_number_include_table_row_count_3 is invalid. Received: "));
                        }
                        case 685: {
                            if ("layout/lucky_number_include_table_row_count_4_0".equals(tag)) {
                                localizedBinding = new TagListBinding2(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for lucky_number_include_table_row_count_4 is invalid. Received: "));
                        }
                        case 686: {
                            if ("layout/lucky_number_view_holder_item_history_data_0".equals(tag)) {
                                localizedBinding = new LuckyNumberBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for lucky_number_view_holder_item_history_data is invalid. Received: "));
                        }
                        case 687: {
                            if ("layout/lucky_number_view_holder_item_table_bet_0".equals(tag)) {
                                localizedBinding = new ProfileActionBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for lucky_number_view_holder_item_table_bet is invalid. Received: "));
                        }
                        case 688: {
                            if ("layout/lucky_number_view_holder_item_transaction_data_0".equals(tag)) {
                                localizedBinding = new LuckyNumberTransactionBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for lucky_number_view_holder_item_transaction_data is invalid. Received: "));
                        }
                        case 689: {
                            if ("layout/lucky_number_view_holder_item_transaction_title_0".equals(tag)) {
                                localizedBinding = new TextOnlyBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for lucky_number_view_holder_item_transaction_title is invalid. Received: "));
                        }
                        case 690: {
                            if ("layout/lucky_number_view_holder_item_type_2d_0".equals(tag)) {
                                localizedBinding = new DetailListBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for lucky_number_view_holder_item_type_2d is invalid. Received: "));
                        }
                        case 691: {
                            if ("layout/lucky_number_view_holder_result_bingo_0".equals(tag)) {
                                localizedBinding = new PackageCountBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for lucky_number_view_holder_result_bingo is invalid. Received: "));
                        }
                        case 692: {
                            if ("layout/mini_app_bottom_sheet_0".equals(tag)) {
                                final Object[] bindings = n_2.mapBindings(
                                        /* root = */ view,
                                        /* numViews = */ 7,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ ChannelNameBinding6.sViewsWithIds);
                                LinearLayout statusLayout = (LinearLayout) bindings[4];
                                ChannelNameBinding6 binding = new ChannelNameBinding6(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* channelNameView = */ (ChannelNameCommonView) bindings[5],
                                        /* container = */ (ConstraintLayout) bindings[0],
                                        /* iconMore = */ (FrameLayout) bindings[6],
                                        /* imgAvatar = */ (ShapeableImageView) bindings[3],
                                        /* imgStatus2 = */ (ShapeableImageView) bindings[1],
                                        /* imgStatus3 = */ (ShapeableImageView) bindings[2]);
                                localizedBinding = binding;
                                binding.mDirtyFlags = -1L;
                                binding.container.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for mini_app_bottom_sheet is invalid. Received: "));
                        }
                        case 693: {
                            if ("layout/mini_game_dialog_lottie_0".equals(tag)) {
                                localizedBinding = new LottieLoaderBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for mini_game_dialog_lottie is invalid. Received: "));
                        }
                        case 694: {
                            if ("layout-land/new_dialog_meeting_room_change_seats_0".equals(tag)) {
                                localizedBinding = new LevelSelectionBinding(view);
                                break;
                            }
                            if ("layout/new_dialog_meeting_room_change_seats_0".equals(tag)) {
                                localizedBinding = new RadioGroupBinding2(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for new_dialog_meeting_room_change_seats is invalid. Received: "));
                        }
                        case 695: {
                            if ("layout/new_dialog_pick_user_change_seats_0".equals(tag)) {
                                localizedBinding = new ChatListFragmentBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for new_dialog_pick_user_change_seats is invalid. Received: "));
                        }
                        case 696: {
                            if ("layout/new_item_pick_user_change_seats_0".equals(tag)) {
                                localizedBinding = new PublisherItemBinding5(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for new_item_pick_user_change_seats is invalid. Received: "));
                        }
                        case 697: {
                            if ("layout/new_item_pick_user_change_seats_host_0".equals(tag)) {
                                localizedBinding = new PublisherItemBinding7(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for new_item_pick_user_change_seats_host is invalid. Received: "));
                        }
                        case 698: {
                            if ("layout/popup_filter_add_candidate_0".equals(tag)) {
                                localizedBinding = new CardTextBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for popup_filter_add_candidate is invalid. Received: "));
                        }
                        case 699: {
                            if ("layout/popup_filter_my_channel_0".equals(tag)) {
                                localizedBinding = new FilterItemBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for popup_filter_my_channel is invalid. Received: "));
                        }
                        case 700: {
                            if ("layout/popup_meeting_more_setting_0".equals(tag)) {
                                final Object[] bindings = n_2.mapBindings(
                                        /* root = */ view,
                                        /* numViews = */ 4,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ TextButtonsBinding.sViewsWithIds);
                                TextButtonsBinding binding = new TextButtonsBinding(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* btCancel = */ (TeviButtonTextSub) bindings[2],
                                        /* btDelete = */ (TeviButtonTextSub) bindings[3],
                                        /* btViewProfile = */ (TeviButtonTextSub) bindings[1]);
                                localizedBinding = binding;
                                binding.mDirtyFlags = -1L;
                                ((MaterialCardView) bindings[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for popup_meeting_more_setting is invalid. Received: "));
                        }
                    }
                    // Returns the binding built by the matched inner case, or null when the index
                    // in group 13 has no case.
                    return localizedBinding;
                }
                case 14: {
                    return createBinding14(tagViewLayoutId, view, tag);
                }
                case 15: {
                    ViewDataBinding localizedBinding = null;
                    // Group 15 covers indices 751 to 800, all handled.
                    switch(tagViewLayoutId) {
                        case 751: {
                            if ("layout/viewholder_new_live_tool_item_0".equals(tag)) {
                                final Object[] bindings = n_2.mapBindings(
                                        /* root = */ view,
                                        /* numViews = */ 1,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ null);
                                ToolButtonBinding binding = new ToolButtonBinding(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* toolButton = */ (DsToolButton) bindings[0]);
                                localizedBinding = binding;
                                binding.dirtyFlags = -1L;
                                binding.toolButton.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for viewholder_new_live_tool_item is invalid. Received: "));
                        }
                        case 752: {
                            if ("layout/viewholder_participant_0".equals(tag)) {
                                localizedBinding = new SeatAvatarBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for viewholder_participant is invalid. Received: "));
                        }
                        case 753: {
                            if ("layout/viewholder_ppp_0".equals(tag)) {
                                final Object[] bindings = n_2.mapBindings(
                                        /* root = */ view,
                                        /* numViews = */ 10,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ BannerBinding.viewIdMap);
                                TeviDivider dividerBottom = (TeviDivider) bindings[6];
                                BannerBinding binding = new BannerBinding(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* buttonChatNowPpp = */ (TeviButton) bindings[4],
                                        /* buttonViewProfilePpp = */ (TeviButton) bindings[5],
                                        /* rootLayout = */ (ConstraintLayout) bindings[0],
                                        /* imageView = */ (ShapeableImageView) bindings[1],
                                        /* tvPppName = */ (MaterialTextView) bindings[8],
                                        /* tvPppOnline = */ (MaterialTextView) bindings[3],
                                        /* tvPppPrice = */ (MaterialTextView) bindings[2],
                                        /* tvPppProduct = */ (MaterialTextView) bindings[7],
                                        /* tvPppTotalProduct = */ (MaterialTextView) bindings[9]);
                                localizedBinding = binding;
                                binding.dirtyFlags = -1L;
                                binding.rootLayout.setTag(null);
                                binding.imageView.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for viewholder_ppp is invalid. Received: "));
                        }
                        case 754: {
                            if ("layout/viewholder_ppp_buyer_0".equals(tag)) {
                                final Object[] bindings = n_2.mapBindings(
                                        /* root = */ view,
                                        /* numViews = */ 7,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ TextGroupBinding.sViewsWithIds);
                                TextGroupBinding binding = new TextGroupBinding(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* imgAvatarPppBuyer = */ (ShapeableImageView) bindings[1],
                                        /* tvPppNamePppBuyer = */ (MaterialTextView) bindings[3],
                                        /* tvPppOnlinePppBuyer = */ (MaterialTextView) bindings[5],
                                        /* tvPppPricePppBuyer = */ (MaterialTextView) bindings[4],
                                        /* tvPppProductPppBuyer = */ (MaterialTextView) bindings[2],
                                        /* tvPppTotalProductPppBuyer = */ (MaterialTextView) bindings[6]);
                                localizedBinding = binding;
                                binding.mDirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for viewholder_ppp_buyer is invalid. Received: "));
                        }
                        case 755: {
                            if ("layout/viewholder_system_notification_filter_0".equals(tag)) {
                                final Object[] bindings = n_2.mapBindings(
                                        /* root = */ view,
                                        /* numViews = */ 5,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ MediaCardBinding.viewsWithIds);
                                MediaCardBinding binding = new MediaCardBinding(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* layout = */ (ConstraintLayout) bindings[0],
                                        /* notificationAll = */ (ShapeableImageView) bindings[4],
                                        /* notificationIcon = */ (ShapeableImageView) bindings[1],
                                        /* systemNotifyAll = */ (MaterialTextView) bindings[3],
                                        /* systemNotifyCurrent = */ (MaterialTextView) bindings[2]);
                                localizedBinding = binding;
                                binding.dirtyFlags = -1L;
                                binding.layout.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for viewholder_system_notification_filter is invalid. Received: "));
                        }
                        case 756: {
                            if ("layout/viewholder_system_notification_setting_0".equals(tag)) {
                                final Object[] bindings = n_2.mapBindings(
                                        /* root = */ view,
                                        /* numViews = */ 5,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ ToggleItemBinding.sViewsWithIds);
                                ToggleItemBinding binding = new ToggleItemBinding(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* cbNotification = */ (SwitchCompat) bindings[4],
                                        /* container = */ (ConstraintLayout) bindings[0],
                                        /* notificationIcon = */ (ShapeableImageView) bindings[1],
                                        /* systemNotifyAll = */ (MaterialTextView) bindings[3],
                                        /* systemNotifyCurrent = */ (MaterialTextView) bindings[2]);
                                localizedBinding = binding;
                                binding.mDirtyFlags = -1L;
                                binding.container.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for viewholder_system_notification_setting is invalid. Received: "));
                        }
                        case 757: {
                            if ("layout/viewholder_tier_list_0".equals(tag)) {
                                final Object[] bindings = n_2.mapBindings(
                                        /* root = */ view,
                                        /* numViews = */ 12,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ ListItemBinding6.viewsWithIds);
                                TeviButtonSolidMain btConfirmPackage = (TeviButtonSolidMain) bindings[8];
                                TeviButton btnViewSubPackage = (TeviButton) bindings[9];
                                ShapeableImageView iconCOwner = (ShapeableImageView) bindings[1];
                                AppCompatImageView imgAddTier = (AppCompatImageView) bindings[4];
                                LinearLayout layoutAddContainer = (LinearLayout) bindings[11];
                                LinearLayout layoutCreateModeratorContainer = (LinearLayout) bindings[3];
                                RelativeLayout layoutSelectModeratorContainer = (RelativeLayout) bindings[7];
                                AppCompatTextView tvCreateSubPackage = (AppCompatTextView) bindings[10];
                                AppCompatTextView tvDes = (AppCompatTextView) bindings[2];
                                AppCompatTextView tvLevelDes = (AppCompatTextView) bindings[6];
                                AppCompatTextView tvLevelName = (AppCompatTextView) bindings[5];
                                // Only the root container goes to the constructor. The other slots
                                // are still read so that the array layout stays the same as for
                                // the layout's declared views.
                                ListItemBinding6 binding = new ListItemBinding6(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* rootLayout = */ (ConstraintLayout) bindings[0]);
                                localizedBinding = binding;
                                binding.dirtyFlags = -1L;
                                binding.rootLayout.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for viewholder_tier_list is invalid. Received: "));
                        }
                        case 758: {
                            if ("layout/viewholder_wheel_daily_task_0".equals(tag)) {
                                final Object[] bindings = n_2.mapBindings(
                                        /* root = */ view,
                                        /* numViews = */ 8,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ InfoGridBinding.sViewsWithIds);
                                InfoGridBinding binding = new InfoGridBinding(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* btnDrawDaily = */ (AppCompatTextView) bindings[5],
                                        /* dailyTvCollected = */ (AppCompatTextView) bindings[6],
                                        /* dailyTvDes = */ (AppCompatTextView) bindings[4],
                                        /* dailyTvPackage = */ (FrameLayout) bindings[3],
                                        /* rootLayout = */ (ConstraintLayout) bindings[0],
                                        /* tvDaily = */ (AppCompatTextView) bindings[2],
                                        /* tvDate = */ (AppCompatTextView) bindings[1],
                                        /* tvMore = */ (AppCompatTextView) bindings[7]);
                                localizedBinding = binding;
                                binding.mDirtyFlags = -1L;
                                binding.rootLayout.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for viewholder_wheel_daily_task is invalid. Received: "));
                        }
                        case 759: {
                            if ("layout/viewholder_wheel_my_rewards_item_0".equals(tag)) {
                                final Object[] bindings = n_2.mapBindings(
                                        /* root = */ view,
                                        /* numViews = */ 4,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ ImageTextItemBinding4.viewIds);
                                ImageTextItemBinding4 binding = new ImageTextItemBinding4(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* ivIcon = */ (AppCompatImageView) bindings[1],
                                        /* container = */ (ConstraintLayout) bindings[0],
                                        /* tvDes = */ (AppCompatTextView) bindings[3],
                                        /* tvSecret = */ (AppCompatTextView) bindings[2]);
                                binding.dirtyFlags = -1L;
                                binding.container.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                localizedBinding = binding;
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for viewholder_wheel_my_rewards_item is invalid. Received: "));
                        }
                        case 760: {
                            if ("layout/voting_creator_dialog_0".equals(tag)) {
                                final Object[] bindings = n_2.mapBindings(
                                        /* root = */ view,
                                        /* numViews = */ 2,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ PillBarBinding.sViewsWithIds);
                                FragmentContainerView fragmentView = (FragmentContainerView) bindings[1];
                                PillBarBinding binding = new PillBarBinding(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* listContainer = */ (LinearLayout) bindings[0]);
                                localizedBinding = binding;
                                binding.mDirtyFlags = -1L;
                                binding.listContainer.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for voting_creator_dialog is invalid. Received: "));
                        }
                        case 761: {
                            if ("layout/voting_dialog_viewer_0".equals(tag)) {
                                final Object[] bindings = n_2.mapBindings(
                                        /* root = */ view,
                                        /* numViews = */ 2,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ SectionDividerBinding.idIndexMap);
                                FragmentContainerView fragmentView = (FragmentContainerView) bindings[1];
                                SectionDividerBinding binding = new SectionDividerBinding(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* listContainer = */ (LinearLayout) bindings[0]);
                                localizedBinding = binding;
                                binding.dirtyFlags = -1L;
                                binding.listContainer.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for voting_dialog_viewer is invalid. Received: "));
                        }
                        case 762: {
                            if ("layout/voting_fragment_create_voting_0".equals(tag)) {
                                localizedBinding = new VotingCreateBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for voting_fragment_create_voting is invalid. Received: "));
                        }
                        case 763: {
                            if ("layout-land/voting_fragment_detail_0".equals(tag)) {
                                localizedBinding = new VotingVotesItemBinding2(view);
                                break;
                            }
                            if ("layout/voting_fragment_detail_0".equals(tag)) {
                                localizedBinding = new VotingDetailBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for voting_fragment_detail is invalid. Received: "));
                        }
                        case 764: {
                            if ("layout/voting_fragment_in_event_0".equals(tag)) {
                                localizedBinding = new VotingBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for voting_fragment_in_event is invalid. Received: "));
                        }
                        case 765: {
                            if ("layout/voting_fragment_respondent_list_0".equals(tag)) {
                                localizedBinding = new RefreshListBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for voting_fragment_respondent_list is invalid. Received: "));
                        }
                        case 766: {
                            if ("layout/voting_fragment_viewer_list_vote_0".equals(tag)) {
                                localizedBinding = new VotingBinding2(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for voting_fragment_viewer_list_vote is invalid. Received: "));
                        }
                        case 767: {
                            if ("layout/voting_fragment_viewer_review_result_0".equals(tag)) {
                                localizedBinding = new VotingResultBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for voting_fragment_viewer_review_result is invalid. Received: "));
                        }
                        case 768: {
                            if ("layout/voting_fragment_viewer_vote_0".equals(tag)) {
                                localizedBinding = new VotingCardBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for voting_fragment_viewer_vote is invalid. Received: "));
                        }
                        case 769: {
                            if ("layout/voting_holder_item_prize_0".equals(tag)) {
                                final Object[] bindings = n_2.mapBindings(
                                        /* root = */ view,
                                        /* numViews = */ 3,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ RadioOptionItemBinding.viewIdIndex);
                                RadioOptionItemBinding binding = new RadioOptionItemBinding(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* radioOption = */ (RadioButton) bindings[2],
                                        /* tvPrize = */ (MaterialTextView) bindings[1]);
                                localizedBinding = binding;
                                binding.dirtyFlags = -1L;
                                ((LinearLayout) bindings[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for voting_holder_item_prize is invalid. Received: "));
                        }
                        case 770: {
                            if ("layout/voting_popup_filter_0".equals(tag)) {
                                localizedBinding = new VotingOptionBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for voting_popup_filter is invalid. Received: "));
                        }
                        case 771: {
                            if ("layout/voting_popup_inform_0".equals(tag)) {
                                // Twelve slots are collected. Slot 0 is the LinearLayout root,
                                // whose tag is cleared below even though it is not a constructor
                                // argument.
                                final Object[] bindings = n_2.mapBindings(
                                        /* root = */ view,
                                        /* numViews = */ 12,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ VotingVotesBinding.sViewsWithIds);
                                MaterialTextView tvMsg = (MaterialTextView) bindings[9];
                                MaterialTextView tvNameRespondent = (MaterialTextView) bindings[11];
                                MaterialTextView tvNameVoter = (MaterialTextView) bindings[10];
                                VotingVotesBinding binding = new VotingVotesBinding(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* cl1 = */ (ConstraintLayout) bindings[5],
                                        /* cl2 = */ (ConstraintLayout) bindings[1],
                                        /* avatarImage = */ (ShapeableImageView) bindings[3],
                                        /* nameText = */ (MaterialTextView) bindings[6],
                                        /* titleText = */ (MaterialTextView) bindings[8],
                                        /* subtitleText = */ (MaterialTextView) bindings[7],
                                        /* countText = */ (MaterialTextView) bindings[4],
                                        /* dateText = */ (MaterialTextView) bindings[2]);
                                localizedBinding = binding;
                                binding.mDirtyFlags = -1L;
                                binding.headerLayout.setTag(null);
                                binding.contentLayout.setTag(null);
                                binding.avatarImage.setTag(null);
                                ((LinearLayout) bindings[0]).setTag(null);
                                binding.nameText.setTag(null);
                                binding.titleText.setTag(null);
                                binding.subtitleText.setTag(null);
                                binding.countText.setTag(null);
                                binding.dateText.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for voting_popup_inform is invalid. Received: "));
                        }
                        case 772: {
                            if ("layout/voting_popup_more_detail_0".equals(tag)) {
                                localizedBinding = new VotingCardBinding2(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for voting_popup_more_detail is invalid. Received: "));
                        }
                        case 773: {
                            if ("layout/voting_viewholder_item_detail_0".equals(tag)) {
                                final Object[] bindings = n_2.mapBindings(
                                        /* root = */ view,
                                        /* numViews = */ 3,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ VotingItemBinding3.VIEW_INDEXES);
                                VotingItemBinding3 binding = new VotingItemBinding3(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* divider = */ (TeviDivider) bindings[2],
                                        /* votingItem = */ (VotingItemView) bindings[1]);
                                localizedBinding = binding;
                                binding.dirtyFlags = -1L;
                                ((LinearLayout) bindings[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for voting_viewholder_item_detail is invalid. Received: "));
                        }
                        case 774: {
                            if ("layout/voting_viewholder_item_user_info_0".equals(tag)) {
                                localizedBinding = new VotingUserBinding2(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for voting_viewholder_item_user_info is invalid. Received: "));
                        }
                        case 775: {
                            if ("layout/voting_viewholder_item_viewer_vote_0".equals(tag)) {
                                final Object[] bindings = n_2.mapBindings(
                                        /* root = */ view,
                                        /* numViews = */ 4,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ RadioProgressBinding.viewIdMap);
                                RadioProgressBinding binding = new RadioProgressBinding(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* progressViewProgressVoting = */ (ProgressBar) bindings[3],
                                        /* radioOptionVoting = */ (RadioButton) bindings[1],
                                        /* tvPrizeNameVoting = */ (MaterialTextView) bindings[2]);
                                localizedBinding = binding;
                                binding.pendingFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for voting_viewholder_item_viewer_vote is invalid. Received: "));
                        }
                        case 776: {
                            if ("layout/voting_viewholder_item_vote_0".equals(tag)) {
                                localizedBinding = new VotingVotesItemBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for voting_viewholder_item_vote is invalid. Received: "));
                        }
                        case 777: {
                            if ("layout/voting_viewholder_review_result_footer_0".equals(tag)) {
                                localizedBinding = new FrameTextBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for voting_viewholder_review_result_footer is invalid. Received: "));
                        }
                        case 778: {
                            if ("layout/fragment_game_confetti_0".equals(tag)) {
                                localizedBinding = new TabbedPagerBinding3Impl(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_game_confetti is invalid. Received: "));
                        }
                        case 779: {
                            if ("layout/activity_new_live_player_0".equals(tag)) {
                                localizedBinding = new bindings.NewGoLiveBindingImpl(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for activity_new_live_player is invalid. Received: "));
                        }
                        case 780: {
                            if ("layout/bank_select_sheet_0".equals(tag)) {
                                localizedBinding = new BankSelectSheetBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for bank_select_sheet is invalid. Received: "));
                        }
                        case 781: {
                            if ("layout/fragment_channel_option_0".equals(tag)) {
                                localizedBinding = new FragmentChannelOptionBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_channel_option is invalid. Received: "));
                        }
                        case 782: {
                            if ("layout/list_item_with_empty_view_0".equals(tag)) {
                                localizedBinding = new app.ui.binding.ListItemBinding(0, view, null);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for list_item_with_empty_view is invalid. Received: "));
                        }
                        case 783: {
                            if ("layout/fragment_space_0".equals(tag)) {
                                localizedBinding = new MainScreenBinding3Impl(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_space is invalid. Received: "));
                        }
                        case 784: {
                            if ("layout/list_2_0".equals(tag)) {
                                localizedBinding = new CardRecyclerBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for list_2 is invalid. Received: "));
                        }
                        case 785: {
                            if ("layout/channel2_home_fragment_0".equals(tag)) {
                                localizedBinding = new SpaceProfileBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for channel2_home_fragment is invalid. Received: "));
                        }
                        case 786: {
                            if ("layout/fragment_live_event_list_0".equals(tag)) {
                                localizedBinding = new app.ui.binding.SwipeRefreshListBinding3(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_live_event_list is invalid. Received: "));
                        }
                        case 787: {
                            if ("layout/fragment_identification_verification_code_kyc_0".equals(tag)) {
                                localizedBinding = databinding.FragmentIdentificationCodeVerificationBinding.bind(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_identification_verification_code_kyc is invalid. Received: "));
                        }
                        case 788: {
                            if ("layout/fragment_kyc_input_email_address_0".equals(tag)) {
                                localizedBinding = databinding.FragmentIdentificationInputEmailBinding.bind(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_kyc_input_email_address is invalid. Received: "));
                        }
                        case 789: {
                            if ("layout/fragment_identification_input_phone_number_kyc_0".equals(tag)) {
                                localizedBinding = databinding.FragmentIdentificationInputPhoneNumberBinding.bind(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_identification_input_phone_number_kyc is invalid. Received: "));
                        }
                        case 790: {
                            if ("layout/fragment_identification_inform_take_photo_kyc_0".equals(tag)) {
                                localizedBinding = databinding.FragmentIdentificationInformTakePhotoBinding.bind(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_identification_inform_take_photo_kyc is invalid. Received: "));
                        }
                        case 791: {
                            if ("layout/fragment_kyc_level_extended_0".equals(tag)) {
                                localizedBinding = databinding.FragmentIdentificationLevelExtendedBinding.bind(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_kyc_level_extended is invalid. Received: "));
                        }
                        case 792: {
                            if ("layout/filter_sheet_0".equals(tag)) {
                                localizedBinding = new app.ui.binding.FilterSheetBindingImpl(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for filter_sheet is invalid. Received: "));
                        }
                        case 793: {
                            if ("layout/fragment_report_0".equals(tag)) {
                                localizedBinding = new app.ui.binding.RadioFormBindingImpl(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_report is invalid. Received: "));
                        }
                        case 794: {
                            if ("layout/layout_update_cohost_navigation_0".equals(tag)) {
                                localizedBinding = new app.ui.binding.ToolbarListBinding7Impl(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for layout_update_cohost_navigation is invalid. Received: "));
                        }
                        case 795: {
                            if ("layout/channel_activity_0".equals(tag)) {
                                localizedBinding = new app.ui.binding.ChannelActivityBindingImpl(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for channel_activity is invalid. Received: "));
                        }
                        case 796: {
                            if ("layout/edit_profile_5_0".equals(tag)) {
                                localizedBinding = new app.ui.binding.EditProfileBinding5Impl(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for edit_profile_5 is invalid. Received: "));
                        }
                        case 797: {
                            if ("layout/show_corner_ticker_0".equals(tag)) {
                                localizedBinding = new app.ui.binding.FormBindingImpl(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for show_corner_ticker is invalid. Received: "));
                        }
                        case 798: {
                            if ("layout/recycler_app_bar_0".equals(tag)) {
                                localizedBinding = new app.ui.binding.RecyclerAppBarBinding8Impl(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for recycler_app_bar is invalid. Received: "));
                        }
                        case 799: {
                            if ("layout/profile_0".equals(tag)) {
                                localizedBinding = new app.ui.binding.EventsFragmentBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for profile is invalid. Received: "));
                        }
                        case 800: {
                            if ("layout/search_list_0".equals(tag)) {
                                localizedBinding = new app.ui.binding.SearchListBinding11Impl(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for search_list is invalid. Received: "));
                        }
                    }
                    // Same contract as group 13: null only when no inner case matches the index.
                    return localizedBinding;
                }
                case 16: {
                    ViewDataBinding localizedBinding = null;
                    // Group 16 covers indices 801 to 850; an index with no case here returns
                    // null.
                    switch(tagViewLayoutId) {
                        case 801: {
                            if ("layout/fragment_channel_detail_mcn_0".equals(tag)) {
                                localizedBinding = new app.ui.binding.HeaderBindingImpl(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_channel_detail_mcn is invalid. Received: "));
                        }
                        case 802: {
                            if ("layout/form_binding_10_0".equals(tag)) {
                                localizedBinding = new app.ui.binding.FormBinding10Impl(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for form_binding_10 is invalid. Received: "));
                        }
                        case 803: {
                            if ("layout/fragment_live_room_0".equals(tag)) {
                                localizedBinding = new app.ui.binding.MeetingSeatBindingImpl(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_live_room is invalid. Received: "));
                        }
                        case 804: {
                            if ("layout/fragment_transaction_history_0".equals(tag)) {
                                localizedBinding = new app.ui.binding.FragmentTransactionHistoryBindingImpl(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_transaction_history is invalid. Received: "));
                        }
                        case 805: {
                            if ("layout/payment_transact_history_fragment_0".equals(tag)) {
                                localizedBinding = new app.ui.binding.ListBinding2Impl(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for payment_transact_history_fragment is invalid. Received: "));
                        }
                        case 806: {
                            if ("layout/fragment_identification_center_kyc_0".equals(tag)) {
                                localizedBinding = databinding.FragmentIdentificationCenterBinding.bind(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_identification_center_kyc is invalid. Received: "));
                        }
                        case 807: {
                            if ("layout/recycler_app_bar_5_0".equals(tag)) {
                                localizedBinding = new app.ui.binding.AppBarRecyclerBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for recycler_app_bar_5 is invalid. Received: "));
                        }
                        case 808: {
                            if ("layout/dialog_confetti_bonus_info_0".equals(tag)) {
                                localizedBinding = new app.ui.binding.ProfileItemBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for dialog_confetti_bonus_info is invalid. Received: "));
                        }
                        case 809: {
                            if ("layout/layout_share_link_0".equals(tag)) {
                                localizedBinding = new app.ui.binding.DetailPanelBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for layout_share_link is invalid. Received: "));
                        }
                        case 810: {
                            if ("layout/item_banned_0".equals(tag)) {
                                localizedBinding = new app.ui.binding.MeetingParticipantBinding3(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_banned is invalid. Received: "));
                        }
                        case 811: {
                            if ("layout/loading_item_vertical_0".equals(tag)) {
                                localizedBinding = new app.ui.binding.ButtonTextBinding2(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for loading_item_vertical is invalid. Received: "));
                        }
                        case 830: {
                            if ("layout/fragment_delete_account_0".equals(tag)) {
                                localizedBinding = new gf.FragmentDeleteAccountBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_delete_account is invalid. Received: "));
                        }
                        case 831: {
                            if ("layout/fragment_settings_preferences_0".equals(tag)) {
                                localizedBinding = new gf.FragmentSettingsPreferencesBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_settings_preferences is invalid. Received: "));
                        }
                        case 832: {
                            if ("layout/fragment_create_channel_0".equals(tag)) {
                                localizedBinding = new binding.FragmentCreateChannelBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_create_channel is invalid. Received: "));
                        }
                        case 840: {
                            if ("layout/fragment_messaging_blocked_lists_0".equals(tag)) {
                                localizedBinding = new databinding.FragmentMessagingBlockedListsBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_messaging_blocked_lists is invalid. Received: "));
                        }
                        case 841: {
                            if ("layout/fragment_my_wallet_0".equals(tag)) {
                                localizedBinding = new databinding.FragmentMyWalletBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_my_wallet is invalid. Received: "));
                        }
                        case 842: {
                            if ("layout/fragment_payout_method_list_0".equals(tag)) {
                                localizedBinding = new gf.FragmentPayoutMethodListBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_payout_method_list is invalid. Received: "));
                        }
                        case 843: {
                            if ("layout/fragment_usdt_payout_request_success_0".equals(tag)) {
                                localizedBinding = new databinding.FragmentUsdtPayoutRequestSuccessBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_usdt_payout_request_success is invalid. Received: "));
                        }
                        case 844: {
                            if ("layout/fragment_available_method_0".equals(tag)) {
                                localizedBinding = new databinding.FragmentAvailableMethodBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_available_method is invalid. Received: "));
                        }
                        case 848: {
                            if ("layout/dialog_fragment_become_stagazer_0".equals(tag)) {
                                localizedBinding = new gf.DialogFragmentBecomeStagazerBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for dialog_fragment_become_stagazer is invalid. Received: "));
                        }
                        case 849: {
                            if ("layout/fragment_schdule_event_price_0".equals(tag)) {
                                localizedBinding = new databinding.FragmentSchedulePriceBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_schdule_event_price is invalid. Received: "));
                        }
                        case 850: {
                            if ("layout/fragment_schdule_event_info_0".equals(tag)) {
                                localizedBinding = new gf.ScheduleEventInfoBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_schdule_event_info is invalid. Received: "));
                        }
                    }
                    return localizedBinding;
                }
                case 17:
                case 18: {
                    ViewDataBinding localizedBinding = null;
                    // Group 17 covers indices 851 to 900: more screens of the older version; group 18 (901 to 950) shares its switch.
                    switch(tagViewLayoutId) {
                        case 871: {
                            if ("layout/fragment_viewer_shop_0".equals(tag)) {
                                localizedBinding = new databinding.FragmentViewerShopBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_viewer_shop is invalid. Received: "));
                        }
                        case 851: {
                            if ("layout/fragment_about_0".equals(tag)) {
                                localizedBinding = new binding.FragmentAboutBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_about is invalid. Received: "));
                        }
                        case 889: {
                            if ("layout/swipe_refresh_list_light_bg_0".equals(tag)) {
                                return new app.ui.binding.SwipeRefreshListLightBgBinding(view);
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for swipe_refresh_list_light_bg is invalid. Received: "));
                        }
                        case 880: {
                            if ("layout/fragment_settings_0".equals(tag)) {
                                return new gf.FragmentSettingsBinding(view);
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_settings is invalid. Received: "));
                        }
                        case 881: {
                            if ("layout/fragment_edit_profile_0".equals(tag)) {
                                return new gf.FragmentEditProfileBinding(view);
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_edit_profile is invalid. Received: "));
                        }
                        case 941: {
                            if ("layout/fragment_tool_0".equals(tag)) {
                                localizedBinding = new databinding.FragmentToolBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_tool is invalid. Received: "));
                        }
                        case 942: {
                            if ("layout/fragment_main_creator_0".equals(tag)) {
                                localizedBinding = new databinding.FragmentMainCreatorBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_main_creator is invalid. Received: "));
                        }
                        case 882: {
                            if ("layout/fragment_payout_request_0".equals(tag)) {
                                return new databinding.PayoutRequestBinding(view);
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_payout_request is invalid. Received: "));
                        }
                        case 918: {
                            if ("layout/dialog_storage_data_0".equals(tag)) {
                                localizedBinding = new databinding.DialogStorageDataBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for dialog_storage_data is invalid. Received: "));
                        }
                        case 883: {
                            if ("layout/fragment_my_games_0".equals(tag)) {
                                return new gf.FragmentMyGamesBinding(view);
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_my_games is invalid. Received: "));
                        }
                        case 872: {
                            if ("layout/activity_player_view_0".equals(tag)) {
                                localizedBinding = new databinding.ActivityPlayerViewBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for activity_player_view is invalid. Received: "));
                        }
                    }
                    return localizedBinding;
                }
            }
        }
        // Reached for unmapped layout ids and for indices in groups with no case.
        return null;
    }

    /**
     * Multi-root variant. An empty array returns null before any lookup, and the tag is read only
     * from the first view.
     */
    public final ViewDataBinding c(View[] views, int i) {
        if (views.length == 0) {
            return null;
        }
        int id = layoutIds.get(i);
        // As in the single-view path, a mapped layout whose first root has no tag is rejected with
        // an exception.
        if (id > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here with null.
        return null;
    }

    // The runtime asks through getDataBinder; b and c above answer for one root and for several.
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return b(layoutId, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return c(views, layoutId);
    }

    // A root tag reads "layout/<name>_0" (or "layout-land/..."); its layout id is R.layout.<name>.
    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.endsWith("_0") || tag.indexOf('/') < 0) {
            return 0;
        }
        try {
            return R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.length() - 2)).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return id == app.ui.binding.BR._all ? "_all" : null;
    }
}
