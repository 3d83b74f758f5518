/*
 * Decides whether to offer an exit survey and builds its reasons form. The survey options come
 * from feature flags and are parsed on first access, and only when the toggle is on. A missing or
 * malformed JSON value yields null instead of throwing.
 */
package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.core.data.model.FlowType
import com.ixrevan.sns.internal.core.domain.ServiceLocator
import com.ixrevan.sns.internal.core.presentation.form.FormHandler
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.core.presentation.theme.ThemeParser
import com.ixrevan.sns.internal.features.data.model.common.ReviewStatusType
import com.ixrevan.sns.internal.features.data.model.common.remote.response.OptionResponse
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.ff.FeatureFlags
import org.json.JSONObject

internal class ExitSurveyUseCase(serviceLocator: ServiceLocator) {

    companion object

    private val dataRepository: DynamicRepository = serviceLocator.dynamicRepository

    /**
     * The lazy value uses no synchronization, so concurrent first access may run the initializer
     * more than once.
     */
    val options by lazy(LazyThreadSafetyMode.NONE) {
        if (!FeatureFlags.exitSurveyToggle.isEnabled) {
            null
        } else runCatching {
            JSONObject(FeatureFlags.exitSurveyOptions.value ?: "")
                .optJSONArray("options")?.let { it -> ThemeParser.parse(it) }
        }.getOrNull()
    }

    fun getOptionsOrEmpty() = options.orEmpty()

    /**
     * The survey is shown only outside the module flow, for an applicant who is not blocked and
     * whose review status is Init. Any failure while loading the config or the applicant hides the
     * survey.
     */
    suspend fun shouldShowExistSurvey() = options.isNullOrEmpty().not() &&
        try {
            val appConfig = dataRepository.getAppConfig()
            val applicant = dataRepository.getApplicant()
            appConfig.flowType != FlowType.Module && applicant.isBlocked.not() &&
                applicant.reviewStatus == ReviewStatusType.Init
        } catch (e: Exception) {
            false
        }

    /**
     * Each option pair becomes a boolean item with that id and label, and every item shares the
     * "reasons" field id.
     */
    fun buildReasonsForm(title: String?, options: List<Pair<String, String>>) = FormHandler.Content(
        0,
        title,
        null,
        options.map { (id, title) ->
            FormItem.BoolItem(
                option = OptionResponse(id = id, label = title),
                fieldId = "reasons",
                null
            )
        }
    )
}
