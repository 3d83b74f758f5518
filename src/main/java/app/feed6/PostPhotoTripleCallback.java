/*
 * Three-argument callback for the photo viewer, picked by kind. Kinds 0 and 1 take an Integer, a
 * Long and a ProductPackageModel, check their types, and only ask the shared view model to reload
 * the balance. Any other kind takes an Integer, a Boolean and a post. It then launches
 * PostReactionToggle in the view model's scope with the current balance amount and a RunOnUiAction
 * built with that Integer.
 */
package app.feed6;

import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.model.PostModel;
import com.drasavio.android.model.ProductPackageModel;
import com.drasavio.android.ui.home.feed.viewer.PostPhotoViewActivity;

import app.base.BaseViewModel;
import app.luckywheel.RunOnUiAction;
import app.minigame2.GameEventHandler;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class PostPhotoTripleCallback implements Function3 {
    public final int kind;
    public final PostPhotoViewActivity activity;

    public PostPhotoTripleCallback(PostPhotoViewActivity postPhotoViewActivity, int i) {
        this.kind = i;
        this.activity = postPhotoViewActivity;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ((Integer) obj).intValue();
                ((Long) obj2).longValue();
                // The casts above discard their values but still fail with ClassCastException when
                // the arguments are of other types.
                ProductPackageModel productPackageModel = (ProductPackageModel) obj3;
                int i = PostPhotoViewActivity.ZERO_VALUE;
                // Only refreshBalance runs; the package and the numbers are not used, so the
                // balance shown afterwards comes from the reload.
                this.activity.getSharedViewModel().refreshBalance();
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj).intValue();
                ((Long) obj2).longValue();
                ProductPackageModel productPackageModel2 = (ProductPackageModel) obj3;
                int i2 = PostPhotoViewActivity.ZERO_VALUE;
                this.activity.getSharedViewModel().refreshBalance();
                return Unit.INSTANCE;
            default:
                int iIntValue = ((Integer) obj).intValue();
                boolean zBooleanValue = ((Boolean) obj2).booleanValue();
                PostModel postModel = (PostModel) obj3;
                int i3 = PostPhotoViewActivity.ZERO_VALUE;
                PostViewModel viewModel = this.activity.getViewModel();
                // The balance is read as it is when the callback fires, so the shared balance
                // state must hold a BalanceModel at that moment.
                double amount = ((BalanceModel) this.activity.getSharedViewModel().getBalanceState().getValue()).getAmount();
                RunOnUiAction runOnUiAction = new RunOnUiAction(this.activity, iIntValue, 4);
                viewModel.getClass();
                // launch uses the empty context and the default start, so the toggle is scheduled
                // at once in a scope built with GameEventHandler(10).
                BuildersKt.launch(BaseViewModel.createViewModelScope$default(viewModel, false, null, new GameEventHandler(10), 31), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PostReactionToggle(postModel, viewModel, iIntValue, zBooleanValue, amount, runOnUiAction));
                return Unit.INSTANCE;
        }
    }
}
