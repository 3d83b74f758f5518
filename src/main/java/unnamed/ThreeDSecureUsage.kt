package unnamed

import moshi.Json
import linkedlist.JsonClass

/**
 * A missing supported key decodes to false; an explicit null stays null.
 */
@JsonClass(generateAdapter = true)
data class ThreeDSecureUsage(

    @Json(name = "supported")
    val supported: Boolean? = false
)
