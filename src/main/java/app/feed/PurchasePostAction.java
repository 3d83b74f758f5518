/*
 * A no-argument action that starts a post purchase from the home feed. It first records a
 * tapped-purchase analytics event with the current formatted balance, then opens an
 * UnlockBalanceDialog. The dialog's confirm, balance and close actions are PostActionHandler
 * instances with selectors 2, 3 and 4 over the same fragment and post.
 */
package app.feed;

import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.model.PostModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import analytics.AnalyticsTracker;

import app.dialogs2.UnlockBalanceDialog;

import app.callback.DialogFactory;
import app.util.ClassTags;

public final class PurchasePostAction implements Function0 {
    public final boolean free;
    public final HomeFeedFragment fragment;
    public final PostModel post;
    public final int price;

    public PurchasePostAction(PostModel postModel, HomeFeedFragment homeFeedFragment, int i, boolean z) {
        this.post = postModel;
        this.fragment = homeFeedFragment;
        this.price = i;
        this.free = z;
    }

    @Override
    public final Object invoke() {
        Map eventParams = AnalyticsTracker.utmParams;
        int i = HomeFeedFragment.DEFAULT_TYPE;
        // The balance state must already hold a value. A null value would fail on formatMoney
        // before anything is shown.
        AnalyticsTracker.INSTANCE.trackTappedPurchaseButton(this.post, ((BalanceModel) this.fragment.getFeedViewModel().getBalanceState().getValue()).formatMoney());
        int i1 = UnlockBalanceDialog.DEFAULT_TYPE;
        BalanceModel balanceModel = (BalanceModel) this.fragment.getFeedViewModel().getBalanceState().getValue();
        // The dialog gets the price field, the post's own price as a string, the formatted balance
        // and the free flag.
        UnlockBalanceDialog unlockBalanceDialog = UnlockBalanceDialog.newInstance(this.price, String.valueOf(this.post.getPrice()), balanceModel.formatMoney(), this.free);
        // The three handlers are set after newInstance and before showSafely, so they are in place
        // once the dialog is visible.
        unlockBalanceDialog.onConfirmAction = new PostActionHandler(this.fragment, this.post, 2, (byte) 0);
        unlockBalanceDialog.onBalanceAction = new PostActionHandler(this.post, this.fragment, 3);
        unlockBalanceDialog.onCloseAction = new PostActionHandler(this.fragment, this.post, 4, (byte) 0);
        unlockBalanceDialog.showSafely(this.fragment.getChildFragmentManager(), ClassTags.tagOf(Reflection.getOrCreateKotlinClass(UnlockBalanceDialog.class)));
        return Unit.INSTANCE;
    }
}
