/*
 * Three-argument callback for the video player screen, with kind picking what to do. Kinds 0 and 1
 * run the same code: they take a position, a long and a product package, and only ask the shared
 * view model to refresh the balance. Any other kind treats the arguments as position, boolean and
 * post, and launches toggleLike in a view model coroutine.
 */
package app.feed5;

import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.model.PostModel;
import com.drasavio.android.model.ProductPackageModel;
import com.drasavio.android.ui.home.feed.video.PlayerViewActivityV2;

import kotlin.Unit;

import app.base.BaseViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function3;
import app.luckywheel.RunOnUiAction;
import app.membership.ResultHandler;

public final class ProductPurchaseHandler implements Function3 {
    public final int kind;
    public final PlayerViewActivityV2 this$0;

    public ProductPurchaseHandler(PlayerViewActivityV2 playerViewActivityV2, int i5) {
        this.kind = i5;
        this.this$0 = playerViewActivityV2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit;
        int i5 = this.kind;
        PlayerViewActivityV2 playerViewActivityV2 = this.this$0;
        // The first argument is cast to Integer for every kind, so it must be an Integer whatever
        // the branch.
        Integer num = (Integer) obj;
        switch (i5) {
            case 0: {
                num.intValue();
                ((Long) obj2).longValue();
                ProductPackageModel productPackageModel = (ProductPackageModel) obj3;
                int i6 = PlayerViewActivityV2.START_INDEX;
                playerViewActivityV2.getSharedViewModel().refreshBalance();
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                num.intValue();
                ((Long) obj2).longValue();
                ProductPackageModel productPackageModel = (ProductPackageModel) obj3;
                int i8 = PlayerViewActivityV2.START_INDEX;
                playerViewActivityV2.getSharedViewModel().refreshBalance();
                unit = Unit.INSTANCE;
                break;
            }
            default:
                int intValue = num.intValue();
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                PostModel postModel = (PostModel) obj3;
                int i11 = PlayerViewActivityV2.START_INDEX;
                PostFeedViewModel viewModel = playerViewActivityV2.getViewModel();
                // The balance amount is captured now and passed by value, so later balance changes
                // do not reach this toggle.
                double amount = ((BalanceModel) playerViewActivityV2.getSharedViewModel().balanceFlow.getValue()).getAmount();
                // RunOnUiAction receives the same position that toggleLike gets.
                RunOnUiAction runOnUiAction = new RunOnUiAction(playerViewActivityV2, intValue, 3);
                // The coroutine starts at once in default mode, with no context beyond the scope's
                // own.
                BuildersKt.launch(BaseViewModel.createViewModelScope(viewModel, false, null, new ResultHandler(8), 31), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, continuation) -> PostLikeToggleKt.toggleLike(viewModel, postModel, intValue, booleanValue, amount, runOnUiAction, continuation));
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
