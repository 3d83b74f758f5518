/*
 * Describes one coin package for purchase, optionally tied to a billing ProductDetails. From coin
 * and bonusAmount it derives a bonus flag, a total count and a bonus percentage label.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.android.billingclient.api.ProductDetails

@Keep
data class ChargeCoinModel(
    var id: Int = 0,
    var packageName: String,
    var coin: Int? = 0,
    var amount: String? = null,
    var bonusAmount: Int? = 0,
    var productDetails: ProductDetails? = null,
    var isSelected: Boolean? = false,
    var slug: String? = "",
    var labelList: List<String>? = null,
) {
    /**
     * Computed once when the object is built; because bonusAmount is a var, later changes to it
     * don't update hasBonus.
     */
    val hasBonus = (bonusAmount ?: 0) != 0

    /** The row text the older shop shows (its star and count), built by the screen once the packages load. */
    var spannedText: CharSequence? = null

    /**
     * A null coin or bonus counts as 0, e.g. coin 100 and bonus 20 give 120.
     */
    fun coinTotal(): Int {
        val coinAmount = coin ?: 0
        return coinAmount + (bonusAmount ?: 0)
    }

    /**
     * Returns empty when the bonus is null or 0, or when coin is null or 0.
     */
    fun discountPercent(): String {
        return if (bonusAmount != null && bonusAmount != 0 && coin != null) {
            coin?.let {
                when (it) {
                    0 -> {
                        ""
                    }
                    else -> {
                        // Integer division truncates: bonus 15 on coin 40 gives 1500/40 = 37, so
                        // the label is "(+37%)".
                        val percent = (bonusAmount?.times(100))?.div(it)
                        "(+$percent%)"
                    }
                }
            } ?: kotlin.run {
                ""
            }
        } else ""
    }
}
