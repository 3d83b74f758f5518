package com.ixrevan.sns.internal.features.ekyc

import com.ixrevan.sns.internal.core.common.toKey
import com.ixrevan.sns.internal.features.data.model.common.AppConfig
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository

/**
 * Resolves eKYC source instructions and names: locale strings first,
 * then backend `appConfig` texts.
 */
internal class GetEkycSourceTextsUseCase(
    private val dataRepository: DynamicRepository,
) {

    /**
     * Returns null when either the strings or the app config cannot be loaded, even if the other
     * would resolve the text.
     */
    suspend fun getSourceInstructions(sourceId: String): String? {
        val strings = dataRepository.fetchStrings().dataOrNull() ?: return null
        val appConfig = dataRepository.getAppConfig().dataOrNull() ?: return null
        return resolveSourceText(strings, "instructions", sourceId, appConfig)
    }

    suspend fun getSourceName(sourceId: String): String? {
        val strings = dataRepository.fetchStrings().dataOrNull() ?: return null
        val appConfig = dataRepository.getAppConfig().dataOrNull() ?: return null
        return resolveSourceText(strings, "name", sourceId, appConfig)
    }

    fun resolveSourceText(
        strings: DynamicRepository.DynamicStrings,
        textKey: String?,
        sourceId: String?,
        appConfig: AppConfig?,
    ): String? {
        // Without a text key or source id there is nothing to look up, so no text is resolved.
        if (textKey == null || sourceId == null) return null
        // The source id is split on dots before being turned into the key shared by the locale
        // strings and the app config idDocSets.
        val idDocSetKey = sourceId.split('.').toKey()
        // Locale string entry takes priority when it is not empty
        strings["sns_ekyc_source_%s::%s".format(textKey, idDocSetKey)]?.takeIf { it.isNotEmpty() }
            ?.let { return it }
        // Fallback to the texts of the idDocSet from the app config
        return appConfig?.idDocSets?.get(idDocSetKey)?.texts?.get(textKey)
    }

    companion object
}
