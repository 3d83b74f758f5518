package app.event.jobs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Resume state for createEngine.
 */
public final class AgentContinuation extends ContinuationImpl {
    public int labelState;
    public Object result;
    public final AgoraEngineManager repository;
    public AgentContinuation(AgoraEngineManager agentRepository, Continuation continuation) {
        super(continuation);
        this.repository = agentRepository;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the resumption flag; the null argument is not read when resuming.
        this.labelState |= Integer.MIN_VALUE;
        return this.repository.createEngine(null, this);
    }
}
