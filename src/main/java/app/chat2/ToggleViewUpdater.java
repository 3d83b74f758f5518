/*
 * Coroutine block that receives each emitted Boolean and enables or disables the footer container
 * and subtitle text together, dimming the footer to half opacity when disabled. create unboxes the
 * value into enabled, and invoke casts and chains create and invokeSuspend.
 */
package app.chat2;

import app.ui.binding.SettingsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleViewUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final SettingsBinding binding;

    public ToggleViewUpdater(SettingsBinding binding, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ToggleViewUpdater toggleViewUpdater = new ToggleViewUpdater(this.binding, continuation);
        // Unboxing throws NullPointerException for a null Boolean, so emissions must be non-null.
        toggleViewUpdater.enabled = (Boolean) obj;
        return toggleViewUpdater;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Boolean bool = (Boolean) o;
        bool.booleanValue();
        return ((ToggleViewUpdater) create(bool, (kotlin.coroutines.Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        boolean z = this.enabled;
        SettingsBinding binding = this.binding;
        binding.footerContainer.setEnabled(z);
        binding.subtitleText.setEnabled(z);
        // true gives full alpha 1.0, false gives 0.5; only the footer container is dimmed, not the
        // subtitle.
        binding.footerContainer.setAlpha(z ? 1.0f : 0.5f);
        return Unit.INSTANCE;
    }
}
