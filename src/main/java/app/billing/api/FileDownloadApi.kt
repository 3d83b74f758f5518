package app.billing.api

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface FileDownloadApi {
    /** Fetches a file from the given URL. */
    @GET
    suspend fun fetchFileByUrl(@Url url: String): Response<ResponseBody>
}
