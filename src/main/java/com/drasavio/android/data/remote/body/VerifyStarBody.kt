/*
 * Holds three purchase strings for a request body. Each one is mutable and defaults to an empty
 * string.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
class VerifyStarBody(
    @Json(name = "purchaseToken")
    var purchaseToken: String = "",
    @Json(name = "productId")
    var productId: String = "",
    @Json(name = "packageName")
    var packageName: String = ""
)
