/*
 * Turns each upstream value into one derived value and passes it to a single downstream collector,
 * choosing the transformation by an integer case fixed at construction. Every emit call for an
 * instance takes the same branch. Each branch casts the incoming value to the type it expects,
 * such as a space model, a string, a sponsor list, database views or channel info. It then emits a
 * boolean, a member level, a 0/1 flag, a total or a converted model. A value of the wrong type
 * makes the cast throw.
 */
package app.event.jobs

import com.drasavio.android.model.PaidInteractionConfigModel
import app.space.MemberLevel
import app.ui.helpers.toBooleanOrFalse
import com.drasavio.android.data.local.database.SpaceView
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.SpaceModel
import com.drasavio.android.model.TopSponsorModel
import com.drasavio.commoncomponents.topsponsor.SponsorModel
import kotlinx.coroutines.flow.FlowCollector

class SpaceFlowMapper(
    private val downstream: FlowCollector<Any?>,
    private val caseIndex: Int
) : FlowCollector<Any?> {
    // Maps each upstream value according to caseIndex and forwards the result
    override suspend fun emit(value: Any?) {
        // Any index outside 0..21 takes the else branch, which maps the value the same way as
        // cases 0 and 17.
        when (caseIndex) {
            0 -> downstream.emit(if ((value as SpaceModel?)?.isMember == true) MemberLevel.MEMBER else MemberLevel.NORMAL)
            // A null string is not equal to the literal, so null yields true.
            1 -> downstream.emit((value as String?) != "00:00:00")
            2 -> downstream.emit((value as SpaceModel?)?.isSubscriptionSpace == true)
            3 -> {
                // A null list is forwarded as null. A missing score becomes 0 and a missing
                // thumbnail becomes an empty string.
                val list = value as List<TopSponsorModel>?
                downstream.emit(
                    list?.map {
                        SponsorModel(
                            it.user.displayName,
                            it.score?.toLong() ?: 0L,
                            it.user.avatar.thumb ?: ""
                        )
                    }
                )
            }
            4 -> downstream.emit((value as SpaceModel?)?.donation)
            5 -> downstream.emit((value as SpaceModel?)?.isSubscriptionSpace == true)
            6 -> downstream.emit((value as String?) == "WEEKLY_STAR_PURCHASE_BONUS")
            7 -> downstream.emit((value as String?) == "FIRST_STAR_PURCHASE_BONUS")
            8 -> downstream.emit((value as String?) == "DEFAULT")
            // Null values are dropped without emitting anything, and all other values pass through
            // unchanged.
            9 -> if (value != null) {
                downstream.emit(value)
            }
            10 -> downstream.emit((value as SpaceView?)?.toModel())
            11 -> downstream.emit((value as SpaceView?)?.toModel())
            // The list cast is non-nullable, so a null list fails, while null elements map to
            // null.
            12 -> downstream.emit((value as List<SpaceView?>).map { it?.toModel() })
            13 -> downstream.emit((value as List<SpaceView?>).map { it?.toModel() })
            14 -> {
                val list = value as List<ChannelInformModel>
                // Total paid interaction cost of the enabled channels, or 0 when the feature is off
                val total = if (!PaidInteractionConfigModel.isEnabled()) {
                    0L
                } else {
                    // For example, enabled channels costing 5 and null plus a disabled channel
                    // costing 3 give 5 + 0 = 5.
                    list.filter { it.paidInteractionEnabled == true }
                        .sumOf { it.paidInteractionCost ?: 0L }
                }
                downstream.emit(total)
            }
            15 -> downstream.emit(if ((value as SpaceModel?)?.isSuspended.toBooleanOrFalse()) 1 else 0)
            16 -> downstream.emit((value as SpaceModel?)?.donation)
            17 -> downstream.emit(if ((value as SpaceModel?)?.isMember == true) MemberLevel.MEMBER else MemberLevel.NORMAL)
            18 -> downstream.emit((value as SpaceModel?)?.isSubscriptionSpace == true)
            19 -> downstream.emit((value as SpaceModel?)?.isEnableNotification == true)
            20 -> downstream.emit(if ((value as SpaceModel?)?.isSuspended == true) 1 else 0)
            21 -> downstream.emit((value as SpaceModel?)?.isSubscriptionSpace == true)
            else -> downstream.emit(if ((value as SpaceModel?)?.isMember == true) MemberLevel.MEMBER else MemberLevel.NORMAL)
        }
    }
}
