/*
 * Runs an exit survey screen: load builds one checkbox form from the survey options and emits a
 * Showing state, checkbox edits update a saved set of selected option ids, and continue or skip
 * intents close the screen. The form reads checkbox values through formDelegate, which answers
 * from the same set that onItemChanged edits, so that set is the state the form and the view state
 * share. Call load before edits are expected to toggle buttonEnabled. Continue shows a Success
 * state and then asks finish to close after a two-second delay, while skip calls finish with no
 * delay.
 */
package com.ixrevan.sns.internal.features.presentation.exitsurvey

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.core.presentation.base.BaseScreen
import com.ixrevan.sns.internal.core.common.CloseReason
import com.ixrevan.sns.internal.core.presentation.form.FormDelegate
import com.ixrevan.sns.internal.core.presentation.form.FormHandler
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.core.presentation.screen.base.SavedStateDelegate
import com.ixrevan.sns.internal.features.data.repository.common.SdkRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.features.domain.ExitSurvey
import com.ixrevan.sns.internal.log.Logger2
import com.ixrevan.sns.internal.log.LogTag
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

internal class ExitSurveyViewModel(
    handle: SavedStateHandle,
    commonRepository: SdkRepository,
    dataRepository: DynamicRepository,
    private val exitSurvey: ExitSurvey,
) : BaseScreen(commonRepository, dataRepository), FormHandler {

    /**
     * Idle until load runs, Showing while the user picks options, Success after continue is
     * clicked.
     */
    sealed class ViewState : BaseScreen.UiState.ScreenState() {

        object Idle : ViewState()

        data class Showing(
            val continueText: String?,
            val skipText: String?,
            val buttonEnabled: Boolean,
        ) : ViewState()

        data class Success(
            val successText: String?,
            val selectedOptions: Set<String>,
        ) : ViewState()
    }

    sealed interface Intent : BaseScreen.Intent {

        object ContinueClick : Intent

        object SkipClick : Intent
    }

    companion object {

        private const val KEY_OPTIONS = "KEY_OPTIONS"

        private const val SUCCESS_TIMEOUT_SECONDS = 2L

        private const val LOG_TAG = "ExitSurvey"
    }

    /**
     * Item ids of the checked options, read and written through SavedStateDelegate on the handle
     * under KEY_OPTIONS, with an empty mutable set as the default.
     */
    private val selectedOptions by SavedStateDelegate(handle, KEY_OPTIONS, mutableSetOf<String>())

    /**
     * Held so that a repeated continue click cancels the earlier job before a new one starts.
     */
    private var continueJob: Job? = null

    private val formState = MutableStateFlow(FormHandler.FormState(0, emptyList(), null, FormHandler.FormStatus()))
    private val viewState = MutableStateFlow<ViewState>(ViewState.Idle)

    override fun getState(): StateFlow<FormHandler.FormState> = formState

    private val formDelegate = object : FormDelegate {

        // Every checkbox reads "true" or "false" depending on whether its item id is in
        // selectedOptions; sectionId is not used.
        override fun getValue(sectionId: String, itemId: String): String =
            selectedOptions.contains(itemId).toString()
    }

    override fun getFormDelegate(): FormDelegate = formDelegate

    private fun onContinue() {
        Logger2.v(LOG_TAG, "Clicked continue, selected options: ${selectedOptions.joinToString()}")
        continueJob?.cancel()
        continueJob = viewModelScope.launch {
            viewState.update {
                ViewState.Success(
                    successText = getString("sns_exit_survey_thanks"),
                    selectedOptions = selectedOptions,
                )
            }
            // SUCCESS_TIMEOUT_SECONDS is 2, so 2000 ms is passed as delayMs and the Success state
            // stays visible until then.
            finish(
                finishIntent = CloseReason.FinishIntent(),
                delayMs = TimeUnit.SECONDS.toMillis(SUCCESS_TIMEOUT_SECONDS),
            )
        }
    }

    private fun onSkip() {
        Logger2.v(LOG_TAG, "Clicked skip…")
        finish(CloseReason.FinishIntent())
    }

    override fun onItemChanged(field: FormItem, value: String?) {
        // Items without an id are ignored.
        val key = field.item().id() ?: return
        // A null value leaves the selection unchanged. Only "true" in any letter case selects an
        // option, so a value such as "yes" removes the key.
        if (value != null) {
            if (value.toBoolean()) {
                selectedOptions.add(key)
            } else {
                selectedOptions.remove(key)
            }
            val viewState = this.viewState.value
            // In Idle or Success the set still changes, but buttonEnabled is not recomputed.
            if (viewState is ViewState.Showing) {
                val newState = viewState.copy(
                    buttonEnabled = selectedOptions.isNotEmpty(),
                )
                Logger2.v(LOG_TAG, "Updated selected options: ${selectedOptions.joinToString()}")
                this.viewState.update { newState }
            }
        }
    }

    override fun load(data: BaseScreen.ScreenData): Flow<*> {
        val options = exitSurvey.options()
        // With no options the error goes to throwError and an empty flow is returned, so no form
        // and no Showing state are emitted.
        if (options.isEmpty()) {
            val exception = IllegalArgumentException("Exit Survey is enabled but doesn't have any options.")
            Logger2.e(LogTag.of(this), msg = exception.message.orEmpty(), tr = exception)
            throwError(exception, "TYPE_UNKNOWN")
            return emptyFlow<Any>()
        }
        Logger2.v(LOG_TAG, "Loaded options: ${options.joinToString()}")
        val exitSurveyTitle = data.strings()?.getString("sns_exit_survey_title")
        formState.update {
            FormHandler.FormState(
                0,
                listOf(
                    exitSurvey.createSurveyItem(
                        headerText = exitSurveyTitle,
                        // Options without a localized label are skipped
                        checkboxes = options.mapNotNull { value ->
                            data.strings()?.getString("sns_exit_survey_option_$value")?.let { label -> value to label }
                        },
                    )
                ),
                null,
                FormHandler.FormStatus(),
            )
        }
        // buttonEnabled is taken from the set that SavedStateDelegate restores, so earlier picks
        // start with the button enabled.
        viewState.update {
            Logger2.v(LOG_TAG, "Initial state, selected options: ${selectedOptions.joinToString()}")
            ViewState.Showing(
                continueText = data.strings()?.getString("sns_exit_survey_action_continue"),
                skipText = data.strings()?.getString("sns_exit_survey_action_skip"),
                buttonEnabled = selectedOptions.isNotEmpty(),
            )
        }
        // Callers collect this flow to get Showing and any later Success state.
        return viewState
    }

    override fun handleIntent(intent: BaseScreen.Intent) {
        // Any intent that is not this screen's Intent fails the cast with a ClassCastException.
        when (intent as Intent) {
            Intent.ContinueClick -> onContinue()
            Intent.SkipClick -> onSkip()
        }
    }
}
