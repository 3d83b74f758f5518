/*
 * Maps one fixed opcode to a small callback. Opcode 0 turns a percentage string into a fraction
 * and formats it to two decimals. Opcodes 4, 17, 20 and 21 check whether a campaign banner has a
 * given campaign type. Every other opcode only casts its argument and returns Unit. The opcode is
 * set in the constructor and never changes, so each instance always runs the same branch. The
 * argument type must match what the branch casts to.
 */
package app.liveprice

import android.content.IntentSender
import app.ui.helpers.AppUtils
import com.drasavio.android.model.CampaignBannerDisplayModel
import com.drasavio.android.model.SpaceModel
import com.drasavio.commoncomponents.input.TeviInputTextField
import com.drasavio.commoncomponents.input.TeviSearchView
import com.drasavio.commoncomponents.input.TeviSearchViewNew

/**
 * The object keeps no state beyond the opcode. Each behaviour needs its own instance, built with
 * the opcode that selects it.
 */
class CampaignCallbacks(val opcode: Int) : (Any?) -> Any {
    /**
     * Every branch uses a plain `as` cast. A value of the wrong type throws instead of returning,
     * and so does null cast to a non-null type. The return type is Any because branches give back
     * a formatted value, a Boolean or Unit.
     */
    override fun invoke(p1: Any?): Any {
        return when (opcode) {
            0 -> {
                val str = p1 as String
                // An empty string becomes 0f, and so does any text that toFloatOrNull cannot
                // parse. This branch only throws when p1 is not a String.
                val f = if (str.toString().length > 0) {
                    // For example, "12.5" parses to 12.5f. Multiplying it by the Double 0.01 gives
                    // a Double of about 0.125, which is passed on for formatting. "abc" gives 0f,
                    // so 0.0 is formatted.
                    str.toFloatOrNull() ?: 0f
                } else {
                    0f
                }
                // Input is a percentage
                AppUtils.formatTwoDecimals(f * 0.01)
            }
            1 -> {
                // This branch and the other Throwable branches only check the argument's type and
                // return Unit. A non-Throwable argument raises ClassCastException.
                val e = p1 as Throwable
                Unit
            }
            2 -> {
                val error = p1 as Throwable
                Unit
            }
            3 -> {
                val result = p1 as Boolean
                Unit
            }
            4 -> {
                val item = p1 as CampaignBannerDisplayModel
                // The match is exact and case-sensitive. Opcode 17 runs the same test, while 20
                // and 21 test for two other campaign types.
                item.campaignType == "GET_STARTED"
            }
            5 -> {
                val e = p1 as Throwable
                Unit
            }
            6 -> {
                val it = p1 as Throwable
                Unit
            }
            7 -> {
                val e = p1 as Throwable
                Unit
            }
            8 -> {
                val e = p1 as Throwable
                Unit
            }
            9 -> {
                val e = p1 as Throwable
                Unit
            }
            10 -> {
                val e = p1 as Throwable
                Unit
            }
            11 -> {
                val th = p1 as Throwable
                Unit
            }
            12 -> {
                val model = p1 as SpaceModel
                Unit
            }
            13 -> {
                val e = p1 as Throwable
                Unit
            }
            14 -> {
                val e = p1 as Throwable
                Unit
            }
            15 -> {
                val e = p1 as Throwable
                Unit
            }
            16 -> {
                val e = p1 as Throwable
                Unit
            }
            17 -> {
                val it = p1 as CampaignBannerDisplayModel
                it.campaignType == "GET_STARTED"
            }
            18 -> {
                val e = p1 as Throwable
                Unit
            }
            19 -> {
                val ex = p1 as Throwable
                Unit
            }
            20 -> {
                val it = p1 as CampaignBannerDisplayModel
                it.campaignType == "AFFILIATE"
            }
            21 -> {
                val item = p1 as CampaignBannerDisplayModel
                item.campaignType == "MILESTONE"
            }
            22 -> {
                val text = p1 as String
                // Opcodes 22 to 25 each read a STATE_NONE constant from an input component into a
                // local and return Unit. Opcodes 24 and 25 read the same constant.
                val code = TeviInputTextField.STATE_NONE
                Unit
            }
            23 -> {
                val text = p1 as String
                val code = TeviSearchView.STATE_NONE
                Unit
            }
            24 -> {
                val text = p1 as String
                val code = TeviSearchViewNew.STATE_NONE
                Unit
            }
            25 -> {
                val text = p1 as String
                val code = TeviSearchViewNew.STATE_NONE
                Unit
            }
            26 -> {
                val it = p1 as IntentSender
                Unit
            }
            27 -> {
                val e = p1 as Throwable
                Unit
            }
            28 -> {
                val e = p1 as Throwable
                Unit
            }
            else -> {
                // Any opcode outside 0 to 28, including negative values, lands here and must be
                // given a Throwable.
                val e = p1 as Throwable
                Unit
            }
        }
    }
}
