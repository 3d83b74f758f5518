package wheel;

import app.ui.binding.ChannelItemBinding7;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Fades the binding's root view out over 200 ms.
 */
public final class FadeOutAction extends Ae.j implements Function2 {
    public final ChannelItemBinding7 binding;

	/**
	 * The arity of 2 matches the two-argument invoke below.
	 */
	public FadeOutAction(ChannelItemBinding7 channelItemBinding7, ye.c_2 coroutineContinuation) {
		super(2, coroutineContinuation);
		this.binding = channelItemBinding7;
	}

	@Override
	public final ye.c_2 create(Object obj, ye.c_2 coroutineContinuation) {
		return new FadeOutAction(this.binding, coroutineContinuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((FadeOutAction) create(obj, (ye.c_2) obj2)).invokeSuspend(Unit.a);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
		// Rethrows a failure carried in the resume value, so the animation only starts on a normal
		// resume.
		a6.g_2.k0(obj);
		// The view only fades to alpha 0. It stays laid out and still takes its space, and nothing
		// here restores the alpha.
		this.binding.rootLayout.animate().alpha(0.0f).setDuration(200L).start();
		return Unit.a;
	}
}
