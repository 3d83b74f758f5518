/*
 * Coroutine block launched by ShareActionHandler for its general text share. It passes the text to
 * AppUtils.shareText with the sheet's context. invoke creates a copy bound to the continuation and
 * runs invokeSuspend right away.
 */
package app.share;

import android.content.Context;

import kotlin.coroutines.Continuation;
import app.ui.helpers.AppUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowTextToastLambda extends SuspendLambda implements Function1<Object, Object> {
    public final ShareBottomSheet fragment;
    public final String text;

    public ShowTextToastLambda(ShareBottomSheet shareBottomSheet, String str, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.fragment = shareBottomSheet;
        this.text = str;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Continuation coroutineContinuation) {
        return new ShowTextToastLambda(this.fragment, this.text, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((ShowTextToastLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Context context = this.fragment.getContext();
        // A detached sheet has no context, so nothing is shared. Recording the step and dismissing
        // the sheet are left to ShareActionHandler, which does both right after it launches this
        // block.
        if (context != null) {
            AppUtils.shareText(context, this.text);
        }
        return Unit.INSTANCE;
    }
}
