package app.wallet;

import coroutines.SuspendLambda;
import results.ResultUtils;
import app.concurrent.CoroutineContinuation;
import app.ui.binding.SettingsScreenBinding3;
import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Mirrors a boolean flow into the segment tabs: true selects index 1 and false selects index 0.
 */
public final class PayoutToggleCoroutine extends SuspendLambda implements Function2 {
    public boolean Z$0;
    public final SettingsScreenBinding3 $this_apply;

    public PayoutToggleCoroutine(SettingsScreenBinding3 settingsScreenBinding3, CoroutineContinuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.$this_apply = settingsScreenBinding3;
    }

    @Override // coroutines.SuspendLambda
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        PayoutToggleCoroutine payoutToggleCoroutine = new PayoutToggleCoroutine(this.$this_apply, coroutineContinuation);
        // The emitted value is stored on the new instance because each emission runs its own copy.
        payoutToggleCoroutine.Z$0 = ((Boolean) obj).booleanValue();
        return payoutToggleCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        Boolean value = (Boolean) obj;
        value.booleanValue();
        return ((PayoutToggleCoroutine) create(value, (CoroutineContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.checkResult(obj);
        // The index is only ever 0 or 1, so the tabs need at least two segments.
        this.$this_apply.segmentTabs.setSelectedIndex(this.Z$0 ? 1 : 0);
        return Unit.INSTANCE;
    }
}
