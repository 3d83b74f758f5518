/*
 * Describes one list row, which is typed TYPE_TITLE by default or TYPE_DATA, and carries optional
 * choice data and a display date.
 */
package com.drasavio.android.model

import androidx.annotation.Keep

@Keep
data class LuckyNumberItemTransactionModel(
        val type: Int = TYPE_TITLE,
        val data: LuckyNumberChoiceModel? = null,
        val displayDate: String = "",
) {
    companion object {
        const val TYPE_TITLE = 0
        const val TYPE_DATA = 1
    }
}
