/*
 * Rebuilds a ChannelInformModel from a Parcel by reading its fields one after another in a fixed
 * order, because a Parcel carries no field names. Small Parcel extensions read a nested Parcelable
 * through its CREATOR, a nullable value, a sized list, a nullable Boolean and a nullable Long.
 * createFromParcel chains these helpers field by field, and newArray supplies the typed array that
 * Android needs.
 */
package models

import android.os.Parcel
import android.os.Parcelable
import com.drasavio.android.game.game3rd.GameSDKCollectionModel
import com.drasavio.android.game.game3rd.GameSDKModel
import com.drasavio.android.model.BannerModel
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.ChannelPanelModel
import com.drasavio.android.model.ClaimedBadge
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.GameBadge
import com.drasavio.android.model.MCN
import com.drasavio.android.model.MessagingSettingModel
import com.drasavio.android.model.NotificationSettingsModel
import com.drasavio.android.model.PromoteModel
import com.drasavio.android.model.SocialModel
import com.drasavio.android.model.VerifiedTickBadge

/**
 * Parcelable.Creator of the channel models; kind 21 reads a ChannelInformModel back in the order
 * that ChannelInformModel.writeToParcel writes it: a nullable value is preceded by an int flag,
 * 0 meaning null with nothing after it, and a list by its size.
 */
class AudioCaptureTask(private val kind: Int) : Parcelable.Creator<ChannelInformModel> {

    /**
     * Finds the public static CREATOR field by reflection and lets it read one object from the
     * current position; getField throws NoSuchFieldException for a type without one.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <M> Parcel.body(type: Class<M>): M =
        (type.getField("CREATOR").get(null) as Parcelable.Creator<M>).createFromParcel(this)

    private fun <M> Parcel.nullable(type: Class<M>): M? = if (readInt() == 0) null else body(type)

    /**
     * Reads a presence flag and then a size, so flag 1 with size 3 reads three bodies in a row,
     * while size 0 gives an empty list, not null.
     */
    private fun <M> Parcel.list(type: Class<M>): List<M>? =
        if (readInt() == 0) null else List(readInt()) { body(type) }

    /**
     * Gives one of three states from up to two ints: flag 0 gives null, while flag 1 followed by 5
     * gives true.
     */
    private fun Parcel.flag(): Boolean? = if (readInt() == 0) null else readInt() != 0

    private fun Parcel.nullableLong(): Long? = if (readInt() == 0) null else readLong()

    /**
     * Named arguments are evaluated in the order they are written, which is also the read order,
     * so moving, adding or dropping one shifts every later read.
     */
    override fun createFromParcel(parcel: Parcel): ChannelInformModel = with(parcel) {
        // images carries no flag, so a BannerModel must always be present. claimedBadges reads a
        // flag, a size and then one flagged item per slot, dropping nulls, so three slots with one
        // null give two badges.
        ChannelInformModel(
            id = readString(),
            slug = readString(),
            name = readString().orEmpty(),
            description = readString(),
            htmlDescription = readString(),
            images = body(BannerModel::class.java),
            privacy = readString(),
            isFollowed = readInt() != 0,
            followerCount = readLong(),
            notificationSettings = nullable(NotificationSettingsModel::class.java),
            shareableLink = readString().orEmpty(),
            membershipUrl = readString().orEmpty(),
            privateSlug = readString(),
            ownerId = readString(),
            socialLink = list(SocialModel::class.java),
            pin = if (readInt() == 0) null else readInt(),
            categories = createStringArrayList().orEmpty(),
            lives = list(EventModel::class.java),
            mcn = nullable(MCN::class.java),
            aboutPanels = list(ChannelPanelModel::class.java),
            template = readString(),
            themeColor = readString(),
            videos = createStringArrayList(),
            chatAccount = readString(),
            messagingSettings = nullable(MessagingSettingModel::class.java),
            verifiedTickBadge = nullable(VerifiedTickBadge::class.java),
            gameBadge = nullable(GameBadge::class.java),
            claimedBadges = if (readInt() == 0) null else List(readInt()) { nullable(ClaimedBadge::class.java) }.filterNotNull(),
            isNsfw = flag(),
            showIncome = flag(),
            hasVipPass = flag(),
            games = list(GameSDKModel::class.java),
            gamesCollection = list(GameSDKCollectionModel::class.java),
            isSuspended = flag(),
            lastActivityAt = nullableLong(),
            messageUrl = readString(),
            followRequested = flag(),
            paidMode = flag(),
            blockedUser = flag(),
            blockingChannel = flag(),
            createdAt = nullableLong(),
            hasMiniApp = readInt() != 0,
            miniAppUrl = readString(),
            miniAppId = readString(),
            paidInteractionEnabled = flag(),
            paidInteractionCost = nullableLong(),
            hasPremium = flag(),
            miniAppFullScreenLayout = flag(),
            promote = nullable(PromoteModel::class.java),
            creatorName = readString(),
            username = readString(),
            monetizationRate = readString(),
            mcnRate = readString(),
            mcnCreate = nullableLong()
        )
    }

    /**
     * Returns an array of the requested size filled with null.
     */
    override fun newArray(size: Int): Array<ChannelInformModel?> = arrayOfNulls(size)
}
