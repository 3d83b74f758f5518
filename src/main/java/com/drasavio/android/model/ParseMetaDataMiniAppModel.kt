/*
 * Wraps the nullable object read from the JSON key "metadata".
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
class ParseMetaDataMiniAppModel(
    @Json(name = "metadata")
    val metaData: MetaDataMiniAppModel?)
