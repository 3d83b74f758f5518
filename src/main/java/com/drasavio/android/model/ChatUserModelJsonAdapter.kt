/*
 * Converts ChatUserModel to and from a JSON object keyed id, name, avatar and slug. Reading passes
 * each value to the String or avatar adapter and records which keys it saw in a bit mask. That
 * mask picks either the plain constructor or a reflected defaults constructor. Writing emits all
 * four keys in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for the ChatUserModel POJO.
 */
class ChatUserModelJsonAdapter(moshi: Moshi) : JsonAdapter<ChatUserModel>() {

    /**
     * Key order here fixes the indices selectName returns, and the when branches in fromJson
     * depend on those indices.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of( "id", "name", "avatar", "slug" )
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")
    private val avatarModelAdapter: JsonAdapter<AvatarModel> =
        moshi.adapter(AvatarModel::class.java, emptySet(), "avatar")

    /**
     * Caches the reflected defaults constructor; concurrent first calls may each look it up and
     * store it.
     */
    @Volatile
    private var constructorRef: Constructor<ChatUserModel>? = null

    override fun fromJson(reader: JsonReader): ChatUserModel {
        var id: String? = null
        var name: String? = null
        var avatar:  AvatarModel? = null
        var slug:  String? = null

        // All bits start set, and each key read clears its own bit (id 1, name 2, avatar 4, slug
        // 8).
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    avatar = avatarModelAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    slug = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // Only -16 means all four low bits were cleared, so every key was present. Example: JSON
        // with only id and slug leaves mask at -10, so the else branch runs.
        return if (mask == -16) {
            ChatUserModel(
                id =id,
                name =name,
                avatar = avatar,
                slug = slug,
            )
        } else {
            // Set bits in mask tell the defaults constructor which parameters take their declared
            // defaults; the trailing null fills the marker parameter.
            val localConstructor: Constructor<ChatUserModel> = constructorRef ?:
                ChatUserModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    AvatarModel::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER

                )
                    .also { constructorRef = it }

            localConstructor.newInstance( id, name, avatar, slug, mask, null)
        }

    }

    /**
     * Null values are rejected; nullable writes need the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value : ChatUserModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("avatar")
        avatarModelAdapter.toJson(writer, value.avatar)
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.endObject()
    }

    override fun toString(): String= ("GeneratedJsonAdapter(" + "ChatUserModel" + ")")
}
