/*
 * A two-argument suspend lambda that takes a Throwable and a continuation. When run, it ignores
 * the error value and schedules a ChannelCloseAction through launchOnMain, so every error it
 * receives ends with the loading dialog, the delete confirmation message and a finished activity.
 */
package app.space;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import com.drasavio.android.ui.channeldetail.DetailChannelV2Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChannelErrorRecovery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailChannelV2Activity activity;

    public ChannelErrorRecovery(DetailChannelV2Activity detailChannelV2Activity, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.activity = detailChannelV2Activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        return new ChannelErrorRecovery(this.activity, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Throwable before create runs, so any other type fails with
        // ClassCastException.
        return ((ChannelErrorRecovery) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DetailChannelV2Activity detailChannelV2Activity = this.activity;
        // The close action gets a null continuation; the UI work runs inside it, not in this
        // lambda.
        com.bumptech.glide.LifecycleHelpers.launchOnMain(detailChannelV2Activity, new ChannelCloseAction(detailChannelV2Activity, null));
        return Unit.INSTANCE;
    }
}
