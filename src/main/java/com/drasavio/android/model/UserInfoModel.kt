/*
 * UserInfoModel holds a user profile that Moshi decodes from JSON, where each @Json name gives the
 * JSON key. It also passes the profile between Android components through a hand-written
 * Parcelable and turns it into a UserEntity database row. writeToParcel and
 * CREATOR.createFromParcel share one field order, and each nullable nested model or Boolean is
 * preceded by an int marker. parseToEntity adds the String stored under "KEY_TOKEN" in
 * SharedPrefsStore and stores nsfwSetting and mcn as JSON text.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.drasavio.android.data.local.database.UserEntity
import com.drasavio.commoncomponents.utils.MoshiHelper
import app.prefs.SharedPrefsStore

@Keep
@JsonClass(generateAdapter = true)
data class UserInfoModel(
    @Json(name = "id") var id: Long = 0,
    @Json(name = "first_name") var firstName: String = "",
    @Json(name = "last_name") var lastName: String = "",
    @Json(name = "display_name") var displayName: String? = "",
    @Json(name = "email") var email: String? = "",
    @Json(name = "contact_email") var contactEmail: String? = "",
    @Json(name = "firebase_uid") var firebaseUid: String = "",
    @Json(name = "phone_number") var phoneNumber: PhoneNumberModel? = null,
    var gender: String? = "",
    var avatar: AvatarModel? = null,
    @Json(name = "fcm_token") var fcmToken: String? = "",
    @Json(name = "is_streamer") var isStreamer: Boolean? = true,
    @Json(name = "mcn") val mcn: List<McnModel> = listOf(),
    val edited: Boolean = false,
    @Json(name = "chat_account") val chatAccount: String? = null,
    @Json(name = "allow_nsfw") val allowNsfw: Boolean? = null,
    val country: String? = null,
    val language: String? = null,
    @Json(name = "auto_follow") val autoFollow: Boolean? = null,
    @Json(name = "dob") var dob: String? = "",
    @Json(name = "two_fa_passcode") val twoFaPasscode: Boolean? = false,
    @Json(name = "nsfw_settings") val nsfwSetting: NSFWSettingModel? = null,
    @Json(name = "is_suspended") val isSuspended: Boolean? = false
) : Parcelable {

    /**
     * Returns 0 because nothing written to the parcel is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a marker: 0 for null, 1 for a present value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This order is the parcel format: createFromParcel reads the values in exactly this
        // sequence, so adding, removing or moving a field needs the same change there, or every
        // later read is shifted.
        dest.writeLong(id)
        dest.writeString(firstName)
        dest.writeString(lastName)
        // Nullable Strings need no marker, because writeString and readString carry null
        // themselves.
        dest.writeString(displayName)
        dest.writeString(email)
        dest.writeString(contactEmail)
        dest.writeString(firebaseUid)
        if (phoneNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested model writes its fields inline, so the reader depends on
            // PhoneNumberModel.CREATOR reading back exactly what was written here.
            phoneNumber!!.writeToParcel(dest, flags)
        }
        dest.writeString(gender)
        if (avatar == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            avatar!!.writeToParcel(dest, flags)
        }
        dest.writeString(fcmToken)
        if (isStreamer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Each nullable Boolean takes either one int or two: null writes only 0, and false
            // writes 1 then 0.
            dest.writeInt(if (isStreamer!!) 1 else 0)
        }
        // The list is written as its size followed by each element, so an empty list writes only
        // 0.
        dest.writeInt(mcn.size)
        for (e in mcn) {
            e.writeToParcel(dest, flags)
        }
        // edited is non-null, so it takes a single int and no marker.
        dest.writeInt(if (edited) 1 else 0)
        dest.writeString(chatAccount)
        if (allowNsfw == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (allowNsfw) 1 else 0)
        }
        dest.writeString(country)
        dest.writeString(language)
        if (autoFollow == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (autoFollow) 1 else 0)
        }
        dest.writeString(dob)
        if (twoFaPasscode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (twoFaPasscode) 1 else 0)
        }
        if (nsfwSetting == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            nsfwSetting.writeToParcel(dest, flags)
        }
        if (isSuspended == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isSuspended) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfoModel> = object : Parcelable.Creator<UserInfoModel> {
            override fun createFromParcel(source: Parcel): UserInfoModel {
                val id = source.readLong()
                // The !! holds only while the writer stores these three properties from non-null
                // values. A null read here throws NullPointerException.
                val firstName = source.readString()!!
                val lastName = source.readString()!!
                val displayName = source.readString()
                val email = source.readString()
                val contactEmail = source.readString()
                val firebaseUid = source.readString()!!
                val phoneNumber =
                    if (source.readInt() == 0) null else PhoneNumberModel.CREATOR.createFromParcel(source)
                val gender = source.readString()
                val avatar = if (source.readInt() == 0) null else AvatarModel.CREATOR.createFromParcel(source)
                val fcmToken = source.readString()
                // The marker is read first, and the value int is read only when the marker is
                // nonzero. This mirrors the two-int layout above.
                val isStreamer = if (source.readInt() == 0) null else source.readInt() != 0
                val mcnSize = source.readInt()
                // repeat reads exactly mcnSize elements, and a size of 0 adds none.
                val mcn = ArrayList<McnModel>(mcnSize)
                repeat(mcnSize) {
                    mcn.add(McnModel.CREATOR.createFromParcel(source))
                }
                val edited = source.readInt() != 0
                val chatAccount = source.readString()
                val allowNsfw = if (source.readInt() == 0) null else source.readInt() != 0
                val country = source.readString()
                val language = source.readString()
                val autoFollow = if (source.readInt() == 0) null else source.readInt() != 0
                val dob = source.readString()
                val twoFaPasscode = if (source.readInt() == 0) null else source.readInt() != 0
                val nsfwSetting =
                    if (source.readInt() == 0) null else NSFWSettingModel.CREATOR.createFromParcel(source)
                val isSuspended = if (source.readInt() == 0) null else source.readInt() != 0
                return UserInfoModel(
                    id, firstName, lastName, displayName, email, contactEmail, firebaseUid, phoneNumber,
                    gender, avatar, fcmToken, isStreamer, mcn, edited, chatAccount, allowNsfw, country,
                    language, autoFollow, dob, twoFaPasscode, nsfwSetting, isSuspended
                )
            }

            override fun newArray(size: Int): Array<UserInfoModel?> = arrayOfNulls(size)
        }
    }

    /**
     * Chat counts as enabled whenever chatAccount is non-null, even if it is an empty string.
     */
    fun enableChat(): Boolean {
        return chatAccount != null
    }

    /**
     * A null or empty displayName falls back to first and last name joined by a space. For
     * example, "A" and "B" give "A B", and two empty names give " ".
     */
    fun name() = if (displayName.isNullOrEmpty()) "$firstName $lastName" else displayName

    /**
     * A null avatar stores "" instead of a thumb, and ttl records the creation time from
     * TtlCachingModel.nowInSeconds(). The token cast succeeds only when a String is stored under
     * "KEY_TOKEN". nsfwSetting and mcn are stored as JSON strings made by MoshiHelper.
     */
    fun parseToEntity(): UserEntity {
        return UserEntity(
            id = id,
            userName = displayName,
            avatar = avatar?.thumb ?: "",
            token = SharedPrefsStore.get<String>("KEY_TOKEN") as String,
            email = email,
            dob = dob,
            country = country,
            language = language,
            twoFaPasscode = twoFaPasscode,
            autoFollow = autoFollow,
            nsfwSetting = MoshiHelper.toJson(nsfwSetting),
            mcn = MoshiHelper.toJson(mcn),
            isSuspended = isSuspended,
            ttl = TtlCachingModel.nowInSeconds()
        )
    }

    /**
     * Uses the decimal form of id, so an id of 42 gives "42".
     */
    fun uuid() = id.toString()
}
