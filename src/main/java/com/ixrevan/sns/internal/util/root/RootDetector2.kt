/*
 * Runs a series of root checks once, on the first read of result, and packs the outcomes into a
 * RootDetector. The checks cover installed package lists, su and magisk binaries through
 * RootChecks, getprop output for debuggable or insecure values, and mount output for read-write
 * system paths. They also cover test-keys build tags, a which su shell call and a native su
 * search. Each shell-based check reads the whole command output, destroys its process in finally,
 * and treats launch or read failures as a negative result. Later reads of result return the same
 * cached instance.
 */
package com.ixrevan.sns.internal.util.root

import android.content.Context
import android.os.Build
import com.scottyab.rootbeer.RootBeerNative
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.NoSuchElementException
import java.util.Scanner
import rootcheck.RootChecks
import rootconst.RootConstants

internal class RootDetector2(private val context: Context) {

    /**
     * Kotlin's default lazy is synchronized, so the checks run at most once even if several
     * threads read result first. If the block throws, nothing is stored and the next read runs it
     * again.
     */
    private val lazyResult = lazy {
        val rootBeer = RootChecks(context)

        val detectRootManagementApps =
            rootBeer.isAnyPackageFromListInstalled(ArrayList(RootConstants.knownRootAppsPackages.asList()))
        val detectPotentiallyDangerousApps = rootBeer.isAnyPackageFromListInstalled(ArrayList<String>().apply {
            addAll(RootConstants.knownDangerousAppsPackages.asList())
        })
        // Uses the same RootChecks binary search as the magisk check further down, differing only
        // in the name passed.
        val checkForBinary = RootChecks.checkForBinary("su")

        // System properties that indicate a debuggable or insecure build
        val dangerousProps = HashMap<String, String>()
        dangerousProps["ro.debuggable"] = "1"
        dangerousProps["ro.secure"] = "0"
        var propProcess: Process? = null
        val propLines: Array<String>? = try {
            propProcess = Runtime.getRuntime().exec("getprop")
            val inputStream = propProcess.inputStream
            if (inputStream != null) {
                // The \A delimiter makes next() return the whole stream as one token. On empty
                // output next() throws NoSuchElementException, which is caught below and yields
                // null.
                Scanner(inputStream).use { it.useDelimiter("\\A").next() }
                    .split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            } else {
                null
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } catch (e: NoSuchElementException) {
            e.printStackTrace()
            null
        } finally {
            propProcess?.destroy()
        }
        var checkForDangerousProps = false
        if (propLines != null) {
            for (line in propLines) {
                for (key in dangerousProps.keys) {
                    // Matching is by substring, so a line such as [ro.secure]: [0] sets the flag.
                    // Every line is scanned, even after a hit.
                    if (line.contains(key)) {
                        val badValue = "[" + dangerousProps[key] + "]"
                        if (line.contains(badValue)) {
                            com.scottyab.rootbeer.util.QLog.v("$key = $badValue detected!")
                            checkForDangerousProps = true
                        }
                    }
                }
            }
        }

        // System paths that are mounted read-write
        var mountProcess: Process? = null
        val mountLines: Array<String>? = try {
            mountProcess = Runtime.getRuntime().exec("mount")
            val inputStream = mountProcess.inputStream
            if (inputStream != null) {
                Scanner(inputStream).use { it.useDelimiter("\\A").next() }
                    .split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            } else {
                null
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } catch (e: NoSuchElementException) {
            e.printStackTrace()
            null
        } finally {
            mountProcess?.destroy()
        }
        var checkForRWPaths = false
        if (mountLines != null) {
            for (line in mountLines) {
                // Expects the space-separated mount format, where field 2 is the mount point and
                // field 5 the options. For example, dev on /system type ext4 (rw,seclabel) gives
                // /system and (rw,seclabel). Lines with fewer than six fields are logged and
                // skipped.
                val args = line.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (args.size < 6) {
                    com.scottyab.rootbeer.util.QLog.e("Error formatting mount line: $line")
                } else {
                    val mountPoint = args[2]
                    var mountOptions = args[5]
                    for (path in RootConstants.pathsThatShouldNotBeWritable) {
                        if (mountPoint.equals(path, ignoreCase = true)) {
                            // Stripping the parentheses lets (rw,seclabel) split into rw and
                            // seclabel. The break leaves only the option loop, so later paths are
                            // still compared.
                            mountOptions = mountOptions.replace("(", "").replace(")", "")
                            for (option in mountOptions.split(",")) {
                                if (option.equals("rw", ignoreCase = true)) {
                                    com.scottyab.rootbeer.util.QLog.v("$path path is mounted with rw permissions! $line")
                                    checkForRWPaths = true
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }

        val buildTags = Build.TAGS
        val detectTestKeys = buildTags != null && buildTags.contains("test-keys")

        var process: Process? = null
        val checkSuExists = try {
            process = Runtime.getRuntime().exec(arrayOf("which", "su"))
            // True when which prints at least one line for su. Any Throwable, including a failure
            // to launch the process, counts as false.
            BufferedReader(InputStreamReader(process.inputStream)).readLine() != null
        } catch (e: Throwable) {
            false
        } finally {
            process?.destroy()
        }

        val checkForRootNative = if (!RootBeerNative.a) {
            com.scottyab.rootbeer.util.QLog.e("We could not load the native library to test for root")
            false
        } else {
            val paths = RootConstants.getPaths()
            // Appends su to each directory from RootConstants.getPaths. A native result above zero
            // marks root, and an UnsatisfiedLinkError from the native calls yields false.
            val checkPaths = Array(paths.size) { paths[it] + "su" }
            val rootBeerNative = RootBeerNative()
            try {
                rootBeerNative.setLogDebugMessages(true)
                rootBeerNative.checkForRoot(checkPaths) > 0
            } catch (e: UnsatisfiedLinkError) {
                false
            }
        }

        val checkForMagiskBinary = RootChecks.checkForBinary("magisk")

        RootDetector(
            detectRootManagementApps = detectRootManagementApps,
            detectPotentiallyDangerousApps = detectPotentiallyDangerousApps,
            checkForBinary = checkForBinary,
            checkForDangerousProps = checkForDangerousProps,
            checkForRWPaths = checkForRWPaths,
            detectTestKeys = detectTestKeys,
            checkSuExists = checkSuExists,
            checkForRootNative = checkForRootNative,
            checkForMagiskBinary = checkForMagiskBinary,
        )
    }

    val result get() = lazyResult.value

}
