/*
 * Builds objects for a Koin container. Each instance holds a fixed id, and invoke uses that id to
 * pick one class to construct, taking its constructor arguments from the Scope passed in. Most
 * cases resolve collaborators by type alone. Others add a StringQualifier of "meeting" or "live",
 * so the scope returns the named MeetingErrorHandler or RoomClient definition. Every call to
 * invoke performs its lookups again, so whether a result is shared or new depends on how the
 * container registered each definition. MeetingErrorHandler, VotingController and ChannelHost are
 * built by some cases and are also requested from the scope by other cases.
 */
package app.di;

import app.actions.MainViewModel;
import app.adapter.CohostPlayerViewModel;
import app.adapter.EmptyViewModel;
import app.adapter.MeetingViewModel;
import app.adapter.ParticipantsViewModel;
import app.adapter.PublishersViewModel;
import app.base.PlainDialogBase;
import app.channel.WatchLiveViewModel;
import app.chat2.DmManagerImpl;
import app.cashout.ui.PppFeeViewModel;
import app.confetti.ConfettiLeaderboardViewModel;
import app.confetti.GameSwitcher;
import app.contest.list.PublishersLoader;
import app.eventlist.EventListViewModel;
import app.eventlist.ResponseListFragment;
import app.flow.PageIndexViewModel;
import app.flow.TabsViewModel;
import app.game.dialog.LiveRoomViewModel;
import app.listener.ListAdapter;
import app.meeting.spotlight.ListStateViewModel;
import app.meeting.spotlight.ReactionViewModel;
import app.publisher.list.ViewerViewModel;
import app.publisher.list.ViewersFetcher;
import app.remote.calls.AccountTask;
import app.remote.calls.ChannelTask;
import app.remote.calls.ChatRepository;
import app.remote.calls.DraftListener;
import app.remote.calls.ImageTask;
import app.remote.calls.InviteTask;
import app.remote.calls.LikeTask;
import app.remote.calls.LiveTask;
import app.remote.calls.MessageOps;
import app.remote.calls.NotificationTask;
import app.remote.calls.PostRepository;
import app.remote.calls.PurchaseManager;
import app.remote.calls.SearchTask;
import app.remote.calls.SpaceRepository;
import app.remote.calls.SyncListener;
import app.remote.calls.ViewTask;
import app.remote.calls.VoteTask;
import app.socket.ChannelHost;
import app.socket.ContestErrorHandler;
import app.socket.GameErrorHandler;
import app.socket.MeetingErrorHandler;
import app.socket.RoomClient;
import app.socket.VotingController;
import app.voting.VotingBaseViewModel;
import app.voting.VotingViewModel;
import app.voting2.VotingViewerViewModel;
import game.confetti.GameConfettiViewModel;
import game.confetti.SoundManager;
import app.remote.calls.TokenRepository;
import org.koin.core.scope.Scope;
import org.koin.core.qualifier.StringQualifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * One Function2 class serves many dependency definitions, and factoryId picks what invoke builds.
 * Ids 0 to 28 and 30 each have their own case, and any other id falls to the default.
 */
public final class ServiceFactory implements Function2 {
    /**
     * Set once in the constructor and read on every invoke, so a given instance always selects the
     * same switch case and builds the same class.
     */
    private final int factoryId;

    /**
     * The container needs one instance per definition, each with its own id. The constructor
     * performs no range check, so the id alone decides which case later runs.
     */
    public ServiceFactory(int factoryId) {
        super();
        this.factoryId = factoryId;
    }

