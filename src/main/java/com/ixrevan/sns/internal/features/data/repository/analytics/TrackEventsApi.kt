/*
 * Declares a Retrofit endpoint that posts a prebuilt body to the tracking resource with a session
 * header and decodes the reply as ApplicantInfo.
 */
package com.ixrevan.sns.internal.features.data.repository.analytics

import com.ixrevan.sns.internal.features.data.model.common.remote.ApplicantInfo
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface TrackEventsApi {

    /**
     * The body is a raw RequestBody, so Retrofit sends its bytes as given and applies no
     * converter.
     */
    @POST("/resources/tracking/trackEventsComp")
    suspend fun trackEvents(
        @Header("X-Session-Id") sessionId: String,
        @Body encryptedEventsList: RequestBody,
    ): ApplicantInfo
}
