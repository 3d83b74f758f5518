/*
 * Continuation record for AgoraEngineManager.initEngine. It keeps the resume result and a label,
 * and invokeSuspend calls initEngine again with itself.
 */
package app.event.jobs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import io.agora.rtc2.IRtcEngineEventHandler;

import kotlinx.coroutines.sync.Mutex;

public final class RtcEngineContinuation extends ContinuationImpl {
    public IRtcEngineEventHandler handler;
    public int labelState;
    public Object result;
    public final AgoraEngineManager repository;
    public Mutex mutex;
    public Object savedValue;
    public String channelId;
    public RtcEngineContinuation(AgoraEngineManager agentRepository, Continuation continuation) {
        super(continuation);
        this.repository = agentRepository;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on the label before the call, and initEngine gets null for both of
        // its other arguments.
        this.labelState |= Integer.MIN_VALUE;
        return this.repository.initEngine(null, null, this);
    }
}
