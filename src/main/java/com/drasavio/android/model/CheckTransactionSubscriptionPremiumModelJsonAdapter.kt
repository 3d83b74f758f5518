/*
 * Reads and writes CheckTransactionSubscriptionPremiumModel as a JSON object keyed
 * belongs_to_another_user, owner_user_id and is_expired. fromJson collects each recognised value
 * into a local, skips other keys, and passes all three to the constructor. A key that never
 * appears leaves its field null, so no presence mask or defaults constructor is needed.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckTransactionSubscriptionPremiumModelJsonAdapter(moshi: Moshi) : JsonAdapter<CheckTransactionSubscriptionPremiumModel>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("belongs_to_another_user", "owner_user_id", "is_expired")
    /**
     * This Boolean adapter is shared by belongs_to_another_user and is_expired, for both reading
     * and writing.
     */
    private val belongsToAnotherUserAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "belongsToAnotherUser")
    private val ownerUserIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "ownerUserId")

    override fun fromJson(reader: JsonReader): CheckTransactionSubscriptionPremiumModel {
        var belongsToAnotherUser: Boolean? = null
        var ownerUserId: String? = null
        var is_expired: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the order of options: 0 is belongs_to_another_user, 1 is
            // owner_user_id and 2 is is_expired.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unlisted key is skipped along with its value, so the loop resumes at the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> belongsToAnotherUser = belongsToAnotherUserAdapter.fromJson(reader)
                1 -> ownerUserId = ownerUserIdAdapter.fromJson(reader)
                2 -> is_expired = belongsToAnotherUserAdapter.fromJson(reader)
                else -> {}
            }
        }
        reader.endObject()
        return CheckTransactionSubscriptionPremiumModel(
            belongsToAnotherUser = belongsToAnotherUser,
            ownerUserId = ownerUserId,
            expired = is_expired,


            )
    }


    /**
     * Rejects a null model; every key is written even when its value is null.
     */
    override fun toJson(writer: JsonWriter, value_: CheckTransactionSubscriptionPremiumModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("belongs_to_another_user")
        belongsToAnotherUserAdapter.toJson(writer, value_.belongsToAnotherUser)
        writer.name("owner_user_id")
        ownerUserIdAdapter.toJson(writer, value_.ownerUserId)
        writer.name("is_expired")
        belongsToAnotherUserAdapter.toJson(writer, value_.expired)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CheckTransactionSubscriptionPremiumModel)"
    }
}
