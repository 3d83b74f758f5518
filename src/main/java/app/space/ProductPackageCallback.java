/*
 * A three-argument callback that receives an Integer, a Long and a ProductPackageModel, and for
 * every actionId asks the viewer's view model to launch a load. None of the three values changes
 * what happens.
 */
package app.space;

import kotlin.jvm.functions.Function3;

import com.drasavio.android.model.ProductPackageModel;
import com.drasavio.android.ui.channeldetail.PostCollectionsDetailViewerActivity;

import kotlin.Unit;

public final class ProductPackageCallback implements Function3 {
    public final int actionId;
    public final PostCollectionsDetailViewerActivity activity;

    public ProductPackageCallback(PostCollectionsDetailViewerActivity postCollectionsDetailViewerActivity, int i) {
        this.actionId = i;
        this.activity = postCollectionsDetailViewerActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The casts run before the switch, so the first argument must be a non-null Integer and
        // the second a non-null Long, or the call throws.
        int intValue = ((Integer) obj).intValue();
        long j = ((Long) obj2).longValue();
        ProductPackageModel productPackageModel = (ProductPackageModel) obj3;
        int i = PostCollectionsDetailViewerActivity.DEFAULT_FLAG;
        PostCollectionsDetailViewerActivity postCollectionsDetailViewerActivity = this.activity;
        // Both branches call launchLoad.
        switch (this.actionId) {
            case 0:
                postCollectionsDetailViewerActivity.getViewModel().launchLoad();
                return Unit.INSTANCE;
            default:
                postCollectionsDetailViewerActivity.getViewModel().launchLoad();
                return Unit.INSTANCE;
        }
    }
}
