/*
 * Declares the Retrofit HTTP endpoints for reading and changing applicant records, applicant
 * actions, questionnaires, identifier confirmation, e-signatures, video identification and NFC
 * data. Every method is a suspend function, so each request runs inside a coroutine and returns
 * the converted response body directly. Calls that work on one applicant put its id in the path.
 * The applicantActions endpoints take an action id instead. Callers supply ids from earlier
 * responses; the interface keeps no state of its own. In Retrofit, a path that starts with "/"
 * resolves against the host root, while one without it resolves relative to the base URL's path.
 */
package com.ixrevan.sns.internal.features.data.repository.applicant

import com.ixrevan.sns.internal.features.data.model.common.ApplicantData
import com.ixrevan.sns.internal.features.data.model.common.Questionnaire
import com.ixrevan.sns.internal.features.data.model.common.remote.Agreement
import com.ixrevan.sns.internal.features.data.model.common.remote.ApplicantInfo
import com.ixrevan.sns.internal.features.data.model.common.remote.ApplicantUpdateRequest
import com.ixrevan.sns.internal.features.data.model.common.remote.AvailableLanguagesResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.ConfirmationData
import com.ixrevan.sns.internal.features.data.model.common.remote.IdDocSetData
import com.ixrevan.sns.internal.features.data.model.common.remote.NfcData
import com.ixrevan.sns.internal.features.data.model.common.remote.RequestCode
import com.ixrevan.sns.internal.features.data.model.common.remote.response.ActionResultResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.ApiResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.ApplicantDetailsResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.ApplicantInfoResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.ApplicantUpdateResult
import com.ixrevan.sns.internal.features.data.model.common.remote.response.FixedInfoResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.QuestionnaireResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.RequestCodeResponse
import com.ixrevan.sns.internal.features.data.model.esign.ESignRequest
import com.ixrevan.sns.internal.features.data.model.esign.ESignSignatureRequest
import com.ixrevan.sns.internal.features.data.model.esign.ESignSubmissionResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApplicantApi {

    /**
     * The id fills a placeholder inside the "-;id=..." segment. Retrofit URL-encodes the value
     * unless the parameter is marked as encoded.
     */
    @GET("/resources/questionnaires/-;id={questionnaireId}/one")
    suspend fun getQuestionnaireOne(@Path("questionnaireId") questionnaireId: String): QuestionnaireResponse

    @GET("resources/applicants/{applicantId}/one")
    suspend fun getApplicantOne(@Path("applicantId") applicantId: String): ActionResultResponse

    @POST("/resources/applicants/{applicantId}/status/pending")
    suspend fun setStatusPending(@Path("applicantId") applicantId: String): ApplicantInfo

    /**
     * The body is a prebuilt RequestBody, so the caller does the JSON serialization and sets the
     * content type. When unsetFields is null, Retrofit leaves that query parameter out of the URL
     * entirely.
     */
    @PATCH("/resources/applicants/{applicantId}/fixedInfo")
    suspend fun updateFixedInfoJson(
        @Path("applicantId") applicantId: String,
        @Body data: RequestBody,
        @Query("unsetFields") unsetFields: String?,
    ): FixedInfoResponse

    @POST("resources/applicants/{applicantId}/ekyc/confirm/{confirmationId}")
    suspend fun confirmData(
        @Path("applicantId") applicantId: String,
        @Path("confirmationId") confirmationId: String,
        @Body data: ConfirmationData
    ): ApplicantUpdateResult

    /**
     * idDocSetType travels as a query parameter, separate from the IdDocSetData body.
     */
    @POST("resources/applicants/{applicantId}/ekyc/submit")
    suspend fun submitIdDocSetData(
        @Path("applicantId") applicantId: String,
        @Query("idDocSetType") idDocSetType: String,
        @Body data: IdDocSetData,
    ): ApplicantUpdateResult

    /**
     * Like updateFixedInfoJson, this takes raw JSON the caller has already built. The response is
     * left as an untyped map.
     */
    @POST("/resources/applicants/{applicantId}/info/location")
    suspend fun submitLocationInfoJson(
        @Path("applicantId") applicantId: String,
        @Body data: RequestBody,
    ): Map<String, Any>

    /**
     * Unlike its neighbours, this request has no path, query or body parameters.
     */
    @POST("/resources/applicants/info/location/skip")
    suspend fun skipLocationInfo(): ApplicantInfo

    /**
     * The literal "-" fills the verification-id position when a code is requested. verifyCode
     * later puts a concrete verification id in that same position.
     */
    @POST("resources/applicants/{applicantId}/identifierConfirmation/-/request")
    suspend fun sendRequestCode(
        @Path("applicantId") applicantId: String,
        @Body data: RequestCode
    ): RequestCodeResponse

    /**
     * The code the user entered is sent as a query parameter, not in a body.
     */
    @POST("resources/applicants/{applicantId}/identifierConfirmation/{verificationId}/verify")
    suspend fun verifyCode(
        @Path("applicantId") applicantId: String,
        @Path("verificationId") verificationId: String,
        @Query("code") code: String
    ): RequestCodeResponse

    @POST("resources/applicants/{applicantId}/agreement")
    suspend fun sendAgreement(
        @Path("applicantId") applicantId: String,
        @Body agreement: Agreement
    ): ActionResultResponse

    /**
     * Same Agreement payload as sendAgreement, but addressed to an applicant action by its id.
     */
    @POST("resources/applicantActions/{actionId}/agreement")
    suspend fun sendActionAgreement(
        @Path("actionId") actionId: String,
        @Body agreement: Agreement
    ): ActionResultResponse

    /**
     * The init, request and confirm e-sign calls share one path prefix and all return
     * ESignSubmissionResponse.
     */
    @POST("/resources/applicants/{applicantId}/esign/init")
    suspend fun initESign(@Path("applicantId") applicantId: String): ESignSubmissionResponse

    @POST("/resources/applicants/{applicantId}/esign/request")
    suspend fun requestESignSignature(@Path("applicantId") applicantId: String, @Body request: ESignSignatureRequest): ESignSubmissionResponse

    @POST("/resources/applicants/{applicantId}/esign/confirm")
    suspend fun confirmESign(@Path("applicantId") applicantId: String, @Body request: ESignRequest): ESignSubmissionResponse

    @POST("resources/applicantActions/{actionId}/identifierConfirmation/-/request")
    suspend fun sendActionRequestCode(
        @Path("actionId") actionId: String,
        @Body requestCode: RequestCode
    ): RequestCodeResponse

    /**
     * The first argument fills {actionId}, whatever its parameter name.
     */
    @POST("resources/applicantActions/{actionId}/identifierConfirmation/{verificationId}/verify")
    suspend fun verifyActionCode(
        @Path("actionId") applicantId: String,
        @Path("verificationId") verificationId: String,
        @Query("code") code: String
    ): RequestCodeResponse

    @POST("/resources/applicantActions/{actionId}/review/status/pending")
    suspend fun setActionReviewStatusPending(@Path("actionId") actionId: String): ActionResultResponse

    /**
     * The target is not in the path, so the ApplicantData body alone determines what is patched.
     */
    @PATCH("/resources/applicantActions")
    suspend fun submitApplicantData(
        @Body data: ApplicantData,
    ): QuestionnaireResponse

    /**
     * The return type is declared as Any, so callers get no typed result from this call.
     */
    @PATCH("resources/applicants")
    suspend fun updateApplicantLanguage(
        @Body applicantAndLanguage: RequestBody
    ): Any

    @GET("resources/videoIdent/-/availableLanguages")
    suspend fun getAvailableLanguages(): AvailableLanguagesResponse

    @POST("/resources/videoIdent/applicant/{applicantId}/apply")
    suspend fun applyVideoIdent(@Path("applicantId") applicantId: String): ApplicantInfoResponse

    /**
     * Returns the generic ApiResponse rather than a dedicated settings type.
     */
    @GET("/resources/sdk/poaStepSettings/{poaStepSettingId}")
    suspend fun getPoaStepSettings(@Path("poaStepSettingId") poaStepSettingId: String): ApiResponse

    @POST("/resources/sdk/applicant/nfc")
    suspend fun submitNfcData(@Body data: NfcData): ApplicantInfo

    @POST("resources/applicants/{applicantId}/ekyc/skip")
    suspend fun skipEkyc(@Path("applicantId") applicantId: String): ApplicantDetailsResponse

    @POST("/resources/videoIdent/applicant/{applicantId}/confirm")
    suspend fun confirmVideoIdent(@Path("applicantId") applicantId: String): ApplicantInfo

    @POST("/resources/sdk/applicant/questionnaires")
    suspend fun submitQuestionnaire(@Body data: Questionnaire): QuestionnaireResponse

    /**
     * The same null-means-omitted rule for unsetFields applies here as in updateFixedInfoJson.
     */
    @PATCH("/resources/applicants")
    suspend fun updateApplicants(
        @Body data: ApplicantUpdateRequest,
        @Query("unsetFields") unsetFields: String?,
    ): ActionResultResponse

}
