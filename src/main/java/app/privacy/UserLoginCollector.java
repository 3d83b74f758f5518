/*
 * Suspend lambda that collects user values for PrivacySettingsFragment2 and launches a
 * PasswordMaskUpdater for each one to redraw the password row. The constructed instance acts as a
 * template: create copies the fragment and binding and stores the emitted user, and invoke runs
 * that copy straight away.
 */
package app.privacy;

import com.drasavio.android.model.UserLoginModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.binding.SettingsToggleBinding2;

import app.lifecycle.ViewModelUtils;

public final class UserLoginCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled only on copies made by create; it may hold null, which PasswordMaskUpdater treats as
     * a user without an email.
     */
    public Object user;
    public final PrivacySettingsFragment2 fragment;
    public final SettingsToggleBinding2 binding;

    public UserLoginCollector(PrivacySettingsFragment2 fragment2, SettingsToggleBinding2 settingsToggleBinding2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment2;
        this.binding = settingsToggleBinding2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        UserLoginCollector collector = new UserLoginCollector(this.fragment, this.binding, continuation);
        collector.user = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UserLoginCollector) create((UserLoginModel) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        UserLoginModel userLoginModel = (UserLoginModel) this.user;
        SettingsToggleBinding2 binding = this.binding;
        // The redraw is handed to ViewModelUtils.launch with the fragment as owner instead of
        // running inline, and this body returns Unit without suspending.
        ViewModelUtils.launch(this.fragment, new PasswordMaskUpdater(userLoginModel, binding, this.fragment, null));
        return Unit.INSTANCE;
    }
}
