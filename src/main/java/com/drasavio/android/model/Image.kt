package com.drasavio.android.model

import com.squareup.moshi.JsonClass

/**
 * @param height Height, serialized as "h"
 * @param width Width, serialized as "w"
 */
@JsonClass(generateAdapter = true)
data class Image(
    val height:Int? = 0, val width:Int? = 0, val url: String? = null, val uri: String? = null
) {
    /**
     * Prints the short JSON names h and w rather than the property names.
     */
    override fun toString(): String = "Image(h=$height, w=$width, url=$url, uri=$uri)"
}
