/*
 * Passes integer triples to the activity's pushVideoFrame, but only while the view model reports
 * that the live session has started and the frame-capture flow holds true. All three branches make
 * the same check and the same call, so the mode does not change the behaviour. When either
 * condition is false, the values are dropped and Unit is returned.
 */
package app.live;

import com.drasavio.android.model.ProductPackageModel;
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;

import app.event.jobs.BaseLiveActivity;
import app.feed.SwitchAction;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Three-argument callback for the go-live screen. Modes 0 to 2 forward video frames; the product
 * package kind, which nothing constructs, is in NewGoLiveSettingsCallbackLibraryKinds.
 */
public final class NewGoLiveSettingsCallback implements Function3 {
    public final int mode;
    public final NewGoLiveActivity activity;

    public NewGoLiveSettingsCallback(NewGoLiveActivity newGoLiveActivity, int i) {
        this.mode = i;
        this.activity = newGoLiveActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NewGoLiveActivity activity = this.activity;
        int mode = this.mode;
        Integer integer = (Integer) obj;
        switch (mode) {
            case 0: {
                // All three arguments are unboxed before the gate, so a null argument throws even
                // when the frame would have been dropped.
                int intValue = integer;
                int intValue2 = (Integer) obj2;
                int intValue3 = (Integer) obj3;
                int i = NewGoLiveActivity.DEFAULT_TYPE;
                // isLiveStarted is tested first, so the flow value is read, cast and unboxed only
                // after live has started. For example, live started with capture off drops the
                // frame.
                if (activity.getViewModel().isLiveStarted && (Boolean) activity.getViewModel().frameCaptureState.flow.getValue()) {
                    activity.pushVideoFrame(intValue, intValue2, intValue3);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int intValue = integer;
                int intValue2 = (Integer) obj2;
                int intValue3 = (Integer) obj3;
                int i = NewGoLiveActivity.DEFAULT_TYPE;
                // Same gate and call as mode 0.
                if (activity.getViewModel().isLiveStarted && (Boolean) activity.getViewModel().frameCaptureState.flow.getValue()) {
                    activity.pushVideoFrame(intValue, intValue2, intValue3);
                }
                return Unit.INSTANCE;
            }
            default: {
                int intValue = integer;
                int intValue2 = (Integer) obj2;
                int intValue3 = (Integer) obj3;
                int i = NewGoLiveActivity.DEFAULT_TYPE;
                // Same gate and call as modes 0 and 1.
                if (activity.getViewModel().isLiveStarted && (Boolean) activity.getViewModel().frameCaptureState.flow.getValue()) {
                    activity.pushVideoFrame(intValue, intValue2, intValue3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
