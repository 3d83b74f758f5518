/*
 * A two-argument coroutine block that shows a PostListViewModel error message when a
 * BaseErrorResponse with code 422 arrives. create stores the response in error on a new instance,
 * and invoke runs it straight through.
 */
package app.feed;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.base.BaseViewModel;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class ErrorToastSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PostListViewModel $owner;
    public Object error;

    public ErrorToastSuspendLambda(PostListViewModel postListViewModel, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.$owner = postListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        ErrorToastSuspendLambda errorToastSuspendLambda = new ErrorToastSuspendLambda(this.$owner, coroutineContinuation);
        errorToastSuspendLambda.error = obj;
        return errorToastSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorToastSuspendLambda) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.error;
        // Null responses and any other codes are ignored; only 422 gets past this check.
        if (baseErrorResponse != null && baseErrorResponse.getErrorCode() == 422) {
            // The message is passed unchanged and may be null. Mask 12 leaves both the third and
            // the fourth parameters at their defaults, so the two zeros are replaced, unlike the
            // explicit 1 in ErrorDialogSuspendLambda.
            BaseViewModel.showErrorMessage$default(this.$owner, true, baseErrorResponse.getMessage(), 0, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
