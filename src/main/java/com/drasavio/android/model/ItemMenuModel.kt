/*
 * Holds one menu entry: a string id, an optional navigation action, an optional icon and a title
 * given as resource ids or text, and an int type code. The backing fields of the last six
 * properties are marked transient. The companion constants supply id values.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import androidx.navigation.NavDirections
import kotlin.jvm.Transient

@Keep
data class ItemMenuModel(
    val id: String,
    val action: NavDirections? = null,
    val icon: Int? = null,
    val titleRes: Int? = null,
    val title: String? = "",
    val type: Int = 4,
    @Transient
    val iconUrl: String? = null,
    @Transient
    val targetUrl: String? = null,
    @Transient val verified: Boolean? = null,
    @Transient val appId: String? = null,
    @Transient val spaceId: String? = null,
    @Transient val slug: String? = null
) {
    /**
     * Ids are split into two blocks: general settings entries, then account entries.
     */
    companion object {
        const val ITEM_GENERAL_SETTINGS = "ITEM_GENERAL_SETTINGS"
        const val ITEM_NOTIFICATIONS = "ITEM_NOTIFICATIONS"
        const val ITEM_BOOKMARKS = "ITEM_BOOKMARKS"
        const val ITEM_SUPPORT = "ITEM_SUPPORT"
        const val ITEM_PRIVACY = "ITEM_PRIVACY"
        const val ITEM_ABOUT_VERSION = "ITEM_ABOUT_VERSION"
        const val ITEM_LANGUAGE = "ITEM_LANGUAGE"
        const val ITEM_LOGOUT = "ITEM_LOGOUT"
        const val ITEM_PREFERENCES = "ITEM_PREFERENCES"
        const val ITEM_DELETE_ACCOUNT = "ITEM_DELETE_ACCOUNT"

        const val ITEM_MY_MEMBERSHIP = "ITEM_MY_MEMBERSHIP"
        const val ITEM_MY_WALLET = "ITEM_MY_WALLET"
        const val ITEM_MY_PURCHASES = "ITEM_MY_PURCHASES"
        const val ITEM_MY_GAMES = "ITEM_MY_GAMES"
        const val ITEM_DEVICE_MANAGEMENT = "ITEM_DEVICE_MANAGEMENT"
        const val ITEM_REDEEM = "ITEM_REDEEM"
        const val ITEM_TFA = "ITEM_TFA"
        const val ITEM_SWITCH_ACCOUNT = "ITEM_SWITCH_ACCOUNT"
        const val ITEM_GET_STAR = "ITEM_GET_STAR"
    }
}
