/*
 * Suspend block behind the share sheet's copy action: it puts the given text on the system
 * clipboard, shows a confirmation toast, records a get-started step and closes the sheet. invoke
 * creates a copy bound to the supplied continuation and runs invokeSuspend at once.
 */
package app.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import kotlin.coroutines.Continuation;
import app.prefs.SharedPrefsStore;
import app.ui.helpers.AppUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CopyTextLambda extends SuspendLambda implements Function1<Object, Object> {
    public final ShareBottomSheet fragment;
    public final String text;

    public CopyTextLambda(ShareBottomSheet shareBottomSheet, String str, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.fragment = shareBottomSheet;
        this.text = str;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Continuation coroutineContinuation) {
        return new CopyTextLambda(this.fragment, this.text, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((CopyTextLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Context context = this.fragment.getContext();
        // Without an attached context the clipboard write and the toast are skipped, but the step
        // is still recorded and the sheet is still dismissed below.
        if (context != null) {
            ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Tex", this.text));
            AppUtils.showToast(this.fragment, this.fragment.getString(2132021869), 0);
        }
        SharedPrefsStore.instance.addGetStartedStep(4);
        this.fragment.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
