package app.chat2;

import app.ui.binding.SettingsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Applies an enabled flag to the settings footer and subtitle.
 */
public final class ToggleViewUpdater extends Ae.j implements Function2 {
    public boolean enabled;
    public final SettingsBinding binding;

    public ToggleViewUpdater(SettingsBinding binding, ye.c_2 continuation) {
        super(2, continuation);
        this.binding = binding;
    }

    @Override
    public final ye.c_2 create(Object obj, ye.c_2 continuation) {
        ToggleViewUpdater toggleViewUpdater = new ToggleViewUpdater(this.binding, continuation);
        toggleViewUpdater.enabled = (Boolean) obj;
        return toggleViewUpdater;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Boolean bool = (Boolean) o;
        bool.booleanValue();
        return ((ToggleViewUpdater) create(bool, (ye.c_2) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(result);
        boolean z = this.enabled;
        SettingsBinding binding = this.binding;
        binding.footerContainer.setEnabled(z);
        binding.subtitleText.setEnabled(z);
        // A disabled footer is also dimmed to half opacity.
        binding.footerContainer.setAlpha(z ? 1.0f : 0.5f);
        return Unit.INSTANCE;
    }
}
