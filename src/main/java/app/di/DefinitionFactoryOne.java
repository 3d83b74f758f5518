/*
 * Supplies Koin definition functions that build view models and a few other objects on demand.
 * Each instance carries a kind number fixed at construction. invoke takes the requesting Scope and
 * a ParametersHolder, the argument pair of a Koin definition. The switch on kind picks one class,
 * fetches that class's collaborators from the scope by Kotlin class with no qualifier and no
 * parameters, and returns a new instance. No fields besides kind are kept, so every call builds a
 * fresh object and makes fresh lookups; whether a looked-up collaborator is shared between calls
 * depends on how the scope defines it.
 */
package app.di;

import app.action.ItemListViewModel;

import app.analytics.AnalyticsViewModel;

import app.liveprice.ArtworkModel;

import app.channel2.SpaceEditViewModel;

import app.collections2.CollectionListViewModel;
import app.collections2.CollectionsViewModel;
import app.collections2.PostsViewModel;

import app.donation.ui.PlaceholderViewModel;

import app.feed6.PostViewModel;


import app.home.fragment.ViewerMainViewModel;

import login.ChannelSetupViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.remote.calls.AccountTask;
import app.remote.calls.ChannelTask;
import app.remote.calls.ChatRepository;
import app.remote.calls.DownloadTask;
import app.remote.calls.DraftListener;
import app.remote.calls.JoinTask;
import app.remote.calls.MessageOps;
import app.remote.calls.OrderTask;
import app.remote.calls.PostRepository;
import app.remote.calls.ProfileFetcher;
import app.remote.calls.PurchaseManager;
import app.remote.calls.SpaceRepository;
import app.remote.calls.StoryTask;
import app.remote.calls.SyncListener;
import app.remote.calls.UploadTask;
import app.remote.calls.ViewTask;

import app.subscription.TierBaseViewModel;

import app.account.tfa.PasscodeViewModel;

import app.channel4.ScreenViewModel;

import app.event3.SpaceViewModel;
import app.event3.SpaceViewModelStub;


import app.space2.SpaceListViewModel;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import app.gift.ItemViewModel;

import events.EventListViewModel;

import appstate.AppStateHolder;

import app.sessions.SessionsViewModel;

import app.channel.ui.ErrorViewModel;

import app.privacy.PublishViewModel;

import V8.FollowListViewModel;

import app.event2.EventDetailViewModel;

import app.completedialog.CompleteDialogViewModel;

/** Dependency factories; {@code kind} picks the component that {@link #invoke} builds. */
public final class DefinitionFactoryOne implements Function2 {
    /**
     * Selects the branch that invoke runs. It is final, so one instance always builds the same
     * class. Values 0 to 28 each have their own case; every other int, negative ones included,
     * reaches the default branch.
     */
    public final int kind;

    /**
     * Accepts any int without a range check. An unmatched value does not fail here or later in
     * invoke; it quietly selects the default branch.
     */
    public DefinitionFactoryOne(int kind) {
        this.kind = kind;
    }

