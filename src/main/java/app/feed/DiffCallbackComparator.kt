/*
 * Holds one two-argument function whose integer selector, fixed at construction, picks one of 29
 * numbered operations or a default. Most cases cast both arguments to the same model type and
 * return a Boolean. Some cases match identity (id, name or date) and others match contents
 * (several fields or whole equals), typically in adjacent pairs such as 0 and 1 or 12 and 13. The
 * remaining cases return a change payload string or null, a sign for ordering Size values by area,
 * a minimum-amount check for donation input, or Unit. The caller must pass the argument types the
 * chosen case casts to, because every `as` throws ClassCastException on a mismatch.
 */
package app.feed

import android.util.Size
import app.linkpreview.LinkType as LinkPreviewState
import com.drasavio.android.game.game3rd.MiniAppModel
import com.drasavio.android.model.AnalyticMetricModel
import com.drasavio.android.model.AnalyticsTopEarningModel
import com.drasavio.android.model.CollectionsPostModel
import com.drasavio.android.model.DonationMetadataModel
import com.drasavio.android.model.EarningReportModel
import com.drasavio.android.model.InteractionTransactionModel
import com.drasavio.android.model.MenuItemExtendModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.RequestFollowModel

// comparisonType selects which comparison or callback this instance performs.
internal class DiffCallbackComparator(private val comparisonType: Int) :
    Function2<Any?, Any?, Any?> {
    /**
     * Each branch returns directly, so exactly one case runs per call. A null argument also throws
     * at a non-nullable cast.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (this.comparisonType) {
            0 -> {
                val oldItem = first as CollectionsPostModel
                val newItem = second as CollectionsPostModel
                // Identity check for CollectionsPostModel by id. Case 1 is its contents
                // counterpart, and case 27 repeats this same test.
                return oldItem.id == newItem.id
            }

            1 -> {
                val oldItem = first as CollectionsPostModel
                val newItem = second as CollectionsPostModel
                // Contents are equal only when both name and createdAt match. Other fields, such
                // as postCount, are ignored here, unlike in case 25.
                return oldItem.name == newItem.name && oldItem.createdAt == newItem.createdAt
            }

            2 -> {
                // Returns false without reading either argument, so every pair reports as not
                // matching.
                return false
            }

            3 -> {
                val old = first as Int
                val new = second as androidx.databinding.n_2

                // The casts are this case's only effect. A first argument that is not an Int
                // throws before Unit is returned.
                return Unit
            }

            4 -> {
                val oldItem = first as MiniAppModel
                val newItem = second as MiniAppModel
                return oldItem.id == newItem.id
            }

            5 -> {
                val oldItem = first as MiniAppModel
                val newItem = second as MiniAppModel
                // Relies on MiniAppModel's own equals, so what counts as unchanged follows
                // whatever that type defines.
                return oldItem == newItem
            }

            6 -> {
                val oldItem = first as MenuItemExtendModel
                val newItem = second as MenuItemExtendModel
                // Here the contents case comes before the identity case (7), the reverse of the
                // order used for MiniAppModel.
                return oldItem.name == newItem.name && oldItem.targetUrl == newItem.targetUrl && oldItem.icon == newItem.icon
            }

            7 -> {
                val oldItem = first as MenuItemExtendModel
                val newItem = second as MenuItemExtendModel
                return oldItem.id == newItem.id
            }

            8 -> {
                val oldItem = first as AnalyticsTopEarningModel
                val newItem = second as AnalyticsTopEarningModel
                return oldItem.title == newItem.title && oldItem.thumbnail == newItem.thumbnail && oldItem.revenue == newItem.revenue && oldItem.time == newItem.time
            }

            9 -> {
                val oldItem = first as AnalyticsTopEarningModel
                val newItem = second as AnalyticsTopEarningModel
                return oldItem == newItem
            }

            10 -> {
                val oldItem = first as AnalyticMetricModel
                val newItem = second as AnalyticMetricModel
                // Contents leave out name, which case 11 uses as the identity key.
                return oldItem.isActive == newItem.isActive && oldItem.description == newItem.description && oldItem.isSelected == newItem.isSelected
            }

            11 -> {
                val oldItem = first as AnalyticMetricModel
                val newItem = second as AnalyticMetricModel
                return oldItem.name == newItem.name
            }

            12 -> {
                val oldItem = first as EarningReportModel
                val newItem = second as EarningReportModel
                return oldItem.date == newItem.date && oldItem.total == newItem.total && oldItem.details == newItem.details
            }

            13 -> {
                val oldItem = first as EarningReportModel
                val newItem = second as EarningReportModel
                // Reports are identified by date alone, so two reports on the same date count as
                // the same item.
                return oldItem.date == newItem.date
            }

            14 -> {
                val oldItem = first as EarningReportModel
                val newItem = second as EarningReportModel
                // Yields a partial-update payload only when details differ. For example, the same
                // details with a changed total return null, so the item gets no "payload_detail"
                // marker.
                return if (oldItem.details == newItem.details) null else "payload_detail"
            }

            15 -> {
                val oldItem = first as RequestFollowModel
                val newItem = second as RequestFollowModel
                return oldItem.id == newItem.id
            }

            16 -> {
                val oldItem = first as RequestFollowModel
                val newItem = second as RequestFollowModel
                // Safe calls make a missing user compare equal to another missing user, since null
                // == null is true for all three fields.
                return oldItem.user?.name == newItem.user?.name &&
                    oldItem.user?.slug == newItem.user?.slug &&
                    oldItem.user?.avatar?.thumb == newItem.user?.avatar?.thumb
            }

            17 -> {
                val url = first as String
                val state = second as LinkPreviewState
                // Ordinals 0 to 4 all yield Unit. Any other ordinal throws
                // NoWhenBranchMatchedException.
                return when (state.ordinal) {
                    0, 1, 2, 3, 4 -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            18 -> {
                val oldSize = first as Size
                val newSize = second as Size
                // Areas are multiplied as Long so large dimensions cannot overflow Int. For
                // example, 1920x1080 (2,073,600) against 1280x720 (921,600) gives signum 1, which
                // orders sizes by ascending area.
                return java.lang.Long.signum(
                    oldSize.width.toLong() * oldSize.height.toLong() - newSize.width.toLong() * newSize.height.toLong()
                )
            }

            19 -> {
                val oldItem = first as InteractionTransactionModel
                val newItem = second as InteractionTransactionModel
                // Contents here depend only on netAmount, so a change to any other field leaves
                // the item treated as unchanged.
                return oldItem.netAmount == newItem.netAmount
            }

            20 -> {
                val oldItem = first as InteractionTransactionModel
                val newItem = second as InteractionTransactionModel
                return oldItem.id == newItem.id
            }

            21 -> {
                val oldItem = first as PostModel
                val newItem = second as PostModel
                // Only isChecked is compared, so a post whose text changed still counts as
                // unchanged in this case.
                return oldItem.isChecked == newItem.isChecked
            }

            22 -> {
                val old = first as Int
                val new = second as PostModel

                return Unit
            }

            23 -> {
                val old = first as Int
                val new = second as Boolean

                return Unit
            }

            24 -> {
                val oldItem = first as PostModel
                val newItem = second as PostModel
                // Full contents check for PostModel over seven fields. Case 21 compares only
                // isChecked, and the default branch supplies the id check.
                return oldItem.isChecked == newItem.isChecked && oldItem.text == newItem.text && oldItem.createdAt == newItem.createdAt && oldItem.images == newItem.images && oldItem.price == newItem.price && oldItem.video == newItem.video && oldItem.requiredPackages == newItem.requiredPackages
            }

            25 -> {
                val oldItem = first as CollectionsPostModel
                val newItem = second as CollectionsPostModel
                // Widens case 1 with postCount and isChecked, so toggling selection or adding a
                // post marks the collection as changed.
                return oldItem.name == newItem.name && oldItem.createdAt == newItem.createdAt && oldItem.postCount == newItem.postCount && oldItem.isChecked == newItem.isChecked
            }

            26 -> {
                val old = first as Int
                val new = second as Boolean

                return Unit
            }

            27 -> {
                val oldItem = first as CollectionsPostModel
                val newItem = second as CollectionsPostModel
                return oldItem.id == newItem.id
            }

            28 -> {
                val input = first as String
                val model = second as DonationMetadataModel
                // True when the entered amount is below the minimum; unparsable input counts as false.
                return try {
                    // Empty input returns false before any parse. A missing minUsdPrice becomes
                    // 0.0, so non-negative amounts are never below it. For example, "4.5" against
                    // a minimum of 5 gives true, while "abc" throws NumberFormatException and
                    // lands in the catch.
                    if (input.length > 0) {
                        input.toDouble() < (model.minUsdPrice?.toDouble() ?: 0.0)
                    } else false
                } catch (e: Exception) {
                    false
                }
            }

            else -> {
                val oldItem = first as PostModel
                val newItem = second as PostModel
                // Any selector outside 0 to 28, including negatives, ends here and compares
                // PostModel ids.
                return oldItem.id == newItem.id
            }
        }
    }
}
