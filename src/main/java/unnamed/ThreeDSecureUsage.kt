/*
 * Holds the single nullable supported flag, which defaults to false.
 */
package unnamed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThreeDSecureUsage(

    @Json(name = "supported")
    val supported: Boolean? = false
)
