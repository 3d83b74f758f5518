/*
 * Continuation for AuthViewModel.completeTokenLogin: on resume it stores the result, sets the sign
 * bit of label and re-enters completeTokenLogin with itself, passing null for both arguments, so
 * the call resumes from state kept here.
 */
package login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginFlowContinuation extends ContinuationImpl {
    public AuthViewModel savedOrchestrator;
    public Object result;
    public int label;
    public final AuthViewModel orchestrator;

    public LoginFlowContinuation(AuthViewModel orchestrator, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.orchestrator = orchestrator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return this.orchestrator.completeTokenLogin(null, null, this);
    }

}
