/*
 * Builds the view models and a few UI helpers for Koin: each instance is tied to one definition
 * through its index, and invoke, given the resolving scope, runs that branch. Branches look up the
 * repositories and tasks they need by type from the same scope, such as ChannelTask,
 * PurchaseManager, AccountTask or LiveTask, several of which DataDefinitionDispatcher builds, and
 * pass them to the constructor. Several branches need no dependencies at all. Each call runs new,
 * so repeated calls produce distinct objects unless Koin caches the result.
 */
package app.di;

import app.braladex.BralaDexViewModel;
import app.cashout.ui.CashOutSummaryViewModel;
import app.channels.SearchViewModel;
import app.creator.earnings.SpendMoneyViewModel;
import app.remote.calls.AccountTask;
import app.remote.calls.ChannelSyncTask;
import app.remote.calls.ChannelTask;
import app.remote.calls.DownloadTask;
import app.remote.calls.DraftListener;
import app.remote.calls.JoinTask;
import app.remote.calls.KeywordTask;
import app.remote.calls.LiveTask;
import app.remote.calls.LogTask;
import app.remote.calls.MessageOps;
import app.remote.calls.OrderTask;
import app.remote.calls.PostRepository;
import app.remote.calls.ProfileFetcher;
import app.remote.calls.PurchaseManager;
import app.remote.calls.SearchTask;
import app.remote.calls.SpaceRepository;
import app.remote.calls.StoryTask;
import app.remote.calls.SyncListener;
import app.remote.calls.UploadTask;
import app.privacy.SettingsViewModel;
import app.socket.GameErrorHandler;
import app.wallet.DetailViewModel;
import app.affiliate.AffiliateViewModel;
import app.about.AboutViewModel;
import app.chat.cache.ConversationCache;
import app.channelinfo.ChannelInfoViewModel;
import app.channel3.ChannelPaidViewModel;
import app.chat.ChatFragmentBase;
import earnings.EarningReportViewModel;
import app.feed4.PostReplyViewModel;
import app.campaign2.CampaignViewModel;
import app.space.edit.SocialLinkViewModel;
import app.event.bill.EventBillViewModel;
import affiliate.program.AffiliateProgramViewModel;
import app.balance.SponsorViewModel;
import app.qr.GiftViewModel;
import app.base.dialog.DefaultEventViewModel;
import app.webview.MessageViewModel;
import V8.FollowListViewModel;
import app.dialog4.BannerViewModel;
import app.eventtitle.EventTitleViewModel;
import app.dialog3.BaseDialogState;
import app.payout.PayoutViewModel;
import login.AuthViewModel;
import login.LoginViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Dispatch adapter for the Koin definitions; {@link #index} selects which
 * instance is built from the scope's dependencies.
 */
public final class DefinitionDispatcher implements Function2 {
    /**
     * Fixed at construction; 0 to 28 pick specific branches and every other value builds a
     * CashOutSummaryViewModel.
     */
    public final int index;

    public DefinitionDispatcher(int index) {
        this.index = index;
    }

    /**
     * Casts the first argument to the Koin Scope that supplies every dependency. Each get uses no
     * qualifier and no parameters, so it returns the default definition of the type and throws if
     * the scope has none.
     */
    @Override
    public final Object invoke(Object $this$splitArgs, Object it) {
        org.koin.core.scope.Scope $this = (org.koin.core.scope.Scope) $this$splitArgs;
        org.koin.core.parameter.ParametersHolder args = (org.koin.core.parameter.ParametersHolder) it;
        // Each case number pairs with one product, so renumbering a case changes what an instance
        // with that index returns.
        switch (index) {
            case 0:
            {
                // Cases 0, 5, 11, 12, 22, 23, 24 and the default each resolve PurchaseManager, so
                // all of them fail together if it has no definition.
                PurchaseManager p0 = (PurchaseManager) $this.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null);
                return new DetailViewModel(p0);
            }
            case 1:
            {
                // DraftListener is the dependency shared most widely here; cases 1, 4, 8, 16, 18
                // and 24 resolve it.
                DraftListener p0 = (DraftListener) $this.get(Reflection.getOrCreateKotlinClass(DraftListener.class), null, null);
                return new SettingsViewModel(p0);
            }
            case 2:
                // AboutViewModel, like cases 17, 19, 20, 21 and 26, takes nothing from the scope,
                // so it can be built even when no data-layer definitions are loaded.
                return new AboutViewModel();
            case 3:
            {
                // ChannelTask is resolved by cases 3, 4, 5, 6, 10, 16, 18, 22, 25 and 28; here it
                // is passed together with ConversationCache, in that argument order.
                ChannelTask p0 = (ChannelTask) $this.get(Reflection.getOrCreateKotlinClass(ChannelTask.class), null, null);
                ConversationCache p1 = (ConversationCache) $this.get(Reflection.getOrCreateKotlinClass(ConversationCache.class), null, null);
                return new ChannelInfoViewModel(p0, p1);
            }
            case 4:
            {
                // Lookups run one after another, so a missing SyncListener fails before
                // DraftListener or any later type is tried.
                SyncListener p0 = (SyncListener) $this.get(Reflection.getOrCreateKotlinClass(SyncListener.class), null, null);
                DraftListener p1 = (DraftListener) $this.get(Reflection.getOrCreateKotlinClass(DraftListener.class), null, null);
                ChannelTask p2 = (ChannelTask) $this.get(Reflection.getOrCreateKotlinClass(ChannelTask.class), null, null);
                DownloadTask p3 = (DownloadTask) $this.get(Reflection.getOrCreateKotlinClass(DownloadTask.class), null, null);
                LogTask p4 = (LogTask) $this.get(Reflection.getOrCreateKotlinClass(LogTask.class), null, null);
                SpaceRepository p5 = (SpaceRepository) $this.get(Reflection.getOrCreateKotlinClass(SpaceRepository.class), null, null);
                return new AuthViewModel(p0, p1, p3, p4, p5);
            }
            case 5:
            {
                ChannelTask p0 = (ChannelTask) $this.get(Reflection.getOrCreateKotlinClass(ChannelTask.class), null, null);
                MessageOps p1 = (MessageOps) $this.get(Reflection.getOrCreateKotlinClass(MessageOps.class), null, null);
                PurchaseManager p2 = (PurchaseManager) $this.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null);
                OrderTask p3 = (OrderTask) $this.get(Reflection.getOrCreateKotlinClass(OrderTask.class), null, null);
                StoryTask p4 = (StoryTask) $this.get(Reflection.getOrCreateKotlinClass(StoryTask.class), null, null);
                return new PayoutViewModel(p0, p1, p3, p4);
            }
            case 6:
            {
                // EarningReportViewModel, like FollowListViewModel in case 28, takes ChannelTask
                // alone.
                ChannelTask p0 = (ChannelTask) $this.get(Reflection.getOrCreateKotlinClass(ChannelTask.class), null, null);
                return new EarningReportViewModel(p0);
            }
            case 7:
            {
                // PostReplyViewModel is the only product here that is built on PostRepository.
                PostRepository p0 = (PostRepository) $this.get(Reflection.getOrCreateKotlinClass(PostRepository.class), null, null);
                return new PostReplyViewModel(p0);
            }
            case 8:
            {
                // CampaignViewModel gets ChannelSyncTask, not ChannelTask, plus DraftListener.
                ChannelSyncTask p0 = (ChannelSyncTask) $this.get(Reflection.getOrCreateKotlinClass(ChannelSyncTask.class), null, null);
                DraftListener p1 = (DraftListener) $this.get(Reflection.getOrCreateKotlinClass(DraftListener.class), null, null);
                return new CampaignViewModel(p0, p1);
            }
            case 9:
            {
                SearchTask p0 = (SearchTask) $this.get(Reflection.getOrCreateKotlinClass(SearchTask.class), null, null);
                return new LoginViewModel(p0);
            }
            case 10:
            {
                ChannelTask p0 = (ChannelTask) $this.get(Reflection.getOrCreateKotlinClass(ChannelTask.class), null, null);
                ConversationCache p1 = (ConversationCache) $this.get(Reflection.getOrCreateKotlinClass(ConversationCache.class), null, null);
                // ChatFragmentBase takes the same two dependencies, in the same order, as
                // ChannelInfoViewModel in case 3.
                return new ChatFragmentBase(p0, p1);
            }
            case 11:
            {
                PurchaseManager p0 = (PurchaseManager) $this.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null);
                // SpendMoneyViewModel takes PurchaseManager and SpaceRepository, the same
                // repository that AuthViewModel in case 4 uses.
                SpaceRepository p1 = (SpaceRepository) $this.get(Reflection.getOrCreateKotlinClass(SpaceRepository.class), null, null);
                return new SpendMoneyViewModel(p0, p1);
            }
            case 12:
            {
                // EventBillViewModel needs only PurchaseManager, as do SponsorViewModel in case 23
                // and the default branch.
                PurchaseManager p0 = (PurchaseManager) $this.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null);
                return new EventBillViewModel(p0);
            }
            case 13:
            {
                // Cases 13, 14 and 15 each build a different class from the same single LiveTask
                // dependency.
                LiveTask p0 = (LiveTask) $this.get(Reflection.getOrCreateKotlinClass(LiveTask.class), null, null);
                return new AffiliateProgramViewModel(p0);
            }
            case 14:
            {
                LiveTask p0 = (LiveTask) $this.get(Reflection.getOrCreateKotlinClass(LiveTask.class), null, null);
                return new AffiliateViewModel(p0);
            }
            case 15:
            {
                LiveTask p0 = (LiveTask) $this.get(Reflection.getOrCreateKotlinClass(LiveTask.class), null, null);
                // This affiliate.AffiliateViewModel is a separate class from the
                // app.affiliate.AffiliateViewModel built in case 14.
                return new affiliate.AffiliateViewModel(p0);
            }
            case 16:
            {
                ChannelTask p0 = (ChannelTask) $this.get(Reflection.getOrCreateKotlinClass(ChannelTask.class), null, null);
                UploadTask p1 = (UploadTask) $this.get(Reflection.getOrCreateKotlinClass(UploadTask.class), null, null);
                DraftListener p2 = (DraftListener) $this.get(Reflection.getOrCreateKotlinClass(DraftListener.class), null, null);
                return new SocialLinkViewModel(p0);
            }
            case 17:
                return new EventTitleViewModel();
            case 18:
            {
                ChannelTask p0 = (ChannelTask) $this.get(Reflection.getOrCreateKotlinClass(ChannelTask.class), null, null);
                AccountTask p1 = (AccountTask) $this.get(Reflection.getOrCreateKotlinClass(AccountTask.class), null, null);
                DraftListener p2 = (DraftListener) $this.get(Reflection.getOrCreateKotlinClass(DraftListener.class), null, null);
                return new SearchViewModel(p0, p2);
            }
            case 19:
                return new BannerViewModel();
            case 20:
                return new GameErrorHandler();
            case 21:
                return new BaseDialogState();
            case 22:
            {
                // SyncListener is resolved but BralaDexViewModel takes only the first, second and
                // fourth lookups.
                PurchaseManager p0 = (PurchaseManager) $this.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null);
                ProfileFetcher p1 = (ProfileFetcher) $this.get(Reflection.getOrCreateKotlinClass(ProfileFetcher.class), null, null);
                SyncListener p2 = (SyncListener) $this.get(Reflection.getOrCreateKotlinClass(SyncListener.class), null, null);
                ChannelTask p3 = (ChannelTask) $this.get(Reflection.getOrCreateKotlinClass(ChannelTask.class), null, null);
                return new BralaDexViewModel(p0, p1, p3);
            }
            case 23:
            {
                PurchaseManager p0 = (PurchaseManager) $this.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null);
                return new SponsorViewModel(p0);
            }
            case 24:
            {
                // ChannelPaidViewModel receives all five lookups in the order they are made:
                // AccountTask, StoryTask, PurchaseManager, KeywordTask, then DraftListener.
                AccountTask p0 = (AccountTask) $this.get(Reflection.getOrCreateKotlinClass(AccountTask.class), null, null);
                StoryTask p1 = (StoryTask) $this.get(Reflection.getOrCreateKotlinClass(StoryTask.class), null, null);
                PurchaseManager p2 = (PurchaseManager) $this.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null);
                KeywordTask p3 = (KeywordTask) $this.get(Reflection.getOrCreateKotlinClass(KeywordTask.class), null, null);
                DraftListener p4 = (DraftListener) $this.get(Reflection.getOrCreateKotlinClass(DraftListener.class), null, null);
                return new ChannelPaidViewModel(p0, p1, p2, p3, p4);
            }
            case 25:
            {
                ChannelTask p0 = (ChannelTask) $this.get(Reflection.getOrCreateKotlinClass(ChannelTask.class), null, null);
                AccountTask p1 = (AccountTask) $this.get(Reflection.getOrCreateKotlinClass(AccountTask.class), null, null);
                JoinTask p2 = (JoinTask) $this.get(Reflection.getOrCreateKotlinClass(JoinTask.class), null, null);
                return new GiftViewModel();
            }
            case 26:
                return new DefaultEventViewModel();
            case 27:
            {
                DownloadTask p0 = (DownloadTask) $this.get(Reflection.getOrCreateKotlinClass(DownloadTask.class), null, null);
                // MessageViewModel depends only on DownloadTask, which case 4 also resolves.
                return new MessageViewModel(p0);
            }
            case 28:
            {
                ChannelTask p0 = (ChannelTask) $this.get(Reflection.getOrCreateKotlinClass(ChannelTask.class), null, null);
                return new FollowListViewModel(p0);
            }
            default:
            {
                // Reached for index 29 and any value outside 0 to 28, negative ones included, so
                // an out-of-range index yields a CashOutSummaryViewModel instead of an error.
                PurchaseManager p0 = (PurchaseManager) $this.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null);
                return new CashOutSummaryViewModel(p0);
            }
        }
    }
}
