package login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for completeTokenLogin; the sign bit set on resume marks it as re-entered.
 */
public final class LoginFlowContinuation extends ContinuationImpl {
    public LoginFlowOrchestrator savedOrchestrator;
    public Object result;
    public int label;
    public final LoginFlowOrchestrator orchestrator;

    public LoginFlowContinuation(LoginFlowOrchestrator orchestrator, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.orchestrator = orchestrator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return LoginFlowOrchestrator.completeTokenLogin(this.orchestrator, null, null, this);
    }

}
