package wheel;

import androidx.fragment.app.FragmentManager;
import app.base.dialog.BaseBindingFragment;
import app.ui.binding.ScrollFormBinding3;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the create dialog, then dismisses the host dialog.
 */
public final class ShowDialogAndDismissCoroutine extends Ae.j implements Function1 {
    public final ChannelFragment3 dialog;

	public ShowDialogAndDismissCoroutine(ChannelFragment3 channelFragment3, ye.c_2 coroutineContinuation) {
		super(1, coroutineContinuation);
		this.dialog = channelFragment3;
	}

	@Override
	public final ye.c_2 create(ye.c_2 coroutineContinuation) {
		return new ShowDialogAndDismissCoroutine(this.dialog, coroutineContinuation);
	}

	@Override
	public final Object invoke(Object obj) {
		return ((ShowDialogAndDismissCoroutine) create((ye.c_2) obj)).invokeSuspend(Unit.a);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
		a6.g_2.k0(obj);
		BaseBindingFragment<ScrollFormBinding3, GameWheelOfFortuneViewModel> createWheelFragment = new CreateWheelFragment();
		ChannelFragment3 dialog = this.dialog;
		// The new dialog goes on the parent manager so it outlives the dismissed host.
		FragmentManager parentFragmentManager = dialog.getParentFragmentManager();
		createWheelFragment.showDialog(parentFragmentManager);
		// Dismissed after showDialog, so the parent manager is read while the host is still
		// attached.
		dialog.dismissAllowingStateLoss();
		return Unit.a;
	}
}
