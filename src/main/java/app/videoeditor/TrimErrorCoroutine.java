package app.videoeditor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.base.BaseFragment2;
import app.concurrent.CoroutineContinuation;
import app.coroutines.CoroutineScope;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.jvm.SuspendLambda;
import app.result.ResultUtils;
import app.ui.helpers.AppUtils;

/**
 * Reports a trim failure: it hides progress first so the indicator does not stay up behind the
 * toast.
 */
public final class TrimErrorCoroutine extends SuspendLambda implements Function2 {
    public final VideoTrimmerDialogFragment this$0;
    public final Exception $e;

    public TrimErrorCoroutine(VideoTrimmerDialogFragment videoTrimmerDialogFragment, Exception exc, CoroutineContinuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.this$0 = videoTrimmerDialogFragment;
        this.$e = exc;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        return new TrimErrorCoroutine(this.this$0, this.$e, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrimErrorCoroutine) create((CoroutineScope) obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        BaseFragment2 videoTrimmerDialogFragment = this.this$0;
        videoTrimmerDialogFragment.hideProgress();
        // Only the localized message is shown, which may be null and appear as "null" in the text.
        AppUtils.showToast(videoTrimmerDialogFragment, "Error during video trimming: " + this.$e.getLocalizedMessage(), 0);
        return Unit.INSTANCE;
    }
}
