/*
 * Supplies a second set of Koin definition functions, built the same way as DefinitionFactoryOne.
 * A kind fixed at construction selects one switch branch. That branch casts the arguments to Scope
 * and ParametersHolder, resolves each collaborator from the scope by Kotlin class with no
 * qualifier or parameters, and returns a new instance. Lookups inside a branch run in source
 * order, left to right across constructor arguments, and the first one that cannot be resolved
 * throws before anything is built. No state is kept besides kind, so each call yields a new
 * object.
 */
package app.di;

import app.chat2.ChatViewModel;
import app.chat2.DmManagerImpl;

import app.donation.ui.DonationFormViewModel;
import app.donation.ui.DonationSettingsViewModel;
import app.donation.ui.DonationViewModel;

import app.subscription.EventViewModel;

import app.events.LiveDetailViewModel;

import app.billing.task.PayoutViewModel2;

import login.AccountViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.remote.calls.AccountTask;
import app.remote.calls.BillingManager;
import app.remote.calls.ChannelTask;
import app.remote.calls.MessageLinkProcessor;
import app.remote.calls.ChatRepository;
import app.remote.calls.DeviceTask;
import app.remote.calls.DraftListener;
import app.remote.calls.FeedPostRepository;
import app.remote.calls.ImageTask;
import app.remote.calls.JoinTask;
import app.remote.calls.KeywordTask;
import app.remote.calls.MessageOps;
import app.remote.calls.OrderTask;
import app.remote.calls.PostRepository;
import app.remote.calls.ProfileFetcher;
import app.remote.calls.PurchaseManager;
import app.remote.calls.SpaceRepository;
import app.remote.calls.SyncListener;
import app.remote.calls.UploadTask;

import app.share.Presenter;
import app.share.ShareViewModel;

import app.subscription.MembershipViewModel;
import app.subscription.PackagesLoader;

import app.post4.ScreenFragment;

import feedlist.FeedListViewModel;
import app.feed3.ListLoader;
import app.feed3.ListRefresher;

import app.webview.ExternalLinkViewModel;

import app.fragment.FragmentViewModel;

import appeal.AppealViewModel;

import identification.IdentificationViewModel;

import app.chat.cache.ConversationCache;
import app.chat.cache.MessageCache;

import app.luckywheel.LuckyWheelViewModel;

import app.premium.GiftPremiumViewModel;
import app.premium.PremiumViewModel;

import app.qr.PollViewModel;

import app.diffing.PostListViewModel;

import app.space.SpacePostListViewModel;

import app.bookmark.BookmarkViewModel;

import app.storage.StorageViewModel;


import app.wallet.WithdrawViewModel;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

/** Dependency factories; {@code kind} picks the component that {@link #invoke} builds. */
public final class DefinitionFactoryTwo implements Function2 {
    /**
     * Branch selector for invoke, final so one instance always builds the same class. The same
     * number means a different class here than in DefinitionFactoryOne: kind 0 builds
     * EventViewModel here but ArtworkModel there.
     */
    public final int kind;

    /**
     * No range check is made; the value is read only by the switch in invoke.
     */
    public DefinitionFactoryTwo(int kind) {
        this.kind = kind;
    }

    /**
     * obj must be a Scope, or the cast at the top of the chosen branch throws ClassCastException.
     * p2 may be null, since casting null to ParametersHolder succeeds. Each get passes a null
     * qualifier and null parameters, so the scope's unqualified definition of the requested type
     * is used, and Koin throws if there is none.
     */
    @Override
    public final Object invoke(Object obj, Object p2) {
        // Both are assigned in every branch, including kinds 1, 6 and 18, which make no lookup at
        // all.
        Scope koinInstanceResolver;
        ParametersHolder koinDefinitionFactory;
        // For example, kind 18 returns PayoutViewModel2 without querying the scope, while kind 20
        // resolves JoinTask and returns PollViewModel built from it.
        switch (this.kind) {
            // EventViewModel is bound by the import to app.subscription. It is built from
            // KeywordTask, which no other branch resolves.
            case 0: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                return new EventViewModel(
                        (KeywordTask) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(KeywordTask.class),
                                null, null
                        )
                );
            }

