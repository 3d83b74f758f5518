/*
 * Takes a Boolean result and, depending on the action code chosen at construction, starts one of
 * two coroutine jobs on the lucky money dialog's view lifecycle scope. Code 0 launches a
 * CountdownDialogJob with the flag, the dialog and the binding. Any other code first runs the
 * dialog's start callback when the flag is true, then launches a CountdownDismissJob. Because both
 * jobs run in the view lifecycle scope, they are cancelled when the view is destroyed, and
 * getViewLifecycleOwner throws if this runs while the fragment has no view.
 */
package app.game.dialog;

import kotlinx.coroutines.BuildersKt;


import app.ui.binding.ProfileCardBindingBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanCallback implements Function1 {
    public final int action;
    public final LuckyMoneyDialogFragment dialog;
    public final ProfileCardBindingBase model;

    public BooleanCallback(LuckyMoneyDialogFragment dialog2, ProfileCardBindingBase profileCardBindingBase, int i) {
        this.action = i;
        this.dialog = dialog2;
        this.model = profileCardBindingBase;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws if the argument is null, so callers must pass a real Boolean.
        boolean it = (Boolean) obj;
        switch (this.action) {
            case 0:
                {
                    LuckyMoneyDialogFragment fragment = this.dialog;
                    BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CountdownDialogJob(it, fragment, this.model));
                    return Unit.INSTANCE;
                }
            default:
                {
                    LuckyMoneyDialogFragment fragment = this.dialog;
                    // The start callback runs only for a true flag and only if one is set; the
                    // dismiss job is launched either way.
                    if (it) {
                        Function0 function = fragment.getOnStart();
                        if (function != null) {
                            function.invoke();
                        }
                    }
                    BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CountdownDismissJob(this.model, fragment));
                    return Unit.INSTANCE;
                }
        }
    }
}