    /**
     * obj must be a Scope, or the cast at the top of the chosen branch throws ClassCastException
     * before any lookup. A null p2 passes its ParametersHolder cast. Koin's Scope.get throws when
     * it finds no matching definition, so a failed lookup stops the branch before its constructor
     * runs.
     */
    @Override
    public final Object invoke(Object obj, Object p2) {
        // Declared once for the whole switch and assigned again at the top of each branch, so
        // every branch starts by casting both arguments.
        Scope koinInstanceResolver;
        ParametersHolder koinDefinitionFactory;
        Object result;
        // With kind 4 the switch makes five lookups and returns app.space.SpaceViewModel. With
        // kind 2 it returns SpaceViewModelStub without querying the scope at all.
        switch (this.kind) {
            // ArtworkModel needs nothing from the scope, but the casts still run, so a non-Scope
            // obj fails even on this path.
            case 0: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                return new ArtworkModel(); }
            case 1: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                result = koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(MessageOps.class), null, null);
                // TierBaseViewModel is built with no arguments. The MessageOps lookup before it
                // must succeed first, because a throwing get ends the branch before the
                // constructor is reached.
                return new TierBaseViewModel(); }
            case 2: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                return new SpaceViewModelStub(); }
            // Builds app.event3.SpaceViewModel, the class bound by the import. Lookups run in
            // statement order, MessageOps, ChannelTask, PurchaseManager, AccountTask,
            // SpaceRepository, and the constructor receives MessageOps, ChannelTask, AccountTask
            // and SpaceRepository in that order.
            case 3: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                MessageOps messageOps = (MessageOps)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(MessageOps.class),
                        null, null);
                ChannelTask channelTask = (ChannelTask)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(ChannelTask.class),
                        null, null);
                koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null);
                AccountTask accountTask = (AccountTask)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(AccountTask.class),
                        null, null);
                SpaceRepository spaceRepository = (SpaceRepository)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(SpaceRepository.class),
                        null, null);
                return new SpaceViewModel(messageOps, channelTask, accountTask, spaceRepository); }
            // The full package name is needed because the import binds the simple name
            // SpaceViewModel to the app.event3 class that kind 3 builds.
            case 4: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                // Java evaluates constructor arguments left to right, so the five lookups happen in
                // the order listed: ChannelTask first, SpaceRepository last. The login check is the
                // app's session (AppSession), which the view model reads as its owner checker.
                return new app.space.SpaceViewModel((ChannelTask)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(ChannelTask.class),
                        null, null), (AccountTask)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(AccountTask.class),
                        null, null), (PurchaseManager)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class),
                        null, null), (MessageOps)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(MessageOps.class),
                        null, null), (SpaceRepository)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(SpaceRepository.class),
                        null, null), app.prefs.AppSession.INSTANCE); }
            // Builds app.feed6.PostViewModel, the class bound by the import, with three arguments.
            // Kinds 6 and 11 build the PostViewModel classes of app.home.jobs and app.space by
            // their full names, and each of those takes four.
            case 5: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                PostRepository postRepository = (PostRepository)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(PostRepository.class),
                        null, null);
                MessageOps messageOps = (MessageOps)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(MessageOps.class),
                        null, null);
                PurchaseManager purchaseManager = (PurchaseManager)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class),
                        null, null);
                koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(ChannelTask.class), null, null);
                // The ChannelTask lookup above runs before this constructor, so this kind also
                // needs ChannelTask to be resolvable even though only three objects are passed on.
                return new PostViewModel(postRepository, messageOps, purchaseManager); }
            case 6: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                // Arguments resolve in the written order, PostRepository, ChannelTask, MessageOps,
                // PurchaseManager. Kind 11 passes the same four types in the same order to
                // app.space.PostViewModel.
                return new app.home.jobs.PostViewModel((PostRepository)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(PostRepository.class),
                        null, null), (ChannelTask)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(ChannelTask.class),
                        null, null), (MessageOps)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(MessageOps.class),
                        null, null), (PurchaseManager)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class),
                        null, null)); }
            case 7: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                // Kinds 7, 9 and 10 each need only PostRepository. With kind 9, for example, one
                // lookup runs and PostsViewModel receives its result.
                return new CollectionsViewModel((PostRepository)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(PostRepository.class),
                        null, null)); }
            case 8: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                // The full name picks app.collections2.PostListViewModel. DefinitionFactoryTwo
                // builds a different PostListViewModel, from app.diffing, under its kind 21.
                return new app.collections2.PostListViewModel((PostRepository)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(PostRepository.class),
                        null, null), (ChannelTask)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(ChannelTask.class),
                        null, null)); }
            case 9: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                return new PostsViewModel((PostRepository)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(PostRepository.class),
                        null, null)); }
            case 10: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                return new CollectionListViewModel((PostRepository)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(PostRepository.class),
                        null, null)); }
            case 11: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                return new app.space.PostViewModel((PostRepository)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(PostRepository.class),
                        null, null), (ChannelTask)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(ChannelTask.class),
                        null, null), (MessageOps)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(MessageOps.class),
                        null, null), (PurchaseManager)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class),
                        null, null)); }
            case 12: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                // The scope is queried three times in statement order, ChannelTask, AccountTask,
                // SpaceRepository, so AccountTask must also resolve before SpaceListViewModel is
                // built from the first and last of these.
                ChannelTask channelTask = (ChannelTask)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(ChannelTask.class),
                        null, null);
                koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(AccountTask.class), null, null);
                SpaceRepository spaceRepository = (SpaceRepository)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(SpaceRepository.class),
                        null, null);
                return new SpaceListViewModel(channelTask, spaceRepository); }
            case 13: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                // Kinds 13 and 14 are the only branches in this file that use ProfileFetcher.
                // ItemViewModel takes it second, after PurchaseManager.
                return new ItemViewModel((PurchaseManager)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class),
                        null, null), (ProfileFetcher)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(ProfileFetcher.class),
                        null, null)); }
            case 14: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                return new EventListViewModel((ProfileFetcher)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(ProfileFetcher.class),
                        null, null)); }
            case 15: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(DraftListener.class), null, null);
                // AppStateHolder takes no arguments, yet the DraftListener lookup runs first on
                // every call. Creating it therefore also fetches or creates whatever the scope
                // defines for DraftListener.
                return new AppStateHolder(); }
            case 16: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                // The scope is queried five times, in the order AccountTask, DraftListener,
                // SyncListener, ChatRepository, ChannelTask. The last two are resolved inline as
                // the third and fourth constructor arguments.
                AccountTask accountTask = (AccountTask)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(AccountTask.class),
                        null, null);
                DraftListener draftListener = (DraftListener)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(DraftListener.class),
                        null, null);
                koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(SyncListener.class), null, null);
                return new ViewerMainViewModel(accountTask, draftListener, (ChatRepository)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(ChatRepository.class),
                        null, null), (ChannelTask)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(ChannelTask.class),
                        null, null)); }
            case 17: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                // ChannelSetupViewModel comes from the login package. Its four lookups run in
                // argument order: DraftListener, ChannelTask, UploadTask, SpaceRepository.
                return new ChannelSetupViewModel((DraftListener)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(DraftListener.class),
                        null, null), (ChannelTask)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(ChannelTask.class),
                        null, null), (UploadTask)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(UploadTask.class),
                        null, null), (SpaceRepository)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(SpaceRepository.class),
                        null, null)); }
            case 18: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                // ScreenViewModel is the only class in this file built with ViewTask, which it
                // receives second, between ChannelTask and PurchaseManager.
                return new ScreenViewModel((ChannelTask)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(ChannelTask.class),
                        null, null), (ViewTask)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(ViewTask.class),
                        null, null), (PurchaseManager)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class),
                        null, null)); }
            case 19: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                // JoinTask is resolved only here in this file. Under kind 20, DefinitionFactoryTwo
                // passes it to PollViewModel.
                return new SessionsViewModel((JoinTask)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(JoinTask.class),
                        null, null)); }
            case 20: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                // ErrorViewModel here and PublishViewModel under kind 22 both take ChannelTask
                // first and SpaceRepository second, resolved in that order.
                return new ErrorViewModel((ChannelTask)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(ChannelTask.class),
                        null, null), (SpaceRepository)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(SpaceRepository.class),
                        null, null)); }
            case 21: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                // DownloadTask is resolved in no other branch of this file.
                return new PasscodeViewModel((DownloadTask)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(DownloadTask.class),
                        null, null)); }
            case 22: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                return new PublishViewModel((ChannelTask)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(ChannelTask.class),
                        null, null), (SpaceRepository)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(SpaceRepository.class),
                        null, null)); }
            case 23: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                // The OrderTask lookup runs before PlaceholderViewModel is created, on every call
                // for this kind.
                koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(OrderTask.class), null, null);
                return new PlaceholderViewModel(); }
            case 24: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                return new FollowListViewModel((ChannelTask)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(ChannelTask.class),
                        null, null)); }
            // Kinds 25 and 26, like kinds 0 and 2, build with no arguments and make no scope
            // lookups.
            case 25: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                return new CompleteDialogViewModel(); }
            case 26: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                return new ItemListViewModel(); }
            case 27: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                // EventDetailViewModel needs only AccountTask.
                return new EventDetailViewModel((AccountTask)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(AccountTask.class),
                        null, null)); }
            // SpaceEditViewModel has the most collaborators in this file, and it is the only
            // constructor here that receives OrderTask.
            case 28: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                // Eight lookups run left to right in constructor parameter order. Adding a
                // parameter to SpaceEditViewModel means adding a lookup at the matching position.
                return new SpaceEditViewModel((ChannelTask)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(ChannelTask.class),
                        null, null), (AccountTask)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(AccountTask.class),
                        null, null), (UploadTask)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(UploadTask.class),
                        null, null), (DraftListener)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(DraftListener.class),
                        null, null), (PurchaseManager)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class),
                        null, null), (MessageOps)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(MessageOps.class),
                        null, null), (OrderTask)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(OrderTask.class),
                        null, null), (SpaceRepository)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(SpaceRepository.class),
                        null, null)); }
            // Catches kind 29, kind -1 and any other value outside 0 to 28, all of which return
            // AnalyticsViewModel. StoryTask is resolved in no other branch, so a mistyped kind
            // shows up as a StoryTask lookup.
            default: {
                koinInstanceResolver = (Scope)obj;
                koinDefinitionFactory = (ParametersHolder)p2;
                return new AnalyticsViewModel((StoryTask)koinInstanceResolver.get(Reflection.getOrCreateKotlinClass(StoryTask.class),
                null, null)); }
        }
    }
}
