/*
 * Works out which documents an applicant must provide for a chosen country. It reads the app
 * config to find the valid countries and each country's document types. It then loads the
 * applicant to add the types of documents filed under an optional extra type. It returns the
 * resolved country key together with Document objects built from the combined type names.
 */
package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.internal.core.domain.ServiceLocator
import com.ixrevan.sns.internal.core.domain.base.UseCase
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.data.model.common.DocumentType
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository

internal class DocumentsUseCase(
    private val dataRepository: DynamicRepository,
) : UseCase<DocumentsUseCase.Result, DocumentsUseCase.Params>() {

    constructor(serviceLocator: ServiceLocator) : this(serviceLocator.dynamicRepository)


    override suspend fun run(params: Params): Result {
        val appConfig = dataRepository.getAppConfig()
        // Only entries with string keys and string values count as countries
        val availableCountries = (appConfig.extra?.get("countries") as? Map<*, *>)
            ?.filter { it.key is String && it.value is String }
            ?.takeIf { it.isNotEmpty() }
            ?.mapNotNull { (key, value) ->
                (key as? String)?.let { countryKey -> (value as? String)?.let { countryKey to it } }
            }
            ?.toMap()
        // A key that is missing from the countries map becomes null. If the config lists no valid
        // countries, every key becomes null.
        val currentCountryKey = params.countryKey?.takeIf { availableCountries?.containsKey(it) == true }
        val applicant = dataRepository.loadApplicant()
        val applicantExtraDocuments = params.extraDocumentType?.let {
            applicant.getDocuments(DocumentType(it))?.map { doc -> doc.documentType }?.toSet()
        } ?: emptySet<String>()

        // The document type names are the keys of this country's map. A missing or non-map entry
        // leaves this value null.
        val documentsByCountry = (appConfig.documentsByCountry?.get(currentCountryKey) as? Map<*, *>)
            ?.keys?.filterIsInstance<String>()

        // With no per-country documents, the result is empty even when the applicant has extra
        // documents.
        val docs = if (documentsByCountry == null) {
            emptyList()
        } else {
            (documentsByCountry + applicantExtraDocuments).map { Document.fromType(it) }
        }

        return Result(currentCountryKey, docs)
    }

    internal class Params(
        val countryKey: String?,
        val extraDocumentType: String?,
    )

    internal data class Result(
        val currentCountryKey: String? = null,
        val documents: List<Document> = emptyList(),
    )

}
