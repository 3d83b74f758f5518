/*
 * Immutable record of one error entry with three non-null string fields: input, error and code.
 */
package com.drasavio.android.base

import com.squareup.moshi.JsonClass

import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
 data class BaseError(val input: String, val error: String, val code: String)
