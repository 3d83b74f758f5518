/*
 * Converts DonationListModel to and from a JSON object with six keys, where "isExpand" is spelled
 * like its property. fromJson reads recognised keys into local variables and clears one mask bit
 * per key. It uses the plain constructor if all six keys were seen. Otherwise it uses the
 * reflective defaults constructor, cached after the first lookup, so absent keys keep the model's
 * defaults. toJson writes all six keys back in the same order.
 */
package com.drasavio.android.model

import text.StringUtils
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DonationListModelJsonAdapter(moshi: Moshi) : JsonAdapter<DonationListModel>() {
    /**
     * Positions here must match the when branches in fromJson, because selectName returns the
     * index of the matched name.
     */
    private val options: Options = Options.of("id", "usd_amount",
            "payout_status", "description", "user", "isExpand")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")
    /**
     * Nested user objects go to whatever adapter Moshi supplies for UserInfoModel, so their shape
     * is decided there.
     */
    private val userInfoModelAdapter: JsonAdapter<UserInfoModel?> = moshi.adapter(
            UserInfoModel::class.java,
            emptySet(), "user")
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isExpand")
    @Volatile
    private var cachedConstructor: Constructor<DonationListModel>? = null

    override fun fromJson(reader: JsonReader): DonationListModel {
        var id: String? = null
        var usdAmount: String? = null
        var payoutStatus: String? = null
        var description: String? = null
        var user: UserInfoModel? = null
        var isExpand: Boolean? = null
        // A set bit n means parameter n was not read; -1 marks all six parameters as unread.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    usdAmount = stringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    payoutStatus = stringAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    user = userInfoModelAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }
                5 -> {
                    isExpand = booleanAdapter.fromJson(reader)
                    mask = mask and (32.inv())
                }
                -1 -> {
                    // Unknown keys are dropped with their values, so extra server fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Six cleared bits give -1 & ~63 = -64. A payload without "isExpand" gives -32, leaving
        // bit 5 set, so the defaults constructor supplies isExpand = false.
        if (mask == -64) {
            return DonationListModel(id, usdAmount, payoutStatus, description, user, isExpand)
        } else {
            // Fields absent from the JSON keep their defaults through the synthetic constructor
            var localConstructor = cachedConstructor
            if (localConstructor == null) {
                // The six property types come first, followed by the int mask and the
                // default-argument marker. getDeclaredConstructor throws if these stop matching
                // the data class.
                localConstructor = DonationListModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                        String::class.java,
                        UserInfoModel::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.cachedConstructor = localConstructor
            }
            val constructor = localConstructor
            val instance = constructor.newInstance(id, usdAmount, payoutStatus, description, user,
                    isExpand, mask, null)
            return instance
        }
    }

    /**
     * isExpand is written back under its own name, so a round trip through this adapter keeps it.
     */
    override fun toJson(writer: JsonWriter, value_: DonationListModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("usd_amount")
        stringAdapter.toJson(writer, value_.usdAmount)
        writer.name("payout_status")
        stringAdapter.toJson(writer, value_.payoutStatus)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("user")
        userInfoModelAdapter.toJson(writer, value_.user)
        writer.name("isExpand")
        booleanAdapter.toJson(writer, value_.isExpand)
        writer.endObject()
    }

    override fun toString(): String {
        return StringUtils.withCapacity(39, "GeneratedJsonAdapter(DonationListModel)")
    }
}
