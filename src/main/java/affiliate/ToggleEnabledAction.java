/*
 * Maps a boolean stream onto the fragment's primary button. Each value gets its own instance from
 * create. The button is disabled while the value is true and enabled while it is false.
 */
package affiliate;

import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.ui.binding.ArticleBannerBinding;

public final class ToggleEnabledAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value passed to create for this run.
     */
    public boolean enabled;
    public final AffiliateProgramFragment fragment;

    public ToggleEnabledAction(AffiliateProgramFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ToggleEnabledAction toggleEnabledAction = new ToggleEnabledAction(fragment, continuation);
        toggleEnabledAction.enabled = (Boolean) obj;
        return toggleEnabledAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean value = (Boolean) obj;
        // Unboxing makes a null value fail here with NullPointerException before create is
        // reached.
        value.booleanValue();
        return ((ToggleEnabledAction) create(value, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean z = this.enabled;
        // Read to make sure the fragment class is initialized.
        int marker = AffiliateProgramFragment.staticMarker;
        // The binding's primaryButton may be absent, so it is checked before use.
        View primaryButton = ((ArticleBannerBinding) this.fragment.getBinding()).primaryButton;
        if (primaryButton != null) {
            // The value is inverted: true disables the button and false enables it.
            primaryButton.setEnabled(!z);
        }
        return Unit.INSTANCE;
    }
}
