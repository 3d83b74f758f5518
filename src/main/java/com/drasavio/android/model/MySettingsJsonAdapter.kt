/*
 * Converts MySettings to and from a JSON object with nine snake_case keys, handing each value to a
 * shared String, Long or Boolean adapter obtained from Moshi. fromJson reads keys in any order
 * into nullable locals and records in a bitmask which keys were seen. When all nine appear, it
 * calls the public constructor directly; otherwise it calls the Kotlin default-argument
 * constructor, found by reflection and cached in settingsConstructor. The key list, the when
 * branches, the bit values and MySettings' constructor parameter order must all stay aligned.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import app.util.StringUtils
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MySettingsJsonAdapter(moshi: Moshi) : JsonAdapter<MySettings>() {
    /**
     * The index of each name here is what selectName returns, so branch 0 is last_read_message_id
     * and branch 8 is updated_at; reordering this list without reordering the branches assigns
     * values to the wrong properties.
     */
    private val settingsOptions: Options = Options.of(
        "last_read_message_id",
        "deleted_at",
        "pinned",
        "pinned_at",
        "muted",
        "current_action",
        "action_expire_at",
        "created_at",
        "updated_at"
    )

    /**
     * One adapter instance serves both String properties, and longAdapter below serves all five
     * Long ones; the third argument is a property name passed to Moshi, not a JSON key.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "lastReadMessageId"
    )

    private val longAdapter:JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "deletedAt"
    )

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "pinned"
    )

    override fun toString(): String {
        // 32 is the length of the literal that follows.
        return StringUtils.generatedAdapterName(32, "GeneratedJsonAdapter(MySettings)")
    }


    override fun fromJson(reader: JsonReader): MySettings? {

        reader.beginObject()
        var lastReadMessageId: String? = null
        var deletedAt: Long? = null
        var pinned: Boolean? = null
        var pinnedAt: Long? = null
        var muted: Boolean? = null
        var currentAction: String? = null
        var actionExpireAt: Long? = null
        var createdAt: Long? = null
        var updatedAt: Long? = null
        // Each property read clears its bit; -512 means all nine were present
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(settingsOptions)) {
                -1 -> {
                    // selectName returned -1 for a key not in settingsOptions, so both its name
                    // and its whole value, even a nested object or array, are skipped to keep the
                    // reader in step.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A present key clears its bit even when its value is JSON null, so an
                    // explicit null reaches the constructor as null rather than the default; a
                    // repeated key overwrites the earlier value.
                    lastReadMessageId = stringAdapter.fromJson(reader)
                    mask = (mask and 1.inv())
                }

                1 -> {
                    deletedAt = longAdapter.fromJson(reader)
                    mask = (mask and 2.inv())
                }

                2 -> {
                    pinned = booleanAdapter.fromJson(reader)
                    mask = (mask and 4.inv())
                }

                3 -> {
                    pinnedAt = longAdapter.fromJson(reader)
                    mask = (mask and 8.inv())

                }

                4 -> {
                    muted = booleanAdapter.fromJson(reader)
                    mask = (mask and 0x10.inv())
                }

                5 -> {
                    currentAction = stringAdapter.fromJson(reader)
                    mask = (mask and 0x20.inv())
                }

                6 -> {
                    actionExpireAt = longAdapter.fromJson(reader)
                    mask = (mask and 0x40.inv())
                }

                7 -> {
                    createdAt = longAdapter.fromJson(reader)
                    mask = (mask and 0x80.inv())

                }

                8 -> {
                    updatedAt = longAdapter.fromJson(reader)
                    mask = (mask and 0x100.inv())
                }
            }
        }

        reader.endObject()
        // -512 is -1 with the low nine bits cleared. Example: if only pinned is absent, bit 2
        // stays set and mask is -508, so the else branch runs.
        if (mask == -512) {
            return MySettings(
                lastReadMessageId,
                deletedAt,
                pinned,
                pinnedAt,
                muted,
                currentAction,
                actionExpireAt,
                createdAt,
                updatedAt
            )
        } else {
            // Missing properties: use the synthetic constructor that applies the defaults
            var localConstructor = this.settingsConstructor
            // The lookup is lazy and unsynchronized, so two threads may both resolve it, but they
            // fetch the same signature and either result can be stored.
            if (localConstructor == null) {
                // The parameters are the nine property types in constructor order, then the Int
                // bitmask, then the marker; they must match MySettings exactly or
                // getDeclaredConstructor throws NoSuchMethodException at runtime.
                localConstructor =
                    MySettings::class.java.getDeclaredConstructor(
                        String::class.java,
                        Long::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Long::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        Long::class.javaObjectType,
                        Long::class.javaObjectType,
                        Long::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.settingsConstructor = localConstructor
            }
            // Each set bit in mask tells the synthetic constructor to ignore the passed argument
            // and use that property's declared default.
            val settings: MySettings? = localConstructor.newInstance(
                lastReadMessageId,
                deletedAt,
                pinned,
                pinnedAt,
                muted,
                currentAction,
                actionExpireAt,
                createdAt,
                updatedAt,
                mask,
                null as DefaultConstructorMarker?
            )
            return settings
        }
    }

    override fun toJson(writer: JsonWriter, value: MySettings?) {

        // Null values are rejected here; callers that need a null written wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Every key name is written in a fixed order, whatever the property values are.
            writer.beginObject()
            writer.name("last_read_message_id")
            this.stringAdapter.toJson(writer, value.lastReadMessageId)
            writer.name("deleted_at")
            this.longAdapter.toJson(writer, value.deletedAt)
            writer.name("pinned")
            this.booleanAdapter.toJson(writer, value.pinned)
            writer.name("pinned_at")
            this.longAdapter.toJson(writer, value.pinnedAt)
            writer.name("muted")
            this.booleanAdapter.toJson(writer, value.muted)
            writer.name("current_action")
            this.stringAdapter.toJson(writer, value.currentAction)
            writer.name("action_expire_at")
            this.longAdapter.toJson(writer, value.actionExpireAt)
            writer.name("created_at")
            this.longAdapter.toJson(writer, value.createdAt)
            writer.name("updated_at")
            this.longAdapter.toJson(writer, value.updatedAt)
            writer.endObject()
        }

    }

    /**
     * Volatile, so a constructor cached by one thread is visible to others without locking.
     */
    @Volatile
    private var settingsConstructor: Constructor<MySettings>? = null

}
