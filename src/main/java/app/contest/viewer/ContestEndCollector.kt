package app.contest.viewer

import handlers.ScopeCallback
import base.BaseViewModel
import outcome.ResultUtils
import com.drasavio.android.game.contest.viewer.ContestViewerVoteFragment
import app.concurrent.CoroutineContinuation
import lambdas.SuspendLambda
import suspension.CoroutineSingletons

class ContestEndCollector(val fragment: ContestViewerVoteFragment, completion: CoroutineContinuation<Any?>?): SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
	var event: Any? = null

	/**
	 * Each emission gets a new instance holding its own event, so concurrent collections never
	 * share state.
	 */
	override fun create(p1: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<Unit> {
		val z = ContestEndCollector(this.fragment, completion as CoroutineContinuation<Any?>)
		z.event = p1
		return z
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		return (create(p1 as String?, p2 as CoroutineContinuation<*>) as ContestEndCollector).invokeSuspend(Unit)
	}

	override fun invokeSuspend(obj: Any?): Any? {
		// The bare reference has no effect; this lambda never suspends and always returns Unit.
		CoroutineSingletons.COROUTINE_SUSPENDED
		ResultUtils.throwOnFailure(obj)
		val origin = event as String?
		if (origin == "end_contest") {
			val viewModel = fragment.getViewModel()
			val scope = BaseViewModel.createViewModelScope(viewModel, false, null, ScopeCallback(25), 31)
			BaseViewModel.launch(viewModel, scope, null, EndContestBlock(viewModel, null), 3)
		}
		return Unit
	}
}
