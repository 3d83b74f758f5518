/*
 * Builds objects for a Koin dependency container. Each instance holds one fixed integer `id`, and
 * `invoke` switches on it to pick which view model, store or error handler to construct. Koin
 * passes in a `Scope` and a `ParametersHolder`. Each case asks the scope for its collaborators, by
 * class and mostly with no qualifier, then hands them to a constructor. No case reads the
 * parameters holder. Some cases resolve dependencies into locals before the constructor call, and
 * others resolve them inline as constructor arguments.
 */
package app.di;

import app.contest.viewer.ContestVoteViewModel;

import app.action.GameSdkViewModel;

import app.luckynumber.game.LuckyNumberViewModel;

import app.live.LiveRoomViewModel;

import wheel.GameWheelOfFortuneViewModel;

import app.live.create.LiveSettingsViewModel;

import app.social.SocialLinksViewModel;

import app.billing.task.PayoutSettingsViewModel;

import inbox.InboxViewModel;
import inbox.InboxViewModelHolder;

import kotlin.jvm.internal.Reflection;

import app.remote.calls.ProfileFetcher;
import app.remote.calls.SpaceRepository;
import app.remote.calls.SyncListener;
import app.remote.calls.VoteTask;
import app.remote.calls.UploadTask;
import app.remote.calls.AccountTask;
import app.remote.calls.ChannelTask;
import app.remote.calls.PostRepository;
import app.remote.calls.StoryTask;
import app.remote.calls.MessageOps;
import app.remote.calls.PurchaseManager;
import app.remote.calls.ViewTask;

import app.subscription.EventViewModel;

import app.membership.SubscriptionViewModel;

import app.feed5.PostFeedViewModel;

import app.socket.ContestErrorHandler;

import app.minigame2.MiniGameViewModel2;

import app.talralin.TalraLinGiftViewModel;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import viewmodel.state.ProfileStore;
import viewmodel.state.SessionStore;
import app.minigame2.MiniGameViewModel;
import app.pk.SoundEffectPlayer;
import app.socket.RoomClient;

/**
 * One class serves many definitions: the same `invoke` body is shared, and only the `id` given at
 * construction changes what gets built.
 */
