/*
 * Error handler for post detail requests that reacts to one error code only. create stores the
 * incoming BaseErrorResponse, and invokeSuspend checks it. When the code is 422, the response
 * message is shown through the view model's error message path with true. Any other code or a null
 * error is ignored.
 */
package app.post3;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.base.BaseViewModel;

public final class ValidationErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
        /**
         * Holds the error passed to create.
         */
        public Object error;
        public final PostDetailViewModel viewModel;

        public ValidationErrorHandler(PostDetailViewModel postDetailViewModel, Continuation continuation) {
            super(2, continuation);
            this.viewModel = postDetailViewModel;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // A non-BaseErrorResponse argument makes this cast throw ClassCastException.
            return ((ValidationErrorHandler) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.error;
            // For example, a code of 422 shows the message, while 500 or a null response does
            // nothing.
            if (baseErrorResponse != null && baseErrorResponse.getErrorCode() == 422) {
                String message = baseErrorResponse.getMessage();
                // The message is passed as it is, even if null; the true flag and the trailing 0,
                // 0 and 12 are forwarded unchanged.
                BaseViewModel.showErrorMessage$default(this.viewModel, true, message, 0, 0, 12);
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation create(Object obj, Continuation continuation) {
            ValidationErrorHandler validationErrorHandler = new ValidationErrorHandler(this.viewModel, continuation);
            validationErrorHandler.error = obj;
            return validationErrorHandler;
        }
}
