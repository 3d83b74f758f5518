/*
 * Converts CampaignDetailModel to and from a JSON object with the keys title, subtitle and
 * register_info. fromJson reads the keys in any order into local variables and clears one bit of
 * mask for each key it sees. It then builds the model in one of two ways: through the primary
 * constructor when all three keys appeared, or else through a defaults constructor found by
 * reflection, which the mask steers. toJson writes the three keys in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CampaignDetailModelJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignDetailModel>() {
    private val options: Options = Options.of("title", "subtitle", "register_info")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val registerInfoAdapter: JsonAdapter<CampaignRegisterInfo?> =
        moshi.adapter(CampaignRegisterInfo::class.java, emptySet(), "registerInfo")

    override fun toString(): String = "GeneratedJsonAdapter(CampaignDetailModel)"

    override fun fromJson(reader: JsonReader): CampaignDetailModel {
        var title: String? = null
        var subtitle: String? = null
        var registerInfo: CampaignRegisterInfo? = null
        // Starts with every bit set. Bit 0 is title, bit 1 is subtitle and bit 2 is register_info,
        // and a bit still set means that key never appeared.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped together with their values. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { title = stringAdapter.fromJson(reader); mask = mask and 0x01.inv() }
                1 -> { subtitle = stringAdapter.fromJson(reader); mask = mask and 0x02.inv() }
                2 -> { registerInfo = registerInfoAdapter.fromJson(reader); mask = mask and 0x04.inv() }
            }
        }
        reader.endObject()

        // 0xFFFFFFF8 is -1 with its three low bits cleared, so every key appeared, even if only as
        // an explicit JSON null.
        if (mask == 0xFFFFFFF8.toInt()) {
            return CampaignDetailModel(
                title = title,
                subtitle = subtitle,
                registerInfo = registerInfo
            )
        }

        // The signature is the three field types, then the Int mask, then Kotlin's
        // default-constructor marker. The lookup is cached, but two concurrent first calls may
        // each perform it.
        val constructorRef = cachedConstructor
            ?: CampaignDetailModel::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, CampaignRegisterInfo::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }

        // For {"title":"A"}, mask ends as 0xFFFFFFFE, so subtitle and registerInfo take their
        // declared defaults instead of null. The trailing null fills the marker parameter.
        return constructorRef.newInstance(title, subtitle, registerInfo, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: CampaignDetailModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("register_info")
        registerInfoAdapter.toJson(writer, value.registerInfo)
        writer.endObject()
    }

    @Volatile
    private var cachedConstructor: Constructor<CampaignDetailModel>? = null
}
