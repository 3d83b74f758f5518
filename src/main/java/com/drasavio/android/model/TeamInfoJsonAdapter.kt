/*
 * Moshi adapter that maps a six-key JSON object onto TeamInfo and back. fromJson reads the keys in
 * any order and fails with the exception from Util.unexpectedNull if any key holds a JSON null. It
 * marks each key it has seen by clearing that key's bit in mask0. When all six keys were seen it
 * calls the primary constructor. Otherwise it reflectively calls the Kotlin defaults constructor,
 * so missing keys take TeamInfo's defaults. toJson always writes all six keys in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.drasavio.socket.model.MemberInfo
import java.lang.reflect.Constructor

@Suppress("unused", "ClassName")
public class TeamInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TeamInfo>() {
    /**
     * The positions in this list are the indexes that the when branches in fromJson match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "id", "game_id",
            "identified_name", "point", "member_info")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "point")

    /**
     * A parameterized List<MemberInfo> type, so each element goes through Moshi's adapter for
     * MemberInfo.
     */
    private val listOfMemberInfoAdapter: JsonAdapter<List<MemberInfo>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MemberInfo::class.java), emptySet(),
            "memberInfo")

    @Volatile
    private var constructorRef: Constructor<TeamInfo>? = null

    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("TeamInfo").append(')')
        }

    override fun fromJson(reader: JsonReader): TeamInfo {
        var name: String? = null
        var id: String? = null
        var gameId: String? = null
        var identifiedName: String? = null
        // This starts at 0 rather than null because the reflective constructor takes a primitive
        // int here. Passing null would fail when unboxing, while the value itself is ignored
        // whenever the point bit stays set.
        var point: Int? = 0
        var memberInfo: List<MemberInfo>? = null
        // Bits 0 to 5 track name, id, game_id, identified_name, point and member_info, and each
        // bit clears once its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    id = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    gameId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("gameId", "game_id", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    identifiedName = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("identifiedName", "identified_name", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    point = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("point", "point", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    memberInfo = listOfMemberInfoAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("memberInfo", "member_info", reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -64 has the low six bits cleared, so every key was read and the non-null assertions
        // below cannot fail.
        if (mask0 == -64) {
            return TeamInfo(
                name = name!!,
                id = id!!,
                gameId = gameId!!,
                identifiedName = identifiedName!!,
                point = point!!,
                memberInfo = memberInfo!!
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<TeamInfo>? = constructorRef
            if (localConstructor == null) {
                // The signature is the six fields, then the int mask, then the marker type that
                // picks out the defaults constructor.
                localConstructor = TeamInfo::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // For example, input with only name and id gives mask0 = -4 and leaves bits 2 to 5
            // set. In that case gameId and identifiedName become "", point becomes 0 and
            // memberInfo becomes an empty list.
            return localConstructor.newInstance(
                name,
                id,
                gameId,
                identifiedName,
                point,
                memberInfo,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, `value_`: TeamInfo?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("game_id")
        stringAdapter.toJson(writer, value_.gameId)
        writer.name("identified_name")
        stringAdapter.toJson(writer, value_.identifiedName)
        writer.name("point")
        intAdapter.toJson(writer, value_.point)
        writer.name("member_info")
        listOfMemberInfoAdapter.toJson(writer, value_.memberInfo)
        writer.endObject()
    }
}
