package ext

/**
 * A banner line of the go-live screen: plain [text], or a string resource with one argument
 * ([format] = resource id to argument), and whether the banner shows.
 */
data class BannerText(
    val text: String? = null,
    val format: Pair<Int, Any?>? = null,
    val visible: Boolean = true,
)
