/*
 * Holds a vote request's option id, contest id, star amount and anonymity flag under their JSON
 * names, plus minStar and contestTitle, which are marked @Transient and used only for local
 * checks.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class ContestCreateVoteModel (
    @Json(name = "option_id")
    val optionId : String = "",
    @Json(name = "contest_id")
    val contestId : String = "",
    @Json(name = "amount")
    val amount : Long= 0L,
    @Json(name = "anonymous")
    val anonymous : Boolean = false,
    @Transient
    val minStar : Long = 0L,
    /** The vote screen's title input (ContestVoteInputCallback kind 0); not sent. */
    @Transient
    val contestTitle : String = ""

) {

    /**
     * The check is inclusive: amount 50 with minStar 50 passes and 49 fails, and the defaults of 0
     * and 0 pass.
     */
    fun isValidate() = amount >= minStar

    fun isEnableCreate() : Boolean {
        // The default empty optionId keeps creation disabled until an option is set, whatever the
        // amount.
        return isValidate().and(optionId.isNotEmpty())
    }
}
