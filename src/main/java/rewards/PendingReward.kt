package rewards

import com.drasavio.commoncomponents.receiveCoin.RewardLayout
import gift.GiftModel

/** A reward waiting to be shown in its host layout once the layout is ready. */
class PendingReward(val host: RewardLayout, val reward: GiftModel)
