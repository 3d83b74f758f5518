/*
 * Coroutine body that takes a Boolean and passes it, together with the binding's second side
 * container, to the fragment's banner view, so the banner follows each visibility value it
 * receives. create copies the Boolean into Z$0 on a fresh instance that keeps the same binding and
 * fragment.
 */
package app.feed7;

import app.home.jobs.SnackBannerView;

import app.ui.binding.VideoFeedBindingBase;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class VisibilityUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoFeedBindingBase $this_with;
    /**
     * Visibility value stored by create.
     */
    public boolean Z$0;
    public final ViewerHomeFragment this$0;

    public VisibilityUpdateLambda(VideoFeedBindingBase homeFeedBinding, ViewerHomeFragment viewerHomeFragment, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.this$0 = viewerHomeFragment;
        this.$this_with = homeFeedBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        VisibilityUpdateLambda visibilityUpdateLambda = new VisibilityUpdateLambda(this.$this_with, this.this$0, coroutineContinuation);
        visibilityUpdateLambda.Z$0 = ((Boolean) obj).booleanValue();
        return visibilityUpdateLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        return ((VisibilityUpdateLambda) create(Boolean.valueOf(bool.booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean visible = this.Z$0;
        // The banner is read when the body runs, not when the instance is created, so a banner set
        // after creation is still used.
        SnackBannerView snackBannerView = this.this$0.adManager;
        // With no banner view the value is dropped, and this body does not keep it for later.
        if (snackBannerView != null) {
            snackBannerView.attachTo(this.$this_with.sideContainerTwo, visible);
        }
        return Unit.INSTANCE;
    }
}
