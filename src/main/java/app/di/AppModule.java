package app.di;

import kotlin.collections.CollectionsKt;
import app.about.AboutViewModel;

import app.actions.MainViewModel;

import app.adapter.ParticipantsViewModel;

import affiliate.program.AffiliateProgramViewModel;
import affiliate.AffiliateViewModel;

import app.analytics.AnalyticsViewModel;

import appeal.AppealViewModel;

import artwork.ArtworkViewModel;

import audio.AudioViewModel;
import app.audio.RoomScreenViewModel;

import balance.BalanceViewModel;

import app.billing.task.BankListViewModel;
import app.billing.task.CountryPickerViewModel;

import banner.BannerListViewModel;

import app.bookmark.BookmarkViewModel;

import app.braladex.BralaDexViewModel;
import braladex.StarHistoryViewModel;

import calendar.CalendarViewModel;

import call.CallViewModel;

import campaign.CampaignViewModel;

import captcha.CaptchaViewModel;

import app.cashout.ui.CashOutSummaryViewModel;
import cashout.CashOutViewModel;

import categories.CategoryViewModel;

import channel.ChannelViewModel;
import app.channel.WatchLiveViewModel;

import channelinfo.ChannelEditViewModel;
import app.channelinfo.ChannelInfoViewModel;

import chat.ChatRoomViewModel;
import chat.ChatSettingsViewModel;

import collections.CollectionEditViewModel;
import app.collections2.CollectionListViewModel;
import app.collections2.CollectionsViewModel;
import collections.PostListViewModel;
import app.collections2.PostsViewModel;

import app.completedialog.CompleteDialogViewModel;

import app.confetti.ConfettiLeaderboardViewModel;
import confetti.ConfettiViewModel;

import contest.ContestCreatorViewModel;

import contestviewer.ContestResultViewModel;
import app.contest.viewer.ContestVoteViewModel;

import app.dialog4.BannerViewModel;

import app.dialogs2.ReportViewModel;

import app.donation.ui.DonationViewModel;

import app.donation.ui.DonationSettingsViewModel;

import earnings.EarningReportViewModel;

import app.creator.earnings.SpendMoneyViewModel;

import emoji.EmojiPickerViewModel;

import app.event.bill.EventBillViewModel;
import app.event.editor.EventSettingViewModel;

import app.event2.EventDetailViewModel;

import app.base.dialog.DefaultEventViewModel;

import eventlist.EventListViewModel;

import app.events.LiveDetailViewModel;

import app.eventtitle.EventTitleViewModel;

import explore.ExploreViewModel;

import feed.FeedCommentViewModel;
import feed.FeedDetailViewModel;
import feed.FeedRepository;
import feed.FeedViewModel;

import V8.FollowListViewModel;

import followers.BlockedListViewModel;
import app.ui.channel.FollowerListViewModel;
import followers.FollowingListViewModel;
import followers.MutedListViewModel;

import app.fragment.FragmentViewModel;

import gamebet.GameBetViewModel;

import app.talralin.TalraLinGiftViewModel;

import gamechat.GameChatViewModel;

import gift.GiftItemViewModel;

import app.golive.SeatViewModel;

import app.home.fragment.ViewerMainViewModel;

import identification.IdentificationViewModel;

import inbox.ChatViewModel;
import app.chat2.ConversationViewModel;
import inbox.InboxViewModel;
import app.webview.MessageViewModel;

import invite.InviteViewModel;

import jobs.JobsViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import language.LanguagePickerViewModel;

import live.LiveChatViewModel;
import live.LiveEndViewModel;
import live.LiveGiftViewModel;
import live.LiveHostViewModel;
import live.LiveInviteViewModel;
import live.LiveRankingViewModel;
import live.LiveReportViewModel;
import live.LiveRoomViewModel;
import live.LiveSettingsViewModel;
import app.live.create.LiveSetupViewModel;
import live.LiveViewersViewModel;

