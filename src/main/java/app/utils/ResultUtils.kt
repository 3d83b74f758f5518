package app.utils

import app.util.ClassTags
import kotlin.reflect.KClass

/** Class tags for fragment transactions and log lines, under the names that callers use (see ClassTags). */
object ResultUtils {
    @JvmStatic fun tagOf(kClass: KClass<*>): String = ClassTags.tagOf(kClass)
    @JvmStatic fun tagFor(kClass: KClass<*>): String = ClassTags.tagOf(kClass)
    @JvmStatic fun classTag(kClass: KClass<*>): String = ClassTags.tagOf(kClass)
}
