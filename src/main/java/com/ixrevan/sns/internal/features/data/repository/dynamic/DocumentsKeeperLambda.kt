/*
 * Builds an ApiResponse listing the applicant's required ID documents. It waits for the first
 * emitted config and reads the applicant action from it. Document statuses come either from the
 * general required-documents call or, when the action names its own required documents, from an
 * action-specific call whose JSON is decoded here. Both paths end in one RequiredIdDocsResponse,
 * which is mapped into the returned response.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.internal.core.common.createJson
import com.ixrevan.sns.internal.features.data.model.common.ApiResponse
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.data.model.common.DocumentType
import com.ixrevan.sns.internal.features.data.model.common.remote.DocumentResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.toModel
import com.ixrevan.sns.internal.features.data.model.common.remote.response.RequiredIdDocsResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.toModel
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

internal class DocumentsKeeperLambda(
    private val repository: ApplicantDataRepository
): suspend (Unit, ApiResponse?) -> ApiResponse {
    override suspend fun invoke(params: Unit, data: ApiResponse?): ApiResponse {
        val config = repository.configRepository.configFlow.first()
        // Throws IllegalStateException if the config, its action config or the applicant action is
        // null.
        val action = config?.actionConfig?.applicantAction ?: error("Config missing")
        // A null requiredIdDocs on the action selects the general status call; otherwise the
        // action's id selects the action-specific call.
        val requiredDocs = when (val requiredIdDocs = action.requiredIdDocs) {
            null -> repository.commonService.getRequiredIdDocsStatus()
            else -> {
                // The action response is raw JSON: a map from document type to document
                val json = repository.commonService.getActionRequiredIdDocsStatus(requiredIdDocs.id)
                // Values are nullable, so a JSON entry such as {"X": null} decodes as key "X"
                // mapped to null, rather than failing the decode.
                val documents = createJson().decodeFromString(
                    MapSerializer(String.serializer(), DocumentResponse.serializer().nullable),
                    json.toString()
                )
                RequiredIdDocsResponse(null, documents.mapKeys { DocumentType(it.key) }, null)
            }
        }
        // A null status value becomes a Document with a null model, so such a type still appears
        // in the list.
        val response = requiredDocs.toDocumentMap().map { Document(it.key, it.value?.toModel()) }.f0()
        return ApiResponse(
            applicantId = requiredDocs.applicantId,
            documents = response,
            extra = requiredDocs.extra,
            applicantAction = requiredDocs.actionInfo?.toModel()
        )
    }
}
