/*
 * One-shot suspend block that renders the password row of the privacy settings from a user model.
 * UserLoginCollector builds and launches one for each user value. It checks whether the user has a
 * non-empty email and sets both the row text and the label colour from that single flag.
 */
package app.privacy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.drasavio.android.model.UserLoginModel;

import app.ui.binding.SettingsToggleBinding2;

import app.lifecycle.ViewModelUtils;

public final class PasswordMaskUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    /**
     * May be null; a null user is treated the same as one whose email is empty.
     */
    public final UserLoginModel model;
    public final SettingsToggleBinding2 binding;
    public final PrivacySettingsFragment2 fragment;

    public PasswordMaskUpdater(UserLoginModel userLoginModel, SettingsToggleBinding2 settingsToggleBinding2, PrivacySettingsFragment2 fragment, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.model = userLoginModel;
        this.binding = settingsToggleBinding2;
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        // Makes a fresh copy for each launch, carrying the same user, binding and fragment.
        return new PasswordMaskUpdater(this.model, this.binding, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((PasswordMaskUpdater) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        UserLoginModel user = this.model;
        String email = user != null ? user.getEmail() : null;
        // Example: any non-empty email gives true, which shows the six-dot mask; a null or ""
        // email gives false, which shows the string resource instead.
        boolean hasPassword = email != null && email.length() != 0;
        SettingsToggleBinding2 binding = this.binding;
        ViewModelUtils.setItemText(binding.thirdMenuItem, hasPassword ? "••••••" : this.fragment.getString(2132019098));
        // requireContext throws if the fragment has been detached, so this must run while the
        // fragment is attached.
        binding.thirdMenuItem.getBinding().labelView.setTextColor(androidx.core.content.ContextCompat.getColor(this.fragment.requireContext(), hasPassword ? 2131100238 : 2131100235));
        return Unit.INSTANCE;
    }
}
