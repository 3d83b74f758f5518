/*
 * Continuation for LoginFlowOrchestrator.checkLogin: on resume it stores the result, sets the sign
 * bit of label and re-enters the static checkLogin with the orchestrator given at construction and
 * itself, so the suspended call picks up from its recorded state.
 */
package login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SocialLoginContinuation extends ContinuationImpl {
    public LoginFlowOrchestrator savedOrchestrator;
    public Object result;
    public int label;
    public final LoginFlowOrchestrator orchestrator;

    public SocialLoginContinuation(LoginFlowOrchestrator orchestrator, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.orchestrator = orchestrator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return LoginFlowOrchestrator.checkLogin(this.orchestrator, this);
    }

}
