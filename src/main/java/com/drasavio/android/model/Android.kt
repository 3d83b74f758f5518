package com.drasavio.android.model

import androidx.annotation.Keep
import linkedlist.Json

@Keep
data class Android(
    @Json
        val versionCode: Int? = 0,
)
