/*
 * Combines two boolean flow values into one Boolean that is true only when the first is true and
 * the second is false. FlowKt.combine calls invoke with both latest values and a continuation.
 * invoke copies them into a fresh instance's Z$0 and Z$1 and runs invokeSuspend at once, which
 * returns the result without suspending. The kind field picks a branch, but every branch computes
 * the same result, so kind only changes which copy is made.
 */
package app.adapter;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BooleanCombineCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * First combined input, written by invoke on the fresh copy before invokeSuspend reads it.
     */
    public boolean Z$0;
    /**
     * Second combined input; when it is true the result is false whatever Z$0 holds.
     */
    public boolean Z$1;
    /**
     * Branch selector fixed at construction; invoke keeps 0, 1 and 2 as they are and turns any
     * other value into 3 on the copy.
     */
    public final int kind;

    /**
     * The first argument is the lambda arity passed to SuspendLambda; every call in this class
     * passes 3, matching two values plus the continuation.
     */
    public BooleanCombineCoroutine(int i, int i2, Continuation coroutineContinuation) {
        super(i, coroutineContinuation);
        this.kind = i2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        // The casts need non-null Booleans: another type throws ClassCastException, and a null
        // throws NullPointerException when unboxed.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        Continuation coroutineContinuation = (Continuation) obj3;
        switch (i) {
            case 0:
                // Each call works on its own new instance, so the instance handed to combine keeps
                // no per-emission state in its Z fields.
                BooleanCombineCoroutine booleanCombineCoroutine = new BooleanCombineCoroutine(3, 0, coroutineContinuation);
                booleanCombineCoroutine.Z$0 = booleanValue;
                booleanCombineCoroutine.Z$1 = booleanValue2;
                return booleanCombineCoroutine.invokeSuspend(Unit.INSTANCE);
            case 1:
                BooleanCombineCoroutine booleanCombineCoroutine2 = new BooleanCombineCoroutine(3, 1, coroutineContinuation);
                booleanCombineCoroutine2.Z$0 = booleanValue;
                booleanCombineCoroutine2.Z$1 = booleanValue2;
                return booleanCombineCoroutine2.invokeSuspend(Unit.INSTANCE);
            case 2:
                BooleanCombineCoroutine booleanCombineCoroutine3 = new BooleanCombineCoroutine(3, 2, coroutineContinuation);
                booleanCombineCoroutine3.Z$0 = booleanValue;
                booleanCombineCoroutine3.Z$1 = booleanValue2;
                return booleanCombineCoroutine3.invokeSuspend(Unit.INSTANCE);
            // Any kind other than 0, 1 or 2 lands here, and the copy is built with kind 3.
            default:
                BooleanCombineCoroutine booleanCombineCoroutine4 = new BooleanCombineCoroutine(3, 3, coroutineContinuation);
                booleanCombineCoroutine4.Z$0 = booleanValue;
                booleanCombineCoroutine4.Z$1 = booleanValue2;
                return booleanCombineCoroutine4.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z2 = false;
        switch (this.kind) {
            case 0:
                CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows when the resumed value is a failure; invoke always
                // passes Unit, so here it returns normally.
                ResultKt.throwOnFailure(obj);
                boolean z10 = this.Z$0;
                boolean z11 = this.Z$1;
                // Example: Z$0 true and Z$1 false give true; true and true, false and false, or
                // false and true all give false.
                if (z10 && !z11) {
                    z2 = true;
                }
                return Boolean.valueOf(z2);
            case 1:
                CoroutineSingletons suspendState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                boolean z12 = this.Z$0;
                boolean z13 = this.Z$1;
                if (z12 && !z13) {
                    z2 = true;
                }
                return Boolean.valueOf(z2);
            case 2:
                CoroutineSingletons suspendState3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                boolean z14 = this.Z$0;
                boolean z15 = this.Z$1;
                if (z14 && !z15) {
                    z2 = true;
                }
                return Boolean.valueOf(z2);
            default:
                CoroutineSingletons suspendState4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                boolean z16 = this.Z$0;
                boolean z17 = this.Z$1;
                if (z16 && !z17) {
                    z2 = true;
                }
                return Boolean.valueOf(z2);
        }
    }
}
