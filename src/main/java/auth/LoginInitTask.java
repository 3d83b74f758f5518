package auth;

import app.remote.calls.TokenRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import login.AuthViewModel;
import org.koin.java.KoinJavaComponent;

/**
 * Runs when the login screen is the start screen: the session left from an earlier sign-in is
 * cleared, so the user signs in afresh, and the loading state ends.
 */
public final class LoginInitTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthViewModel viewModel;

    public LoginInitTask(AuthViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginInitTask(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoginInitTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((TokenRepository) KoinJavaComponent.get(TokenRepository.class)).clearSession();
        this.viewModel.refreshData();
        return Unit.INSTANCE;
    }
}
