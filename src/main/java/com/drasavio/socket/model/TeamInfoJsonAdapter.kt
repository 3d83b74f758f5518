/*
 * Converts TeamInfo to and from JSON with Moshi. fromJson matches the seven keys by their position
 * in options, rejects an explicit null for every field except ranking, and clears one mask bit per
 * key read. With all seven keys present it calls the plain constructor; otherwise the reflective
 * default-argument constructor fills absent fields with their defaults. toJson writes every field.
 */
package com.drasavio.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader.Options
import text.StringUtils
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TeamInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TeamInfo>() {
    /**
     * Positions 0 to 6 here are the values selectName returns in fromJson.
     */
    private val options = Options.of("name", "id", "game_id", "identified_name", "point", "member_info", "ranking")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "point")
    private val memberInfoListAdapter = moshi.adapter<List<MemberInfo>>(Types.newParameterizedType(List::class.java, MemberInfo::class.java), emptySet(), "memberInfo")
    private val rankingInfoAdapter: JsonAdapter<RankingInfo?> = moshi.adapter(RankingInfo::class.java, emptySet(), "rankingInfo")

    @Volatile
    private var constructorRef: Constructor<TeamInfo>? = null

    override fun fromJson(reader: JsonReader): TeamInfo {
        reader.beginObject()
        // All bits start set; bit n is cleared when options key n is read, and any bit still set
        // makes that parameter take its default.
        var mask = -1
        var name: String? = null
        var id: String? = null
        var gameId: String? = null
        var identifiedName: String? = null
        // Starts at 0 rather than null because the reflective constructor's point parameter is a
        // primitive int and cannot accept null when the key is absent.
        var point: Int? = 0
        var memberInfo: List<MemberInfo>? = null
        var rankingInfo: RankingInfo? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    // A present-but-null value fails here for the non-null properties, whereas a
                    // missing key just keeps its bit set and gets the default.
                    if (name == null) throw Util.missingProperty("name", "name", reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) throw Util.missingProperty("id", "id", reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    gameId = stringAdapter.fromJson(reader)
                    if (gameId == null) throw Util.missingProperty("gameId", "game_id", reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    identifiedName = stringAdapter.fromJson(reader)
                    if (identifiedName == null) throw Util.missingProperty("identifiedName", "identified_name", reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    point = intAdapter.fromJson(reader)
                    if (point == null) throw Util.missingProperty("point", "point", reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    memberInfo = memberInfoListAdapter.fromJson(reader)
                    if (memberInfo == null) throw Util.missingProperty("memberInfo", "member_info", reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    // Ranking is nullable, so an explicit null is kept as null instead of the
                    // RankingInfo() default.
                    rankingInfo = rankingInfoAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
            }
        }

        reader.endObject()

        // 0xFFFFFF80 has the low seven bits clear, meaning every key appeared. With only name and
        // point read, mask is 0xFFFFFFEE, so id, gameId and identifiedName become "", memberInfo
        // an empty list and rankingInfo RankingInfo().
        return if (mask == 0xFFFFFF80.toInt()) {
            TeamInfo(name!!, id!!, gameId!!, identifiedName!!, point!!, memberInfo!!, rankingInfo)
        } else {
            // The constructor is looked up on first use and cached; the trailing Int is the mask
            // and the marker type is Kotlin's default-constructor marker.
            val localCtor = constructorRef ?: TeamInfo::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, List::class.java, RankingInfo::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Unread reference fields are passed as null; the constructor ignores them because
            // their mask bits are set.
            localCtor.newInstance(name, id, gameId, identifiedName, point, memberInfo, rankingInfo, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TeamInfo?) {
        // A null TeamInfo is rejected rather than written as JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("id"); stringAdapter.toJson(writer, value.id)
        writer.name("game_id"); stringAdapter.toJson(writer, value.gameId)
        writer.name("identified_name"); stringAdapter.toJson(writer, value.identifiedName)
        writer.name("point"); intAdapter.toJson(writer, value.point)
        writer.name("member_info"); memberInfoListAdapter.toJson(writer, value.memberInfo)
        writer.name("ranking"); rankingInfoAdapter.toJson(writer, value.rankingInfo)
        writer.endObject()
    }

    override fun toString(): String = StringUtils.format(30, "GeneratedJsonAdapter(TeamInfo)")
}
