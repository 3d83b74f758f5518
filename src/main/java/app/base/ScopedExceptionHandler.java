/*
 * Coroutine exception handler bound to a BaseViewModel or a NetworkErrorHandler. When a coroutine
 * in its context fails, it launches a follow-up error-handling coroutine in the target's own scope
 * and hands over the error and the stored callbacks. It registers under
 * CoroutineExceptionHandler.Key, so adding it to a context replaces any other handler there. The
 * two constructors take their arguments in different orders, and each fixes kind.
 */
package app.base;


import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.session.ErrorHandlerContinuation;
import app.session.NetworkErrorHandler;

public final class ScopedExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    // 0: target is a BaseViewModel, 1: target is a NetworkErrorHandler
    public final int kind;

    /**
     * Its type always matches kind, because each constructor sets both.
     */
    public final Object target;

    public final Function1 onError;

    public final Function0 onStart;
    public final boolean showError;

    public final Function0 onFinish;

    public final Function0 onRetry;
    public final Function2 onHttpError;

    /**
     * In this constructor onError comes before the target, the reverse of the BaseViewModel
     * constructor.
     */
    public ScopedExceptionHandler(Function1 function1, NetworkErrorHandler networkErrorHandler, boolean showError, Function0 function0, Function0 function02, Function0 function03, Function2 function2) {
        super(CoroutineExceptionHandler.Key);
        this.kind = 1;
        this.onError = function1;
        this.target = networkErrorHandler;
        this.showError = showError;
        this.onStart = function0;
        this.onFinish = function02;
        this.onRetry = function03;
        this.onHttpError = function2;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable error) {
        switch (this.kind) {
            // For a view model, onError is not called here. It is passed into
            // ErrorHandlerCoroutine along with the error. The follow-up runs in viewModelScope, so
            // it is cancelled if the view model is cleared.
            case 0:
                CoroutineScope viewModelScope = androidx.lifecycle.ViewModelKt.getViewModelScope((BaseViewModel) this.target);
                Function0 function0 = this.onFinish;
                Function0 function02 = this.onRetry;
                Function1 function1 = this.onError;
                BaseViewModel baseViewModel = (BaseViewModel) this.target;
                boolean showError = this.showError;
                Function0 function03 = this.onStart;
                Function2 function2 = this.onHttpError;
                BuildersKt.launch(viewModelScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ErrorHandlerCoroutine(function1, error, baseViewModel, showError, function03, function0, function02, function2, null));
                return;
            // For a NetworkErrorHandler, onError runs right here before the follow-up is launched,
            // and ErrorHandlerContinuation does not receive it.
            default:
                this.onError.invoke(error);
                NetworkErrorHandler networkErrorHandler = (NetworkErrorHandler) this.target;
                CoroutineScope coroutineScope = networkErrorHandler.getScope();
                Function0 function04 = this.onFinish;
                Function0 function05 = this.onRetry;
                boolean networkShowError = this.showError;
                Function0 function06 = this.onStart;
                Function2 function22 = this.onHttpError;
                // After the error, the arguments run showError, onStart, onFinish, onRetry,
                // onHttpError, as in the view-model branch. A change to one branch must be
                // mirrored in the other.
                BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ErrorHandlerContinuation(networkErrorHandler, error, networkShowError, function06, function04, function05, function22, null));
                return;
        }
    }

    public ScopedExceptionHandler(BaseViewModel baseViewModel, Function1 function1, boolean showError, Function0 function0, Function0 function02, Function0 function03, Function2 function2) {
        super(CoroutineExceptionHandler.Key);
        this.kind = 0;
        this.target = baseViewModel;
        this.onError = function1;
        this.showError = showError;
        this.onStart = function0;
        this.onFinish = function02;
        this.onRetry = function03;
        this.onHttpError = function2;
    }
}
