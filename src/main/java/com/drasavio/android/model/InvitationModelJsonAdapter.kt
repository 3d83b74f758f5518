/*
 * Converts InvitationModel to and from a four-key JSON object, giving each value to the Moshi
 * adapter for its type. fromJson clears one mask bit per known key and skips other keys. If all
 * four keys appeared it calls the primary constructor; otherwise it calls the defaults
 * constructor, so absent keys keep their declared defaults. That constructor is found by
 * reflection and cached in a volatile field.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InvitationModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvitationModel>() {

    @Volatile
    private var cachedConstructor: Constructor<InvitationModel>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("created_at", "streamer_revenue_rate", "mcn_revenue_rate", "organization")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "createAt")

    /**
     * One String adapter serves both rate fields.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "streamerRevenueRate")

    private val organizationAdapter: JsonAdapter<Organization?> =
        moshi.adapter(Organization::class.java, emptySet(), "organization")

    override fun fromJson(reader: JsonReader): InvitationModel? {
        // Bits 0 to 3 mark the four properties; a set bit means that key was not read.
        var mask0 = -1
        var createAt: Long? = null
        var streamerRevenueRate: String? = null
        var mcnRevenueRate: String? = null
        var organization: Organization? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is stored and still clears the bit, so it replaces the
                    // 0 default rather than falling back to it.
                    createAt = longAdapter.fromJson(reader)
                    mask0 = mask0 and (1).inv()
                }
                1 -> {
                    streamerRevenueRate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    mcnRevenueRate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    organization = organizationAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    // The whole value of an unknown key is consumed so the next loop pass starts
                    // at a name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
// call constructor directly when all arguments are present
        if (mask0 == -16) {
            return InvitationModel(createAt, streamerRevenueRate, mcnRevenueRate, organization)
        }
        val localConstructor: Constructor<InvitationModel>? = this.cachedConstructor
        val localConstructor0: Constructor<InvitationModel> = if (localConstructor == null) {
            // The parameter list is the four properties followed by the int mask and the marker
            // type that identify the defaults constructor.
            this.cachedConstructor =
                    InvitationModel::class.java.getDeclaredConstructor(
                        Long::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Organization::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
            this.cachedConstructor!!
        } else localConstructor
        // Set bits in mask0 tell the constructor which arguments to replace with defaults; the
        // trailing null fills the marker slot.
        return localConstructor0.newInstance(createAt, streamerRevenueRate, mcnRevenueRate, organization, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: InvitationModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created_at")
        longAdapter.toJson(writer, value.createAt)
        writer.name("streamer_revenue_rate")
        stringAdapter.toJson(writer, value.streamerRevenueRate)
        writer.name("mcn_revenue_rate")
        stringAdapter.toJson(writer, value.mcnRevenueRate)
        writer.name("organization")
        organizationAdapter.toJson(writer, value.organization)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(37).apply {
        append("GeneratedJsonAdapter")
        append('(')
        append("InvitationModel")
        append(')')
    }.toString()
}
