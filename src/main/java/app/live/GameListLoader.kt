/*
 * Fetches the special features for the channel ID stored in shared preferences and converts them
 * to interactive models. It then swaps known English feature names for localized strings and
 * publishes the list to itemsState.
 */
package app.live

import app.base.BaseViewModel.Companion.getLocalizedString
import app.prefs.SharedPrefsStore
import app.remote.calls.bodyOrThrow

/**
 * Load game list
 */
suspend fun LiveViewModel.loadGameList() {
    val channelId = SharedPrefsStore.getChannelId()
    val response = liveRepository.api.getChannelSpecialFeatures(channelId).bodyOrThrow().data
    val list = response?.map { it.toInteractiveModel() }

    list?.forEach {
        // Matching is exact and case-sensitive, and any other name keeps its text. "Mini game
        // turntable" and "Wheel of fortune" map to different string resources.
        it.name = when (it.name){
            "Gift Goal" -> getLocalizedString(R.string.feature_gift_goal)
            "Voting" -> getLocalizedString(R.string.feature_voting)
            "Mini game turntable" -> getLocalizedString(R.string.feature_wheel_of_fortune)
            "Mini game morra" -> getLocalizedString(R.string.feature_morra)
            "Lucky Money" -> getLocalizedString(R.string.feature_lucky_money)
            "Mini game dice" -> getLocalizedString(R.string.feature_dice)
            "Mini game roll" -> getLocalizedString(R.string.feature_roll_dice)
            "PK Game" -> getLocalizedString(R.string.feature_pk_game)
            "Wheel of fortune" -> getLocalizedString(R.string.feature_wheel)
            else -> it.name
        }
    }

    // A null data field leaves itemsState untouched instead of clearing it.
    if (list != null) {
        itemsState.emit(list)
    }
}
