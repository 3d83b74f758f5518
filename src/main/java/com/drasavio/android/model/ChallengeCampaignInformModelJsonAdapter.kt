package com.drasavio.android.model

import C4.b_2
import U7.F_2
import U7.s_2
import U7.v_2
import U7.y_2

/**
 * No property has a default value, so there is no mask or defaults constructor, and any absent key
 * simply stays null.
 */
class ChallengeCampaignInformModelJsonAdapter(moshi: F_2) : s_2<ChallengeCampaignInformModel>()
{
    private val options: b_2 = b_2.q("id", "name", "images", "status")

    private val stringAdapter: s_2<String?> = moshi.c(String::class.java, emptySet(), "id")

    /**
     * Duplicate keys overwrite earlier values, so the last occurrence wins.
     */
    override fun a(reader: v_2): ChallengeCampaignInformModel? {
        var id: String? = null
        var name: String? = null
        var images: String? = null
        var status: String? = null

        reader.c()
        while (reader.s()) {
            // Unmatched keys are skipped, name then value.
            when (reader.p0(options)) {
                -1 -> {
                    reader.q0()
                    reader.r0()
                }
                0 ->
                    id = stringAdapter.a(reader)
                1 ->
                    name = stringAdapter.a(reader)
                2 ->
                    images = stringAdapter.a(reader)
                3 ->
                    status = stringAdapter.a(reader)
            }
        }
        reader.m()
        return ChallengeCampaignInformModel(
            id = id,
            name = name,
            images = images,
            status = status
        )
    }

    /**
     * Every key is written, including nulls, which differs from toJSONObject, where null id, name
     * or images are left out.
     */
    override fun f(writer: y_2, value_: ChallengeCampaignInformModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.r("id")
        stringAdapter.f(writer, value_.id)
        writer.r("name")
        stringAdapter.f(writer, value_.name)
        writer.r("images")
        stringAdapter.f(writer, value_.images)
        writer.r("status")
        stringAdapter.f(writer, value_.status)
        writer.g()
    }

    override fun toString(): String {
        return buildString(50) {
            append("GeneratedJsonAdapter(").append("ChallengeCampaignInformModel")
            append(')')
        }
    }
}
