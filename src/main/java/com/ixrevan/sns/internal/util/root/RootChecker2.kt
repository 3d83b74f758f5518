/*
 * Searches a fixed list of directories, plus each entry of the process PATH variable, for su-style
 * and magisk binary names. Each public property walks its name list through checkBinary, which
 * wraps findBinary so that an exception is logged and becomes false. findBinary checks every
 * search path rather than stopping at the first match, and logs each hit. The combined path set is
 * built once and cached, but only when PATH is set and non-empty; otherwise it is rebuilt on every
 * lookup.
 */
package com.ixrevan.sns.internal.util.root

import com.ixrevan.sns.internal.log.Logger2
import java.io.File

@Suppress("NestedBlockDepth", "TooGenericExceptionCaught")
internal class RootChecker2 {
    /**
     * Stays null until a set built with a non-empty PATH is stored, and getSearchPaths returns it
     * on later calls.
     */
    private var cachedSearchPaths: Set<String>? = null
    private val suPaths = arrayOf(
        "/data/local/",
        "/data/local/bin/",
        "/data/local/xbin/",
        "/sbin/",
        "/su/bin/",
        "/system/bin/",
        "/system/bin/.ext/",
        "/system/bin/failsafe/",
        "/system/sd/xbin/",
        "/system/usr/we-need-root/",
        "/system/xbin/",
        "/cache/",
        "/data/",
        "/dev/",
        "/debug_ramdisk/"
    )
    private val suBinaryNames = arrayOf("su", "Superuser", "superuser")

    val hasSuBinary: Boolean
        get() {
            // Returns at the first name found, so the remaining names are not searched.
            for (name in suBinaryNames) {
                if (checkBinary(name))
                    return true
            }
            return false
        }
    private val magiskBinaryNames =
        arrayOf("magisk", "magiskpolicy", "magisk32", "magisk64", "magiskhide", "magiskinit")

    val hasMagiskBinary: Boolean
        get() {
            for (name in magiskBinaryNames) {
                if (checkBinary(name))
                    return true
            }
            return false
        }

    private fun getSearchPaths(): Set<String> {
        cachedSearchPaths?.let { return it }
        // LinkedHashSet keeps the fixed paths first, in array order, then PATH entries in their
        // given order, dropping duplicates.
        val set: MutableSet<String> = LinkedHashSet(suPaths.size)
        set.addAll(listOf(*suPaths))
        val pathEnv = System.getenv("PATH")
        if (pathEnv != null && "" != pathEnv) {
            val paths = pathEnv.split(":")
            var path: String
            for (p in paths) {
                path = p
                // The trailing slash lets an entry like /system/bin equal the fixed /system/bin/,
                // so it is not added twice.
                if (!path.endsWith("/")) {
                    path += "/"
                }
                if (!set.contains(path)) {
                    set.add(path)
                }
            }
            cachedSearchPaths = set
        }
        return set
    }

    private fun findBinary(binaryName: String): Boolean {
        var found = false
        val searchPaths = getSearchPaths()
        val it: Iterator<String> = searchPaths.iterator()
        while (it.hasNext()) {
            val where = it.next()
            val binary = File(where, binaryName)
            if (isFilePresent(binary)) {
                found = true
                Logger2.w("SNSRootChecker", "Binary found: " + where + binaryName)
            }
        }
        return found
    }

    private fun checkBinary(name: String): Boolean {
        var result = false
        try {
            result = findBinary(name)
        } catch (e: Exception) {
            Logger2.e("SNSRootChecker", "Failed to check for root", e)
        }
        return result
    }

    private fun isFilePresent(file: File): Boolean {
        // Any one condition counts as present, so an existing file, a readable or writable one, or
        // one reporting nonzero length all return true.
        return file.exists() || file.canRead() || file.canWrite() || file.length() > 0
    }
}
