/*
 * Error body model with nullable, defaulted fields plus a transient HTTP exception that is kept
 * out of JSON.
 */
package com.drasavio.android.base

import com.squareup.moshi.JsonClass

import androidx.annotation.Keep

import retrofit2.HttpException

@Keep
@JsonClass(generateAdapter = true)
data class BaseErrorResponse(val success: Boolean? = false, var message: String? = "",
  val code: String? = "", val errors: List<BaseError>? = listOf(),
  val data: Map<String, Any>? = null,
  @Transient var httpException: HttpException? = null) {
  /**
   * HTTP status of the attached exception, or -1 when none is attached.
   */
  val errorCode: Int
    get() = if (httpException != null) httpException!!.code() else -1

}
