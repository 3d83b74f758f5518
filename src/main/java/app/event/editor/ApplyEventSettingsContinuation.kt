/*
 * Copies an EventModel's saved settings into the EventSettingViewModel's flows in a fixed order:
 * visibility, then the notification flag, then the chat filter, then the invitation emails. Each
 * step sets label to the next state before it writes its flow. It then calls invokeSuspend again
 * directly, so all four writes happen in one call and nothing suspends. invoke builds a fresh
 * instance through create and starts it at label 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.event.editor

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import app.ui.helpers.AppUtils
import com.drasavio.android.model.EventModel

internal class ApplyEventSettingsContinuation(
    val event: EventModel,
    val viewModel: EventSettingViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    // States: 0 (Visibility), 1 (Notify Flag Update), 2 (Chat Filter Update), 3 (Invitation Emails Update), 4 (Done)
    var label: Int = 0

    /**
     * Returns a new instance that carries the same event and viewModel and starts at label 0; the
     * value argument is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ApplyEventSettingsContinuation(
            event,
            viewModel,
            completion as Continuation<Any?>
        )
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ApplyEventSettingsContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // Rethrows a failure passed in on resume, so a failed Result never reaches the
                // flow writes.
                result.throwOnFailure() // Initial call

                // Map the event's visibility to its option index
                val checkCount = when (event.visibility) {
                    "private" -> 2
                    "unlisted" -> 1
                    else -> 0
                }

                // Flow Update 1: Visibility
                label = 1
                // For example, "unlisted" gives index 1 and "private" gives 2; any other value,
                // null included, falls to 0.
                viewModel.checkedCount.value = checkCount
                return invokeSuspend(Result.success(Unit))
            }

            1 -> {
                result.throwOnFailure()

                // allChecked takes a Boolean, so the event's notification value is converted
                // through AppUtils.toBooleanOrFalse first.
                val booleanableValue = AppUtils.toBooleanOrFalse(event.notification)


                // Flow Update 2: Notify Flag
                label = 2
                viewModel.allChecked.value = booleanableValue
                return invokeSuspend(Result.success(Unit))
            }

            2 -> {
                result.throwOnFailure()


                // Flow Update 3: Chat Filter Data
                label = 3
                // A null chat filter becomes an empty list, so this path never writes null into
                // tagsDraft.
                viewModel.tagsDraft.value = event.chatFilter ?: listOf()
                return invokeSuspend(Result.success(Unit))
            }

            3 -> {
                result.throwOnFailure()

                // Flow Update 4: Invitation Emails Data
                label = 4
                // This is the last write. Unlike the earlier steps, it makes no recursive call, so
                // with label now 4 control falls through to return Unit.
                viewModel.tagsFlow.value = event.invitationEmails ?: listOf()
            }

            4 -> {
                result.throwOnFailure()
                // End of coroutine
            }

            else -> {
                // Reached only when label holds a value outside 0–4.
                throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
            }
        }

        return Unit
    }
}
