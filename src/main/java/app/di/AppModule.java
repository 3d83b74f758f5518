/*
 * Builds the app's single Koin module. The static initializer creates a Module whose
 * created-at-start flag is false, passes it to registerDefinitions, and only then stores it in
 * appModule. registerDefinitions walks a fixed list of definitions. Each one wraps a Kotlin class
 * key, an optional string qualifier, the root scope qualifier and a numbered creation case from
 * one of six dispatcher classes in a BeanDefinition. That BeanDefinition goes into a
 * FactoryInstanceFactory (a new object per lookup) or a SingleInstanceFactory (one shared object),
 * which is then indexed in the module. Three definitions are singletons, two of them carry
 * qualifiers, and one factory is also bound to a second type.
 */
package app.di;

import kotlin.collections.CollectionsKt;
import app.about.AboutViewModel;

import app.actions.MainViewModel;

import app.adapter.ParticipantsViewModel;

import affiliate.program.AffiliateProgramViewModel;

import app.analytics.AnalyticsViewModel;

import appeal.AppealViewModel;

import app.billing.task.BankListViewModel;
import app.billing.task.CountryPickerViewModel;

import app.bookmark.BookmarkViewModel;

import app.braladex.BralaDexViewModel;

import app.cashout.ui.CashOutSummaryViewModel;

import app.channel.WatchLiveViewModel;

import app.channelinfo.ChannelInfoViewModel;

import app.collections2.CollectionListViewModel;
import app.collections2.CollectionsViewModel;
import app.collections2.PostsViewModel;

import app.completedialog.CompleteDialogViewModel;

import app.confetti.ConfettiLeaderboardViewModel;

import app.dialog4.BannerViewModel;

import app.dialogs2.ReportViewModel;

import app.donation.ui.DonationViewModel;

import app.donation.ui.DonationSettingsViewModel;

import earnings.EarningReportViewModel;

import app.creator.earnings.SpendMoneyViewModel;

import app.event.bill.EventBillViewModel;
import app.event.editor.EventSettingViewModel;

import app.event2.EventDetailViewModel;

import app.base.dialog.DefaultEventViewModel;

import app.events.LiveDetailViewModel;

import app.eventtitle.EventTitleViewModel;

import V8.FollowListViewModel;

import app.fragment.FragmentViewModel;

import app.talralin.TalraLinGiftViewModel;

import app.golive.SeatViewModel;

import app.home.fragment.ViewerMainViewModel;

import identification.IdentificationViewModel;

import app.chat2.ConversationViewModel;
import inbox.InboxViewModel;
import app.webview.MessageViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import login.AccountViewModel;
import login.AuthViewModel;
import login.ChannelSetupViewModel;
import login.LoginViewModel;

import app.livestream.reward.LuckyMoneyViewModel;

import app.luckywheel.LuckyWheelViewModel;

import app.adapter.MeetingViewModel;

import app.subscription.MembershipViewModel;

import app.billing.task.MethodPickerViewModel;

import app.minigame2.MiniGameViewModel;

import app.subscription.ModerationViewModel;

import app.subscription.SubscriptionPackageViewModel;

import app.flow.PageIndexViewModel;

import app.paging.LanguageViewModel;

import app.account.tfa.PasscodeViewModel;

import app.billing.task.PayoutSettingsViewModel;

import app.qr.PollViewModel;

import app.post2.CreatePostViewModel;

import app.premium.GiftPremiumViewModel;
import app.premium.PremiumViewModel;

import app.privacy.PublishViewModel;

import app.campaign.ReferralViewModel;

import app.dialogs2.ReportDetailViewModel;

import app.channels.SearchViewModel;

import app.sessions.SessionsViewModel;

import app.privacy.SettingsViewModel;

import app.share.ShareViewModel;

import app.social.SocialLinksViewModel;

import app.socket.ChatErrorHandler;
import app.socket.ContestErrorHandler;
import app.socket.GameErrorHandler;
import app.socket.MeetingErrorHandler;
import app.socket.RoomClient;
import app.socket.VotingController;


import app.balance.SponsorViewModel;


import app.flow.TabsViewModel;

import app.publisher.list.ViewerViewModel;

import app.voting.VotingViewModel;

