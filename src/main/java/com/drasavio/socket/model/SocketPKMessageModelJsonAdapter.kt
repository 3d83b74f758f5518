/*
 * Converts SocketPKMessageModel to and from JSON with Moshi. fromJson reads the four known keys in
 * any order, skips all others, and records in a bit mask which keys were seen. When all four
 * appeared it calls the normal constructor; otherwise it calls Kotlin's default-argument
 * constructor through reflection, so absent keys take their declared defaults. toJson always
 * writes all four keys.
 */
package com.drasavio.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import text.StringUtils
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocketPKMessageModelJsonAdapter(moshi: Moshi) : JsonAdapter<SocketPKMessageModel>() {

    /**
     * The index in this list is what selectName returns, so the when branches 0 to 3 depend on
     * this order.
     */
    private val options = Options.of("type", "cmd", "data", "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "type"
    )

    private val messageDataAdapter: JsonAdapter<PKMessageModel?> = moshi.adapter(
        PKMessageModel::class.java, emptySet(), "messageData"
    )

    /**
     * The reflective constructor is looked up once and reused; volatile makes a value stored by
     * one thread visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<SocketPKMessageModel>? = null

    override fun fromJson(reader: JsonReader): SocketPKMessageModel {
        reader.beginObject()
        // Starts with every bit set; reading a key clears its bit, and a bit still set later tells
        // the default constructor to use that parameter's default.
        var flags = -1
        var type: String? = null
        var cmd: String? = null
        var messageData: PKMessageModel? = null
        var id: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    // A key present with an explicit JSON null still clears the bit, so type
                    // becomes null rather than "invitation".
                    flags = flags and 0x0001.inv()
                }
                1 -> {
                    cmd = stringAdapter.fromJson(reader)
                    flags = flags and 0x0002.inv()
                }
                2 -> {
                    messageData = messageDataAdapter.fromJson(reader)
                    flags = flags and 0x0004.inv()
                }
                3 -> {
                    id = stringAdapter.fromJson(reader)
                    flags = flags and 0x0008.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffff0 means bits 0 to 3 are all cleared. If the JSON held only type and id, flags
        // is 0xfffffff6, so cmd defaults to "" and messageData to PKMessageModel().
        return if (flags == 0xfffffff0.toInt()) {
            SocketPKMessageModel(type, cmd, messageData, id)
        } else {
            var constructor: Constructor<SocketPKMessageModel>? = this.constructorRef
            if (constructor == null) {
                val parameterTypes = arrayOf<Class<*>>(
                    String::class.java,
                    String::class.java,
                    PKMessageModel::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER!!
                )
                val ctor = SocketPKMessageModel::class.java.getDeclaredConstructor(*parameterTypes)
                this.constructorRef = ctor
                constructor = ctor
            }
            val arguments = arrayOfNulls<Any>(6)
            arguments[0] = type
            arguments[1] = cmd
            arguments[2] = messageData
            arguments[3] = id
            arguments[4] = flags
            // The last slot is the default-constructor marker, passed as null.
            arguments[5] = null
            val instance = constructor.newInstance(*arguments)
            instance
        }
    }

    override fun toJson(writer: JsonWriter, value: SocketPKMessageModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("cmd")
        stringAdapter.toJson(writer, value.cmd)
        writer.name("data")
        messageDataAdapter.toJson(writer, value.messageData)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String {
        return StringUtils.format(42, "GeneratedJsonAdapter(SocketPKMessageModel)")
    }
}
