/*
 * Builds the objects behind a set of Koin definitions, choosing which one by a fixed integer id.
 * Koin calls invoke with the resolving Scope and a ParametersHolder, and the switch on the id
 * builds one view model, manager, client or state object. Each dependency comes from that same
 * scope by class through get, with no qualifier and no parameters, so each resolves to the scope's
 * default definition for that type. Ids 0 to 28 have their own branches, and every other int,
 * negative ones included, takes the default branch.
 */
package app.di;

import app.feed.PostListViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.campaign.CampaignViewModel;
import app.campaign.CampaignListViewModel;

import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.MutableLiveData;

import app.chat2.ChatViewModel2;
import app.chat2.ConversationViewModel;
import app.chat2.DmManagerImpl;

import app.cache.UserDao;
import app.cache.MessageDao;
import app.cache.ConversationDao;

import app.billing.task.PayoutMethodViewModel;
import app.billing.task.PayoutViewModel;
import app.billing.task.BankListViewModel;
import app.billing.task.CountryPickerViewModel;
import app.billing.task.PaymentViewModel;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.dialogs2.ReportViewModel;
import app.dialogs2.ReportDetailViewModel;

import app.post2.CreatePostViewModel;

import app.remote.calls.SpaceRepository;
import app.remote.calls.DeviceSyncTask;
import app.remote.calls.EventSyncTask;
import app.remote.calls.MessageLinkProcessor;
import app.remote.calls.InviteTask;
import app.remote.calls.SyncListener;
import app.remote.calls.VoteTask;
import app.remote.calls.FeedPostRepository;
import app.remote.calls.UploadTask;
import app.remote.calls.DraftListener;
import app.remote.calls.AccountTask;
import app.remote.calls.ChannelTask;
import app.remote.calls.PostRepository;
import app.remote.calls.PostTask;
import app.remote.calls.MessageOps;
import app.remote.calls.PurchaseManager;
import app.remote.calls.ViewTask;
import app.remote.calls.ChatRepository;

import app.subscription.ModerationViewModel;
import app.subscription.SubscriptionViewModel2;
import app.subscription.MembershipTabsViewModel;
import app.subscription.SubscriptionPackageViewModel;
import app.subscription.SubscriptionViewModel;
import app.subscription.PurchaseViewModel;

import app.feed7.PostFeedViewModel;

import app.post3.PostDetailViewModel;

import app.chat.cache.ConversationCache;
import app.chat.cache.MessageCache;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import app.campaign.ReferralViewModel;

import app.billing.api.TeviApiService;

import app.pk.BaseGameState;

import app.gamebet.PkModeState;

import app.socket.RoomClient;

import app.report.FormViewModel;

import app.notifications.GiftViewModel;

import app.premium.ListDataLoader;

import app.captcha.CaptchaManager2;

/**
 * Koin definition; the id picks which dependency this factory builds.
 */
public final class DefinitionFactory implements Function2 {
    /**
     * Picks the branch that invoke runs. The field is final and set only in the constructor, so a
     * given instance always builds the same kind of object: id 3 always yields a RoomClient, while
     * 29 or -1 both fall through to a ListDataLoader.
     */
    public final int id;

    /**
     * The id is not range-checked here; an out-of-range value is accepted and only changes which
     * branch invoke takes later.
     */
    public DefinitionFactory(int i) {
        this.id = i;
    }

