/*
 * One-argument callback from SpaceFragment that handles space-screen results by kind. Kind 0 shows
 * a toast, kinds 1 and 2 react to a completed membership purchase, and any other kind launches a
 * message coroutine. Kinds 1 and 2 run the same steps: log the package, report a monetization
 * event with its USD and star prices, close the sheet, then reload the space and reset the space
 * list. The fallback toast text and the prices are read at call time from the view model or from
 * the SubPackageNewModel passed in.
 */
package app.space;

import com.drasavio.android.model.SpaceModel;
import com.drasavio.android.model.SubPackageNewModel;

import analytics.AnalyticsTracker;
import app.base.BaseFragment;
import app.feed.PostListViewModel;
import app.lifecycle.LifecycleLauncher;
import app.media.AppLogger;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MembershipCallback implements Function1 {
    public final int kind;
    public final SpaceFragment fragment;

    public MembershipCallback(SpaceFragment spaceFragment, int i10) {
        this.kind = i10;
        this.fragment = spaceFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String name;
        String o10;
        String o11;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                SpaceFragment this$0 = this.fragment;
                String string = str;
                // A null message falls back to a formatted string resource filled with the current
                // space name. That name is itself null if no space is loaded.
                if (str == null) {
                    SpaceModel spaceModel2 = (SpaceModel) this$0.getViewModel().getSpaceState().getValue();
                    Object[] objArr = new Object[1];
                    if (spaceModel2 != null) {
                        name = spaceModel2.getName();
                    } else {
                        name = null;
                    }
                    objArr[0] = name;
                    string = this$0.getString(2132022050, objArr);
                }
                this$0.showToast(string, -1, 0);
                return Unit.INSTANCE;
            case 1:
                SubPackageNewModel subPackageNewModel = (SubPackageNewModel) obj;
                SpaceFragment this$02 = this.fragment;
                AppLogger.debug("handleAfterBecomeMember --- " + subPackageNewModel, "", new Object[0]);
                Map map = AnalyticsTracker.utmParams;
                if (subPackageNewModel != null) {
                    o10 = subPackageNewModel.getUsdPrice();
                } else {
                    o10 = null;
                }
                // concat2 joins the USD price with the " USD" suffix. When there is no package,
                // the price passed in is null.
                o11 = androidx.camera.core.CodeMessageFormatter.concat2(o10, " USD");
                String str2 = null;
                if (subPackageNewModel != null) {
                    str2 = subPackageNewModel.getStarPrice();
                }
                // A null star price is sent as an empty string. All the other text fields in the
                // event are empty.
                AnalyticsTracker.INSTANCE.trackMonetizationEvent("membership", "", "", "", "", str2 == null ? "" : str2, "", "", o11);
                // After the sheet closes, both view models are refreshed: reloadSpace on the
                // fragment's view model and resetAndLoad on the one from getSpaceViewModel.
                this$02.dismissSheet(null);
                this$02.getViewModel().reloadSpace();
                this$02.getSpaceViewModel().resetAndLoad();
                return Unit.INSTANCE;
            case 2:
                SubPackageNewModel subPackageNewModel2 = (SubPackageNewModel) obj;
                SpaceFragment this$03 = this.fragment;
                AppLogger.debug("handleAfterBecomeMember --- " + subPackageNewModel2, "", new Object[0]);
                Map map2 = AnalyticsTracker.utmParams;
                if (subPackageNewModel2 != null) {
                    o10 = subPackageNewModel2.getUsdPrice();
                } else {
                    o10 = null;
                }
                o11 = androidx.camera.core.CodeMessageFormatter.concat2(o10, " USD");
                String str3 = null;
                if (subPackageNewModel2 != null) {
                    str3 = subPackageNewModel2.getStarPrice();
                }
                AnalyticsTracker.INSTANCE.trackMonetizationEvent("membership", "", "", "", "", str3 == null ? "" : str3, "", "", o11);
                this$03.dismissSheet(null);
                this$03.getViewModel().reloadSpace();
                this$03.getSpaceViewModel().resetAndLoad();
                return Unit.INSTANCE;
            default:
                String str4 = (String) obj;
                SpaceFragment this$04 = this.fragment;
                // A null message does nothing. Otherwise SpaceMessageCoroutine is launched through
                // LifecycleLauncher, bound to the fragment.
                if (str4 != null) {
                    LifecycleLauncher.launch(this$04, new SpaceMessageCoroutine(this$04, str4, null));
                }
                return Unit.INSTANCE;
        }
    }
}
