/*
 * A suspend lambda, run after a trim export completes, that closes the trim dialog. It hides the
 * progress indicator, then passes the output URI and its duration to the fragment's
 * onDismissCallback when one is set. Last, it dismisses the dialog, allowing state loss. It does
 * not suspend.
 */
package app.videoeditor;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class FinishTrimCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoTrimmerDialogFragment this$0;
    public final Uri $uri;
    public final long $duration;

    public FinishTrimCoroutine(VideoTrimmerDialogFragment videoTrimmerDialogFragment, Uri uri, long j, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.this$0 = videoTrimmerDialogFragment;
        this.$uri = uri;
        this.$duration = j;
    }

    @Override
    public final Continuation create(Object value, Continuation coroutineContinuation) {
        return new FinishTrimCoroutine(this.this$0, this.$uri, this.$duration, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        return ((FinishTrimCoroutine) create(value, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        VideoTrimmerDialogFragment videoTrimmerDialogFragment = this.this$0;
        videoTrimmerDialogFragment.hideProgress();
        Function2 function2 = videoTrimmerDialogFragment.onDismissCallback;
        if (function2 != null) {
            // The duration is boxed as a Long because Function2 takes Objects. When no callback is
            // set, only this step is skipped and the dialog still closes.
            function2.invoke(this.$uri, new Long(this.$duration));
        }
        // Dismissal follows the callback, so the callback runs before the dialog closes.
        videoTrimmerDialogFragment.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
