/*
 * Coroutine body that creates an Agora RtcEngine from a context, an app ID and an event handler,
 * and returns the engine without suspending. create() rebuilds it with the same three values for
 * each new continuation.
 */
package app.event.jobs;

import android.content.Context;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RtcEngineCreateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String appId;
    public final IRtcEngineEventHandler handler;
    public RtcEngineCreateCoroutine(Context context, String str, IRtcEngineEventHandler iRtcEngineEventHandler, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.appId = str;
        this.handler = iRtcEngineEventHandler;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RtcEngineCreateCoroutine(this.context, this.appId, this.handler, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts the new instance at once, with Unit as its resume value.
        return ((RtcEngineCreateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before any engine is created.
        ResultKt.throwOnFailure(obj);
        Context context = this.context;
        String str = this.appId;
        IRtcEngineEventHandler iRtcEngineEventHandler = this.handler;
        // Creation errors from RtcEngine.create propagate to the caller (a checked one wrapped).
        try {
            return RtcEngine.create(context, str, iRtcEngineEventHandler);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
