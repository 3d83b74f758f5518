/*
 * Coroutine body that refreshes a toggle row in the space menu each time it receives a Boolean.
 * The second menu item's value text and icon are switched between two resources chosen by the
 * flag. A caller invokes it with the Boolean and a continuation. invoke builds a fresh instance
 * through create, which stores the flag in enabled, then runs invokeSuspend once, which never
 * suspends.
 */
package app.space;

import app.ui.binding.ItemMenuBinding2;
import app.binding.SettingsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BindToggleStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Copied in by create and read only by invokeSuspend.
     */
    public boolean enabled;
    public final ItemMenuBinding2 $this_bindToggleState;
    public final SpaceMenuFragment this$0;

    public BindToggleStateCoroutine(ItemMenuBinding2 itemMenuBinding2, SpaceMenuFragment spaceMenuFragment, kotlin.coroutines.Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.$this_bindToggleState = itemMenuBinding2;
        this.this$0 = spaceMenuFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation coroutineContinuation) {
        BindToggleStateCoroutine bindToggleStateCoroutine = new BindToggleStateCoroutine(this.$this_bindToggleState, this.this$0, coroutineContinuation);
        // Unboxing throws if the incoming value is not a Boolean, and throws NullPointerException
        // if it is null.
        bindToggleStateCoroutine.enabled = ((Boolean) obj).booleanValue();
        return bindToggleStateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        bool.booleanValue();
        return ((BindToggleStateCoroutine) create(bool, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons aVar = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure result, so the views are touched only on success.
        kotlin.ResultKt.throwOnFailure(obj);
        boolean z10 = this.enabled;
        SettingsBinding binding = this.$this_bindToggleState.menuSecond.getBinding();
        // Fragment.getString needs an attached context, so this throws if the fragment is detached
        // when the flag arrives.
        binding.valueView.setText(this.this$0.getString(z10 ? 2132022036 : 2132022071));
        binding.iconView.setImageResource(z10 ? 2131233190 : 2131232872);
        return Unit.INSTANCE;
    }
}
