package com.drasavio.android.model

import androidx.annotation.Keep
import linkedlist.JsonClass
import linkedlist.JsonName

/**
 * A Moshi adapter is generated for this class; the field is read from the "clientSecret" key.
 */
@JsonClass(generateAdapter = true)
@Keep
data class ActionData(
    @JsonName("clientSecret")
    val clientSecret: String? = null
)
