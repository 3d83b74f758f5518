/*
 * Retrofit endpoint that posts a string map as the request body to a path chosen by log type,
 * decoding ApplicantInfo.
 */
package com.ixrevan.sns.internal.features.data.repository.log

import com.ixrevan.sns.internal.features.data.model.common.remote.ApplicantInfo
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface LogApi {

    @POST("resources/serviceLogger/{type}")
    suspend fun postLog(
        @Path("type") type: String,
        @Body data: Map<String, String>
    ): ApplicantInfo

}
