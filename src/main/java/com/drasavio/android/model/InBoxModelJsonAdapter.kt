package com.drasavio.android.model

import C4.b_2
import U7.F_2
import U7.s_2
import U7.v_2
import U7.y_2
import V7.e_2
import java.lang.reflect.Constructor

class InBoxModelJsonAdapter(
    moshi: F_2
) : s_2<InBoxModel>() {
    /**
     * Order must match the indexes in the when below and the bits of mask0, from created_at as bit
     * 0 through variables as bit 7.
     */
    private val options: b_2 = b_2.q("created_at", "category", "id", "content", "read", "icon", "template_id", "variables")

    private val longAdapter: s_2<Long?> = moshi.c(Long::class.java, emptySet(),
      "createdAt")

    private val nullableStringAdapter: s_2<String?> = moshi.c(String::class.java,
        emptySet(), "category")

    private val stringAdapter: s_2<String?> = moshi.c(String::class.java, emptySet(),
      "id")

    private val contentAdapter: s_2<ContentInBoxModel?> =
        moshi.c(ContentInBoxModel::class.java, emptySet(), "content")

    private val booleanAdapter: s_2<Boolean?> = moshi.c(Boolean::class.java,
        emptySet(), "read")

    private val variablesAdapter: s_2<InBoxVariablesModel?> =
        moshi.c(InBoxVariablesModel::class.java, emptySet(), "variables")

    @Volatile
    private var constructorRef: Constructor<InBoxModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(InBoxModel)"

    override fun a(reader: v_2): InBoxModel {
        // Every bit starts set; reading a key clears its bit, and bits still set pick the declared
        // default for that parameter.
        var mask0 = -1
        var createdAt: Long? = 0L
        var category: String? = null
        var id: String? = null
        var content: ContentInBoxModel? = null
        var read: Boolean? = false
        var icon: String? = null
        var templateId: String? = null
        var variables: InBoxVariablesModel? = null
        reader.c()
        while (reader.s()) {
            when (reader.p0(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.q0()
                    reader.r0()
                }
                0 -> {
                    // An explicit JSON null for a non-null property throws rather than falling
                    // back to the default; only an absent key gets the default.
                    createdAt = longAdapter.a(reader) ?: throw e_2.m(
                            "createdAt", "created_at", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // category and templateId accept null, so no check here.
                    category = nullableStringAdapter.a(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // stringAdapter and nullableStringAdapter are resolved the same way; the
                    // difference is only the null check made here.
                    id = stringAdapter.a(reader) ?: throw e_2.m("id",
                            "id", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    content = contentAdapter.a(reader) ?: throw e_2.m(
                            "content", "content", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    read = booleanAdapter.a(reader) ?: throw e_2.m("read",
                            "read", reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    icon = stringAdapter.a(reader) ?: throw e_2.m("icon",
                            "icon", reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    templateId = nullableStringAdapter.a(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    variables = variablesAdapter.a(reader)
                    mask0 = mask0 and 128.inv()
                }
            }
        }
        reader.m()
        // -256 means bits 0 to 7 are all cleared, so all eight keys were present and none of the
        // !! below can fail, since each non-null field threw earlier if it read null.
        return if (mask0 == -256) {
            InBoxModel(createdAt!!, category, id!!, content!!, read!!, icon!!, templateId, variables)
        } else {
            // Used when any key is missing; the extra Int and marker parameters belong to the
            // constructor that fills in defaults, which is cached after the first lookup.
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
                e_2.c
            ).also {
                constructorRef = it
            }
            // Absent fields pass their initial values here, but the constructor uses the declared
            // defaults for any parameter whose mask bit is still set, e.g. an empty string for a
            // missing id.
            localConstructor.newInstance(createdAt, category, id, content, read, icon, templateId,
                  variables, mask0, null)
        }
    }

    override fun f(writer: y_2, value: InBoxModel?) {
        // Only a non-null value can be written; the message names nullSafe() as the way to accept
        // null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        // Writes every key, including the nullable ones, so category, templateId and variables
        // appear even when null if the writer emits nulls.
        writer.r("created_at")
        longAdapter.f(writer, value.createdAt)
        writer.r("category")
        nullableStringAdapter.f(writer, value.category)
        writer.r("id")
        stringAdapter.f(writer, value.id)
        writer.r("content")
        contentAdapter.f(writer, value.content)
        writer.r("read")
        booleanAdapter.f(writer, value.read)
        writer.r("icon")
        stringAdapter.f(writer, value.icon)
        writer.r("template_id")
        nullableStringAdapter.f(writer, value.templateId)
        writer.r("variables")
        variablesAdapter.f(writer, value.variables)
        writer.g()
    }
}
