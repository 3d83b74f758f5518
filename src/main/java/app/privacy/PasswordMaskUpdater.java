package app.privacy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.drasavio.android.model.UserLoginModel;

import app.ui.binding.SettingsToggleBinding2;

import app.util.ViewModelUtils;

/**
 * Shows masked dots when the user has an email, and a prompt string in another colour when not.
 */
public final class PasswordMaskUpdater extends Ae.j implements Function1 {
    public final UserLoginModel model;
    public final SettingsToggleBinding2 binding;
    public final PrivacySettingsFragment2 fragment;

    public PasswordMaskUpdater(UserLoginModel userLoginModel, SettingsToggleBinding2 settingsToggleBinding2, PrivacySettingsFragment2 fragment, ye.c_2 continuation) {
        super(1, continuation);
        this.model = userLoginModel;
        this.binding = settingsToggleBinding2;
        this.fragment = fragment;
    }

    @Override
    public final ye.c_2 create(ye.c_2 continuation) {
        return new PasswordMaskUpdater(this.model, this.binding, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((PasswordMaskUpdater) create((ye.c_2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(obj);
        UserLoginModel user = this.model;
        String email = user != null ? user.getEmail() : null;
        // Both a null email and an empty one count as having no password.
        boolean hasPassword = email != null && email.length() != 0;
        SettingsToggleBinding2 binding = this.binding;
        ViewModelUtils.setItemText(binding.thirdMenuItem, hasPassword ? "••••••" : this.fragment.getString(2132019098));
        binding.thirdMenuItem.getBinding().valueText.setTextColor(d0.h_2.getColor(this.fragment.requireContext(), hasPassword ? 2131100238 : 2131100235));
        return Unit.INSTANCE;
    }
}
