/*
 * One-argument suspend lambda that shows a fresh GameWheelOfFortuneListFragment through the result
 * fragment's parent fragment manager. Unlike ShowDialogAndDismissCoroutine, it does not dismiss
 * anything. For action 1, RewardDialogClickListener calls dismissAllowingStateLoss itself right
 * after launching this.
 */
package wheel;

import androidx.fragment.app.FragmentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowDialogCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final GameWheelOfFortuneResultFragment dialog;

	public ShowDialogCoroutine(GameWheelOfFortuneResultFragment channelFragment3, kotlin.coroutines.Continuation coroutineContinuation) {
		super(1, coroutineContinuation);
		this.dialog = channelFragment3;
	}

	@Override
	public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation coroutineContinuation) {
		return new ShowDialogCoroutine(this.dialog, coroutineContinuation);
	}

	@Override
	public final Object invoke(Object obj) {
		return ((ShowDialogCoroutine) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure(obj);
		GameWheelOfFortuneListFragment gameWheelOfFortuneListFragment = new GameWheelOfFortuneListFragment();
		// The parent manager is used so the list dialog is not owned by the result fragment being
		// replaced; getParentFragmentManager throws if that fragment has no manager.
		FragmentManager parentFragmentManager = this.dialog.getParentFragmentManager();
		gameWheelOfFortuneListFragment.showDialog(parentFragmentManager);
		return Unit.INSTANCE;
	}
}
