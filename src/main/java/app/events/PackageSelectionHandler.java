/*
 * Package-selection callback for the live viewer. Whatever package is chosen, it starts the
 * guarded purchase check with the live-entry action, LiveDetailActions mode 2, which logs the
 * entry and calls sendCommonEvent.
 */
package app.events;

import com.drasavio.android.model.ProductPackageModel;
import com.drasavio.android.ui.eventdetail.viewer.LiveDetailViewerActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

/** Package selection handler. */
public final class PackageSelectionHandler implements Function3 {
  public final int switching_field;
  public final LiveDetailViewerActivity activity;

  public PackageSelectionHandler(LiveDetailViewerActivity liveDetailViewerActivity, int i) {
    this.switching_field = i;
    this.activity = liveDetailViewerActivity;
  }

  @Override
  public final Object invoke(Object objectObj, Object objectObj2, Object objectObj3) {
    // The arguments must be an Integer, a Long and a ProductPackageModel, or these casts throw
    // ClassCastException before either branch runs.
    int intValue = ((Integer) objectObj).intValue();
    long longValue = ((Long) objectObj2).longValue();
    ProductPackageModel productPackageModel = (ProductPackageModel) objectObj3;
    switch (this.switching_field) {
      case 0:
        LiveDetailViewerActivity liveDetailViewerActivity = this.activity;
        int i = LiveDetailViewerActivity. initialFlag;
        liveDetailViewerActivity.getViewModel().runGuarded(new LiveDetailActions(liveDetailViewerActivity, 2));
        return Unit.INSTANCE;
      default:
        LiveDetailViewerActivity liveDetailViewerActivity2 = this.activity;
        int i2 = LiveDetailViewerActivity. initialFlag;
        liveDetailViewerActivity2.getViewModel().runGuarded(new LiveDetailActions(liveDetailViewerActivity2, 2));
        return Unit.INSTANCE;
    }
  }
}
