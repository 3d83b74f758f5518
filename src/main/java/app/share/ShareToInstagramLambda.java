package app.share;

import app.concurrent.CoroutineContinuation;
import app.prefs.SharedPrefsStore;
import app.suspend.SuspendLambda;
import app.results.ResultUtils;
import app.extensions.ViewModelUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sends the text to the Instagram app by package name.
 */
public final class ShareToInstagramLambda extends SuspendLambda implements Function1 {
    public final ShareBottomSheet fragment;
    public final String text;

    public ShareToInstagramLambda(ShareBottomSheet shareBottomSheet, String str, CoroutineContinuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.fragment = shareBottomSheet;
        this.text = str;
    }

    @Override // app.suspend.SuspendLambda
    public final CoroutineContinuation create(CoroutineContinuation coroutineContinuation) {
        return new ShareToInstagramLambda(this.fragment, this.text, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((ShareToInstagramLambda) create((CoroutineContinuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.suspend.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // The step is recorded and the sheet dismissed right after the share call, whatever it
        // returns.
        ViewModelUtils.shareTextToApp(this.fragment, this.text, "com.instagram.android");
        SharedPrefsStore.instance.addGetStartedStep(4);
        this.fragment.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
