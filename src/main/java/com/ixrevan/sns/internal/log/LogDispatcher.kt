package com.ixrevan.sns.internal.log

/** Level letters indexed by android.util.Log priority (VERBOSE = 2 .. ASSERT = 7). */
object LogDispatcher {
    @JvmField
    val levels = arrayOf("?", "?", "V", "D", "I", "W", "E", "A")
}
