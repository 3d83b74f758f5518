/*
 * Runs the wallet screen's entry work in a fixed order: it logs a screen_view analytics event,
 * then resets one view-model state and recomputes another from stored prefs.
 */
package app.wallet

import android.os.Bundle
import app.media.AppLogger
import app.prefs.SharedPrefsStore
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Logs the wallet screen view, clears [submitResultState] and sets
 * [confirmedState] to whether no payout request option id is stored.
 */
suspend fun WithdrawViewModel.trackWalletScreen(isStar: Boolean) {
    val params = Bundle()
    params.putString(FirebaseAnalytics.Param.SCREEN_NAME, if (isStar) { "My Wallet Star" } else { "My Wallet TEVI"})
    // Analytics failures are caught and only logged, so the two emissions below still run.
    try {
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
        FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(true)
    } catch (e: Exception) {
        AppLogger.e("AnalyticsHelper trackingScreenViewWithData ${e.message}")
    }
    submitResultState.emit(null)
    // With no stored option id, the default value makes this check true; any stored non-empty id
    // emits false.
    confirmedState.emit((SharedPrefsStore.prefs.getString("KEY_PAYOUT_REQUEST_OPTION_ID", "") as String).isEmpty())
}
