/*
 * Wraps one page of results with its paging data. isLoadMore holds while fewer results are present
 * than pagination.total, for example 20 of 45, and a missing value counts as 0.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LuckyNumberGameDataListModel <T>(
        val pagination: LuckyNumberPagingModel?,
        val results: List <T>?
)
{
    val isLoadMore: Boolean
        get() = (results?.size?: 0) < (pagination?.total?: 0)
    
    override fun toString(): String
    {
        return "LuckyNumberGameDataListModel(pagination=$pagination, results=$results)"
    }
}
