/*
 * One-argument suspend lambda that opens a new CreateWheelFragment and then dismisses the result
 * fragment that launched it. RewardDialogClickListener starts it for any action other than 0 and
 * 1.
 */
package wheel;

import androidx.fragment.app.FragmentManager;
import app.base.dialog.BaseBindingFragment;
import app.ui.binding.ScrollFormBinding3;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowDialogAndDismissCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final GameWheelOfFortuneResultFragment dialog;

	public ShowDialogAndDismissCoroutine(GameWheelOfFortuneResultFragment channelFragment3, kotlin.coroutines.Continuation coroutineContinuation) {
		super(1, coroutineContinuation);
		this.dialog = channelFragment3;
	}

	@Override
	public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation coroutineContinuation) {
		return new ShowDialogAndDismissCoroutine(this.dialog, coroutineContinuation);
	}

	@Override
	public final Object invoke(Object obj) {
		return ((ShowDialogAndDismissCoroutine) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure(obj);
		BaseBindingFragment<ScrollFormBinding3, GameWheelOfFortuneViewModel> createWheelFragment = new CreateWheelFragment();
		GameWheelOfFortuneResultFragment dialog = this.dialog;
		// The parent manager is used so the new dialog is not a child of the fragment about to be
		// dismissed.
		FragmentManager parentFragmentManager = dialog.getParentFragmentManager();
		createWheelFragment.showDialog(parentFragmentManager);
		// Dismissal comes after showDialog because getParentFragmentManager throws
		// IllegalStateException once the fragment is no longer attached to a manager.
		dialog.dismissAllowingStateLoss();
		return Unit.INSTANCE;
	}
}
