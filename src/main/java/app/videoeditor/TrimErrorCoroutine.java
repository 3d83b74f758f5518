/*
 * A suspend lambda that reports a failed trim on its VideoTrimmerDialogFragment. It hides the
 * progress indicator and shows a toast with the exception's localized message after a fixed
 * prefix. It does not dismiss the dialog or call any result callback, so the user stays in the
 * trimmer. It runs in one step, without suspending.
 */
package app.videoeditor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.base.BaseFragment2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.ui.helpers.AppUtils;

public final class TrimErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoTrimmerDialogFragment this$0;
    public final Exception $e;

    public TrimErrorCoroutine(VideoTrimmerDialogFragment videoTrimmerDialogFragment, Exception exc, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.this$0 = videoTrimmerDialogFragment;
        this.$e = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        return new TrimErrorCoroutine(this.this$0, this.$e, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrimErrorCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        VideoTrimmerDialogFragment videoTrimmerDialogFragment = this.this$0;
        videoTrimmerDialogFragment.hideProgress();
        // When the exception has no localized message, string concatenation turns the null into
        // the text "null" in the toast.
        AppUtils.showToast(videoTrimmerDialogFragment, "Error during video trimming: " + this.$e.getLocalizedMessage(), 0);
        return Unit.INSTANCE;
    }
}
