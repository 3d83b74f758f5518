/*
 * Two-argument suspend lambda whose body starts an alpha animation on the binding's root layout.
 * It returns at once, without waiting for the animation to finish. The view ends at alpha 0 but
 * keeps its visibility state, so it still takes up layout space. create ignores its first argument
 * and copies only the binding into the new instance.
 */
package wheel;

import app.ui.binding.ChannelItemBinding7;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Fades the binding's root view out over 200 ms.
 */
public final class FadeOutAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ChannelItemBinding7 binding;

	public FadeOutAction(ChannelItemBinding7 channelItemBinding7, kotlin.coroutines.Continuation coroutineContinuation) {
		super(2, coroutineContinuation);
		this.binding = channelItemBinding7;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation coroutineContinuation) {
		return new FadeOutAction(this.binding, coroutineContinuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((FadeOutAction) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure(obj);
		// start() begins the animation on the UI thread's animation loop; this coroutine does not
		// wait for it.
		this.binding.rootLayout.animate().alpha(0.0f).setDuration(200L).start();
		return Unit.INSTANCE;
	}
}
