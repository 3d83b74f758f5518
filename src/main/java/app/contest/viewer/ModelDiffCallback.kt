/*
 * Provides one DiffUtil item callback that many list adapters share, with an integer kind, fixed
 * at construction, choosing the comparison rules for each list. DiffUtil first asks
 * areItemsTheSame whether two entries are the same logical item. Only for pairs it accepts does it
 * call areContentsTheSame to decide whether the row must be rebound. Both methods branch on the
 * same kind, so each kind must cover one model type in both, and items of another type make the
 * unchecked casts throw ClassCastException.
 */
package app.contest.viewer

import androidx.recyclerview.widget.DiffUtil
import com.drasavio.android.game.model.GameWheelOfFortuneCreateHistoryModel
import com.drasavio.android.model.ContestOptionModel
import com.drasavio.android.model.DonationListModel
import com.drasavio.android.model.EarningReportDetailDisplayModel
import com.drasavio.android.model.EstimatedRevenueItemModel
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.GameSDKCampaignModel
import com.drasavio.android.model.GameSDKRevenueModel
import com.drasavio.android.model.LuckyNumberChoiceModel
import com.drasavio.android.model.LuckyNumberItemTransactionModel
import com.drasavio.android.model.LuckyNumberLatestGameModel
import com.drasavio.android.model.LuckyWheelMyReward
import com.drasavio.android.model.NewMemberModel
import com.drasavio.android.model.OrderPPPModel
import com.drasavio.android.model.PPPOverviewModel
import com.drasavio.android.model.SettingLanguageModel
import com.drasavio.android.model.SocialModel
import com.drasavio.socket.model.PublisherModel
import com.drasavio.socket.model.SocketMeetingInvitationModel
import com.drasavio.socket.model.SocketMeetingParticipantsModel
import com.drasavio.socket.model.VotingPrizeModel
import com.drasavio.socket.model.VotingStatsModel
import com.drasavio.socket.model.VotingUserInfoModel
import com.drasavio.socket.model.VotingVotesModel

/**
 * Shared [DiffUtil.ItemCallback] for many list adapters.
 *
 * [kind] selects which model type the compared items are and which of their
 * fields decide item identity and content equality; any value above 28 is
 * treated as [OrderPPPModel].
 */
class ModelDiffCallback(@JvmField val kind: Int) : DiffUtil.ItemCallback<Any>() {

