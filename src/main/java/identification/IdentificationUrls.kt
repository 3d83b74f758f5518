package identification

// The web pages of the identification levels. The app's web site is the root that its other web
// links use (share links, community guidelines); the tree holds no separate paths for the level
// pages, so both open that root.

/** The app's web site. */
const val WEB_ROOT_URL = "https://app.example/"

/** Where level 2 of the identification is done on the web (the staging button of the level screen). */
const val LEVEL_2_VERIFY_URL = WEB_ROOT_URL

/** Where level 3 of the identification is done on the web. */
const val LEVEL_3_VERIFY_URL = WEB_ROOT_URL
