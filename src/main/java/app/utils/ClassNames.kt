package app.utils

import app.util.ClassTags
import kotlin.reflect.KClass

/** The tag of this class for fragment transactions and log lines (see ClassTags). */
val KClass<*>.name: String
    get() = ClassTags.tagOf(this)
