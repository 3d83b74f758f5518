/*
 * Each object is one of several unrelated callbacks, and the pair (kind, target) decides which:
 * each constructor picks the kind and fills target, and each method then casts target to the type
 * its role needs. Kind 14 holds an item list, kinds 15 and 16 hold an empty map, and kind 24 holds
 * a CameraX quirk. The visitor methods write into a FileMetadata target, create() reads a holder
 * target, and addEntry fills a LinkedHashMap. A method called on an object built for another role
 * fails with ClassCastException.
 */
package app.ui.binding

import androidx.appcompat.widget.w1_2
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.camera.core.impl.Quirks
import cache.CacheEntry
import executor.ExecutorServiceWrapper
import descriptors.ClassDescriptor
import descriptors.FieldDescriptor
import errors.KronosException
import executors.ExecutorBundle
import executors.SchedulerConfig
import executors.TimingConfig
import factory.ObjectFactory
import items.ItemModel
import items.ItemsHolder
import layouts.IncludedLayouts
import metadata.FieldValueVisitor
import metadata.FileMetadata
import values.FieldValue
import visitors.FieldVisitor
import visitors.MessageVisitor
import java.util.concurrent.ConcurrentHashMap

/**
 * The kinds of CallbackAdapter that no code of the app constructs, moved out of it: merged library
 * callbacks (Kotlin metadata field visiting, executor bundle factory, CameraX quirks, item and cache
 * entry lists; the home feed's post-row callback, kind 17, is back in CallbackAdapter). Their classes
 * exist nowhere in the tree, so this file stays out of the build.
 */
class CallbackAdapterLibraryKinds(var target: Any?, val kind: Int) :
    MessageVisitor,
    ObjectFactory {

    /**
     * Kind 14: target ends as the item list. With flag bit 0 set, firstDefaultIndex 2 and four
     * items, items 2 and 3 get flag bit 2 and isDefault, and items 0 and 1 pass through unchanged.
     * With bit 0 clear, the list is kept as given.
     */
    constructor(holder: ItemsHolder) : this(null, 14) {
        var items: List<ItemModel> = holder.items
        if ((holder.flags and 1) == 1) {
            val firstDefault = holder.firstDefaultIndex
            items = items.mapIndexed { index, item ->
                var entry = item
                if (index >= firstDefault) {
                    val builder = ItemModel.toBuilder(entry)
                    builder.flags = builder.flags or 2
                    builder.isDefault = true
                    entry = builder.buildPartial()
                    // buildPartial does not check the entry, so the check is made here, and one
                    // uninitialized entry aborts the whole constructor with KronosException.
                    if (!entry.isInitialized()) {
                        throw KronosException()
                    }
                }
                entry
            }
        }
        target = items
    }

    /**
     * Only kinds 15 and 16 get a map, and any other kind leaves target null. addEntry casts to
     * LinkedHashMap, so only a kind 16 object can take entries.
     */
    constructor(kind: Int) : this(null, kind) {
        when (kind) {
            15 -> target = ConcurrentHashMap<Any, Any>()
            16 -> target = LinkedHashMap<Any, Any>()
        }
    }

    /**
     * Quirks.get returns null when the quirk is absent, so target is then null.
     */
    constructor(quirks: Quirks) : this(null, 24) {
        target = quirks.get(CaptureSessionOnClosedNotCalledQuirk::class.java)
    }

    /**
     * "data" and "filePartClassNames" share visitor index 0, "strings" gets index 1, and any other
     * name gets no visitor.
     */
    override fun visitField(field: FieldDescriptor): FieldVisitor? {
        val name = field.name()
        return when {
            "data" == name || "filePartClassNames" == name -> FieldValueVisitor(this, 0)
            "strings" == name -> FieldValueVisitor(this, 1)
            else -> null
        }
    }

    override fun onUnknownField(field: FieldDescriptor, classDescriptor: ClassDescriptor, entryName: FieldDescriptor) {
    }

    override fun createNestedVisitor(classDescriptor: ClassDescriptor, field: FieldDescriptor): MessageVisitor? {
        return null
    }

    /**
     * The cast to FileMetadata comes before the name check, so a wrong target throws even for an
     * ignored name. A non-IntArray version keeps the old value, while a non-String
     * multifileClassName clears the field to null.
     */
    override fun setFieldValue(field: FieldDescriptor, value: Any?) {
        val name = field.name()
        val isVersion = "version" == name
        val metadata = target as FileMetadata
        if (isVersion) {
            if (value is IntArray) {
                metadata.version = value
            }
        } else if ("multifileClassName" == name) {
            metadata.multifileClassName = if (value is String) value else null
        }
    }

    override fun onFieldFound(field: FieldDescriptor, value: FieldValue) {
    }

    override fun visitEnd() {
    }

    /**
     * The holder's seven fields are cast to the constructor's parameter types in order, and any
     * mismatch throws ClassCastException.
     */
    override fun create(): Any {
        val holder = target as w1_2
        return ExecutorBundle(
            holder.a as ExecutorServiceWrapper,
            holder.b as ExecutorServiceWrapper,
            holder.c as ExecutorServiceWrapper,
            holder.d as ExecutorServiceWrapper,
            holder.e as SchedulerConfig,
            holder.f as TimingConfig,
            holder.g as IncludedLayouts
        )
    }

    /**
     * Reads the kind 14 list; an index outside it throws.
     */
    fun getItem(index: Int): ItemModel {
        return (target as List<ItemModel>)[index]
    }

    /**
     * Entries are keyed by their first key, and entries with no keys are ignored. The first entry
     * for a key wins: adding keys [5, 9] and then [5] keeps the first entry.
     */
    fun addEntry(entry: CacheEntry) {
        val keys = entry.keys
        if (keys.isNotEmpty()) {
            val entries = target as LinkedHashMap<Long, CacheEntry>
            if (!entries.containsKey(keys[0])) {
                entries[entry.keys[0]] = entry
            }
        }
    }
}
