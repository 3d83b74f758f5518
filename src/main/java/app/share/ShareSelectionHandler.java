/*
 * Two-argument callback for ShareBottomSheet whose type picks between reporting a finished share
 * and applying an edited item. Type 0 shows a toast naming the target and closes the sheet. Any
 * other type writes the item into the view model and starts a list refresh.
 */
package app.share;

import com.drasavio.android.model.ShareContentWrapperModel;

import app.base.BaseViewModel;
import app.premium.PurchaseErrorHandler;
import app.prefs.SharedPrefsStore;
import app.ui.helpers.AppUtils;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShareSelectionHandler implements Function2 {
    public final int type;
    public final ShareBottomSheet fragment;

    public ShareSelectionHandler(ShareBottomSheet fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                String titleModel = (String) obj;
                int position2 = ((Number) obj2).intValue();
                int i2 = ShareBottomSheet.DEFAULT_FLAGS;
                // Counts above 1 use the string that also shows count minus one, so a count of 3
                // shows the title with "2"; a count of 1 or less uses the title-only string.
                AppUtils.showToast(this.fragment, position2 > 1 ? this.fragment.getString(2132021876, titleModel, String.valueOf(position2 - 1)) : this.fragment.getString(2132021875, titleModel), 0);
                SharedPrefsStore.instance.addGetStartedStep(4);
                this.fragment.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            default:
                ShareContentWrapperModel model = (ShareContentWrapperModel) obj;
                int position = ((Number) obj2).intValue();
                int i = ShareBottomSheet.DEFAULT_FLAGS;
                ShareViewModel viewModel = this.fragment.getViewModel();
                // Set before the item is replaced, so ShareListUpdateLambda skips its next full
                // reload and only resets the index.
                viewModel.setSelectedIndex(position);
                try {
                    viewModel.getShareItems().set(position, model);
                    BuildersKt.launch(BaseViewModel.createViewModelScope(viewModel, false, null, new PurchaseErrorHandler(28), 31), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshListCoroutine(viewModel, null));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
        }
    }
}