import login.AccountViewModel;
import login.AuthViewModel;
import login.ChannelSetupViewModel;
import login.ForgotPasswordViewModel;
import login.LoginViewModel;
import login.PasswordViewModel;
import login.SignUpViewModel;
import login.VerifyViewModel;

import app.livestream.reward.LuckyMoneyViewModel;

import app.luckynumber.game.LuckyNumberViewModel;

import luckywheel.LuckyWheelHistoryViewModel;
import app.luckywheel.LuckyWheelViewModel;

import meeting.MeetingParticipantsViewModel;
import app.adapter.MeetingViewModel;

import app.subscription.MembershipViewModel;

import app.billing.task.MethodPickerViewModel;

import app.minigame2.MiniGameViewModel;

import app.subscription.ModerationViewModel;
import moderation.ModeratorListViewModel;

import notification.NotificationViewModel;

import app.subscription.PurchaseViewModel;
import app.subscription.SubscriptionPackageViewModel;
import packages.SubscriptionPlanViewModel;

import app.flow.PageIndexViewModel;

import app.paging.LanguageViewModel;

import passages.PassagesViewModel;

import passcode.PasscodeSetupViewModel;
import app.account.tfa.PasscodeViewModel;

import app.billing.task.PayoutSettingsViewModel;
import payout.PayoutViewModel;

import app.billing.task.PayoutMethodViewModel;

import permission.PermissionViewModel;

import pk.PkBattleViewModel;

import pkmode.PkModeViewModel;

import app.qr.PollViewModel;

import app.post2.CreatePostViewModel;
import post.PostDetailViewModel;
import post.PostViewModel;

import app.premium.GiftPremiumViewModel;
import app.premium.PremiumViewModel;

import privacy.PrivacyViewModel;

import profile.ProfileViewModel;

import app.privacy.PublishViewModel;

import qr.QrCodeViewModel;

import app.campaign.ReferralViewModel;

import app.dialogs2.ReportDetailViewModel;
import report.ReportFormViewModel;

import reward.RewardViewModel;

import schedule.ScheduleViewModel;

import app.channels.SearchViewModel;

import seats.SeatListViewModel;

import app.sessions.SessionsViewModel;

import app.privacy.SettingsViewModel;

import settingsdialog.SettingsDialogViewModel;

import share.ShareTargetViewModel;
import app.share.ShareViewModel;

import app.social.SocialLinksViewModel;

import app.socket.ChatErrorHandler;
import app.socket.ContestErrorHandler;
import app.socket.GameErrorHandler;
import app.socket.MeetingErrorHandler;
import app.socket.RoomClient;
import socket.SocketClient;
import app.socket.VotingController;

import app.channel2.SpaceEditViewModel;
import space.SpaceListViewModel;
import space.SpacePostViewModel;
import space.SpaceViewModel;

import app.balance.SponsorViewModel;

import spotlight.SpotlightViewModel;

import app.subscription.StatusListViewModel;

import storage.StorageViewModel;

import store.ProfileStore;
import store.SessionStore;

import subscription.SubscriptionViewModel;

import app.flow.TabsViewModel;

import tickets.TicketViewModel;

import topic.TopicViewModel;

import upload.UploadViewModel;

import app.publisher.list.ViewerViewModel;

import app.voting.VotingViewModel;

import wallet.TransactionDetailViewModel;
import wallet.WalletViewModel;
import app.wallet.WithdrawViewModel;

import app.webview.ExternalLinkViewModel;
import webview.WebMessageViewModel;
import webview.WebPageViewModel;

import wheel.WheelOfFortuneViewModel;

// Dependency definitions for the app.
public abstract class AppModule {

    /**
     * Built once in the static initializer below, so every reader of this field gets the same
     * module object with every definition already added.
     */
    public static final Vg.a_2 appModule;

    static {
        // The false argument is fixed here. Any behaviour that depends on it is decided in that
        // constructor, not in this class.
        Vg.a_2 module = new Vg.a_2(false);
        // Registration runs before the field is assigned. The JVM finishes the static initializer
        // before another class can read appModule, so no caller sees a partly filled module.
        registerDefinitions(module);
        appModule = module;
    }

