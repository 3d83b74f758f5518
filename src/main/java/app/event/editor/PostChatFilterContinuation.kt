/*
 * Writes a given list of country models to the view model's selectedCountries flow in a
 * single-step coroutine body. invoke builds a fresh instance through create, runs label 0 once and
 * returns Unit. The assignment stores the same list object held in chatFilter and makes no copy of
 * it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.event.editor

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import com.drasavio.android.model.EventSettingCountriesModel

internal class PostChatFilterContinuation(
    val viewModel: EventSettingViewModel,
    val chatFilter: List<EventSettingCountriesModel>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The new instance carries the same viewModel and chatFilter and starts at label 0; the
        // value argument is not used.
        return PostChatFilterContinuation(viewModel, chatFilter, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as PostChatFilterContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.throwOnFailure()
                val mutableSListFlow = viewModel.selectedCountries
                // label moves to 1 before the write, so resuming this instance afterwards does
                // nothing and does not post the list a second time.
                label = 1
                mutableSListFlow.value = chatFilter
            }

            1 -> {
                result.throwOnFailure()
            }

            else -> {
                // Reached only when label is neither 0 nor 1.
                throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
            }
        }
        return Unit
    }

}
