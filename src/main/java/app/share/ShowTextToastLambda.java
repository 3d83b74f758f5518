package app.share;

import android.content.Context;

import app.concurrent.CoroutineContinuation;
import app.ui.helpers.AppUtils;
import app.suspend.SuspendLambda;
import app.results.ResultUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens the system share chooser for the text, without a target package.
 */
public final class ShowTextToastLambda extends SuspendLambda implements Function1 {
    public final ShareBottomSheet fragment;
    public final String text;

    public ShowTextToastLambda(ShareBottomSheet shareBottomSheet, String str, CoroutineContinuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.fragment = shareBottomSheet;
        this.text = str;
    }

    @Override // app.suspend.SuspendLambda
    public final CoroutineContinuation create(CoroutineContinuation coroutineContinuation) {
        return new ShowTextToastLambda(this.fragment, this.text, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((ShowTextToastLambda) create((CoroutineContinuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.suspend.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        Context context = this.fragment.getContext();
        // A detached fragment has no context, and then nothing is shared.
        if (context != null) {
            AppUtils.shareText(context, this.text);
        }
        return Unit.INSTANCE;
    }
}