    /**
     * The container calls this with the requesting Scope and a parameters object. The second
     * argument is never read, so every constructor argument comes from scope lookups, none from
     * the caller.
     */
    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object scopeArg, Object parameters) {
        // The cast expects a Koin Scope. Any other first argument throws ClassCastException before
        // any case runs, including the cases that never touch the scope.
        Scope scope = (Scope) scopeArg;
        switch(this.factoryId) {
            case 0: {
                return new MeetingErrorHandler();
            }
            case 1: {
                // Lookups run in the written order. Koin throws when a type has no definition, so
                // construction stops at the first missing dependency and no ListAdapter is
                // created.
                DraftListener draftListener = (DraftListener) scope.get(Reflection.getOrCreateKotlinClass(DraftListener.class), null, null);
                SyncListener syncListener = (SyncListener) scope.get(Reflection.getOrCreateKotlinClass(SyncListener.class), null, null);
                scope.get(Reflection.getOrCreateKotlinClass(ChannelTask.class), null, null);
                SpaceRepository spaceRepository = (SpaceRepository) scope.get(Reflection.getOrCreateKotlinClass(SpaceRepository.class), null, null);
                return new ListAdapter(draftListener, syncListener, spaceRepository);
            }
            case 2: {
                return new PlainDialogBase();
            }
            case 3: {
                return new VotingController();
            }
            case 4: {
                // The values reach GameConfettiViewModel in this order: the GameErrorHandler, the
                // TokenRepository, the PurchaseManager and the SoundManager.
                GameErrorHandler gameErrorHandler = (GameErrorHandler) scope.get(Reflection.getOrCreateKotlinClass(GameErrorHandler.class), null, null);
                TokenRepository syncListener = (TokenRepository) scope.get(Reflection.getOrCreateKotlinClass(TokenRepository.class), null, null);
                PurchaseManager purchaseManager = (PurchaseManager) scope.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null);
                scope.get(Reflection.getOrCreateKotlinClass(ChannelTask.class), null, null);
                SoundManager confettiSource = (SoundManager) scope.get(Reflection.getOrCreateKotlinClass(SoundManager.class), null, null);
                return new GameConfettiViewModel(gameErrorHandler, syncListener, purchaseManager, confettiSource);
            }
            case 5: {
                return new GameSwitcher();
            }
            case 6: {
                return new LiveRoomViewModel();
            }
            case 7: {
                // All three arguments are evaluated left to right inside the constructor call, so
                // ChannelTask is resolved first and PurchaseManager last.
                return new WatchLiveViewModel((ChannelTask) scope.get(Reflection.getOrCreateKotlinClass(ChannelTask.class), null, null), (SpaceRepository) scope.get(Reflection.getOrCreateKotlinClass(SpaceRepository.class), null, null), (PurchaseManager) scope.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null));
            }
            case 8: {
                return new ConfettiLeaderboardViewModel((ChannelTask) scope.get(Reflection.getOrCreateKotlinClass(ChannelTask.class), null, null));
            }
            case 9: {
                // The "meeting" qualifier selects the named MeetingErrorHandler definition. A
                // definition registered for the type without this qualifier does not satisfy the
                // lookup.
                StringQualifier qualifier = new StringQualifier("meeting");
                return new ListStateViewModel((MeetingErrorHandler) scope.get(Reflection.getOrCreateKotlinClass(MeetingErrorHandler.class), qualifier, null));
            }
            case 10: {
                // RoomClient comes from the definition named "live", while VoteTask is resolved by
                // type alone with no qualifier.
                StringQualifier qualifier = new StringQualifier("live");
                return new ReactionViewModel((RoomClient) scope.get(Reflection.getOrCreateKotlinClass(RoomClient.class), qualifier, null), (VoteTask) scope.get(Reflection.getOrCreateKotlinClass(VoteTask.class), null, null));
            }
            case 11: {
                return new PppFeeViewModel((PurchaseManager) scope.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null));
            }
            case 12: {
                return new PageIndexViewModel();
            }
            case 13: {
                return new TabsViewModel();
            }
            case 14: {
                // This is the same "meeting" lookup as case 9, passed to ResponseListFragment as
                // its only argument.
                StringQualifier qualifier = new StringQualifier("meeting");
                return new ResponseListFragment((MeetingErrorHandler) scope.get(Reflection.getOrCreateKotlinClass(MeetingErrorHandler.class), qualifier, null));
            }
            case 15: {
                return new ContestErrorHandler();
            }
            case 16: {
                StringQualifier qualifier = new StringQualifier("live");
                // EventListViewModel depends only on the "live" RoomClient, so a scope that lacks
                // that named definition fails here.
                return new EventListViewModel((RoomClient) scope.get(Reflection.getOrCreateKotlinClass(RoomClient.class), qualifier, null));
            }
            case 17: {
                StringQualifier qualifier = new StringQualifier("meeting");
                return new ViewersFetcher((MeetingErrorHandler) scope.get(Reflection.getOrCreateKotlinClass(MeetingErrorHandler.class), qualifier, null));
            }
            case 18: {
                StringQualifier qualifier = new StringQualifier("live");
                // ViewerViewModel receives the "live" RoomClient followed by the unqualified
                // ChannelTask.
                RoomClient roomClient = (RoomClient) scope.get(Reflection.getOrCreateKotlinClass(RoomClient.class), qualifier, null);
                scope.get(Reflection.getOrCreateKotlinClass(VoteTask.class), null, null);
                ChannelTask channelTask = (ChannelTask) scope.get(Reflection.getOrCreateKotlinClass(ChannelTask.class), null, null);
                return new ViewerViewModel(roomClient, channelTask);
            }
            case 19: {
                return new MeetingViewModel();
            }
            case 20: {
                // This is the same "live" RoomClient lookup as case 16, with the qualifier created
                // inline instead of in a local.
                return new PublishersLoader((RoomClient) scope.get(Reflection.getOrCreateKotlinClass(RoomClient.class), new StringQualifier("live"), null));
            }
            case 21: {
                StringQualifier qualifier = new StringQualifier("meeting");
                return new ParticipantsViewModel((MeetingErrorHandler) scope.get(Reflection.getOrCreateKotlinClass(MeetingErrorHandler.class), qualifier, null));
            }
            case 22: {
                // MainViewModel takes sixteen collaborators, all resolved by type without a
                // qualifier. The locals are passed in the order they are fetched, and that order
                // also decides which missing definition is reported first.
                SyncListener syncListener = (SyncListener) scope.get(Reflection.getOrCreateKotlinClass(SyncListener.class), null, null);
                AccountTask accountTask = (AccountTask) scope.get(Reflection.getOrCreateKotlinClass(AccountTask.class), null, null);
                ChannelTask channelTask = (ChannelTask) scope.get(Reflection.getOrCreateKotlinClass(ChannelTask.class), null, null);
                DraftListener draftListener = (DraftListener) scope.get(Reflection.getOrCreateKotlinClass(DraftListener.class), null, null);
                ChannelHost channelHost = (ChannelHost) scope.get(Reflection.getOrCreateKotlinClass(ChannelHost.class), null, null);
                PurchaseManager purchaseManager = (PurchaseManager) scope.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null);
                scope.get(Reflection.getOrCreateKotlinClass(InviteTask.class), null, null);
                PostRepository postRepository = (PostRepository) scope.get(Reflection.getOrCreateKotlinClass(PostRepository.class), null, null);
                MessageOps messageOps = (MessageOps) scope.get(Reflection.getOrCreateKotlinClass(MessageOps.class), null, null);
                LikeTask likeTask = (LikeTask) scope.get(Reflection.getOrCreateKotlinClass(LikeTask.class), null, null);
                ViewTask viewTask = (ViewTask) scope.get(Reflection.getOrCreateKotlinClass(ViewTask.class), null, null);
                scope.get(Reflection.getOrCreateKotlinClass(NotificationTask.class), null, null);
                ChatRepository chatRepository = (ChatRepository) scope.get(Reflection.getOrCreateKotlinClass(ChatRepository.class), null, null);
                // DmManagerImpl is requested by its concrete class, so the scope must have a
                // definition for that class itself.
                DmManagerImpl selectableItem = (DmManagerImpl) scope.get(Reflection.getOrCreateKotlinClass(DmManagerImpl.class), null, null);
                ImageTask imageTask = (ImageTask) scope.get(Reflection.getOrCreateKotlinClass(ImageTask.class), null, null);
                SpaceRepository spaceRepository = (SpaceRepository) scope.get(Reflection.getOrCreateKotlinClass(SpaceRepository.class), null, null);
                SearchTask searchTask = (SearchTask) scope.get(Reflection.getOrCreateKotlinClass(SearchTask.class), null, null);
                LiveTask liveTask = (LiveTask) scope.get(Reflection.getOrCreateKotlinClass(LiveTask.class), null, null);
                // The argument order must match the MainViewModel constructor exactly. Several
                // parameters could share a supertype, so a swap might still compile.
                return new MainViewModel(syncListener, accountTask, channelTask, draftListener, channelHost, purchaseManager, postRepository, messageOps, likeTask, viewTask, chatRepository, selectableItem, imageTask, spaceRepository, searchTask, liveTask);
            }
            case 23: {
                return new PublishersViewModel((RoomClient) scope.get(Reflection.getOrCreateKotlinClass(RoomClient.class), new StringQualifier("live"), null));
            }
            case 24: {
                // VotingViewModel receives the unqualified VotingController, the type that case 3
                // constructs, followed by SyncListener.
                return new VotingViewModel((VotingController) scope.get(Reflection.getOrCreateKotlinClass(VotingController.class), null, null), (SyncListener) scope.get(Reflection.getOrCreateKotlinClass(SyncListener.class), null, null));
            }
            case 25: {
                return new VotingBaseViewModel();
            }
            case 26: {
                // This is the same "meeting" MeetingErrorHandler lookup as cases 9, 14, 17 and 21,
                // written inline.
                return new CohostPlayerViewModel((MeetingErrorHandler) scope.get(Reflection.getOrCreateKotlinClass(MeetingErrorHandler.class), new StringQualifier("meeting"), null));
            }
            case 27: {
                // ChannelHost has a no-argument constructor here, and case 22 requests this same
                // type from the scope.
                return new ChannelHost();
            }
            case 28: {
                return new EmptyViewModel();
            }
            case 30: {
                // Id 30 has its own case, but 29 does not, so these two neighbouring ids build
                // unrelated classes.
                return new app.feature.FeatureViewModel();
            }
            default: {
                // Any id without a case ends here, for example 29, 31 or -1. Each one builds
                // VotingViewerViewModel from VotingController, SyncListener and PurchaseManager,
                // resolved in that order.
                return new VotingViewerViewModel((VotingController) scope.get(Reflection.getOrCreateKotlinClass(VotingController.class), null, null), (SyncListener) scope.get(Reflection.getOrCreateKotlinClass(SyncListener.class), null, null), (PurchaseManager) scope.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null));
            }
        }
    }
}
