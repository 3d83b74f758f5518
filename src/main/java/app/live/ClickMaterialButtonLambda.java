/*
 * Coroutine body that presses the fragment's close button from code, so the button's own click
 * listener does the closing; it never suspends and finishes with Unit.
 */
package app.live;

import com.google.android.material.button.MaterialButton;
import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment;

import app.ui.binding.LiveRoomBinding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickMaterialButtonLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final LiveInfoManageFragment fragment;
    
    public ClickMaterialButtonLambda(LiveInfoManageFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.fragment = fragment;
    }
    
    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        // Each start needs a fresh instance bound to its own continuation; only the fragment is
        // carried over.
        return new ClickMaterialButtonLambda(this.fragment, continuation);
    }
    
    @Override
    public final Object invoke(Object continuation) {
        // Starts a run by building that fresh instance, then drives it once with Unit as the
        // initial result.
        return ((ClickMaterialButtonLambda) this.create((kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons;
        MaterialButton materialButton;
        coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any view is touched.
        kotlin.ResultKt.throwOnFailure(outcome);
        materialButton = ((LiveRoomBinding2) this.fragment.getBinding2()).btnClose;
        // When the binding has no close button, the run ends quietly without a click.
        if (materialButton != null) {
            materialButton.performClick();
        }
        
        return Unit.INSTANCE;
    }
}
