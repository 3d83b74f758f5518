/*
 * Fetches the country list through FetchAccountRequest and builds two copies of it: one marked
 * against savedCountryCodes and one against currentCountryCodes. Both copies then go to
 * ReplaceItemsContinuation, launched in the view model's lifecycle scope. Label 0 starts the
 * request, and the response enters label 1 either through resume or directly. Labels 1 and 2 post
 * firstListFlag and secondListFlag and recurse. The code after the when runs only from label 3.
 * The same fetched models are re-marked in each pass, so only the copies keep each pass's
 * isChecked values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.event.editor

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import app.base.BaseViewModel
import app.remote.calls.FetchAccountRequest
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.EventSettingCountriesModel

internal class LoadCountriesContinuation(
    val viewModel: EventSettingViewModel,
    val savedCountryCodes: List<String>?,
    val currentCountryCodes: List<String>?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * The list checked against savedCountryCodes, built in step 1 and handed to ReplaceItemsContinuation at
     * the end.
     */
    private var checkedCountries: List<EventSettingCountriesModel>? = null
    /**
     * Holds the copies marked against currentCountryCodes, filled by the loop after the when. It
     * is created in step 1, which always runs before that loop.
     */
    private var resultCountries: MutableList<EventSettingCountriesModel>? = null
    /**
     * The raw models from the response. Their isChecked is overwritten in step 1 and again after
     * the when.
     */
    private var fetchedCountries: List<EventSettingCountriesModel>? = null

    // Labels: 0 (fetch countries), 1 (firstListFlag), 2 (secondListFlag), 3 (build the current list and launch)
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LoadCountriesContinuation(
            viewModel,
            savedCountryCodes,
            currentCountryCodes,
            completion as Continuation<Any?>
        )
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as LoadCountriesContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The marker that the fetch call returns when it pauses instead of producing a response.
        val suspendCoroutineUninterceptedOrReturn = CoroutineSingletons.COROUTINE_SUSPENDED

        when (label) {
            0 -> {
                result.throwOnFailure()
                val repository = viewModel.repository
                // label is set before the call, so a later resume with the response enters step 1.
                label = 1

                // When the call suspends, this continuation is resumed with the response
                val i = (suspend { FetchAccountRequest(repository).body() })
                    .startCoroutineUninterceptedOrReturn(this)

                // The fetch suspended, so the marker is returned and the caller stops until resume
                // delivers the response.
                if (i == suspendCoroutineUninterceptedOrReturn) return i
                // The fetch finished without suspending, so its response goes straight into step
                // 1.
                return invokeSuspend(Result.success(i))
            }

            1 -> {
                result.throwOnFailure()

                // The data is read as a BaseListDataResponse. If data is null, fetchedCountries
                // stays null and both lists end up empty.
                val data = (result.getOrNull() as BaseResponse<*>).data as BaseListDataResponse<*>?
                fetchedCountries = data?.results as List<EventSettingCountriesModel>?

                val list1 = ArrayList<EventSettingCountriesModel>()
                resultCountries = ArrayList()

                fetchedCountries?.forEach { countryModel ->
                    val savedCode = savedCountryCodes?.firstOrNull { it == countryModel.code }
                    // A country is checked when its code appears in savedCountryCodes. For
                    // example, saved ["FR","DE"] checks FR and DE and unchecks the rest; a null
                    // list unchecks all of them.
                    countryModel.isChecked = savedCode != null
                    // The copy keeps this pass's isChecked, because the same model is re-marked
                    // after the when.
                    list1.add(countryModel.copy())
                }

                // Both a null and an empty saved list give false.
                val isListValid = !savedCountryCodes.isNullOrEmpty()
                checkedCountries = list1

                label = 2
                viewModel.firstListFlag.value = isListValid
                return invokeSuspend(Result.success(Unit))
            }

            2 -> {
                result.throwOnFailure()
                // As with the first flag, a null or empty current list gives false.
                val isSecondListValid = !currentCountryCodes.isNullOrEmpty()
                label = 3
                viewModel.secondListFlag.value = isSecondListValid
                return invokeSuspend(Result.success(Unit))
            }

            3 -> {
                result.throwOnFailure()
            }

            else -> {
                throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
            }
        }

        // Reached only from label 3, after both flags are posted. Each fetched model is re-marked
        // against currentCountryCodes in the same way as step 1.
        fetchedCountries?.forEach { ctryModel ->
            val currentCode = currentCountryCodes?.firstOrNull { it == ctryModel.code }
            val isChecked = currentCode != null
            ctryModel.isChecked = isChecked
            // The copy keeps the current-list marks independent of the shared model.
            resultCountries!!.add(ctryModel.copy())
        }
        // The first list holds the saved-code marks and the second holds the current-code marks;
        // they are passed in that order.
        val action = ReplaceItemsContinuation(
            viewModel,
            checkedCountries,
            resultCountries,
            null
        )

        // Handing both lists to ReplaceItemsContinuation launches further work in the view model's lifecycle
        // scope.
        BaseViewModel.launchInLifecycleScopeFromJava(
            viewModel, viewModel,
            action
        )

        // Also ends a resume at label 3, which rebuilds the current list and launches again.
        return Unit
    }
}