    /**
     * Matches the two-argument lambda shape Koin uses for a definition, with the scope first and
     * the parameters second. Each call constructs a new object; any reuse of the result depends on
     * how the definition is registered with Koin.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        // Every lookup below goes through this scope. A get with a null qualifier and null
        // parameters asks for the unnamed definition of that class, and Koin throws if none can be
        // found, so the branch then returns nothing.
        Scope factory = (Scope) obj;
        ParametersHolder params = (ParametersHolder) obj2;
        // Within a branch, the get calls run top to bottom. A lookup that throws stops the branch
        // there, so later dependencies in the same branch are never resolved and no object is
        // built.
        switch (i) {
            // Built with no constructor arguments, so nothing is resolved from the scope.
            case 0:
                return new PayoutMethodViewModel();
            case 1:
                PurchaseManager purchaseManager = (PurchaseManager) factory.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null);
                // Built with no constructor arguments; this instance, not anything else made in
                // the branch, is what the caller gets.
                BankListViewModel bankListViewModel = new BankListViewModel();
                new MutableLiveData();
                return bankListViewModel;
            case 2:
                // Cases 2, 4, 5, 6, 17, 23 and 28 each take only the scope's PurchaseManager.
                // Whether those objects share one PurchaseManager instance depends on how that
                // type is registered, not on this class.
                PurchaseManager purchaseManager2 = (PurchaseManager) factory.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null);
                return new PayoutViewModel(purchaseManager2);
            case 3:
                // Built with no dependencies from the scope.
                return new RoomClient();
            case 4:
                PurchaseManager purchaseManager3 = (PurchaseManager) factory.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null);
                return new CountryPickerViewModel(purchaseManager3);
            case 5:
                PurchaseManager purchaseManager32 = (PurchaseManager) factory.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null);
                return new PaymentViewModel(purchaseManager32);
            case 6:
                PurchaseManager purchaseManager4 = (PurchaseManager) factory.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null);
                return new CampaignViewModel(purchaseManager4);
            case 7: {
                ChatRepository chatRepository = (ChatRepository) factory.get(Reflection.getOrCreateKotlinClass(ChatRepository.class), null, null);
                // Case 15 of this class constructs a DmManagerImpl. If that definition serves this
                // lookup, its ten dependencies are resolved before this branch continues.
                DmManagerImpl selectableItem = (DmManagerImpl) factory.get(Reflection.getOrCreateKotlinClass(DmManagerImpl.class), null, null);
                ChannelTask channelTask = (ChannelTask) factory.get(Reflection.getOrCreateKotlinClass(ChannelTask.class), null, null);
                EventSyncTask eventSyncTask = (EventSyncTask) factory.get(Reflection.getOrCreateKotlinClass(EventSyncTask.class), null, null);
                ConversationCache conversationCache = (ConversationCache) factory.get(Reflection.getOrCreateKotlinClass(ConversationCache.class), null, null);
                MessageCache messageCache = (MessageCache) factory.get(Reflection.getOrCreateKotlinClass(MessageCache.class), null, null);
                // The constructor takes the chat repository, the DmManagerImpl and the
                // conversation cache in that order; the arguments are passed by position, so
                // reordering them requires matching the constructor.
                return new ConversationViewModel(chatRepository, selectableItem, conversationCache);
            }
            case 8: {
                ChannelTask channelTask = (ChannelTask) factory.get(Reflection.getOrCreateKotlinClass(ChannelTask.class), null, null);
                DmManagerImpl selectableItem = (DmManagerImpl) factory.get(Reflection.getOrCreateKotlinClass(DmManagerImpl.class), null, null);
                ChatRepository chatRepository = (ChatRepository) factory.get(Reflection.getOrCreateKotlinClass(ChatRepository.class), null, null);
                MessageCache messageCache = (MessageCache) factory.get(Reflection.getOrCreateKotlinClass(MessageCache.class), null, null);
                ConversationCache conversationCache = (ConversationCache) factory.get(Reflection.getOrCreateKotlinClass(ConversationCache.class), null, null);
                MessageOps messageOps = (MessageOps) factory.get(Reflection.getOrCreateKotlinClass(MessageOps.class), null, null);
                MessageLinkProcessor messageLinkProcessor = (MessageLinkProcessor) factory.get(Reflection.getOrCreateKotlinClass(MessageLinkProcessor.class), null, null);
                UploadTask uploadTask = (UploadTask) factory.get(Reflection.getOrCreateKotlinClass(UploadTask.class), null, null);
                SpaceRepository spaceRepository = (SpaceRepository) factory.get(Reflection.getOrCreateKotlinClass(SpaceRepository.class), null, null);
                PurchaseManager purchaseManager0 = (PurchaseManager) factory.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null);
                // Eight arguments in constructor order: channel task, DmManagerImpl, chat
                // repository, message cache, conversation cache, link processor, space repository,
                // purchase manager. Because several share nothing but position, swapping two of
                // the same type would compile silently.
                return new ChatViewModel2(channelTask, selectableItem, chatRepository, messageCache, conversationCache, messageLinkProcessor, spaceRepository, purchaseManager0);
            }
            case 9:
                InviteTask inviteTask = (InviteTask) factory.get(Reflection.getOrCreateKotlinClass(InviteTask.class), null, null);
                // Built from the scope's InviteTask alone.
                return new GiftViewModel(inviteTask);
            case 10:
                VoteTask voteTask = (VoteTask) factory.get(Reflection.getOrCreateKotlinClass(VoteTask.class), null, null);
                SyncListener syncListener = (SyncListener) factory.get(Reflection.getOrCreateKotlinClass(SyncListener.class), null, null);
                // Built without arguments. The launches below pass it to getViewModelScope, which
                // the lifecycle library defines on ViewModel, so their coroutines belong to this
                // object and are cancelled when it is cleared.
                BaseGameState baseGameState = new BaseGameState();
                StateFlowKt.MutableStateFlow("PREPARING");
                Double valueOf = 0.0d;
                StateFlowKt.MutableStateFlow(valueOf);
                Integer valueOf2 = 0;
                StateFlowKt.MutableStateFlow(valueOf2);
                StateFlowKt.MutableStateFlow(new Pair(valueOf, valueOf));
                StateFlowKt.MutableStateFlow(new Pair(valueOf, valueOf));
                StateFlowKt.MutableStateFlow(valueOf2);
                StateFlowKt.MutableStateFlow(Boolean.FALSE);
                // Two coroutine launches run on each call for this id, so asking for this
                // definition more than once starts them again. Both run in the state's own scope;
                // the decompile kept no body for either block, so they do nothing.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(baseGameState), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> kotlin.Unit.INSTANCE);
                // CoroutineStart.DEFAULT schedules the block right away on the scope's dispatcher
                // instead of waiting for a start call, with EmptyCoroutineContext adding nothing
                // to the scope's own context.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(baseGameState), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> kotlin.Unit.INSTANCE);
                // Both launches are already scheduled by the time the caller receives the state
                // object.
                return baseGameState;
            case 11:
                // Built with no dependencies; unlike case 10, nothing is launched on creation.
                return new PkModeState();
            case 12:
                PostTask postTask = (PostTask) factory.get(Reflection.getOrCreateKotlinClass(PostTask.class), null, null);
                ChannelTask channelTask = (ChannelTask) factory.get(Reflection.getOrCreateKotlinClass(ChannelTask.class), null, null);
                // Takes the post task and the channel task, in that order.
                return new FormViewModel(postTask, channelTask);
            case 13:
                PostRepository postRepository = (PostRepository) factory.get(Reflection.getOrCreateKotlinClass(PostRepository.class), null, null);
                ChannelTask channelTask2 = (ChannelTask) factory.get(Reflection.getOrCreateKotlinClass(ChannelTask.class), null, null);
                MessageOps messageOps = (MessageOps) factory.get(Reflection.getOrCreateKotlinClass(MessageOps.class), null, null);
                PurchaseManager purchaseManager5 = (PurchaseManager) factory.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null);
                SyncListener syncListener2 = (SyncListener) factory.get(Reflection.getOrCreateKotlinClass(SyncListener.class), null, null);
                FeedPostRepository feedPostRepository = (FeedPostRepository) factory.get(Reflection.getOrCreateKotlinClass(FeedPostRepository.class), null, null);
                // Six arguments in the same order as the lookups above: post repository, channel
                // task, message ops, purchase manager, sync listener, feed post repository.
                return new PostFeedViewModel(postRepository, channelTask2, messageOps, purchaseManager5, syncListener2, feedPostRepository);
            case 14:
                UploadTask uploadTask = (UploadTask) factory.get(Reflection.getOrCreateKotlinClass(UploadTask.class), null, null);
                PostRepository postRepository2 = (PostRepository) factory.get(Reflection.getOrCreateKotlinClass(PostRepository.class), null, null);
                MessageOps messageOps2 = (MessageOps) factory.get(Reflection.getOrCreateKotlinClass(MessageOps.class), null, null);
                SyncListener syncListener4 = (SyncListener) factory.get(Reflection.getOrCreateKotlinClass(SyncListener.class), null, null);
                PurchaseManager purchaseManager6 = (PurchaseManager) factory.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null);
                ChannelTask channelTask3 = (ChannelTask) factory.get(Reflection.getOrCreateKotlinClass(ChannelTask.class), null, null);
                DraftListener draftListener = (DraftListener) factory.get(Reflection.getOrCreateKotlinClass(DraftListener.class), null, null);
                SpaceRepository spaceRepository = (SpaceRepository) factory.get(Reflection.getOrCreateKotlinClass(SpaceRepository.class), null, null);
                // Eight arguments matching the lookup order: upload task, post repository, message
                // ops, sync listener, purchase manager, channel task, draft listener, space
                // repository.
                return new CreatePostViewModel(uploadTask, postRepository2, messageOps2, syncListener4, purchaseManager6, channelTask3, draftListener, spaceRepository);
            case 15:
                SyncListener syncListener3 = (SyncListener) factory.get(Reflection.getOrCreateKotlinClass(SyncListener.class), null, null);
                MessageCache messageCache = (MessageCache) factory.get(Reflection.getOrCreateKotlinClass(MessageCache.class), null, null);
                ConversationCache conversationCache2 = (ConversationCache) factory.get(Reflection.getOrCreateKotlinClass(ConversationCache.class), null, null);
                ChatRepository chatRepository = (ChatRepository) factory.get(Reflection.getOrCreateKotlinClass(ChatRepository.class), null, null);
                MessageLinkProcessor messageLinkProcessor = (MessageLinkProcessor) factory.get(Reflection.getOrCreateKotlinClass(MessageLinkProcessor.class), null, null);
                ConversationDao conversationDao = (ConversationDao) factory.get(Reflection.getOrCreateKotlinClass(ConversationDao.class), null, null);
                MessageDao messageDao = (MessageDao) factory.get(Reflection.getOrCreateKotlinClass(MessageDao.class), null, null);
                TeviApiService apiService = (TeviApiService) factory.get(Reflection.getOrCreateKotlinClass(TeviApiService.class), null, null);
                UserDao userDao = (UserDao) factory.get(Reflection.getOrCreateKotlinClass(UserDao.class), null, null);
                // The argument order differs from the lookup order: the API service is passed
                // before both DAOs even though it was resolved after the conversation DAO. The
                // SpaceRepository is resolved inline as the last argument, and since Java
                // evaluates arguments left to right, that lookup runs only after all nine locals
                // are in hand.
                return new DmManagerImpl(syncListener3, messageCache, conversationCache2, chatRepository, messageLinkProcessor, apiService, conversationDao, messageDao, userDao, (SpaceRepository) factory.get(Reflection.getOrCreateKotlinClass(SpaceRepository.class), null, null));
            case 16:
                PostRepository postRepository3 = (PostRepository) factory.get(Reflection.getOrCreateKotlinClass(PostRepository.class), null, null);
                UploadTask uploadTask2 = (UploadTask) factory.get(Reflection.getOrCreateKotlinClass(UploadTask.class), null, null);
                ChannelTask channelTask4 = (ChannelTask) factory.get(Reflection.getOrCreateKotlinClass(ChannelTask.class), null, null);
                PurchaseManager purchaseManager7 = (PurchaseManager) factory.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null);
                MessageOps messageOps3 = (MessageOps) factory.get(Reflection.getOrCreateKotlinClass(MessageOps.class), null, null);
                SyncListener syncListener5 = (SyncListener) factory.get(Reflection.getOrCreateKotlinClass(SyncListener.class), null, null);
                DraftListener draftListener2 = (DraftListener) factory.get(Reflection.getOrCreateKotlinClass(DraftListener.class), null, null);
                SpaceRepository spaceRepository3 = (SpaceRepository) factory.get(Reflection.getOrCreateKotlinClass(SpaceRepository.class), null, null);
                FeedPostRepository feedPostRepository2 = (FeedPostRepository) factory.get(Reflection.getOrCreateKotlinClass(FeedPostRepository.class), null, null);
                // Nine arguments in lookup order, ending with the feed post repository; this is
                // the widest constructor in the class.
                return new PostDetailViewModel(postRepository3, uploadTask2, channelTask4, purchaseManager7, messageOps3, syncListener5, draftListener2, spaceRepository3, feedPostRepository2);
            case 17:
                PurchaseManager purchaseManager8 = (PurchaseManager) factory.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null);
                // Built from the scope's PurchaseManager alone.
                return new ReferralViewModel(purchaseManager8);
            case 18:
                PostRepository postRepository4 = (PostRepository) factory.get(Reflection.getOrCreateKotlinClass(PostRepository.class), null, null);
                PurchaseManager purchaseManager9 = (PurchaseManager) factory.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null);
                MessageOps messageOps4 = (MessageOps) factory.get(Reflection.getOrCreateKotlinClass(MessageOps.class), null, null);
                SyncListener syncListener6 = (SyncListener) factory.get(Reflection.getOrCreateKotlinClass(SyncListener.class), null, null);
                ChannelTask channelTask5 = (ChannelTask) factory.get(Reflection.getOrCreateKotlinClass(ChannelTask.class), null, null);
                AccountTask accountTask = (AccountTask) factory.get(Reflection.getOrCreateKotlinClass(AccountTask.class), null, null);
                // The argument order differs from the lookup order: message ops is resolved third
                // but passed last, after the account task. The other five follow post repository,
                // purchase manager, sync listener, channel task, account task.
                return new PostListViewModel(postRepository4, purchaseManager9, syncListener6, channelTask5, accountTask, messageOps4);
            case 19:
                PostRepository postRepository5 = (PostRepository) factory.get(Reflection.getOrCreateKotlinClass(PostRepository.class), null, null);
                ChannelTask channelTask6 = (ChannelTask) factory.get(Reflection.getOrCreateKotlinClass(ChannelTask.class), null, null);
                // Takes the post repository and the channel task, in that order.
                return new ReportDetailViewModel(postRepository5, channelTask6);
            case 20:
                MessageOps messageOps5 = (MessageOps) factory.get(Reflection.getOrCreateKotlinClass(MessageOps.class), null, null);
                UploadTask uploadTask3 = (UploadTask) factory.get(Reflection.getOrCreateKotlinClass(UploadTask.class), null, null);
                SpaceRepository spaceRepository2 = (SpaceRepository) factory.get(Reflection.getOrCreateKotlinClass(SpaceRepository.class), null, null);
                // Built from message ops and the space repository, in that order.
                return new SubscriptionViewModel(messageOps5, spaceRepository2);
            case 21:
                MessageOps messageOps6 = (MessageOps) factory.get(Reflection.getOrCreateKotlinClass(MessageOps.class), null, null);
                // Built from message ops alone.
                return new PurchaseViewModel(messageOps6);
            case 22:
                MessageOps messageOps7 = (MessageOps) factory.get(Reflection.getOrCreateKotlinClass(MessageOps.class), null, null);
                ChannelTask channelTask7 = (ChannelTask) factory.get(Reflection.getOrCreateKotlinClass(ChannelTask.class), null, null);
                // Built from message ops alone.
                return new SubscriptionPackageViewModel(messageOps7);
            case 23:
                PurchaseManager purchaseManager10 = (PurchaseManager) factory.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null);
                // Built from the scope's PurchaseManager alone.
                return new SubscriptionViewModel2(purchaseManager10);
            case 24:
                MessageOps messageOps8 = (MessageOps) factory.get(Reflection.getOrCreateKotlinClass(MessageOps.class), null, null);
                // Built from message ops alone.
                return new MembershipTabsViewModel(messageOps8);
            case 25:
                MessageOps messageOps9 = (MessageOps) factory.get(Reflection.getOrCreateKotlinClass(MessageOps.class), null, null);
                PurchaseManager purchaseManager11 = (PurchaseManager) factory.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null);
                ChannelTask channelTask8 = (ChannelTask) factory.get(Reflection.getOrCreateKotlinClass(ChannelTask.class), null, null);
                // Takes message ops, the purchase manager and the channel task, in that order.
                return new ModerationViewModel(messageOps9, purchaseManager11, channelTask8);
            case 26:
                PostRepository postRepository6 = (PostRepository) factory.get(Reflection.getOrCreateKotlinClass(PostRepository.class), null, null);
                // Built from the post repository alone.
                return new ReportViewModel(postRepository6);
            case 27:
                DeviceSyncTask deviceSyncTask = (DeviceSyncTask) factory.get(Reflection.getOrCreateKotlinClass(DeviceSyncTask.class), null, null);
                // Built from the device sync task alone.
                return new CaptchaManager2(deviceSyncTask);
            case 28:
                PurchaseManager purchaseManager12 = (PurchaseManager) factory.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null);
                // Built from the scope's PurchaseManager alone.
                return new CampaignListViewModel(purchaseManager12);
            // Catches every id not listed above, so adding a new id without a case silently yields
            // a ListDataLoader instead of failing.
            default:
                ViewTask viewTask = (ViewTask) factory.get(Reflection.getOrCreateKotlinClass(ViewTask.class), null, null);
                // Built from the view task resolved just above.
                return new ListDataLoader(viewTask);
        }
    }
}
