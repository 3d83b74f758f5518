/*
 * Lets native code fetch this class's loader through a static call.
 */
package com.ss.avframework.utils;

@JNINamespace("jni")
public class TTClassLoad {
    @CalledByNative
    public static Object getClassLoader() {
        return TTClassLoad.class.getClassLoader();
    }
}
