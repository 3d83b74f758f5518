/*
 * Converts CollectionsPostModel to and from a JSON object with seven keys, using one Moshi adapter
 * for each value type. fromJson reads each recognized key into a local and skips unknown keys. It
 * also notes in a mask whether "in_collection" appeared, because that is the model's only property
 * with a default. The model is then built through the primary constructor, or through a
 * defaults-aware constructor found by reflection and cached in a volatile field. toJson writes all
 * seven keys in the same order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CollectionsPostModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CollectionsPostModel>() {

    /**
     * The position of each key in this list is the index selectName returns, and the when branches
     * in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "post_count", "shareable_url", "created_at", "add_new_at", "in_collection"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Boxed Java types are requested because the matching properties are nullable, and the same
     * boxed types appear in the reflective constructor lookup below.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "postCount")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "createdAt")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isChecked")

    @Volatile
    private var constructorRef: Constructor<CollectionsPostModel>? = null

    override fun fromJson(reader: JsonReader): CollectionsPostModel? {
        var id: String? = null
        var name: String? = null
        var postCount: Int? = null
        var shareableUrl: String? = null
        var createdAt: Long? = null
        var addNewAt: Long? = null
        var checked: Boolean? = null
        // -65 means "in_collection" was read; otherwise the constructor applies its default
        var mask = -1

        with(reader) {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> id = nullableStringAdapter.fromJson(this)
                    1 -> name = nullableStringAdapter.fromJson(this)
                    2 -> postCount = nullableIntAdapter.fromJson(this)
                    3 -> shareableUrl = nullableStringAdapter.fromJson(this)
                    4 -> createdAt = nullableLongAdapter.fromJson(this)
                    5 -> addNewAt = nullableLongAdapter.fromJson(this)
                    6 -> {
                        checked = nullableBooleanAdapter.fromJson(this)
                        // -65 is -1 with bit 6 (value 64) cleared, which matches "in_collection"
                        // at parameter index 6. An explicit JSON null still takes this path, so
                        // isChecked becomes null rather than false.
                        mask = -65
                    }
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
        }

        // For example, {"id":"a"} leaves the mask at -1, so the defaults constructor runs:
        // isChecked comes out false, and the other absent fields stay null.
        return if (mask == -65) {
            CollectionsPostModel(id, name, postCount, shareableUrl, createdAt, addNewAt, checked)
        } else {
            // The parameter types are the seven boxed property types, then the Int mask and the
            // marker, matching the arguments passed to newInstance below.
            val ctor = constructorRef ?: CollectionsPostModel::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.javaObjectType,
                String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
                Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            ctor.newInstance(id, name, postCount, shareableUrl, createdAt, addNewAt, checked, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CollectionsPostModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("id"); nullableStringAdapter.toJson(this, value.id)
            name("name"); nullableStringAdapter.toJson(this, value.name)
            name("post_count"); nullableIntAdapter.toJson(this, value.postCount)
            name("shareable_url"); nullableStringAdapter.toJson(this, value.shareableUrl)
            name("created_at"); nullableLongAdapter.toJson(this, value.createdAt)
            name("add_new_at"); nullableLongAdapter.toJson(this, value.addNewAt)
            name("in_collection"); nullableBooleanAdapter.toJson(this, value.isChecked)
            endObject()
        }
    }

    override fun toString() = "GeneratedJsonAdapter(CollectionsPostModel)"
}
