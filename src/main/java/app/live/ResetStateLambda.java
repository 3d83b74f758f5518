/*
 * Coroutine body that detaches the activity's video views. It clears the local texture view and
 * remote surface view references and marks video as not attached, without suspending.
 */
package app.live;

import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResetStateLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final NewGoLiveActivity activity;
    
    public ResetStateLambda(NewGoLiveActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }
    
    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        // The scope argument is not kept; each run only needs the activity.
        return new ResetStateLambda(this.activity, continuation);
    }
    
    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A scope argument that is not a CoroutineScope fails with ClassCastException.
        return ((ResetStateLambda) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(outcome);
        NewGoLiveActivity newGoLiveActivity = this.activity;
        newGoLiveActivity.setLocalTextureView(null);
        newGoLiveActivity.setRemoteSurfaceView(null);
        // Set after both view references are dropped, so within this body the flag turns false
        // only once both are null.
        newGoLiveActivity.isVideoAttached = false;
        return Unit.INSTANCE;
    }
}
