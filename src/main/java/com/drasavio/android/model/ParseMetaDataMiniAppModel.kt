package com.drasavio.android.model

import androidx.annotation.Keep
import linkedlist.Json

/**
 * Holds only the parsed metadata object, which is null when the key is absent.
 */
@Keep
class ParseMetaDataMiniAppModel(
    @Json(name = "metadata")
    val metaData: MetaDataMiniAppModel?)