    /**
     * Adds every definition to the given module in a fixed order and returns Unit.a so Kotlin
     * callers can treat it as a Unit function. Calling it twice on the same module passes every
     * definition to module.a a second time.
     */
    public static final Unit registerDefinitions(Vg.a_2 module) {
        // Each entry is keyed by the Kotlin class of the type. The second argument is a qualifier,
        // null for most entries. The Instance* object is built with an integer that selects its
        // creation case. Changing that number alone makes this type be built by a different case.
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(SocketClient.class), null, new InstanceProviders(0), 2, CollectionsKt.emptyList())));
        // Within each Instance* class, every integer appears at most once in this method. For
        // example, InstanceProviders uses 0 through 29 except 11 and 22. Those two are taken
        // further down, by PayoutSettingsViewModel and PkBattleViewModel. Reusing a number would
        // give two types the same creation case.
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(ChatErrorHandler.class), null, new InstanceMakers(20), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(ContestErrorHandler.class), null, new InstanceProviders(3), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(GameErrorHandler.class), null, new InstanceProviders(15), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(MeetingErrorHandler.class), null, new InstanceProviders(27), 2, CollectionsKt.emptyList())));
        // The error handlers and VotingController take the same shape as the view model entries:
        // Tg.a_2 with 2 as the fourth argument and no qualifier.
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(VotingController.class), null, new InstanceFactories(9), 2, CollectionsKt.emptyList())));

        // Unlike the entries above, these three are wrapped in Tg.c_2 and pass 1 instead of 2.
        // Each is kept in a local because the same object must be passed to module.a and,
        // conditionally, to module.b.
        Tg.c_2 meetingSocket = new Tg.c_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(SocketClient.class), new Xg.a_2("meeting"), new InstanceFactories(21), 1, CollectionsKt.emptyList()));
        module.a(meetingSocket);
        // Singletons are also queued for eager creation when the module is created at start.
        boolean createdAtStart = module.a_5;
        if (createdAtStart) {
            // module.b runs only after module.a has added the same entry. It is never reached for
            // the Tg.a_2 entries.
            module.b(meetingSocket);
        }

        // RoomClient is registered only under the "live" qualifier. No unqualified RoomClient
        // entry exists in this module, so a lookup must supply "live".
        Tg.c_2 liveRoomClient = new Tg.c_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(RoomClient.class), new Xg.a_2("live"), new InstanceBuilders(3), 1, CollectionsKt.emptyList()));
        module.a(liveRoomClient);
        if (createdAtStart) {
            module.b(liveRoomClient);
        }

        // FeedRepository has no qualifier but still uses the Tg.c_2 form with 1. It shares the
        // conditional module.b step with the two qualified client entries.
        Tg.c_2 feedRepository = new Tg.c_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(FeedRepository.class), null, new InstanceBuilders(15), 1, CollectionsKt.emptyList()));
        module.a(feedRepository);
        if (createdAtStart) {
            module.b(feedRepository);
        }

        // From here on, every entry uses the Tg.a_2 form with 2 and a null qualifier. None of them
        // is passed to module.b.
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(UploadViewModel.class), null, new InstanceBuilders(27), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(PkBattleViewModel.class), null, new InstanceProviders(22), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(PostViewModel.class), null, new InstanceSuppliers(4), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(ExploreViewModel.class), null, new InstanceSuppliers(16), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, new InstanceSuppliers(28), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(CampaignViewModel.class), null, new InstanceCreators(10), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(DonationViewModel.class), null, new InstanceCreators(22), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(InboxViewModel.class), null, new InstanceMakers(4), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(VotingViewModel.class), null, new InstanceMakers(16), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(ReportViewModel.class), null, new InstanceMakers(17), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(NotificationViewModel.class), null, new InstanceMakers(19), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(MembershipViewModel.class), null, new InstanceMakers(21), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(ReferralViewModel.class), null, new InstanceMakers(22), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(PrivacyViewModel.class), null, new InstanceMakers(23), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(AppealViewModel.class), null, new InstanceMakers(24), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(LuckyWheelViewModel.class), null, new InstanceMakers(25), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(BookmarkViewModel.class), null, new InstanceMakers(26), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(PremiumViewModel.class), null, new InstanceMakers(27), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(MiniGameViewModel.class), null, new InstanceMakers(28), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(SessionsViewModel.class), null, new InstanceProviders(1), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(MainViewModel.class), null, new InstanceProviders(2), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(ParticipantsViewModel.class), null, new InstanceProviders(4), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(AudioViewModel.class), null, new InstanceProviders(5), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(BalanceViewModel.class), null, new InstanceProviders(6), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(BralaDexViewModel.class), null, new InstanceProviders(7), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(RoomScreenViewModel.class), null, new InstanceProviders(8), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(CashOutViewModel.class), null, new InstanceProviders(9), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(CashOutSummaryViewModel.class), null, new InstanceProviders(10), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(ChannelViewModel.class), null, new InstanceProviders(12), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(WatchLiveViewModel.class), null, new InstanceProviders(13), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(ChannelInfoViewModel.class), null, new InstanceProviders(14), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(ChannelEditViewModel.class), null, new InstanceProviders(16), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(ChatRoomViewModel.class), null, new InstanceProviders(17), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(ChatSettingsViewModel.class), null, new InstanceProviders(18), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(CollectionsViewModel.class), null, new InstanceProviders(19), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(CompleteDialogViewModel.class), null, new InstanceProviders(20), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(CollectionListViewModel.class), null, new InstanceProviders(21), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(PostListViewModel.class), null, new InstanceProviders(23), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(ConfettiViewModel.class), null, new InstanceProviders(24), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(ConfettiLeaderboardViewModel.class), null, new InstanceProviders(25), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(PostsViewModel.class), null, new InstanceProviders(26), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(CollectionEditViewModel.class), null, new InstanceProviders(28), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(ContestCreatorViewModel.class), null, new InstanceProviders(29), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(ContestVoteViewModel.class), null, new InstanceFactories(0), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(ContestResultViewModel.class), null, new InstanceFactories(1), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(SpendMoneyViewModel.class), null, new InstanceFactories(2), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(BannerViewModel.class), null, new InstanceFactories(4), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(ReportDetailViewModel.class), null, new InstanceFactories(5), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(DonationSettingsViewModel.class), null, new InstanceFactories(6), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(EventBillViewModel.class), null, new InstanceFactories(7), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(EventSettingViewModel.class), null, new InstanceFactories(8), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(EventDetailViewModel.class), null, new InstanceFactories(10), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(EventListViewModel.class), null, new InstanceFactories(11), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(EventTitleViewModel.class), null, new InstanceFactories(12), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(StarHistoryViewModel.class), null, new InstanceFactories(13), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(ReportFormViewModel.class), null, new InstanceFactories(15), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(LiveDetailViewModel.class), null, new InstanceFactories(16), 2, CollectionsKt.emptyList())));
        // ProfileStore and SessionStore use the same Tg.a_2 form with 2 as the view models, not
        // the Tg.c_2 form with 1 used for FeedRepository.
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(ProfileStore.class), null, new InstanceFactories(17), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(SessionStore.class), null, new InstanceFactories(18), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(PageIndexViewModel.class), null, new InstanceFactories(19), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(TabsViewModel.class), null, new InstanceFactories(20), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(FragmentViewModel.class), null, new InstanceFactories(22), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(GameBetViewModel.class), null, new InstanceFactories(23), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(LiveRoomViewModel.class), null, new InstanceFactories(24), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(LiveSetupViewModel.class), null, new InstanceFactories(26), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(TalraLinGiftViewModel.class), null, new InstanceFactories(27), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(LoginViewModel.class), null, new InstanceFactories(28), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(AuthViewModel.class), null, new InstanceFactories(29), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(AccountViewModel.class), null, new InstanceBuilders(0), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(ChannelSetupViewModel.class), null, new InstanceBuilders(1), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(PasswordViewModel.class), null, new InstanceBuilders(2), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(VerifyViewModel.class), null, new InstanceBuilders(4), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(SignUpViewModel.class), null, new InstanceBuilders(5), 2, CollectionsKt.emptyList())));
        // FeedViewModel and FeedDetailViewModel are added after FeedRepository. Registration order
        // does not create instances, so any dependency on FeedRepository is resolved only when
        // these entries are built.
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(FeedViewModel.class), null, new InstanceBuilders(7), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(FeedDetailViewModel.class), null, new InstanceBuilders(8), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(SeatViewModel.class), null, new InstanceBuilders(9), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(LuckyMoneyViewModel.class), null, new InstanceBuilders(10), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(LuckyNumberViewModel.class), null, new InstanceBuilders(11), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(SpotlightViewModel.class), null, new InstanceBuilders(12), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), null, new InstanceBuilders(13), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(LanguageViewModel.class), null, new InstanceBuilders(14), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(PkModeViewModel.class), null, new InstanceBuilders(16), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(QrCodeViewModel.class), null, new InstanceBuilders(18), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(ShareViewModel.class), null, new InstanceBuilders(19), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(LiveChatViewModel.class), null, new InstanceBuilders(20), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(LiveGiftViewModel.class), null, new InstanceBuilders(21), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(LiveViewersViewModel.class), null, new InstanceBuilders(22), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(LiveRankingViewModel.class), null, new InstanceBuilders(23), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(LiveSettingsViewModel.class), null, new InstanceBuilders(24), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(LiveHostViewModel.class), null, new InstanceBuilders(25), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(ShareTargetViewModel.class), null, new InstanceBuilders(26), 2, CollectionsKt.emptyList())));
        // The Instance* integers are not grouped by feature. InstanceSuppliers, for example, is
        // spread across many unrelated types. Check the creation case for a number, not the
        // position of the line, before moving or renumbering an entry.
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(LiveReportViewModel.class), null, new InstanceSuppliers(1), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(SocialLinksViewModel.class), null, new InstanceSuppliers(12), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(SpaceViewModel.class), null, new InstanceSuppliers(23), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(SpaceEditViewModel.class), null, new InstanceCreators(4), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(SpaceListViewModel.class), null, new InstanceCreators(15), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(SpacePostViewModel.class), null, new InstanceCreators(26), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(SponsorViewModel.class), null, new InstanceMakers(7), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(StatusListViewModel.class), null, new InstanceMakers(18), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(PayoutViewModel.class), null, new InstanceMakers(29), 2, CollectionsKt.emptyList())));
        // The payout entries take numbers from four different Instance* classes. Each entry must
        // keep its own class and number together.
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(PayoutSettingsViewModel.class), null, new InstanceProviders(11), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(PayoutMethodViewModel.class), null, new InstanceFactories(3), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(BankListViewModel.class), null, new InstanceFactories(14), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(MethodPickerViewModel.class), null, new InstanceFactories(25), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(WalletViewModel.class), null, new InstanceBuilders(6), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(WithdrawViewModel.class), null, new InstanceBuilders(17), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(TransactionDetailViewModel.class), null, new InstanceBuilders(28), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(ExternalLinkViewModel.class), null, new InstanceBuilders(29), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(AboutViewModel.class), null, new InstanceSuppliers(0), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(AffiliateViewModel.class), null, new InstanceSuppliers(2), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(AffiliateProgramViewModel.class), null, new InstanceSuppliers(3), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(IdentificationViewModel.class), null, new InstanceSuppliers(5), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(EarningReportViewModel.class), null, new InstanceSuppliers(6), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(FollowerListViewModel.class), null, new InstanceSuppliers(7), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(FollowingListViewModel.class), null, new InstanceSuppliers(8), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(BlockedListViewModel.class), null, new InstanceSuppliers(9), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(MutedListViewModel.class), null, new InstanceSuppliers(10), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(PostDetailViewModel.class), null, new InstanceSuppliers(11), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, new InstanceSuppliers(13), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(PublishViewModel.class), null, new InstanceSuppliers(14), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(SettingsDialogViewModel.class), null, new InstanceSuppliers(15), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(ConversationViewModel.class), null, new InstanceSuppliers(17), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(AnalyticsViewModel.class), null, new InstanceSuppliers(18), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(CaptchaViewModel.class), null, new InstanceSuppliers(19), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(GiftItemViewModel.class), null, new InstanceSuppliers(20), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(ViewerMainViewModel.class), null, new InstanceSuppliers(21), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(PasscodeViewModel.class), null, new InstanceSuppliers(22), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(FollowListViewModel.class), null, new InstanceSuppliers(24), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(WheelOfFortuneViewModel.class), null, new InstanceSuppliers(25), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(CountryPickerViewModel.class), null, new InstanceSuppliers(26), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(TopicViewModel.class), null, new InstanceSuppliers(27), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(DefaultEventViewModel.class), null, new InstanceSuppliers(29), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(SeatListViewModel.class), null, new InstanceCreators(0), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(ViewerViewModel.class), null, new InstanceCreators(1), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(ModerationViewModel.class), null, new InstanceCreators(2), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(LiveEndViewModel.class), null, new InstanceCreators(3), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(LiveInviteViewModel.class), null, new InstanceCreators(5), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(SubscriptionPackageViewModel.class), null, new InstanceCreators(6), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(SubscriptionPlanViewModel.class), null, new InstanceCreators(7), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(PurchaseViewModel.class), null, new InstanceCreators(8), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(GiftPremiumViewModel.class), null, new InstanceCreators(9), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(StorageViewModel.class), null, new InstanceCreators(11), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(BannerListViewModel.class), null, new InstanceCreators(12), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(MessageViewModel.class), null, new InstanceCreators(13), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(FeedCommentViewModel.class), null, new InstanceCreators(14), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(EmojiPickerViewModel.class), null, new InstanceCreators(16), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(ModeratorListViewModel.class), null, new InstanceCreators(17), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(ForgotPasswordViewModel.class), null, new InstanceCreators(18), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(WebMessageViewModel.class), null, new InstanceCreators(19), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(LuckyWheelHistoryViewModel.class), null, new InstanceCreators(20), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(GameChatViewModel.class), null, new InstanceCreators(21), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(CreatePostViewModel.class), null, new InstanceCreators(23), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(JobsViewModel.class), null, new InstanceCreators(24), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(WebPageViewModel.class), null, new InstanceCreators(25), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(ProfileViewModel.class), null, new InstanceCreators(27), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(CallViewModel.class), null, new InstanceCreators(28), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(MeetingViewModel.class), null, new InstanceCreators(29), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(MeetingParticipantsViewModel.class), null, new InstanceMakers(0), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(PasscodeSetupViewModel.class), null, new InstanceMakers(1), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(RewardViewModel.class), null, new InstanceMakers(2), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(ArtworkViewModel.class), null, new InstanceMakers(3), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(PermissionViewModel.class), null, new InstanceMakers(5), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(PollViewModel.class), null, new InstanceMakers(6), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(PassagesViewModel.class), null, new InstanceMakers(8), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(ChatViewModel.class), null, new InstanceMakers(9), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(LanguagePickerViewModel.class), null, new InstanceMakers(10), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(CalendarViewModel.class), null, new InstanceMakers(11), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(CategoryViewModel.class), null, new InstanceMakers(12), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(ScheduleViewModel.class), null, new InstanceMakers(13), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(InviteViewModel.class), null, new InstanceMakers(14), 2, CollectionsKt.emptyList())));
        module.a(new Tg.a_2(new Rg.b_2(Reflection.getOrCreateKotlinClass(TicketViewModel.class), null, new InstanceMakers(15), 2, CollectionsKt.emptyList())));
        // Unit.a is the only return value, so the result carries no information about how many
        // definitions were added.
        return Unit.a;
    }
}
