/*
 * Forwards each emitted Boolean to the fragment's loading toast, which is attached to the
 * binding's loading container with that flag. Each emission goes through invoke, then create (a
 * fresh instance carrying the value), then invokeSuspend, which returns Unit without suspending.
 */
package app.feed;

import app.home.jobs.SnackBannerView;
import app.ui.binding.VideoFeedBinding5;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ActionToggleCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final HomeFeedFragment fragment;
    public final VideoFeedBinding5 binding;

    public ActionToggleCollector(HomeFeedFragment homeFeedFragment, VideoFeedBinding5 videoFeedBinding5, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFeedFragment;
        this.binding = videoFeedBinding5;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ActionToggleCollector actionToggleCollector = new ActionToggleCollector(this.fragment, this.binding, completion);
        // The cast and auto-unboxing throw NullPointerException on a null emission.
        actionToggleCollector.enabled = (Boolean) value;
        return actionToggleCollector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Boolean flag = (Boolean) value;
        // Unboxing here rejects a null flag before any new instance is created.
        flag.booleanValue();
        return ((ActionToggleCollector) create(flag, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj is a failed Result. On the invoke path obj is Unit, so it passes.
        ResultKt.throwOnFailure(obj);
        boolean enabled = this.enabled;
        SnackBannerView snackBannerView = this.fragment.loadingToast;
        // With no toast present the emission is simply dropped.
        if (snackBannerView != null) {
            snackBannerView.attachTo(this.binding.loadingContainer, enabled);
        }
        return Unit.INSTANCE;
    }
}
