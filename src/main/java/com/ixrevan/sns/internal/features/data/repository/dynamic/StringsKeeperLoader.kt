/*
 * Builds the dynamic strings from two sources: localized messages fetched for the current core
 * locale, and agreements. A feature flag decides whether the agreements are generated fakes or
 * fetched from the service. Both arguments are ignored.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.core.data.model.SNSInitConfig
import com.ixrevan.sns.internal.core.common.LocaleUtils
import com.ixrevan.sns.internal.core.common.SNSCoreProvider
import com.ixrevan.sns.internal.features.data.repository.dynamic.DataRepository.DynamicStrings
import com.ixrevan.sns.internal.ff.FeatureFlags

internal class StringsKeeperLoader(private val repo: ApplicantDataRepository) : suspend (Unit?, DynamicStrings?) -> DynamicStrings {

    override suspend fun invoke(unit: Unit?, progress: DynamicStrings?): DynamicStrings {
        val locale = LocaleUtils.localeToString(SNSCoreProvider.locale)
        // Entries whose value is not a String are dropped and the rest are cast, so a nested
        // object under some key loses that key.
        repo.commonService.getI18nMessages(locale)
            .filterValues { it is String }
            .mapValues { it.value as String }
            .toMutableMap()
            .let {
                // The flag is read on every load, so a change takes effect on the next call.
                val agreements = if (FeatureFlags.instance().isFakeAgreementsEnabled()) {
                    ApplicantDataRepository.generateFakeAgreements(repo.commonService)
                } else {
                    repo.commonService.getAgreements()
                }
                // Strings from the init config override the loaded messages
                (SNSCoreProvider.conf ?: SNSInitConfig()).strings?.let { strings -> it.putAll(strings) }
                return DynamicStrings(
                    messages = it,
                    agreements = agreements
                )
            }
    }
}
