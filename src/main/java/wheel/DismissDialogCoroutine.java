/*
 * Two-argument suspend lambda that dismisses the wheel dialog with dismissAllowingStateLoss, which
 * works even after the fragment's state is saved. It never suspends: invokeSuspend rethrows a
 * failed resume result and otherwise finishes at once with Unit. create ignores its first
 * argument, so whatever value is passed in is unused.
 */
package wheel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Dismisses the wheel dialog.
 */
public final class DismissDialogCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final GameWheelOfFortuneDialog dialog;

	public DismissDialogCoroutine(GameWheelOfFortuneDialog gameWheelOfFortuneDialog, kotlin.coroutines.Continuation coroutineContinuation) {
		super(2, coroutineContinuation);
		this.dialog = gameWheelOfFortuneDialog;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation coroutineContinuation) {
		return new DismissDialogCoroutine(this.dialog, coroutineContinuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((DismissDialogCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure(obj);
		this.dialog.dismissAllowingStateLoss();
		return Unit.INSTANCE;
	}
}
