/*
 * One-argument suspend lambda that refreshes the channel detail activity when run. invoke builds a
 * fresh copy bound to the given continuation through create and runs its body straight away; the
 * body never suspends, so each call finishes in one step.
 */
package app.space;

import com.drasavio.android.ui.channeldetail.DetailChannelV2Activity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ActivityRefreshLambda extends SuspendLambda implements Function1<Object, Object> {
    public final DetailChannelV2Activity activity;

    public ActivityRefreshLambda(DetailChannelV2Activity detailChannelV2Activity, Continuation continuation) {
        super(1, continuation);
        this.activity = detailChannelV2Activity;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ActivityRefreshLambda(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // The only argument is the continuation; Unit is passed as the starting result for
        // invokeSuspend.
        return ((ActivityRefreshLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value carries a failure, so refresh is skipped if the coroutine
        // was resumed with an error.
        kotlin.ResultKt.throwOnFailure(obj);
        this.activity.refresh();
        return Unit.INSTANCE;
    }
}
