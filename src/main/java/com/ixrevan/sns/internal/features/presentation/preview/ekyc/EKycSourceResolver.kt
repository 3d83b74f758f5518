/*
 * Matches the requested E-KYC countries against the per-country document-set configuration in
 * AppConfig. initEKyc checks its inputs in a fixed order and reports the first missing one as a
 * failed Result with an IllegalStateException. The other two methods do the matching and the
 * filtering.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc

import com.ixrevan.sns.internal.features.data.model.common.AppConfig
import com.ixrevan.sns.internal.features.data.model.common.IdDocSetConfig
import com.ixrevan.sns.internal.log.Logger2
import com.ixrevan.sns.internal.log.LoggerType
import com.ixrevan.sns.internal.log.logTag

internal class EKycSourceResolver {

    fun initEKyc(
        firstSources: Map<String, String>?,
        appConfig: AppConfig?,
    ): Result<Map<String, String>> {
        val eKycConfig = appConfig ?: return Result.failure(IllegalStateException("E-KYC init failed: no AppConfig"))
        val configSources = eKycConfig.eKycConfig ?: return Result.failure(IllegalStateException("E-KYC init failed: no eKycConfig"))
        // An empty map fails the same way as null, so callers never receive an empty success at
        // this step.
        val countries = firstSources?.takeIf { it.isNotEmpty() } ?: return Result.failure(IllegalStateException("E-KYC init failed: no countries"))
        val countrySources = buildCountrySources(countries, configSources)
        if (countrySources.isEmpty()) {
            return Result.failure(IllegalStateException("E-KYC init failed: no sources configured"))
        }
        return Result.success(countrySources)
    }

    /**
     * Keeps only the configured countries that were requested and have at least one data source.
     */
    fun buildCountrySources(
        countries: Map<String, String>,
        eKycConfig: Map<String, List<IdDocSetConfig>>,
    ): Map<String, String> {
        // The loop walks the configuration rather than the requested map, so requested countries
        // that are not configured drop out without any log; result values come from countries.
        // Example: countries {A→x, B→y} and config {A→[set], C→[set]} give {A→x}.
        return eKycConfig.mapNotNull { (countryKey, dataSources) ->
            resolveCountrySource(
                countries = countries,
                countryKey = countryKey,
                dataSources = dataSources,
            )
        }.toMap()
    }

    fun resolveCountrySource(
        countries: Map<String, String>,
        countryKey: String,
        dataSources: List<IdDocSetConfig>,
    ): Pair<String, String>? {
        val source = countries[countryKey] ?: return null
        // A country that is requested but configured with no document sets is logged to the KIBANA
        // logger and left out.
        if (dataSources.isEmpty()) {
            Logger2.logger(LoggerType.KIBANA).e(logTag(EKycLogSource), "Sources for $countryKey are empty")
            return null
        }
        return countryKey to source
    }
}
