package app.audience

import com.drasavio.android.R

enum class PostVisibility2(val iconRes: Int, val titleRes: Int) {
    EVERYONE(R.drawable.ic_public, R.string.audience_everyone),
    FOLLOWERS(R.drawable.ic_follower, R.string.audience_followers),
    STARGAZERS(R.drawable.post_listing_like_icon, R.string.audience_stargazers),
    SELECTED_TIER(R.drawable.post_visibilty_follower_tier, R.string.audience_specific_tier),
    ONLY_ME(R.drawable.push_notication_tip, R.string.only_me);

    /**
     * Compares by name rather than identity, so it is true only for EVERYONE; every other value,
     * including ONLY_ME, gives false.
     */
    val isEveryone get() = name == EVERYONE.name

    /** Only the author sees the post (ONLY_ME); read by VideoDurationHandler, which hides the cover button then. */
    val isPrivate get() = this == ONLY_ME

    companion object {
        /** Reads the API's `viewer` name exactly, as Converters.parseAudience does; null or unknown gives EVERYONE. */
        @JvmStatic fun fromValue(value: String?): PostVisibility2 = entries.firstOrNull { it.name == value } ?: EVERYONE
        @JvmStatic fun fromApi(value: String?): PostVisibility2 = fromValue(value)
    }
}
