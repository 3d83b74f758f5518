package app.config

/**
 * Values the payout request screen names: the page it reports when it opens the premium screen,
 * and the web page its payout-account note links to.
 */
object Constants {
    enum class FROM_PAGE { BILLING_PAYOUT }

    object CONFIG {
        const val URL_GET_APP = "https://app.example/"
    }
}
