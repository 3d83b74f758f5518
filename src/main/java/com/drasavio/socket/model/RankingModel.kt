/*
 * Carries one ranking entry (position, id, name, avatar and score) both as a Moshi JSON type with
 * a generated adapter and as an Android Parcelable. Every property is nullable but defaults to 0
 * or an empty string, and the parcel layout written here is read back through CREATOR.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep
import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelableCreator
import com.google.android.gms.internal.firebase_auth_api.CodeMessageFormatter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class RankingModel(
    @Json(name = "index") val index: Int? = 0,
    @Json(name = "id") val id: String? = "",
    @Json(name = "name") val name: String? = "",
    @Json(name = "avatar") val avatar: String? = "",
    @Json(name = "score") val score: Int? = 0
) : Parcelable {

    override fun toString(): String {
        return "RankingModel(index=$index, id=$id, name=$name, avatar=$avatar, score=$score)"
    }

    override fun describeContents(): Int = 0

    /**
     * Fields are written in declaration order, and CREATOR must read them back in exactly that
     * order; a null index or score writes only the 0 flag and no value after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable ints are written with a leading 0/1 presence flag
        if (index == null) {
            dest.writeInt(0)
        } else {
            CodeMessageFormatter.writeFlagAndInt(dest, 1, index)
        }
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(avatar)
        if (score == null) {
            dest.writeInt(0)
        } else {
            CodeMessageFormatter.writeFlagAndInt(dest, 1, score)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RankingModel> = ParcelableCreator(20) as Parcelable.Creator<RankingModel>
    }
}
