/*
 * Describes one user entry with identity, display, amount and badge fields. Parcelize supplies its
 * Parcelable form, and UserDefaultModelJsonAdapter handles its JSON form, mapping the three
 * snake_case keys to the annotated properties.
 */
package com.drasavio.android.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.drasavio.socket.model.VerifiedTickBadge
import kotlinx.parcelize.Parcelize
import app.drasavio.taskrunner.TextUtils2

@Parcelize
@JsonClass(generateAdapter = true)
@Keep
data class UserDefaultModel(
    var id: Long? = 0L,

    var index: Int = 0,

    var indexString: String = "",

    var name: String = "",

    val avatar: String = "",

    var amount: Long = 0,

    var currency: String = "",

    var slug: String = "",

    @Json(name = "verified_tick_badge")
    val verifiedTickBadge: VerifiedTickBadge? = null,
    @Json(name = "display_name")
    val displayName: String? = null,
    @Json(name = "reward_amount")
    val rewardAmount: Long? = 0L
) : Parcelable {

    /**
     * Turns the Long into a Double by way of its decimal string (for example, 1500 becomes 1500.0)
     * and returns whatever TextUtils2.format makes of that.
     */
    val amountString: String get() = TextUtils2.format(amount.toString().toDouble())

    override fun toString(): String {
        return "UserDefaultModel(id=$id, index=$index, indexString=$indexString, name=$name, avatar=$avatar, amount=$amount, currency=$currency, slug=$slug, verifiedTickBadge=${verifiedTickBadge}, displayName=$displayName, rewardAmount=$rewardAmount)"
    }
}
