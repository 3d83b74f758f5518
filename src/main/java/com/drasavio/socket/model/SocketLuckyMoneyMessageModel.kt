/*
 * Wraps the lucky-money game payload read from the "message" key and derives display values from
 * it: whether a reward was won, whether to show the try-later state, the reward as formatted text,
 * and a currency label.
 */
package com.drasavio.socket.model

import app.drasavio.taskrunner.TextUtils2
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SocketLuckyMoneyMessageModel(
    @Json(name = "message")
    var gameModel: GameModel? = GameModel()
) {
    val isRewardExist: Boolean get() {
        return gameModel?.reward != 0f && gameModel?.isOpen == true
    }

    fun isShowGoodLuckLater(): Boolean {
        return gameModel?.reward == 0f && gameModel?.isOpen == true
    }

    val rewardString: String
        get() {
            var value = gameModel?.reward?.toDouble().toString()
            value = TextUtils2.stripZeros(value)
            return TextUtils2.formatAmount(value)
        }

    val currency: String
        get() {
            // Any currency other than exactly lowercase "tevi", including null, is labelled Stars.
            return if (gameModel?.rewardCurrency == "tevi") "TEVI" else "Stars"
        }

    fun currencyIsTevi(): Boolean {
        return gameModel?.rewardCurrency == "tevi"
    }
}
