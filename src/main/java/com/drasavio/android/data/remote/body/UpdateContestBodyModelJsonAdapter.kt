/*
 * Converts UpdateContestBodyModel to and from a JSON object with the keys action, contest_id, data
 * and options. fromJson reads the object in one pass and skips unknown keys. action and contest_id
 * must be present and non-null. Whether data and options appeared is tracked in a bit mask. The
 * mask decides between the plain constructor and a defaults constructor, which is looked up by
 * reflection and cached in constructorRef. toJson always writes all four keys in a fixed order.
 */
package com.drasavio.android.data.remote.body

import com.drasavio.android.model.ContestModel
import com.squareup.moshi.JsonReader.Options
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import util.StringUtils

class UpdateContestBodyModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateContestBodyModel>() {

    /**
     * Set on first use of the defaults path in fromJson and volatile so other threads see it; if
     * two threads race, each performs the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateContestBodyModel>? = null

    /**
     * Key order fixes the indices returned by selectName: action 0, contest_id 1, data 2, options
     * 3.
     */
    private val options: Options = Options.of(
        "action",
        "contest_id",
        "data",
        "options"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        kotlin.collections.emptySet(),
        "action"
    )
    private val contestModelAdapter: JsonAdapter<ContestModel?> = moshi.adapter(
        ContestModel::class.java,
        kotlin.collections.emptySet(),
        "data"
    )
    private val listOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        kotlin.collections.emptySet(),
        "options"
    )

    /**
     * Two failure kinds: an explicit null for action or contest_id throws unexpectedNull as soon
     * as it is read, while a key that never appears throws missingProperty after the object is
     * closed.
     */
    override fun fromJson(reader: JsonReader): UpdateContestBodyModel {
        var action: String? = null
        var contestId: String? = null
        var data: ContestModel? = null
        var options: List<String>? = null
        // Cleared bits mark optional properties that were present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "action",
                        "action",
                        reader
                    )
                }
                1 -> {
                    contestId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "contestId",
                        "contest_id",
                        reader
                    )
                }
                2 -> {
                    data = contestModelAdapter.fromJson(reader)
                    // Clears bit 2, the position of data among the constructor parameters; an
                    // explicit JSON null also clears it, so null is passed instead of the default.
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    options = listOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // -13 is -1 with bits 2 and 3 cleared (-1 and not 4 and not 8), so both data and options
        // were seen; if only data appeared, the mask stays -5 and the else branch runs.
        if (mask0 == -13) {
            return UpdateContestBodyModel(
                action = action ?: throw Util.missingProperty("action", "action", reader),
                contestId = contestId ?: throw Util.missingProperty(
                    "contestId",
                    "contest_id",
                    reader
                ),
                data = data,
                options = options
            )
        } else {
            // Missing optional properties fall back to their defaults through the synthetic constructor
            val localConstructor = this.constructorRef
                ?: UpdateContestBodyModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    ContestModel::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Each set bit in mask0 makes the constructor use the default for that parameter, so
            // with mask -5 options gets its default; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                action ?: throw Util.missingProperty("action", "action", reader),
                contestId ?: throw Util.missingProperty(
                    "contestId",
                    "contest_id",
                    reader
                ),
                data,
                options,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null; data and options are written even when
     * null, and Moshi's writer then drops those keys unless serializeNulls is enabled.
     */
    override fun toJson(writer: JsonWriter, value: UpdateContestBodyModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("contest_id")
        stringAdapter.toJson(writer, value.contestId)
        writer.name("data")
        contestModelAdapter.toJson(writer, value.data)
        writer.name("options")
        listOfStringAdapter.toJson(writer, value.options)
        writer.endObject()
    }

    override fun toString(): String {
        // The label passes through StringUtils.d before it is returned.
        return StringUtils.d(44, "GeneratedJsonAdapter(UpdateContestBodyModel)")
    }
}
