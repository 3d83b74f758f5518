/*
 * Holds one inbox entry, which is decoded from JSON through Moshi annotations and passed between
 * Android components as a Parcelable. A Parcel carries no field names, so the secondary
 * constructor must read fields in exactly the order and encoding that writeToParcel writes them.
 * CREATOR exposes that constructor to the framework. Two helpers derive display data: a relative
 * time string built from createdAt, and a map view of variables.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable
import android.text.format.DateUtils
import androidx.annotation.Keep

@JsonClass(generateAdapter = true)
@Keep
data class InBoxModel(
  @Json(name = "created_at") var createdAt: Long = 0,
  @Json(name = "category") var category: String? = "",
  @Json(name = "id") var id: String = "",
  @Json(name = "content") var content: ContentInBoxModel = ContentInBoxModel(),
  @Json(name = "read") var read: Boolean = false,
  @Json(name = "icon") var icon: String = "",
  @Json(name = "template_id") var templateId:String? = null,
  @Json(name = "variables") var variables: InBoxVariablesModel? = null
) : Parcelable {

  /**
   * id and icon are asserted non-null on read, so a parcel holding null at either position throws.
   * The int read just before variables is the presence flag that writeToParcel writes (0 means
   * absent).
   */
  constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readString(), parcel.readString()!!,
    ContentInBoxModel.CREATOR.createFromParcel(parcel),
    parcel.readInt() != 0, parcel.readString()!!, parcel.readString(),
    if (parcel.readInt() == 0) {
      null
    } else {
      InBoxVariablesModel.CREATOR.createFromParcel(parcel)
    }
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(createdAt)
    parcel.writeString(category)
    parcel.writeString(id)
    content.writeToParcel(parcel, flags)
    parcel.writeInt(if (read != false
    ) 1 else 0)
    parcel.writeString(icon)
    parcel.writeString(templateId)
    variables?.let {
      parcel.writeInt(1)
      variables!!.writeToParcel(parcel, flags)
    } ?: parcel.writeInt(0)

  }

  override fun describeContents() = 0

  fun getTimeAgo(): CharSequence {
    // createdAt is taken as epoch milliseconds and compared against the current time.
    return DateUtils.getRelativeTimeSpanString(createdAt)
  }

  val variablesMap: Map<String,String>
    get() {

      // Returns an empty map when variables is null or when its toMap() gives null.
      variables?.toMap()?.let { theVariables ->
        return  theVariables
      }

    return emptyMap()
    }

  companion object CREATOR : Parcelable.Creator<InBoxModel> {
    override fun createFromParcel(parcel: Parcel): InBoxModel {
      return InBoxModel(parcel)
    }

    override fun newArray(size: Int): Array<InBoxModel?> {
      return arrayOfNulls(size)
    }
  }


  }