            // ScreenFragment needs nothing from the scope; only the two casts run before it is
            // constructed.
            case 1: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                return new ScreenFragment();
            }

            // This branch and kind 14 are the only ones that resolve DmManagerImpl.
            case 2: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                // DraftListener is resolved before DmManagerImpl, following left-to-right
                // argument evaluation.
                return new ShareViewModel(
                        (DraftListener) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(DraftListener.class),
                                null, null
                        ),
                        (DmManagerImpl) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(DmManagerImpl.class),
                                null, null
                        )
                );
            }

            // MembershipViewModel takes MessageOps first and SpaceRepository second, resolved in
            // that order.
            case 3: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                return new MembershipViewModel(
                        (MessageOps) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(MessageOps.class),
                                null, null
                        ),
                        (SpaceRepository) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(SpaceRepository.class),
                                null, null
                        )
                );
            }

            // OrderTask feeds DonationViewModel here and DonationSettingsViewModel under kind 15.
            // Kind 26 also looks it up before building DonationFormViewModel.
            case 4: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                return new DonationViewModel(
                        (OrderTask) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(OrderTask.class),
                                null, null
                        )
                );
            }

            // PackagesLoader needs only MessageOps.
            case 5: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                return new PackagesLoader(
                        (MessageOps) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(MessageOps.class),
                                null, null
                        )
                );
            }

            // FeedListViewModel is built with no arguments and makes no lookup.
            case 6: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                return new FeedListViewModel();
            }

            // ListRefresher here and ListLoader under kind 8, both from app.feed3, each call get
            // for PostRepository separately. Whether they end up sharing one repository depends on
            // how the scope defines PostRepository.
            case 7: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                return new ListRefresher(
                        (PostRepository)koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(PostRepository.class),
                                null, null
                        )
                );
            }

            case 8: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                return new ListLoader(
                        (PostRepository)koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(PostRepository.class),
                                null, null
                        )
                );
            }

            // Kinds 9 and 13 need only DraftListener.
            case 9: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                return new ExternalLinkViewModel(
                        (DraftListener) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(DraftListener.class),
                                null, null
                        )
                );
            }

            // FragmentViewModel receives DraftListener first and SyncListener second, resolved in
            // that order.
            case 10: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                return new FragmentViewModel(
                        (DraftListener) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(DraftListener.class),
                                null, null
                        ),
                        (SyncListener) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(SyncListener.class),
                                null, null
                        )
                );
            }

            // AppealViewModel is built from PostRepository alone.
            case 11: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                return new AppealViewModel(
                        (PostRepository)koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(PostRepository.class),
                                null, null
                        )
                );
            }

            // IdentificationViewModel receives DraftListener first and UploadTask second.
            case 12: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                return new IdentificationViewModel(
                        (DraftListener) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(DraftListener.class),
                                null, null
                        ),
                        (UploadTask) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(UploadTask.class),
                                null, null
                        )
                );
            }

            // AccountViewModel here is the login package's class, bound by the import. Kind 28
            // builds app.account.AccountViewModel by its full name, and that class takes seven
            // arguments.
            case 13: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                return new AccountViewModel(
                        (DraftListener) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(DraftListener.class),
                                null, null
                        )
                );
            }

            case 14: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                // The companion call runs before any scope lookup, so it still happens when a
                // later lookup throws.
                Object popupOptions = ChatViewModel.Companion.getPopupOptions();
                // Five lookups are kept and passed to ChatViewModel in this order: ChannelTask,
                // DmManagerImpl, ChatRepository, MessageCache, ConversationCache. The MessageOps
                // and MessageLinkProcessor lookups after them must also succeed before the
                // constructor runs.
                ChannelTask channelTask = (ChannelTask) koinInstanceResolver.get(
                        Reflection.getOrCreateKotlinClass(ChannelTask.class),
                        null, null
                );
                DmManagerImpl selectableItem = (DmManagerImpl) koinInstanceResolver.get(
                        Reflection.getOrCreateKotlinClass(DmManagerImpl.class),
                        null, null
                );
                ChatRepository chatRepository = (ChatRepository) koinInstanceResolver.get(
                        Reflection.getOrCreateKotlinClass(ChatRepository.class),
                        null, null
                );
                MessageCache messageCache = (MessageCache) koinInstanceResolver.get(
                        Reflection.getOrCreateKotlinClass(MessageCache.class),
                        null, null
                );
                ConversationCache conversationCache = (ConversationCache) koinInstanceResolver.get(
                        Reflection.getOrCreateKotlinClass(ConversationCache.class),
                        null, null
                );
                koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(MessageOps.class), null, null);
                koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(MessageLinkProcessor.class), null, null);
                return new ChatViewModel(channelTask, selectableItem, chatRepository, messageCache, conversationCache);
            }

            // DonationSettingsViewModel takes only OrderTask, like DonationViewModel under kind 4.
            case 15: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                return new DonationSettingsViewModel(
                        (OrderTask) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(OrderTask.class),
                                null, null
                        )
                );
            }

            // This is the only branch that resolves ImageTask and DeviceTask. Four lookups run in
            // argument order: ImageTask, PurchaseManager, DraftListener, DeviceTask.
            case 16: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                return new LuckyWheelViewModel(
                        (ImageTask) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(ImageTask.class),
                                null, null
                        ),
                        (PurchaseManager) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(PurchaseManager.class),
                                null, null
                        ),
                        (DraftListener) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(DraftListener.class),
                                null, null
                        ),
                        (DeviceTask) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(DeviceTask.class),
                                null, null
                        )
                );
            }

            // Presenter, bound by the import to app.share, receives ChannelTask first and
            // PurchaseManager second.
            case 17: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                return new Presenter(
                        (ChannelTask) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(ChannelTask.class),
                                null, null
                        ),
                        (PurchaseManager) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(PurchaseManager.class),
                                null, null
                        )
                );
            }

            // PayoutViewModel2 is built with no arguments and makes no lookup.
            case 18: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                return new PayoutViewModel2();
            }

            // PremiumViewModel and GiftPremiumViewModel under kind 25 are the only branches using
            // BillingManager. Both resolve PurchaseManager first and ChannelTask second. This one
            // adds SpaceRepository before BillingManager, so it makes four lookups to the other's
            // three.
            case 19: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                return new PremiumViewModel(
                        (PurchaseManager) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(PurchaseManager.class),
                                null, null
                        ),
                        (ChannelTask) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(ChannelTask.class),
                                null, null
                        ),
                        (SpaceRepository) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(SpaceRepository.class),
                                null, null
                        ),
                        (BillingManager) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(BillingManager.class),
                                null, null
                        )
                );
            }

            // PollViewModel needs only JoinTask.
            case 20: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                return new PollViewModel(
                        (JoinTask) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(JoinTask.class),
                                null, null
                        )
                );
            }

            // PostListViewModel here is the app.diffing class bound by the import.
            // DefinitionFactoryOne's kind 8 builds app.collections2.PostListViewModel instead.
            case 21: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                return new PostListViewModel(
                        (PostRepository)koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(PostRepository.class),
                                null, null
                        )
                );
            }

            // Six gets run in the order AccountTask, ChannelTask, PurchaseManager, MessageOps,
            // SpaceRepository, SyncListener. AccountTask is passed from the local, and the last
            // four are resolved inline as LiveDetailViewModel's remaining arguments.
            case 22: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                AccountTask accountTask = (AccountTask) koinInstanceResolver.get(
                        Reflection.getOrCreateKotlinClass(AccountTask.class),
                        null, null
                );
                koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(ChannelTask.class), null, null);
                return new LiveDetailViewModel(
                        accountTask,
                        (PurchaseManager) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(PurchaseManager.class),
                                null, null
                        ),
                        (MessageOps) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(MessageOps.class),
                                null, null
                        ),
                        (SpaceRepository) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(SpaceRepository.class),
                                null, null
                        ),
                        (SyncListener) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(SyncListener.class),
                                null, null
                        )
                );
            }

            // Kinds 7, 8, 11, 21 and 23 each build from PostRepository alone.
            case 23: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                return new SpacePostListViewModel(
                        (PostRepository)koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(PostRepository.class),
                                null, null
                        )
                );
            }

            // BookmarkViewModel receives four objects in lookup order: PostRepository, MessageOps,
            // PurchaseManager, SyncListener.
            case 24: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                return new BookmarkViewModel(
                        (PostRepository)koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(PostRepository.class),
                                null, null
                        ),
                        (MessageOps) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(MessageOps.class),
                                null, null
                        ),
                        (PurchaseManager) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(PurchaseManager.class),
                                null, null
                        ),
                        (SyncListener) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(SyncListener.class),
                                null, null
                        )
                );
            }

            // GiftPremiumViewModel makes three lookups: PurchaseManager, ChannelTask,
            // BillingManager.
            case 25: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                return new GiftPremiumViewModel(
                        (PurchaseManager) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(PurchaseManager.class),
                                null, null
                        ),
                        (ChannelTask) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(ChannelTask.class),
                                null, null
                        ),
                        (BillingManager) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(BillingManager.class),
                                null, null
                        )
                );
            }

            case 26: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                // DonationFormViewModel takes no arguments, but this OrderTask lookup runs on each
                // call, so the kind fails whenever OrderTask cannot be resolved.
                koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(OrderTask.class), null, null);
                return new DonationFormViewModel();
            }

            // StorageViewModel is the only class here that takes FeedPostRepository, passed second
            // after SpaceRepository.
            case 27: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                return new StorageViewModel(
                        (SpaceRepository) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(SpaceRepository.class),
                                null, null
                        ),
                        (FeedPostRepository) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(FeedPostRepository.class),
                                null, null
                        )
                );
            }

            // Makes eight lookups, the most of any branch. Four go into locals, then MessageOps is
            // looked up, then three more are resolved inline. The scope is queried in the order
            // SyncListener, DraftListener, PurchaseManager, ProfileFetcher, MessageOps,
            // ChannelTask, ConversationCache, SpaceRepository.
            case 28: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                SyncListener syncListener = (SyncListener) koinInstanceResolver.get(
                        Reflection.getOrCreateKotlinClass(SyncListener.class),
                        null, null
                );
                DraftListener draftListener = (DraftListener) koinInstanceResolver.get(
                        Reflection.getOrCreateKotlinClass(DraftListener.class),
                        null, null
                );
                PurchaseManager purchaseManager = (PurchaseManager) koinInstanceResolver.get(
                        Reflection.getOrCreateKotlinClass(PurchaseManager.class),
                        null, null
                );
                ProfileFetcher profileFetcher = (ProfileFetcher) koinInstanceResolver.get(
                        Reflection.getOrCreateKotlinClass(ProfileFetcher.class),
                        null, null
                );
                koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(MessageOps.class), null, null);
                // The argument order must match the AccountViewModel constructor. The listeners
                // come first, then purchase, profile, channel, conversation cache and space
                // repository.
                return new app.account.AccountViewModel(
                        syncListener,
                        draftListener,
                        purchaseManager,
                        profileFetcher,
                        (ChannelTask) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(ChannelTask.class),
                                null, null
                        ),
                        (ConversationCache) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(ConversationCache.class),
                                null, null
                        ),
                        (SpaceRepository) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(SpaceRepository.class),
                                null, null
                        )
                );
            }

            // Reached for any kind other than 0 to 28, including negatives. A missing case
            // therefore yields WithdrawViewModel instead of an error.
            default: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                // WithdrawViewModel receives PurchaseManager first and DraftListener second,
                // resolved in that order.
                return new WithdrawViewModel(
                        (PurchaseManager) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(PurchaseManager.class),
                                null, null
                        ),
                        (DraftListener) koinInstanceResolver.get(
                                Reflection.getOrCreateKotlinClass(DraftListener.class),
                                null, null
                        )
                );
            }
        }
    }
}