import app.webview.ExternalLinkViewModel;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.DefinitionBindingKt;
import app.action.ItemListViewModel;
import app.action.GameSdkViewModel;
import app.adapter.CohostPlayerViewModel;
import app.adapter.EmptyViewModel;
import app.adapter.PublishersViewModel;
import app.affiliate.AffiliateViewModel;
import app.audio.RoomScreenViewModel;
import app.base.PlainDialogBase;
import app.billing.task.PayoutMethodViewModel;
import app.billing.task.PaymentViewModel;
import app.billing.task.PayoutViewModel2;
import app.campaign.CampaignListViewModel;
import app.captcha.CaptchaManager2;
import app.cashout.ui.PppFeeViewModel;
import app.channel.ChannelInformFragment2;
import app.channel.ui.ErrorViewModel;
import app.channel3.ChannelPaidViewModel;
import app.channel4.ScreenViewModel;
import app.chat.ChatFragmentBase;
import app.chat2.ChatViewModel2;
import app.chat2.DmManagerImpl;
import app.confetti.GameSwitcher;
import app.contest.ContestCreatorViewModel;
import app.contest.list.PublishersLoader;
import app.contest.viewer.ContestVoteViewModel;
import app.dialog3.BaseDialogState;
import app.donation.ui.DonationFormViewModel;
import app.event3.SpaceViewModelStub;
import app.eventlist.ResponseListFragment;
import app.feed3.ListLoader;
import app.feed3.ListRefresher;
import app.feed4.PostReplyViewModel;
import app.game.dialog.LiveRoomViewModel;
import app.gamebet.PkModeState;
import app.gift.ItemViewModel;
import app.listener.ListAdapter;
import app.live.create.LiveSettingsViewModel;
import app.liveprice.ArtworkModel;
import app.luckynumber.game.LuckyNumberViewModel;
import app.luckynumber.game.ConfigLoader;
import app.meeting.spotlight.ReactionViewModel;
import app.minigame2.MiniGameViewModel2;
import app.pk.BaseGameState;
import app.post3.PostDetailViewModel;
import app.post4.ScreenFragment;
import app.premium.ListDataLoader;
import viewmodel.state.ProfileStore;
import viewmodel.state.SessionStore;
import app.publisher.list.ViewersFetcher;
import app.report.FormViewModel;
import app.share.Presenter;
import app.socket.ChannelHost;
import app.space.edit.SocialLinkViewModel;
import app.subscription.MembershipTabsViewModel;
import app.subscription.PackagesLoader;
import app.subscription.SubscriptionViewModel2;
import app.voting.VotingBaseViewModel;
import app.voting2.VotingViewerViewModel;
import app.wallet.DetailViewModel;
import appstate.AppStateHolder;
import app.channel2.SpaceEditViewModel;
import app.chat2.ChatViewModel;
import app.feed6.PostViewModel;
import feedlist.FeedListViewModel;
import game.confetti.GameConfettiViewModel;
import inbox.InboxViewModelHolder;
import app.space.SpacePostListViewModel;
import app.space2.SpaceListViewModel;
import app.event3.SpaceViewModel;
import app.subscription.TierBaseViewModel;
import wheel.GameWheelOfFortuneViewModel;

// Dependency definitions for the app.
public abstract class AppModule {

    /**
     * This field is the only public way to reach the definitions, because the class is abstract
     * and has only static members. It is final and assigned once, at the end of the static
     * initializer, after every definition has been indexed. Code that reads it after AppModule has
     * been initialized therefore gets the filled module.
     */
    public static final Module appModule;

    static {
        // Passing false sets the module's created-at-start flag. Traced forward:
        // registerDefinitions reads get_createdAtStart() as false, so both
        // prepareForCreationAtStart calls are skipped and this code queues no singleton for eager
        // creation.
        Module module = new Module(false);
        // Filling a local before the field is set means appModule never names a half-built module.
        // If building any definition throws here, the static initializer fails and the JVM reports
        // an ExceptionInInitializerError. appModule then stays unset, and later uses of the class
        // fail too. The Unit result is ignored here; only the changes made to module matter.
        registerDefinitions(module);
        // This is the only write to the field, and it runs after every indexPrimaryType and bind
        // call has returned.
        appModule = module;
    }

