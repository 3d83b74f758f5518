package app.premium;

import app.lifecycle.ViewModelUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine that, once run, starts the premium card auto-hide in the fragment's lifecycle scope.
 */
public final class LoadPremiumContinuation extends Ae.j implements Function2 {
    public final PremiumDialogFragment2 dialog;

    public LoadPremiumContinuation(PremiumDialogFragment2 fragment, ye.c_2 completion) {
        super(2, completion);
        this.dialog = fragment;
    }

    @Override
    public final ye.c_2 create(Object value, ye.c_2 completion) {
        return new LoadPremiumContinuation(this.dialog, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LoadPremiumContinuation) this.create(((Xf.E_2) value), (ye.c_2) completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ze.a_2 suspended = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(result);
        PremiumDialogFragment2 fragment = this.dialog;
        ViewModelUtils.launchInLifecycleScope(fragment, new PremiumCardAutoHide(fragment, null));
        return Unit.a;
    }
}
