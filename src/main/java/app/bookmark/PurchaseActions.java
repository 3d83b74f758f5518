/*
 * A three-argument callback for purchase-related events in the media activity. Kind 0 takes a
 * position, a flag and a post, reads the current balance, and launches a TogglePostReactionAction
 * coroutine in a scope built from the bookmark view model. That coroutine gets a RunOnUiAction for
 * the position. Every other kind unboxes its first two arguments, ignores the product package, and
 * asks the post view model to refresh the balance.
 */
package app.bookmark;

import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.model.PostModel;
import com.drasavio.android.model.ProductPackageModel;
import com.drasavio.android.ui.home.feed.media.MediaViewActivity;

import app.base.BaseViewModel;
import app.luckywheel.RunOnUiAction;
import app.share.ModuleRegistrar;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class PurchaseActions implements Function3 {

    public final int kind;

    public final MediaViewActivity activity;

    public PurchaseActions(MediaViewActivity mediaViewActivity, int i) {
        this.kind = i;
        this.activity = mediaViewActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MediaViewActivity mediaViewActivity = this.activity;
        int i = this.kind;
        Integer numValueOf = (Integer) obj;
        switch (i) {
            case 0:
                int iIntValue = numValueOf.intValue();
                boolean zBooleanValue = ((Boolean) obj2).booleanValue();
                PostModel postModel = (PostModel) obj3;
                int i2 = MediaViewActivity.INDEX_UNSET;
                final BookmarkViewModel viewModel = mediaViewActivity.getViewModel();
                // The balance is read once from balanceFlow's current value and passed as a
                // number. A later balance change does not reach the coroutine already launched.
                double dAmount = ((BalanceModel) mediaViewActivity.getPostViewModel().balanceFlow.getValue()).getAmount();
                // Captures the activity and the item position, with the constant 2 passed
                // unchanged. It is handed to the coroutine below.
                final RunOnUiAction runOnUiAction = new RunOnUiAction(mediaViewActivity, iIntValue, 2);
                // Calling getClass makes a null view model throw here, before a scope is built
                // from it.
                viewModel.getClass();
                // Starts with an empty extra context and default start, so the job is scheduled
                // right away in the view model's scope. It is not awaited, and invoke returns Unit
                // at once. The ModuleRegistrar(24) and 31 are passed unchanged to the scope
                // helper.
                BuildersKt.launch(BaseViewModel.createViewModelScope$default(viewModel, false, null, new ModuleRegistrar(24), 31), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TogglePostReactionAction(postModel, viewModel, iIntValue, zBooleanValue, dAmount, runOnUiAction, null));
                return Unit.INSTANCE;
            case 1:
                // Unboxing the position and the Long makes both throw if null. Their values are
                // not needed to refresh the balance.
                numValueOf.intValue();
                ((Long) obj2).longValue();
                ProductPackageModel productPackage = (ProductPackageModel) obj3;
                int i3 = MediaViewActivity.INDEX_UNSET;
                // Only the balance is refreshed. The product package argument is cast but not used
                // for this.
                mediaViewActivity.getPostViewModel().refreshBalance();
                return Unit.INSTANCE;
            default:
                numValueOf.intValue();
                ((Long) obj2).longValue();
                ProductPackageModel productPackage2 = (ProductPackageModel) obj3;
                int i4 = MediaViewActivity.INDEX_UNSET;
                mediaViewActivity.getPostViewModel().refreshBalance();
                return Unit.INSTANCE;
        }
    }
}
