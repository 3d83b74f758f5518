package app.util

import kotlin.reflect.KClass

/** The tag of a class, for fragment transactions and log lines: its simple name. */
object ClassTags {
    @JvmStatic
    fun tagOf(kClass: KClass<*>): String = kClass.java.simpleName
}

/** The tag of this class (see ClassTags). */
fun KClass<*>.tagName(): String = ClassTags.tagOf(this)

/** The tag of class T (see ClassTags). */
inline fun <reified T : Any> tag(): String = ClassTags.tagOf(T::class)
