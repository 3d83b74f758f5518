/*
 * Handles an API error response for the post list. When the response carries error code 422, its
 * message is shown through the view model's error display, with a missing message replaced by an
 * empty string. Any other code, or a null response, is ignored. Each invocation runs on its own
 * fresh instance, which holds the response in error.
 */
package app.feed;

import com.drasavio.android.base.BaseErrorResponse;

import app.base.BaseViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ApiErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object error;
   public final PostListViewModel viewModel;

   public ApiErrorHandler(PostListViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Building a new instance per call keeps one emission's response separate from any other
      // call's state.
      ApiErrorHandler handler = new ApiErrorHandler(this.viewModel, completion);
      handler.error = value;
      return handler;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ApiErrorHandler)this.create((BaseErrorResponse)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown here, before the response is read.
      ResultKt.throwOnFailure(result);
      BaseErrorResponse response = (BaseErrorResponse)this.error;
      if(response != null && response.getErrorCode() == 422) {
         String message = response.getMessage();
         if(message == null) {
            message = "";
         }

         BaseViewModel.showErrorMessage(this.viewModel, true, message, 1, 0, 8);
      }

      return Unit.INSTANCE;
   }
}
