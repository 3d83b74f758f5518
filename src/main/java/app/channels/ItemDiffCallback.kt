/*
 * Decides for a RecyclerView differ whether two rows stand for the same entry and whether a
 * matched entry's shown data changed, using one rule set per model type picked by kind. Both
 * methods branch on the same kind, so a kind must name the same model type in both. For example,
 * kind 6 matches posts by slug and then compares name and thumbnail. Each branch casts both
 * arguments to its model type, so a list may hold only the type its kind expects, and any other
 * item raises ClassCastException.
 */
package app.channels

import androidx.recyclerview.widget.DiffUtil

import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.ChannelPostModel
import com.drasavio.android.model.ContestCandidateModel
import com.drasavio.android.model.ContestModel
import com.drasavio.android.model.ContestSupporterModel
import com.drasavio.android.model.FollowerModel
import com.drasavio.android.model.InBoxModel
import com.drasavio.android.model.SpaceModel
import com.drasavio.android.model.SubMemberNewModel
import com.drasavio.socket.model.GameConfettiLeaderboardItemModel

/**
 * kind is fixed per callback and picks the branch in both methods. Kinds 0 and 8 both take
 * SpaceModel, and kinds 4 and 5 both take SubMemberNewModel; each pair shares its identity rule
 * but compares different content fields. Any kind outside 0 to 10 falls to the supporter branch.
 */
class ItemDiffCallback(val kind: Int) : DiffUtil.ItemCallback<Any>() {
    /**
     * Most kinds compare one key field (id, slug or name). Kinds 2 and 3 use the models' own
     * equals, so their result follows however those classes define equality.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (kind) {
            0 -> {
                oldItem as SpaceModel
                newItem as SpaceModel
                oldItem.id == newItem.id
            }
            1 -> {
                oldItem as ChannelInformModel
                newItem as ChannelInformModel
                oldItem.id == newItem.id
            }
            2 -> {
                oldItem as InBoxModel
                newItem as InBoxModel
                oldItem == newItem
            }
            3 -> {
                oldItem as FollowerModel
                newItem as FollowerModel
                oldItem == newItem
            }
            4 -> {
                oldItem as SubMemberNewModel
                newItem as SubMemberNewModel
                oldItem.id == newItem.id
            }
            5 -> {
                oldItem as SubMemberNewModel
                newItem as SubMemberNewModel
                oldItem.id == newItem.id
            }
            6 -> {
                oldItem as ChannelPostModel
                newItem as ChannelPostModel
                oldItem.slug == newItem.slug
            }
            7 -> {
                oldItem as GameConfettiLeaderboardItemModel
                newItem as GameConfettiLeaderboardItemModel
                oldItem.id == newItem.id
            }
            8 -> {
                oldItem as SpaceModel
                newItem as SpaceModel
                oldItem.id == newItem.id
            }
            9 -> {
                oldItem as ContestCandidateModel
                newItem as ContestCandidateModel
                oldItem.name == newItem.name
            }
            10 -> {
                oldItem as ContestModel
                newItem as ContestModel
                oldItem.id == newItem.id
            }
            else -> {
                // Supporter rows are matched on four display fields together. A change in any one
                // of them makes DiffUtil treat the row as one removed and another inserted, rather
                // than as the same row updated.
                oldItem as ContestSupporterModel
                newItem as ContestSupporterModel
                oldItem.userName == newItem.userName
                        && oldItem.userThumbnail == newItem.userThumbnail
                        && oldItem.amount == newItem.amount
                        && oldItem.anonymous == newItem.anonymous
            }
        }

    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame matched. Returning false makes the
     * adapter rebind that row in place.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (kind) {
            0 -> {
                oldItem as SpaceModel
                newItem as SpaceModel
                // The live term reads only the first entry of livesNoneNull through getOrNull. Two
                // empty lists therefore compare equal (null == null), while old lives [startAt
                // 100] against new empty lives give 100 against null and force a rebind.
                oldItem.slug == newItem.slug
                        && oldItem.name == newItem.name
                        && oldItem.images?.thumb == newItem.images?.thumb
                        && oldItem.pin == newItem.pin
                        && oldItem.livesNoneNull.getOrNull(0)?.startAt == newItem.livesNoneNull.getOrNull(0)?.startAt
            }
            1 -> {
                oldItem as ChannelInformModel
                newItem as ChannelInformModel
                // Same fields as kind 0, plus the notification flag and lastActivityAt. A missing
                // notificationSettings on both sides compares equal.
                oldItem.slug == newItem.slug
                        && oldItem.name == newItem.name
                        && oldItem.images?.thumb == newItem.images?.thumb
                        && oldItem.pin == newItem.pin
                        && oldItem.notificationSettings?.notification == newItem
                    .notificationSettings?.notification
                        && oldItem.lastActivityAt == newItem.lastActivityAt
                        && oldItem.livesNoneNull.getOrNull(0)?.startAt == newItem.livesNoneNull.getOrNull(0)?.startAt
            }
            2 -> {
                oldItem as InBoxModel
                newItem as InBoxModel
                oldItem.content == newItem.content
                        && oldItem.read == newItem.read
                        && oldItem.createdAt == newItem.createdAt
            }
            3 -> {
                oldItem as FollowerModel
                newItem as FollowerModel
                oldItem.id == newItem.id
            }
            4 -> {
                // A null id is replaced by the same fallback on both sides before the comparison.
                oldItem as SubMemberNewModel
                newItem as SubMemberNewModel
                (oldItem.id ?: "") == (newItem.id ?: "")
            }
            5 -> {
                oldItem as SubMemberNewModel
                newItem as SubMemberNewModel
                // The row counts as changed only when the linked channel id or canceledAt differs.
                // For example, setting canceledAt on a cancellation rebinds that row.
                oldItem.channel?.id == newItem.channel?.id
                        && oldItem.canceledAt == newItem.canceledAt
            }
            6 -> {
                oldItem as ChannelPostModel
                newItem as ChannelPostModel
                oldItem.name == newItem.name && oldItem.images?.thumb == newItem.images?.thumb
            }
            7 -> {
                oldItem as GameConfettiLeaderboardItemModel
                newItem as GameConfettiLeaderboardItemModel
                // Leaderboard rows, already matched by id, rebind only when score or reward
                // changes.
                oldItem.score == newItem.score && oldItem.reward == newItem.reward
            }
            8 -> {
                oldItem as SpaceModel
                newItem as SpaceModel
                oldItem.slug == newItem.slug
                        && oldItem.name == newItem.name
                        && oldItem.images?.thumb == newItem.images?.thumb
                        && oldItem.pin == newItem.pin
                        && oldItem.notificationSettings?.notification == newItem
                    .notificationSettings?.notification
                        && oldItem.lastActivityAt == newItem.lastActivityAt
                        && oldItem.livesNoneNull.getOrNull(0)?.startAt == newItem.livesNoneNull.getOrNull(0)?.startAt
            }
            9 -> {
                oldItem as ContestCandidateModel
                newItem as ContestCandidateModel
                // Candidates are matched by name, so two candidates sharing a name count as one
                // entry. The row rebinds when percent or totalStarOption changes.
                oldItem.percent == newItem.percent
                        && oldItem.totalStarOption == newItem.totalStarOption
            }
            10 -> {
                oldItem as ContestModel
                newItem as ContestModel
                oldItem.title == newItem.title && oldItem.state == newItem.state
            }
            else -> {
                oldItem as ContestSupporterModel
                newItem as ContestSupporterModel
                // For the fallback kind, contents reduce to userId, since the display fields are
                // already checked for identity.
                oldItem.userId == newItem.userId
            }
        }
    }
}
