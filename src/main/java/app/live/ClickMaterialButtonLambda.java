package app.live;

import com.google.android.material.button.MaterialButton;
import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment;

import app.ui.binding.LiveRoomBinding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-shot suspend action that simulates a tap on the fragment's close button.
 */
public final class ClickMaterialButtonLambda extends Ae.j implements Function1 {
    public final LiveInfoManageFragment fragment;
    
    public ClickMaterialButtonLambda(LiveInfoManageFragment fragment, ye.c_2 continuation) {
        super(1, continuation);
        this.fragment = fragment;
    }
    
    @Override
    public final ye.c_2 create(ye.c_2 continuation) {
        return new ClickMaterialButtonLambda(this.fragment, continuation);
    }
    
    @Override
    public final Object invoke(Object continuation) {
        return ((ClickMaterialButtonLambda) this.create((ye.c_2) continuation)).invokeSuspend(Unit.a);
    }
    
    @Override
    public final Object invokeSuspend(Object outcome) {
        ze.a_2 coroutineSingletons;
        MaterialButton materialButton;
        coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the incoming outcome is a failure, before any UI work is done.
        a6.g_2.k0(outcome);
        materialButton = ((LiveRoomBinding2) this.fragment.getBinding2()).closeButton;
        // The button may be absent from the binding, in which case nothing happens.
        if (materialButton != null) {
            materialButton.performClick();
        }
        
        return Unit.a;
    }
}
