package gift

/**
 * One gift send shown by a RewardLayout row. serialSize is the number sent in this batch; count is
 * the total the row shows, grown by each batch merged into it; accumulated marks a row whose count
 * came from merged batches.
 */
class GiftModel(
    val senderId: String,
    val giftId: String,
    giftAmount: Int,
    amountPerGift: Int,
    user: String?,
    imageId: String?,
    val gifImage: String?,
    avatar: String,
    tick: String?,
    username: String?,
    val advanceGift: Boolean,
    val allDetails: String,
    val hasPremium: Boolean
) : Cloneable {
    var serialSize: Int = giftAmount
    var count: Int = giftAmount
    var price: Int = amountPerGift
    var accumulated: Boolean = false
    val userName: String? = user
    val giftImageUrl: String? = imageId
    val avatarFrameUrl: String? = avatar
    val verifyTick: String? = tick
    val receiverName: String? = username
    var badgeUrl: String? = null
    var nameTag: String? = null
    var showReceiver: Boolean = true

    /** The message reported for this gift: the serialized details it was built from. */
    fun buildMessage(): String = allDetails

    public override fun clone(): Any = super.clone()
}