public final class ServiceDefinitionFactory implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the switch branch and is fixed for the life of the instance. Ids 0 through 28, and
     * 30, have their own cases. Any other value, for example 29, 31 or -1, falls through to the
     * default branch.
     */
    public final int id;

    /**
     * The caller must pick an id that matches the object it expects back, because nothing checks
     * that the returned type fits the definition.
     */
    public ServiceDefinitionFactory(int i) {
        this.id = i;
    }

    /**
     * Uses the raw `Function2` interface, so both arguments and the result are plain `Object` and
     * are cast by hand below.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The id is read once, and the switch below uses only this local copy.
        int i = this.id;
        // The first argument must be a Koin `Scope`. Any other non-null type makes this cast throw
        // `ClassCastException` before anything is built.
        Scope koinInstanceResolver = (Scope) obj;
        // Cast to keep the signature typed. No branch below reads it.
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // The order of case labels has no effect in a Java switch, so case 30 placed after case 1
        // behaves the same as if it came last.
        switch (i) {
            case 0:
                // Java evaluates constructor arguments left to right, so for id 0 the scope
                // resolves `ViewTask` first and `PurchaseManager` second, matching the
                // constructor's parameter order.
                return new LuckyNumberViewModel((app.remote.calls.ViewTask) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.remote.calls.ViewTask.class), null, null), (app.remote.calls.PurchaseManager) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.remote.calls.PurchaseManager.class), null, null));
            case 1:
                return new app.luckynumber.game.ConfigLoader((app.remote.calls.ViewTask) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.remote.calls.ViewTask.class), null, null));
            case 30:
                // The lucky number ticket history's view model, beside the home's ConfigLoader.
                return new app.luckynumber.game.LuckyNumberTransactionViewModel((app.remote.calls.ViewTask) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.remote.calls.ViewTask.class), null, null));
            case 2:
                // Three collaborators are resolved from the scope: `ChannelTask`, `DraftListener`
                // and `SpaceRepository`, in the order the constructor takes them.
                return new SocialLinksViewModel((app.remote.calls.ChannelTask) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.remote.calls.ChannelTask.class), null, null), (app.remote.calls.DraftListener) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.remote.calls.DraftListener.class), null, null), (app.remote.calls.SpaceRepository) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.remote.calls.SpaceRepository.class), null, null));
            case 3:
                return new LiveSettingsViewModel((app.remote.calls.AccountTask) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.remote.calls.AccountTask.class), null, null), (app.remote.calls.UploadTask) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.remote.calls.UploadTask.class), null, null), (app.remote.calls.PurchaseManager) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.remote.calls.PurchaseManager.class), null, null), (app.remote.calls.MessageOps) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.remote.calls.MessageOps.class), null, null));
            case 4:
                // No dependencies are needed, so the scope is never consulted, and a fresh
                // instance is built on every call.
                return new app.paging.LanguageViewModel();
            case 5:
                // Each `get` passes a null qualifier and null parameters, so the scope looks up
                // the plain, unnamed definition for each class.
                return new InboxViewModel((app.remote.calls.InviteTask) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.remote.calls.InviteTask.class), null, null), (app.remote.calls.PurchaseManager) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.remote.calls.PurchaseManager.class), null, null), (app.remote.calls.LikeTask) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.remote.calls.LikeTask.class), null, null));
            case 6:
                {
                    // In block cases the dependencies are resolved into locals first, in source
                    // order, and the constructor then receives them as `ViewTask`,
                    // `PurchaseManager`, `ContestErrorHandler`.
                    ViewTask catalogRepo = (ViewTask) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(ViewTask.class), null, null);
                    PurchaseManager apiHolder = (PurchaseManager) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null);
                    ContestErrorHandler contestErrorHandler = (ContestErrorHandler) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(ContestErrorHandler.class), null, null);
                    // Resolved but not passed on
                    SyncListener syncListener = (SyncListener) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(SyncListener.class), null, null);
                    return new ContestVoteViewModel(catalogRepo, apiHolder, contestErrorHandler);
                }
            case 7:
                // Same four kinds of collaborators as case 10 share in part, but here the order is
                // `PurchaseManager`, `ContestErrorHandler`, `SyncListener`, `ChannelTask`, which
                // is the order this constructor expects.
                return new MiniGameViewModel2((app.remote.calls.PurchaseManager) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.remote.calls.PurchaseManager.class), null, null), (app.socket.ContestErrorHandler) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.socket.ContestErrorHandler.class), null, null), (app.remote.calls.SyncListener) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.remote.calls.SyncListener.class), null, null), (app.remote.calls.ChannelTask) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.remote.calls.ChannelTask.class), null, null));
            case 8:
                // Takes only `PurchaseManager`, unlike `MiniGameViewModel2` in case 7, which takes
                // four collaborators.
                return new MiniGameViewModel((app.remote.calls.PurchaseManager) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.remote.calls.PurchaseManager.class), null, null));
            case 9:
                // Built with no arguments and without touching the scope. The same applies to ids
                // 11, 21 and 28.
                return new app.socket.ChatErrorHandler();
            case 10:
                // Resolves `ViewTask`, `ContestErrorHandler`, `SyncListener` and `UploadTask`, in
                // that order, for the contest creator.
                return new app.contest.ContestCreatorViewModel((app.remote.calls.ViewTask) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.remote.calls.ViewTask.class), null, null), (app.socket.ContestErrorHandler) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.socket.ContestErrorHandler.class), null, null), (app.remote.calls.SyncListener) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.remote.calls.SyncListener.class), null, null), (app.remote.calls.UploadTask) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.remote.calls.UploadTask.class), null, null));
            case 11:
                return new app.audio.RoomScreenViewModel();
            case 12:
                return new app.event.editor.EventSettingViewModel((app.remote.calls.AccountTask) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.remote.calls.AccountTask.class), null, null), (app.remote.calls.SpaceRepository) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.remote.calls.SpaceRepository.class), null, null));
            case 13:
                // Resolved like a view model, with `AccountTask` then `MessageOps` passed to its
                // constructor.
                return new app.channel.ChannelInformFragment2((app.remote.calls.AccountTask) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.remote.calls.AccountTask.class), null, null), (app.remote.calls.MessageOps) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.remote.calls.MessageOps.class), null, null));
            case 14:
                return new GameSdkViewModel((app.remote.calls.PurchaseManager) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.remote.calls.PurchaseManager.class), null, null), (app.remote.calls.ChannelTask) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.remote.calls.ChannelTask.class), null, null), (app.remote.calls.ViewTask) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.remote.calls.ViewTask.class), null, null), (app.remote.calls.SpaceRepository) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.remote.calls.SpaceRepository.class), null, null));
            case 15:
                // The holder needs only `LikeTask`, while `InboxViewModel` in case 5 also takes
                // `InviteTask` and `PurchaseManager`.
                return new InboxViewModelHolder((app.remote.calls.LikeTask) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.remote.calls.LikeTask.class), null, null));
            case 16:
                return new GameWheelOfFortuneViewModel((app.remote.calls.ViewTask) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.remote.calls.ViewTask.class), null, null), (app.remote.calls.PurchaseManager) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.remote.calls.PurchaseManager.class), null, null));
            case 17:
                {
                    // Resolved but not passed on
                    AccountTask accountTask = (AccountTask) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(AccountTask.class), null, null);
                    return new ProfileStore();
                }
            case 18:
                {
                    // The store receives the `AccountTask` resolved on this line.
                    AccountTask accountTask = (AccountTask) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(AccountTask.class), null, null);
                    AccountTask otherAccountTask = (AccountTask) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(AccountTask.class), null, null);
                    return new SessionStore(accountTask);
                }
            case 19:
                return new TalraLinGiftViewModel((app.remote.calls.ViewTask) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.remote.calls.ViewTask.class), null, null));
            case 20:
                {
                    // The largest construction in the switch. Twelve collaborators are resolved
                    // one by one, then passed in a single constructor call.
                    StoryTask storyTask = (StoryTask) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(StoryTask.class), null, null);
                    AccountTask accountTask = (AccountTask) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(AccountTask.class), null, null);
                    // Names the definition to use. Without it, the lookup would target the
                    // unqualified `RoomClient` definition instead of the one registered as "live".
                    StringQualifier liveQualifier = new StringQualifier("live");
                    // The `RoomClient` is the only dependency in this class looked up with a
                    // non-null qualifier.
                    RoomClient roomClient = (RoomClient) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(RoomClient.class), liveQualifier, null);
                    SyncListener syncListener = (SyncListener) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(SyncListener.class), null, null);
                    PurchaseManager apiHolder = (PurchaseManager) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null);
                    // Resolved but not passed on
                    ViewTask catalogRepo = (ViewTask) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(ViewTask.class), null, null);
                    ChannelTask channelTask = (ChannelTask) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(ChannelTask.class), null, null);
                    UploadTask uploadTask = (UploadTask) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(UploadTask.class), null, null);
                    VoteTask voteTask = (VoteTask) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(VoteTask.class), null, null);
                    SoundEffectPlayer soundEffectPlayer = (SoundEffectPlayer) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(SoundEffectPlayer.class), null, null);
                    MessageOps messageOps = (MessageOps) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(MessageOps.class), null, null);
                    ProfileFetcher profileFetcher = (ProfileFetcher) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(ProfileFetcher.class), null, null);
                    SpaceRepository spaceRepository = (SpaceRepository) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(SpaceRepository.class), null, null);
                    // The argument order must match the constructor exactly. It runs story,
                    // account, room client, sync, purchase, channel, upload, vote, sound, message,
                    // profile, then space.
                    return new LiveRoomViewModel(storyTask, accountTask, roomClient, syncListener, apiHolder, channelTask, uploadTask, voteTask, soundEffectPlayer, messageOps, profileFetcher, spaceRepository);
                }
            case 21:
                return new app.socket.MeetingErrorHandler();
            case 22:
                // `SeatViewModel` takes `AccountTask` and `DraftListener`.
                return new app.golive.SeatViewModel((app.remote.calls.AccountTask) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.remote.calls.AccountTask.class), null, null), (app.remote.calls.DraftListener) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.remote.calls.DraftListener.class), null, null));
            case 23:
                // `LuckyMoneyViewModel` adds a `SoundPlayer` from `app.game.dialog` to the usual
                // `ViewTask` and `PurchaseManager` pair.
                return new app.livestream.reward.LuckyMoneyViewModel((app.remote.calls.ViewTask) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.remote.calls.ViewTask.class), null, null), (app.remote.calls.PurchaseManager) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.remote.calls.PurchaseManager.class), null, null), (app.game.dialog.SoundPlayer) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.game.dialog.SoundPlayer.class), null, null));
            case 24:
                {
                    // Resolved but not passed on
                    PurchaseManager apiHolder = (PurchaseManager) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null);
                    // The view model is constructed from `KeywordTask` alone.
                    return new EventViewModel((app.remote.calls.KeywordTask) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.remote.calls.KeywordTask.class), null, null));
                }
            case 25:
                {
                    PostRepository postRepository = (PostRepository) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(PostRepository.class), null, null);
                    MessageOps messageOps = (MessageOps) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(MessageOps.class), null, null);
                    PurchaseManager apiHolder = (PurchaseManager) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null);
                    // Resolved but not passed on
                    ChannelTask channelTask = (ChannelTask) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(ChannelTask.class), null, null);
                    SyncListener syncListener = (SyncListener) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(SyncListener.class), null, null);
                    // Four of the five resolved locals are passed, in the order post repository,
                    // message ops, purchase manager, then sync listener.
                    return new PostFeedViewModel(postRepository, messageOps, apiHolder, syncListener);
                }
            case 26:
                // `MembershipTabsViewModel` depends only on `MessageOps`.
                return new app.subscription.MembershipTabsViewModel((app.remote.calls.MessageOps) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.remote.calls.MessageOps.class), null, null));
            case 27:
                // `SubscriptionViewModel` depends only on `PurchaseManager`.
                return new SubscriptionViewModel((app.remote.calls.PurchaseManager) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.remote.calls.PurchaseManager.class), null, null));
            case 28:
                return new PayoutSettingsViewModel();
            // Catches every id without its own label. For example, an instance built with id 29
            // returns a `MethodPickerViewModel` wired with `PurchaseManager`.
            default:
                return new app.billing.task.MethodPickerViewModel((app.remote.calls.PurchaseManager) koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(app.remote.calls.PurchaseManager.class), null, null));
        }
    }
}
