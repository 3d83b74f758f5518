/*
 * Zero-argument actions around unlocking a paid post from the detail screen, picked by mode. Mode
 * 0 starts a balance check in the view model for the post's price and hands it two follow-up
 * actions: PostShareAction mode 1, which calls purchasePost, and this class in mode 2. Modes 1 and
 * 2 open the purchase sheet over the unlock dialog with the current balance, and mode 2 also
 * passes an ActionHandler for the post.
 */
package app.post3;

import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.model.ChannelPostModel;
import com.drasavio.android.model.PostModel;

import kotlin.Unit;

import app.base.BaseViewModel;
import app.dialogs2.UnlockBalanceDialog;
import app.adapters.DetailLambda;
import app.feed.ActionHandler;
import app.lifecycle.ViewModelUtils;

public final class PostDetailAction2 implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final PostDetailFragment host;
    public final PostModel post;
    public final UnlockBalanceDialog fragment;

    public PostDetailAction2(PostDetailFragment postDetailFragment, PostModel postModel, UnlockBalanceDialog unlockBalanceDialog, int i) {
        this.mode = i;
        this.host = postDetailFragment;
        this.post = postModel;
        this.fragment = unlockBalanceDialog;
    }

    /**
     * This constructor always selects mode 1, which opens the purchase sheet without the extra
     * handler.
     */
    public PostDetailAction2(UnlockBalanceDialog unlockBalanceDialog, PostDetailFragment postDetailFragment, PostModel postModel) {
        this.mode = 1;
        this.fragment = unlockBalanceDialog;
        this.host = postDetailFragment;
        this.post = postModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                int initialState = PostDetailFragment.INITIAL_STATE;
                PostDetailFragment postDetailFragment = this.host;
                PostDetailViewModel viewModel = postDetailFragment.getViewModel();
                PostModel postModel = this.post;
                Long price = postModel.getPrice();
                // A post without a price is checked against -1 rather than skipped; a price of 150
                // is checked as 150.
                long amount = price != null ? price.longValue() : -1L;
                PostShareAction onPurchase = new PostShareAction(postDetailFragment, postModel, 1);
                // Passes on the same unlock dialog, so the mode 2 sheet opens over it.
                PostDetailAction2 onInsufficientBalance = new PostDetailAction2(postDetailFragment, postModel, this.fragment, 2);
                BaseViewModel.launchInBackground(viewModel, BaseViewModel.createViewModelScope(viewModel, false, new IgnoreErrorThree(2, null), new DetailLambda(27), 15), null, new CheckBalanceContinuation(viewModel, amount, onPurchase, onInsufficientBalance, null), 3);
                return Unit.INSTANCE;
            case 1:
                int initialState2 = PostDetailFragment.INITIAL_STATE;
                PostDetailFragment postDetailFragment2 = this.host;
                // Reads the current value of balanceFlow and casts it, so the flow must hold a
                // BalanceModel when this runs.
                String balance = ((BalanceModel) postDetailFragment2.getViewModel().balanceFlow.getValue()).formatMoney();
                PostModel postModel2 = this.post;
                ChannelPostModel channel2 = postModel2.getChannel();
                // The channel owner id is passed when the post has a channel, otherwise null,
                // together with Boolean.TRUE.
                ViewModelUtils.openPurchaseSheet(this.fragment, "post_detail", balance, null, null, null, channel2 != null ? channel2.getOwnerId() : null, null, Boolean.TRUE, null, null, 860);
                return Unit.INSTANCE;
            default:
                int initialState3 = PostDetailFragment.INITIAL_STATE;
                PostDetailFragment postDetailFragment3 = this.host;
                String balance2 = ((BalanceModel) postDetailFragment3.getViewModel().balanceFlow.getValue()).formatMoney();
                PostModel postModel3 = this.post;
                ChannelPostModel channel3 = postModel3.getChannel();
                // Same as mode 1, except that an ActionHandler carrying the fragment and the post
                // fills the sixth argument.
                ViewModelUtils.openPurchaseSheet(this.fragment, "post_detail", balance2, null, null, new ActionHandler(14, postDetailFragment3, postModel3), channel3 != null ? channel3.getOwnerId() : null, null, Boolean.TRUE, null, null, 844);
                return Unit.INSTANCE;
        }
    }
}
