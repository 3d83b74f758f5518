/*
 * Pairs a user with a rank, score and prize, and turns rank and score into display text through
 * TextUtils2.formatNumber.
 */
package com.drasavio.android.game.game3rd

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.drasavio.taskrunner.TextUtils2

@JsonClass(generateAdapter = true)
@Keep
data class GamifierUserRankModel(
	val id: String?,
	val user: GamifierUserModel?,
	val rank: Long?,
	val score: Long?,
	val prize: Long?
) {
	fun rankDisplay(): String {
		// A null rank is treated as 0 and so gets the suffix th.
		return convertLongToOrdinal(rank ?: 0)
	}
	
	fun scoreDisplay(): String? {
		return score?.let {
			TextUtils2.formatNumber(score.toDouble())
		}
	}
	
	private fun convertLongToOrdinal(number: Long): String {
		val lastDigit = (number % 10).toInt()
		val lastTwoDigits = (number % 100).toInt()
		val ordinal = when {
			// This check runs first so that 11, 12 and 13 take th: 112 gives th, while 102 gives
			// nd.
			lastTwoDigits in 11..13 -> "th"
			lastDigit == 1 -> "st"
			lastDigit == 2 -> "nd"
			lastDigit == 3 -> "rd"
			else -> "th"
		}
		return TextUtils2.formatNumber(number.toDouble()) + ordinal
	}
}
