/*
 * Handles a three-argument purchase callback of an Integer, a Long and a ProductPackageModel. The
 * dialog's view model runs LiveActionTask id 1 through runGuarded, and when that task runs it logs
 * a live entry event and calls sendCommonEvent.
 */
package app.events;

import com.drasavio.android.model.ProductPackageModel;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class PurchaseRefreshHandler implements Function3 {

    public final int actionId;
    public final LiveDetailViewerDialog dialog;

    public PurchaseRefreshHandler(LiveDetailViewerDialog liveDetailViewerDialog, int i) {
        this.actionId = i;
        this.dialog = liveDetailViewerDialog;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.actionId) {
            // The getClass calls only force the casts, so a null or wrongly typed first or second
            // argument throws. Their values, and the package model, are not used.
            case 0:
                ((Integer) obj).getClass();
                ((Long) obj2).getClass();
                ProductPackageModel productPackageModel = (ProductPackageModel) obj3;
                LiveDetailViewerDialog liveDetailViewerDialog = this.dialog;
                LiveDetailViewModel viewModel = liveDetailViewerDialog.getViewModel();
                viewModel.runGuarded(new LiveActionTask(liveDetailViewerDialog, 1));
                return Unit.INSTANCE;
            // Both branches do the same thing, so actionId does not change the result.
            default:
                ((Integer) obj).getClass();
                ((Long) obj2).getClass();
                ProductPackageModel productPackageModel2 = (ProductPackageModel) obj3;
                LiveDetailViewerDialog liveDetailViewerDialog2 = this.dialog;
                LiveDetailViewModel viewModel2 = liveDetailViewerDialog2.getViewModel();
                viewModel2.runGuarded(new LiveActionTask(liveDetailViewerDialog2, 1));
                return Unit.INSTANCE;
        }
    }
}
