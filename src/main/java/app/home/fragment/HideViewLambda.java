package app.home.fragment;

import app.ui.binding.MainActivityBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Suspend block that always hides the tab layout, whatever input arrives.
 */
public final class HideViewLambda extends Ae.j implements Function1 {
    public final MainActivityBinding binding;

    public HideViewLambda(MainActivityBinding mainActivityBinding, ye.c_2 completion) {
        super(1, completion);
        this.binding = mainActivityBinding;
    }

    @Override
    public final ye.c_2 create(ye.c_2 completion) {
        return new HideViewLambda(this.binding, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((HideViewLambda) create((ye.c_2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a6.g_2.k0(obj);

        // 8 is View.GONE, so the tabs also give up their layout space.
        this.binding.tabLayout.setVisibility(8);
        return Unit.INSTANCE;
    }
}
