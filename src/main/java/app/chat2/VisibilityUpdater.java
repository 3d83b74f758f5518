package app.chat2;

import app.ui.binding.DmFragmentBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows or hides the bottom container and reaction list together.
 */
public final class VisibilityUpdater extends Ae.j implements Function1 {
    public final DirectMessageFragment fragment;
    public final boolean visible;

    public VisibilityUpdater(DirectMessageFragment fragment, boolean visible, ye.c_2 continuation) {
        super(1, continuation);
        this.fragment = fragment;
        this.visible = visible;
    }

    @Override
    public final ye.c_2 create(ye.c_2 continuation) {
        return new VisibilityUpdater(this.fragment, this.visible, continuation);
    }

    @Override
    public final Object invoke(Object o) {
        return ((VisibilityUpdater) create((ye.c_2) o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(result);
        DmFragmentBinding binding = (DmFragmentBinding) this.fragment.getBinding();
        boolean visible = this.visible;
        // Hidden uses GONE (8), so the views give up their layout space.
        int containerVisibility = visible ? 0 : 8;
        binding.bottomContainer.setVisibility(containerVisibility);
        int listVisibility = visible ? 0 : 8;
        binding.reactionList.setVisibility(listVisibility);
        return Unit.INSTANCE;
    }
}
