package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

// Enable Moshi generate adapter annotation
@JsonClass(generateAdapter = true)
@Keep
data class UserLoginModel(
    val email: String?,
    val phone: String?,
)
