package wheel;

import androidx.fragment.app.FragmentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows a new list fragment on the parent fragment manager of the dialog.
 */
public final class ShowDialogCoroutine extends Ae.j implements Function1 {
    public final ChannelFragment3 dialog;

	public ShowDialogCoroutine(ChannelFragment3 channelFragment3, ye.c_2 coroutineContinuation) {
		super(1, coroutineContinuation);
		this.dialog = channelFragment3;
	}

	@Override
	public final ye.c_2 create(ye.c_2 coroutineContinuation) {
		return new ShowDialogCoroutine(this.dialog, coroutineContinuation);
	}

	@Override
	public final Object invoke(Object obj) {
		return ((ShowDialogCoroutine) create((ye.c_2) obj)).invokeSuspend(Unit.a);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
		a6.g_2.k0(obj);
		GameWheelOfFortuneListFragment gameWheelOfFortuneListFragment = new GameWheelOfFortuneListFragment();
		// Uses the parent manager, so the new dialog does not belong to the dialog that is
		// closing.
		FragmentManager parentFragmentManager = this.dialog.getParentFragmentManager();
		gameWheelOfFortuneListFragment.showDialog(parentFragmentManager);
		return Unit.a;
	}
}
