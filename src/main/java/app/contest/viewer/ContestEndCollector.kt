/*
 * Handles each string event from a flow collector: only "end_contest" does anything, launching the
 * view model's end-contest block on a newly created view model scope. create builds a fresh
 * instance holding the fragment and the event, and invoke runs that instance straight through
 * invokeSuspend, which never suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.contest.viewer

import handlers.ScopeCallback
import app.base.BaseViewModel
import com.drasavio.android.game.contest.viewer.ContestViewerVoteFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.CoroutineSingletons

internal class ContestEndCollector(val fragment: ContestViewerVoteFragment, completion: Continuation<Any?>?): SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
	var event: Any? = null

	override fun create(p1: Any?, completion: Continuation<*>): Continuation<Unit> {
		val z = ContestEndCollector(this.fragment, completion as Continuation<Any?>)
		z.event = p1
		return z
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		return (create(p1 as String?, p2 as Continuation<*>) as ContestEndCollector).invokeSuspend(Result.success(Unit))
	}

	override fun invokeSuspend(obj: Result<Any?>): Any? {
		CoroutineSingletons.COROUTINE_SUSPENDED
		// Rethrows a failure passed in as the resume result before the event is read.
		obj.getOrThrow()
		val origin = event as String?
		if (origin == "end_contest") {
			val viewModel = fragment.getViewModel()
			val scope = BaseViewModel.createViewModelScope(viewModel, false, null, ScopeCallback(25), 31)
			BaseViewModel.launch(viewModel, scope, null, EndContestBlock(viewModel, null), 3)
		}
		return Unit
	}
}
