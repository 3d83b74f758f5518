/*
 * A suspend lambda with three inputs that combines two booleans and a MemberLevel into one
 * Boolean. The result is true only when both booleans are false and the level is not a member. The
 * type field picks between two branches that apply the same test. invoke copies the three values
 * into a new instance and calls invokeSuspend directly, which never suspends.
 */
package app.live;

import app.space.MemberLevel;

import kotlin.Unit;

public final class EnabledStateLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public boolean firstValue;
    public boolean secondValue;
    public MemberLevel memberLevel;
    public final int type;

    public EnabledStateLambda(int i11, int i12, kotlin.coroutines.Continuation continuation) {
        // The arity of 4 counts the three values plus the continuation, matching Function4.
        super(i11, continuation);
        this.type = i12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.type) {
            case 0:
                // A new instance per call keeps the mutable fields from being shared between
                // calls.
                EnabledStateLambda enabledStateLambda = new EnabledStateLambda(4, 0, (kotlin.coroutines.Continuation) obj4);
                // The unboxing casts throw on null or on a non-Boolean argument.
                enabledStateLambda.firstValue = ((Boolean) obj).booleanValue();
                enabledStateLambda.secondValue = ((Boolean) obj2).booleanValue();
                enabledStateLambda.memberLevel = (MemberLevel) obj3;
                return enabledStateLambda.invokeSuspend(Unit.INSTANCE);
            default:
                EnabledStateLambda enabledStateLambda2 = new EnabledStateLambda(4, 1, (kotlin.coroutines.Continuation) obj4);
                enabledStateLambda2.firstValue = ((Boolean) obj).booleanValue();
                enabledStateLambda2.secondValue = ((Boolean) obj2).booleanValue();
                enabledStateLambda2.memberLevel = (MemberLevel) obj3;
                return enabledStateLambda2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z11;
        boolean z12 = false;
        switch (this.type) {
            case 0:
                boolean z13 = this.firstValue;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // Example: false, false and a non-member level give true. Any true input, or a
                // member level, gives false. A null memberLevel throws here.
                if (!this.secondValue && !z13 && !this.memberLevel.isMember()) {
                    z12 = true;
                }
                return Boolean.valueOf(z12);
            default:
                boolean z14 = this.firstValue;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                if (!this.secondValue && !z14 && !this.memberLevel.isMember()) {
                    z11 = true;
                } else {
                    z11 = false;
                }
                return Boolean.valueOf(z11);
        }
    }
}
