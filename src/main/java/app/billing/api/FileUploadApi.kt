/*
 * Declares two Retrofit PUT calls that send a raw RequestBody to a caller-given URL, with a fixed
 * platform header and an explicit content type.
 */
package app.billing.api

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Url

import com.drasavio.android.base.BaseResponse

/**
 * Retrofit uses the Content-Type header value as the body's media type, in place of any type the
 * RequestBody carries.
 */
interface FileUploadApi {
    /**
     * Uploads the body to the given URL with the given content type.
     */
    @Headers("Tevi-Platform: android")
    @PUT
    suspend fun uploadFile(
        @Url fileUrl: String,
        @Body body: RequestBody,
        @Header("Content-Type") contentType: String
    ): Response<BaseResponse<Any>>

    /**
     * Same request shape as uploadFile.
     */
    @Headers("Tevi-Platform: android")
    @PUT
    suspend fun replaceFile(
        @Url fileUrl: String,
        @Body body: RequestBody,
        @Header("Content-Type") contentType: String
    ): Response<BaseResponse<Any>>
}
