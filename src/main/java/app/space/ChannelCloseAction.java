/*
 * A one-argument suspend lambda, whose only argument is its continuation. When run, it shows the
 * detail activity's loading dialog, shows the channel delete confirmation string as a message, and
 * finishes the activity. The body never suspends, so each run completes in a single pass through
 * invokeSuspend. ChannelErrorRecovery builds it with a null continuation and hands it to
 * launchOnMain.
 */
package app.space;

import app.base.BaseActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import com.drasavio.android.R;
import com.drasavio.android.ui.channeldetail.DetailChannelV2Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelCloseAction extends SuspendLambda implements Function1<Object, Object> {
    public final DetailChannelV2Activity activity;

    public ChannelCloseAction(DetailChannelV2Activity detailChannelV2Activity, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.activity = detailChannelV2Activity;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new ChannelCloseAction(this.activity, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // The single argument is the continuation, and invokeSuspend receives Unit as its starting
        // result.
        return ((ChannelCloseAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result passed in carries a failure, before any UI is touched.
        ResultKt.throwOnFailure(obj);
        DetailChannelV2Activity detailChannelV2Activity = this.activity;
        detailChannelV2Activity.showLoadingDialog();
        BaseActivity.showMessage(detailChannelV2Activity, detailChannelV2Activity.getString(R.string.channel_delete_confirmation), 0, 6);
        // The screen is closed only after the loading dialog and the message have been requested.
        detailChannelV2Activity.finish();
        return Unit.INSTANCE;
    }
}
