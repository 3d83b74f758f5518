/*
 * Converts NewMemberModel to and from JSON with Moshi. fromJson reads id, display_name, slug,
 * date_joined and avatar, clearing one mask bit for each key it sees. When all five are present,
 * it calls the constructor directly. Otherwise a cached reflective constructor fills the missing
 * values from the defaults declared in NewMemberModel. toJson writes the same five keys in the
 * same order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewMemberModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NewMemberModel>() {
    private val options: Options = Options.of("id", "display_name", "slug", "date_joined", "avatar")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Adapter for primitive longs; fromJson rejects a null result from it.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "dateJoined")

    private val avatarModelAdapter: JsonAdapter<AvatarModel?> = moshi.adapter(AvatarModel::class.java, emptySet(), "avatar")

    @Volatile
    private var constructorRef: Constructor<NewMemberModel>? = null

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(NewMemberModel)") }

    override fun fromJson(reader: JsonReader): NewMemberModel {
        var id: String? = null
        var displayName: String? = null
        var slug: String? = null
        var dateJoined = 0L
        // Starts as null, but an absent avatar key still ends up as AvatarModel() through the
        // constructor default. An explicit JSON null keeps avatar null, because reading the key
        // clears its bit.
        var avatar: AvatarModel? = null
        // A cleared bit marks a field read from JSON; set bits fall back to the constructor defaults
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    displayName = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    slug = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // dateJoined is a non-null Long, so a JSON null throws, and the error names
                    // both the property and its JSON key.
                    dateJoined = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateJoined", "date_joined", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    avatar = avatarModelAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // Unknown keys are dropped along with their whole value. A key repeated in the
                    // object overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all five bits turns -1 into -32. For example, JSON holding only id gives a mask
        // of -2, so dateJoined falls back to 0L and avatar to AvatarModel().
        if (mask == -32) {
            return NewMemberModel(id, displayName, slug, dateJoined, avatar)
        }
        val constructor = constructorRef ?: NewMemberModel::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Long::class.java,
            AvatarModel::class.java,
            Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // The trailing null fills the marker parameter, and the mask tells the constructor which
        // arguments to replace with their defaults.
        return constructor.newInstance(id, displayName, slug, dateJoined, avatar, mask, null)
    }

    override fun toJson(
        writer: JsonWriter,
        nullableNewMemberModel: NewMemberModel?,
    ) {
        val newMemberModel = nullableNewMemberModel ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, newMemberModel.id)
        writer.name("display_name")
        stringAdapter.toJson(writer, newMemberModel.displayName)
        writer.name("slug")
        stringAdapter.toJson(writer, newMemberModel.slug)
        writer.name("date_joined")
        longAdapter.toJson(writer, newMemberModel.dateJoined)
        writer.name("avatar")
        avatarModelAdapter.toJson(writer, newMemberModel.avatar)
        writer.endObject()
    }
}
