/*
 * Coroutine block for one share button of ShareBottomSheet. It hands the text to
 * ViewModelUtils.shareTextToApp with the package name written in the call, records get-started
 * step 4, and closes the sheet. invoke binds a copy to the supplied continuation through create
 * and runs invokeSuspend directly.
 */
package app.share;

import kotlin.coroutines.Continuation;
import app.prefs.SharedPrefsStore;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.lifecycle.ViewModelUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShareToFacebookLambda extends SuspendLambda implements Function1<Object, Object> {
    public final ShareBottomSheet fragment;
    public final String text;

    public ShareToFacebookLambda(ShareBottomSheet shareBottomSheet, String str, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.fragment = shareBottomSheet;
        this.text = str;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Continuation coroutineContinuation) {
        return new ShareToFacebookLambda(this.fragment, this.text, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((ShareToFacebookLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows only if the resumed value is a failure; invoke passes Unit, so
        // the body runs to its end without suspending.
        ResultKt.throwOnFailure(obj);
        ViewModelUtils.shareTextToApp(this.fragment, this.text, "com.facebook.katana");
        SharedPrefsStore.instance.addGetStartedStep(4);
        this.fragment.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
