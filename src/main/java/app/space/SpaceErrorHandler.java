/*
 * Coroutine body that receives a BaseErrorResponse for a PostViewModel and shows its message only
 * for error code 422; every other code, and a null error, is ignored. create stores the error on a
 * new instance tied to the same view model, and invokeSuspend reads it back.
 */
package app.space;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.base.BaseViewModel;
import kotlin.ResultKt;

public final class SpaceErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final PostViewModel owner;

    public SpaceErrorHandler(PostViewModel postViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = postViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        SpaceErrorHandler spaceErrorHandler = new SpaceErrorHandler(this.owner, continuation);
        spaceErrorHandler.error = obj;
        return spaceErrorHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SpaceErrorHandler) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.error;
        // For example, an error with code 404 returns Unit without showing anything, while code
        // 422 has its message shown.
        if (baseErrorResponse != null && baseErrorResponse.getErrorCode() == 422) {
            // The message shown is the response's own text, not a local string resource.
            BaseViewModel.showErrorMessage(this.owner, true, baseErrorResponse.getMessage(), 0, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
