/*
 * Saved state for the view model's suspending spinWheel; on resume it stores the result and calls
 * spinWheel again with itself.
 */
package wheel;

import kotlin.jvm.functions.Function0;

public final class StartWheelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final GameWheelOfFortuneViewModel viewModel;

    public Function0 block;
    public GameWheelOfFortuneViewModel model;

	public StartWheelContinuation(GameWheelOfFortuneViewModel gameWheelOfFortuneViewModel, kotlin.coroutines.Continuation coroutineContinuation) {
		super(coroutineContinuation);
		this.viewModel = gameWheelOfFortuneViewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit flags this as a resumed call for spinWheel.
		this.label |= Integer.MIN_VALUE;
		return this.viewModel.spinWheel(null, this);
	}
}