    /**
     * Kinds 1, 2, 4, 8, 9 and 17 all match PublisherModel rows by id and differ only in
     * areContentsTheSame. Negative kinds also fall to the else branch.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (kind) {
            0 -> (oldItem as ContestOptionModel).id == (newItem as ContestOptionModel).id
            1 -> (oldItem as PublisherModel).id == (newItem as PublisherModel).id
            2 -> (oldItem as PublisherModel).id == (newItem as PublisherModel).id
            3 -> (oldItem as SocketMeetingParticipantsModel).id == (newItem as SocketMeetingParticipantsModel).id
            4 -> (oldItem as PublisherModel).id == (newItem as PublisherModel).id
            // Kinds 5, 6 and 7 use the model's own equals as identity. Any change to a field that
            // equals checks makes DiffUtil see a removal plus an insertion rather than an update,
            // and the later id check only runs on pairs that already matched.
            5 -> oldItem as LuckyNumberLatestGameModel == newItem as LuckyNumberLatestGameModel
            6 -> oldItem as LuckyNumberChoiceModel == newItem as LuckyNumberChoiceModel
            7 -> oldItem as LuckyNumberItemTransactionModel == newItem as LuckyNumberItemTransactionModel
            8 -> (oldItem as PublisherModel).id == (newItem as PublisherModel).id
            9 -> (oldItem as PublisherModel).id == (newItem as PublisherModel).id
            10 -> (oldItem as VotingVotesModel).id == (newItem as VotingVotesModel).id
            11 -> (oldItem as VotingPrizeModel).id == (newItem as VotingPrizeModel).id
            // Kind 12 identifies VotingStatsModel by equals, while kind 15 identifies the same
            // type by answer only. When a vote count changes, kind 15 reports an update and kind
            // 12 a replacement.
            12 -> oldItem as VotingStatsModel == newItem as VotingStatsModel
            // Identity for kind 13 is userName plus userAvatar, and userId is checked only as
            // content. Two rows with the same name and avatar but different userId count as one
            // item that changed.
            13 ->
                (oldItem as VotingUserInfoModel).let { other ->
                    other.userName == (newItem as VotingUserInfoModel).userName &&
                            other.userAvatar == newItem.userAvatar
                }
            14 -> (oldItem as SocketMeetingInvitationModel).id == (newItem as SocketMeetingInvitationModel).id
            15 -> (oldItem as VotingStatsModel).answer == (newItem as VotingStatsModel).answer
            16 ->
                oldItem as GameWheelOfFortuneCreateHistoryModel == newItem as GameWheelOfFortuneCreateHistoryModel
            17 -> (oldItem as PublisherModel).id == (newItem as PublisherModel).id
            18 ->
                (oldItem as LuckyWheelMyReward).id == (newItem as LuckyWheelMyReward).id

            // Kind 19 keys rows by title, so two rows sharing a title are treated as the same
            // item, and their contents then compare with equals.
            19 ->
                (oldItem as EarningReportDetailDisplayModel).title == (newItem as EarningReportDetailDisplayModel).title
            20 -> oldItem as SocialModel == newItem as SocialModel
            21 ->
                oldItem as SettingLanguageModel == newItem as SettingLanguageModel

            22 ->
                (oldItem as GameSDKCampaignModel).id == (newItem as GameSDKCampaignModel).id

            // Kind 23 keys revenue rows by refereeId rather than by an id field.
            23 -> (oldItem as GameSDKRevenueModel).refereeId == (newItem as GameSDKRevenueModel).refereeId
            24 ->
                (oldItem as EstimatedRevenueItemModel).id == (newItem as EstimatedRevenueItemModel).id

            25 ->
                (oldItem as EventModel).code == (newItem as EventModel).code

            26 -> (oldItem as DonationListModel).id == (newItem as DonationListModel).id

            27 -> (oldItem as NewMemberModel).id == (newItem as NewMemberModel).id
            28 ->
                (oldItem as PPPOverviewModel).id == (newItem as PPPOverviewModel).id

            else -> (oldItem as OrderPPPModel).orderCode == (newItem as OrderPPPModel).orderCode
        }
    }

    /**
     * Runs only for pairs that areItemsTheSame matched, so most branches compare just a few
     * fields. A field left out here can change without the row being rebound.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (kind) {
            0 -> (oldItem as ContestOptionModel).name == (newItem as ContestOptionModel).name
            // Kinds 1, 4, 8 and 17 rebind a publisher row only when audio or spotlight changes.
            1 -> (oldItem as PublisherModel).let { it.audio == (newItem as PublisherModel).audio && it.spotlight == newItem.spotlight }
            // Kind 2 also watches isEnable and isCheck.
            2 ->
                (oldItem as PublisherModel).let {
                    it.audio == (newItem as PublisherModel).audio &&
                            it.spotlight == newItem.spotlight &&
                            it.isEnable == newItem.isEnable &&
                            it.isCheck == newItem.isCheck
                }
            // Kind 3 compares the same fields as kind 2 plus isHost, on meeting participants.
            3 ->
                (oldItem as SocketMeetingParticipantsModel).let { other ->
                    other.audio == (newItem as SocketMeetingParticipantsModel).audio &&
                            other.spotlight == newItem.spotlight &&
                            other.isEnable == newItem.isEnable &&
                            other.isCheck == newItem.isCheck &&
                            other.isHost == newItem.isHost
                }
            4 -> (oldItem as PublisherModel).let { it.audio == (newItem as PublisherModel).audio && it.spotlight == newItem.spotlight }
            5 -> (oldItem as LuckyNumberLatestGameModel).id == (newItem as LuckyNumberLatestGameModel).id
            6 -> (oldItem as LuckyNumberChoiceModel).id == (newItem as LuckyNumberChoiceModel).id
            // Because of the safe calls, two items whose data are both null compare equal on this
            // part, and null against a present id compares unequal. displayDate must match as
            // well.
            7 -> (oldItem as LuckyNumberItemTransactionModel).data?.id == (newItem as LuckyNumberItemTransactionModel).data?.id &&
                    oldItem.displayDate == newItem.displayDate
            8 -> (oldItem as PublisherModel).let { it.audio == (newItem as PublisherModel).audio && it.spotlight == newItem.spotlight }
            // Kind 9 shares PublisherModel with kind 1 but watches invited and blockChat instead
            // of audio and spotlight.
            9 -> (oldItem as PublisherModel).let { it.invited == (newItem as PublisherModel).invited && it.blockChat == newItem.blockChat }
            10 -> (oldItem as VotingVotesModel).status == (newItem as VotingVotesModel).status
            11 -> (oldItem as VotingPrizeModel).prize == (newItem as VotingPrizeModel).prize
            12 ->
                (oldItem as VotingStatsModel).let {
                    // Only the size of userInfoList is compared, not its entries, so swapping one
                    // user for another with the same count does not trigger a rebind. A null list
                    // gives a null size, which differs from an empty list's 0.
                    it.votes == (newItem as VotingStatsModel).votes &&
                            it.userInfoList?.size == newItem.userInfoList?.size &&
                            it.percent == newItem.percent
                }
            13 ->
                (oldItem as VotingUserInfoModel).userId == (newItem as VotingUserInfoModel).userId
            14 -> (oldItem as SocketMeetingInvitationModel).expireTime == (newItem as SocketMeetingInvitationModel).expireTime
            15 -> (oldItem as VotingStatsModel).votes == (newItem as VotingStatsModel).votes
            16 -> (oldItem as GameWheelOfFortuneCreateHistoryModel).id == (newItem as GameWheelOfFortuneCreateHistoryModel).id
            17 -> (oldItem as PublisherModel).let { it.audio == (newItem as PublisherModel).audio && it.spotlight == newItem.spotlight }
            18 ->
                (oldItem as LuckyWheelMyReward).let { other ->
                    (other.id ?: "") == ((newItem as LuckyWheelMyReward).id ?: "") &&
                            other.rewardType == newItem.rewardType &&
                            other.transactionStatus == newItem.transactionStatus
                }

            19 ->
                oldItem as EarningReportDetailDisplayModel == newItem as EarningReportDetailDisplayModel
            20 -> (oldItem as SocialModel).id == (newItem as SocialModel).id
            21 -> (oldItem as SettingLanguageModel).id == (newItem as SettingLanguageModel).id

            // Only the nested game title is compared. If game is null on both sides, both titles
            // are null and compare equal.
            22 ->
                (oldItem as GameSDKCampaignModel).game?.title == (newItem as GameSDKCampaignModel).game?.title
            23 -> (oldItem as GameSDKRevenueModel).let { other ->
                other.slug == (newItem as GameSDKRevenueModel).slug &&
                        other.refereeName == newItem.refereeName &&
                        other.refereeAvatar == newItem.refereeAvatar &&
                        other.estimateEarning == newItem.estimateEarning
            }
            24 ->
                oldItem as EstimatedRevenueItemModel == newItem as EstimatedRevenueItemModel
            25 ->
                oldItem as EventModel == newItem as EventModel
            // Kind 26 checks id again although identity already matched on it, then compares
            // payout status, description, user and USD amount. user is compared with its own
            // equals.
            26 ->
                (oldItem as DonationListModel).let { other ->
                    other.id == (newItem as DonationListModel).id &&
                            other.payoutStatus == newItem.payoutStatus &&
                            other.description == newItem.description &&
                            other.user == newItem.user &&
                            other.usdAmount == newItem.usdAmount
                }

            27 ->
                oldItem as NewMemberModel == newItem as NewMemberModel
            // As with kind 12, images are compared by size only, so replacing one image with
            // another of the same count leaves the row as it was.
            28 -> (oldItem as PPPOverviewModel).let { other ->
                other.reactionCount == (newItem as PPPOverviewModel).reactionCount &&
                        other.replyCount == newItem.replyCount &&
                        other.images?.size == newItem.images?.size &&
                        other.video == newItem.video &&
                        other.text == newItem.text &&
                        other.price == newItem.price
            }
            else -> {
                // `user` may be null on either side.
                val old = oldItem as OrderPPPModel
                val new = newItem as OrderPPPModel
                // If user is null on both sides, both user checks pass. A user present on only one
                // side fails unless its id and avatar are both null.
                old.netAmount == new.netAmount && old.grossAmount == new.grossAmount &&
                        (old.user?.id == new.user?.id) &&
                        old.user?.avatar == new.user?.avatar &&
                        old.createdAt == new.createdAt
            }
        }
    }
}