    /**
     * Adds every definition to the given module in a fixed order and returns Unit.INSTANCE so Kotlin
     * callers can treat it as a Unit function. Calling it twice on the same module passes every
     * definition to module.indexPrimaryType a second time.
     */
    public static final Unit registerDefinitions(Module module) {
        // Each entry is keyed by the Kotlin class of the type that its builder case returns. The
        // second argument is a qualifier, null for most entries. The dispatcher object is built with
        // an integer that selects its creation case (29 stands for the default case).

        // The two qualified entries are singletons. Each is kept in a local because the same object
        // must be passed to module.indexPrimaryType and, conditionally, to
        // module.prepareForCreationAtStart.
        SingleInstanceFactory meetingErrorHandler = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MeetingErrorHandler.class), new StringQualifier("meeting"), new ServiceFactory(0), Kind.Singleton, CollectionsKt.emptyList()));
        // indexPrimaryType stores the factory under a key built from the primary type, the
        // qualifier and the scope qualifier. The "meeting" qualifier makes this key differ from
        // the unqualified MeetingErrorHandler factory built later by ServiceDefinitionFactory case
        // 21, so the two coexist. A lookup with the "meeting" qualifier gets this one shared
        // instance, while a lookup without a qualifier gets a new object on every call.
        module.indexPrimaryType(meetingErrorHandler);
        // Singletons are also queued for eager creation when the module is created at start.
        boolean createdAtStart = module.get_createdAtStart();
        // The flag is read once into a local and reused for both qualified singletons. With the
        // Module(false) built in the static initializer, this branch is skipped.
        if (createdAtStart) {
            // Adds the factory to the module's eager instances, which Koin builds while it loads
            // the module instead of at the first lookup. Only the two qualified singletons go
            // through this check; the DmManagerImpl singleton further down is indexed without it.
            module.prepareForCreationAtStart(meetingErrorHandler);
        }

        // The "live" qualifier is part of this singleton's key, so a request for RoomClient
        // without that qualifier finds no entry in this module. It uses DefinitionFactory case 3,
        // which is why the unqualified DefinitionFactory entries further down jump from case 2 to
        // case 4.
        SingleInstanceFactory liveRoomClient = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RoomClient.class), new StringQualifier("live"), new DefinitionFactory(3), Kind.Singleton, CollectionsKt.emptyList()));
        // Indexed under RoomClient plus "live" in the root scope. No other entry in this method
        // names RoomClient, so this singleton is the module's only RoomClient definition.
        module.indexPrimaryType(liveRoomClient);
        // Reuses the flag read for the first singleton, so the two qualified singletons are either
        // both queued for eager creation or neither is. With the false flag set in the static
        // initializer, neither is.
        if (createdAtStart) {
            module.prepareForCreationAtStart(liveRoomClient);
        }

        // From here on, every entry is a factory with a null qualifier, in the order of the
        // dispatchers and their cases. A type built by two cases keeps the first one.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DetailViewModel.class), null, new DefinitionDispatcher(0), Kind.Factory, CollectionsKt.emptyList())));
        // The DefinitionDispatcher entries use cases 0 through 29 in order, one case per entry,
        // starting with DetailViewModel just above. Each case number of each dispatcher class
        // appears once in this method. A new entry therefore needs an unused case and a class key
        // that matches what that case builds.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, new DefinitionDispatcher(1), Kind.Factory, CollectionsKt.emptyList())));
        // Koin keys definitions by Kotlin class, so every Java class literal goes through
        // Reflection.getOrCreateKotlinClass. The key must be the exact type that callers ask for.
        // A lookup by some other type finds nothing unless that type is bound as well, as the
        // captcha entry further down is.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AboutViewModel.class), null, new DefinitionDispatcher(2), Kind.Factory, CollectionsKt.emptyList())));
        // CollectionsKt.emptyList() gives each definition no secondary types when it is created.
        // The captcha entry is the only one that later gains a secondary type, through bind.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ChannelInfoViewModel.class), null, new DefinitionDispatcher(3), Kind.Factory, CollectionsKt.emptyList())));
        // Every factory entry passes the root scope qualifier, so none of them is tied to a child
        // scope. A lookup through the root scope can resolve any of them.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AuthViewModel.class), null, new DefinitionDispatcher(4), Kind.Factory, CollectionsKt.emptyList())));
        // The key is app.payout.PayoutViewModel. app.billing.task.PayoutViewModel, registered with
        // DefinitionFactory case 2, is a different class with its own key. The fully qualified
        // names keep the two apart despite the shared simple name.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.payout.PayoutViewModel.class), null, new DefinitionDispatcher(5), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EarningReportViewModel.class), null, new DefinitionDispatcher(6), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PostReplyViewModel.class), null, new DefinitionDispatcher(7), Kind.Factory, CollectionsKt.emptyList())));
        // Keyed by app.campaign2.CampaignViewModel, which is separate from the
        // app.campaign.CampaignViewModel entry built by DefinitionFactory case 6. A lookup must
        // name the right package to reach the intended case.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.campaign2.CampaignViewModel.class), null, new DefinitionDispatcher(8), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LoginViewModel.class), null, new DefinitionDispatcher(9), Kind.Factory, CollectionsKt.emptyList())));
        // Kind.Factory together with FactoryInstanceFactory means each lookup runs
        // DefinitionDispatcher case 10 again and returns a new object. Nothing is cached between
        // requests.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ChatFragmentBase.class), null, new DefinitionDispatcher(10), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SpendMoneyViewModel.class), null, new DefinitionDispatcher(11), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EventBillViewModel.class), null, new DefinitionDispatcher(12), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AffiliateProgramViewModel.class), null, new DefinitionDispatcher(13), Kind.Factory, CollectionsKt.emptyList())));
        // app.affiliate.AffiliateViewModel here and affiliate.AffiliateViewModel on the next entry
        // are two classes with two keys. They are built by consecutive cases 14 and 15.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AffiliateViewModel.class), null, new DefinitionDispatcher(14), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(affiliate.AffiliateViewModel.class), null, new DefinitionDispatcher(15), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SocialLinkViewModel.class), null, new DefinitionDispatcher(16), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EventTitleViewModel.class), null, new DefinitionDispatcher(17), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, new DefinitionDispatcher(18), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BannerViewModel.class), null, new DefinitionDispatcher(19), Kind.Factory, CollectionsKt.emptyList())));
        // Unlike the "meeting" error handler, this handler is a plain factory, so every lookup
        // builds a separate GameErrorHandler and no instance is shared.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GameErrorHandler.class), null, new DefinitionDispatcher(20), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BaseDialogState.class), null, new DefinitionDispatcher(21), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BralaDexViewModel.class), null, new DefinitionDispatcher(22), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SponsorViewModel.class), null, new DefinitionDispatcher(23), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ChannelPaidViewModel.class), null, new DefinitionDispatcher(24), Kind.Factory, CollectionsKt.emptyList())));
        // app.qr.GiftViewModel is separate from app.notifications.GiftViewModel, which
        // DefinitionFactory case 9 builds. Each keeps its own key.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.qr.GiftViewModel.class), null, new DefinitionDispatcher(25), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DefaultEventViewModel.class), null, new DefinitionDispatcher(26), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MessageViewModel.class), null, new DefinitionDispatcher(27), Kind.Factory, CollectionsKt.emptyList())));
        // The same type, null qualifier and root scope appear again with DefinitionFactoryOne case
        // 24. Both registrations therefore index under one key, and a lookup can reach only one of
        // the two creation cases. A change to how FollowListViewModel is built has to take both
        // entries into account.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FollowListViewModel.class), null, new DefinitionDispatcher(28), Kind.Factory, CollectionsKt.emptyList())));
        // Case 29 ends the DefinitionDispatcher run. The next entries move to DefinitionFactory
        // and start again at case 0.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CashOutSummaryViewModel.class), null, new DefinitionDispatcher(29), Kind.Factory, CollectionsKt.emptyList())));
        // DefinitionFactory cases run from 0 to 29 across the following entries. Case 3 is missing
        // among them because it already builds the "live" RoomClient singleton.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PayoutMethodViewModel.class), null, new DefinitionFactory(0), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BankListViewModel.class), null, new DefinitionFactory(1), Kind.Factory, CollectionsKt.emptyList())));
        // app.billing.task.PayoutViewModel, which is different from the app.payout class
        // registered with DefinitionDispatcher case 5. PayoutViewModel2 from this same package
        // gets its own entry further down as well.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.billing.task.PayoutViewModel.class), null, new DefinitionFactory(2), Kind.Factory, CollectionsKt.emptyList())));
        // Case 4 follows case 2 directly; case 3 belongs to the qualified RoomClient singleton.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CountryPickerViewModel.class), null, new DefinitionFactory(4), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PaymentViewModel.class), null, new DefinitionFactory(5), Kind.Factory, CollectionsKt.emptyList())));
        // app.campaign.CampaignViewModel, which is distinct from the app.campaign2 class built by
        // DefinitionDispatcher case 8.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.campaign.CampaignViewModel.class), null, new DefinitionFactory(6), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ConversationViewModel.class), null, new DefinitionFactory(7), Kind.Factory, CollectionsKt.emptyList())));
        // ChatViewModel2 and app.chat2.ChatViewModel, built by DefinitionFactoryTwo case 14, are
        // separate types with separate keys. Asking for one never returns the other.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ChatViewModel2.class), null, new DefinitionFactory(8), Kind.Factory, CollectionsKt.emptyList())));
        // app.notifications.GiftViewModel has a key of its own, apart from app.qr.GiftViewModel.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.notifications.GiftViewModel.class), null, new DefinitionFactory(9), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BaseGameState.class), null, new DefinitionFactory(10), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PkModeState.class), null, new DefinitionFactory(11), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FormViewModel.class), null, new DefinitionFactory(12), Kind.Factory, CollectionsKt.emptyList())));
        // app.feed7.PostFeedViewModel. A second PostFeedViewModel, from app.feed5, is built by
        // ServiceDefinitionFactory case 25 under its own key.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.feed7.PostFeedViewModel.class), null, new DefinitionFactory(13), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CreatePostViewModel.class), null, new DefinitionFactory(14), Kind.Factory, CollectionsKt.emptyList())));
        // One chat manager for the app: the chat tabs sync through it and their pages listen on it.
        module.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DmManagerImpl.class), null, new DefinitionFactory(15), Kind.Singleton, CollectionsKt.emptyList())));
        // The DmManagerImpl singleton just above is indexed without the createdAtStart check used
        // for the qualified singletons, so this code never queues it for eager creation. Its
        // single instance comes from DefinitionFactory case 15 when Koin first needs it.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PostDetailViewModel.class), null, new DefinitionFactory(16), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ReferralViewModel.class), null, new DefinitionFactory(17), Kind.Factory, CollectionsKt.emptyList())));
        // app.feed.PostListViewModel is one of three PostListViewModel classes here. The others
        // are from app.collections2 (DefinitionFactoryOne case 8) and app.diffing
        // (DefinitionFactoryTwo case 21), and each is looked up by its own package.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.feed.PostListViewModel.class), null, new DefinitionFactory(18), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ReportDetailViewModel.class), null, new DefinitionFactory(19), Kind.Factory, CollectionsKt.emptyList())));
        // app.subscription.SubscriptionViewModel. app.membership.SubscriptionViewModel
        // (ServiceDefinitionFactory case 27) and SubscriptionViewModel2 (case 23 here) are other
        // types with their own keys.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.subscription.SubscriptionViewModel.class), null, new DefinitionFactory(20), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.subscription.PurchaseViewModel.class), null, new DefinitionFactory(21), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SubscriptionPackageViewModel.class), null, new DefinitionFactory(22), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SubscriptionViewModel2.class), null, new DefinitionFactory(23), Kind.Factory, CollectionsKt.emptyList())));
        // MembershipTabsViewModel is registered again with ServiceDefinitionFactory case 26, using
        // the same null qualifier and root scope. Both entries therefore share one index key, and
        // only one of the two cases can serve a lookup.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MembershipTabsViewModel.class), null, new DefinitionFactory(24), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ModerationViewModel.class), null, new DefinitionFactory(25), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ReportViewModel.class), null, new DefinitionFactory(26), Kind.Factory, CollectionsKt.emptyList())));
        // Kept in a local, unlike its neighbours, because the same instance factory has to go both
        // to indexPrimaryType and to the KoinDefinition used for binding.
        FactoryInstanceFactory captchaManager = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CaptchaManager2.class), null, new DefinitionFactory(27), Kind.Factory, CollectionsKt.emptyList()));
        // Indexing comes before binding. bind then adds CaptchaManager as a secondary type and
        // saves a mapping for it that points at this same factory. Lookups of CaptchaManager2 and
        // of CaptchaManager both run DefinitionFactory case 27, and each lookup gets a new object.
        module.indexPrimaryType(captchaManager);
        // Also bound as CaptchaManager, the type the login screens inject.
        DefinitionBindingKt.bind(new KoinDefinition(module, captchaManager), Reflection.getOrCreateKotlinClass(app.captcha.CaptchaManager.class));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CampaignListViewModel.class), null, new DefinitionFactory(28), Kind.Factory, CollectionsKt.emptyList())));
        // Case 29 ends the DefinitionFactory run. DefinitionFactoryOne follows, starting again at
        // 0.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ListDataLoader.class), null, new DefinitionFactory(29), Kind.Factory, CollectionsKt.emptyList())));
        // DefinitionFactoryOne cases 0 through 29 follow in order, one per entry, with no gaps.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ArtworkModel.class), null, new DefinitionFactoryOne(0), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TierBaseViewModel.class), null, new DefinitionFactoryOne(1), Kind.Factory, CollectionsKt.emptyList())));
        // SpaceViewModelStub has its own key, separate from both SpaceViewModel classes that
        // follow, even though it shares their package name app.event3 with one of them.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SpaceViewModelStub.class), null, new DefinitionFactoryOne(2), Kind.Factory, CollectionsKt.emptyList())));
        // app.event3.SpaceViewModel here and app.space.SpaceViewModel on the next entry share a
        // simple name but are keyed apart. They are built by cases 3 and 4.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SpaceViewModel.class), null, new DefinitionFactoryOne(3), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.space.SpaceViewModel.class), null, new DefinitionFactoryOne(4), Kind.Factory, CollectionsKt.emptyList())));
        // app.feed6.PostViewModel. Two more PostViewModel classes, from app.home.jobs (case 6) and
        // app.space (case 11), have separate keys, so three distinct creation cases serve three
        // distinct types.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PostViewModel.class), null, new DefinitionFactoryOne(5), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.home.jobs.PostViewModel.class), null, new DefinitionFactoryOne(6), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CollectionsViewModel.class), null, new DefinitionFactoryOne(7), Kind.Factory, CollectionsKt.emptyList())));
        // app.collections2.PostListViewModel is the second of the three PostListViewModel keys.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.collections2.PostListViewModel.class), null, new DefinitionFactoryOne(8), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PostsViewModel.class), null, new DefinitionFactoryOne(9), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CollectionListViewModel.class), null, new DefinitionFactoryOne(10), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.space.PostViewModel.class), null, new DefinitionFactoryOne(11), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SpaceListViewModel.class), null, new DefinitionFactoryOne(12), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ItemViewModel.class), null, new DefinitionFactoryOne(13), Kind.Factory, CollectionsKt.emptyList())));
        // events.EventListViewModel is separate from app.eventlist.EventListViewModel, which
        // ServiceFactory case 16 builds.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(events.EventListViewModel.class), null, new DefinitionFactoryOne(14), Kind.Factory, CollectionsKt.emptyList())));
        // Registered as a factory, so every lookup of AppStateHolder returns a separate object
        // built by case 15. This definition shares no state between the classes that request it.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppStateHolder.class), null, new DefinitionFactoryOne(15), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ViewerMainViewModel.class), null, new DefinitionFactoryOne(16), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ChannelSetupViewModel.class), null, new DefinitionFactoryOne(17), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ScreenViewModel.class), null, new DefinitionFactoryOne(18), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SessionsViewModel.class), null, new DefinitionFactoryOne(19), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ErrorViewModel.class), null, new DefinitionFactoryOne(20), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PasscodeViewModel.class), null, new DefinitionFactoryOne(21), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PublishViewModel.class), null, new DefinitionFactoryOne(22), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.donation.ui.PlaceholderViewModel.class), null, new DefinitionFactoryOne(23), Kind.Factory, CollectionsKt.emptyList())));
        // Second registration of FollowListViewModel. It uses the same key as the
        // DefinitionDispatcher case 28 entry, since the type, the null qualifier and the root
        // scope all match.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FollowListViewModel.class), null, new DefinitionFactoryOne(24), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CompleteDialogViewModel.class), null, new DefinitionFactoryOne(25), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ItemListViewModel.class), null, new DefinitionFactoryOne(26), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EventDetailViewModel.class), null, new DefinitionFactoryOne(27), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SpaceEditViewModel.class), null, new DefinitionFactoryOne(28), Kind.Factory, CollectionsKt.emptyList())));
        // Case 29 ends the DefinitionFactoryOne run. DefinitionFactoryTwo starts on the next
        // entry.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AnalyticsViewModel.class), null, new DefinitionFactoryOne(29), Kind.Factory, CollectionsKt.emptyList())));
        // DefinitionFactoryTwo cases 0 through 29 follow in order. app.subscription.EventViewModel
        // is registered again with ServiceDefinitionFactory case 24 under the same key, so the two
        // entries compete for one slot.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.subscription.EventViewModel.class), null, new DefinitionFactoryTwo(0), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ScreenFragment.class), null, new DefinitionFactoryTwo(1), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ShareViewModel.class), null, new DefinitionFactoryTwo(2), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MembershipViewModel.class), null, new DefinitionFactoryTwo(3), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DonationViewModel.class), null, new DefinitionFactoryTwo(4), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PackagesLoader.class), null, new DefinitionFactoryTwo(5), Kind.Factory, CollectionsKt.emptyList())));
        // FeedListViewModel, ListRefresher and ListLoader are three plain factories. A class that
        // needs all three receives three independent objects unless its own creation case shares
        // them.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FeedListViewModel.class), null, new DefinitionFactoryTwo(6), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ListRefresher.class), null, new DefinitionFactoryTwo(7), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ListLoader.class), null, new DefinitionFactoryTwo(8), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ExternalLinkViewModel.class), null, new DefinitionFactoryTwo(9), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FragmentViewModel.class), null, new DefinitionFactoryTwo(10), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppealViewModel.class), null, new DefinitionFactoryTwo(11), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(IdentificationViewModel.class), null, new DefinitionFactoryTwo(12), Kind.Factory, CollectionsKt.emptyList())));
        // login.AccountViewModel here and app.account.AccountViewModel (case 28 of this run) have
        // different keys.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AccountViewModel.class), null, new DefinitionFactoryTwo(13), Kind.Factory, CollectionsKt.emptyList())));
        // app.chat2.ChatViewModel is a separate type from ChatViewModel2, which DefinitionFactory
        // case 8 builds.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ChatViewModel.class), null, new DefinitionFactoryTwo(14), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DonationSettingsViewModel.class), null, new DefinitionFactoryTwo(15), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LuckyWheelViewModel.class), null, new DefinitionFactoryTwo(16), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Presenter.class), null, new DefinitionFactoryTwo(17), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PayoutViewModel2.class), null, new DefinitionFactoryTwo(18), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PremiumViewModel.class), null, new DefinitionFactoryTwo(19), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PollViewModel.class), null, new DefinitionFactoryTwo(20), Kind.Factory, CollectionsKt.emptyList())));
        // app.diffing.PostListViewModel is the third PostListViewModel key.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.diffing.PostListViewModel.class), null, new DefinitionFactoryTwo(21), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LiveDetailViewModel.class), null, new DefinitionFactoryTwo(22), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SpacePostListViewModel.class), null, new DefinitionFactoryTwo(23), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BookmarkViewModel.class), null, new DefinitionFactoryTwo(24), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GiftPremiumViewModel.class), null, new DefinitionFactoryTwo(25), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DonationFormViewModel.class), null, new DefinitionFactoryTwo(26), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.storage.StorageViewModel.class), null, new DefinitionFactoryTwo(27), Kind.Factory, CollectionsKt.emptyList())));
        // app.account.AccountViewModel, which is kept apart from login.AccountViewModel by its
        // package.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.account.AccountViewModel.class), null, new DefinitionFactoryTwo(28), Kind.Factory, CollectionsKt.emptyList())));
        // Case 29 ends the DefinitionFactoryTwo run.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.wallet.WithdrawViewModel.class), null, new DefinitionFactoryTwo(29), Kind.Factory, CollectionsKt.emptyList())));
        // ServiceDefinitionFactory cases follow in order, except that case 30 sits between cases 1
        // and 2. The number passed in picks the case, not the entry's position.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LuckyNumberViewModel.class), null, new ServiceDefinitionFactory(0), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ConfigLoader.class), null, new ServiceDefinitionFactory(1), Kind.Factory, CollectionsKt.emptyList())));
        // Case 30 appears out of sequence, in the third place of this run. Cases 2 through 29
        // continue on the following entries.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.luckynumber.game.LuckyNumberTransactionViewModel.class), null, new ServiceDefinitionFactory(30), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SocialLinksViewModel.class), null, new ServiceDefinitionFactory(2), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LiveSettingsViewModel.class), null, new ServiceDefinitionFactory(3), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LanguageViewModel.class), null, new ServiceDefinitionFactory(4), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(InboxViewModel.class), null, new ServiceDefinitionFactory(5), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ContestVoteViewModel.class), null, new ServiceDefinitionFactory(6), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MiniGameViewModel2.class), null, new ServiceDefinitionFactory(7), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MiniGameViewModel.class), null, new ServiceDefinitionFactory(8), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ChatErrorHandler.class), null, new ServiceDefinitionFactory(9), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ContestCreatorViewModel.class), null, new ServiceDefinitionFactory(10), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RoomScreenViewModel.class), null, new ServiceDefinitionFactory(11), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EventSettingViewModel.class), null, new ServiceDefinitionFactory(12), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ChannelInformFragment2.class), null, new ServiceDefinitionFactory(13), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GameSdkViewModel.class), null, new ServiceDefinitionFactory(14), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(InboxViewModelHolder.class), null, new ServiceDefinitionFactory(15), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GameWheelOfFortuneViewModel.class), null, new ServiceDefinitionFactory(16), Kind.Factory, CollectionsKt.emptyList())));
        // ProfileStore and SessionStore are both factories, so each lookup yields a new object. No
        // single profile or session object is shared through these definitions.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProfileStore.class), null, new ServiceDefinitionFactory(17), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SessionStore.class), null, new ServiceDefinitionFactory(18), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TalraLinGiftViewModel.class), null, new ServiceDefinitionFactory(19), Kind.Factory, CollectionsKt.emptyList())));
        // app.live.LiveRoomViewModel is separate from app.game.dialog.LiveRoomViewModel, which
        // ServiceFactory case 6 builds.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.live.LiveRoomViewModel.class), null, new ServiceDefinitionFactory(20), Kind.Factory, CollectionsKt.emptyList())));
        // Unqualified MeetingErrorHandler factory. Its key has no qualifier, so it does not
        // collide with the "meeting" singleton; lookups with and without the qualifier reach
        // different definitions.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MeetingErrorHandler.class), null, new ServiceDefinitionFactory(21), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SeatViewModel.class), null, new ServiceDefinitionFactory(22), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LuckyMoneyViewModel.class), null, new ServiceDefinitionFactory(23), Kind.Factory, CollectionsKt.emptyList())));
        // Same key as the DefinitionFactoryTwo case 0 entry for app.subscription.EventViewModel.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.subscription.EventViewModel.class), null, new ServiceDefinitionFactory(24), Kind.Factory, CollectionsKt.emptyList())));
        // app.feed5.PostFeedViewModel has its own key, separate from the app.feed7 class.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.feed5.PostFeedViewModel.class), null, new ServiceDefinitionFactory(25), Kind.Factory, CollectionsKt.emptyList())));
        // Second registration of MembershipTabsViewModel, under the same key as DefinitionFactory
        // case 24.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MembershipTabsViewModel.class), null, new ServiceDefinitionFactory(26), Kind.Factory, CollectionsKt.emptyList())));
        // app.membership.SubscriptionViewModel, which is distinct from
        // app.subscription.SubscriptionViewModel.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.membership.SubscriptionViewModel.class), null, new ServiceDefinitionFactory(27), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PayoutSettingsViewModel.class), null, new ServiceDefinitionFactory(28), Kind.Factory, CollectionsKt.emptyList())));
        // Case 29 ends the ServiceDefinitionFactory run.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MethodPickerViewModel.class), null, new ServiceDefinitionFactory(29), Kind.Factory, CollectionsKt.emptyList())));
        // ServiceFactory entries start at case 1 because case 0 builds the "meeting" singleton.
        // They run up to case 29 and then to case 30 for the last entry.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ListAdapter.class), null, new ServiceFactory(1), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PlainDialogBase.class), null, new ServiceFactory(2), Kind.Factory, CollectionsKt.emptyList())));
        // VotingController is a factory, so voting screens that each request one do not share an
        // instance through this definition.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(VotingController.class), null, new ServiceFactory(3), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GameConfettiViewModel.class), null, new ServiceFactory(4), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GameSwitcher.class), null, new ServiceFactory(5), Kind.Factory, CollectionsKt.emptyList())));
        // app.game.dialog.LiveRoomViewModel (imported), which is distinct from the app.live class
        // built by ServiceDefinitionFactory case 20.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LiveRoomViewModel.class), null, new ServiceFactory(6), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WatchLiveViewModel.class), null, new ServiceFactory(7), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ConfettiLeaderboardViewModel.class), null, new ServiceFactory(8), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.meeting.spotlight.ListStateViewModel.class), null, new ServiceFactory(9), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ReactionViewModel.class), null, new ServiceFactory(10), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PppFeeViewModel.class), null, new ServiceFactory(11), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PageIndexViewModel.class), null, new ServiceFactory(12), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TabsViewModel.class), null, new ServiceFactory(13), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ResponseListFragment.class), null, new ServiceFactory(14), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ContestErrorHandler.class), null, new ServiceFactory(15), Kind.Factory, CollectionsKt.emptyList())));
        // app.eventlist.EventListViewModel, which is keyed apart from events.EventListViewModel.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.eventlist.EventListViewModel.class), null, new ServiceFactory(16), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ViewersFetcher.class), null, new ServiceFactory(17), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ViewerViewModel.class), null, new ServiceFactory(18), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MeetingViewModel.class), null, new ServiceFactory(19), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PublishersLoader.class), null, new ServiceFactory(20), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ParticipantsViewModel.class), null, new ServiceFactory(21), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MainViewModel.class), null, new ServiceFactory(22), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PublishersViewModel.class), null, new ServiceFactory(23), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(VotingViewModel.class), null, new ServiceFactory(24), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(VotingBaseViewModel.class), null, new ServiceFactory(25), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CohostPlayerViewModel.class), null, new ServiceFactory(26), Kind.Factory, CollectionsKt.emptyList())));
        // ChannelHost is a factory like the others in this run, so each lookup builds a new
        // ChannelHost and no object is shared.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ChannelHost.class), null, new ServiceFactory(27), Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EmptyViewModel.class), null, new ServiceFactory(28), Kind.Factory, CollectionsKt.emptyList())));
        // Case 29 is not the last ServiceFactory case here. One more entry follows with case 30.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(VotingViewerViewModel.class), null, new ServiceFactory(29), Kind.Factory, CollectionsKt.emptyList())));
        // Asked for by app.voting.ViewModelFactoryLambda (kind 27).
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.feature.FeatureViewModel.class), null, new ServiceFactory(30), Kind.Factory, CollectionsKt.emptyList())));
        // Unit.INSTANCE is the only return value, so the result carries no information about how many
        // definitions were added.
        return Unit.INSTANCE;
    }
}
