package media

/**
 * Image URLs already resolved on the CDN, by bundled path. SpaceDetailBinder reads it before
 * loading the social link icons, which initialises the holder.
 */
object CdnUrls {
    @JvmField
    val cache: MutableMap<String, String> = LinkedHashMap()
}
