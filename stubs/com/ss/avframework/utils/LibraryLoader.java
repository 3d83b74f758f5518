// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.utils;

public class LibraryLoader {
    public static boolean loadLibrary(String p0) { return false; }
}
