package wheel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Dismisses the wheel dialog.
 */
public final class DismissDialogCoroutine extends Ae.j implements Function2 {
    /**
     * Dismisses via dismissAllowingStateLoss, so it can run after the host has saved its state.
     */
    public final GameWheelOfFortuneDialog dialog;

	public DismissDialogCoroutine(GameWheelOfFortuneDialog gameWheelOfFortuneDialog, ye.c_2 coroutineContinuation) {
		super(2, coroutineContinuation);
		this.dialog = gameWheelOfFortuneDialog;
	}

	@Override
	public final ye.c_2 create(Object obj, ye.c_2 coroutineContinuation) {
		return new DismissDialogCoroutine(this.dialog, coroutineContinuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((DismissDialogCoroutine) create(obj, (ye.c_2) obj2)).invokeSuspend(Unit.a);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
		a6.g_2.k0(obj);
		// Allowing state loss avoids the exception a plain dismiss throws after state is saved.
		this.dialog.dismissAllowingStateLoss();
		return Unit.a;
	}
}
