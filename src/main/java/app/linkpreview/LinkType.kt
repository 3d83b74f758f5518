package app.linkpreview

/**
 * Kind of a link typed in a post: the web and mail forms, the YouTube forms, or NOTHING for text
 * that is none of them.
 */
enum class LinkType {
    HttpsUrl,
    HttpUrl,
    YoutubeUrl,
    YoutubeDeeplink,
    Email,
    NOTHING;

    companion object {
        /** The kind of url by its scheme and host; YouTube hosts are told apart from other web links. */
        @JvmStatic
        fun fromUrl(url: String): LinkType {
            val lower = url.trim().lowercase()
            return when {
                lower.startsWith("mailto:") -> Email
                lower.startsWith("vnd.youtube:") || lower.startsWith("youtube://") -> YoutubeDeeplink
                lower.contains("youtube.com/") || lower.contains("youtu.be/") -> YoutubeUrl
                lower.startsWith("https://") -> HttpsUrl
                lower.startsWith("http://") -> HttpUrl
                else -> NOTHING
            }
        }
    }
}
