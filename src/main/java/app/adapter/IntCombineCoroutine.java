package app.adapter;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.ResultKt;

/**
 * Combines two ints (the most rows that may be checked, and the rows checked so far plus one, as
 * ClickDispatcher's breakout list sets them) into the text "checked/most", e.g. 2 and 4 give "2/4".
 * Kind 0 is the publisher list's, kind 1 the participant list's; both compute the same text.
 */
public final class IntCombineCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public int I$0;
    public int I$1;
    public final int kind;

    /**
     * The first argument is the lambda arity passed to the base class, 3 here; the second is the
     * kind.
     */
    public IntCombineCoroutine(int i, int i2, Continuation coroutineContinuation) {
        super(i, coroutineContinuation);
        this.kind = i2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A new instance is made for each pair of values so concurrent combines never share the
        // I fields.
        IntCombineCoroutine intCombineCoroutine = new IntCombineCoroutine(3, this.kind, (Continuation) obj3);
        intCombineCoroutine.I$0 = ((Integer) obj).intValue();
        intCombineCoroutine.I$1 = ((Integer) obj2).intValue();
        return intCombineCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return this.I$1 + "/" + this.I$0;
    }
}
