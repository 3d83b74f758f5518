package app.live;

import android.view.View;

import app.ui.binding.ReviseSeatBinding;

import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hides the loading view and then tells the view model loading is done.
 */
public final class HideLoadingLambda extends Ae.j implements Function1 {
    public final NewGoLiveActivity activity;

    public HideLoadingLambda(NewGoLiveActivity newGoLiveActivity, ye.c_2 continuation) {
        super(1, continuation);
        this.activity = newGoLiveActivity;
    }

    @Override
    public final ye.c_2 create(ye.c_2 continuation) {
        return new HideLoadingLambda(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((HideLoadingLambda) this.create((ye.c_2) obj)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(obj);
        int defaultFlag = NewGoLiveActivity.defaultFlag;
        NewGoLiveActivity activity = this.activity;
        ReviseSeatBinding binding = (ReviseSeatBinding) activity.binding;
        // Binding or view may be null once the activity's views are gone; the view model is still
        // notified in that case.
        if (binding != null) {
            View view = binding.loadingView;
            if (view != null) {
                // 8 is View.GONE, so the view also stops taking layout space.
                view.setVisibility(8);
            }
        }
        activity.getViewModel().onLoadingHidden();
        return Unit.a;
    }
}
