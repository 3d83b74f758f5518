/*
 * Wraps a response with a nullable success flag, T payload and message.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ContestResponseModel<T>(val success: Boolean?, val data: T?, val message: String?)
