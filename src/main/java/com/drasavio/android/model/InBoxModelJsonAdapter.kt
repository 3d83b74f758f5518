/*
 * Converts InBoxModel to and from its JSON object, which uses snake_case keys such as created_at
 * and template_id. fromJson decodes each known key through a per-type adapter from the Moshi
 * instance, rejects explicit nulls for non-null properties, and records in a bitmask which keys it
 * saw. When all eight keys appear it calls the primary constructor. Otherwise it calls the
 * constructor Kotlin provides for default arguments, found reflectively once and then cached, so
 * missing properties take the defaults declared on InBoxModel. toJson writes every property under
 * its JSON key.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InBoxModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InBoxModel>() {
    /**
     * The index order here must match the when branches in fromJson and the mask bit each branch
     * clears.
     */
    private val options: Options = Options.of("created_at", "category", "id", "content", "read", "icon", "template_id", "variables")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.java, emptySet(),
      "createdAt")

    /**
     * Both string adapters come from the same Moshi lookup. They differ only in how fromJson
     * treats a null result: it is kept for category and templateId, but rejected for id and icon.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "category")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

    private val contentAdapter: JsonAdapter<ContentInBoxModel?> =
        moshi.adapter(ContentInBoxModel::class.java, emptySet(), "content")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
        emptySet(), "read")

    private val variablesAdapter: JsonAdapter<InBoxVariablesModel?> =
        moshi.adapter(InBoxVariablesModel::class.java, emptySet(), "variables")

    @Volatile
    private var constructorRef: Constructor<InBoxModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(InBoxModel)"

    override fun fromJson(reader: JsonReader): InBoxModel {
        var mask0 = -1
        // createdAt and read start as 0L and false because the defaults constructor takes
        // primitive long and boolean parameters. When their bits stay set, these placeholders are
        // ignored and the declared defaults are used instead.
        var createdAt: Long? = 0L
        var category: String? = null
        var id: String? = null
        var content: ContentInBoxModel? = null
        var read: Boolean? = false
        var icon: String? = null
        var templateId: String? = null
        var variables: InBoxVariablesModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Util.unexpectedNull builds an exception that names both the Kotlin property
                    // and the JSON key, together with the reader's path.
                    createdAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "createdAt", "created_at", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    category = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "content", "content", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    read = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("read",
                            "read", reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon",
                            "icon", reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    templateId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    variables = variablesAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
            }
        }
        reader.endObject()
        // -256 is -1 with the low eight bits cleared, so it means every key was present. Example:
        // an object with only id and content clears bits 4 and 8, giving -13. The defaults path
        // then runs, so category becomes "", icon becomes "", read becomes false and createdAt
        // becomes 0.
        return if (mask0 == -256) {
            InBoxModel(createdAt!!, category, id!!, content!!, read!!, icon!!, templateId, variables)
        } else {
            val localConstructor = constructorRef ?: InBoxModel::class.java.getDeclaredConstructor(
                Long::class.java,
                String::class.java,
                String::class.java,
                ContentInBoxModel::class.java,
                Boolean::class.java,
                String::class.java,
                String::class.java,
                InBoxVariablesModel::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            // Absent non-null properties such as icon arrive here as null. The constructor ignores
            // them because their mask bits are still set.
            localConstructor.newInstance(createdAt, category, id, content, read, icon, templateId,
                  variables, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: InBoxModel?) {
        // A null value is refused rather than written as JSON null; callers that need nulls must
        // wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created_at")
        longAdapter.toJson(writer, value.createdAt)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value.category)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("content")
        contentAdapter.toJson(writer, value.content)
        writer.name("read")
        booleanAdapter.toJson(writer, value.read)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.name("template_id")
        nullableStringAdapter.toJson(writer, value.templateId)
        writer.name("variables")
        variablesAdapter.toJson(writer, value.variables)
        writer.endObject()
    }
}
