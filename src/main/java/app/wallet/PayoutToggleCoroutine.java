/*
 * A two-argument suspend lambda that copies a Boolean into the segmentTabs of a captured
 * SettingsScreenBinding3. true selects tab 1 and false selects tab 0. create stores the Boolean in
 * Z$0 on a new instance. invoke builds that instance and runs it at once, and invokeSuspend
 * applies the index without suspending.
 */
package app.wallet;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.ui.binding.SettingsScreenBinding3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PayoutToggleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean Z$0;
    public final SettingsScreenBinding3 $this_apply;

    public PayoutToggleCoroutine(SettingsScreenBinding3 settingsScreenBinding3, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.$this_apply = settingsScreenBinding3;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        PayoutToggleCoroutine payoutToggleCoroutine = new PayoutToggleCoroutine(this.$this_apply, coroutineContinuation);
        // Unboxing here means a null value throws instead of being read as false.
        payoutToggleCoroutine.Z$0 = ((Boolean) obj).booleanValue();
        return payoutToggleCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        Boolean value = (Boolean) obj;
        value.booleanValue();
        return ((PayoutToggleCoroutine) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The stored flag is turned into a tab position, e.g. true gives setSelectedIndex(1).
        this.$this_apply.segmentTabs.setSelectedIndex(this.Z$0 ? 1 : 0);
        return Unit.INSTANCE;
    }
}
