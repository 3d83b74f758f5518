/*
 * Coroutine body that hides the activity's loading view and then tells the view model that loading
 * is hidden; it never suspends.
 */
package app.live;

import android.view.View;

import app.ui.binding.ReviseSeatBinding;

import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HideLoadingLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final NewGoLiveActivity activity;

    public HideLoadingLambda(NewGoLiveActivity newGoLiveActivity, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.activity = newGoLiveActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new HideLoadingLambda(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((HideLoadingLambda) this.create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        int defaultFlag = NewGoLiveActivity.DEFAULT_TYPE;
        NewGoLiveActivity activity = this.activity;
        // The binding and its loading view are each checked for null; if either is missing, no
        // view changes but the view model is still notified.
        ReviseSeatBinding binding = (ReviseSeatBinding) activity.getBinding();
        if (binding != null) {
            View view = binding.loadingView;
            if (view != null) {
                // GONE rather than INVISIBLE, so the view also gives up its layout space.
                view.setVisibility(View.GONE);
            }
        }
        // Runs after the view change, so when a binding exists the loading view is already hidden
        // by the time the view model hears of it.
        activity.getViewModel().onLoadingHidden();
        return Unit.INSTANCE;
    }
}
