/*
 * Declares the Retrofit HTTP endpoints for SDK init and reinit, feature flags, applicant actions
 * and applicants, integration settings, required document status, translated messages, restriction
 * state and agreements. Each suspend function makes one call and returns the converted body, so a
 * non-2xx reply throws. The exception is getRestrictionState: its Response wrapper returns the
 * status code and a possibly null body instead of throwing. The lang query parameter carries the
 * language for the init, reinit and i18n calls.
 */
package com.ixrevan.sns.internal.features.data.repository.common

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import com.ixrevan.sns.core.data.model.SNSInitConfig
import com.ixrevan.sns.internal.ff.model.FeatureFlag
import com.ixrevan.sns.internal.ff.model.FeatureFlagRequest
import com.ixrevan.sns.internal.features.data.model.common.remote.AgreementItem
import com.ixrevan.sns.internal.features.data.model.common.remote.SdkInitResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.ActionResultResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.RemoteRestriction
import com.ixrevan.sns.internal.features.data.model.common.remote.response.RequiredIdDocsResponse
import retrofit2.Response
import ng.C_2

/**
 * Sdk API
 */
interface SdkApi {

    /**
     * Paths without a leading slash resolve against the Retrofit base URL's path, while those
     * starting with a slash resolve from the host root; the two forms reach the same prefix only
     * when the base URL has no path.
     */
    @POST("resources/sdkIntegrations/msdkInit")
    suspend fun initSdk(@Body conf: SNSInitConfig, @Query("lang") language: String): SdkInitResponse

    /**
     * POST with the requested flags as the body; the reply is a map of String keys to FeatureFlag.
     */
    @POST("/resources/featureFlags/msdk")
    suspend fun getFeatureFlags(@Body requestedFlags: FeatureFlagRequest): Map<String, FeatureFlag>

    @GET("resources/applicantActions/{actionId}/one")
    suspend fun getApplicantAction(@Path("actionId") actionId: String): ActionResultResponse

    @GET("resources/sdkIntegrations/-/clientIntegrationSettings")
    suspend fun getClientIntegrationSettings(): Map<String, Any?>

    /**
     * Unlike initSdk, sends no body, only the language.
     */
    @POST("resources/sdkIntegrations/msdkReinit")
    suspend fun reinitSdk(@Query("lang") language: String): SdkInitResponse

    @GET("/resources/sdk/applicant/requiredIdDocsStatus")
    suspend fun getRequiredIdDocsStatus(): RequiredIdDocsResponse

    @GET("/resources/msdk/i18n")
    suspend fun getI18nMessages(@Query("lang") language: String): Map<String, Any>

    @GET("/resources/applicantActions/{actionId}/requiredIdDocsStatus")
    suspend fun getActionRequiredIdDocsStatus(@Path("actionId") actionId: String): C_2

    /**
     * The restriction is wrapped in Response instead of being returned directly.
     */
    @GET("/resources/sdk/state/restriction")
    suspend fun getRestrictionState(): Response<RemoteRestriction>

    @GET("/resources/sdkIntegrations/agreements")
    suspend fun getAgreements(): List<AgreementItem>

    /**
     * Returns the same ActionResultResponse type as getApplicantAction, but is looked up by
     * applicant id instead of action id.
     */
    @GET("resources/applicants/{applicantId}/one")
    suspend fun getApplicant(@Path("applicantId") applicantId: String): ActionResultResponse

}
