/*
 * Holds an optional version code, zero when the argument is omitted.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class Android(
    @Json
        val versionCode: Int? = 0,
)
