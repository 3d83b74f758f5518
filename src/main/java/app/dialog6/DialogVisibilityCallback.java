/*
 * Boolean callback from the reward dialog that starts a coroutine on the fragment's view lifecycle
 * scope, with the work chosen by kind. Kind 0 passes the flag, fragment and binding to
 * countdownWithCallback. Any other kind first runs the fragment's onStart listener when the flag
 * is true, then starts countdownDismiss with the binding and fragment. Both branches return Unit
 * at once, without waiting for the launched coroutine.
 */
package app.dialog6;

import kotlinx.coroutines.BuildersKt;


import app.ui.binding.ProfileInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogVisibilityCallback implements Function1 {
    public final int kind;
    public final RewardDialogFragment fragment;
    /**
     * Handed unchanged to the countdown routines; this class never reads it itself.
     */
    public final ProfileInfoBinding viewModel;

    public DialogVisibilityCallback(RewardDialogFragment fragment,
                                    ProfileInfoBinding viewModel, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // The cast throws if the argument is not a Boolean; a null one is only unboxed
                // inside the launched coroutine, so it fails there rather than here.
                Boolean data = (Boolean) obj;
                RewardDialogFragment fragment = this.fragment;
                ProfileInfoBinding viewModel = this.viewModel;
                // The view lifecycle scope cancels the countdown when the fragment's view is
                // destroyed, and getViewLifecycleOwner throws if no view exists at this moment.
                BuildersKt.launch(
                        androidx.lifecycle.LifecycleOwnerKt
                                .getLifecycleScope(fragment.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> CountdownWithCallbackKt.countdownWithCallback(data.booleanValue(),
                                fragment, viewModel, (kotlin.coroutines.Continuation) continuation));
                return Unit.INSTANCE;
            }
            default: {
                Boolean data = (Boolean) obj;
                RewardDialogFragment fragment = this.fragment;
                // Only a true value fires onStart. False, or a null listener, skips straight to
                // the countdown; a null flag throws here on unboxing.
                if (data.booleanValue()) {
                    Function0 listener = fragment.getOnStart();
                    if (listener != null) {
                        listener.invoke();
                    }
                }
                ProfileInfoBinding viewModel = this.viewModel;
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt
                        .getLifecycleScope(fragment.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> CountdownDismissJobKt.countdownDismiss(viewModel, fragment,
                                (kotlin.coroutines.Continuation) continuation));
                return Unit.INSTANCE;
            }
        }
    }
}
