/*
 * Declares Retrofit calls for applicant and action images: multipart uploads, raw download and
 * deletes. Uploads and the download return Response, so a non-2xx reply arrives as a value the
 * caller must check. The delete calls return nothing, so an HTTP failure surfaces as an exception
 * instead. Image ids are Ints here, while the URL builders take them as Strings.
 */
package com.ixrevan.sns.internal.features.data.repository.applicant

import com.ixrevan.sns.internal.features.data.model.common.remote.ActionUploadResult
import com.ixrevan.sns.internal.features.data.model.common.remote.DocumentUploadResult
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ApplicantApi {

    /**
     * Sends the file part and a "metadata" part together. A null idDocSetType leaves the query
     * parameter out, and every entry in headers is added to the request.
     */
    @POST("/resources/applicants/{applicantId}/info/idDoc")
    @Multipart
    suspend fun uploadApplicantIdDoc(
        @Path("applicantId") applicantId: String,
        @Part image: MultipartBody.Part,
        @Part("metadata") meta: RequestBody,
        @HeaderMap headers: Map<String, String>,
        @Query("idDocSetType") idDocSetType: String?
    ): Response<DocumentUploadResult>

    /**
     * The body stays a raw ResponseBody, so the bytes are read without any converter.
     */
    @GET("/resources/applicants/{applicantId}/resources/{imageId}")
    suspend fun getApplicantImage(
        @Path("applicantId") applicantId: String,
        @Path("imageId") imageId: Int
    ): Response<ResponseBody>

    @DELETE("/resources/applicants/{applicantId}/resources/{imageId}")
    suspend fun deleteApplicantImage(
        @Path("applicantId") applicantId: String,
        @Path("imageId") imageId: Int
    )

    @DELETE("/resources/applicantActions/{actionId}/images/{imageId}")
    suspend fun deleteActionImageApi(
        @Path("actionId") actionId: String,
        @Path("imageId") imageId: Int
    )

    @POST("/resources/applicantActions/{actionId}/images")
    @Multipart
    suspend fun uploadActionImage(
        @Path("actionId") actionId: String,
        @Part image: MultipartBody.Part,
        @Part("metadata") meta: RequestBody,
        @HeaderMap headers: Map<String, String>,
        @Query("idDocSetType") idDocSetType: String?
    ): Response<ActionUploadResult>
}
