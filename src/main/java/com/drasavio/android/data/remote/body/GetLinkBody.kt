/*
 * Request body with a single mutable key, serialized as "key".
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
class GetLinkBody (
    @Json(name = "key")
    var key: String = ""
)
