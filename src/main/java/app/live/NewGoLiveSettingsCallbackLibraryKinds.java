package app.live;

import com.drasavio.android.model.ProductPackageModel;
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;
import app.feed.SwitchAction;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * The kind of NewGoLiveSettingsCallback that no code of the app constructs, moved out of it: the
 * product package selection (3), which hands its switch action to the view model.
 */
public final class NewGoLiveSettingsCallbackLibraryKinds implements Function3 {
    public final int mode;
    public final NewGoLiveActivity activity;

    public NewGoLiveSettingsCallbackLibraryKinds(NewGoLiveActivity newGoLiveActivity, int i) {
        this.mode = i;
        this.activity = newGoLiveActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NewGoLiveActivity activity = this.activity;
        int mode = this.mode;
        Integer integer = (Integer) obj;
        switch (mode) {
            case 3: {
                // These arguments are unboxed only for their type check, and their values are
                // ignored. A null still throws before the switch action is applied.
                integer.intValue();
                ((Long) obj2).longValue();
                ProductPackageModel productPackageModel = (ProductPackageModel) obj3;
                int i = NewGoLiveActivity.DEFAULT_TYPE;
                activity.getViewModel().applySwitchAction(new SwitchAction(13));
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
